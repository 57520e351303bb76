package com.melnonor.fangdong.view.chat;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melnonor.fangdong.R;

/**
 * Drives the conversation list of the message tab: its adapter, its row clicks, the unread
 * count in the tab's title and the end of a refresh.
 */
public class ConversationListView {

    private final ListView mListView;
    private final Fragment mFragment;
    private String mTitle;

    public ConversationListView(ListView listView, Context context, Fragment fragment) {
        mListView = listView;
        mFragment = fragment;
    }

    public void setConvListAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setItemListeners(AdapterView.OnItemClickListener onClickListener) {
        mListView.setOnItemClickListener(onClickListener);
    }

    /**
     * Shows the count after the title, e.g. 消息(3), and the bare title at 0. It may be called
     * off the main thread, so the change is posted to the list.
     */
    public void setUnReadMsg(final int count) {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                View root = mFragment.getView();
                TextView title = root == null ? null : (TextView) root.findViewById(R.id.guest_common_head_title);
                if (title == null) {
                    return;
                }
                if (mTitle == null) {
                    mTitle = title.getText().toString();
                }
                title.setText(count > 0 ? mTitle + "(" + count + ")" : mTitle);
            }
        });
    }

    /**
     * Ends the refresh spinner of the pull-to-refresh layout around the list, if there is one.
     */
    public void dismissLoadingHeader() {
        ViewParent parent = mListView.getParent();
        while (parent != null && !(parent instanceof SwipeRefreshLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((SwipeRefreshLayout) parent).setRefreshing(false);
        }
    }
}
