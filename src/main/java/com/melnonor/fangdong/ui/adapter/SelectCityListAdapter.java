/*
 * Shows GetAreaList cities as check boxes and tells the listener which position the user checked.
 * getView fills each row from getIsCheck and getName, and the adapter-wide isSetCheck flag
 * separates those binding writes from real taps so only the latter reach the listener.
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

/**
 * City column of the city and region dialog, one check box per row. It only reports a tap by
 * position; the caller updates getIsCheck and refreshes the list.
 */
public class SelectCityListAdapter extends BaseAdapter {

    private Context context;
    private List<GetAreaList> dataList;
    private boolean isSetCheck = true;
    /**
     * Must be non-null before the user taps, as the callback calls it directly.
     */
    private SelectCityListAdapterCheckedChangeListener selectCityListAdapterCheckedChangeListener;

    public SelectCityListAdapter(Context context, List<GetAreaList> dataList, SelectCityListAdapterCheckedChangeListener selectCityListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.selectCityListAdapterCheckedChangeListener = selectCityListAdapterCheckedChangeListener;
    }

    /**
     * Swaps the backing list only; call notifyDataSetChanged after it so the attached view rereads
     * count and rows.
     */
    public void LoadData(List<GetAreaList> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_city_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Must precede setChecked: on a recycled row the old listener, bound to the earlier
        // position, would otherwise report the state copied from the new item.
        isSetCheck = true;
        holder.adapter_select_city_list_check.setChecked(dataList.get(position).getIsCheck());
        holder.adapter_select_city_list_check.setText(""+dataList.get(position).getName());
        holder.adapter_select_city_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking a check box is not reported, only checking, so the caller sees taps
                // that select a city but never ones that clear it.
                if (isChecked && !isSetCheck) {
                    selectCityListAdapterCheckedChangeListener.onSelectCityListAdapterCheckedChanged(position);
                }
            }
        });

        // From here on the row's check box reports user taps.
        isSetCheck = false;

        return convertView;
    }

    /**
     * Kept in the row's tag so ButterKnife binding runs once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_select_city_list_check)
        CheckBox adapter_select_city_list_check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectCityListAdapterCheckedChangeListener {
        void onSelectCityListAdapterCheckedChanged(int position);
    }
}
