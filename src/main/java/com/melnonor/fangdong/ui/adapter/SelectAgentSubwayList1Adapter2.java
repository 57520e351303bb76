/*
 * Shows a list of CitySubwayList lines, one radio button per row, and reports to the listener the
 * position of any row the user checks. getView copies each item's check state and name into the
 * button, while the adapter-wide isSetCheck flag keeps those programmatic changes from reaching
 * the listener.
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
import com.melnonor.fangdong.model.CitySubwayList;

import java.util.List;

/**
 * Same subway line list for the guest house screens, inflated from adapter_select_region_list1. It
 * only reports a tap by position; the caller updates getIsCheck and refreshes the list.
 */
public class SelectAgentSubwayList1Adapter2 extends BaseAdapter {

    private Context context;
    private List<CitySubwayList> dataList;
    /**
     * True only while getView writes model state into a button, so checked-change callbacks can
     * tell binding from a user tap; one flag serves every row.
     */
    private boolean isSetCheck = true;
    private SelectAgentSubwayList1AdapterCheckedChangeListener selectAgentSubwayList1AdapterCheckedChangeListener;

    public SelectAgentSubwayList1Adapter2(Context context, List<CitySubwayList> dataList, SelectAgentSubwayList1AdapterCheckedChangeListener selectAgentSubwayList1AdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectAgentSubwayList1AdapterCheckedChangeListener = selectAgentSubwayList1AdapterCheckedChangeListener;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged afterwards for the
     * attached view to show the new rows.
     */
    public void LoadData(List<CitySubwayList> dataList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_region_list1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        isSetCheck = true;
        // Runs before the new listener is set, so on a recycled row the previous listener, still
        // holding the old position, fires if the state flips; isSetCheck keeps it silent.
        holder.adapter_select_region_list1_check.setChecked(dataList.get(position).getIsCheck());
        holder.adapter_select_region_list1_check.setText(dataList.get(position).getName());
        // Reattached on every bind so the callback reports this row's current position, e.g. a
        // view moved from row 0 to row 7 reports 7.
        holder.adapter_select_region_list1_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked is reported; tapping a checked radio button does not
                // uncheck it, so a tap on the chosen row reports nothing.
                if (isChecked && !isSetCheck) {
                    selectAgentSubwayList1AdapterCheckedChangeListener.onSelectAgentSubwayList1AdapterCheckedChanged(position);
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

    public interface SelectAgentSubwayList1AdapterCheckedChangeListener {
        void onSelectAgentSubwayList1AdapterCheckedChanged(int position);
    }
}
