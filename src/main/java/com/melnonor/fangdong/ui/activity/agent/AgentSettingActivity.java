/*
 * A settings screen that shows the installed app's version name and sends taps on six bound views
 * to closing the screen, switching identity, logging out, opening customer service or an about
 * page, or checking for an update. The update path runs getVersion, then showDownLoadDialog, then
 * downloadApk, whose DownloadApk worker fetches the package on a background thread, checks it with
 * hasSameSignature and hands it to installApk. getVersion stores the server's version record in
 * the getAppVersion field, and the worker later reads the download address from it, so a download
 * only follows a successful version check. Customer service and about read a system-settings
 * object cached in MyApplication, which getGetSystemSetting fills on demand before navigating.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetAppVersion;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.WebViewActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestCustomerServiceCenterActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AgentSettingActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_setting_version)
    TextView activity_agent_setting_version;

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private InformationHintsDialog informationHintsDialog;
    /**
     * The server's latest-version record, set in getVersion's success callback before the update
     * dialog can appear; DownloadApk reads the download URL from it.
     */
    private GetAppVersion getAppVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_setting);
        // Binding must follow setContentView so ButterKnife finds the views in the inflated
        // layout, and initView relies on the fields it fills.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("设置");

        activity_agent_setting_version.setText(getAppVersionName());
    }

    /**
     * 获取当前App版本号
     *
     * @return 版本号
     */
    private String getAppVersionName() {
        // Stays empty if the package lookup throws; this value is also the local side of the
        // version comparison in getVersion.
        String versionName = "";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * A single handler for all six clickable views; the generated binding routes every click here,
     * and the switch picks the action by view ID.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_setting_switch, R.id.activity_agent_setting_logout, R.id.activity_agent_setting_phone, R.id.activity_agent_setting_about, R.id.activity_agent_setting_version})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_setting_switch:
                startActivity(new Intent(this, SwitchIdentityActivity.class));
                break;
            case R.id.activity_agent_setting_logout:
                logout();
                break;
            case R.id.activity_agent_setting_phone:
                // System settings are cached in MyApplication; when absent, the request with code
                // 0 fetches and caches them and then opens customer service, so that screen opens
                // only after a successful fetch.
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(0);
                } else {
                    startActivity(new Intent(this, GuestCustomerServiceCenterActivity.class));
                }
                break;
            case R.id.activity_agent_setting_about:
                // Same lazy fetch as above, with code 1 so the callback opens the about page with
                // the fetched about_url.
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(1);
                } else {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("urlTitle", "关于我们");
                    intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                    startActivity(intent);
                }
                break;
            // Only starts the network check; any update dialog appears later from its callback.
            case R.id.activity_agent_setting_version:
                getVersion();
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The chat client is logged out locally before the server request, so it stays logged out
        // even if the server call fails.
        JMessageClient.logout();//退出极光登陆
        RequestParams requestParams = new RequestParams();
        // The server logout carries the session token and the push registration ID saved in
        // SharedUtil, sent as an empty string when none was saved.
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
        HttpRequest.get("http://api.rental.example/user/logout", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInformation) {
                super.onSuccess(responseInformation);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse>() {
                }.getType());
                // The status field in the body decides the outcome, not just HTTP success: only
                // 200 clears the app session and opens the guest home; any other status shows the
                // server's message.
                if (commonResponse.getStatus() == 200) {
                    MyApplication.getInstance().logout();
                    startActivity(new Intent(AgentSettingActivity.this, GuestHomeActivity.class));
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport-level failures go to the shared error handler instead of the status
                // branch above.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 检查新版本
     */
    private void getVersion() {
        // Fetches the latest version record; no request parameters are sent.
        HttpRequest.get("http://api.rental.example/login/get-app-version", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInformation) {
                super.onSuccess(responseInformation);
                // Parsed first with no data type just to read the status, then reparsed below with
                // GetAppVersion as the data type so getData can be cast.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse<GetAppVersion>>() {
                    }.getType());
                    // Saved for DownloadApk, which reads the URL only after the user confirms the
                    // dialog.
                    getAppVersion = (GetAppVersion) commonResponse.getData();
                    String versionCode = getAppVersionName();
                    String version = ((GetAppVersion) commonResponse.getData()).getV();
                    // Both names are split on dots and compared as integers segment by segment, up
                    // to three segments: for installed 1.2.3 and server 1.3.0 the first segments
                    // tie at 1, then 3 > 2 opens the dialog; server 1.2.3 against installed 1.2.3
                    // reaches the equal third-segment branch and shows the already-latest toast.
                    // Any fourth segment is ignored.
                    String[] currentVersionString = versionCode.trim().split("\\.");
                    String[] newVersionString = version.trim().split("\\.");
                    //版本新一位版本
                    if (Integer.parseInt(newVersionString[0]) > Integer.parseInt(currentVersionString[0])) {
                        showDownLoadDialog(commonResponse);
                    } else if (Integer.parseInt(newVersionString[0]) < Integer.parseInt(currentVersionString[0])) {
                        ToastUtils.show("当前已经是最新版本了");
                    } else if (Integer.parseInt(newVersionString[0]) == Integer.parseInt(currentVersionString[0])) {
                        // Reached only when the first segments match; a lower server second
                        // segment counts as up to date.
                        if (Integer.parseInt(newVersionString[1]) > Integer.parseInt(currentVersionString[1])) {//版本新二位
                            showDownLoadDialog(commonResponse);
                        } else if (Integer.parseInt(newVersionString[1]) == Integer.parseInt(currentVersionString[1])) {
                            // The third segment decides only when the first two match; equal and
                            // lower both give the same toast.
                            if (Integer.parseInt(newVersionString[2]) > Integer.parseInt(currentVersionString[2])) {//版本新三位
                                showDownLoadDialog(commonResponse);
                            } else if (Integer.parseInt(newVersionString[2]) == Integer.parseInt(currentVersionString[2])) {
                                ToastUtils.show("当前已经是最新版本了");
                            } else if (Integer.parseInt(newVersionString[2]) < Integer.parseInt(currentVersionString[2])) {
                                ToastUtils.show("当前已经是最新版本了");
                            }
                        } else if (Integer.parseInt(newVersionString[1]) < Integer.parseInt(currentVersionString[1])) {
                            ToastUtils.show("当前已经是最新版本了");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 下载对话框
     *
     * @param currentVersionCode 服务器返回的新版本信息
     */
    private void showDownLoadDialog(CommonResponse<GetAppVersion> currentVersionCode) {
        // The size string from the server's record is shown as given, with no unit conversion
        // here.
        informationHintsDialog = InformationHintsDialog.getInstance();
        informationHintsDialog.setHintInformation("版本更新提示");
        informationHintsDialog.setContent("有新版本,是否更新,大小约为" + currentVersionCode.getData().getSize());
        informationHintsDialog.setCancelOnclickListener("稍后更新", new InformationHintsDialog.OnCancelOnclickListener() {
            @Override
            public void onCancelClick() {
                informationHintsDialog.dismiss();
            }
        });
        // Confirm dismisses this dialog first and then starts the download, which shows its own
        // progress dialog.
        informationHintsDialog.setConfirmOnclickListener("立即更新", new InformationHintsDialog.OnConfirmOnclickListener() {
            @Override
            public void onConfirmClick() {
                informationHintsDialog.dismiss();
                downloadApk();
            }
        });
        informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        // Runs on the UI thread: the progress dialog is created and shown here, then handed to a
        // worker thread that updates and finally dismisses it.
        final ProgressDialog dialog;
        dialog = new ProgressDialog(AgentSettingActivity.this);
        //设置为水平的进度条
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //设置为不可取消
        dialog.setCancelable(false);
        dialog.show();
        //apk存放路径为根目录
        new Thread(new DownloadApk(dialog)).start();
    }

    /**
     * Worker that streams the APK from getAppVersion's URL to external storage while updating the
     * dialog, then installs the finished file or deletes it when the signature check fails.
     */
    private class DownloadApk implements Runnable {

        private ProgressDialog dialog;
        /**
         * The streams are fields so the finally block can close whichever one was open when an
         * exception cut the copy short.
         */
        InputStream is;
        FileOutputStream fos;

        public DownloadApk(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // A new client for each download; the call below blocks, which is why this runs off
            // the UI thread.
            OkHttpClient okHttpClient = new OkHttpClient();
            String downloadUrl = getAppVersion.getUrl();
            Request request = new Request.Builder()
                    .get()
                    .url(downloadUrl)
                    .build();

            File file = null;
            okhttp3.Response response = null;
            try {
                response = okHttpClient.newCall(request).execute();
                // A non-2xx response skips the copy and creates no file; the finally block still
                // closes the response and the dialog is dismissed afterwards.
                if (response.isSuccessful()) {
                    long total = response.body().contentLength();
                    long sum = 0;
                    long progress = 0;
                    //进度条以1000字节为单位
                    dialog.setMax((int) (total / 1000));
                    // Named by the current time in milliseconds at the external storage root, so
                    // each download gets a fresh file name.
                    file = new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".apk");
                    fos = new FileOutputStream(file);
                    is = response.body().byteStream();
                    // Copied in 1024-byte chunks, with a 1 ms pause before each write.
                    byte[] b = new byte[1024];
                    int sin = -1;
                    while ((sin = is.read(b)) != -1) {
                        try {
                            Thread.sleep(1);
                            fos.write(b, 0, sin);
                            fos.flush();
                            sum += sin;
                            // With a total of 5,000,000 bytes the bar's maximum is 5000; after
                            // 2,048,000 bytes have been written the progress is 2048.
                            progress = sum / 1000;
                            dialog.setProgress((int) (progress));
                        } catch (InterruptedException e) {
                        }
                    }
                    // Closed and nulled before verification so the file is complete on disk and
                    // the finally block does not close it a second time.
                    fos.close();
                    fos = null;
                    // Installs only when the package name and signing certificates match the
                    // running app; otherwise the downloaded file is removed.
                    if (hasSameSignature(file)) {
                        installApk(file);
                    } else {
                        file.delete();
                    }
                }
            } catch (IOException e) {
                //下载失败时提示用户并删除未完成的文件
                if (file != null) {
                    file.delete();
                }
                ToastUtils.show("下载失败，请稍后重试");
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
                // The response is closed after the streams, in every path that obtained one.
                if (response != null) {
                    response.close();
                }
            }
            //关闭进度条
            dialog.dismiss();
        }
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean hasSameSignature(File file) {
        // Compares the downloaded archive with the installed app: false for an unparseable
        // archive, a different package name, or missing signatures on either side.
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Sets make the comparison ignore order and repeats: archive signers {A, B} match
            // installed {B, A}, while {A} against {A, B} fails.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer only if the file exists and some activity can handle the install
     * intent; otherwise nothing happens.
     */
    public void installApk(File file) {
        if (file.exists()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // From Android 7.0 a file URI can't be handed to another app in an intent, so the file
            // goes through the app's FileProvider authority and the receiver gets URI permission
            // grants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//安卓7.0以上获取uri操作
                // setFlags replaces rather than adds, so this branch does not set
                // FLAG_ACTIVITY_NEW_TASK, and the older branch carries no permission grants.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, "com.melnonor.fangdong.fileProvider", file);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                //File对象转换为uri
                Uri uri = Uri.fromFile(file);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 检查是否有可处理安装的应用
            if (getPackageManager().queryIntentActivities(install, 0).size() > 0) {
                // Guarded by the query above because startActivity throws when nothing resolves
                // the intent.
                startActivity(install);
            }
        }
    }

    /**
     * 获取系统设置后跳转到客服中心(0)或关于我们(1)
     */
    private void getGetSystemSetting(final int position) {
        // Fetches and caches the system settings, then navigates by position: 0 opens customer
        // service and 1 opens the about page; any other value only caches.
        HttpRequest.get("http://api.rental.example/login/get-system-setting", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInformation) {
                super.onSuccess(responseInformation);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // Reparsed with GetSystemSetting as the data type after the status check, as
                    // in getVersion.
                    commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse<GetSystemSetting>>() {
                    }.getType());
                    // Cached before navigating, so later taps in onViewClicked skip this request
                    // and the about branch below can read about_url back from the cache.
                    MyApplication.getInstance().setGetSystemSetting((GetSystemSetting) commonResponse.getData());
                    Intent intent;
                    switch (position) {
                        case 0:
                            intent = new Intent(AgentSettingActivity.this, GuestCustomerServiceCenterActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(AgentSettingActivity.this, WebViewActivity.class);
                            intent.putExtra("urlTitle", "关于我们");
                            intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }

                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
