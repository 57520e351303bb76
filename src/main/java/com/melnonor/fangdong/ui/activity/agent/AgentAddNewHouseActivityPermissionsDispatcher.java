/*
 * Runs the activity's photo actions only behind runtime permissions. Each WithCheck method runs
 * its action at once if every listed permission is already held; otherwise it requests them under
 * its own request code. The activity must forward its permission-result callback to
 * onRequestPermissionsResult, which runs the matching action only when the grants pass
 * verification.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AgentAddNewHouseActivityPermissionsDispatcher {
  /**
   * Request codes 8 and 9 let the result callback tell the two requests apart. Any other code
   * reaches default and is ignored.
   */
  private static final int REQUEST_TAKEPHOTO = 8;

  private static final int REQUEST_CHOICEPHOTO = 9;

  /**
   * Taking a photo needs the camera as well as storage; choosing a photo needs only storage.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AgentAddNewHouseActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AgentAddNewHouseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(AgentAddNewHouseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AgentAddNewHouseActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      // If a permission is refused, neither action runs and no other callback is made, so the tap
      // has no visible effect.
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
