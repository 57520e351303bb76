/*
 * Feeds a ListView one row per estate, showing only the estate name. Rows are recycled through
 * convertView, with the ViewHolder kept in the row's tag. The list is read by reference on each
 * call, so a new search result or the recent list is shown by calling LoadData and then
 * notifyDataSetChanged.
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
import com.melnonor.fangdong.model.SearchEstate;

import java.util.List;

/**
 * Estates found by name, or the recent picks. A tap is handled by the ListView's item click
 * listener.
 */
public class AgentSelectVillageListAdapter extends BaseAdapter {

    private Context context;
    private List<SearchEstate> dataList;

    public AgentSelectVillageListAdapter(Context context, List<SearchEstate> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Until the caller calls notifyDataSetChanged, getCount and getView read the new list while
     * the ListView may still lay out rows for the old count.
     */
    public void LoadData(List<SearchEstate> dataList) {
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
        // The id is just the position, so it does not stay with an estate when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_agent_select_village_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_agent_select_village_list_name.setText(dataList.get(position).getEstate_name());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_select_village_list_name)
        TextView adapter_agent_select_village_list_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
