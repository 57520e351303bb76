/*
 * Feeds a ListView of repair requests, turning each GetLandlordRoomRepair into a row with a
 * combined room and property title, creation time, repair content and a colored status. getView
 * inflates a row only when no recycled view is passed in. It stores the row's ViewHolder in the
 * view's tag and reuses it on later calls. The list is held by reference and can be swapped
 * through LoadData.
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
import com.melnonor.fangdong.model.GetLandlordRoomRepair;

import java.util.List;

public class AdministratorsHousingRepairAdapter extends BaseAdapter {

    private Context context;
    private List<GetLandlordRoomRepair> dataList;

    public AdministratorsHousingRepairAdapter(Context context, List<GetLandlordRoomRepair> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference changes, so the caller must call notifyDataSetChanged for the ListView to
     * show the new list.
     */
    public void LoadData(List<GetLandlordRoomRepair> dataList) {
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

    /**
     * Ids are positions, so they change meaning whenever the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent means the layout_* attributes on the row's root element
            // in the XML are not applied to it.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_administrators_housing_repair_list, null);
            viewHolder = new ViewHolder(view);
            // The tag carries the holder so a recycled view skips the id lookups. The else branch
            // relies on every recycled view having been created by this method.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Number and property name are joined by five spaces, so number "3-201" and property
        // "North" give "3-201     North". All four texts are set on every call, so no text from a
        // recycled row's previous item remains.
        viewHolder.adapter_administrators_housing_repair_list_apartment_name.setText(dataList.get(position).getNumber()+"     "+dataList.get(position).getProperty_name());
        viewHolder.adapter_administrators_housing_repair_list_time.setText(dataList.get(position).getCreate_time());
        viewHolder.adapter_administrators_housing_repair_list_content.setText("报修内容："+dataList.get(position).getRepair_type());


        // Only status "1" and "2" set the state text and color; any other status clears the text.
        // Because the check uses "1".equals, a null status matches neither.
        if ("1".equals(dataList.get(position).getStatus())) {
            viewHolder.adapter_administrators_housing_repair_list_state.setText("待处理");
            viewHolder.adapter_administrators_housing_repair_list_state.setTextColor(Color.parseColor("#E00629"));
        }else if ("2".equals(dataList.get(position).getStatus())) {
            viewHolder.adapter_administrators_housing_repair_list_state.setText("已处理");
            viewHolder.adapter_administrators_housing_repair_list_state.setTextColor(Color.parseColor("#666666"));
        } else {
            viewHolder.adapter_administrators_housing_repair_list_state.setText("");
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_administrators_housing_repair_list_apartment_name)
        TextView adapter_administrators_housing_repair_list_apartment_name;
        @BindView(R.id.adapter_administrators_housing_repair_list_time)
        TextView adapter_administrators_housing_repair_list_time;
        @BindView(R.id.adapter_administrators_housing_repair_list_content)
        TextView adapter_administrators_housing_repair_list_content;
        @BindView(R.id.adapter_administrators_housing_repair_list_state)
        TextView adapter_administrators_housing_repair_list_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
