/*
 * Shows floor-plan categories as clickable tabs in a RecyclerView, each labelled with its title
 * and the number of floor plans it holds. The selected look comes from each item's isSelect flag:
 * flagged items get one text colour and all others another. A tap only reports its position to the
 * listener, so moving the highlight means changing the flags and rebinding. LoadData swaps the
 * list without notifying the adapter.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GuestNewHouseHuxing;

import java.util.List;

public class GuestNewHouseDetailHuxingTitleAdapter extends RecyclerView.Adapter<GuestNewHouseDetailHuxingTitleAdapter.ViewHolder>{
    private Context context;
    private List<GuestNewHouseHuxing> dataList;
    private OnGuestNewHouseDetailHuxingTitleAdapterListener onGuestNewHouseDetailHuxingTitleAdapterListener;

    public GuestNewHouseDetailHuxingTitleAdapter(Context context, List<GuestNewHouseHuxing> dataList, OnGuestNewHouseDetailHuxingTitleAdapterListener onGuestNewHouseDetailHuxingTitleAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onGuestNewHouseDetailHuxingTitleAdapterListener = onGuestNewHouseDetailHuxingTitleAdapterListener;
    }
    /**
     * Replaces only the reference; the tabs are redrawn only after the adapter is notified.
     */
    public void LoadData(List<GuestNewHouseHuxing> dataList){
        this.dataList = dataList;
    }
    public List<GuestNewHouseHuxing> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public GuestNewHouseDetailHuxingTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_house_detail_huxing_title,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GuestNewHouseDetailHuxingTitleAdapter.ViewHolder holder, final int position) {
        // e.g. title "3" with four floor plans shows "3室（4）"; getHuxingList must not return null.
        holder.adapter_new_house_detail_huxing_title_txt.setText(dataList.get(position).getTitle() + "室（" + dataList.get(position).getHuxingList().size() + "）");
        // Both branches set a colour because rows are recycled; with one branch only, a reused row
        // would keep the colour of its previous item.
        if(dataList.get(position).getIsSelect()){
            holder.adapter_new_house_detail_huxing_title_txt.setTextColor(Color.parseColor("#05E0AF"));
        }else{
            holder.adapter_new_house_detail_huxing_title_txt.setTextColor(Color.parseColor("#A4A4A4"));
        }

        holder.adapter_new_house_detail_huxing_title_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check, so a listener must be supplied; the position is the bind-time
                // index.
                onGuestNewHouseDetailHuxingTitleAdapterListener.onGuestNewHouseDetailHuxingTitleAdapterClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must not be null.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts when items move.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_new_house_detail_huxing_title_txt)
        TextView adapter_new_house_detail_huxing_title_txt;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnGuestNewHouseDetailHuxingTitleAdapterListener{
            public void onGuestNewHouseDetailHuxingTitleAdapterClick(int position);
    }
}
