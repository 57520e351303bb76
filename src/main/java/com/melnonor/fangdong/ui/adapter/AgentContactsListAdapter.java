/*
 * Feeds a ListView with one row per AgentContacts entry, filling a name view and a phone view.
 * Rows are recycled: a new row is inflated and bound once with its ViewHolder stored in the tag,
 * and later uses read the holder back. LoadData replaces only the list reference, so
 * notifyDataSetChanged must follow for the ListView to show the new entries.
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
import com.melnonor.fangdong.model.AgentContacts;

import java.util.List;

/**
 * Phone book entries, name above number. A tap is handled by the ListView's item click listener.
 */
public class AgentContactsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read directly by getCount and getView, so a null list throws there.
     */
    private List<AgentContacts> dataList;

    public AgentContactsListAdapter(Context context, List<AgentContacts> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<AgentContacts> dataList) {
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
        // Ids equal positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_agent_contacts_list, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the else branch reuse it without
            // repeating the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_agent_contacts_list_name.setText(dataList.get(position).getName());
        holder.adapter_agent_contacts_list_phone.setText(dataList.get(position).getPhone());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_contacts_list_name)
        TextView adapter_agent_contacts_list_name;
        @BindView(R.id.adapter_agent_contacts_list_phone)
        TextView adapter_agent_contacts_list_phone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
