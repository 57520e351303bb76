/*
 * Supplies rows for a list of apartment layouts, each with an image, a room/hall/toilet count, a
 * state label, the floor area, a price or a pending text, and a delete button. The list, the
 * modify flag and the delete listener are given at construction. LoadData only swaps the list
 * reference, so the rows change on the list view's next redraw. getView reuses each row's holder
 * through the view tag, rewrites every field on each call, and reports delete taps to the listener
 * by position.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AgentAddNewHouseApartmentListAdapter extends BaseAdapter {
    private Context context;
    /**
     * When true every row shows its delete button; it is fixed once the adapter is built.
     */
    private boolean isModify = false;
    private List<Apartment> dataList;
    /**
     * Receives delete taps; the adapter only passes the row position and leaves removing the item
     * to the listener.
     */
    AgentAddNewHouseApartmentListAdapterListener agentAddNewHouseApartmentListAdapterListener;

    public interface AgentAddNewHouseApartmentListAdapterListener {
        void onAgentAddNewHouseApartmentListAdapterDelete(int position);
    }

    /**
     * Keeps the given list by reference, so later edits the caller makes to it are what the
     * adapter reads.
     */
    public void LoadData(List<Apartment> list) {
        dataList = list;
    }

    public List<Apartment> getDataList() {
        return dataList;
    }

    public AgentAddNewHouseApartmentListAdapter(Context c, List<Apartment> list, boolean isModify, AgentAddNewHouseApartmentListAdapterListener agentAddNewHouseApartmentListAdapterListener) {
        context = c;
        dataList = list;
        this.isModify = isModify;
        this.agentAddNewHouseApartmentListAdapterListener = agentAddNewHouseApartmentListAdapterListener;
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
        // Row ids are just positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle: inflate one and keep its holder in the tag
        // so later calls skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_agent_add_new_house_apartment_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The listener is set again on every call, because a recycled row would otherwise report
        // the position it showed before.
        viewHolder.adapter_agent_add_new_house_apartment_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentAddNewHouseApartmentListAdapterListener.onAgentAddNewHouseApartmentListAdapterDelete(position);
            }
        });

        Common.setImage(context, dataList.get(position).getUrl(), viewHolder.adapter_agent_add_new_house_apartment_list_img);
        // Example: room 3, hall 2 and toilet 1 give "3 室 2 厅 1 卫".
        viewHolder.adapter_agent_add_new_house_apartment_list_apartment.setText(
                dataList.get(position).getRoom() + " 室 " + dataList.get(position).getHall() + " 厅 " +
                        dataList.get(position).getToilet() + " 卫");
        viewHolder.adapter_agent_add_new_house_apartment_list_state.setText(dataList.get(position).getStateStr());
        viewHolder.adapter_agent_add_new_house_apartment_list_info.setText("建面 " + dataList.get(position).getArea() + " ㎡");
        // A price of 120 shows "约120万/套"; when Common.isEmpty reports the price as empty, the
        // fixed pending text is shown instead.
        if (!Common.isEmpty(dataList.get(position).getPrice()))
            viewHolder.adapter_agent_add_new_house_apartment_list_number.setText("约" + dataList.get(position).getPrice() + "万/套");
        else
            viewHolder.adapter_agent_add_new_house_apartment_list_number.setText("价格待定");

        // Visibility is set both ways because a recycled row may still carry the other state.
        if (isModify)
            viewHolder.adapter_agent_add_new_house_apartment_list_delete.setVisibility(View.VISIBLE);
        else
            viewHolder.adapter_agent_add_new_house_apartment_list_delete.setVisibility(View.GONE);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_img)
        ImageView adapter_agent_add_new_house_apartment_list_img;
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_apartment)
        TextView adapter_agent_add_new_house_apartment_list_apartment;
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_state)
        TextView adapter_agent_add_new_house_apartment_list_state;
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_info)
        TextView adapter_agent_add_new_house_apartment_list_info;
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_number)
        TextView adapter_agent_add_new_house_apartment_list_number;
        @BindView(R.id.adapter_agent_add_new_house_apartment_list_delete)
        TextView adapter_agent_add_new_house_apartment_list_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
