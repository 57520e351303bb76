/*
 * Shows Nearby entries as radio buttons, each labelled with its name and checked from its isCheck
 * flag. Rows are recycled through a ViewHolder in the view's tag. The isSetCheck flag, shared
 * across the adapter, keeps check changes made during getView from reaching the listener. Only a
 * user tap that checks a button is reported, with its row position.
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

public class SelectAgentNearbyListAdapter2 extends BaseAdapter {
    private Context context;
    private List<Nearby> dataList;

    /**
     * Set only while getView writes data into a row; the check-change listener drops changes made
     * in that window.
     */
    private boolean isSetCheck = true;
    private SelectAgentNearbyListAdapterCheckedChangeListener selectAgentNearbyListAdapterCheckedChangeListener;

    public SelectAgentNearbyListAdapter2(Context context, List<Nearby> dataList, SelectAgentNearbyListAdapterCheckedChangeListener selectAgentNearbyListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectAgentNearbyListAdapterCheckedChangeListener = selectAgentNearbyListAdapterCheckedChangeListener;
    }

    public void LoadData(List<Nearby> dataList) {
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
        LayoutInflater li = LayoutInflater.from(context);
        ViewHolder holder;

        if (convertView == null) {
            // Inflates adapter_select_region_list1; the holder needs that layout to contain
            // adapter_select_region_list1_check.
            convertView = li.inflate(R.layout.adapter_select_region_list1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The recycled button still holds its previous listener while setChecked runs. This flag
        // makes that listener ignore the change instead of reporting an old position.
        isSetCheck = true;

        holder.adapter_select_region_list1_check.setChecked(dataList.get(position).getIsCheck());
        holder.adapter_select_region_list1_check.setText(dataList.get(position).getName());
        holder.adapter_select_region_list1_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Passes on only checks made by the user; unchecks are dropped.
                if (b && !isSetCheck) {
                    selectAgentNearbyListAdapterCheckedChangeListener.onSelectAgentNearbyListAdapterCheckedChanged(position);
                }
            }
        });

        // Lowered after binding, so the listener set just above reacts to the next tap.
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

    public interface SelectAgentNearbyListAdapterCheckedChangeListener {
        void onSelectAgentNearbyListAdapterCheckedChanged(int position);
    }
}
