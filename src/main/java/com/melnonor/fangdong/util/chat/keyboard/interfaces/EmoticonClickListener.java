package com.melnonor.fangdong.util.chat.keyboard.interfaces;

/**
 * A tap on an emoticon cell: o is its entity (null on the delete button), actionType one of
 * model.chat.Constants' EMOTICON_CLICK_ codes.
 */
public interface EmoticonClickListener {
    void onEmoticonClick(Object o, int actionType, boolean isDelBtn);
}
