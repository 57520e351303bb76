/*
 * Lists names for a selection popup from one of two lists, room types or room orientations, with
 * one TextView per row. Null decides which list is used. Whenever roomTypeList is non-null it is
 * used by getCount, getItem and getView, and roomOrientedList is read only when roomTypeList is
 * null.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.EditorRoomInfo;

import java.util.List;

public class PopAdministratorsRoomDetailsModifyInfoSelectAdapter extends BaseAdapter {

    private Context context;
    private List<EditorRoomInfo.Room_type> roomTypeList;
    private List<EditorRoomInfo.Room_oriented> roomOrientedList;

    public PopAdministratorsRoomDetailsModifyInfoSelectAdapter(Context context, List<EditorRoomInfo.Room_type> roomTypeList, List<EditorRoomInfo.Room_oriented> roomOrientedList) {
        this.context = context;
        this.roomTypeList = roomTypeList;
        this.roomOrientedList = roomOrientedList;
    }


    /**
     * Swaps both list references without notifying. To show orientations, roomTypeList must be
     * null. Call notifyDataSetChanged afterwards to redraw.
     */
    public void LoadData(List<EditorRoomInfo.Room_type> roomTypeList, List<EditorRoomInfo.Room_oriented> roomOrientedList) {
        this.roomTypeList = roomTypeList;
        this.roomOrientedList = roomOrientedList;
    }

    @Override
    public int getCount() {
        // Example: LoadData(null, orientations) with three entries gives a count of 3 and rows
        // drawn from orientations. If both lists are non-null, only room types are shown.
        if (roomTypeList != null) {
            return roomTypeList.size();
        } else {
            return roomOrientedList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (roomTypeList != null) {
            return roomTypeList.get(position);
        } else {
            return roomOrientedList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when there is no recycled view; otherwise the holder is read back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pop_administrators_room_details_modify_info_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This branch must pick the same list as getCount, or a position could run past the end of
        // the list being shown.
        if (roomTypeList != null) {
            holder.adapter_pop_administrators_room_details_modify_info_select_txt.setText(roomTypeList.get(position).getName());
        } else {
            holder.adapter_pop_administrators_room_details_modify_info_select_txt.setText(roomOrientedList.get(position).getName());

        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_pop_administrators_room_details_modify_info_select_txt)
        TextView adapter_pop_administrators_room_details_modify_info_select_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
