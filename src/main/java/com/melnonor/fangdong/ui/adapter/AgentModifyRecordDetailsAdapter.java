/*
 * Lists the field changes of one log entry, one row per GetLog.Log_content, with the field name as
 * the title and the change as the content. Rows reuse their ViewHolder through the view tag. The
 * list is held by reference, so a list passed to LoadData is read on the next getCount or getView.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetLog;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AgentModifyRecordDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<GetLog.Log_content> dataList;

    public AgentModifyRecordDetailsAdapter(Context context, List<GetLog.Log_content> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetLog.Log_content> dataList) {
        this.dataList = dataList;
    }

    public List<GetLog.Log_content> getDataList() {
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
        // Positions double as ids.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Context context;
        ViewHolder holder;
        context = this.context;
        // Rows are inflated once and their holder kept in the tag, so recycled rows skip the id
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_modify_record_details, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.adapter_agent_modify_record_details_title.setText(dataList.get(i).getName());
        // An empty old value marks a newly set field: the content is 新增 followed directly by the
        // new value, as in 新增80. Otherwise the old and new values are joined with an arrow, as in
        // 80 -> 90.
        if (Common.isEmpty(dataList.get(i).getOld_value())) {
            holder.adapter_agent_modify_record_details_content.setText("新增" + dataList.get(i).getNew_value());
        } else {
            holder.adapter_agent_modify_record_details_content.setText(dataList.get(i).getOld_value() + " -> " + dataList.get(i).getNew_value());
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_modify_record_details_title)
        TextView adapter_agent_modify_record_details_title;
        @BindView(R.id.adapter_agent_modify_record_details_content)
        TextView adapter_agent_modify_record_details_content;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
