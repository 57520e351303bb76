/*
 * Shows and edits a guest's profile: avatar, real name, nickname, sex, birthday, password, phone
 * number and logout. The profile is loaded from the server into the views. Each edit either opens
 * a child screen or calls the update endpoint, and a successful update reloads the profile. An
 * avatar change runs in order: camera or gallery, then a square crop, then Luban compression, then
 * upload, then a profile update with the returned URL. The camera and gallery entry points are
 * guarded by PermissionsDispatcher through its generated dispatcher class. Result code 115 means
 * logout and is passed up to the caller.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.model.UploadHeadImg;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.RoundImageView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * RuntimePermissions makes PermissionsDispatcher generate the
 * GuestPersonalSettingActivityPermissionsDispatcher class that initView and
 * onRequestPermissionsResult call into.
 */
@RuntimePermissions
public class GuestPersonalSettingActivity extends BaseActivity implements CancelAdapt {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_setting_head)
    RoundImageView activity_guest_setting_head;
    @BindView(R.id.activity_guest_setting_name)
    TextView activity_guest_setting_name;
    @BindView(R.id.activity_guest_setting_nick_name)
    TextView activity_guest_setting_nick_name;
    @BindView(R.id.activity_guest_setting_sex)
    TextView activity_guest_setting_sex;
    @BindView(R.id.activity_guest_setting_time)
    TextView activity_guest_setting_time;
    @BindView(R.id.activity_guest_setting_modify_phone)
    LinearLayout activity_guest_setting_modify_phone;
    @BindView(R.id.activity_guest_setting_modify_phone_txt)
    TextView activity_guest_setting_modify_phone_txt;

    /**
     * Rebuilt on each birthday tap in selectTime; its select callback dismisses it through this
     * field.
     */
    private TimePickerView pvTime;
    /**
     * Both dialogs are built once in initView and then only shown from onViewClicked.
     */
    private IOSBottomDialog photoDialog, sexDialog;
    /**
     * Destination of the crop. It is set just before each Crop start and read back in the 6709
     * result branch.
     */
    private Uri outputUri;
    /**
     * Shared across the avatar flow. takePhoto sets it to the camera target file, the 102 branch
     * reads it, and the 6709 branch replaces it with the cropped file that gets compressed.
     */
    private File localTempImgFileName;
    /**
     * Last profile loaded by getMyUserInfo. Until the first load succeeds it is null, and the
     * phone row then reloads the profile instead of opening its editor.
     */
    private GetMemberInfo getMemberInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_personal_setting);

        // Binding must come before initView, which writes to the bound title and relies on bound
        // views when the profile arrives.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("设置");

        // Option 0 is the camera and option 1 the gallery. Each goes through the generated
        // WithCheck method, so the annotated method runs only once its permissions are granted.
        photoDialog = new IOSBottomDialog.Builder(GuestPersonalSettingActivity.this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int i) {
                switch (i) {
                    case 0:
                        GuestPersonalSettingActivityPermissionsDispatcher.takePhotoWithCheck(GuestPersonalSettingActivity.this);
                        break;
                    case 1:
                        GuestPersonalSettingActivityPermissionsDispatcher.choicePhotoWithCheck(GuestPersonalSettingActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照上传").setStrSecond("手机相册选取").create();

        // Option 0 sends sex "1" and option 1 sends "2", with no head image. These are the same
        // codes getMyUserInfo maps back to 男 and 女.
        sexDialog = new IOSBottomDialog.Builder(GuestPersonalSettingActivity.this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int i) {
                switch (i) {
                    case 0:
                        updateUserInfo(null, "1");
                        break;
                    case 1:
                        updateUserInfo(null, "2");
                        break;
                }
            }
        }).setStrFirst("男").setStrSecond("女").create();

        // Starts the profile load as soon as the dialogs exist, filling the views asynchronously.
        getMyUserInfo();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_setting_modify_head, R.id.activity_guest_setting_name_layout, R.id.activity_guest_setting_nick_name_layout,
            R.id.activity_guest_setting_sex_layout, R.id.activity_guest_setting_time_layout, R.id.activity_guest_setting_modify_password,
            R.id.activity_guest_setting_modify_phone, R.id.activity_guest_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                this.finish();
                break;
            case R.id.activity_guest_setting_modify_head:
                photoDialog.show();
                break;
            case R.id.activity_guest_setting_name_layout:
                // Name and nickname share one editor, told apart by the IsNickName extra and by
                // request codes 117 and 118. Both codes trigger a profile reload when they return
                // OK.
                Intent intentName = new Intent(GuestPersonalSettingActivity.this, GuestModifyNameActivity.class);
                intentName.putExtra("IsNickName", false);
                startActivityForResult(intentName, 117);
                break;
            case R.id.activity_guest_setting_nick_name_layout:
                Intent intentNickName = new Intent(GuestPersonalSettingActivity.this, GuestModifyNameActivity.class);
                intentNickName.putExtra("IsNickName", true);
                startActivityForResult(intentNickName, 118);
                break;
            case R.id.activity_guest_setting_sex_layout:
                sexDialog.show();
                break;
            case R.id.activity_guest_setting_time_layout:
                selectTime();
                break;
            case R.id.activity_guest_setting_modify_password:
                // Request code 125 has no branch of its own in onActivityResult. Only a 115 logout
                // result from this screen is acted on.
                Intent intentPassword = new Intent(GuestPersonalSettingActivity.this, GuestModifyPasswordActivity.class);
                startActivityForResult(intentPassword, 125);
                break;
            case R.id.activity_guest_setting_modify_phone:
                // Guards the extras below, which need the loaded profile. With no profile yet, a
                // tap just retries the load and the user must tap again.
                if (getMemberInfo == null) {
                    getMyUserInfo();
                    break;
                }
                Intent intentPhone = new Intent(GuestPersonalSettingActivity.this, GuestModifyPhoneActivity.class);
                intentPhone.putExtra("UserName", getMemberInfo.getTrue_name());
                intentPhone.putExtra("Phone", getMemberInfo.getMobile());
                startActivityForResult(intentPhone, 126);
                break;
            // Logout also ends the chat SDK session; see logout.
            case R.id.activity_guest_setting_logout:
                //极光退出
                logout();
                break;
        }
    }

    //退出登录
    public void logout() {
        // The chat session is ended locally before the server call, so it stays ended even if the
        // server request fails.
        JMessageClient.logout();
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        // Sends the stored push registration id, or an empty string if none was saved, along with
        // the session token.
        params.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));

        HttpRequest.get("http://api.service.example/user/logout", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // Only the status and msg of the reply are needed here, so it is parsed as a raw
                // CommonResponse.
                CommonResponse commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseBack.getStatus() == 200) {
                    // Clears the app-wide session. Result 115 then tells the caller that the user
                    // logged out, matching the 115 handling in onActivityResult.
                    MyApplication.getInstance().logout();
                    //退出
                    setResult(115);
                    GuestPersonalSettingActivity.this.finish();
                } else {
                    ToastUtils.show(commonResponseBack.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network or HTTP errors go to the shared handler. The screen stays open and
                // logged in on the server side.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //生日的时间选择器
    private void selectTime() {
        // Today's year, month and day are read as formatted text and turned into ints to cap the
        // picker's range. For example, "MM" yields "03", which parses to 3.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");
        int year = (int) Double.parseDouble(formatYear.format(date).toString());
        int month = (int) Double.parseDouble(formatMonth.format(date).toString());
        int day = (int) Double.parseDouble(formatDay.format(date).toString());

        Calendar selectedDate = Calendar.getInstance();

        //可选范围：1900年1月1日至今天
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 3 from the formatter is passed as 2. The upper
        // bound is today, so no future birthday can be picked.
        endDate.set(year, month - 1, day);

        // The chosen date is formatted by Common.getTime and written only into the birthday text
        // view. The same pvTime field is then used to close the picker.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                activity_guest_setting_time.setText(Common.getTime(date));
                pvTime.dismiss();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("完成")
                .setSubmitColor(0xffe00629)
                .setCancelColor(0xff999999)
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)

                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Called by the generated dispatcher when Android advises explaining the request first.
     * proceed asks the system again and cancel routes to showRecordDenied.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("应用将要申请照相录像权限")
                .show();
    }

    @OnPermissionDenied({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ToastUtils.show("您拒绝了权限");
    }

    /**
     * Runs when the user has chosen never to be asked again. Both buttons only close the dialog,
     * and the capture or pick does not start.
     */
    @OnNeverAskAgain({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        new AlertDialog.Builder(this).setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了照相录像权限")
                .show();
    }

    /**
     * Runs only after the generated takePhotoWithCheck confirms the camera and storage
     * permissions. The shot is written to a file so the 102 result branch can find it through
     * localTempImgFileName.
     */
    @NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        //调取系统摄像头
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Photos go into a folder on external storage. A plain file with that name is
                // replaced by a folder, but only if it is writable. Otherwise the later file
                // creation fails.
                File dcim = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                if (!dcim.exists()) {
                    dcim.mkdirs();
                } else {
                    if (!dcim.isDirectory()) {
                        // 如果相同名称文件存在，却不是文件夹，则删除掉，重新建文件夹
                        if (dcim.canWrite()) {
                            // 如果能写入，则删除、建立
                            dcim.delete();
                            dcim.mkdirs();
                        }
                    }
                }
                // The current time in milliseconds makes the file name unique per shot, for
                // example "1700000000000.jpg". The file is created empty beforehand so the camera
                // app has a target.
                localTempImgFileName = new File(FileUtil.getSDPath()
                        + File.separator + "youjuyuan" + File.separator + new Date().getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // These flags let the camera app read and write the content URI it is
                        // handed.
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the MediaStore insert returns null, the camera starts without
                        // EXTRA_OUTPUT. In that case the prepared file is left as it was created.
                        if (uri != null) {
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent1, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uridd = Uri.fromFile(localTempImgFileName);
                    i.putExtra("orientation", 0);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, uridd);
                    // 指定照片存储路径，将其URI传入，设置onActivityResult的requestCode为102
                    startActivityForResult(i, 102);
                }
            } catch (NullPointerException e) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    /**
     * Needs only the storage permissions. Gallery results come back under request code 101.
     */
    @NeedsPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        //相册选取
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        GuestPersonalSettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below needs RESULT_OK. Cancelled camera, gallery or crop screens fall
        // through silently.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选取照片
                case 101:
                    // Each crop writes to the same fixed cache file, so a new crop overwrites the
                    // previous one. The crop screen answers with request code 6709.
                    outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                    Crop.of(data.getData(), outputUri).asSquare().start(GuestPersonalSettingActivity.this);
                    break;
                //拍照
                case 102:
                    // The field can be null if takePhoto never got as far as setting it.
                    if (localTempImgFileName == null) {
                        ToastUtils.show("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        String url = "";
                        try {
                            // Before N, insertImage copies the photo into the gallery and returns
                            // its content URI as a string. It throws FileNotFoundException, caught
                            // below, if the file is missing.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri;
                        // From N on, or when insertImage yields nothing, the crop reads the
                        // original file through a file URI instead.
                        if (Common.isEmpty(url)) {
                            uri = Uri.fromFile(localTempImgFileName);
                        } else {
                            uri = Uri.parse(url);
                        }
                        outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                        Crop.of(uri, outputUri).asSquare().start(GuestPersonalSettingActivity.this);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                //裁剪
                case 6709:
                    // The cropped file replaces the camera file as the one to upload. A 100 by 100
                    // decode of it only serves to check that the crop produced a readable image.
                    localTempImgFileName = BitmapUtil.getFileByUri(GuestPersonalSettingActivity.this, outputUri);
                    Bitmap bitmap = BitmapUtil.getContentImage(outputUri, 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                //修改用户信息的界面
                case 117: //修改真实姓名
                    // A changed name or nickname is not passed back here. The whole profile is
                    // reloaded instead.
                    getMyUserInfo();
                    break;
                case 118: //修改昵称
                    getMyUserInfo();
                    break;
            }
        } else if (resultCode == 115) {
            setResult(115);
            GuestPersonalSettingActivity.this.finish();
        }
    }

    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(GuestPersonalSettingActivity.this.getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(GuestPersonalSettingActivity.this);
    }

    /**
     * A null bitmap means the cropped image could not be decoded, so nothing is compressed or
     * uploaded.
     */
    private void setPhoto(File imgFile, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
        } else {
            //压缩后上传图片
            Luban.with(this)
                    .load(imgFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {//压缩开始前调用，可以在方法内启动
                        }

                        @Override
                        public void onSuccess(File file) {//压缩成功后调用，返回压缩后的图片文件
                            // Only the compressed copy is uploaded, not the cropped file itself.
                            uploadImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {//当压缩过程出现问题时调用
                            ToastUtils.show("图片处理失败，请重新选择");
                        }
                    }).launch();
        }
    }

    //上传图像
    private void uploadImage(File fileUpload) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", fileUpload);

        HttpRequest.post("http://api.service.example/user/upload-headimg", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // The reply is parsed twice. The first parse checks status and message, and only
                // on 200 is it parsed again with UploadHeadImg as the data type.
                CommonResponse commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseBack.getStatus() == 200) {
                    commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse<UploadHeadImg>>() {
                    }.getType());
                    //获取图片的路径，上传个人信息
                    updateUserInfo(((UploadHeadImg) commonResponseBack.getData()).getSaveUrl(), null);
                } else {
                    ToastUtils.show(commonResponseBack.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //个人修改信息
    private void updateUserInfo(String heardImg, String sex) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        if (!Common.isEmpty(heardImg)) {
            params.addFormDataPart("headimg", heardImg);
        }
        if (!Common.isEmpty(sex)) {
            params.addFormDataPart("sex", sex);
        }

        HttpRequest.get("http://api.service.example/user/update-user-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseBack.getStatus() == 200) {
                    // On success the profile is fetched again, and that fetch is what updates the
                    // views with the new value.
                    getMyUserInfo();
                } else {
                    ToastUtils.show(commonResponseBack.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //获取个人信息
    private void getMyUserInfo() {
        // Reads the current profile and is the single place that fills the views and the
        // getMemberInfo cache.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        HttpRequest.get("http://api.service.example/user/get-member-new-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseBack.getStatus() == 200) {
                    // The reply is parsed again with GetMemberInfo as its data type once the
                    // first, untyped parse has confirmed status 200.
                    commonResponseBack = Common.getGson().fromJson(content, new TypeToken<CommonResponse<GetMemberInfo>>() {
                    }.getType());
                    getMemberInfo = ((GetMemberInfo) commonResponseBack.getData());
                    //真实姓名和昵称
                    activity_guest_setting_name.setText(((GetMemberInfo) commonResponseBack.getData()).getTrue_name());
                    activity_guest_setting_nick_name.setText(((GetMemberInfo) commonResponseBack.getData()).getNick_name());
                    //性别
                    if (((GetMemberInfo) commonResponseBack.getData()).getSex().equals("1")) {
                        activity_guest_setting_sex.setText("男");
                    } else if (((GetMemberInfo) commonResponseBack.getData()).getSex().equals("2")) {
                        activity_guest_setting_sex.setText("女");
                    } else {
                        activity_guest_setting_sex.setText("未知");
                    }
                    //手机号码
                    if (((GetMemberInfo) commonResponseBack.getData()).getMobile() != null && ((GetMemberInfo) commonResponseBack.getData()).getMobile().length() == 11) {
                        String moblie = ((GetMemberInfo) commonResponseBack.getData()).getMobile();
                        activity_guest_setting_modify_phone_txt.setText(moblie.substring(0, 3) + "****" + moblie.substring(moblie.length() - 4, moblie.length()));
                    }
                    //图像
                    Common.setImageHead(GuestPersonalSettingActivity.this, ((GetMemberInfo) commonResponseBack.getData()).getHead_img(), activity_guest_setting_head);
                    // Each successful load sets RESULT_OK, so the caller sees OK when this screen
                    // closes. A later logout replaces it with 115.
                    GuestPersonalSettingActivity.this.setResult(RESULT_OK);
                } else {
                    ToastUtils.show(commonResponseBack.getMsg());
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
