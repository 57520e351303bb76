/*
 * Launch screen that runs a version check on resume until the server answers, then either offers
 * an update or moves on through turnPage. The check compares the server's version with the
 * installed versionName part by part. turnPage sends a changed install version to the guide
 * screen. A stored token plus registration id goes to againLogin, and anything else to the guest
 * home. Accepting an update downloads the APK on a worker thread in DownloadApk; the system
 * installer is opened only when the archive's package name and signatures match this app. In
 * onCreate, deep-link parameters from JMLinkAPI are copied into SharedUtil so later screens can
 * read them.
 */
package com.melnonor.fangdong.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkCallback;
import cn.jiguang.jmlinksdk.api.JMLinkIntentBuilder;
import cn.jiguang.jmlinksdk.api.annotation.JMLinkRouter;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.AppManager;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.CheckUserToken;
import com.melnonor.fangdong.model.GetAppVersion;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.AndroidInfo;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.PopupWindowInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The router key is the same one registered with KeyCallback in onCreate; registerWithAnnotation
 * in initJpush picks up this annotation.
 */
@JMLinkRouter(keys = "youjuyuan")
public class StartActivity extends AppCompatActivity implements PopupWindowInterface {

    /**
     * Kept as a field so the button listeners set in showDownLoadDialog can dismiss the same
     * dialog instance they belong to.
     */
    InformationHintsDialog informationHintsDialog;
    /**
     * While true, onResume starts a version check. Both getVersion callbacks clear it once the
     * server answers or fails, so later resumes skip the check. installApk sets it back to true so
     * that returning from the installer checks again.
     */
    boolean isFirst = true;
    /**
     * Filled by the last successful version check. DownloadApk reads the download URL from it, and
     * the update dialog only appears after this has been assigned.
     */
    private GetAppVersion getAppVersion;
    /**
     * Time of the last back press in milliseconds, starting at 0, so the first press always falls
     * outside the exit window.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Runs first so this activity is the only one left on the AppManager stack before any
        // routing starts.
        initActivity();
        //极光配置
        initJpush();
        //获取intent的extra name value
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.keySet().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String k : bundle.keySet()) {
                sb.append(k).append(" - ").append(bundle.getSerializable(k)).append("\n");
            }

        }
        //获取JMLink页面中的key value
        Map<String, String> params = JMLinkAPI.getInstance().getParams();
        if (params.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey()).append(" - ").append(entry.getValue()).append("\n");
            }

        }
        // Each known link parameter is saved only when non-empty, so a launch without it keeps the
        // value stored by an earlier link.
        String bind_user_id=JMLinkAPI.getInstance().getParam("bind_user_id");

        if (!Common.isEmpty(bind_user_id)){
            SharedUtil.putString("bind_user_id",bind_user_id);
        }
        String groupId=JMLinkAPI.getInstance().getParam("youjuyuan");
        if (!Common.isEmpty(groupId)){
            SharedUtil.putString("youjuyuan",groupId);
        }
        String u_id=JMLinkAPI.getInstance().getParam("u_id");
        if (!Common.isEmpty(u_id)){
            SharedUtil.putString("u_id",u_id);
        }
        // Registers a callback for the same key used by the class annotation; the application
        // context is passed so the callback holds no reference to this activity.
        JMLinkAPI.getInstance().register("youjuyuan",new KeyCallback(getApplicationContext()));
    }

    /**
     * Registers the annotated routers first, then asks for deferred install parameters. Per the
     * existing comment, the callback receives null when there is no data.
     */
    private void initJpush() {
        //注册带有注解的JMLinkFragment, 也可以直接调用 JMLinkAPI.getInstance().register(String, AppLinkCallback)
        JMLinkAPI.getInstance().registerWithAnnotation();
        //延时获取安装参数，有数据回调方法参数(Map<String, String>，Uri)。没有数据，回调方法参数为null
        JMLinkAPI.getInstance().deferredRouter();
        //通过getIntent() 获取Uri,很多打开app的方式，比如二维码扫描，浏览器等，跳转到app，Uri 都不为null
        getIntent().getData();
    }

