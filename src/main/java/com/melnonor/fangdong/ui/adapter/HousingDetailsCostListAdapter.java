/*
 * Shows the fees of one property as rows of charge name and price with unit in a ListView. Rows
 * are inflated once and then recycled, with the ViewHolder found again through the row's tag. The
 * fee list is read by reference on every call, so a new list given to LoadData appears only after
 * the caller calls notifyDataSetChanged.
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
import com.melnonor.fangdong.model.GetPropertyInfo;

import java.util.List;

/**
 * Read-only fee list of a property: each charge with its price and unit, e.g. 电费 1.5元/度.
 */
public class HousingDetailsCostListAdapter extends BaseAdapter {

    private Context context;
    private List<GetPropertyInfo.FeeInformation> dataList;

    public HousingDetailsCostListAdapter(Context context, List<GetPropertyInfo.FeeInformation> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetPropertyInfo.FeeInformation> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The row count equals the number of fee entries; an empty list shows no rows, and a null
        // list throws here.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_housing_details_cost_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_housing_details_cost_list_name.setText(dataList.get(position).getCharge_name());
        // The exchange value and the unit are joined with nothing between them, so a price of 1.5
        // with unit 元/度 shows as in the class example, and an empty unit leaves the bare price.
        holder.adapter_housing_details_cost_list_money.setText(dataList.get(position).getExchange() + dataList.get(position).getUnit());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_housing_details_cost_list_name)
        TextView adapter_housing_details_cost_list_name;
        @BindView(R.id.adapter_housing_details_cost_list_money)
        TextView adapter_housing_details_cost_list_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
