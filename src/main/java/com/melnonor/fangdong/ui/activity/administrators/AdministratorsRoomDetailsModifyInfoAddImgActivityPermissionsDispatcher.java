/*
 * Makes the photo actions of AdministratorsRoomDetailsModifyInfoAddImgActivity run only after
 * their runtime permissions are granted. Each WithCheck method calls the action at once when all
 * of its permissions are held; otherwise it asks the system, tagged with a request code. The
 * activity must pass its permission result into onRequestPermissionsResult, which uses that code
 * to run the matching action.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AdministratorsRoomDetailsModifyInfoAddImgActivityPermissionsDispatcher {
  /**
   * Request codes are what link a system permission result back to the action that asked for it.
   */
  private static final int REQUEST_TAKEPHOTO = 0;

  /**
   * Taking a photo needs camera access plus both storage permissions; choosing one needs only the
   * storage pair.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 1;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AdministratorsRoomDetailsModifyInfoAddImgActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AdministratorsRoomDetailsModifyInfoAddImgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      // The action does not run here; it runs later only if the forwarded result reports the
      // permissions granted.
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(AdministratorsRoomDetailsModifyInfoAddImgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AdministratorsRoomDetailsModifyInfoAddImgActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      // The action runs only when every requested permission was granted; a denial does nothing,
      // with no callback to the activity.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      }
      break;
      case REQUEST_CHOICEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.choicePhoto();
      }
      break;
      // Request codes from other permission requests in the activity are ignored.
      default:
      break;
    }
  }
}
