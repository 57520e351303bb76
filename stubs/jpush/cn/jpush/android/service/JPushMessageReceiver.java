// Stand-in for the JPush SDK's cn.jpush.android.service.JPushMessageReceiver (served by no registry): it
// receives the "cn.jpush.android.intent.RECEIVE_MESSAGE" broadcast that JPushInterface.init sends and
// calls onRegister with the registration id it carries.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String registrationId = intent.getStringExtra("cn.jpush.android.REGISTRATION_ID");
        if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction()) && registrationId != null) {
            onRegister(context, registrationId);
        }
    }

    /**
     * Told the registration id this device has.
     */
    public void onRegister(Context context, String registrationId) {
    }
}
