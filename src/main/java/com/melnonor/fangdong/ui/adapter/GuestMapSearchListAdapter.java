/*
 * Shows rooms from a search as rows in a list widget. getView reuses a recycled row through the
 * holder kept in its tag and loads the thumbnail with Common.setRoundCornersImage. It then writes
 * the name with the number, the area with the room type, the monthly rent, and the area name with
 * the position, followed by up to four labels. LoadData swaps dataList, which getCount, getItem
 * and getView all read, so the list must not be null.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetPropertyRoomsList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 客户地图搜索下的列表数据适配器
 */
public class GuestMapSearchListAdapter extends BaseAdapter {

    private Context context;
    private List<GetPropertyRoomsList.Room> dataList;

    public GuestMapSearchListAdapter(Context context, List<GetPropertyRoomsList.Room> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces only the reference; the caller must refresh the list widget for rows already shown
     * to change.
     */
    public void LoadData(List<GetPropertyRoomsList.Room> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id does not stay with a room when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent; the holder is kept in the tag so a recycled row reuses
            // its looked-up views.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_concern_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //图片
        Common.setRoundCornersImage(context, dataList.get(position).getThumb_image_url(), viewHolder.adapter_my_concern_list_img);
        // The values are joined by string concatenation, so a null value appears as the text
        // "null" in the row.
        viewHolder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getNumber());
        viewHolder.adapter_my_concern_list_area.setText(dataList.get(position).getArea() + "㎡ " + dataList.get(position).getRoom_type());
        // The rent gets a per-month suffix; a rent of 2000 shows as "2000/月".
        viewHolder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/月");
        viewHolder.adapter_my_concern_list_address.setText(dataList.get(position).getAreaName() + " " + dataList.get(position).getPosition());

        // Every tag slot is hidden before the labels are applied, so a recycled row shows none of
        // the labels from its previous room.
        viewHolder.adapter_my_concern_list_tag1.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag4.setVisibility(View.GONE);
        // Label i fills slot i+1; a room with five labels shows the first four, and an empty label
        // list leaves all four hidden.
        for (int i = 0; i < dataList.get(position).getLabel().size(); i++) {
            switch (i) {
                case 0:
                    viewHolder.adapter_my_concern_list_tag1.setText(dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.adapter_my_concern_list_tag2.setText(dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.adapter_my_concern_list_tag3.setText(dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.adapter_my_concern_list_tag4.setText(dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Fields are filled by the bind call through GuestMapSearchListAdapter$ViewHolder_ViewBinding,
     * which ButterKnife finds by the holder's class name.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_my_concern_list_check)
        CheckBox adapter_my_concern_list_check;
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
