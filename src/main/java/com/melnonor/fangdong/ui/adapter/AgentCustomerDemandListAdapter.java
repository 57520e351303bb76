/*
 * Supplies rows for a list of customer demands, each with an avatar, a name line, a requirement
 * summary and a creation time. getView reuses a holder kept in the row's tag and rewrites every
 * text on each call. The customer type string decides whether the name line includes the intention
 * and which summary format is used. The constructor and LoadData keep the caller's list by
 * reference, and nothing here edits it.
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
import com.melnonor.fangdong.model.CustomersList;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

import java.util.List;

public class AgentCustomerDemandListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The source of every row; getCount and getView read it directly, so it must be non-null
     * before the list asks for rows.
     */
    private List<CustomersList.DataList> dataList;

    public void LoadData(List<CustomersList.DataList> list) {
        dataList = list;
    }

    public List<CustomersList.DataList> getDataList() {
        return dataList;
    }

    public AgentCustomerDemandListAdapter(Context c, List<CustomersList.DataList> list) {
        context = c;
        dataList = list;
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
        // Positions double as ids, so an id only names a row until the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // First use of a row: inflate it and keep its holder in the tag, so recycled rows skip the
        // id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_agent_customer_demand_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Common.setImageHead(context, dataList.get(position).getAvatar(), viewHolder.adapter_agent_customer_demand_list_head);
        // The intention is appended only when it is non-empty and the type is set and is not "2".
        // For example, type "1" with intention X gives name, four spaces, type label, four spaces,
        // X.
        if (!Common.isEmpty(dataList.get(position).getIntention_change()) &&
                dataList.get(position).getCustomer_type() != null &&
                !dataList.get(position).getCustomer_type().equals("2")) {
            viewHolder.adapter_agent_customer_demand_list_name.setText(
                    dataList.get(position).getName() + "    " +
                            dataList.get(position).getCustomer_type_change() + "    " + dataList.get(position).getIntention_change());
        } else {
            // Fallback line with the name and type label only; it is used for a null or "2" type
            // and whenever the intention is empty.
            viewHolder.adapter_agent_customer_demand_list_name.setText(
                    dataList.get(position).getName() + "    " +
                            dataList.get(position).getCustomer_type_change());

        }
        // "1".equals also accepts a null type. A type other than these three clears the info text.
        if ("1".equals(dataList.get(position).getCustomer_type())) {
            // Type "1" shows rooms, total price in 万 and area. For example, 2, 3, 100, 150, 80 and
            // 120 give "2-3 室  100-150 万  80-120㎡".
            viewHolder.adapter_agent_customer_demand_list_info.setText(dataList.get(position).getHx_room_min() + "-" +
                    dataList.get(position).getHx_room_max() + " 室  " + dataList.get(position).getTotal_price_start() + "-" +
                    dataList.get(position).getTotal_price_end() + " 万  " + dataList.get(position).getUsablearea_start() + "-" +
                    dataList.get(position).getUsablearea_end() + "㎡");
        } else if ("2".equals(dataList.get(position).getCustomer_type())) {
            // Type "2" uses the monthly rent range in 元/月 in place of the total price, and its
            // room unit has no space before it.
            viewHolder.adapter_agent_customer_demand_list_info.setText(dataList.get(position).getHx_room_min() + "-" +
                    dataList.get(position).getHx_room_max() + "室  " + dataList.get(position).getRent_min() + "-" +
                    dataList.get(position).getRent_max() + " 元/月  " + dataList.get(position).getUsablearea_start() + "-" +
                    dataList.get(position).getUsablearea_end() + "㎡");
        } else if ("3".equals(dataList.get(position).getCustomer_type())) {
            // Type "3" follows type "1"'s format but puts 室 after both room numbers, e.g. "2室-3室
            // 100-150 万  80-120㎡".
            viewHolder.adapter_agent_customer_demand_list_info.setText(dataList.get(position).getHx_room_min() + "室-" +
                    dataList.get(position).getHx_room_max() + "室  " + dataList.get(position).getTotal_price_start() + "-" +
                    dataList.get(position).getTotal_price_end() + " 万  " + dataList.get(position).getUsablearea_start() + "-" +
                    dataList.get(position).getUsablearea_end() + "㎡");
        } else {
            // Clearing matters because a recycled row would otherwise keep the previous customer's
            // summary.
            viewHolder.adapter_agent_customer_demand_list_info.setText("");
        }
        // The creation time is shown as the item's raw string, with no formatting here.
        viewHolder.adapter_agent_customer_demand_list_time.setText(dataList.get(position).getCreate_time());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_customer_demand_list_head)
        RoundImageView adapter_agent_customer_demand_list_head;
        @BindView(R.id.adapter_agent_customer_demand_list_name)
        TextView adapter_agent_customer_demand_list_name;
        @BindView(R.id.adapter_agent_customer_demand_list_info)
        TextView adapter_agent_customer_demand_list_info;
        @BindView(R.id.adapter_agent_customer_demand_list_time)
        TextView adapter_agent_customer_demand_list_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
