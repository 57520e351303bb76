/*
 * Fills a RecyclerView with one cell per room configuration item of type EditorRoomInfo.Configure,
 * showing the item's image and name. Each holder's cell is inflated once in onCreateViewHolder and
 * refilled per position in onBindViewHolder. getDataList returns the same list object the adapter
 * reads, and LoadData replaces it, so changes through either appear only when cells are next
 * bound.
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
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class ModifyRoomsDeployAdapter extends RecyclerView.Adapter<ModifyRoomsDeployAdapter.ViewHolder> {

    private Context context;
    private List<EditorRoomInfo.Configure> dataList;

    public ModifyRoomsDeployAdapter(Context context, List<EditorRoomInfo.Configure> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<EditorRoomInfo.Configure> dataList){
        this.dataList = dataList;
    }

    public List<EditorRoomInfo.Configure> getDataList(){
        return dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rooms_deploy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id. RecyclerView consults it only when stable ids are
        // enabled.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Common.setImageBySquare(context, dataList.get(position).getImage_n(), holder.adapter_rooms_deploy_img);
        holder.adapter_rooms_deploy_txt.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_rooms_deploy_img)
        ImageView adapter_rooms_deploy_img;
        @BindView(R.id.adapter_rooms_deploy_txt)
        TextView adapter_rooms_deploy_txt;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
