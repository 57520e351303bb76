// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (served by no registry; there is no
// push service here). init hands the app a registration id as the service would: made once and kept in
// this stand-in's own preferences, then broadcast to the app's package on every init, as action
// "cn.jpush.android.intent.REGISTRATION" (read by a plain receiver) and as
// "cn.jpush.android.intent.RECEIVE_MESSAGE" (which JPushMessageReceiver turns into onRegister).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFERENCES = "cn.jpush.android.stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences preferences = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            preferences.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        String[] actions = {"cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.intent.RECEIVE_MESSAGE"};
        for (String action : actions) {
            Intent intent = new Intent(action);
            intent.setPackage(app.getPackageName());
            intent.putExtra(EXTRA_REGISTRATION_ID, id);
            app.sendBroadcast(intent);
        }
    }

    /**
     * The id made by init, or "" before the first init.
     */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_REGISTRATION_ID, "");
    }
}
