// Stand-in for the JMessage chat SDK's ConversationRefreshEvent (served by no registry): something of
// a conversation changed; the stand-in posts it when its unread count is reset.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {
    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        UNREAD_CNT_UPDATED
    }
}
