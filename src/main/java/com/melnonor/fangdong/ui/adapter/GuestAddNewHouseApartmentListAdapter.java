/*
 * Feeds a list view with the floor plans of a building project, one row per element of the held
 * list. getView inflates a row layout only when no recycled row is passed in, keeps the row's
 * ViewHolder in the view tag, and then rewrites every bound view from the element at that
 * position. LoadData swaps the whole list, and getCount, getItem and getView all read whichever
 * list is current.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class GuestAddNewHouseApartmentListAdapter extends BaseAdapter {

    private Context context;
    /**
     * getCount reads this list on every call, so it must be non-null whenever the adapter is
     * attached to a list view; the constructor and LoadData both store it exactly as given.
     */
    private List<BuildingDishDetail.Building_dish_huxing> dataList;

    public GuestAddNewHouseApartmentListAdapter(Context context, List<BuildingDishDetail.Building_dish_huxing> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only replaces the reference; rows already on screen keep their old contents until the owning
     * list view is told that the data changed, for example through notifyDataSetChanged.
     */
    public void LoadData(List<BuildingDishDetail.Building_dish_huxing> dataList) {
        this.dataList = dataList;
    }

    public List<BuildingDishDetail.Building_dish_huxing> getDataList() {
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
        // The position doubles as the id, so ids are not stable when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflating with a null parent drops the layout parameters of the row's root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_agent_add_new_house_apartment_list, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The delete view is part of the row layout but is always hidden in this list.
        vh.adapter_agent_add_new_house_apartment_list_delete.setVisibility(View.GONE);
        Common.setImage(context, dataList.get(position).getHuxing_image_path(), vh.adapter_agent_add_new_house_apartment_list_img);
        // Room, hall and toilet counts join into one label, e.g. counts 3, 2 and 1 give "3 室 2 厅 1
        // 卫".
        vh.adapter_agent_add_new_house_apartment_list_apartment.setText(dataList.get(position).getHuxing_room() + " 室 " + dataList.get(position).getHuxing_hall() + " 厅 " + dataList.get(position).getHuxing_toilet() + " 卫");
        vh.adapter_agent_add_new_house_apartment_list_state.setText(dataList.get(position).getStatus_change());
        vh.adapter_agent_add_new_house_apartment_list_state.setBackgroundColor(Color.parseColor("#05E0AF"));
        vh.adapter_agent_add_new_house_apartment_list_info.setText("建面 " + dataList.get(position).getFloorage() + " ㎡");
        // A total price of 120 shows as "约120万/套"; when Common.isEmpty reports the price empty,
        // the placeholder text 价格待定 is shown instead.
        if (!Common.isEmpty(dataList.get(position).getTotal_price())) {
            vh.adapter_agent_add_new_house_apartment_list_number.setText("约" + dataList.get(position).getTotal_price() + "万/套");
        } else {
            vh.adapter_agent_add_new_house_apartment_list_number.setText("价格待定");
        }
        vh.adapter_agent_add_new_house_apartment_list_number.setTextColor(Color.parseColor("#F94A37"));

        return convertView;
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
