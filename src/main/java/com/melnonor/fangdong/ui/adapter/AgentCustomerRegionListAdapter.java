/*
 * Lists chosen regions by name, each with a close icon whose tap reports the row position to the
 * delete listener. getView reuses holders through the row tag and resets both the text and the
 * click listener on every call. Removing the region and refreshing the list are left to the
 * listener and the caller.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.SearchRegionByDistrict;

import java.util.List;

public class AgentCustomerRegionListAdapter extends BaseAdapter {
    private Context context;
    private List<SearchRegionByDistrict> dataList;
    /**
     * Called with the tapped row's position; the adapter itself never changes dataList.
     */
    private OnAgentCustomerRegionListAdapterDeleteListener onAgentCustomerRegionListAdapterDeleteListener;

    public interface OnAgentCustomerRegionListAdapterDeleteListener {
        void onAgentCustomerRegionListAdapterDelete(int position);
    }

    /**
     * Replaces the list reference only; the rows change on the list view's next redraw.
     */
    public void LoadData(List<SearchRegionByDistrict> list) {
        dataList = list;
    }

    public List<SearchRegionByDistrict> getDataList() {
        return dataList;
    }

    public AgentCustomerRegionListAdapter(Context c, List<SearchRegionByDistrict> list,
                                          OnAgentCustomerRegionListAdapterDeleteListener onAgentCustomerRegionListAdapterDeleteListener) {
        context = c;
        dataList = list;
        this.onAgentCustomerRegionListAdapterDeleteListener = onAgentCustomerRegionListAdapterDeleteListener;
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
        // No view to recycle: inflate the row and keep its holder in the tag for later calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_agent_region_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.adapter_agent_region_list_txt.setText(dataList.get(position).getRegion_name());
        // Re-set on each call so a recycled row reports its current position, not the one it was
        // first built for; the anonymous class captures the final position parameter.
        viewHolder.adapter_agent_region_list_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgentCustomerRegionListAdapterDeleteListener.onAgentCustomerRegionListAdapterDelete(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_region_list_txt)
        TextView adapter_agent_region_list_txt;
        @BindView(R.id.adapter_agent_region_list_close)
        ImageView adapter_agent_region_list_close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
