/*
 * Lists regions as checkboxes whose checked state comes from each item's flag, and reports user
 * toggles to the listener with the row position. The isHead field gates that callback. getView
 * clears it before setting the state and sets it again after attaching the new listener, so a
 * state set while binding is not reported and only later user taps are.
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
import com.melnonor.fangdong.model.SearchRegionByDistrict;

import java.util.List;

public class AgentCustomerSelectListAdapter extends BaseAdapter {
    private Context context;
    private List<SearchRegionByDistrict> dataList;
    private OnAgentCustomerSelectListAdapterCheckedChangeListener onAgentCustomerSelectListAdapterCheckedChangeListener;
    /**
     * False only while getView is binding a row. One flag serves all rows, which works because
     * getView and the check callbacks run one at a time on the UI thread.
     */
    private boolean isHead = false;

    public interface OnAgentCustomerSelectListAdapterCheckedChangeListener {
        void onAgentCustomerSelectListAdapterCheckedChanged(int position, boolean ischecked);
    }

    public void LoadData(List<SearchRegionByDistrict> list) {
        dataList = list;
    }

    public List<SearchRegionByDistrict> getDataList() {
        return dataList;
    }

    public AgentCustomerSelectListAdapter(Context c, List<SearchRegionByDistrict> list,
                                          OnAgentCustomerSelectListAdapterCheckedChangeListener onAgentCustomerSelectListAdapterCheckedChangeListener) {
        context = c;
        dataList = list;
        this.onAgentCustomerSelectListAdapterCheckedChangeListener = onAgentCustomerSelectListAdapterCheckedChangeListener;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_agent_select, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // setChecked on a recycled row still fires the listener attached for its old position.
        // With isHead false that call is dropped, rather than reporting a wrong position and a
        // change the user did not make.
        isHead = false;
        viewHolder.adapter_agent_select_check.setText(dataList.get(position).getRegion_name());
        viewHolder.adapter_agent_select_check.setChecked(dataList.get(position).getIsCheck());
        viewHolder.adapter_agent_select_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Reports the new state only; the adapter does not write it back to the item's
                // flag, so unless the listener updates it, a redraw restores the old state from
                // getIsCheck.
                if (isHead)
                    onAgentCustomerSelectListAdapterCheckedChangeListener.onAgentCustomerSelectListAdapterCheckedChanged(position, isCheck);
            }
        });
        isHead = true;
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_select_check)
        CheckBox adapter_agent_select_check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
