/*
 * Feeds a ListView with one row per month of a landlord bill, showing a month label and that
 * month's income. getView recycles rows by keeping a ViewHolder in each row view's tag, and
 * ButterKnife fills the holder's fields when the holder is created. LoadData swaps the list but
 * does not redraw, so the caller has to notify the adapter afterwards.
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
import com.melnonor.fangdong.model.GetLandlordBill;

import java.util.List;

/**
 * Income of each month of the landlord's bill year. A tap is handled by the ListView's item click
 * listener.
 */
public class AdministratorsMyBillListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must not be null, because getCount and getView read it directly.
     */
    private List<GetLandlordBill.MonthSumList> dataList;

    public AdministratorsMyBillListAdapter(Context context, List<GetLandlordBill.MonthSumList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetLandlordBill.MonthSumList> dataList) {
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
        // The position doubles as the id, so ids do not stay the same across LoadData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_administrators_my_bill_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The month number is followed by a fixed label suffix; for example, month 3 yields "3"
        // plus that suffix.
        holder.adapter_administrators_my_bill_list_month.setText(dataList.get(position).getMonth() + "月总收入（元）");
        holder.adapter_administrators_my_bill_list_money.setText(dataList.get(position).getMonthSum());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_administrators_my_bill_list_month)
        TextView adapter_administrators_my_bill_list_month;
        @BindView(R.id.adapter_administrators_my_bill_list_money)
        TextView adapter_administrators_my_bill_list_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
