/*
 * Shows room configuration options in a RecyclerView, where each row is an icon and a name, and
 * the icon depends on the item's selected value. The list is held by reference; LoadData swaps it
 * and getDataList reads it back. A tap on a row is passed to the listener as the row position, so
 * the caller handles what selection means.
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
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;

public class AddRoomsDeployAdapter extends RecyclerView.Adapter<AddRoomsDeployAdapter.ViewHolder> {

    private Context context;
    private ArrayList<EditorRoomInfo.Configure> dataList;
    private OnAddRoomsDeployAdapterClickListener onAddRoomsDeployAdapterClickListener;

    /**
     * Only the reference changes and nothing here notifies the RecyclerView, so the caller must
     * trigger a refresh for the rows to change.
     */
    public void LoadData(ArrayList<EditorRoomInfo.Configure> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<EditorRoomInfo.Configure> getDataList() {
        return dataList;
    }

    public AddRoomsDeployAdapter(Context context, ArrayList<EditorRoomInfo.Configure> dataList, OnAddRoomsDeployAdapterClickListener onAddRoomsDeployAdapterClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onAddRoomsDeployAdapterClickListener = onAddRoomsDeployAdapterClickListener;
    }

    /**
     * Receives the adapter position that the tapped row had when it was bound.
     */
    public interface OnAddRoomsDeployAdapterClickListener {
        void onAddRoomsDeployAdapterClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_add_rooms_deploy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A selected value of "200" loads the item's image_y into the square icon, and any other
        // value loads image_n. For example, two items with selected "200" and "100" show image_y
        // and image_n respectively.
        if ((dataList.get(position).getSelected()).equals("200")) {
            Common.setImageBySquare(context,dataList.get(position).getImage_y(),holder.adapter_rooms_deploy_img);
        } else {
            Common.setImageBySquare(context,dataList.get(position).getImage_n(),holder.adapter_rooms_deploy_img);
        }

        holder.adapter_rooms_deploy_txt.setText(dataList.get(position).getName());

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item, so a recycled row reports the position it was last bound to.
        holder.adapter_rooms_deploy_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddRoomsDeployAdapterClickListener.onAddRoomsDeployAdapterClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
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
