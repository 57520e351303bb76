/*
 * Lets an agent supply a business licence image, either from the camera or from the gallery, and
 * uploads it for recognition. The recognised fields are shown, and the next button leads on to the
 * settled-in screen. A bottom dialog routes the choice through the permissions dispatcher to
 * takePhoto or choicePhoto, which start activities with request codes 102 and 101.
 * onActivityResult resolves the captured or picked file and passes it to uploadImage. On success
 * the save URL goes into imgUrl and the parsed fields are copied into the ApplyForCertification
 * object from the intent, which the next button forwards with request code 124.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melnonor.fangdong.model.BusinessLicense;
import com.melnonor.fangdong.model.submission.ApplyForCertification;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.ui.dialog.MyProgressDialog;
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

/**
 * The companion dispatcher class checks and requests permissions and then calls the annotated
 * methods below directly, so those methods must not be made private.
 */
@RuntimePermissions
public class AgentBusinessLicenseActivity extends BaseActivity {
   @BindView(R.id.guest_common_head_title)
   TextView guest_common_head_title;
   @BindView(R.id.activity_agent_business_license_photo)
   ImageView activity_agent_business_license_photo;
   @BindView(R.id.activity_agent_business_license_linear)
   LinearLayout activity_agent_business_license_linear;
   @BindView(R.id.activity_agent_business_license_txt0)
   TextView activity_agent_business_license_txt0;
   @BindView(R.id.activity_agent_business_license_txt1)
   TextView activity_agent_business_license_txt1;
   @BindView(R.id.activity_agent_business_license_txt2)
   TextView activity_agent_business_license_txt2;
   @BindView(R.id.activity_agent_business_license_txt3)
   TextView activity_agent_business_license_txt3;
   @BindView(R.id.activity_agent_business_license_txt4)
   TextView activity_agent_business_license_txt4;
   @BindView(R.id.activity_agent_business_license_txt5)
   TextView activity_agent_business_license_txt5;
   @BindView(R.id.activity_agent_business_license_txt6)
   TextView activity_agent_business_license_txt6;
   @BindView(R.id.activity_agent_business_license_txt7)
   TextView activity_agent_business_license_txt7;
   @BindView(R.id.activity_agent_business_license_txt8)
   TextView activity_agent_business_license_txt8;

