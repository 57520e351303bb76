/*
 * Lets a broker add a new property key record or edit an existing one: the store, the person who
 * received the key, the collection time, the key number, the count, a remark and a photo. The
 * launching intent's "KeyId" chooses the mode: with no id the submit button posts a new record,
 * and with an id the form is first filled from the key-detail request and submit posts an update.
 * "IsSelf" decides whether the form can be edited at all. The store and receiver come back from
 * AgentKeySelectActivity through onActivityResult. A photo goes from the camera or gallery,
 * through Luban compression, to the upload endpoint, and the returned save path is kept in imgUrl.
 * keyAdd and keyUpdate then check the fields held in this activity's state and send them with the
 * user token.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AgencyList;
import com.melnonor.fangdong.model.KeyInfo;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions

public class AgentAddKeysActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_keys_store)
    TextView activity_agent_add_keys_store;
    @BindView(R.id.activity_agent_add_keys_people)
    TextView activity_agent_add_keys_people;
    @BindView(R.id.activity_agent_add_keys_time)
    TextView activity_agent_add_keys_time;
    @BindView(R.id.activity_agent_add_keys_number)
    EditText activity_agent_add_keys_number;
    @BindView(R.id.activity_agent_add_keys_amount)
    EditText activity_agent_add_keys_amount;
    @BindView(R.id.activity_agent_add_keys_remark)
    EditText activity_agent_add_keys_remark;
    @BindView(R.id.activity_agent_add_keys_img)
    ImageView activity_agent_add_keys_img;
    @BindView(R.id.activity_agent_add_keys_submit)
    TextView activity_agent_add_keys_submit;

    /**
     * storeId and peopleId come from the selection screens or the key-detail response; keyId and
     * houseId come from the launching intent. An empty keyId means add mode, and houseId is sent
     * unchanged with every submit.
     */
    private String storeId, peopleId, keyId, houseId;
    /**
     * The collection time as formatted by Common.getTimeForMin, or as returned by the server; a
     * non-empty value is required before submitting.
     */
    private String time;
    /**
     * The server-side save path of the key photo, sent as key_img; for viewing it is appended to
     * the image host prefix. An empty value means no photo yet, which sends a tap on the image to
     * the picker instead of the view/change dialog.
     */
    private String imgUrl;

    /**
     * When false the screen is read-only: the submit button is hidden, every picker click is
     * ignored and tapping the image only opens the viewer.
     */
    private boolean isSelf;

    private IOSBottomDialog photoDialog, infoDialog;

    /**
     * Set before the camera is launched so the 102 result can find the captured file, and replaced
     * by the resolved file for gallery picks; this ordering across the activity round trip is why
     * it is a field.
     */
    private File localTempImgFileName;

    private PhotoFragment photoFragment;

    /**
     * Kept as a field so the selection listener can dismiss the same picker instance that
     * selectTime built.
     */
    private TimePickerView pvTime;

    @Override
    public int[] hideSoftByEditViewIds() {
        // Ids of the three free-text inputs, handed to BaseActivity through this override.
        return new int[]{R.id.activity_agent_add_keys_number, R.id.activity_agent_add_keys_amount, R.id.activity_agent_add_keys_remark};
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_agent_add_keys);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // A null or empty KeyId puts the screen in add mode; any other value switches to update
        // mode and triggers the detail fetch below.
        keyId = getIntent().getStringExtra("KeyId");
        isSelf = getIntent().getBooleanExtra("IsSelf", false);
        houseId = getIntent().getStringExtra("HouseId");

        if (Common.isEmpty(keyId)) {
            guest_common_head_title.setText("添加钥匙");
        }else {
            guest_common_head_title.setText("更新钥匙");
            getKeyInfo();
        }

        // Source chooser: item 0 captures with the camera and item 1 picks from the gallery, both
        // through the permission-checking dispatcher rather than calling takePhoto or choicePhoto
        // directly.
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int i) {
                switch (i) {
                    case 0:
                        AgentAddKeysActivityPermissionsDispatcher.takePhotoWithCheck(AgentAddKeysActivity.this);
                        break;
                    case 1:
                        AgentAddKeysActivityPermissionsDispatcher.choicePhotoWithCheck(AgentAddKeysActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照上传").setStrSecond("手机相册选取").create();

        // Shown instead of the chooser once a photo exists: item 0 opens the full-screen viewer on
        // the current imgUrl, and item 1 falls through to the source chooser so the photo can be
        // replaced.
        infoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int i) {
                switch (i) {
                    case 0:
                        photoFragment = PhotoFragment.getInstance();
                        List<String> photos = new ArrayList<>();
                        photos.add("http://img.rental.example/" + imgUrl);
                        photoFragment.setImageURL(photos, 0);

                        // Tagged "PhotoFragment" so onBackPressed can find the viewer and let it
                        // handle back.
                        getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                        break;
                    case 1:
                        photoDialog.show();
                        break;
                }
            }
        }).setStrFirst("查看").setStrSecond("修改").create();

        // Submit visibility is the only place isSelf changes the layout; the other read-only
        // behaviour is enforced in onViewClicked.
        if (isSelf) {
            activity_agent_add_keys_submit.setVisibility(View.VISIBLE);
        } else {
            activity_agent_add_keys_submit.setVisibility(View.GONE);
        }
    }

    //获取钥匙信息
    private void getKeyInfo() {
        // Fills both the visible fields and the backing ids from the stored record, so an
        // unchanged form passes keyUpdate's checks straight away.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("id", keyId);
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/broker/key-detail", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The body is parsed twice: first untyped, to read status and msg, then as
                // CommonResponse<KeyInfo> only on status 200, so the KeyInfo shape is bound only
                // for successful replies.
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());

                if (response.getStatus() == 200) {
                    CommonResponse<KeyInfo> response1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<KeyInfo>>() {
                    }.getType());

                    time = response1.getData().getCollect_time();
                    storeId = response1.getData().getFk_agency_id();
                    peopleId = response1.getData().getFk_user_id();
                    // imgUrl takes key_img, the value sent back on update, while the preview below
                    // loads key_img_change; the two fields are read separately.
                    imgUrl = response1.getData().getKey_img();

                    activity_agent_add_keys_store.setText(response1.getData().getAgency_name());
                    activity_agent_add_keys_people.setText(response1.getData().getBroker_name());
                    activity_agent_add_keys_time.setText(response1.getData().getCollect_time());
                    activity_agent_add_keys_number.setText(response1.getData().getKey_number());
                    activity_agent_add_keys_amount.setText(response1.getData().getKey_count());
                    activity_agent_add_keys_remark.setText(response1.getData().getKey_remark());
                    Common.setImage(AgentAddKeysActivity.this, response1.getData().getKey_img_change(), activity_agent_add_keys_img);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                // Network-level failures go to the shared Common.netBackError handler instead of a
                // per-screen message.
                Common.netBackError(i, s);
            }
        });
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_keys_store_layout, R.id.activity_agent_add_keys_people_layout
            , R.id.activity_agent_add_keys_time_layout, R.id.activity_agent_add_keys_img, R.id.activity_agent_add_keys_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_keys_store_layout:
                // In read-only mode the store, receiver and time rows do nothing when tapped.
                if (isSelf) {
                    Intent intent = new Intent(this, AgentKeySelectActivity.class);
                    intent.putExtra("Title", "钥匙门店");
                    intent.putExtra("Field", "key_store");
                    // Passing the current id lets the selection screen know the existing choice;
                    // request code 228 is matched in onActivityResult to store the chosen store.
                    if (!Common.isEmpty(storeId)) {
                        intent.putExtra("Id", storeId);
                    }
                    startActivityForResult(intent, 228);
                }

                break;
            case R.id.activity_agent_add_keys_people_layout:
                if (isSelf) {
                    // The receiver list is filtered by StoreId, so a store must be chosen first;
                    // otherwise a prompt asks for the store and nothing opens.
                    if (!Common.isEmpty(storeId)) {
                        Intent intent = new Intent(this, AgentKeySelectActivity.class);
                        intent.putExtra("Title", "收钥匙人");
                        intent.putExtra("Field", "key_people");
                        intent.putExtra("StoreId", storeId);
                        if (!Common.isEmpty(peopleId)){
                            intent.putExtra("Id", peopleId);
                        }
                        startActivityForResult(intent, 229);
                    } else {
                        ToastUtils.show("请先选择门店");
                    }
                }
                break;
            case R.id.activity_agent_add_keys_time_layout:
                if (isSelf) {
                    selectTime();
                }
                break;
            case R.id.activity_agent_add_keys_img:
                if (isSelf) {
                    // With no uploaded photo the tap goes straight to the source chooser; once
                    // imgUrl is set, the view/change dialog is shown instead.
                    if (Common.isEmpty(imgUrl)) {
                        photoDialog.show();
                    } else {
                        infoDialog.show();
                    }
                } else {
                    // Read-only users can only view the existing photo, through the same tagged
                    // viewer fragment used by infoDialog.
                    photoFragment = PhotoFragment.getInstance();
                    List<String> photos = new ArrayList<>();
                    photos.add("http://img.rental.example/" + imgUrl);
                    photoFragment.setImageURL(photos, 0);

                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }

                break;
            case R.id.activity_agent_add_keys_submit:
                // The mode chosen in initView decides the endpoint: an empty keyId posts a new
                // record, otherwise the update path carries the id.
                if (Common.isEmpty(keyId)) {
                    keyAdd();
                } else {
                    keyUpdate();
                }
                break;
        }
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        // Shown before the system prompt; "proceed" continues to the runtime permission request
        // and "cancel" ends it, which leads to the denied callback.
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
                .setMessage("应用将要申请照相录像权限").show();
    }

    //授权失败的回调
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied() {
        // Runs when the user refuses in the system prompt; the photo action is dropped.
        ToastUtils.show("您拒绝了权限");
    }

    //用户选择了不再提示属性
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Both buttons only close the dialog; nothing reopens the permission prompt or settings
        // from here.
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
                .setMessage("您已经禁止了照相录像权限").show();
    }

    //拍照
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        //判断外部存储是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Captures go into a "youjuyuan" folder under FileUtil.getSDPath(). If a plain
                // file already has that name and can be written, it is deleted and replaced by a
                // directory so the capture path can be created.
                File tempDir = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                } else {
                    if (!tempDir.isDirectory()) {
                        if (tempDir.canWrite()) {
                            tempDir.delete();
                            tempDir.mkdirs();
                        }
                    }
                }

                // The file name is the current epoch time in milliseconds plus ".jpg", so repeated
                // captures do not overwrite each other; the empty file is created up front for the
                // camera app to write into.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator
                        + new Date().getTime() + ".jpg");

                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                //获取当前系统的android版本号
                int currentapiVersion = Build.VERSION.SDK_INT;
                Intent intent;
                if (currentapiVersion >= Build.VERSION_CODES.N) {
                    //7.0及以上通过MediaStore生成拍照输出的Uri
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());

                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//允许临时读写
                        // If the MediaStore insert returns null, the camera is still launched, but
                        // without EXTRA_OUTPUT, so nothing is written to localTempImgFileName by
                        // this request.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("无法打开相机");
                    }
                } else {
                    // Below 7.0 the file Uri can be passed directly; request code 102 is matched
                    // in onActivityResult.
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 102);    //102 为拍照请求
                }
            } catch (NullPointerException ex) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    //相册
    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Gallery pick returns a content Uri under request code 101, which onActivityResult
        // resolves back to a File.
        Intent choiceI = new Intent(Intent.ACTION_PICK);
        choiceI.setType("image/*");
        startActivityForResult(choiceI, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher run takePhoto or choicePhoto after a grant, or
        // the denied / never-ask callbacks otherwise.
        AgentAddKeysActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery or selection screens are ignored, so existing field values
        // stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The gallery Uri is converted to a File because compression and upload in
                    // setPhoto work from a file.
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    Bitmap bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102: //拍照回调中
                    // The capture file is held in a field, so if it is null here the shared
                    // "cannot get image" message is shown instead of continuing.
                    if (localTempImgFileName == null) {
                        setPhoto(null, null);
                        break;
                    }
                    try {
                        String url = "";
                        try {
                            // Below 7.0 the capture is also inserted into the system gallery and
                            // that returned Uri is used for the preview bitmap; on 7.0 and later
                            // url stays empty and the file Uri is used, since the MediaStore row
                            // was already created in takePhoto.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                        }

                        Uri originalUri;
                        if (!Common.isEmpty(url)) {
                            originalUri = Uri.parse(url);
                        } else {
                            originalUri = Uri.fromFile(localTempImgFileName);
                        }

                        Bitmap bitmap2 = BitmapUtil.getContentImage(originalUri, 100, 100);

                        setPhoto(localTempImgFileName, bitmap2);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;
                // The selection screen returns an AgencyList under "Result"; for a store pick the
                // id comes from pk_agency_id.
                case 228:
                    AgencyList agencyList = data.getParcelableExtra("Result");
                    storeId = agencyList.getPk_agency_id();
                    activity_agent_add_keys_store.setText(agencyList.getAgency_name());
                    break;
                // For a receiver pick the same AgencyList type is returned, but the id is taken
                // from fk_user_id and the label from broker_name.
                case 229:
                    AgencyList agencyList1 = data.getParcelableExtra("Result");
                    peopleId = agencyList1.getFk_user_id();
                    activity_agent_add_keys_people.setText(agencyList1.getBroker_name());
                    break;
            }
        }
    }

    /**
     * Only the file drives the upload: a null file shows the retry message, otherwise Luban
     * compresses it asynchronously and the compressed file is passed on to uploadImage.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if (file == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
        } else {
            Luban.with(this).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    uploadImage(file);
                }

                @Override
                public void onError(Throwable e) {
                    // Compression failure reuses the same retry message as a missing file, so the
                    // user cannot tell the two apart.
                    ToastUtils.show("无法获取到该图片，请重新选择");
                }
            }).launch();
        }
    }

    //上传图片
    private void uploadImage(File file) {
        // Multipart form with the user token and the image file; the reply supplies both the path
        // to store and a URL to preview.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("file", file);
        HttpRequest.post("http://api.rental.example/broker/upload-img", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<UploadRoomImages> response1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse<UploadRoomImages>>() {
                    }.getType());

                    // saveUrl becomes imgUrl, the value later sent as key_img and the one that
                    // switches image taps to the view/change dialog; the preview loads the
                    // separate url field.
                    imgUrl = response1.getData().getSaveUrl();
                    Common.setImage(AgentAddKeysActivity.this, response1.getData().getUrl(), activity_agent_add_keys_img);

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                Common.netBackError(i, s);
            }
        });
    }

    //新增钥匙
    private void keyAdd() {
        // Checks run in a fixed order (store, receiver, time, number, count, photo), and only the
        // first missing item is reported before returning without a request.
        if (Common.isEmpty(storeId)) {
            ToastUtils.show("请选择钥匙门店");
            return;
        }
        if (Common.isEmpty(peopleId)) {
            ToastUtils.show("请选择收钥匙人");
            return;
        }
        if (Common.isEmpty(time)) {
            ToastUtils.show("请选择收钥时间");
            return;
        }
        if (Common.isEmpty(activity_agent_add_keys_number.getText().toString())) {
            ToastUtils.show("请填写钥匙编号");
            return;
        }
        if (Common.isEmpty(activity_agent_add_keys_amount.getText().toString())) {
            ToastUtils.show("请填写钥匙数量");
            return;
        }
        if (Common.isEmpty(imgUrl)) {
            ToastUtils.show("请上传钥匙图片");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("fk_housing_id", houseId);
        requestParams.addFormDataPart("fk_agency_id", storeId);
        requestParams.addFormDataPart("fk_user_id", peopleId);
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("collect_time", time);
        requestParams.addFormDataPart("key_number", activity_agent_add_keys_number.getText().toString());
        requestParams.addFormDataPart("key_count", activity_agent_add_keys_amount.getText().toString());

        // In add mode the remark is sent only when something was typed; otherwise the field is
        // left out of the form.
        if (!Common.isEmpty(activity_agent_add_keys_remark.getText().toString())){
            requestParams.addFormDataPart("key_remark", activity_agent_add_keys_remark.getText().toString());
        }

        requestParams.addFormDataPart("key_img", imgUrl);
        HttpRequest.post("http://api.rental.example/broker/key-add", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());

                // The server message is shown whatever the status; only status 200 sets RESULT_OK
                // and closes, so on other statuses the form stays open for correction.
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                Common.netBackError(i, s);
            }
        });
    }

    //更新钥匙
    private void keyUpdate() {
        // Same validation as keyAdd, in the same order and with the same messages, so both submit
        // paths reject the same incomplete forms.
        if (Common.isEmpty(storeId)) {
            ToastUtils.show("请选择钥匙门店");
            return;
        }
        if (Common.isEmpty(peopleId)) {
            ToastUtils.show("请选择收钥匙人");
            return;
        }
        if (Common.isEmpty(time)) {
            ToastUtils.show("请选择收钥时间");
            return;
        }
        if (Common.isEmpty(activity_agent_add_keys_number.getText().toString())) {
            ToastUtils.show("请填写钥匙编号");
            return;
        }
        if (Common.isEmpty(activity_agent_add_keys_amount.getText().toString())) {
            ToastUtils.show("请填写钥匙数量");
            return;
        }
        if (Common.isEmpty(imgUrl)) {
            ToastUtils.show("请上传钥匙图片");
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("fk_housing_id", houseId);
        requestParams.addFormDataPart("fk_agency_id", storeId);
        requestParams.addFormDataPart("fk_user_id", peopleId);
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("collect_time", time);
        requestParams.addFormDataPart("key_number", activity_agent_add_keys_number.getText().toString());
        requestParams.addFormDataPart("key_count", activity_agent_add_keys_amount.getText().toString());

        // Unlike keyAdd, key_remark is always part of the update form, so an empty remark is
        // posted as an empty value rather than left out.
        if (!Common.isEmpty(activity_agent_add_keys_amount.getText().toString())){
            requestParams.addFormDataPart("key_remark", activity_agent_add_keys_remark.getText().toString());
        }else {
            requestParams.addFormDataPart("key_remark", "");
        }

        requestParams.addFormDataPart("key_img", imgUrl);
        // The record id goes in the URL path rather than as a form field, and houseId is sent
        // again from the launching intent.
        HttpRequest.post("http://api.rental.example/broker/key-update/" + keyId, requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());

                ToastUtils.show(response.getMsg());
                // A successful update returns RESULT_OK so the caller can refresh, then closes
                // this screen.
                if (response.getStatus() == 200) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                Common.netBackError(i, s);
            }
        });
    }

    //选择时间
    private void selectTime() {
        // The local name time hides the field of the same name, which is why the listener below
        // writes AgentAddKeysActivity.this.time.
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Year, month and day are read as text, so month is 1-based here while Calendar months are
        // 0-based.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar is lenient, so negative months roll into the previous year. For example, in
        // March month is 3: endDate is set with month index 2, which is March, and startDate with
        // index -4, which rolls back to September of the previous year. The picker is thus limited
        // to the last six months up to today.
        startDate.set(year, month - 7, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted by Common.getTimeForMin into the field that keyAdd
                // and keyUpdate check and send as collect_time.
                AgentAddKeysActivity.this.time = Common.getTimeForMin(date);
                activity_agent_add_keys_time.setText(AgentAddKeysActivity.this.time);
                pvTime.dismiss();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(0xFFE00629)//确定按钮文字颜色
                .setCancelColor(0xFFE00629)//取消按钮文字颜色
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(0xFFffffff)//标题背景颜色
                .setBgColor(0xFFffffff)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();
        // A new picker is built on every tap, so the range is always measured from the current
        // day.
        pvTime.show();
    }

    @Override
    public void onBackPressed() {
        // While the tagged photo viewer is attached, back is passed to its own back() handling;
        // otherwise the activity finishes directly.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            ((PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else {
            finish();
        }
    }
}
