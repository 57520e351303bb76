/*
 * Lists a room's configuration items in a RecyclerView, each row a square image and a name taken
 * from GetPropertyRoomDetail.RoomConfiguration. onCreateViewHolder inflates a row whose ViewHolder
 * binds three views. onBindViewHolder fills the image and text by position. No click handling is
 * set.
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
import com.melnonor.fangdong.model.GetPropertyRoomDetail;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class HouseDetailsRoomsDeployAdapter extends RecyclerView.Adapter<HouseDetailsRoomsDeployAdapter.ViewHolder>{

    private Context context;
    private List<GetPropertyRoomDetail.RoomConfiguration> dataList;

    public HouseDetailsRoomsDeployAdapter(Context context, List<GetPropertyRoomDetail.RoomConfiguration> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list without notifying. The RecyclerView shows the new data only after the caller
     * calls a notify method.
     */
    public void LoadData(List<GetPropertyRoomDetail.RoomConfiguration> dataList){
        this.dataList = dataList;
    }

    public List<GetPropertyRoomDetail.RoomConfiguration> getDataList(){
        return dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_rooms_deploy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The image and the name come from the same item, so a rebound row is refilled in full.
        Common.setImageBySquare(context, dataList.get(position).getImage_n(), holder.adapter_rooms_deploy_img);
        holder.adapter_rooms_deploy_txt.setText(dataList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or LoadData makes this throw NullPointerException.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_rooms_deploy_img)
        ImageView adapter_rooms_deploy_img;
        @BindView(R.id.adapter_rooms_deploy_txt)
        TextView adapter_rooms_deploy_txt;
        @BindView(R.id.adapter_rooms_deploy_bg)
        RelativeLayout adapter_rooms_deploy_bg;

        public ViewHolder(@NonNull View view) {
            super(view);

            ButterKnife.bind(this, view);

        }

    }

}
