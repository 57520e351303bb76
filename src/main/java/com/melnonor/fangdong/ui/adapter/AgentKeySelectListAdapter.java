/*
 * Shows AgencyList entries as check boxes and reports check changes to a listener given at
 * construction, with type choosing which name is shown. getView rebinds a recycled check box to
 * its item's isCheck state and installs a fresh listener for that position. The shared isHead flag
 * keeps state that getView sets itself from being reported. The adapter never writes isCheck back,
 * so the listener's owner has to update the item, or the next rebind restores the old state.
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
import com.melnonor.fangdong.model.AgencyList;

import java.util.List;

public class AgentKeySelectListAdapter extends BaseAdapter {
    private Context context;
    private List<AgencyList> dataList;
    /**
     * One flag shared by all rows: false while getView rebinds a row, true otherwise, and read by
     * whichever row's listener fires.
     */
    private boolean isHead = false;
    /**
     * 1 shows agency names; any other value shows broker names.
     */
    private int type;
    private OnAgentKeySelectListAdapterCheckedChangeListener onAgentKeySelectListAdapterCheckedChangeListener;

    public AgentKeySelectListAdapter(Context context, List<AgencyList> dataList, int type, OnAgentKeySelectListAdapterCheckedChangeListener onAgentKeySelectListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.onAgentKeySelectListAdapterCheckedChangeListener = onAgentKeySelectListAdapterCheckedChangeListener;
    }

    public void LoadData(List<AgencyList> dataList) {
        this.dataList = dataList;
    }

    public List<AgencyList> getDataList() {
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
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Context context;
        ViewHolder holder;
        context = this.context;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_select, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Suppress callbacks while the recycled row is being rebound
        isHead = false;
        if (type == 1) {
            holder.adapter_agent_select_check.setText(dataList.get(position).getAgency_name());
        } else {
            holder.adapter_agent_select_check.setText(dataList.get(position).getBroker_name());
        }
        // setChecked runs while the row's previous listener, tied to its old position, is still
        // attached; because isHead is false here, that listener drops the change instead of
        // reporting it for the wrong item.
        holder.adapter_agent_select_check.setChecked(dataList.get(position).getIsCheck());
        // A new listener is created on each call so that it captures this call's position.
        holder.adapter_agent_select_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (isHead) {
                    onAgentKeySelectListAdapterCheckedChangeListener.onAgentKeySelectListAdapterCheckedChanged(position, b);
                }
            }
        });
        // From here on, check changes on any row are forwarded to the callback.
        isHead = true;
        return view;
    }

    /**
     * Receives the row position and the new checked state; it is not called for the state that
     * getView sets while binding.
     */
    public interface OnAgentKeySelectListAdapterCheckedChangeListener {
        void onAgentKeySelectListAdapterCheckedChanged(int position, boolean isChecked);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_select_check)
        CheckBox adapter_agent_select_check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
