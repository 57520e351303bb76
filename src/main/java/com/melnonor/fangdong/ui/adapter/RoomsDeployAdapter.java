/*
 * Shows room configuration entries in a RecyclerView, one image and one name per item, from a list
 * of GetRoomDetails.RoomConfiguration. onCreateViewHolder inflates a row. onBindViewHolder fills
 * it from the item at the given position, loading the image into a square view through Common.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetRoomDetails;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class RoomsDeployAdapter extends RecyclerView.Adapter<RoomsDeployAdapter.ViewHolder> {

    private Context context;
    private List<GetRoomDetails.RoomConfiguration> dataList;

    public RoomsDeployAdapter(Context context, List<GetRoomDetails.RoomConfiguration> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. getDataList returns this
     * same list, not a copy.
     */
    public void LoadData(List<GetRoomDetails.RoomConfiguration> dataList) {
        this.dataList = dataList;
    }

    public List<GetRoomDetails.RoomConfiguration> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RoomsDeployAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rooms_deploy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RoomsDeployAdapter.ViewHolder holder, final int position) {
        Common.setImageBySquare(context,dataList.get(position).getImage_n(),holder.adapter_rooms_deploy_img);
        holder.adapter_rooms_deploy_txt.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this id only when stable ids are enabled. A position-based id
        // changes whenever items are inserted or removed before it.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_rooms_deploy_img)
        ImageView adapter_rooms_deploy_img;
        @BindView(R.id.adapter_rooms_deploy_txt)
        TextView adapter_rooms_deploy_txt;

        public ViewHolder(@NonNull View convertView) {
            super(convertView);
            // ButterKnife.bind fills both fields through
            // RoomsDeployAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, convertView);
        }
    }
}
