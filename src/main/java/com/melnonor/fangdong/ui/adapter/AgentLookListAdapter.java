/*
 * Feeds a ListView one row per viewing record, showing the broker's name and the viewing time
 * after fixed Chinese labels. getView inflates a row only when the ListView offers no recycled
 * view, and keeps the row's ViewHolder in the view's tag so later calls can reuse it. The list is
 * held by reference and LoadData swaps it for another, but the adapter never tells the ListView
 * that the data changed.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.WatchList;

import java.util.List;

/**
 * Viewing records: who showed the house and when. A tap is handled by the ListView's item click
 * listener.
 */
public class AgentLookListAdapter extends BaseAdapter {

    private Context context;
    private List<WatchList.DataList> dataList;

    public AgentLookListAdapter(Context context, List<WatchList.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference is replaced, so the caller must call notifyDataSetChanged afterwards for
     * the ListView to show the new count and rows.
     */
    public void LoadData(List<WatchList.DataList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_agent_look_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call because a recycled row still shows the previous record;
        // a null broker name would read 带看人:null.
        holder.adapter_agent_look_list_name.setText("带看人:" + dataList.get(position).getBroker_name());
        holder.adapter_agent_look_list_time.setText("带看时间:" + dataList.get(position).getWatch_time());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_look_list_name)
        TextView adapter_agent_look_list_name;
        @BindView(R.id.adapter_agent_look_list_time)
        TextView adapter_agent_look_list_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
