package com.melnonor.fangdong.util.chat;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * Orders the pinned conversations by the value in their extra, highest first, so a pin that
 * stores its time puts the latest pin on top.
 */
public class SortTopConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        return o2.getExtra().compareTo(o1.getExtra());
    }
}
