/*
 * Fills a ListView of filter groups. Each MoreSearch row shows its name and summary string, plus a
 * container of selectable tags built from its option list when its show flag is set. Rows are
 * recycled through a ViewHolder kept in the view's tag. Every bind resets text, visibility, tag
 * styles and listeners, so a reused row keeps nothing from its earlier position. Header taps and
 * tag taps are passed on to the OnTagChangeListener given at construction, with the row position
 * and the tag index.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.view.tag.MyTagView;

import java.util.ArrayList;
import java.util.List;

public class SelectAgentMoreListAdapter extends BaseAdapter {

    private Context context;
    private List<MoreSearch> dataList;

    private OnTagChangeListener onTagChangeListener;

    public SelectAgentMoreListAdapter(Context context, List<MoreSearch> dataList, OnTagChangeListener onTagChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onTagChangeListener = onTagChangeListener;
    }

    /**
     * Only swaps the list reference and notifies no one, so rows change only when the ListView
     * next rebinds them.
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

        // A new holder is stored in the view's tag, so later binds of this recycled row skip the
        // view lookups.
        if (convertView == null) {
            convertView = li.inflate(R.layout.adapter_select_more_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind so that it captures this call's position; a
        // recycled row would otherwise report an old position.
        holder.adapter_select_more_list_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row named 员工 with no options never reaches onHeadClick and only shows a toast.
                // At position 2, when row 1 has a non-empty summary, the toast says the store has
                // no staff. In every other case it asks the user to choose a store first.
                if (dataList.get(position).getName().equals("员工") && dataList.get(position).getValue().size() == 0) {
                    if (position - 1 == 1 && position - 1 < dataList.size() && !Common.isEmpty(dataList.get(position - 1).getStrValue())) {
                        ToastUtils.show("该门店下面没有员工，请尝试其他门店");
                    } else {
                        ToastUtils.show("请先选择门店，再选择员工");
                    }
                } else {
                    onTagChangeListener.onHeadClick(position);
                }
            }
        });

        holder.adapter_select_more_list_title.setText(dataList.get(position).getName());
        holder.adapter_select_more_list_value.setVisibility(View.VISIBLE);
        holder.adapter_select_more_list_value.setText(dataList.get(position).getStrValue());

        List<String> arrayList_name = new ArrayList<>();
        for (int i = 0; i < dataList.get(position).getValue().size(); i++) {
            arrayList_name.add(dataList.get(position).getValue().get(i).getName());
        }
        // Visibility is reset to GONE first because a recycled row may still be visible from its
        // last use.
        holder.adapter_select_more_list_tag.setVisibility(View.GONE);
        if (dataList.get(position).getIsShow()) {
            holder.adapter_select_more_list_tag.setVisibility(View.VISIBLE);
        }

        // Tags are built in getValue() order, so index i below refers to the tag for option i.
        holder.adapter_select_more_list_tag.setTags(arrayList_name);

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
                // The adapter never flips isSelect itself. The caller must update the data and
                // redraw for the style to change.
                onTagChangeListener.onTagChange(position, position1);
            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        return convertView;
    }


    /**
     * Selected style: the border and background share one colour, with a different text colour.
     */
    private void setCheck(MyTagContainerLayout tag, int i) {
        tag.getTagView(i).setTagBorderColor(Color.parseColor("#CDE5FF"));

        tag.getTagView(i).setTagBackgroundColor(Color.parseColor("#CDE5FF"));
        tag.getTagView(i).setTagTextColor(Color.parseColor("#0F73EE"));
        tag.getTagView(i).requestLayout();
    }


    /**
     * Unselected style, which undoes anything setCheck applied to the same tag view.
     */
    private void setUnCheck(MyTagContainerLayout tag, int i) {

        tag.getTagView(i).setTagBorderColor(Color.parseColor("#C1C1C1"));

        tag.getTagView(i).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        tag.getTagView(i).setTagTextColor(Color.parseColor("#333333"));
        tag.getTagView(i).requestLayout();
    }


    static class ViewHolder {
        @BindView(R.id.adapter_select_more_list_linear)
        LinearLayout adapter_select_more_list_linear;

        @BindView(R.id.adapter_select_more_list_title)
        TextView adapter_select_more_list_title;

        @BindView(R.id.adapter_select_more_list_value)
        TextView adapter_select_more_list_value;

        @BindView(R.id.adapter_select_more_list_tag)
        MyTagContainerLayout adapter_select_more_list_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTagChangeListener {
        void onTagChange(int position, int position2);

        void onHeadClick(int position);
    }
}
