/*
 * Shows a list of HomeData.Recommend items in a RecyclerView, each row a rounded image and a
 * property name, and reports taps on a row to a listener supplied by the caller.
 * onCreateViewHolder inflates the row and its ViewHolder binds the views. onBindViewHolder fills
 * them from dataList by position and attaches the click handler.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.HomeData;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class HomeGuestFirstRecyclerListAdapter extends RecyclerView.Adapter<HomeGuestFirstRecyclerListAdapter.ViewHolder> {

    private Context context;
    private List<HomeData.Recommend> dataList;

    private String TAG = "HomeGuestFirstRecyclerListAdapter";

    private OnHomeGuestFirstRecyclerListAdapterClickListener onHomeGuestFirstRecyclerListAdapterClickListener;

    public HomeGuestFirstRecyclerListAdapter(Context context, List<HomeData.Recommend> dataList, OnHomeGuestFirstRecyclerListAdapterClickListener onHomeGuestFirstRecyclerListAdapterClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.onHomeGuestFirstRecyclerListAdapterClickListener = onHomeGuestFirstRecyclerListAdapterClickListener;

    }

    /**
     * Only swaps the list reference. Nothing here calls notifyDataSetChanged, so the caller must
     * do so for the RecyclerView to redraw.
     */
    public void LoadData(List<HomeData.Recommend> dataList) {
        this.dataList = dataList;
    }

    public List<HomeData.Recommend> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_guest_first_recycler_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeGuestFirstRecyclerListAdapter.ViewHolder holder, final int position) {

        Log.i(TAG, "onBindViewHolder: " + dataList.get(position).toString());

        Common.setRoundCornersImage(context, dataList.get(position).getProperty_img(), holder.adapter_home_guest_first_recycler_list_img);
        holder.adapter_home_guest_first_recycler_list_name.setText(dataList.get(position).getProperty_name());

        // The listener is replaced on each bind, so a recycled row's background reports only the
        // item it was last bound to.
        holder.adapter_home_guest_first_recycler_list_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from dataList at tap time, using the position captured at bind
                // time. A null listener passed to the constructor would throw here.
                onHomeGuestFirstRecyclerListAdapterClickListener.onHomeGuestFirstRecyclerListAdapterClick(dataList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor or LoadData was given a null list.
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_home_guest_first_recycler_list_img)
        ImageView adapter_home_guest_first_recycler_list_img;
        @BindView(R.id.adapter_home_guest_first_recycler_list_name)
        TextView adapter_home_guest_first_recycler_list_name;
        @BindView(R.id.adapter_home_guest_first_recycler_list_bg)
        LinearLayout adapter_home_guest_first_recycler_list_bg;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnHomeGuestFirstRecyclerListAdapterClickListener {
        void onHomeGuestFirstRecyclerListAdapterClick(HomeData.Recommend recommend);
    }

}