   /**
    * Created anew by each uploadImage call; the request callbacks show and dismiss whichever
    * dialog the latest call stored here.
    */
   private MyProgressDialog progressDialog;
   private IOSBottomDialog photoDialog;
   /**
    * Holds the file the camera was told to write to, set in takePhoto before launch, or the file
    * resolved from a gallery pick; onActivityResult reads it to upload.
    */
   private File localTempImgFileName;
   /**
    * Read once from the intent extra; each successful upload writes the licence fields into this
    * same object, which is then passed on unchanged in identity.
    */
   private ApplyForCertification applyForCertification;
   /**
    * Set only by a successful upload response; while it is empty, the next button refuses to move
    * on.
    */
   private String imgUrl;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_agent_business_license);
      ButterKnife.bind(this);
      initView();
   }

   private void initView() {
      guest_common_head_title.setText("认证");
      applyForCertification = getIntent().getParcelableExtra("ApplyForCertification");
      // Index 0 runs the camera path and index 1 the gallery path, each through the dispatcher so
      // permissions are checked before the action starts.
      photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
         @Override
         public void onBottomDialogListener(int i) {
            switch (i) {
               case 0:
                  AgentBusinessLicenseActivityPermissionsDispatcher.takePhotoWithCheck(AgentBusinessLicenseActivity.this);
                  break;
               case 1:
                  AgentBusinessLicenseActivityPermissionsDispatcher.choicePhotoWithCheck(AgentBusinessLicenseActivity.this);
                  break;
            }
         }
      }).setStrFirst("拍照").setStrSecond("相册").create();
   }

   @OnClick({R.id.guest_common_head_back, R.id.activity_agent_business_license_next, R.id.activity_agent_business_license_photo})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.guest_common_head_back:
            finish();
            break;
         case R.id.activity_agent_business_license_photo:
            photoDialog.show();
            break;
         case R.id.activity_agent_business_license_next:
            // Because only a successful upload fills imgUrl, this blocks moving on until a licence
            // has been recognised.
            if (Common.isEmpty(imgUrl)) {
               ToastUtils.show("请传入营业执照");
            } else {
               Intent intent = new Intent(this, AgentSettledInActivity.class);
               intent.putExtra("ApplyForCertification", applyForCertification);
               // Request code 124 is matched in onActivityResult, so a successful result from the
               // next screen closes this one as well.
               startActivityForResult(intent, 124);
            }
            break;
      }
   }

   /**
    * Shown by the dispatcher when a rationale is due for the camera path; proceed asks the system
    * for the camera permissions again and cancel leads to the denial toast.
    */
   @SuppressLint({"NoCorrespondingNeedsPermission"})
   @OnShowRationale({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   void showRationaleForRecord(final PermissionRequest request) {
      new AlertDialog.Builder(this)
              .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    request.proceed();
                 }
              }).setNegativeButton("不给", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            request.cancel();
         }
      })
              .setCancelable(false)
              .setMessage("应用将要申请照相录像权限").show();
   }

   /**
    * Runs when the camera permissions are refused while a rationale would still be offered, or
    * when the rationale dialog is declined.
    */
   @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   void showRecordDenied() {
      ToastUtils.show("您拒绝了权限");
   }

   /**
    * Runs when a camera permission request is refused and the system no longer offers a rationale;
    * both buttons only close the dialog.
    */
   @OnNeverAskAgain({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   void onRecordNeverAskAgain() {
      new AlertDialog.Builder(this)
              .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                 }
              }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
         }
      })
              .setCancelable(false)
              .setMessage("您已经禁止了照相录像权限").show();
   }

   /**
    * Needs mounted external storage. Builds a jpg path under a folder there, remembers it in
    * localTempImgFileName and asks the camera app to write the photo to it, with the result
    * arriving as request code 102.
    */
   @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   void takePhoto() {
      if (Environment.getExternalStorageState().equals(
              Environment.MEDIA_MOUNTED)) {
         try {
            File avaterimgPath = new File(FileUtil.getSDPath()
                    + File.separator + "youjuyuan"); // 创建路径
            // If the path already exists but is not a directory, it is replaced by a directory
            // only when it is writable; an existing directory is kept as is.
            if (!avaterimgPath.exists()) { // 判断目录是否存在
               avaterimgPath.mkdirs(); // 创建目录
            } else {
               if (avaterimgPath.isDirectory())// 判断是否是目录
               {
                  // no delete file !!
               } else {
                  if (avaterimgPath.canWrite()) {
                     avaterimgPath.delete();
                     avaterimgPath.mkdirs(); // 创建目录
                  }
               }
            }
            // Named by the current time in milliseconds plus .jpg, so each capture gets a fresh
            // name unless two start within the same millisecond.
            localTempImgFileName = new File(FileUtil.getSDPath()
                    + File.separator + "youjuyuan" + File.separator
                    + (new Date()).getTime() + ".jpg");
            if (!localTempImgFileName.exists()) {
               try {
                  localTempImgFileName.createNewFile();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
            // 判断当前系统
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               // From Android 7 on, a file URI in the capture intent is not allowed, so the path
               // is registered in MediaStore and the resulting content URI is handed to the camera
               // instead.
               try {
                  ContentValues contentValues = new ContentValues(1);
                  contentValues.put(MediaStore.Images.Media.MIME_TYPE,
                          "image/jpg");
                  contentValues.put(MediaStore.Images.Media.DATA,
                          localTempImgFileName.getAbsolutePath());
                  Uri uri = getContentResolver().insert(
                          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                          contentValues);
                  Intent intentFromCapture = new Intent(
                          MediaStore.ACTION_IMAGE_CAPTURE);
                  // 指定照片保存路径
                  intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                          | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                  // If the insert gives no URI, the camera is still started but without an output
                  // location.
                  if (uri != null) {
                     intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                     intentFromCapture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                  }
                  startActivityForResult(intentFromCapture, 102);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               // 启动相机程序
               Intent intentFromCapture = new Intent(
                       MediaStore.ACTION_IMAGE_CAPTURE);
               // Below Android 7 the camera can be given the file URI directly.
               Uri uri = Uri.fromFile(localTempImgFileName);
               intentFromCapture.putExtra("orientation", 0);
               intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
               startActivityForResult(intentFromCapture, 102);
            }

         } catch (NullPointerException e) {
            ToastUtils.show("读取存储路径失败");
         }
      } else {
         ToastUtils.show("没有可用存储卡");
      }
   }

   /**
    * Lets any app that can pick an image respond; the result comes back with request code 101.
    */
   @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   void choicePhoto() {
      Intent innerIntent = new Intent(Intent.ACTION_PICK);
      innerIntent.setType("image/*");
      startActivityForResult(innerIntent, 101);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Passes the grant results on so the dispatcher can run the pending photo action or report
      // the refusal.
      AgentBusinessLicenseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled or failed results are ignored for all three request codes, so
      // localTempImgFileName keeps its previous value.
      if (resultCode == RESULT_OK) {
         switch (requestCode) {
            case 101:
               // 相册
               localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
               BitmapUtil.getContentImage(data.getData(), 100, 100);
               uploadImage(localTempImgFileName);
               break;
            case 102:
               //  拍照
               if (localTempImgFileName == null) {
                  ToastUtils.show("无法获取到该图片，请重新选择");
                  break;
               }
               try {
                  // Starts empty and stays empty from Android 7 on, because the gallery insert
                  // below is skipped there.
                  String url = "";
                  // Below Android 7 this also adds the photo to the gallery (from 7 on, the camera
                  // wrote it there already). If this gives null or throws, the file URI below is used
                  // instead.
                  try {
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        url = MediaStore.Images.Media
                                .insertImage(getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(), null,
                                        null);
                     }
                  } catch (NullPointerException e) {
                     e.printStackTrace();
                  }
                  // If this throws FileNotFoundException, the upload below is skipped and the
                  // user is told.
                  BitmapUtil.getContentImage(!Common.isEmpty(url) ? Uri.parse(url)
                          : Uri.fromFile(localTempImgFileName), 100, 100);
                  uploadImage(localTempImgFileName);
               } catch (FileNotFoundException e) {
                  e.printStackTrace();
                  ToastUtils.show("无法获取到该图片，请重新选择");
               }
               break;
            // The settled-in screen finished with RESULT_OK, so this screen reports success to its
            // own caller and closes.
            case 124:
               setResult(RESULT_OK);
               finish();
               break;
         }
      }
   }

   /**
    * Sends the token and the file as form data. The cancel handler of the progress dialog cancels
    * the request by the same URL string used in the post, so the two strings must stay identical.
    */
   private void uploadImage(File file) {
      progressDialog = MyProgressDialog.create(this, "上传识别中", true, new DialogInterface.OnCancelListener() {
         @Override
         public void onCancel(DialogInterface dialog) {
            HttpRequest.cancel("https://api.rental.example/broker/business-license");
         }
      });
      RequestParams params = new RequestParams();
      params.addFormDataPart("token", MyApplication.getInstance().getToken());
      params.addFormDataPart("file", file);

      HttpRequest.post("https://api.rental.example/broker/business-license",
              params, new StringHttpRequestCallback() {
                 @Override
                 public void onStart() {
                    super.onStart();
                    // Avoids showing the dialog a second time if it is already up.
                    if (!progressDialog.isShowing()) {
                       progressDialog.show();
                    }
                 }

                 @Override
                 protected void onSuccess(String responseBody) {
                    super.onSuccess(responseBody);
                    // The body is parsed twice: first without a data type, only to read status and
                    // message, then, when status is 200, again with BusinessLicense as the data
                    // type.
                    CommonResponse commonResponse = Common.getGson().fromJson(responseBody,
                            new TypeToken<CommonResponse>() {
                            }.getType());
                    // Dismissed before branching, so the dialog closes on both the success and the
                    // error status.
                    progressDialog.dismiss();
                    if (commonResponse.getStatus() == 200) {
                       CommonResponse<BusinessLicense> model = Common.getGson().fromJson(responseBody,
                               new TypeToken<CommonResponse<BusinessLicense>>() {
                               }.getType());
                       // The save URL is what gets stored and submitted, while the plain URL is
                       // only used to load the preview image.
                       imgUrl = model.getData().getSaveUrl();
                       Common.setImage(AgentBusinessLicenseActivity.this, model.getData().getUrl(), activity_agent_business_license_photo);
                       activity_agent_business_license_txt0.setVisibility(View.GONE);
                       activity_agent_business_license_linear.setVisibility(View.VISIBLE);
                       // Each recognised field goes to its own text view, txt1 through txt8, in
                       // the same order as the setters below copy the fields into the application.
                       activity_agent_business_license_txt1.setText(model.getData().getBusiness_license().getZjbh());
                       activity_agent_business_license_txt2.setText(model.getData().getBusiness_license().getShxydm());
                       activity_agent_business_license_txt3.setText(model.getData().getBusiness_license().getDwmc());
                       activity_agent_business_license_txt4.setText(model.getData().getBusiness_license().getDz());
                       activity_agent_business_license_txt5.setText(model.getData().getBusiness_license().getFr());
                       activity_agent_business_license_txt6.setText(model.getData().getBusiness_license().getYxq());
                       activity_agent_business_license_txt7.setText(model.getData().getBusiness_license().getClrq());
                       activity_agent_business_license_txt8.setText(model.getData().getBusiness_license().getLx());
                       // These values reach the next screen through the shared
                       // ApplyForCertification object passed in the intent.
                       applyForCertification.setBusiness_license(imgUrl);
                       applyForCertification.setBl_register_no(model.getData().getBusiness_license().getZjbh());
                       applyForCertification.setBl_credit_code(model.getData().getBusiness_license().getShxydm());
                       applyForCertification.setBl_company_name(model.getData().getBusiness_license().getDwmc());
                       applyForCertification.setBl_company_address(model.getData().getBusiness_license().getDz());
                       applyForCertification.setBl_legal_person(model.getData().getBusiness_license().getFr());
                       applyForCertification.setBl_expiry_date(model.getData().getBusiness_license().getYxq());
                       applyForCertification.setBl_establish_date(model.getData().getBusiness_license().getClrq());
                       applyForCertification.setBl_type(model.getData().getBusiness_license().getLx());
                    } else {
                       // Any status other than 200 leaves imgUrl and the shown fields as they were
                       // and shows the server's message.
                       ToastUtils.show(commonResponse.getMsg());
                    }
                 }

                 @Override
                 public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // Transport or HTTP failure: the dialog is closed and reporting is left to
                    // Common.netBackError.
                    progressDialog.dismiss();
                    Common.netBackError(errorCode, msg);
                 }
              });
   }
}
