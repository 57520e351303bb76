/*
 * Gates the activity's photo actions behind runtime permissions. Each WithCheck method runs its
 * action at once if every permission in its group is held, and otherwise asks the system. The
 * activity must forward its result to onRequestPermissionsResult, which runs the action once all
 * permissions are granted. Taking a photo needs camera plus storage and may first show a rationale
 * through a TakePhotoPermissionRequest; choosing a photo needs only storage and has no rationale
 * or denial handling.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 权限申请工具类
 */

final class AgentAddCustomerDemandActivityPermissionsDispatcher {
    /**
     * Permissions for taking a photo; all three must be granted before takePhoto runs.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The request codes must differ so onRequestPermissionsResult can tell the two groups apart: 2
     * for taking a photo, 3 for choosing one.
     */
    private static final int REQUEST_TAKEPHOTO = 2;
    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CHOICEPHOTO = 3;

    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private AgentAddCustomerDemandActivityPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(AgentAddCustomerDemandActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
            target.showRationaleForRecord(new AgentAddCustomerDemandActivityPermissionsDispatcher.TakePhotoPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }

    }

    static void choicePhotoWithCheck(AgentAddCustomerDemandActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }

    }

    static void onRequestPermissionsResult(AgentAddCustomerDemandActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                // verifyPermissions is true only when every result is granted; an empty result
                // array, as after an interrupted request, counts as not granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
                    target.onRecordNeverAskAgain();
                } else {
                    target.showRecordDenied();
                }
                break;
            case REQUEST_CHOICEPHOTO:
                // A denied storage request is ignored, so choosing a photo simply does nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choicePhoto();
                }
            default:
        }
    }

    /**
     * Passed to showRationaleForRecord so the activity can resume or abandon the camera request
     * after explaining it.
     */
    private static final class TakePhotoPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a request kept by a dialog does not keep a finished activity alive; both
         * actions do nothing once the activity is gone.
         */
        private final WeakReference<AgentAddCustomerDemandActivity> weakTarget;

        private TakePhotoPermissionRequest(AgentAddCustomerDemandActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        /**
         * Issues the same request with code 2 as takePhotoWithCheck, so the answer arrives through
         * the REQUEST_TAKEPHOTO branch.
         */
        public void proceed() {
            AgentAddCustomerDemandActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, AgentAddCustomerDemandActivityPermissionsDispatcher.PERMISSION_TAKEPHOTO, AgentAddCustomerDemandActivityPermissionsDispatcher.REQUEST_TAKEPHOTO);
            }

        }

        /**
         * Cancelling the rationale is handled the same way as a plain denial.
         */
        public void cancel() {
            AgentAddCustomerDemandActivity target = this.weakTarget.get();
            if (target != null) {
                target.showRecordDenied();
            }

        }
    }
}
