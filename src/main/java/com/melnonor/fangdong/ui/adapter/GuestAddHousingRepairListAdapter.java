/*
 * Shows GetRepairType items as a list of checkboxes, each labelled with the item's name and
 * checked from its isCheck value. getView recycles rows through the holder kept in the view tag.
 * The isHead flag, shared by all rows, stays false while a row is bound, so setChecked on a
 * recycled box does not report to the listener. Changes the user makes reach the listener with the
 * row position, and getDataList returns the list the adapter holds.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetRepairType;

import java.util.List;

public class GuestAddHousingRepairListAdapter extends BaseAdapter  {
    private List<GetRepairType> dataList;
    private Context context;
    private OnGuestAddHousingRepairListAdapterCheckedChangeListener onGuestAddHousingRepairListAdapterCheckedChangeListener;

    // Suppresses check callbacks while a row is being bound
    private boolean isHead = true;

    /**
     * Receives the row position and the new checked state for each change made outside of binding.
     */
    public interface OnGuestAddHousingRepairListAdapterCheckedChangeListener{
        void onGuestAddHousingRepairListAdapterCheckedChange(int position, boolean isChecked);
    }

    public GuestAddHousingRepairListAdapter(Context context, List<GetRepairType> dataList, OnGuestAddHousingRepairListAdapterCheckedChangeListener onGuestAddHousingRepairListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onGuestAddHousingRepairListAdapterCheckedChangeListener = onGuestAddHousingRepairListAdapterCheckedChangeListener;
    }

    public void LoadData(List<GetRepairType> dataList){
        this.dataList = dataList;
    }

    /**
     * Returns the held list itself, the one given to the constructor or to LoadData.
     */
    public List<GetRepairType> getDataList() {
        return dataList;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_guest_add_housing_repair_list,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // The flag is cleared before setChecked, because the recycled checkbox still has the
        // listener from its previous position and setChecked would fire it with that stale
        // position.
        isHead = false;
        holder.adapter_guest_add_housing_repair_list_check.setText(dataList.get(position).getName());
        holder.adapter_guest_add_housing_repair_list_check.setChecked(dataList.get(position).getIsCheck());
        // A new listener on every bind captures this call's position, replacing the previous one.
        holder.adapter_guest_add_housing_repair_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Passes on only changes made after getView has returned.
                if (isHead) {
                    onGuestAddHousingRepairListAdapterCheckedChangeListener.onGuestAddHousingRepairListAdapterCheckedChange(position, b);
                }
            }
        });
        // The flag is restored so that later user taps on any row reach the listener.
        isHead = true;

        return view;
    }

    /**
     * The field is package-visible so GuestAddHousingRepairListAdapter$ViewHolder_ViewBinding can
     * assign it during ButterKnife.bind.
     */
    static class ViewHolder {

        @BindView(R.id.adapter_guest_add_housing_repair_list_check)
        CheckBox adapter_guest_add_housing_repair_list_check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
