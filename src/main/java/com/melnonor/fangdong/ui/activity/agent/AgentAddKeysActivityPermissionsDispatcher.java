/*
 * Gates the two photo actions of AgentAddKeysActivity behind runtime permissions. Each WithCheck
 * method runs its action at once when every permission in its group is held. Otherwise it asks the
 * system with a request code, and onRequestPermissionsResult maps that code back to the action or
 * to the activity's denial callbacks. Taking a photo needs the camera plus storage and may show a
 * rationale first, while choosing a photo needs storage only and asks directly. The activity must
 * forward its permission results here for a pending action to run.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AgentAddKeysActivityPermissionsDispatcher {
  /**
   * Request codes 6 and 7 must stay distinct, because onRequestPermissionsResult picks its branch
   * by the code alone.
   */
  private static final int REQUEST_TAKEPHOTO = 6;

  private static final String[] PERMISSION_TAKEPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 7;

  private static final String[] PERMISSION_CHOICEPHOTO = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AgentAddKeysActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AgentAddKeysActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      // When a rationale is due, the activity gets a request object and decides whether to proceed
      // or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
        target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
      }
    }
  }

  static void choicePhotoWithCheck(AgentAddKeysActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AgentAddKeysActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        } else {
          // After a denial, if no rationale is due the user has chosen not to be asked again, so
          // the never-ask callback runs. Otherwise the plain denial callback runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
            target.onRecordNeverAskAgain();
          } else {
            target.showRecordDenied();
          }
        }
        break;
      case REQUEST_CHOICEPHOTO:
        // A denied storage request reaches break with no callback.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.choicePhoto();
        }
        break;
      default:
        break;
    }
  }

  private static final class TakePhotoPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding a finished activity alive. Both
     * proceed and cancel do nothing once the activity has been collected.
     */
    private final WeakReference<AgentAddKeysActivity> weakTarget;

    private TakePhotoPermissionRequest(AgentAddKeysActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      AgentAddKeysActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }

    @Override
    public void cancel() {
      AgentAddKeysActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
