/*
 * Backs the RecyclerView on a city-picking screen, where each model item's showType decides which
 * of five looks the shared row layout takes: the local-city line, a strip of up to three city
 * buttons, a letter header, or a city line with or without a divider. For each of those five
 * types, onBindViewHolder sets the visibility of every section explicitly, so a recycled holder
 * does not keep a previous item's look. It then attaches click listeners that report the chosen
 * city's id and name through OnGuestSelectCityListAdapterListener. In the three-city strip, ids
 * and names come from the lists Common.subStr returns, matched by index.
 */
package com.melnonor.fangdong.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GuestSelectCityListAdapterModel;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/*
 *              客户端-选择城市页面列表适配器
 *
 * */

public class GuestSelectCityListAdapter extends RecyclerView.Adapter<GuestSelectCityListAdapter.ViewHolder> {

    /**
     * Receives the id and display name of the city the user tapped.
     */
    public interface OnGuestSelectCityListAdapterListener {
        void onGuestSelectCity(String id, String city);
    }

    /**
     * Called from every city click. It is set once in the constructor.
     */
    private OnGuestSelectCityListAdapterListener onGuestSelectCityListAdapterListener;

    /**
     * Items read by position in every bind and count call. It is replaced by LoadData.
     */
    private List<GuestSelectCityListAdapterModel> dataList;

    public GuestSelectCityListAdapter(List<GuestSelectCityListAdapterModel> dataList, OnGuestSelectCityListAdapterListener onGuestSelectCityListAdapterListener) {
        this.dataList = dataList;
        this.onGuestSelectCityListAdapterListener = onGuestSelectCityListAdapterListener;
    }

    /**
     * Swaps the list reference only. The RecyclerView redraws only after one of the adapter's
     * notify methods is called.
     */
    public void LoadData(List<GuestSelectCityListAdapterModel> dataList) {
        this.dataList = dataList;
    }

    public List<GuestSelectCityListAdapterModel> getDataList() {
        return dataList;
    }

