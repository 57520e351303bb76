/*
 * Lists room reservation entries in a ListView, one row per entry. Each row shows the user's
 * avatar and name, a creation time, a room picture, the property name, the room number and a
 * status label. Rows are recycled through a holder kept in each view's tag, and every getView call
 * rewrites all fields from the current item. Images are loaded through the project's Common
 * helpers, and the status text and colour are chosen from the item's status code.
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
import com.melnonor.fangdong.model.GetRoomReservationList;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

import java.util.List;
import java.util.Objects;

public class AdministratorsOrderMeetingAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount reads size() from this list, so it must be non-null while the list is displayed.
     */
    private List<GetRoomReservationList> dataList;

    public AdministratorsOrderMeetingAdapter(Context context, List<GetRoomReservationList> dataList) {
        this.context = context;
        this.dataList=dataList;
    }

    /**
     * Swaps the reference only. Rows on screen change after the adapter is redrawn, for example
     * via notifyDataSetChanged.
     */
    public void LoadData(List<GetRoomReservationList> dataList) {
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
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // When no row can be recycled, one is inflated with no parent, so layout parameters on the
        // row's root are not applied, and its holder is cached in the tag.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.adapter_administrators_order_meeting_list,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //用户头像
        Common.setImageHead(context, dataList.get(i).getHead_img(), viewHolder.adapter_administrators_order_meeting_list_head);
        //用户名
        viewHolder.adapter_administrators_order_meeting_list_name.setText(dataList.get(i).getUser_name());
        //时间
        viewHolder.adapter_administrators_order_meeting_list_time.setText(dataList.get(i).getCreate_time());
        //房间图片
        Common.setImage(context, dataList.get(i).getRoom_img(), viewHolder.adapter_administrators_order_meeting_list_img);
        //楼盘名
        viewHolder.adapter_administrators_order_meeting_list_apartment_name.setText(dataList.get(i).getProperty_name());
        //房间号
        viewHolder.adapter_administrators_order_meeting_list_apartment_number.setText(dataList.get(i).getRoom_no()+"  房");
        //状态，1未预约，2已预约，其他显示状态说明
        if (Objects.equals(dataList.get(i).getStatus(),"1")){
            // Objects.equals accepts a null status, which falls through to the last branch. Code 1
            // gives the red 未预约 label and code 2 the blue 已预约 label.
            viewHolder.adapter_administrators_order_meeting_list_state.setText("未预约");
            // Each branch sets both text and colour, so a recycled row never keeps the colour of
            // the entry it showed before.
            viewHolder.adapter_administrators_order_meeting_list_state.setTextColor(Color.parseColor("#E00629"));
        }else if (Objects.equals(dataList.get(i).getStatus(),"2")){
            viewHolder.adapter_administrators_order_meeting_list_state.setText("已预约");
            viewHolder.adapter_administrators_order_meeting_list_state.setTextColor(Color.parseColor("#0F73EE"));
        }else {
            // Any other code, including null, shows the item's own status message in the same red
            // used for code 1.
            viewHolder.adapter_administrators_order_meeting_list_state.setText(dataList.get(i).getStatus_msg());
            viewHolder.adapter_administrators_order_meeting_list_state.setTextColor(Color.parseColor("#E00629"));
        }

        // The returned row may be reused by the ListView for another position later, which is why
        // every field above is written on each call.
        return view;
    }

    /**
     * Seven row views bound when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_administrators_order_meeting_list_head)
        RoundImageView adapter_administrators_order_meeting_list_head;
        @BindView(R.id.adapter_administrators_order_meeting_list_name)
        TextView adapter_administrators_order_meeting_list_name;
        @BindView(R.id.adapter_administrators_order_meeting_list_time)
        TextView adapter_administrators_order_meeting_list_time;
        @BindView(R.id.adapter_administrators_order_meeting_list_img)
        ImageView adapter_administrators_order_meeting_list_img;
        @BindView(R.id.adapter_administrators_order_meeting_list_apartment_name)
        TextView adapter_administrators_order_meeting_list_apartment_name;
        @BindView(R.id.adapter_administrators_order_meeting_list_apartment_number)
        TextView adapter_administrators_order_meeting_list_apartment_number;
        @BindView(R.id.adapter_administrators_order_meeting_list_state)
        TextView adapter_administrators_order_meeting_list_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
