/*
 * Supplies ListView rows for GetNearbyRoomList items, using the same row layout as the footprint
 * list but binding no checkbox or type label. getView recycles rows through the ViewHolder kept in
 * the view tag. It then writes the image, name with number, area with room type, rent, address and
 * up to four label tags from the item at the position. There is no listener and no shared state
 * besides the list, which LoadData swaps.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetNearbyRoomList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class GetNearbyRoomListAdapter extends BaseAdapter {

    private Context context;
    private List<GetNearbyRoomList> dataList;

    public GetNearbyRoomListAdapter(Context context, List<GetNearbyRoomList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference changes; the ListView redraws with the new list after
     * notifyDataSetChanged.
     */
    public void LoadData(List<GetNearbyRoomList> dataList){
        this.dataList = dataList;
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
        // The position serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With no recycled view, the row is inflated and its holder stored in the tag. A recycled
        // view already carries its holder.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_my_concern_list,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // Image, name, area, rent and address are rewritten on every bind, so none of a recycled
        // row's earlier values remain.
        Common.setRoundCornersImage(context,dataList.get(i).getThumb_image_url(),holder.adapter_my_concern_list_img);
        holder.adapter_my_concern_list_name.setText(dataList.get(i).getProperty_name() + " " + dataList.get(i).getNumber());
        holder.adapter_my_concern_list_area.setText(dataList.get(i).getArea() + "\u33a1 " + dataList.get(i).getRoom_type());
        // Rent always gets the same suffix here; there is no choice by type as in the footprint
        // list.
        holder.adapter_my_concern_list_rent.setText(dataList.get(i).getRent() + "/\u6708");
        holder.adapter_my_concern_list_address.setText(dataList.get(i).getAreaName() + "  " + dataList.get(i).getPosition());
        // All four tags start GONE, unlike the footprint list where tag1 stays INVISIBLE, so a row
        // with no labels collapses the whole tag area.
        holder.adapter_my_concern_list_tag1.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag4.setVisibility(View.GONE);
        // Label i goes to tag i+1. Labels past the fourth match no case; e.g. 5 labels show four
        // tags and drop the fifth.
        for (int labelIndex = 0; labelIndex < dataList.get(i).getLabel().size(); labelIndex++){
            switch (labelIndex){
                case 0:
                    holder.adapter_my_concern_list_tag1.setText(dataList.get(i).getLabel().get(labelIndex));
                    holder.adapter_my_concern_list_tag1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.adapter_my_concern_list_tag2.setText(dataList.get(i).getLabel().get(labelIndex));
                    holder.adapter_my_concern_list_tag2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.adapter_my_concern_list_tag3.setText(dataList.get(i).getLabel().get(labelIndex));
                    holder.adapter_my_concern_list_tag3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.adapter_my_concern_list_tag4.setText(dataList.get(i).getLabel().get(labelIndex));
                    holder.adapter_my_concern_list_tag4.setVisibility(View.VISIBLE);
                    break;
            }
        }
        return view;
    }

    /**
     * The fields are package-visible so GetNearbyRoomListAdapter$ViewHolder_ViewBinding can assign
     * them when ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_my_concern_list_img)
        ImageView adapter_my_concern_list_img;
        @BindView(R.id.adapter_my_concern_list_name)
        TextView adapter_my_concern_list_name;
        @BindView(R.id.adapter_my_concern_list_area)
        TextView adapter_my_concern_list_area;
        @BindView(R.id.adapter_my_concern_list_rent)
        TextView adapter_my_concern_list_rent;
        @BindView(R.id.adapter_my_concern_list_address)
        TextView adapter_my_concern_list_address;
        @BindView(R.id.adapter_my_concern_list_tag1)
        TextView adapter_my_concern_list_tag1;
        @BindView(R.id.adapter_my_concern_list_tag2)
        TextView adapter_my_concern_list_tag2;
        @BindView(R.id.adapter_my_concern_list_tag3)
        TextView adapter_my_concern_list_tag3;
        @BindView(R.id.adapter_my_concern_list_tag4)
        TextView adapter_my_concern_list_tag4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
