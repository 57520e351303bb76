/*
 * Supplies rows for a list-style AdapterView from a list of GetRecommendRoom objects. Each row
 * shows an image, the name with its number, area and room type, rent, address and up to four
 * labels. getView inflates a row only when no view is offered for reuse and keeps a ViewHolder in
 * the view's tag. It then refills every field from dataList at the given position. No listeners
 * are attached.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetRecommendRoom;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class HomeRecommendRoomAdapter extends BaseAdapter {

    private Context context;
    private List<GetRecommendRoom> dataList;

    private String TAG = "HomeRecommendRoomAdapter";

    public HomeRecommendRoomAdapter(Context context, List<GetRecommendRoom> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the reference only. The caller has to call notifyDataSetChanged for the list to
     * show the new rows.
     */
    public void LoadData(List<GetRecommendRoom> dataList) {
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
        // Ids are just positions, so an item's id changes when the item moves.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null view means the list has no row to recycle. Inflating with a null root gives the
        // row no parent layout params. The holder is stored as the tag so later recycled calls
        // skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_my_concern_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Common.setRoundCornersImage(context, dataList.get(position).getThumb_image_url(), holder.adapter_my_concern_list_img);
        // Name and number are joined with one space. Area is followed by "㎡ " and then the room
        // type.
        holder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getNumber());
        holder.adapter_my_concern_list_area.setText(dataList.get(position).getArea() + "㎡ " + dataList.get(position).getRoom_type());
        // Rent gets "/月" appended. The address joins area name and position with two spaces.
        holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/月");
        holder.adapter_my_concern_list_address.setText(dataList.get(position).getAreaName() + "  " + dataList.get(position).getPosition());

        // All tags are hidden first because a recycled row may still show a previous room's
        // labels. Only tags with a matching label are shown again below.
        holder.adapter_my_concern_list_tag1.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag4.setVisibility(View.GONE);

        Log.i(TAG, "getView: " + dataList.get(position).getThumb_image_url());

        // The label index picks the tag view. For labels ["a", "b"], tag1 shows "a", tag2 shows
        // "b", and tag3 and tag4 stay hidden. An empty list leaves all four hidden. Indexes past 3
        // match no case, so a fifth label is skipped. If getLabel() returned null, this line would
        // throw.
        for (int index = 0; index < dataList.get(position).getLabel().size(); index++) {

            switch (index) {

                case 0:
                    holder.adapter_my_concern_list_tag1.setText(dataList.get(position).getLabel().get(index));
                    holder.adapter_my_concern_list_tag1.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    holder.adapter_my_concern_list_tag2.setText(dataList.get(position).getLabel().get(index));
                    holder.adapter_my_concern_list_tag2.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    holder.adapter_my_concern_list_tag3.setText(dataList.get(position).getLabel().get(index));
                    holder.adapter_my_concern_list_tag3.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    holder.adapter_my_concern_list_tag4.setText(dataList.get(position).getLabel().get(index));
                    holder.adapter_my_concern_list_tag4.setVisibility(View.VISIBLE);
                    break;

            }

        }

        return view;
    }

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
