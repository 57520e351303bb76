/*
 * Lists MoreSearch groups as a title plus a container of selectable option tags. The tag container
 * is always shown and has no header click. Rows are recycled through a ViewHolder stored in the
 * view's tag. Each bind rebuilds the tags and restyles every one from its isSelect flag. A tag tap
 * goes to the OnTagChangeListener as the row position and the tag index.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.view.tag.MyTagView;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentMoreListAdapter2 extends BaseAdapter {

    private Context context;
    private List<MoreSearch> dataList;

    private OnTagChangeListener onTagChangeListener;

    public SelectAgentMoreListAdapter2(Context context, List<MoreSearch> dataList, OnTagChangeListener onTagChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onTagChangeListener = onTagChangeListener;
    }

    /**
     * Replaces the list reference only; the ListView shows the new rows once it rebinds, for
     * example after notifyDataSetChanged.
     */
    public void LoadData(List<MoreSearch> dataList) {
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
            // Reuses the same row layout as SelectAgentMoreListAdapter, but the holder binds only
            // the title and tag container.
            convertView = li.inflate(R.layout.adapter_select_more_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.adapter_select_more_list_title.setText(dataList.get(position).getName());

        List<String> arrayList_name = new ArrayList<>();
        for (int i = 0; i < dataList.get(position).getValue().size(); i++) {
            arrayList_name.add(dataList.get(position).getValue().get(i).getName());
        }

        // Tag views follow getValue() order, so the loop below can style option i through
        // getTagView(i).
        holder.adapter_select_more_list_tag.setTags(arrayList_name);

        // Both branches set a style, so a recycled row shows no leftover selection.
        for (int i = 0; i < dataList.get(position).getValue().size(); i++) {
            if (dataList.get(position).getValue().get(i).getIsSelect()) {
                setCheck(holder.adapter_select_more_list_tag, i);
            } else {
                setUnCheck(holder.adapter_select_more_list_tag, i);
            }
        }

        holder.adapter_select_more_list_tag.setOnTagClickListener(new MyTagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(final int position1, final String text) {
            }

            @Override
            public void onTagClick(int position1, String text) {
                // Sends the row position captured for this bind together with the tag index. No
                // selection state changes here.
                onTagChangeListener.onTagChange(position, position1);
            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        return convertView;
    }


    /**
     * Selected style: the border and text share one colour over a white background, which is the
     * same background as the unselected style.
     */
    private void setCheck(MyTagContainerLayout tag, int i) {
        tag.getTagView(i).setTagBorderColor(Color.parseColor("#00AE66"));

        tag.getTagView(i).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        tag.getTagView(i).setTagTextColor(Color.parseColor("#00AE66"));
        tag.getTagView(i).requestLayout();
    }


    /**
     * Restores the plain style, undoing setCheck on a reused tag view.
     */
    private void setUnCheck(MyTagContainerLayout tag, int i) {

        tag.getTagView(i).setTagBorderColor(Color.parseColor("#C1C1C1"));

        tag.getTagView(i).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        tag.getTagView(i).setTagTextColor(Color.parseColor("#333333"));
        tag.getTagView(i).requestLayout();
    }


    static class ViewHolder {

        @BindView(R.id.adapter_select_more_list_title)
        TextView adapter_select_more_list_title;

        @BindView(R.id.adapter_select_more_list_tag)
        MyTagContainerLayout adapter_select_more_list_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTagChangeListener {
        void onTagChange(int position, int position2);
    }
}
