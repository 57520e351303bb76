/*
 * Asks the server for the latest app version as soon as the screen is created and compares it with
 * the installed version name, part by part. If the server's version is not newer it closes with a
 * toast; if it is newer it shows a dialog offering the update. Confirming starts a worker thread
 * that streams the package to external storage while a progress dialog tracks it. The worker keeps
 * the file only if its package name and signing certificates equal the installed app's, then hands
 * it to the system installer. The version stored by the check is what the worker later reads for
 * the download address, so a download can only follow a successful check.
 */
package com.melnonor.fangdong.ui.activity;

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

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetAppVersion;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Opened from a "new version" push. It checks the server's version against this app's and offers
 * to download and install a newer one; otherwise it says the app is up to date and closes.
 */
public class UpdateActivity extends BaseActivity {

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private InformationHintsDialog informationHintsDialog;
    /**
     * Filled by the version check; DownloadApk reads its URL, so it must be set before downloadApk
     * runs.
     */
    private GetAppVersion getAppVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the version check at once; what the screen does next is decided in that request's
        // callback.
        getVersion();
    }

    /**
     * 获取当前App版本号
     */
    private String getAppVersionName() {
        // Falls back to an empty string if the package lookup fails.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 检查新版本
     */
    private void getVersion() {
        HttpRequest.get("http://api.rental.example/login/get-app-version", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInformation) {
                super.onSuccess(responseInformation);
                // The first parse, with no data type, is used only to read status and msg. Once
                // status is 200, the same text is parsed again with GetAppVersion as the data
                // type.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInformation, new TypeToken<CommonResponse<GetAppVersion>>() {
                    }.getType());
                    getAppVersion = (GetAppVersion) commonResponse.getData();
                    // Example: installed "1.2.9" and server "1.3.0" split into [1,2,9] and
                    // [1,3,0]. Part 0 ties and part 1 has 3 > 2, so the dialog opens.
                    String[] currentVersionString = getAppVersionName().trim().split("\\.");
                    String[] newVersionString = getAppVersion.getV().trim().split("\\.");
                    //逐位比较版本号,新版本某一位较大即更新
                    for (int i = 0; i < 3; i++) {
                        if (Integer.parseInt(newVersionString[i]) > Integer.parseInt(currentVersionString[i])) {
                            showDownLoadDialog(commonResponse);
                            // Returns before finish() so the activity stays open behind the
                            // dialog.
                            return;
                        } else if (Integer.parseInt(newVersionString[i]) < Integer.parseInt(currentVersionString[i])) {
                            break;
                        }
                    }
                    ToastUtils.show("当前已经是最新版本了");
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
                // Reached for an up-to-date answer and for any status other than 200.
                finish();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                finish();
            }
        });
    }

    /**
     * 下载对话框
     */
    private void showDownLoadDialog(CommonResponse<GetAppVersion> currentVersionCode) {
        informationHintsDialog = InformationHintsDialog.getInstance();
        // Not cancelable, so the user must press one of the two buttons. The later-update button
        // closes the screen and the update-now button starts the download.
        informationHintsDialog.setCancelable(false);
        informationHintsDialog.setHintInformation("版本更新提示");
        // The size text is appended exactly as the server sent it.
        informationHintsDialog.setContent("有新版本,是否更新,大小约为" + currentVersionCode.getData().getSize());
        informationHintsDialog.setCancelOnclickListener("稍后更新", new InformationHintsDialog.OnCancelOnclickListener() {
            @Override
            public void onCancelClick() {
                informationHintsDialog.dismiss();
                finish();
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
     * 下载apk
     */
    private void downloadApk() {
        // Created on the UI thread and handed to the worker, which sets its max and progress while
        // reading and dismisses it on the UI thread at the end.
        final ProgressDialog dialog = new ProgressDialog(UpdateActivity.this);
        //设置为水平的进度条
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //设置为不可取消
        dialog.setCancelable(false);
        dialog.show();
        // The download runs on its own thread because execute() blocks until the response arrives.
        new Thread(new DownloadApk(dialog)).start();
    }

    private class DownloadApk implements Runnable {

        private ProgressDialog dialog;
        /**
         * The streams are fields so the finally block can close whichever one the try opened.
         * downloadFailed is read afterwards inside the runnable posted to the UI thread.
         */
        InputStream is;
        FileOutputStream fos;
        boolean downloadFailed;

        public DownloadApk(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            // A new client is built for each download, and the synchronous execute call blocks
            // this worker thread.
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .get()
                    .url(getAppVersion.getUrl())
                    .build();
            okhttp3.Response response = null;
            File file = null;
            try {
                response = okHttpClient.newCall(request).execute();
                // A reply that is not successful skips this whole block and leaves downloadFailed
                // false, so the screen closes without a toast.
                if (response.isSuccessful()) {
                    // Example: 5,432,100 bytes gives a max of 5432, and progress rises one step
                    // per 1000 bytes read. If the length is unknown, contentLength is -1 and
                    // integer division makes the max 0.
                    long total = response.body().contentLength();
                    long sum = 0;
                    //进度条以1000字节为单位
                    dialog.setMax((int) (total / 1000));
                    // Named after the current time in milliseconds, so each download writes a new
                    // file in the external storage root.
                    file = new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".apk");
                    fos = new FileOutputStream(file);
                    is = response.body().byteStream();
                    byte[] b = new byte[1024];
                    int sin = -1;
                    // Each pass reads at most 1024 bytes; read returns -1 only at the end of the
                    // stream.
                    while ((sin = is.read(b)) != -1) {
                        fos.write(b, 0, sin);
                        fos.flush();
                        sum += sin;
                        dialog.setProgress((int) (sum / 1000));
                    }
                    // Closing the stream here makes the file complete before it is parsed. Setting
                    // fos to null keeps the finally block from closing it a second time.
                    fos.close();
                    fos = null;
                    // A package whose name or certificates differ is deleted instead of installed.
                    if (hasSameSignature(file)) {
                        installApk(file);
                    } else {
                        file.delete();
                    }
                }
            } catch (IOException e) {
                //下载失败时关闭流,删除未完成的文件并提示
                downloadFailed = true;
            } finally {
                // Runs after both success and failure: it closes the input stream, any output
                // stream still open, and the response.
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
                if (response != null) {
                    response.close();
                }
            }
            // file is non-null only once the output file was created, so a failure before that
            // point leaves nothing to delete.
            if (downloadFailed && file != null) {
                file.delete();
            }
            //关闭进度条并离开本页
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread so the toast, the dismissal and finish all run
                    // there.
                    if (downloadFailed) {
                        ToastUtils.show("下载失败");
                    }
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        // GET_SIGNATURES makes the lookup read the archive's signing certificates; a null result
        // means the file could not be read as a package.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects an archive with another package name or with no signatures at all.
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order is ignored but the certificates must match exactly. An
            // archive signed by A and B matches an app installed with B and A, but not one
            // installed with A alone.
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed package cannot be found, the download is treated as not matching.
            return false;
        }
    }

    public void installApk(File file) {
        // Does nothing if the file no longer exists.
        if (file.exists()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//安卓7.0以上获取uri操作
                // From Android 7.0, a file Uri cannot be handed to another app. This branch
                // therefore builds a content Uri through the FileProvider with the named authority
                // and grants the installer read and write access.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, "com.melnonor.fangdong.fileProvider", file);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                // Older versions take the plain file Uri, and NEW_TASK is the only flag set on
                // this branch.
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // 检查是否有可处理安装的应用
            if (getPackageManager().queryIntentActivities(install, 0).size() > 0) {
                // If no app can handle the install, nothing starts, and the worker's final step
                // still closes the screen.
                startActivity(install);
            }
        }
    }
}
