/*
 * Shows a list of floor plans in a RecyclerView and reports taps on a row's background by position
 * to a listener. Each bind reads the item at that position and fills the image, a room/hall/bath
 * summary, status, floor area, orientation and total price. The list and listener are given at
 * construction. LoadData only swaps the list reference, so the caller has to notify the adapter
 * for the new rows to appear. The position given to the listener indexes into the same list that
 * getDataList returns.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class GuestNewHouseDetailHuxingListAdapter extends RecyclerView.Adapter<GuestNewHouseDetailHuxingListAdapter.ViewHolder>{
    private Context context;
    private List<BuildingDishDetail.Building_dish_huxing> dataList;
    private OnGuestNewHouseDetailHuxingListAdapterListener onGuestNewHouseDetailHuxingListAdapterListener;

    public GuestNewHouseDetailHuxingListAdapter(Context context, List<BuildingDishDetail.Building_dish_huxing> dataList, OnGuestNewHouseDetailHuxingListAdapterListener onGuestNewHouseDetailHuxingListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onGuestNewHouseDetailHuxingListAdapterListener = onGuestNewHouseDetailHuxingListAdapterListener;
    }
    /**
     * Replaces only the reference; nothing here refreshes the RecyclerView, and the old rows stay
     * on screen until the adapter is notified.
     */
    public void LoadData(List<BuildingDishDetail.Building_dish_huxing> dataList){
        this.dataList = dataList;
    }
    /**
     * Returns the live list the adapter reads, so changing it changes what later binds show.
     */
    public List<BuildingDishDetail.Building_dish_huxing> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public GuestNewHouseDetailHuxingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params suited to it, and attachToRoot is
        // false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_house_detail_huxing_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuestNewHouseDetailHuxingListAdapter.ViewHolder holder, final int position) {
        Common.setImage(context,dataList.get(position).getHuxing_image_path(),holder.adapter_new_house_detail_huxing_list_img);
        // Three counts form one label, e.g. room 3, hall 2 and toilet 1 give "3室2厅1卫".
        holder.adapter_new_house_detail_huxing_list_room.setText(dataList.get(position).getHuxing_room() + "室" + dataList.get(position).getHuxing_hall() +
                "厅" + dataList.get(position).getHuxing_toilet() + "卫");
        holder.adapter_new_house_detail_huxing_list_state.setText(dataList.get(position).getStatus_change());
        // The number is wrapped in fixed text, e.g. floorage 89 gives "建面 89 ㎡"; likewise a total
        // price of 120 shows "约 120 万/套".
        holder.adapter_new_house_detail_huxing_list_area.setText("建面 " + dataList.get(position).getFloorage() + " ㎡");
        holder.adapter_new_house_detail_huxing_list_orientation.setText("朝向:" + dataList.get(position).getToward_change());
        holder.adapter_new_house_detail_huxing_list_money.setText("约 " + dataList.get(position).getTotal_price() + " 万/套");

        // A fresh listener is set on each bind, so a recycled row reports the position it was last
        // bound to rather than an earlier one.
        holder.adapter_new_house_detail_huxing_list_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the constructor must receive a listener; the
                // value is the index captured when this row was bound.
                onGuestNewHouseDetailHuxingListAdapterListener.onGuestNewHouseDetailHuxingListAdapterClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must not be null; an empty list shows no rows.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever an item moves.
        return position;
    }

    /**
     * The seven fields are filled by ButterKnife.bind through the generated binding class, which
     * needs every id below in the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_new_house_detail_huxing_list_bg)
        RelativeLayout adapter_new_house_detail_huxing_list_bg;

        @BindView(R.id.adapter_new_house_detail_huxing_list_img)
        ImageView adapter_new_house_detail_huxing_list_img;
        @BindView(R.id.adapter_new_house_detail_huxing_list_room)
        TextView adapter_new_house_detail_huxing_list_room;
        @BindView(R.id.adapter_new_house_detail_huxing_list_state)
        TextView adapter_new_house_detail_huxing_list_state;
        @BindView(R.id.adapter_new_house_detail_huxing_list_area)
        TextView adapter_new_house_detail_huxing_list_area;
        @BindView(R.id.adapter_new_house_detail_huxing_list_orientation)
        TextView adapter_new_house_detail_huxing_list_orientation;
        @BindView(R.id.adapter_new_house_detail_huxing_list_money)
        TextView adapter_new_house_detail_huxing_list_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the bind-time index of the tapped row.
     */
    public interface OnGuestNewHouseDetailHuxingListAdapterListener{
        public void onGuestNewHouseDetailHuxingListAdapterClickListener(int position);
    }
}
