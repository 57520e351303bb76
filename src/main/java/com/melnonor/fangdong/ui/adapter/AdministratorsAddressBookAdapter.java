/*
 * Renders an administrators' address book in a RecyclerView, where one flat list mixes letter
 * header rows and contact rows. Each model's showType decides which parts of the shared row layout
 * are visible. Every bind fills the letter, name, property name and number texts, whether they are
 * hidden or not. Only the contact block is clickable, and a tap hands the model at that position
 * to the listener. The list is held by reference, replaced through LoadData and returned by
 * getDataList.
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
import com.melnonor.fangdong.model.AdministratorsAddressBookAdapterModel;

import java.util.List;

public class AdministratorsAddressBookAdapter extends RecyclerView.Adapter<AdministratorsAddressBookAdapter.ViewHolder> {

    private List<AdministratorsAddressBookAdapterModel> dataList;
    private OnAdministratorsAddressBookAdapterClickListener onAdministratorsAddressBookAdapterClickListener;

    /**
     * Only the reference changes, so the caller must notify the RecyclerView afterwards or the
     * rows keep showing the old list.
     */
    public void LoadData(List<AdministratorsAddressBookAdapterModel> dataList) {
        this.dataList = dataList;
    }

    public List<AdministratorsAddressBookAdapterModel> getDataList() {
        return dataList;
    }

    public AdministratorsAddressBookAdapter(List<AdministratorsAddressBookAdapterModel> dataList, OnAdministratorsAddressBookAdapterClickListener onAdministratorsAddressBookAdapterClickListener) {
        this.dataList = dataList;
        this.onAdministratorsAddressBookAdapterClickListener = onAdministratorsAddressBookAdapterClickListener;
    }

    /**
     * Receives the whole model of the tapped contact instead of its position, so the caller does
     * not need access to the list.
     */
    public interface OnAdministratorsAddressBookAdapterClickListener {
        void onAdministratorsAddressBookAdapterClick(AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_administrators_address_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // 0: letter header, 1: entry with divider line, 2: entry without line
        switch (dataList.get(position).getShowType()){
            // Example: a list [header, contact, contact] with showTypes 0, 2 and 1 shows a letter
            // row, then a contact without a divider, then a contact with one.
            case 0 :
                holder.adapter_administrators_address_book_head.setVisibility(View.VISIBLE);
                holder.adapter_administrators_address_book_layout.setVisibility(View.GONE);
                holder.adapter_administrators_address_book_line.setVisibility(View.GONE);
                break;
            case 1 :
                holder.adapter_administrators_address_book_head.setVisibility(View.GONE);
                holder.adapter_administrators_address_book_layout.setVisibility(View.VISIBLE);
                holder.adapter_administrators_address_book_line.setVisibility(View.VISIBLE);
                break;
            case 2 :
                holder.adapter_administrators_address_book_head.setVisibility(View.GONE);
                holder.adapter_administrators_address_book_layout.setVisibility(View.VISIBLE);
                holder.adapter_administrators_address_book_line.setVisibility(View.GONE);
                break;
        }

        // A showType outside 0 to 2 skips every case, so the row keeps the visibility the recycled
        // holder had for its previous item. All four texts are set for every row, including parts
        // that showType has hidden.
        holder.adapter_administrators_address_book_head.setText(dataList.get(position).getLetter());
        holder.adapter_administrators_address_book_name.setText(dataList.get(position).getTrue_name());
        holder.adapter_administrators_address_book_apartment.setText(dataList.get(position).getProperty_name());
        holder.adapter_administrators_address_book_phone.setText(dataList.get(position).getNumber());

        // The click target is the contact layout, so header rows, where that layout is GONE,
        // cannot be tapped.
        holder.adapter_administrators_address_book_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is read at click time from the current list, using the position
                // captured at bind. After LoadData, the same slot can therefore return a different
                // model.
                onAdministratorsAddressBookAdapterClickListener.onAdministratorsAddressBookAdapterClick(dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_administrators_address_book_head)
        TextView adapter_administrators_address_book_head;
        @BindView(R.id.adapter_administrators_address_book_layout)
        LinearLayout adapter_administrators_address_book_layout;
        @BindView(R.id.adapter_administrators_address_book_name)
        TextView adapter_administrators_address_book_name;
        @BindView(R.id.adapter_administrators_address_book_apartment)
        TextView adapter_administrators_address_book_apartment;
        @BindView(R.id.adapter_administrators_address_book_phone)
        TextView adapter_administrators_address_book_phone;
        @BindView(R.id.adapter_administrators_address_book_line)
        View adapter_administrators_address_book_line;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
