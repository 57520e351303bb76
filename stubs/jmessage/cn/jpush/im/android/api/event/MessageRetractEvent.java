// Stand-in for the JMessage chat SDK's MessageRetractEvent (served by no registry): a message was
// taken back. The stand-in has no retracting, so it never posts this; the app handles it.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class MessageRetractEvent {
    private final Conversation conversation;

    public MessageRetractEvent(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
