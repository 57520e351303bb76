/*
 * Feeds a ListView with one row per monthly bill summary: property name, a month heading, the
 * month total, and the rent, electricity, water and other amounts. getView inflates the row layout
 * only when no recycled view is offered. It keeps a holder with the bound TextViews in the view's
 * tag and, on every call, writes the current item's values into them. The list reference is shared
 * with the caller and can be swapped by LoadData, and counts and items are always read from
 * whichever list is current.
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
import com.melnonor.fangdong.model.GetLandlordBillDetails;

import java.util.List;

public class AdministratorsMyBillMonthListAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount calls size() on this list, so it must not be null while the list is shown.
     */
    private List<GetLandlordBillDetails> dataList;

    public AdministratorsMyBillMonthListAdapter(Context context, List<GetLandlordBillDetails> dataList) {
        this.context = context;
        this.dataList=dataList;
    }

    /**
     * Only replaces the reference. Rows already on screen keep their old text until the adapter is
     * asked to redraw, for example after notifyDataSetChanged.
     */
    public void LoadData(List<GetLandlordBillDetails> dataList) {
        this.dataList=dataList;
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
        // The position is used as the id, so an id follows the slot, not the bill, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored as the tag. Inflating with a null parent ignores layout parameters declared on
        // the row's root element. A recycled row already carries its bound holder in the tag.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_administrators_my_bill_month_list,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every field is set on every call, so a recycled row never keeps values from the item it
        // showed before.
        viewHolder.adapter_administrators_my_bill_month_list_apartment_name.setText(dataList.get(i).getProperty_name());
        // The month value is followed by a fixed heading meaning total income for that month in
        // yuan, so a month of 3 reads 3月总收入（元）.
        viewHolder.adapter_administrators_my_bill_month_list_month_number.setText(dataList.get(i).getMonth()+"月总收入（元）");
        viewHolder.adapter_administrators_my_bill_month_list_month_money.setText(dataList.get(i).getSum());
        viewHolder.adapter_administrators_my_bill_month_list_rent.setText(dataList.get(i).getRent());
        viewHolder.adapter_administrators_my_bill_month_list_electric_number.setText(dataList.get(i).getValue_electricity());
        viewHolder.adapter_administrators_my_bill_month_list_electric_money.setText(dataList.get(i).getElectricity_bill());
        viewHolder.adapter_administrators_my_bill_month_list_water_number.setText(dataList.get(i).getValue_water());
        viewHolder.adapter_administrators_my_bill_month_list_water_money.setText(dataList.get(i).getWater_fee());
        viewHolder.adapter_administrators_my_bill_month_list_other_money.setText(dataList.get(i).getOther());

        return view;
    }

    /**
     * Holds the nine row TextViews, filled from the row view passed to the constructor when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_administrators_my_bill_month_list_apartment_name)
        TextView adapter_administrators_my_bill_month_list_apartment_name;
        @BindView(R.id.adapter_administrators_my_bill_month_list_month_number)
        TextView adapter_administrators_my_bill_month_list_month_number;
        @BindView(R.id.adapter_administrators_my_bill_month_list_month_money)
        TextView adapter_administrators_my_bill_month_list_month_money;
        @BindView(R.id.adapter_administrators_my_bill_month_list_rent)
        TextView adapter_administrators_my_bill_month_list_rent;
        @BindView(R.id.adapter_administrators_my_bill_month_list_electric_number)
        TextView adapter_administrators_my_bill_month_list_electric_number;
        @BindView(R.id.adapter_administrators_my_bill_month_list_electric_money)
        TextView adapter_administrators_my_bill_month_list_electric_money;
        @BindView(R.id.adapter_administrators_my_bill_month_list_water_number)
        TextView adapter_administrators_my_bill_month_list_water_number;
        @BindView(R.id.adapter_administrators_my_bill_month_list_water_money)
        TextView adapter_administrators_my_bill_month_list_water_money;
        @BindView(R.id.adapter_administrators_my_bill_month_list_other_money)
        TextView adapter_administrators_my_bill_month_list_other_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
