/*
 * Backs a list of GetAreaList.District entries, each row a CheckBox labelled with the district
 * name and ticked from its isCheck flag. getView writes each row with isSetCheck raised so the
 * setChecked call does not reach a listener. Afterwards, only a user action that ticks a box calls
 * the listener with its position. Untick actions are not reported, so callers that track several
 * ticked districts cannot learn of deselection through this listener. getDataList hands back the
 * current list for reading those flags.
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
import com.melnonor.fangdong.model.GetAreaList;

import java.util.List;

public class SelectRegionListAdapter extends BaseAdapter {

    private Context context;
    private List<GetAreaList.District> dataList;
    /**
     * Shared by all rows: true while getView is binding, false between binds.
     */
    private boolean isSetCheck = true;
    private SelectRegionListAdapterCheckedChangeListener selectRegionListAdapterCheckedChangeListener;

    public SelectRegionListAdapter(Context context, List<GetAreaList.District> dataList, SelectRegionListAdapterCheckedChangeListener selectRegionListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectRegionListAdapterCheckedChangeListener = selectRegionListAdapterCheckedChangeListener;
    }

    public void LoadData(List<GetAreaList.District> dataList){
        this.dataList = dataList;
    }

    /**
     * Returns the same list object the adapter renders, not a copy, so changes made through it
     * show after the next notifyDataSetChanged.
     */
    public List<GetAreaList.District> getDataList() {
        return dataList;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_city_region_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Raised first because a recycled row still holds the listener from its previous position,
        // and the setChecked below would otherwise report that stale position.
        isSetCheck = true;
        holder.adapter_select_city_region_list_check.setChecked(dataList.get(position).getIsCheck());
        // Concatenating with the empty string means a null name displays as the text "null"
        // instead of throwing.
        holder.adapter_select_city_region_list_check.setText(""+dataList.get(position).getName());
        holder.adapter_select_city_region_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires only when a box becomes ticked outside binding. Unticking passes through
                // silently.
                if(isChecked && !isSetCheck){
                    selectRegionListAdapterCheckedChangeListener.onSelectRegionListAdapterCheckedChanged(position);
                }
            }
        });

        isSetCheck = false;
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_select_city_region_list_check)
        CheckBox adapter_select_city_region_list_check;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectRegionListAdapterCheckedChangeListener{
        void onSelectRegionListAdapterCheckedChanged(int position);
    }
}
