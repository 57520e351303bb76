/*
 * Fills a list widget with one row per landlord property from a list of GetLandlordPropertyList
 * records, and forwards button taps on a row to a listener the caller supplies. getView reuses a
 * row's ViewHolder when the widget hands back a recycled view. It writes the property's name, room
 * counts, floor count and time, and uses the property's status code to pick the status icon, the
 * time label and which buttons are visible. Each tap reports only the row position, which the
 * caller resolves against its own list.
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
import com.melnonor.fangdong.model.GetLandlordPropertyList;

import java.util.List;

public class HousingManagementListAdapter extends BaseAdapter {


    /**
     * Callbacks for the three row buttons. Each receives the position of the row whose button was
     * tapped, which is the same index getItem uses.
     */
    public interface HousingManagementListAdapterListener{
        void onDetailsClick(int index);         //房屋详情
        void onRoomListClick(int index);        //房间列表
        void onModifyClick(int index);        //修改
    }


    private Context context;
    private List<GetLandlordPropertyList> dataList;
    /**
     * Shared by all rows. Every click listener that getView installs forwards to this one object.
     */
    private HousingManagementListAdapterListener housingManagementListAdapterListener;

    public HousingManagementListAdapter(Context context, List<GetLandlordPropertyList> dataList, HousingManagementListAdapterListener housingManagementListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.housingManagementListAdapterListener = housingManagementListAdapterListener;
    }

    /**
     * Only replaces the list reference. The count and rows shown change once the widget next asks
     * for them, for example after notifyDataSetChanged.
     */
    public void LoadData(List<GetLandlordPropertyList> dataList){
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
        // The position doubles as the id, so an id follows the slot rather than the property when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is stored as the view's tag. Otherwise the tag stored earlier is read back, which
        // avoids looking up the ten child views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_housing_management_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        holder.adapter_housing_management_list_title.setText(dataList.get(position).getProperty_name());
        // The three buttons start hidden on every call because a recycled row may still carry
        // another property's visibility, and each status branch below then shows the ones it
        // allows. With a status outside 1 to 4, all three stay hidden while the icon and time
        // label keep whatever the reused row last showed.
        holder.adapter_housing_management_list_modify.setVisibility(View.GONE);
        holder.adapter_housing_management_list_details.setVisibility(View.GONE);
        holder.adapter_housing_management_list_room_list.setVisibility(View.GONE);

        // Status codes are compared as strings. Codes 1 and 2 show the details and room list
        // buttons, while 3 and 4 show only modify. The label reads application time, move-in time
        // or review time by status, but the value below is always getCreate_time.
        if(dataList.get(position).getStatus().equals("1")){         //待审核
            holder.adapter_housing_management_list_state.setImageResource(R.drawable.adapter_housing_management_list_false);
            holder.adapter_housing_management_list_time_title.setText("申请时间");
            holder.adapter_housing_management_list_modify.setVisibility(View.GONE);
            holder.adapter_housing_management_list_details.setVisibility(View.VISIBLE);
            holder.adapter_housing_management_list_room_list.setVisibility(View.VISIBLE);
        }else if(dataList.get(position).getStatus().equals("2")){       //审核通过
            holder.adapter_housing_management_list_state.setImageResource(R.drawable.adapter_housing_management_list_true);
            holder.adapter_housing_management_list_time_title.setText("入驻时间");
            holder.adapter_housing_management_list_modify.setVisibility(View.GONE);
            holder.adapter_housing_management_list_details.setVisibility(View.VISIBLE);
            holder.adapter_housing_management_list_room_list.setVisibility(View.VISIBLE);
        }else if(dataList.get(position).getStatus().equals("3")){       //已驳回
            holder.adapter_housing_management_list_state.setImageResource(R.drawable.adapter_housing_management_list_img3);
            holder.adapter_housing_management_list_time_title.setText("审核时间");
            holder.adapter_housing_management_list_modify.setVisibility(View.VISIBLE);
            holder.adapter_housing_management_list_details.setVisibility(View.GONE);
            holder.adapter_housing_management_list_room_list.setVisibility(View.GONE);
        }else if(dataList.get(position).getStatus().equals("4")){       //驳回修改
            holder.adapter_housing_management_list_state.setImageResource(R.drawable.adapter_housing_management_list_img4);
            holder.adapter_housing_management_list_time_title.setText("审核时间");
            holder.adapter_housing_management_list_modify.setVisibility(View.VISIBLE);
            holder.adapter_housing_management_list_details.setVisibility(View.GONE);
            holder.adapter_housing_management_list_room_list.setVisibility(View.GONE);
        }

        // Counts get a unit suffix appended. A rooms_count of 12 and an empty_room of 3 read 12间
        // and 3间, and floors gets 层.
        holder.adapter_housing_management_list_total.setText(dataList.get(position).getRooms_count() + "间");
        holder.adapter_housing_management_list_surplus.setText(dataList.get(position).getEmpty_room() + "间");
        holder.adapter_housing_management_list_floor.setText(dataList.get(position).getFloors() + "层");
        holder.adapter_housing_management_list_time.setText(dataList.get(position).getCreate_time());


        // Listeners are replaced on every call so that a reused row reports the position it now
        // shows, captured through the final parameter. A listener left over from an earlier call
        // would report the old row's index.
        holder.adapter_housing_management_list_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                housingManagementListAdapterListener.onDetailsClick(position);
            }
        });

        holder.adapter_housing_management_list_room_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                housingManagementListAdapterListener.onRoomListClick(position);
            }
        });

        holder.adapter_housing_management_list_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                housingManagementListAdapterListener.onModifyClick(position);
            }
        });

        return convertView;
    }



    static class ViewHolder {
        @BindView(R.id.adapter_housing_management_list_title)
        TextView adapter_housing_management_list_title;
        @BindView(R.id.adapter_housing_management_list_state)
        ImageView adapter_housing_management_list_state;
        @BindView(R.id.adapter_housing_management_list_total)
        TextView adapter_housing_management_list_total;
        @BindView(R.id.adapter_housing_management_list_surplus)
        TextView adapter_housing_management_list_surplus;
        @BindView(R.id.adapter_housing_management_list_floor)
        TextView adapter_housing_management_list_floor;
        @BindView(R.id.adapter_housing_management_list_time_title)
        TextView adapter_housing_management_list_time_title;
        @BindView(R.id.adapter_housing_management_list_time)
        TextView adapter_housing_management_list_time;
        @BindView(R.id.adapter_housing_management_list_details)
        TextView adapter_housing_management_list_details;
        @BindView(R.id.adapter_housing_management_list_room_list)
        TextView adapter_housing_management_list_room_list;
        @BindView(R.id.adapter_housing_management_list_modify)
        TextView adapter_housing_management_list_modify;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
