/*
 * Lets an agent create or edit one floor-plan entry (rooms, halls, toilets, area, optional price,
 * optional orientation, sale state and a plan image) and hands it back to the caller as an
 * Apartment extra with RESULT_OK. An Apartment passed in under the key "Apartment" pre-fills the
 * form and switches the title to edit mode. For the image, a bottom dialog goes through the
 * permission dispatcher to the camera or the gallery, then onActivityResult, Luban compression and
 * a multipart upload whose returned save URL is kept in imgUrl. Orientation and sale state are
 * picked in AgentSelectActivity and come back as an id plus a display label. preservation checks
 * the required fields and builds the result only when all of them are filled.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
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

/**
 * 经纪人-添加户型
 */
@RuntimePermissions
public class AgentAddNewHouseAddApartmentActivity extends BaseActivity
{
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_img)
    ImageView activity_agent_add_new_house_add_apartment_img;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_close)
    ImageView activity_agent_add_new_house_add_apartment_close;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_orientation)
    TextView activity_agent_add_new_house_add_apartment_orientation;
    /**
     * Room, hall, toilet, area and price are read back as plain text in preservation; only price
     * may be left empty.
     */
    @BindView(R.id.activity_agent_add_new_house_add_apartment_room) TextView activity_agent_add_new_house_add_apartment_room;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_hall) TextView activity_agent_add_new_house_add_apartment_hall;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_toilet) TextView activity_agent_add_new_house_add_apartment_toilet;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_state) TextView activity_agent_add_new_house_add_apartment_state;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_area) TextView activity_agent_add_new_house_add_apartment_area;
    @BindView(R.id.activity_agent_add_new_house_add_apartment_price) TextView activity_agent_add_new_house_add_apartment_price;

    /**
     * Built once in initView and shown each time the plan image is tapped.
     */
    private IOSBottomDialog photoDialog;

    /**
     * imgUrl holds the save URL returned by the upload and must be non-empty to save;
     * orientationId and stateId are ids from the selection screen, and the two Str fields are
     * their display labels.
     */
    private String imgUrl,orientationId,stateId,orientationStr,stateStr;
    /**
     * File the camera writes to, or the file resolved from a gallery pick; its path survives
     * activity recreation through the instance state.
     */
    private File localTempImgFileName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built because the activity can be recreated while the
        // camera app is in front; without it, the camera result handler would have no file to
        // read.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null)
        {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        setContentView(R.layout.activity_agent_add_new_house_add_apartment);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (localTempImgFileName != null)
        {
            // Uses the same key that onCreate reads back.
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    private void initView()
    {
        guest_common_head_title.setText("添加户型");
        // A non-null extra means edit mode; without it the form starts empty and the title stays
        // "添加户型".
        Apartment apartment = getIntent().getParcelableExtra("Apartment");
        if (apartment != null)
        {
            // Copying the ids, labels and existing URL into fields lets a save succeed without
            // picking the image, orientation or state again.
            imgUrl = apartment.getUrl();
            orientationId = apartment.getOrientation();
            stateId = apartment.getState();

            orientationStr = apartment.getOrientationStr();
            stateStr = apartment.getStateStr();

            guest_common_head_title.setText("修改户型");
            Common.setImage(this,apartment.getUrl(),activity_agent_add_new_house_add_apartment_img);
            activity_agent_add_new_house_add_apartment_orientation.setText(apartment.getOrientationStr());
            activity_agent_add_new_house_add_apartment_state.setText(apartment.getStateStr());
            activity_agent_add_new_house_add_apartment_room.setText(apartment.getRoom());
            activity_agent_add_new_house_add_apartment_hall.setText(apartment.getHall());
            activity_agent_add_new_house_add_apartment_toilet.setText(apartment.getToilet());
            activity_agent_add_new_house_add_apartment_area.setText(apartment.getArea());
            activity_agent_add_new_house_add_apartment_price.setText(apartment.getPrice());
        }

        // Position 0 opens the camera and position 1 the gallery; each goes through the
        // dispatcher's WithCheck method, which runs the action only once its permissions are
        // granted.
        photoDialog = new IOSBottomDialog
                .Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                switch (position) {
                    case 0:
                        AgentAddNewHouseAddApartmentActivityPermissionsDispatcher.takePhotoWithCheck(AgentAddNewHouseAddApartmentActivity.this);
                        break;
                    case 1:
                        AgentAddNewHouseAddApartmentActivityPermissionsDispatcher.choicePhotoWithCheck(AgentAddNewHouseAddApartmentActivity.this);
                        break;
                }
            }
        })
                .setStrFirst("拍照上传")
                .setStrSecond("手机相册选取")
                .create();
    }

    /**
     * 显示申请权限原因
     * @param request
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request)
    {
        // proceed asks the system for the camera permissions again, and cancel reports a denial;
        // the dialog is not cancelable, so it closes only through one of the two buttons.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        request.proceed();
                    }
                })
                .setNegativeButton("不给", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("应用将要申请照相录像权限")
                .show();
    }

    /**
     * Reached when the camera request is refused while the system still allows asking again, or
     * when the rationale is declined.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRecordDenied()
    {
        ToastUtils.show("您拒绝了权限");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain()
    {
        // Reached when the camera permissions are refused and the system will no longer show a
        // rationale; both buttons only close the dialog.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了照相录像权限")
                .show();
    }

    /**
     * Needs mounted external storage, prepares a fresh jpg file and starts the camera with request
     * code 102, the code onActivityResult handles as a photo.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE})
    void takePhoto()
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            try
            {
                // If the path exists but is a writable non-directory, it is deleted and recreated
                // as a directory so the photo file can be created inside it.
                File path = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                if (!path.exists()){
                    path.mkdirs();
                } else if (!path.isDirectory() && path.canWrite()) {
                    path.delete();
                    path.mkdirs();
                }

                // The file is named by the current time in milliseconds, so each capture gets a
                // new file and earlier photos are not overwritten.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" +
                        File.separator + new Date().getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri photoUri = null;
                    try
                    {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Audio.Media.DATA, localTempImgFileName.getAbsolutePath());
                        // insert may return null, and then the camera starts without EXTRA_OUTPUT.
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (photoUri != null)
                        {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Removes the row just inserted so a failed launch leaves no empty
                        // MediaStore entry.
                        if (photoUri != null)
                        {
                            getContentResolver().delete(photoUri, null, null);
                        }
                        ToastUtils.show("无法打开相机");
                    }
                }else{
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri imageUri = Uri.fromFile(localTempImgFileName);
                    cameraIntent.putExtra("orientation", 0);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraIntent,102);
                }
            }
            catch (NullPointerException e)
            {
                // A NullPointerException anywhere while building the path or the intent is
                // reported as a failure to read the storage path.
                ToastUtils.show("读取存储路径失败");
            }
        }
        else
        {
            ToastUtils.show("没有可用存储卡");
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto()
    {
        //调用系统相册
        Intent intentPhoto = new Intent(Intent.ACTION_PICK);
        intentPhoto.setType("image/*");
        // Request code 101 is handled in onActivityResult as a gallery pick.
        startActivityForResult(intentPhoto, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required: the dispatcher maps its own request codes back to the action or
        // the denial callback, and without this call a grant would never resume the photo action.
        AgentAddNewHouseAddApartmentActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.activity_agent_add_new_house_add_apartment_img, R.id.guest_common_head_back,R.id.activity_agent_add_new_house_add_apartment_close,
            R.id.activity_agent_add_new_house_add_apartment_orientation_layout,R.id.activity_agent_add_new_house_preservation,
            R.id.activity_agent_add_new_house_add_apartment_state_layout})
    public void onViewClicked(View view)
    {
        // Handles back, open photo dialog, clear image, pick orientation, pick state and save.
        switch (view.getId())
        {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_new_house_add_apartment_img:
                photoDialog.show();
                break;
            case R.id.activity_agent_add_new_house_add_apartment_close:
                // Clearing imgUrl makes preservation refuse to save until a new image has been
                // uploaded.
                imgUrl = null;
                activity_agent_add_new_house_add_apartment_img.setImageResource(R.drawable.activity_agent_add_new_house_add_apartment_img);
                activity_agent_add_new_house_add_apartment_close.setVisibility(View.GONE);
                break;
            case R.id.activity_agent_add_new_house_add_apartment_orientation_layout:
                // Opens the single-choice selection screen for the "toward" field, passing the
                // current id only when one is set; the result returns with code 211.
                Intent orientationIntent = new Intent(this, AgentSelectActivity.class);
                orientationIntent.putExtra("Title","朝向");
                orientationIntent.putExtra("Field","toward");
                orientationIntent.putExtra("IsSingle",true);
                if(!Common.isEmpty(orientationId))
                {
                    orientationIntent.putExtra("Id",orientationId);
                }
                startActivityForResult(orientationIntent,211);
                break;
            case R.id.activity_agent_add_new_house_add_apartment_state_layout:
                // Same as the orientation case but for the "xf_building_status" field, returning
                // with code 238.
                Intent stateIntent = new Intent(this, AgentSelectActivity.class);
                stateIntent.putExtra("Title","出售状态");
                stateIntent.putExtra("Field","xf_building_status");
                stateIntent.putExtra("IsSingle",true);
                if(!Common.isEmpty(stateId))
                {
                    stateIntent.putExtra("Id",stateId);
                }
                startActivityForResult(stateIntent,238);
                break;
            case R.id.activity_agent_add_new_house_preservation:
                preservation();
                break;
        }
    }

    /**
     * 保存
     */
    private void preservation()
    {
        // Checks run in order room, hall, toilet, area, state, image, and the first one that fails
        // shows a toast and stops; for example, room "3" with an empty hall shows "请填写厅" and
        // returns nothing.
        if(Common.isEmpty(activity_agent_add_new_house_add_apartment_room.getText().toString()))
        {
            ToastUtils.show("请填写室");
            return;
        }

        if(Common.isEmpty(activity_agent_add_new_house_add_apartment_hall.getText().toString()))
        {
            ToastUtils.show("请填写厅");
            return;
        }

        if(Common.isEmpty(activity_agent_add_new_house_add_apartment_toilet.getText().toString()))
        {
            ToastUtils.show("请填写卫");
            return;
        }

        if(Common.isEmpty(activity_agent_add_new_house_add_apartment_area.getText().toString()))
        {
            ToastUtils.show("请填写面积");
            return;
        }

        if(Common.isEmpty(stateId))
        {
            ToastUtils.show("请选择状态");
            return;
        }

        if(Common.isEmpty(imgUrl))
        {
            ToastUtils.show("请上传户型图");
            return;
        }

        Apartment apartment = new Apartment();
        apartment.setUrl(imgUrl);
        apartment.setRoom(activity_agent_add_new_house_add_apartment_room.getText().toString());
        apartment.setHall(activity_agent_add_new_house_add_apartment_hall.getText().toString());
        apartment.setToilet(activity_agent_add_new_house_add_apartment_toilet.getText().toString());
        apartment.setArea(activity_agent_add_new_house_add_apartment_area.getText().toString());
        // Orientation and price are optional and are set on the result only when present.
        if(!Common.isEmpty(orientationId))
        {
            apartment.setOrientation(orientationId);
            apartment.setOrientationStr(orientationStr);
        }
        if(!Common.isEmpty(activity_agent_add_new_house_add_apartment_price.getText().toString()))
        {
            apartment.setPrice(activity_agent_add_new_house_add_apartment_price.getText().toString());
        }
        apartment.setState(stateId);
        apartment.setStateStr(stateStr);
        Intent intent = new Intent();
        intent.putExtra("Apartment",apartment);
        // The result uses the same "Apartment" key that initView reads, so the caller can feed an
        // entry back in for editing.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current image and selections unchanged.
        if(resultCode == RESULT_OK)
        {
            Bitmap bm;
            switch (requestCode)
            {
                case 101:
                    // A gallery pick is resolved to a File for upload, and a 100x100 bitmap is
                    // decoded from the same URI.
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    bm = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bm);
                    break;
                case 102:
                    // 拍照后显示
                    try
                    {
                        String uri = "";
                        try
                        {
                            // Below Android N the captured file is copied into the media store and
                            // the bitmap is read from the returned URI; from N on, uri stays empty
                            // and the file URI is used, so "" leads to
                            // Uri.fromFile(localTempImgFileName).
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                uri = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null,
                                        null);
                            }
                        }
                        catch (NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                        bm = BitmapUtil.getContentImage(!Common.isEmpty(uri) ? Uri.parse(uri) : Uri.fromFile(localTempImgFileName), 100,
                                100);
                        setPhoto(localTempImgFileName, bm);
                    } catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                        // A photo that cannot be read asks the user to choose again; no upload
                        // starts.
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }

                    break;
                case 211:
                    // The selection screen returns a BrokerConfig.Item: its type is kept as the id
                    // sent on save, and its value is the label shown.
                    BrokerConfig.Item orientation = data.getParcelableExtra("BrokerConfig");
                    orientationId = orientation.getType();
                    orientationStr = orientation.getValue();
                    activity_agent_add_new_house_add_apartment_orientation.setText(orientation.getValue());
                    break;
                case 238:
                    // Same handling as orientation, filling stateId and stateStr, which
                    // preservation requires.
                    BrokerConfig.Item state = data.getParcelableExtra("BrokerConfig");
                    stateId = state.getType();
                    stateStr = state.getValue();
                    activity_agent_add_new_house_add_apartment_state.setText(state.getValue());
                    break;
            }
        }
    }

    /**
     * A null file ends with a toast; otherwise Luban compresses the file asynchronously and only a
     * successful compression leads to an upload.
     */
    private void setPhoto(File file, Bitmap bitmap)
    {
        if (file == null)
        {
            ToastUtils.show("无法获取到该图片，请重新选择");
            return;
        }

        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener()
                {
                    @Override
                    public void onStart()
                    {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file)
                    {
                        // The compressed file is uploaded, not the original capture or pick.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // TODO 当压缩过程出现问题时调用
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                })
                .launch();
    }

    /**
     * 上传图片
     * @param file
     */
    private void uploadImage(File file)
    {
        // Sends a multipart form with the session token from MyApplication and the image file.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);

        HttpRequest.post("http://api.rental.example/broker/upload-img", params, new StringHttpRequestCallback()
        {
            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo)
            {
                super.onSuccess(responseInfo);
                // The first parse reads only the status, so the data is read as UploadRoomImages
                // only for status 200; other statuses show the server message.
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>()
                {
                }.getType());
                if (response.getStatus() == 200)
                {
                    CommonResponse<UploadRoomImages> roomImagesCommonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<UploadRoomImages>>()
                    {
                    }.getType());
                    // saveUrl is what goes back in the Apartment, while url is only used to
                    // display the image; the close button appears so the upload can be cleared.
                    imgUrl = roomImagesCommonResponse.getData().getSaveUrl();
                    activity_agent_add_new_house_add_apartment_close.setVisibility(View.VISIBLE);
                    Common.setImage(AgentAddNewHouseAddApartmentActivity.this,roomImagesCommonResponse.getData().getUrl(),activity_agent_add_new_house_add_apartment_img);
                }
                else
                {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
                // Network-level failures are reported through Common.netBackError, and imgUrl
                // stays as it was.
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
