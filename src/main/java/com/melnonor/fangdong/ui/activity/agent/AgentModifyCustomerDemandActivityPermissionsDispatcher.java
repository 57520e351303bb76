/*
 * Wraps AgentModifyCustomerDemandActivity's takePhoto and choicePhoto so each runs only once its
 * runtime permissions are granted. Each WithCheck method runs the action at once when the
 * permissions are held and otherwise requests them; the photo path may first show a rationale. The
 * activity must forward its permission result here so the request code can either resume the
 * action or report the denial. Taking a photo needs the camera plus storage read and write, while
 * choosing one needs only the storage permissions.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AgentModifyCustomerDemandActivityPermissionsDispatcher {
  /**
   * These request codes tell the two permission callbacks apart, so they must not clash with other
   * codes the activity uses.
   */
  private static final int REQUEST_TAKEPHOTO = 14;

  private static final int REQUEST_CHOICEPHOTO = 15;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private AgentModifyCustomerDemandActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(AgentModifyCustomerDemandActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      // When a rationale is due, the activity receives a PermissionRequest and decides whether to
      // proceed with the system prompt or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
        target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
      }
    }
  }

  static void choicePhotoWithCheck(AgentModifyCustomerDemandActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(AgentModifyCustomerDemandActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      } else {
        // After a denial, a false rationale flag means further prompts are suppressed, so the
        // never-ask-again callback runs; otherwise it is an ordinary denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
          target.onRecordNeverAskAgain();
        } else {
          target.showRecordDenied();
        }
      }
      break;
      case REQUEST_CHOICEPHOTO:
      // Denying the choose-photo request triggers no callback, so nothing happens.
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
     * A weak reference keeps a pending request from holding the activity in memory; if the
     * activity has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<AgentModifyCustomerDemandActivity> weakTarget;

    private TakePhotoPermissionRequest(AgentModifyCustomerDemandActivity target) {
      this.weakTarget = new WeakReference<AgentModifyCustomerDemandActivity>(target);
    }

    @Override
    public void proceed() {
      AgentModifyCustomerDemandActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }

    @Override
    public void cancel() {
      AgentModifyCustomerDemandActivity target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
