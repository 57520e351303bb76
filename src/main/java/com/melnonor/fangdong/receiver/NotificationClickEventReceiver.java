package com.melnonor.fangdong.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.melnonor.fangdong.ui.activity.chat.ChatActivity;

/**
 * Creating an instance subscribes it to JMessageClient events. onEvent is called by the message
 * client and not by app code.
 */
public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context mContext) {
        this.mContext = mContext;
        //注册接收通知点击事件
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 接收通知点击事件
     *
     * @param event 通知点击事件
     */
    public void onEvent(NotificationClickEvent event) {
        if (null == event) {
            return;
        }
        Message msg = event.getMessage();
        if (null != msg) {
            String targetId = msg.getTargetID();
            String appKey = msg.getFromAppKey();
            ConversationType type = msg.getTargetType();

            Intent notificationIntent = new Intent(mContext, ChatActivity.class);


            Conversation conversation;
            // Single chats pass the target ID and app key to ChatActivity. Group chats pass only
            // the title.
            if (type == ConversationType.single) {
                conversation = JMessageClient.getSingleConversation(targetId, appKey);
                notificationIntent.putExtra("targetId", targetId);
                notificationIntent.putExtra("targetAppKey", appKey);
            } else {
                // A non-single target ID must be decimal text that fits in a long.
                long groupId = Long.parseLong(targetId);
                conversation = JMessageClient.getGroupConversation(groupId);
            }

            notificationIntent.putExtra("conv_title", conversation.getTitle());
            //刷新消息未读数
            conversation.resetUnreadCount();

            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.putExtra("fromGroup", false);

            // CLEAR_TOP reuses an existing ChatActivity instead of stacking another one. NEW_TASK
            // allows starting from a non-activity context.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(notificationIntent);
        }
    }


}
