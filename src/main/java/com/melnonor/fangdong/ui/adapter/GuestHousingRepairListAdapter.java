/*
 * Feeds a list view with a member's room repair requests, one row per held GetMemberRoomRepair.
 * When a recycled row is passed in, getView reuses its ViewHolder from the tag. It then fills the
 * time and state according to the status and always sets the content line. LoadData replaces the
 * list reference read by getCount, getItem and getView.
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
import com.melnonor.fangdong.model.GetMemberRoomRepair;

import java.util.List;

public class GuestHousingRepairListAdapter extends BaseAdapter {

    private Context context;
    private List<GetMemberRoomRepair> dataList;

    public GuestHousingRepairListAdapter(Context context, List<GetMemberRoomRepair> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the reference; visible rows change after the owning list view is notified.
     */
    public void LoadData(List<GetMemberRoomRepair> dataList) {
        this.dataList = dataList;
    }

    public List<GetMemberRoomRepair> getDataList() {
        return dataList;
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
        // Ids are positions, so they are not stable across list replacements.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_guest_housing_repair_list, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // getStatus() is dereferenced directly, so every element needs a non-null status or this
        // line throws. Status "1" shows the creation time with the state message in its own text
        // color.
        if (dataList.get(position).getStatus().equals("1")){
            vh.adapter_guest_housing_repair_list_time.setText(dataList.get(position).getCreate_time());
            vh.adapter_guest_housing_repair_list_state.setTextColor(Color.parseColor("#E00629"));
            vh.adapter_guest_housing_repair_list_state.setText(dataList.get(position).getStatus_msg());
        } else if (dataList.get(position).getStatus().equals("2")){
            // Status "2" shows the check time with its state text in grey. Any other status clears
            // the time and state.
            vh.adapter_guest_housing_repair_list_time.setText(dataList.get(position).getCheck_time());
            vh.adapter_guest_housing_repair_list_state.setTextColor(Color.parseColor("#666666"));
            vh.adapter_guest_housing_repair_list_state.setText(dataList.get(position).getStatus_msg());
        } else {
            // Only the text is reset here; the state text color stays as the recycled row last had
            // it.
            vh.adapter_guest_housing_repair_list_time.setText("");
            vh.adapter_guest_housing_repair_list_state.setText("");
        }

        // The content line is set for every status, e.g. a repair type X gives "报修内容：X".
        vh.adapter_guest_housing_repair_list_context.setText("报修内容："+dataList.get(position).getRepair_type());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_guest_housing_repair_list_time)
        TextView adapter_guest_housing_repair_list_time;
        @BindView(R.id.adapter_guest_housing_repair_list_state)
        TextView adapter_guest_housing_repair_list_state;
        @BindView(R.id.adapter_guest_housing_repair_list_context)
        TextView adapter_guest_housing_repair_list_context;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
