/*
 * Backs a single-choice list of CityRegionList.Item entries, each row a RadioButton labelled with
 * the item's region name and checked from its isCheck flag. getView binds a row with isSetCheck
 * raised so the setChecked call does not reach any listener. A later user check calls the listener
 * with that row's position. Selection data is not changed here, so the listener must update
 * isCheck and refresh the list for the other rows to follow.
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
import com.melnonor.fangdong.model.CityRegionList;

import java.util.List;

public class SelectRegionList2Adapter extends BaseAdapter {

    private Context context;
    private List<CityRegionList.Item> dataList;
    /**
     * Shared across all rows: true only while getView writes a row's state.
     */
    private boolean isSetCheck = true;
    private SelectRegionList2AdapterCheckedChangeListener selectRegionList2AdapterCheckedChangeListener;

    public SelectRegionList2Adapter(Context context, List<CityRegionList.Item> dataList, SelectRegionList2AdapterCheckedChangeListener selectRegionList2AdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectRegionList2AdapterCheckedChangeListener = selectRegionList2AdapterCheckedChangeListener;
    }

    public void LoadData(List<CityRegionList.Item> dataList){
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_region_list2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Raised first because on a recycled row the listener from its previous position is still
        // attached, and the setChecked below would otherwise fire it with that stale position.
        isSetCheck = true;
        holder.adapter_select_region_list2_radio.setChecked(dataList.get(position).getIsCheck());
        // Concatenating with the empty string turns the region name into text whatever its type,
        // so a null name is shown as the word "null" rather than throwing.
        holder.adapter_select_region_list2_radio.setText(""+dataList.get(position).getRegion_name());
        holder.adapter_select_region_list2_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked made by the user is forwarded. Unchecking is ignored.
                if(isChecked && !isSetCheck){
                    selectRegionList2AdapterCheckedChangeListener.onSelectRegionList2AdapterCheckedChanged(position);
                }
            }
        });

        isSetCheck = false;
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_select_region_list2_radio)
        RadioButton adapter_select_region_list2_radio;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectRegionList2AdapterCheckedChangeListener{
        void onSelectRegionList2AdapterCheckedChanged(int position);
    }
}
