package com.melnonor.fangdong.model.chat;

import cn.jpush.im.android.api.model.Conversation;

/**
 * EventBus event about a conversation: it was created, deleted, or its draft changed (draft then
 * holds the new text).
 */
public class Event {
    private EventType type;
    private Conversation conversation;
    private String draft;

    public Event(EventType type, Conversation conversation, String draft) {
        this.type = type;
        this.conversation = conversation;
        this.draft = draft;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getDraft() {
        return draft;
    }
}
