/*
 * Guards two photo actions of AgentModifyNewHouseActivity behind runtime permissions. Each
 * ...WithCheck call runs its action at once if every listed permission is already held, and
 * otherwise requests them under its own code. The activity must forward its permission results to
 * onRequestPermissionsResult, which reruns the matching action only when all results were granted.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AgentModifyNewHouseActivityPermissionsDispatcher {
  /**
   * Separate request codes let the result callback tell which action asked for permissions.
   */
  private static final int REQUEST_TAKEPHOTO = 16;

  private static final int REQUEST_CHOICEPHOTO = 17;

  /**
   * Taking a photo needs the camera plus both storage permissions, while choosing one needs only
   * the storage pair.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AgentModifyNewHouseActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AgentModifyNewHouseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(AgentModifyNewHouseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AgentModifyNewHouseActivity target, int requestCode,
      int[] grantResults) {
    // A denial, or an unknown request code, results in no call and no feedback from here.
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      }
      break;
      case REQUEST_CHOICEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.choicePhoto();
      }
      break;
      default:
      break;
    }
  }
}
