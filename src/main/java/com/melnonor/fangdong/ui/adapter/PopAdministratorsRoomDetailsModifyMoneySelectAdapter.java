/*
 * Lists rent pay types in a popup, one name per row. The row layout and text id are shared with
 * the info select popup, so an edit to that layout changes both popups. Rows are recycled through
 * convertView and the ViewHolder in its tag. The list is read by reference, so after LoadData the
 * caller must call notifyDataSetChanged.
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
import com.melnonor.fangdong.model.GetRoomPayType;

import java.util.List;

/**
 * Pay types of the rent popup, in the same rows as
 * PopAdministratorsRoomDetailsModifyInfoSelectAdapter. A tap is handled by the ListView's item
 * click listener.
 */
public class PopAdministratorsRoomDetailsModifyMoneySelectAdapter extends BaseAdapter {

    private Context context;
    private List<GetRoomPayType> dataList;

    public PopAdministratorsRoomDetailsModifyMoneySelectAdapter(Context context, List<GetRoomPayType> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list without a redraw; until notifyDataSetChanged, the popup keeps the old count.
     */
    public void LoadData(List<GetRoomPayType> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the GetRoomPayType itself, which the click listener can cast to read the chosen
        // pay type.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not stay with a pay type when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pop_administrators_room_details_modify_info_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rewritten on each call since a recycled row keeps its previous name.
        holder.adapter_pop_administrators_room_details_modify_info_select_txt.setText(dataList.get(position).getName());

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
