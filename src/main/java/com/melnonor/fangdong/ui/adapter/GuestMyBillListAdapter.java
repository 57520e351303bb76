/*
 * Shows the member's orders as bill rows. getView reuses a recycled row through the holder kept in
 * its tag. It fills in the creation time, a payment-state label whose text and colour come from
 * is_pay, a description made of the property name followed directly by the number, and the sum.
 * LoadData swaps the list that getCount, getItem and getView all read.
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
import com.melnonor.fangdong.model.GetMemberOrderList;

import java.util.List;

/**
 * 客户中心下-账单页的适配器
 */
public class GuestMyBillListAdapter extends BaseAdapter {

    private Context context;
    private List<GetMemberOrderList> dataList;

    public GuestMyBillListAdapter(Context context, List<GetMemberOrderList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps only the reference; the caller must refresh the list widget for the new orders to
     * appear.
     */
    public void LoadData(List<GetMemberOrderList> dataList) {
        this.dataList = dataList;
    }

    public List<GetMemberOrderList> getDataList() {
        return dataList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, with the holder stored in the tag for reuse when the row
            // is recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_guest_my_bill_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //创建时间
        viewHolder.adapter_guest_my_bill_list_time.setText(dataList.get(position).getCreate_time());
        //订单状态  0待支付 1已支付 2支付失败
        if (dataList.get(position).getIs_pay().equals("0")) {
            // is_pay is compared as a string, so a null value throws; a value other than "0", "1"
            // or "2" sets neither text nor colour, and a recycled row then keeps its previous
            // state label.
            viewHolder.adapter_guest_my_bill_list_state.setText("待支付");
            viewHolder.adapter_guest_my_bill_list_state.setTextColor(Color.parseColor("#05E0AF"));
        } else if (dataList.get(position).getIs_pay().equals("1")) {
            viewHolder.adapter_guest_my_bill_list_state.setText("已支付");
            // Paid and failed use the same grey, and only the pending state gets the other colour.
            viewHolder.adapter_guest_my_bill_list_state.setTextColor(Color.parseColor("#666666"));
        } else if (dataList.get(position).getIs_pay().equals("2")) {
            viewHolder.adapter_guest_my_bill_list_state.setText("支付失败");
            viewHolder.adapter_guest_my_bill_list_state.setTextColor(Color.parseColor("#666666"));
        }
        //费用描述
        viewHolder.adapter_guest_my_bill_list_create_time.setText(dataList.get(position).getProperty_name() + dataList.get(position).getNumber());
        //金额
        viewHolder.adapter_guest_my_bill_list_money.setText(dataList.get(position).getSum());

        return convertView;
    }

    /**
     * Fields are filled by the bind call through GuestMyBillListAdapter$ViewHolder_ViewBinding,
     * found by the holder's class name.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_guest_my_bill_list_time)
        TextView adapter_guest_my_bill_list_time;
        @BindView(R.id.adapter_guest_my_bill_list_state)
        TextView adapter_guest_my_bill_list_state;
        @BindView(R.id.adapter_guest_my_bill_list_create_time)
        TextView adapter_guest_my_bill_list_create_time;
        @BindView(R.id.adapter_guest_my_bill_list_money)
        TextView adapter_guest_my_bill_list_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
