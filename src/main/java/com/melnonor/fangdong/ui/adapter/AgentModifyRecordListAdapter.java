/*
 * Lists modification log entries, one row per GetLog, showing who made the change, when, and a
 * one-line summary of every changed field. Rows reuse their ViewHolder through the view tag, and
 * the list is held by reference and replaced by LoadData.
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

import java.util.List;

public class AgentModifyRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<GetLog> dataList;

    public AgentModifyRecordListAdapter(Context context, List<GetLog> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetLog> dataList) {
        this.dataList = dataList;
    }

    public List<GetLog> getDataList() {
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
        // Ids are positions.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Context context;
        ViewHolder holder;
        context = this.context;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_modify_record_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The user name and the time follow their fixed labels with no separator.
        holder.adapter_agent_modify_record_list_name.setText("修改人:"+dataList.get(i).getUser_name());
        holder.adapter_agent_modify_record_list_time.setText("时间:"+dataList.get(i).getCreate_time());
        // Each Log_content adds its name, a space, the old value, an arrow, the new value and then
        // two spaces. Entries Price 100->120 and Area 80->90 give Price 100->120  Area 80->90
        // with a trailing double space. An empty log list leaves only the 修改内容: label.
        String content="";
        for (int j=0;j<dataList.get(i).getLog_content().size();j++){
            content=content+dataList.get(i).getLog_content().get(j).getName()+" "+dataList.get(i).getLog_content().get(j).getOld_value()+"->"+dataList.get(i).getLog_content().get(j).getNew_value()+"  ";
        }
        holder.adapter_agent_modify_record_list_content.setText("修改内容:"+content);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_modify_record_list_name)
        TextView adapter_agent_modify_record_list_name;
        @BindView(R.id.adapter_agent_modify_record_list_time)
        TextView adapter_agent_modify_record_list_time;
        @BindView(R.id.adapter_agent_modify_record_list_content)
        TextView adapter_agent_modify_record_list_content;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
