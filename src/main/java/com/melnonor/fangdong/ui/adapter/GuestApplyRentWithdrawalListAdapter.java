/*
 * Feeds a list view with check-in or check-out applications, one row per held
 * GetCheckInOutApplication. Rows are recycled through the ViewHolder kept in each view's tag, and
 * getView rewrites the time, state and name from the element at the position. LoadData replaces
 * the list reference that getCount, getItem and getView read.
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
import com.melnonor.fangdong.model.GetCheckInOutApplication;

import java.util.List;

public class GuestApplyRentWithdrawalListAdapter extends BaseAdapter {

    private Context context;
    private List<GetCheckInOutApplication> dataList;

    public GuestApplyRentWithdrawalListAdapter(Context context, List<GetCheckInOutApplication> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Rows on screen change only after the owning list view is told that the data changed.
     */
    public void LoadData(List<GetCheckInOutApplication> dataList) {
        this.dataList = dataList;
    }

    public List<GetCheckInOutApplication> getDataList() {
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
        // The position doubles as the id, so ids shift when the list is replaced.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_guest_room_apply_list, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.adapter_guest_room_apply_list_time.setText(dataList.get(position).getCreate_time());
        // Comparing against the literal first means a null status matches no branch instead of
        // throwing. Statuses 0 and 2 share one grey text color, while 1 and 3 each get their own
        // color. Any other value leaves the state label with whatever text and color a recycled
        // row last had.
        if ("0".equals(dataList.get(position).getStatus())){
            vh.adapter_guest_room_apply_list_state.setText("已取消");
            vh.adapter_guest_room_apply_list_state.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(dataList.get(position).getStatus())){
            vh.adapter_guest_room_apply_list_state.setText("待处理");
            vh.adapter_guest_room_apply_list_state.setTextColor(Color.parseColor("#0F73EE"));
        } else if ("2".equals(dataList.get(position).getStatus())){
            vh.adapter_guest_room_apply_list_state.setText("已处理");
            vh.adapter_guest_room_apply_list_state.setTextColor(Color.parseColor("#666666"));
        } else if ("3".equals(dataList.get(position).getStatus())){
            vh.adapter_guest_room_apply_list_state.setText("已拒绝");
            vh.adapter_guest_room_apply_list_state.setTextColor(Color.parseColor("#E00629"));
        }

        // Property name and room number are joined by two spaces, e.g. "X" and "301" give "X
        // 301"; a null part prints as "null" through string concatenation.
        vh.adapter_guest_room_apply_list_name.setText((dataList.get(position).getProperty_name() + "  " + dataList.get(position).getRoom_no()));

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_guest_room_apply_list_time)
        TextView adapter_guest_room_apply_list_time;
        @BindView(R.id.adapter_guest_room_apply_list_state)
        TextView adapter_guest_room_apply_list_state;
        @BindView(R.id.adapter_guest_room_apply_list_name)
        TextView adapter_guest_room_apply_list_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
