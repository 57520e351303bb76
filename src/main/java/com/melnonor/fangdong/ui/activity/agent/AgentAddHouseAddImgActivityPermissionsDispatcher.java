/*
 * Runs AgentAddHouseAddImgActivity's takePhoto or choicePhoto only when their permissions are
 * granted. Each WithCheck method calls straight through if all its listed permissions are held;
 * otherwise it requests them under its own request code. onRequestPermissionsResult maps that code
 * back to the action once the results verify as granted. A denied request ends with nothing
 * called.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AgentAddHouseAddImgActivityPermissionsDispatcher {
  /**
   * The two request codes must differ, because the switch below tells the flows apart only by this
   * value.
   */
  private static final int REQUEST_TAKEPHOTO=0x4;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private static final int REQUEST_CHOICEPHOTO=0x5;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private AgentAddHouseAddImgActivityPermissionsDispatcher() {
  }

  /**
   * Taking a photo needs the camera permission on top of both storage permissions; choosing one
   * needs only the storage pair.
   */
  static void takePhotoWithCheck(AgentAddHouseAddImgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(AgentAddHouseAddImgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  /**
   * Takes effect only if the activity passes its own permission result here. Any other request
   * code falls to default and is ignored.
   */
  static void onRequestPermissionsResult(AgentAddHouseAddImgActivity target, int requestCode,
      int[] grantResults) {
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
