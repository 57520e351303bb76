/*
 * Checks and requests the runtime permissions for the two photo sources of
 * AgentBusinessLicenseActivity, then calls its annotated methods. The camera path needs three
 * permissions under request code 12, and the gallery path needs two storage permissions under code
 * 13. Each WithCheck method runs the action at once when all permissions are held; otherwise it
 * asks the system. The activity must forward onRequestPermissionsResult here, so granted requests
 * run the action and refused camera requests reach the denial handlers.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AgentBusinessLicenseActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTO = 12;

  private static final int REQUEST_CHOICEPHOTO = 13;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AgentBusinessLicenseActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AgentBusinessLicenseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      // Only the camera path shows a rationale; the request object given to it lets the dialog ask
      // again or report a denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
        target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
      }
    }
  }

  static void choicePhotoWithCheck(AgentBusinessLicenseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      // The gallery path asks the system directly, with no rationale step.
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AgentBusinessLicenseActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        } else {
          // After a refusal, the system offering no rationale means the user chose not to be asked
          // again, so the never-ask handler runs instead of the plain denial toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
            target.onRecordNeverAskAgain();
          } else {
            target.showRecordDenied();
          }
        }
        break;
      case REQUEST_CHOICEPHOTO:
        // A refused gallery request ends here with no message shown.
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
     * Weak, so a pending rationale dialog does not keep a finished activity alive; both callbacks
     * do nothing once it has been collected.
     */
    private final WeakReference<AgentBusinessLicenseActivity> weakTarget;

    private TakePhotoPermissionRequest(AgentBusinessLicenseActivity target) {
      this.weakTarget = new WeakReference<AgentBusinessLicenseActivity>(target);
    }

    @Override
    public void proceed() {
      AgentBusinessLicenseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }

    @Override
    public void cancel() {
      AgentBusinessLicenseActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
