/*
 * Collects both sides of an ID card for a certification request. Each side is photographed in the
 * OCR SDK's camera screen and run through ID-card OCR; when every required field comes back
 * non-empty, the image is uploaded, and the returned save URL goes into the shared
 * ApplyForCertification object. clickPosition is set when a side is tapped and captured when OCR
 * starts, and it decides which fields and which image view a result fills. Confirm proceeds only
 * once both save URLs exist, then hands the request to the agent or administrator screen picked by
 * the IdentityType extra. A second image path, through takePhoto, choicePhoto and Luban
 * compression, is entered through the permission dispatcher.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.UploadHeadImg;
import com.melnonor.fangdong.model.submission.ApplyForCertification;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsSettledInActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentBusinessLicenseActivity;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions
public class GuestRealNameAuthenticationActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_real_name_authentication_positive)
    ImageView activity_guest_real_name_authentication_positive;
    @BindView(R.id.activity_guest_real_name_authentication_back)
    ImageView activity_guest_real_name_authentication_back;

    @BindView(R.id.activity_guest_real_name_authentication_name)
    TextView activity_guest_real_name_authentication_name;
    @BindView(R.id.activity_guest_real_name_authentication_number)
    TextView activity_guest_real_name_authentication_number;

    private Uri outputUri;
    /**
     * Read from the IdentityType extra, defaulting to 3. On confirm, 2 opens the agent screen and
     * 3 the administrator screen; any other value passes validation and then opens nothing.
     */
    private int identityType;//2经纪人/3管理员
    /**
     * Decides which side an OCR result is stored as and which upload field it fills. It is read
     * when OCR starts, so it must match the side being recognised at that moment.
     */
    private int clickPosition = 1;//1正面/2反面
    /**
     * Shared by the OCR camera launches and takePhoto's system camera intent. onActivityResult
     * tells the two apart only by clickPosition.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Set by takePhoto to a new empty file, or by the gallery result 101. It is read when a camera
     * result arrives while clickPosition is neither 1 nor 2.
     */
    private File localTempImgFileName;
    /**
     * Created with the login token in initView, filled by the OCR and upload callbacks, and passed
     * whole as an extra on confirm.
     */
    private ApplyForCertification applyForCertification;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_real_name_authentication);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        guest_common_head_title.setText("实名认证");
        identityType = getIntent().getIntExtra("IdentityType",3);
        applyForCertification = new ApplyForCertification();
        applyForCertification.setToken(MyApplication.getInstance().getToken());
    }

    @OnClick({R.id.guest_common_head_back,R.id.activity_guest_real_name_authentication_positive
            ,R.id.activity_guest_real_name_authentication_back,R.id.activity_guest_real_name_authentication_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_real_name_authentication_positive:
                // Set before launching so that, when the result returns and recIDCard snapshots
                // it, the upload lands in the front fields and image view.
                clickPosition = 1;
                Intent intentPositive = new Intent(this, CameraActivity.class);
                // CameraActivity writes to this path, and onActivityResult reads the same path
                // back. Front and back each use their own file, so a capture only overwrites an
                // earlier capture of the same side.
                intentPositive.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSideSaveFile(1).getAbsolutePath());
                intentPositive.putExtra(CameraActivity.KEY_NATIVE_ENABLE, false);
                intentPositive.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                intentPositive.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intentPositive, REQUEST_CODE_CAMERA);
                break;
            case  R.id.activity_guest_real_name_authentication_back:
                clickPosition = 2;
                Intent intentBack = new Intent(this, CameraActivity.class);
                intentBack.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getSideSaveFile(2).getAbsolutePath());
                intentBack.putExtra(CameraActivity.KEY_NATIVE_ENABLE, false);
                intentBack.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                intentBack.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intentBack, REQUEST_CODE_CAMERA);
                break;
            case R.id.activity_guest_real_name_authentication_confirm:
                // Both checks test save URLs that only a successful upload sets. For example, with
                // the front uploaded but the back not, the second toast shows and nothing opens.
                if (Common.isEmpty(applyForCertification.getId_card_positive())){
                    ToastUtils.show("请传入身份证人像面");
                }else if (Common.isEmpty(applyForCertification.getId_card_negative())){
                    ToastUtils.show("请传入身份证国徽面");
                }else {
                    // Both follow-up screens start with request code 124, so a RESULT_OK from
                    // either closes this screen as well.
                    switch (identityType){
                        case 2:
                            Intent intent2 = new Intent(GuestRealNameAuthenticationActivity.this, AgentBusinessLicenseActivity.class);
                            intent2.putExtra("ApplyForCertification",applyForCertification);
                            startActivityForResult(intent2,124);
                            break;
                        case 3:
                            Intent intent3 = new Intent(GuestRealNameAuthenticationActivity.this, AdministratorsSettledInActivity.class);
                            intent3.putExtra("ApplyForCertification",applyForCertification);
                            startActivityForResult(intent3,124);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 处理选择或拍摄的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, so the stored state from earlier
        // captures is left unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                // Result of choicePhoto's gallery pick. The 100x100 bitmap serves only as a
                // readability check inside setPhoto.
                case 101:
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    Bitmap bmp = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bmp);
                    break;
                case REQUEST_CODE_CAMERA:
                    // Values 1 and 2 mean the OCR camera flow started by a side tap. Any other
                    // value means the system camera launched by takePhoto, whose image sits in
                    // localTempImgFileName.
                    if (clickPosition == 1 || clickPosition == 2){
                        if (data != null) {
                            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                            // The image is read from the returned side's save path, not from the
                            // result intent.
                            String filePath = getSideSaveFile(CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType) ? 2 : 1).getAbsolutePath();
                            // An empty or unrecognised content type starts no recognition and
                            // shows no message.
                            if (!TextUtils.isEmpty(contentType)) {
                                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                                }
                            }
                        }
                    }else{
                        if (localTempImgFileName == null) {
                            ToastUtils.show("无法获取到该图片，请重新选择");
                            break;
                        }
                        Bitmap bitmap = null;
                        try {
                            String path = "";
                            try {
                                // A NullPointerException here leaves path empty and falls through
                                // to the plain file URI.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    path = MediaStore.Images.Media.insertImage(this.getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            // Before N, the MediaStore insert gives a content URI string. On N and
                            // later, path stays empty and the plain file URI is decoded instead.
                            if (!Common.isEmpty(path)) {
                                bitmap = BitmapUtil.getContentImage(Uri.parse(path), 100, 100);
                            } else {
                                bitmap = BitmapUtil.getContentImage(Uri.fromFile(localTempImgFileName), 100, 100);
                            }
                            setPhoto(localTempImgFileName, bitmap);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // The follow-up screen returned OK, so this screen closes as well.
                case 124:
                    finish();
                    break;
                // A picked image's content URI is turned into a file path and recognised as the
                // front. The stored side still follows clickPosition at this moment.
                case REQUEST_CODE_PICK_IMAGE_FRONT:
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getRealPathFromURI(data.getData()));
                    break;
                case REQUEST_CODE_PICK_IMAGE_BACK:
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, getRealPathFromURI(data.getData()));
                    break;
            }
        }
    }

    /**
     * The bitmap serves only to check that the image could be decoded. The file itself is
     * compressed asynchronously by Luban, and on success the compressed copy goes to
     * uploadImage(File). onStart and onError do nothing.
     */
    private void setPhoto(File file,Bitmap bitmap){
        if (bitmap == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
        } else {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(File file) {
                            uploadImage(file);
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    private void uploadImage(File file) {
        if (file != null) {
            switch (clickPosition){
                case 1:
                    break;
            }
        } else {
            ToastUtils.show("图片损坏，无法上传");
        }
    }

    /**
     * Gives each side a fixed name in app-private storage, for example side 2 becomes
     * id_card_side_2.jpg, so the camera screen and the result handler agree on the path without
     * passing it.
     */
    private File getSideSaveFile(int side) {
        return new File(getApplicationContext().getFilesDir(), "id_card_side_" + side + ".jpg");
    }

    /**
     * If the query returns no cursor, the URI's own path is used. Otherwise the DATA column of the
     * first row is returned, and the cursor is closed before returning.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
    }

    /**
     * filePath must name a readable image file. The side string only guides recognition; storage
     * depends on clickPosition at the time of this call.
     */
    private void recIDCard(String idCardSide, final String filePath) {
        // Snapshot taken before the asynchronous OCR call, so tapping the other side meanwhile
        // cannot send this result into the wrong fields.
        final int position = clickPosition;
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // The front is accepted only when all six text fields are non-empty, and the
                    // back only when its three date and authority fields are. A partial
                    // recognition stores nothing, uploads nothing and shows no message.
                    if (position == 1 && !Common.isEmpty(result.getName().toString()) && !Common.isEmpty(result.getIdNumber().toString())
                            && !Common.isEmpty(result.getAddress().toString()) && !Common.isEmpty(result.getBirthday().toString())
                            && !Common.isEmpty(result.getGender().toString()) && !Common.isEmpty(result.getEthnic().toString())){
                        applyForCertification.setContact_person(result.getName().toString());
                        applyForCertification.setId_card_no(result.getIdNumber().toString());
                        applyForCertification.setAddress(result.getAddress().toString());
                        applyForCertification.setBirthday(result.getBirthday().toString());
                        applyForCertification.setGender(result.getGender().toString());
                        applyForCertification.setEthnic(result.getEthnic().toString());
                        activity_guest_real_name_authentication_name.setText(result.getName().toString());
                        activity_guest_real_name_authentication_number.setText(result.getIdNumber().toString());
                        // The uncompressed image at filePath is uploaded, not a Luban copy.
                        uploadImage(position,new File(filePath));
                    }else if(position == 2 && !Common.isEmpty(result.getSignDate().toString()) && !Common.isEmpty(result.getExpiryDate().toString())
                            && !Common.isEmpty(result.getIssueAuthority().toString())){
                        applyForCertification.setSign_date(result.getSignDate().toString());
                        applyForCertification.setExpiry_date(result.getExpiryDate().toString());
                        applyForCertification.setIssue_authority(result.getIssueAuthority().toString());
                        uploadImage(position,new File(filePath));
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // Recognition failures only show the SDK's message. State is untouched, so the
                // user can retake that side.
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /**
     * Sends the token and image as multipart form data. On status 200, position 1 sets the front
     * save URL and shows the returned display URL in the front view; position 2 does the same for
     * the back.
     */
    private void uploadImage(final int position, File file){
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("file", file);
        HttpRequest.post("https://api.example/user/upload-headimg", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response is parsed twice: first untyped to read the status, then as
                // CommonResponse<UploadHeadImg> only on 200, so an error body never has to match
                // the typed shape.
                CommonResponse loginBack = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (200 == loginBack.getStatus()) {
                    CommonResponse imgModel = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<UploadHeadImg>>() {
                    }.getType());
                    switch (position){
                        case 1:
                            applyForCertification.setId_card_positive(((UploadHeadImg)imgModel.getData()).getSaveUrl());
                            Common.setImage(GuestRealNameAuthenticationActivity.this,((UploadHeadImg)imgModel.getData()).getUrl(),activity_guest_real_name_authentication_positive);
                            break;
                        case 2:
                            applyForCertification.setId_card_negative(((UploadHeadImg)imgModel.getData()).getSaveUrl());
                            Common.setImage(GuestRealNameAuthenticationActivity.this,((UploadHeadImg)imgModel.getData()).getUrl(),activity_guest_real_name_authentication_back);
                            break;
                    }
                } else {
                    // A non-200 status shows the server's message and leaves the side unset, so
                    // confirm keeps blocking.
                    ToastUtils.show(loginBack.getMsg());
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport and HTTP failures go to the shared network error handler.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * The dialog cannot be dismissed, so the user must choose. Proceed asks the system for the
     * permissions again, and cancel reports a denial.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("应用将要申请照相录像权限")
                .show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ToastUtils.show("您拒绝了权限");
    }

    /**
     * Shown when permission was refused with never-ask-again. Both buttons only close the dialog,
     * and nothing is retried.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了照相录像权限")
                .show();
    }

    /**
     * Requires mounted external storage. It ensures the folder exists, replacing a same-named
     * plain file if that file is writable, then names the capture by the current time in
     * milliseconds.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File SDPath = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                if (!SDPath.exists()) {
                    SDPath.mkdirs();
                } else if (!SDPath.isDirectory()) {
                    if (SDPath.canWrite()) {
                        SDPath.delete();
                        SDPath.mkdirs();
                    }
                }
                Date date = new Date();
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator + date.getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        ContentValues values = new ContentValues(1);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        values.put(MediaStore.MediaColumns.DATA, localTempImgFileName.getAbsolutePath());
                        Uri photouri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (photouri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    photouri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below API 24, the camera app writes straight to the file URI.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            } catch (NullPointerException e) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required so that takePhoto or choicePhoto runs after the user grants the
        // request.
        GuestRealNameAuthenticationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
