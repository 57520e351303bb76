/*
 * Handles broadcasts from the JPush SDK by comparing the intent action with fixed strings. A
 * registration broadcast stores the registration id on the application singleton, and custom
 * messages are handed to processCustomMessage. A notification tap parses the notification's JSON
 * extra into a PushModel and starts a screen chosen by its type code. The remaining actions are
 * only logged. printBundle builds the log text for every broadcast before any branch runs, so the
 * raw extras of each action are always logged.
 */
package com.melnonor.fangdong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.model.PushModel;
import com.melnonor.fangdong.ui.activity.UpdateActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushAdministratorsCheckInApplyActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushHousingRepairDetailActivity;
import com.melnonor.fangdong.ui.activity.push.administrators.PushOrderMeetingDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushAppointmentRecordsActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestApplyMoveIntoDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestApplyRentWithdrawalDetailActivity;
import com.melnonor.fangdong.ui.activity.push.guest.PushGuestHousingRepairDetailActivity;
import com.melnonor.fangdong.util.Common;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag used by every message written here, including those from printBundle, so they can
     * all be filtered together.
     */
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras bundle feeds both the logging and every branch below; each branch reads only
        // the keys its own action carries.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        // The constant string is on the left of equals, so a null action matches no branch and
        // falls through to the final else instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            // Keeps the id on the application singleton, so it outlives this broadcast.
            MyApplication.getInstance().setRegistrationId(regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // getInt yields 0 when the key is missing, so a logged ID of 0 means the broadcast
            // carried no ID.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            // Gson maps the EXTRA JSON onto PushModel; a null or empty string gives a null model,
            // while malformed JSON makes fromJson throw.
            PushModel model = Common.getGson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), new TypeToken<PushModel>() {
            }.getType());

            // A push with no payload or no type opens UpdateActivity instead of a detail screen.
            if (model == null || model.getType() == null) {

                Intent i = new Intent(context, UpdateActivity.class);
                // A receiver's context is not an activity, so the launch needs
                // FLAG_ACTIVITY_NEW_TASK to start the screen in a task of its own.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //打开自定义的Activity
                context.startActivity(i);
            } else {

                // A switch on a String compares with equals, so the type must match the digits
                // exactly, e.g. "1" but not " 1"; a type outside "1" to "10" matches no case and
                // nothing is opened.
                switch (model.getType()) {
                    // Types "1" and "2" open the same meeting detail screen with the same extras;
                    // the type is not passed on, so the screen cannot tell which of the two
                    // arrived.
                    case "1":
                        Intent meetingAgree = new Intent(context, PushOrderMeetingDetailActivity.class);
                        meetingAgree.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        meetingAgree.putExtra("ReserId", model.getReserId());
                        meetingAgree.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(meetingAgree);
                        break;
                    case "2":
                        Intent meetingReject = new Intent(context, PushOrderMeetingDetailActivity.class);
                        meetingReject.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        meetingReject.putExtra("ReserId", model.getReserId());
                        meetingReject.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(meetingReject);
                        break;
                    case "3":
                        // Type "3" passes only the token, with no record id.
                        Intent appoint = new Intent(context, PushAppointmentRecordsActivity.class);
                        appoint.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appoint.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(appoint);
                        break;
                    case "4":
                        Intent checkin = new Intent(context, PushAdministratorsCheckInApplyActivity.class);
                        checkin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Extra keys differ from the getter names: the value of getAppId is sent
                        // under "ApplicId".
                        checkin.putExtra("ApplicId", model.getAppId());
                        checkin.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(checkin);
                        break;
                    case "5":
                        // Types "5" and "6" both pass RepId and Token but open different screens,
                        // one from the administrators package and one from the guest package.
                        Intent housing = new Intent(context, PushHousingRepairDetailActivity.class);
                        housing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        housing.putExtra("RepId", model.getRepId());
                        housing.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(housing);
                        break;
                    case "6":
                        Intent guestRepaired = new Intent(context, PushGuestHousingRepairDetailActivity.class);
                        guestRepaired.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        guestRepaired.putExtra("RepId", model.getRepId());
                        guestRepaired.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(guestRepaired);
                        break;
                    case "7":
                        // The pairs "7"/"8" and "9"/"10" each open a single guest screen with
                        // identical extras, as "1"/"2" do.
                        Intent guestMoveIntoAgree = new Intent(context, PushGuestApplyMoveIntoDetailActivity.class);
                        guestMoveIntoAgree.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        guestMoveIntoAgree.putExtra("ApplicId", model.getAppId());
                        guestMoveIntoAgree.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(guestMoveIntoAgree);
                        break;
                    case "8":
                        Intent guestMoveIntoReject = new Intent(context, PushGuestApplyMoveIntoDetailActivity.class);
                        guestMoveIntoReject.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        guestMoveIntoReject.putExtra("ApplicId", model.getAppId());
                        guestMoveIntoReject.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(guestMoveIntoReject);
                        break;
                    case "9":
                        Intent guestApplyAgree = new Intent(context, PushGuestApplyRentWithdrawalDetailActivity.class);
                        guestApplyAgree.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        guestApplyAgree.putExtra("ApplicId", model.getAppId());
                        guestApplyAgree.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(guestApplyAgree);
                        break;
                    case "10":
                        Intent guestApplyReject = new Intent(context, PushGuestApplyRentWithdrawalDetailActivity.class);
                        guestApplyReject.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        guestApplyReject.putExtra("ApplicId", model.getAppId());
                        guestApplyReject.putExtra("Token", model.getToken());
                        //打开自定义的Activity
                        context.startActivity(guestApplyReject);
                        break;
                }
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is absent, so a missing flag is logged as
            // disconnected.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any other action, including a null one, is only logged.
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    //打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per extra and reads each key with the getter for its
        // type, since Bundle.getString returns null for an int or boolean entry.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged once at info level and adds no line.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level field of the EXTRA JSON becomes its own line, still under the
                    // EXTRA key; e.g. {"type":"3"} gives "key:cn.jpush.android.EXTRA, value: [type
                    // - 3]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // If EXTRA is not valid JSON, the constructor throws before any of its lines
                    // are added, so EXTRA is left out while the other keys are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a string; a value of another type read this way comes
                // out as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


}
