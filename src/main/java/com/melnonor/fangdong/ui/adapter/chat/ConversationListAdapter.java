package com.melnonor.fangdong.ui.adapter.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.chat.SortConvList;
import com.melnonor.fangdong.util.chat.SortTopConvList;
import com.melnonor.fangdong.view.chat.ConversationListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows of the conversation list: avatar, title, draft or latest message, time and unread count.
 * It works on the list it is given, which is the fragment's own, and changes it only on the UI
 * thread, since the fragment calls setToTop and addAndSort from its background handler. Pinned
 * conversations (with an extra) stay ahead of the others.
 */
public class ConversationListAdapter extends BaseAdapter {

    /**
     * Drafts by conversation id. Static, because the fragment builds a new adapter each time it
     * comes back from a chat.
     */
    private static Map<String, String> mDraftMap = new HashMap<>();
    private Activity mContext;
    private List<Conversation> mDatas;
    private ConversationListView mConversationListView;
    private Map<String, Integer> mAtConvMap = new HashMap<>();
    private Map<String, Integer> mAtAllConvMap = new HashMap<>();

    public ConversationListAdapter(Activity context, List<Conversation> data, ConversationListView convListView) {
        this.mContext = context;
        this.mDatas = data;
        this.mConversationListView = convListView;
    }

    public String getDraft(String convId) {
        return mDraftMap.get(convId);
    }

    public void putDraftToMap(Conversation conv, String draft) {
        mDraftMap.put(conv.getId(), draft);
        notifyDataSetChanged();
    }

    public void delDraftFromMap(Conversation conv) {
        mDraftMap.remove(conv.getId());
        notifyDataSetChanged();
    }

    /**
     * Marks a group conversation as holding a message that mentions me (msgId).
     */
    public void putAtConv(Conversation conv, int msgId) {
        mAtConvMap.put(conv.getId(), msgId);
    }

    public void putAtAllConv(Conversation conv, int msgId) {
        mAtAllConvMap.put(conv.getId(), msgId);
    }

    /**
     * Moves the conversation, or adds it, to the top: first of the unpinned ones, or first of all
     * when it is pinned itself.
     */
    public void setToTop(final Conversation conv) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remove(conv);
                int index = 0;
                if (TextUtils.isEmpty(conv.getExtra())) {
                    while (index < mDatas.size() && !TextUtils.isEmpty(mDatas.get(index).getExtra()))
                        index++;
                }
                mDatas.add(index, conv);
                notifyDataSetChanged();
            }
        });
    }

    public void addNewConversation(Conversation conv) {
        setToTop(conv);
    }

    public void deleteConversation(final Conversation conv) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remove(conv);
                mDraftMap.remove(conv.getId());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds the conversation and sorts the list again, pinned ones first.
     */
    public void addAndSort(final Conversation conv) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remove(conv);
                mDatas.add(conv);
                List<Conversation> top = new ArrayList<>();
                for (Conversation c : mDatas) {
                    if (!TextUtils.isEmpty(c.getExtra()))
                        top.add(c);
                }
                mDatas.removeAll(top);
                Collections.sort(mDatas, new SortConvList());
                Collections.sort(top, new SortTopConvList());
                mDatas.addAll(0, top);
                notifyDataSetChanged();
            }
        });
    }

    private void remove(Conversation conv) {
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            if (mDatas.get(i).getId().equals(conv.getId()))
                mDatas.remove(i);
        }
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_conversation_list, null);
            viewHolder = new ViewHolder();
            viewHolder.head = (ImageView) convertView.findViewById(R.id.adapter_conversation_list_head);
            viewHolder.title = (TextView) convertView.findViewById(R.id.adapter_conversation_list_title);
            viewHolder.time = (TextView) convertView.findViewById(R.id.adapter_conversation_list_time);
            viewHolder.content = (TextView) convertView.findViewById(R.id.adapter_conversation_list_content);
            viewHolder.unread = (TextView) convertView.findViewById(R.id.adapter_conversation_list_unread);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Conversation conv = mDatas.get(position);
        Common.setImageHead(mContext, ((UserInfo) conv.getTargetInfo()).getAvatar(), viewHolder.head);
        viewHolder.title.setText(conv.getTitle());

        Message latest = conv.getLatestMessage();
        viewHolder.time.setText(latest == null ? "" : formatTime(latest.getCreateTime()));
        String draft = mDraftMap.get(conv.getId());
        String prefix = mAtConvMap.containsKey(conv.getId()) ? "[有人@我] " : mAtAllConvMap.containsKey(conv.getId()) ? "[@所有人] " : "";
        if (!TextUtils.isEmpty(draft)) {
            viewHolder.content.setText("[草稿] " + draft);
        } else if (latest == null) {
            viewHolder.content.setText(prefix);
        } else if (latest.getContentType() == ContentType.text) {
            viewHolder.content.setText(prefix + ((TextContent) latest.getContent()).getText());
        } else if (latest.getContentType() == ContentType.location) {
            viewHolder.content.setText(prefix + "[位置]");
        } else {
            viewHolder.content.setText(prefix + "[房源] " + ((CustomContent) latest.getContent()).getStringValue("name"));
        }

        int unread = conv.getUnReadMsgCnt();
        viewHolder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        viewHolder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        return convertView;
    }

    /**
     * "HH:mm" for today, "MM-dd" before.
     */
    private String formatTime(long time) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
        if (day.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())))
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
    }

    static class ViewHolder {
        ImageView head;
        TextView title;
        TextView time;
        TextView content;
        TextView unread;
    }
}
