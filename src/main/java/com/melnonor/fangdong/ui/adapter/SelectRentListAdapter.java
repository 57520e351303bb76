/*
 * Turns a list of RentRange entries into one-line text rows for a ListView, one row per entry.
 * getView reuses a recycled row through the ViewHolder kept in its tag and rebinds name and colour
 * on every call. LoadData only swaps the list reference and does not call notifyDataSetChanged, so
 * rows change only once the caller refreshes the list.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.RentRange;

import java.util.List;

/**
 * Rent ranges of the rental filter. A tap is handled by the ListView's item click listener; the
 * range whose isShow is set is highlighted.
 */
public class SelectRentListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; a null list makes getCount throw.
     */
    private List<RentRange> dataList;

    public SelectRentListAdapter(Context context, List<RentRange> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<RentRange> dataList) {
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
        // The position doubles as the id, so an id names a slot rather than a range and shifts
        // after LoadData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Reached only when no row is recycled; the holder goes into the tag so reused rows
            // skip the view lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_rent_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_select_rent_list_name.setText(dataList.get(position).getName());
        // The chosen range is shown in the theme colour.
        if (dataList.get(position).getIsShow()) {
            holder.adapter_select_rent_list_name.setTextColor(Color.parseColor("#00AE66"));
        } else {
            // Set in both branches because a recycled row may still carry the highlight of the row
            // it showed before.
            holder.adapter_select_rent_list_name.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_select_rent_list_name)
        TextView adapter_select_rent_list_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
