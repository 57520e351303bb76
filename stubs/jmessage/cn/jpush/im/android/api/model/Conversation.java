// Stand-in for the JMessage chat SDK's Conversation (served by no registry): a single chat of the
// logged-in user with one other user, holding its messages and unread count in memory.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation {
    private final String owner;
    private final UserInfo target;
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final long createTime = System.currentTimeMillis();
    private volatile int unReadMsgCnt;

    /**
     * Made by JMessageClient only: owner is the user name the conversation belongs to, target the
     * stored profile of the other side.
     */
    public Conversation(String owner, UserInfo target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * The logged-in user's conversation with targetId, made if there is none yet; null while
     * nobody is logged in. There is a single app key, so appKey is not needed.
     */
    public static Conversation createSingleConversation(String targetId, String appKey) {
        return JMessageClient.singleConversation(targetId, true);
    }

    public String getId() {
        return owner + "|" + target.getUserName();
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    public String getTargetId() {
        return target.getUserName();
    }

    public String getTargetAppKey() {
        return target.getAppKey();
    }

    public Object getTargetInfo() {
        return target;
    }

    /**
     * The other side's nickname, or its user name while it has none.
     */
    public String getTitle() {
        String nickname = target.getNickname();
        return nickname == null || nickname.isEmpty() ? target.getUserName() : nickname;
    }

    /**
     * Nothing sets a conversation extra here, so none is pinned.
     */
    public String getExtra() {
        return "";
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    /**
     * Marks everything read and tells the event receivers when the count changed.
     */
    public void resetUnreadCount() {
        if (unReadMsgCnt == 0)
            return;
        unReadMsgCnt = 0;
        JMessageClient.postEvent(new ConversationRefreshEvent(this, ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED));
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Time of the latest message, or when the conversation was made while it has none.
     */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest == null ? createTime : latest.getCreateTime();
    }

    /**
     * Up to limit messages, skipping the offset newest ones, oldest first. With 30 messages,
     * (0, 10) gives the last ten and (10, 10) the ten before them.
     */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> all = new ArrayList<>(messages);
        int end = Math.max(0, all.size() - offset);
        return new ArrayList<>(all.subList(Math.max(0, end - limit), end));
    }

    /**
     * A message from the logged-in user, kept in this conversation; JMessageClient.sendMessage
     * delivers it.
     */
    public Message createSendMessage(MessageContent content) {
        Message message = new Message(this, JMessageClient.getMyInfo(), MessageDirect.send, content, System.currentTimeMillis());
        messages.add(message);
        return message;
    }

    /**
     * Keeps a message delivered from the other side; unread counts it as not yet seen.
     */
    public void receive(Message message, boolean unread) {
        messages.add(message);
        if (unread)
            unReadMsgCnt++;
    }
}
