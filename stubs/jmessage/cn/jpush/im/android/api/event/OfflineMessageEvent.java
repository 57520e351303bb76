// Stand-in for the JMessage chat SDK's OfflineMessageEvent (served by no registry): after login, a
// conversation got messages while its owner was logged out.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class OfflineMessageEvent {
    private final Conversation conversation;

    public OfflineMessageEvent(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
