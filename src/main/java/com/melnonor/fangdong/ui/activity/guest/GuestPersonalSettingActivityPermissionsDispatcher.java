/*
 * Runs the activity's take-photo and choose-photo actions only once the needed runtime permissions
 * are granted. Each WithCheck method runs its action at once if every permission in its array is
 * already held, and otherwise asks the system with a request code. The activity must pass its
 * permission results to onRequestPermissionsResult, which uses that code to either run the action
 * or report the denial. Only the take-photo path can first show a rationale, through a request
 * object the activity later proceeds with or cancels.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GuestPersonalSettingActivityPermissionsDispatcher {

    /**
     * The request codes tell the two flows apart in onRequestPermissionsResult, so they must stay
     * distinct, and proceed() must reuse 18 so its result reaches the take-photo case.
     */
    private static final int REQUEST_TAKEPHOTO = 18;

    private static final int REQUEST_CHOICEPHOTO = 19;

    /**
     * Taking a photo needs the camera permission plus both storage permissions, and all three must
     * be granted.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private GuestPersonalSettingActivityPermissionsDispatcher() {
    }

    /**
     * Three outcomes: the permissions are held, so takePhoto runs now; Android says a rationale
     * should be shown, so the activity gets a request object and nothing else happens until it
     * calls proceed or cancel; otherwise the system is asked directly with code 18.
     */
    static void takePhotoWithCheck(GuestPersonalSettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
            target.showRationaleForRecord(new GuestPersonalSettingActivityPermissionsDispatcher.TakePhotoPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    /**
     * Unlike take-photo, this path has no rationale branch.
     */
    static void choicePhotoWithCheck(GuestPersonalSettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(GuestPersonalSettingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
                    target.onRecordNeverAskAgain();
                } else {
                    target.showRecordDenied();
                }
                break;
            case REQUEST_CHOICEPHOTO:
                // A denied choose-photo request is dropped without any callback to the activity.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choicePhoto();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Held by the activity while its rationale is on screen, and keeps only a weak reference so a
     * pending rationale does not keep a finished activity alive; if the activity has been
     * collected, both proceed and cancel do nothing.
     */
    private static final class TakePhotoPermissionRequest implements PermissionRequest {
        private final WeakReference<GuestPersonalSettingActivity> weakTarget;

        private TakePhotoPermissionRequest(GuestPersonalSettingActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            GuestPersonalSettingActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }

        @Override
        public void cancel() {
            GuestPersonalSettingActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale is handled the same as a plain denial.
            target.showRecordDenied();
        }
    }
}