    private void initActivity() {
        //将当前activity加入activity栈中
        AppManager.getAppManager().addActivity(this);
        //将其它activity移出栈
        AppManager.getAppManager().finishOtherActivity(this);
        MyApplication.getInstance().setAppState(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume triggers the check, plus the first resume after handing off to the
        // installer; see isFirst.
        if (isFirst) {
            getVersion();
        }
    }

    /**
     * 自动登录
     */
    private void againLogin() {
        // Sends the saved token with device details. turnPage has already copied that token into
        // MyApplication before calling here.
        final RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
        params.addFormDataPart("phone_model", AndroidInfo.getPhoneModel());
        params.addFormDataPart("imei", AndroidInfo.getUniqueID(this));
        params.addFormDataPart("mac_address", AndroidInfo.getMacAddress(this));

        HttpRequest.get("http://api.rental-app.example/login/check-user-token", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // Parsed once untyped to read the status, and only re-parsed with the
                // CheckUserToken type on 200. This way an error body with different data still
                // parses.
                CommonResponse common = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                int status = common.getStatus();
                if (status == 200) {
                    CommonResponse<CheckUserToken> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<CheckUserToken>>() {
                    }.getType());
                    //保存
                    MyApplication.getInstance().setToken(response.getData().getToken());
                    MyApplication.getInstance().setLoginId(response.getData().getLoginId());
                    MyApplication.getInstance().setUserId(response.getData().getUserId());
                    MyApplication.getInstance().setType(response.getData().getClient());
                    // Client 1, 2 and 3 open the guest, agent and administrators home screens. Any
                    // other value stores the data but opens nothing.
                    switch (response.getData().getClient()) {
                        case 1:
                            startActivity(new Intent(StartActivity.this, GuestHomeActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(StartActivity.this, AgentHomeActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(StartActivity.this, AdministratorsHomeActivity.class));
                            break;
                    }

                } else {
                    MyApplication.getInstance().logout();
                    startActivity(new Intent(StartActivity.this, GuestHomeActivity.class));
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
     * 获取版本名
     */
    private String getAppVersionName() {
        // Stays "" when the package lookup fails, which turnPage then treats as a version
        // different from any saved non-empty one.
        String versionName = "";
        try {
            // ---get the package info---
            String pkName = this.getPackageName();
            PackageManager pm = this.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }

    /**
     * 获取版本
     */
    private void getVersion() {
        HttpRequest.get("http://api.rental-app.example/login/get-app-version", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                Log.i("StartActivity", "onSuccess: " + json);
                // Cleared before parsing, so even a status other than 200 stops later resumes from
                // repeating the request.
                isFirst = false;
                CommonResponse common = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                int status = common.getStatus();
                if (status == 200) {
                    CommonResponse<GetAppVersion> response = Common.getGson().fromJson(json, new TypeToken<CommonResponse<GetAppVersion>>() {
                    }.getType());
                    getAppVersion = response.getData();
                    String version = getAppVersionName();
                    String s1 = response.getData().getV();
                    // The dot is escaped because split takes a regular expression; an unescaped
                    // "." would match every character.
                    String[] ms = version.trim().split("\\."); // 正则表达式点要注意
                    String[] is = s1.trim().split("\\.");
                    // Compares major, then minor, then patch. For example, installed 1.2.3 and
                    // server 1.3.0: majors are equal and minor 3 > 2, so the dialog shows. Server
                    // 1.2.3 matches on all three parts and goes to turnPage. Index 2 is read only
                    // when the first two parts match, so both strings need three integer parts in
                    // that case.
                    if (Integer.parseInt(is[0]) > Integer.parseInt(ms[0])) { //如果第一位数字大于当前版本的第一位
                        //弹出下载对话框
                        showDownLoadDialog(response);

                    } else if (Integer.parseInt(is[0]) < Integer.parseInt(ms[0])) { //如果第一位数字小于当前版本的第一位
                        turnPage();
                    } else if (Integer.parseInt(is[0]) == Integer.parseInt(ms[0])) { //如果第一位数字等于当前版本的第一位
                        if (Integer.parseInt(is[1]) > Integer.parseInt(ms[1])) { //如果第二位数字大于当前版本的第二位

                            //弹出下载对话框
                            showDownLoadDialog(response);

                        } else if (Integer.parseInt(is[1]) == Integer.parseInt(ms[1])) { //如果第二位数字等于当前版本的第二位

                            if (Integer.parseInt(is[2]) > Integer.parseInt(ms[2])) { //如果第三位数字大于当前版本的第三位

                                showDownLoadDialog(response);

                            } else if (Integer.parseInt(is[2]) == Integer.parseInt(ms[2])) {  //如果第三位数字等于当前版本的第三位
                                turnPage();
                            } else if (Integer.parseInt(is[2]) < Integer.parseInt(ms[2])) {
                                turnPage();
                            }
                        } else if (Integer.parseInt(is[1]) < Integer.parseInt(ms[1])) {
                            turnPage();
                        }
                    }

                } else {
                    turnPage();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // A failed check also clears isFirst and continues to turnPage, so startup never
                // stalls on the version request.
                isFirst = false;
                turnPage();
            }
        });
    }

    private void showDownLoadDialog(CommonResponse<GetAppVersion> response) {
        // Made non-cancelable so the user must pick a button. "稍后更新" continues routing, while
        // "立即更新" dismisses the dialog and starts the download.
        informationHintsDialog = InformationHintsDialog.getInstance();
        informationHintsDialog.setPopupWindowInterface(this);
        informationHintsDialog.setCancelable(false);
        informationHintsDialog.setHintInformation("版本更新提示");
        informationHintsDialog.setContent("有新版本,是否更新,大小约为" + response.getData().getSize());
        informationHintsDialog.setCancelOnclickListener("稍后更新", new InformationHintsDialog.OnCancelOnclickListener() {
            @Override
            public void onCancelClick() {
                turnPage();
                informationHintsDialog.dismiss();
            }
        });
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
     * 页面跳转：版本变化时进入引导页，否则自动登录或进入个人首页
     */
    private void turnPage() {
        String version = getAppVersionName();
        // A missing saved version ("") also counts as different, so a fresh install goes to the
        // guide. The new version is saved before leaving, so the guide shows once per version.
        if (!SharedUtil.getString("Version", "").equals(version)) { // 当前的版本与保存的版本不同
            SharedUtil.putString("Version", version);
            startActivity(new Intent(StartActivity.this, GuideActivity.class));
        } else {
            String token = SharedUtil.getString("Token", "");
            int type = SharedUtil.getInt("Type",0);
            // These defaults apply only when nothing has been saved, and they are pushed into
            // MyApplication before either login branch.
            String currentCity = SharedUtil.getString("CurrentCity", "广州");
            String currentCityId = SharedUtil.getString("CurrentCityId", "75");
            MyApplication.getInstance().setCurrentCity(currentCity);
            MyApplication.getInstance().setCurrentCityId(currentCityId);
            //获取token判断是否已经登录过
            if (!Common.isEmpty(token) && !Common.isEmpty(SharedUtil.getString("RegistrationId", ""))) {
                MyApplication.getInstance().setToken(token);
                MyApplication.getInstance().setType(type);
                againLogin();
            } else {
                startActivity(new Intent(StartActivity.this, GuestHomeActivity.class));
            }
        }
    }

    //下载apk
    private void downloadApk() {
        // The dialog is handed to the worker thread, which dismisses it when the download ends on
        // any path.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new DownloadApk(progressDialog)).start();

    }

    /**
     * 安装新版本应用
     * 跳转到系统安装页面
     */
    public void installApk(File file) {
        // Does nothing when the file is gone or its package name or signatures differ from this
        // app.
        if (file.exists() && isSignedAsThisApp(file)) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0版本以上
                //Android 7.0 以上安装APK含URI标签
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "com.melnonor.fangdong.fileProvider", file);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // Below API 24 a plain file URI is accepted. NEW_TASK is set only on this branch.
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Starting an intent with no handler throws ActivityNotFoundException, so the
            // installer is launched only when at least one activity resolves.
            List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(install, 0);
            if (resInfoList.size() > 0) {
                // Back from the installer, onResume checks the version again.
                isFirst = true;
                startActivity(install);
            }
        }
    }

    /**
     * 安装包须与当前应用包名相同且签名一致
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        // The archive must parse, carry signatures, and declare exactly this app's package name;
        // otherwise it is rejected.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            Signature[] own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Compared as sets, so order is ignored but the contents must match exactly. For
            // example, own {A} vs archive {A} passes, while own {A} vs archive {A, B} fails. An
            // empty own signature list always fails.
            return own != null && own.length > 0
                    && new HashSet<>(Arrays.asList(own)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void ondismiss() {
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. For example, presses at t=0 and t=1500 exit,
        // while t=0 and t=2500 show the toast again and restart the window.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.show(getResources().getString(R.string.back_press));
            mExitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }
    /**
     * Streams the APK from getAppVersion's URL into a file named by the current timestamp at the
     * external storage root. Progress is counted in units of 1000 bytes.
     */
    private class DownloadApk implements Runnable {
        private ProgressDialog dialog;
        /**
         * Kept as fields so the finally block can close whichever streams were opened.
         */
        InputStream is;
        FileOutputStream fos;

        public DownloadApk(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            OkHttpClient okHttpClient = new OkHttpClient();
            //apk下载地址
            String apkUrl = getAppVersion.getUrl();
            Request request = new Request.Builder().get().url(apkUrl).build();
            try {
                Response response = okHttpClient.newCall(request).execute(); //调用
                if (response.isSuccessful()) {

                    //获取安装包的长度  1000和1024 即时下载速度相差24KB时候有误差
                    long fileLength = response.body().contentLength()/1000;
                    //设置进度条的最大值
                    dialog.setMax((int) fileLength);
                    //获取当前时间戳用来命名安装包名称
                    File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".apk");
                    //文件输出流
                    fos = new FileOutputStream(file);
                    // 获取读流
                    is = response.body().byteStream();
                    // Each read fills at most 1024 bytes; only len bytes are written, since the
                    // last read is usually shorter.
                    byte[] buf = new byte[1024];
                    int len = 0;
                    int curLen = 0;
                    //循环读取数据
                    while ((len = is.read(buf)) != -1) {
                        try {
                            //睡一下，目的是为了显示下载的过程，否则就一下下载完
                            Thread.sleep(1);
                            //写数据
                            fos.write(buf, 0, len);
                            fos.flush();
                            curLen += len;
                            //动态设置进度条的进度
                            dialog.setProgress(curLen / 1000);
                        } catch (InterruptedException e) {

                        }
                    }
                    //安装
                    installApk(file);
                } else {
                    // A non-success HTTP response is closed and startup continues as if no update
                    // was chosen.
                    response.close();
                    turnPage();
                }
            } catch (IOException e) {
                // Connection or write errors also fall back to normal routing.
                turnPage();
            } finally {
                //关闭了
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
            }
            // Reached after every path, so the non-cancelable progress dialog never stays on
            // screen.
            dialog.dismiss();
        }
    }

    /**
     * Static nested, so it carries no implicit reference to the activity; it keeps only the
     * context passed in.
     */
    static class KeyCallback implements JMLinkCallback {

        private Context context;

        public KeyCallback(Context context){
            this.context=context;
        }

        @Override
        public void execute(Map<String, String> map, Uri uri) {
            JMLinkAPI.getInstance().getParam("u_id");
            JMLinkAPI.getInstance().getParam("bind_user_id");
            JMLinkAPI.getInstance().getParams();
            JMLinkIntentBuilder.buildIntent(map,context, StartActivity.class);
        }
    }
}
