/*
 * Gates the activity's takePhoto and choicePhoto behind runtime permissions. Each WithCheck method
 * runs the action at once when every permission is already held, and otherwise requests them under
 * code 20 or 21. onRequestPermissionsResult, forwarded from the activity, resumes by request code.
 * Only the camera path shows a rationale and tells a plain denial from never-ask-again; a denied
 * picker request does nothing.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GuestRealNameAuthenticationActivityPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 20;
    private static final int REQUEST_CHOICEPHOTO = 21;
    /**
     * Taking a photo needs the camera plus both storage permissions, while choosing a photo needs
     * only the two storage permissions.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private GuestRealNameAuthenticationActivityPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(GuestRealNameAuthenticationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            // When the system wants a rationale, the dialog's request object makes the real
            // request later, through proceed.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
                target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
            }
        }
    }

    static void choicePhotoWithCheck(GuestRealNameAuthenticationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(GuestRealNameAuthenticationActivity target,
            int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
            // Runs the action only when the grant results all report granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.takePhoto();
            } else {
                // After a denial, the system no longer suggesting a rationale means
                // never-ask-again was chosen.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
                    target.onRecordNeverAskAgain();
                } else {
                    target.showRecordDenied();
                }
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

    private static final class TakePhotoPermissionRequest implements PermissionRequest {
        /**
         * Weak, so a rationale dialog left pending cannot keep a destroyed activity alive. If the
         * activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<GuestRealNameAuthenticationActivity> weakTarget;

        private TakePhotoPermissionRequest(GuestRealNameAuthenticationActivity target) {
            this.weakTarget = new WeakReference<GuestRealNameAuthenticationActivity>(target);
        }

        @Override
        public void proceed() {
            GuestRealNameAuthenticationActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }

        @Override
        public void cancel() {
            GuestRealNameAuthenticationActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
