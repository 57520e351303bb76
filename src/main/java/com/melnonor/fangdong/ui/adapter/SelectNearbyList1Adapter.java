/*
 * Backs a single-choice list of Nearby items, each row a RadioButton that shows the item's name
 * and is checked from its isCheck flag. getView writes a row's state while the isSetCheck guard is
 * raised, so setChecked calls made during binding never reach the listener. Only a user action
 * that turns a button on reports its position. Each row's button is independent, so other rows
 * uncheck only after the listener changes their isCheck flags and the list is bound again.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.Nearby;

import java.util.List;

public class SelectNearbyList1Adapter extends BaseAdapter {

    private Context context;
    private List<Nearby> dataList;
    /**
     * Shared by every row: true while getView is writing state into a row, false the rest of the
     * time.
     */
    private boolean isSetCheck = true;
    private SelectNearbyList1AdapterCheckedChangeListener selectNearbyList1AdapterCheckedChangeListener;

    public SelectNearbyList1Adapter(Context context, List<Nearby> dataList, SelectNearbyList1AdapterCheckedChangeListener selectNearbyList1AdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectNearbyList1AdapterCheckedChangeListener = selectNearbyList1AdapterCheckedChangeListener;
    }

    public void LoadData(List<Nearby> dataList){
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_region_list1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Raised before setChecked because a recycled row still has the previous row's listener
        // attached. A state change here would fire that listener with the old position, and the
        // flag makes it ignore the call.
        isSetCheck = true;
        holder.adapter_select_region_list1_check.setChecked(dataList.get(position).getIsCheck());
        holder.adapter_select_region_list1_check.setText(dataList.get(position).getName());
        holder.adapter_select_region_list1_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change from unchecked to checked made outside getView is reported, so
                // tapping a button off sends nothing.
                if(isChecked && !isSetCheck){
                    selectNearbyList1AdapterCheckedChangeListener.onSelectNearbyList1AdapterCheckedChanged(position);
                }
            }
        });

        isSetCheck = false;

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_select_region_list1_check)
        RadioButton adapter_select_region_list1_check;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectNearbyList1AdapterCheckedChangeListener{
        void onSelectNearbyList1AdapterCheckedChanged(int position);
    }
}
