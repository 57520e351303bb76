/*
 * Shows each MyPoiItem in the list as a row with its title and snippet, and a tick that is visible
 * only while the item is checked. The adapter holds the caller's list by reference, and LoadData
 * swaps it for another. Rows are recycled through a ViewHolder kept in the view's tag, so every
 * bind sets all three views again.
 */
package com.melnonor.fangdong.ui.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.chat.MyPoiItem;

import java.util.List;

/**
 * Places found around the map centre of ChatLocationActivity; the checked one shows a tick.
 */
public class ChatLocationListAdapter extends BaseAdapter {

    private Context context;
    private List<MyPoiItem> dataList;

    public ChatLocationListAdapter(Context context, List<MyPoiItem> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only replaces the reference. The list keeps drawing the old rows until notifyDataSetChanged
     * is called on this adapter.
     */
    public void LoadData(List<MyPoiItem> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an item when LoadData brings a
        // different list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with no parent, so the row's root layout params from the XML are not
            // applied against the list view.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_chat_location_list, null);
            // The three lookups run once per inflated row. Recycled rows reuse them from the tag.
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.adapter_chat_location_list_title);
            viewHolder.snippet = (TextView) view.findViewById(R.id.adapter_chat_location_list_snippet);
            viewHolder.check = (TextView) view.findViewById(R.id.adapter_chat_location_list_check);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MyPoiItem item = dataList.get(i);
        viewHolder.title.setText(item.getPoiItem().getTitle());
        viewHolder.snippet.setText(item.getPoiItem().getSnippet());
        // INVISIBLE rather than GONE keeps the tick's space, so rows line up whether or not they
        // are checked. Setting it on every bind stops a recycled row from keeping the previous
        // item's tick.
        viewHolder.check.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    static class ViewHolder {
        TextView title;
        TextView snippet;
        TextView check;
    }
}
