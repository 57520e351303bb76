/*
 * Feeds a ListView one row per follow-up log entry, each showing the staff name, creation time and
 * content after their labels. getView reuses a recycled row and takes its ViewHolder from the tag
 * when the ListView offers one; otherwise it inflates and binds a new row. The list is held by
 * reference and replaced by LoadData, and the caller must notify the ListView of changes.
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
import com.melnonor.fangdong.model.GetFollowLog;

import java.util.List;

/**
 * Follow-up records: staff, time and content, in the manner of AgentModifyRecordListAdapter.
 */
public class FollowRecordListAdapter extends BaseAdapter {

    private Context context;
    private List<GetFollowLog> dataList;

    public FollowRecordListAdapter(Context context, List<GetFollowLog> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the reference; call notifyDataSetChanged after it.
     */
    public void LoadData(List<GetFollowLog> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_follow_record_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries a ViewHolder, since the only place rows are created
            // also sets the tag.
            holder = (ViewHolder) convertView.getTag();
        }

        // All three texts are rewritten on each call so no text from the row's earlier entry
        // remains; for example, content 已回访 makes the third text read 跟进内容:已回访.
        holder.adapter_follow_record_list_name.setText("跟进人:" + dataList.get(position).getStaff_name());
        holder.adapter_follow_record_list_time.setText("时间:" + dataList.get(position).getCreate_time());
        holder.adapter_follow_record_list_content.setText("跟进内容:" + dataList.get(position).getFollow_content());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_follow_record_list_name)
        TextView adapter_follow_record_list_name;
        @BindView(R.id.adapter_follow_record_list_time)
        TextView adapter_follow_record_list_time;
        @BindView(R.id.adapter_follow_record_list_content)
        TextView adapter_follow_record_list_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
