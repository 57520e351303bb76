/*
 * Shows a list of ready-made strings, one TextView per row, with no formatting: each string is set
 * exactly as given. Rows are recycled through convertView and the ViewHolder in its tag. The list
 * is read by reference, so changes to it reach the screen only after notifyDataSetChanged.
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

import java.util.List;

/**
 * Record rows of the renewal screen, one text per row.
 */
public class CollectFeesIndexRecordListAdapter extends BaseAdapter {

    private Context context;
    private List<String> dataList;

    public CollectFeesIndexRecordListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list makes this throw as soon as the ListView asks for the count, so an empty
        // list is the way to show no records.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the string itself, so a click handler can cast the item to String.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collect_fees_index_record_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_collect_fees_index_record_list_txt.setText(dataList.get(position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_collect_fees_index_record_list_txt)
        TextView adapter_collect_fees_index_record_list_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
