/*
 * Lists the chat event kinds; declaration order fixes each constant's ordinal.
 */
package com.melnonor.fangdong.model.chat;

public enum EventType {
    createConversation, deleteConversation, draft,addFriend
}
