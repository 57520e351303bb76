/*
 * Shows each BrokerConfig.Item as a checkable row and reports toggles to a listener given at
 * construction. getView reuses recycled rows through the holder in the view tag. It sets the box's
 * label and checked state from the item, then installs a fresh change listener bound to that row's
 * position. The shared isHead flag is false while the row is being filled and true afterwards. As
 * a result, state applied by the adapter itself is not reported, and only later changes reach the
 * listener.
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
import com.melnonor.fangdong.model.BrokerConfig;

import java.util.List;

/**
 * @Description: 经纪人选择适配器
 */

public class AgentSelectListAdapter extends BaseAdapter {

    private Context context;
    private List<BrokerConfig.Item> dataList;
    /**
     * Called without a null check whenever a toggle is reported, so it must be non-null.
     */
    private OnAgentSelectListAdapterCheckedChangeListener onAgentSelectListAdapterCheckedChangeListener;
    private boolean isHead = false;

    public AgentSelectListAdapter(Context context, List<BrokerConfig.Item> dataList, OnAgentSelectListAdapterCheckedChangeListener onAgentSelectListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onAgentSelectListAdapterCheckedChangeListener=onAgentSelectListAdapterCheckedChangeListener;
    }

    public void LoadData(List<BrokerConfig.Item> dataList) {
        this.dataList = dataList;
    }

    public List<BrokerConfig.Item> getDataList() {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        AgentSelectListAdapter.ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_select, null);
            viewHolder = new AgentSelectListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AgentSelectListAdapter.ViewHolder) view.getTag();
        }

        // Cleared before setChecked because a recycled view still carries its old listener, which
        // reads this flag. While the flag is false, applying the stored state reports nothing.
        isHead=false;
        viewHolder.adapter_agent_select_check.setText(dataList.get(i).getValue());
        viewHolder.adapter_agent_select_check.setChecked(dataList.get(i).getIsCheck());
        // Each row gets a new listener that captures its own position i, replacing the recycled
        // one. The item's stored check state is not updated here; only the listener receives the
        // position and the new value.
        viewHolder.adapter_agent_select_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isHead)
                {
                    onAgentSelectListAdapterCheckedChangeListener.onAgentSelectListAdapterCheckedChanged(i,isChecked);
                }
            }
        });
        // Set only after binding, so later taps on any row are reported.
        isHead=true;



        return view;
    }

    /**
     * Receives the row position and the new checked state.
     */
    public interface OnAgentSelectListAdapterCheckedChangeListener{
        void onAgentSelectListAdapterCheckedChanged(int i,boolean b);
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_select_check)
        CheckBox adapter_agent_select_check;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
