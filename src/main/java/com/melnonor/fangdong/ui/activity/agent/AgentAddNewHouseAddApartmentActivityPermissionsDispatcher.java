/*
 * Routes the activity's two photo actions through runtime permission checks: each WithCheck call
 * runs the action at once when its permissions are held, and otherwise asks the system under its
 * own request code. The activity must forward onRequestPermissionsResult here, where the request
 * code selects the action to resume or the denial callback. Only the camera path can show a
 * rationale first, through a request object that holds the activity weakly.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 经纪人-添加户型
 */
final class AgentAddNewHouseAddApartmentActivityPermissionsDispatcher
{
    /**
     * Request code 10 belongs to the camera action and 11 to the gallery action; the permission
     * arrays match the activity's NeedsPermission annotations.
     */
    private static final int REQUEST_TAKEPHOTO = 10;

    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_CHOICEPHOTO = 11;

    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private AgentAddNewHouseAddApartmentActivityPermissionsDispatcher()
    {
    }

    static void takePhotoWithCheck(AgentAddNewHouseAddApartmentActivity target)
    {
        // A rationale is shown before asking only when the system reports one should be shown;
        // otherwise the request goes straight to the system dialog.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO))
        {
            target.takePhoto();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO))
        {
            target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(AgentAddNewHouseAddApartmentActivity target)
    {
        // The gallery path has no rationale step and asks directly.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOICEPHOTO))
        {
            target.choicePhoto();
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(AgentAddNewHouseAddApartmentActivity target, int requestCode, int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.takePhoto();
                }
                else
                {
                    // After a refusal, if the system no longer allows a rationale, the user chose
                    // never to be asked again, so that callback runs instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO))
                    {
                        target.onRecordNeverAskAgain();
                    }
                    else
                    {
                        target.showRecordDenied();
                    }
                }
                break;
            case REQUEST_CHOICEPHOTO:
                // For the gallery only a grant is acted on; a refusal leads to no callback.
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.choicePhoto();
                }
                break;
            default:
                break;
        }
    }

    private final static class TakePhotoPermissionRequest implements PermissionRequest
    {
        /**
         * The weak reference lets a pending rationale dialog outlive the activity without keeping
         * it alive; a cleared reference makes proceed and cancel do nothing.
         */
        private final WeakReference<AgentAddNewHouseAddApartmentActivity> weakTarget;

        private TakePhotoPermissionRequest(AgentAddNewHouseAddApartmentActivity target)
        {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed()
        {
            AgentAddNewHouseAddApartmentActivity target = weakTarget.get();
            if (target == null)
            {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, AgentAddNewHouseAddApartmentActivityPermissionsDispatcher
                    .REQUEST_TAKEPHOTO);
        }

        @Override
        public void cancel()
        {
            AgentAddNewHouseAddApartmentActivity target = weakTarget.get();
            if (target == null)
            {
                return;
            }
            target.showRecordDenied();
        }
    }
}
