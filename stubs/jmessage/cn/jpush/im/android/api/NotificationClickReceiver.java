// Part of the JMessage chat SDK stand-in (served by no registry): the chat notifications' tap target.
// It turns the tap into a NotificationClickEvent for the registered event receivers. Declared in the
// manifest as a receiver, not exported.
package cn.jpush.im.android.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JMessageClient.onNotificationClick(intent.getStringExtra(JMessageClient.EXTRA_OWNER),
                intent.getStringExtra(JMessageClient.EXTRA_TARGET), intent.getIntExtra(JMessageClient.EXTRA_MESSAGE, 0));
    }
}
