/*
 * Turns each connectivity broadcast into one boolean, true when a network is judged available, and
 * passes it to the InterConnectionState listener. Below API 21 it reads the wifi and mobile
 * NetworkInfo entries. From API 21 it only checks whether getAllNetworks returns any network. The
 * listener must be set through setInterConnectionState before the first broadcast arrives, because
 * every branch of onReceive calls it.
 */
package com.melnonor.fangdong.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        // The first three branches all report true, so the result is true when wifi, mobile or
        // both are connected. For example, wifi disconnected and mobile connected falls to the
        // third branch.
        if (Build.VERSION.SDK_INT<21){
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected() && mobNetworkInfo != null && mobNetworkInfo.isConnected()) {
                interConnectionState.ConnectionState(true);
            } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected() && (mobNetworkInfo == null || !mobNetworkInfo.isConnected())) {
                interConnectionState.ConnectionState(true);
            } else if ((wifiNetworkInfo == null || !wifiNetworkInfo.isConnected()) && mobNetworkInfo != null && mobNetworkInfo.isConnected()) {
                interConnectionState.ConnectionState(true);
            } else {
                // Reached only when neither type has info that is both present and connected.
                interConnectionState.ConnectionState(false);
            }
        }else{
            System.out.println("API level 大于21");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The returned Network objects are not checked for their state, so any listed network
            // counts as available.
            Network [] networks = connectivityManager.getAllNetworks();

            if (networks != null && networks.length > 0){
                interConnectionState.ConnectionState(true);
            }
            // Together with the null test below, exactly one of the three tests matches, so the
            // listener is called once per broadcast.
            if (networks != null && networks.length <= 0){
                interConnectionState.ConnectionState(false);
            }
            if (networks == null){
                interConnectionState.ConnectionState(false);
            }
        }
    }

    /**
     * Receives each result; it is null until the setter runs.
     */
    InterConnectionState interConnectionState;

    public void setInterConnectionState(InterConnectionState interConnectionState) {
        this.interConnectionState = interConnectionState;
    }
}