    /**
     * Holds every section of the row layout, because one holder may be bound to any of the five
     * show types over its life.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_guest_select_city_list_local)
        TextView adapter_guest_select_city_list_local;
        @BindView(R.id.adapter_guest_select_city_list_local_city_layout)
        LinearLayout adapter_guest_select_city_list_local_city_layout;
        @BindView(R.id.adapter_guest_select_city_list_local_city1)
        TextView adapter_guest_select_city_list_local_city1;
        @BindView(R.id.adapter_guest_select_city_list_local_city2)
        TextView adapter_guest_select_city_list_local_city2;
        @BindView(R.id.adapter_guest_select_city_list_local_city3)
        TextView adapter_guest_select_city_list_local_city3;
        @BindView(R.id.adapter_guest_select_city_list_head)
        TextView adapter_guest_select_city_list_head;
        @BindView(R.id.adapter_guest_select_city_list_city)
        TextView adapter_guest_select_city_list_city;
        /**
         * Bound as a plain View because only its visibility is changed.
         */
        @BindView(R.id.adapter_guest_select_city_list_line)
        View adapter_guest_select_city_list_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the layout params in the row's XML apply. attachToRoot is
        // false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_guest_select_city_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A showType outside 0 to 4 matches no case, so the holder keeps whatever visibility its
        // previous item left.
        switch (dataList.get(position).getShowType()) {
            case 0://本地城市
                holder.adapter_guest_select_city_list_local.setVisibility(View.VISIBLE);
                holder.adapter_guest_select_city_list_local_city_layout.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_head.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_city.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_line.setVisibility(View.GONE);
                // The local row shows the item's city name as one line of text.
                holder.adapter_guest_select_city_list_local.setText(dataList.get(position).getCityName());
                break;
            case 1://其他城市
                holder.adapter_guest_select_city_list_local.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_local_city_layout.setVisibility(View.VISIBLE);
                holder.adapter_guest_select_city_list_head.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_city.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_line.setVisibility(View.GONE);
                // The number of parts Common.subStr returns for the name decides how many of the
                // three slots show. A count of 2, for example, fills slots 1 and 2 and hides slot
                // 3. Counts outside 1 to 3 leave all three slots as they were.
                switch (Common.subStr(dataList.get(position).getCityName()).size()) {
                    case 1:
                        holder.adapter_guest_select_city_list_local_city1.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city1.setText(Common.subStr(dataList.get(position).getCityName()).get(0));
                        holder.adapter_guest_select_city_list_local_city2.setVisibility(View.GONE);
                        holder.adapter_guest_select_city_list_local_city3.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.adapter_guest_select_city_list_local_city1.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city1.setText(Common.subStr(dataList.get(position).getCityName()).get(0));
                        holder.adapter_guest_select_city_list_local_city2.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city2.setText(Common.subStr(dataList.get(position).getCityName()).get(1));
                        holder.adapter_guest_select_city_list_local_city3.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.adapter_guest_select_city_list_local_city1.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city1.setText(Common.subStr(dataList.get(position).getCityName()).get(0));
                        holder.adapter_guest_select_city_list_local_city2.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city2.setText(Common.subStr(dataList.get(position).getCityName()).get(1));
                        holder.adapter_guest_select_city_list_local_city3.setVisibility(View.VISIBLE);
                        holder.adapter_guest_select_city_list_local_city3.setText(Common.subStr(dataList.get(position).getCityName()).get(2));
                        break;
                }
                break;
            case 2://城市首字母
                holder.adapter_guest_select_city_list_local.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_local_city_layout.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_head.setVisibility(View.VISIBLE);
                holder.adapter_guest_select_city_list_city.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_line.setVisibility(View.GONE);
                // The header row shows the item's letter instead of a city name.
                holder.adapter_guest_select_city_list_head.setText(dataList.get(position).getCityLetter());
                break;
            case 3://城市
                holder.adapter_guest_select_city_list_local.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_local_city_layout.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_head.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_city.setVisibility(View.VISIBLE);
                holder.adapter_guest_select_city_list_line.setVisibility(View.VISIBLE);
                // Type 3 shows a city with its divider line, while type 4 below shows the same
                // text with the divider hidden.
                holder.adapter_guest_select_city_list_city.setText(dataList.get(position).getCityName());
                break;
            case 4://城市
                holder.adapter_guest_select_city_list_local.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_local_city_layout.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_head.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_city.setVisibility(View.VISIBLE);
                holder.adapter_guest_select_city_list_line.setVisibility(View.GONE);
                holder.adapter_guest_select_city_list_city.setText(dataList.get(position).getCityName());
                break;
            default:
                break;
        }
        // The listeners are attached on every bind for every type, even when their views are
        // hidden, and each one captures the position this item was bound at.
        holder.adapter_guest_select_city_list_local_city1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id list and the name list are split separately and paired by index. Slot 1
                // reports part 0 of each, so both strings must yield their parts in the same
                // order.
                onGuestSelectCityListAdapterListener.onGuestSelectCity(Common.subStr(dataList.get(position).getCityId()).get(0), Common.subStr(dataList.get(position).getCityName()).get(0));
            }
        });
        holder.adapter_guest_select_city_list_local_city2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 2 reports part 1 of the id and name lists.
                onGuestSelectCityListAdapterListener.onGuestSelectCity(Common.subStr(dataList.get(position).getCityId()).get(1), Common.subStr(dataList.get(position).getCityName()).get(1));
            }
        });
        holder.adapter_guest_select_city_list_local_city3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot 3 reports part 2 of the id and name lists.
                onGuestSelectCityListAdapterListener.onGuestSelectCity(Common.subStr(dataList.get(position).getCityId()).get(2), Common.subStr(dataList.get(position).getCityName()).get(2));
            }
        });
        holder.adapter_guest_select_city_list_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain city rows pass the item's whole id and name strings without splitting.
                onGuestSelectCityListAdapterListener.onGuestSelectCity(dataList.get(position).getCityId(), dataList.get(position).getCityName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every model item, headers included, takes one row.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. RecyclerView only consults it when stable ids are
        // enabled.
        return position;
    }

}
