// Stand-in for the JMessage chat SDK's Message (served by no registry): one message of a
// conversation, as its owner sees it (sent by the owner, or received from the other side).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.atomic.AtomicInteger;

public class Message {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int id = NEXT_ID.getAndIncrement();
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageDirect direct;
    private final MessageContent content;
    private final long createTime;
    private BasicCallback onSendCompleteCallback;

    public Message(Conversation conversation, UserInfo fromUser, MessageDirect direct, MessageContent content, long createTime) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.direct = direct;
        this.content = content;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    /**
     * The other side of the conversation, for sent and received messages alike.
     */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public String getFromAppKey() {
        return fromUser.getAppKey();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    /**
     * No group messages exist here, so nobody is ever mentioned.
     */
    public boolean isAtMe() {
        return false;
    }

    public boolean isAtAll() {
        return false;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback onSendCompleteCallback) {
        this.onSendCompleteCallback = onSendCompleteCallback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }
}
