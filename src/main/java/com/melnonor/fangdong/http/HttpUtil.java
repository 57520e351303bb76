package com.melnonor.fangdong.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;

public class HttpUtil {

    /**
     * Tells whether the device has a connected network, and says so to the user when it has none.
     */
    public static boolean getNetWorkConnectionState() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtils.show("网络未连接,请检查网络设置");
            return false;
        }
        return true;
    }
}
