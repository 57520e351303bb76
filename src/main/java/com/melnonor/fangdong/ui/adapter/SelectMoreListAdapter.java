/*
 * Feeds a list widget with one row per MoreSearch group, each showing the group's name above a tag
 * container of its value names. getView builds the tags, colours each one from its isSelect flag
 * through setCheck or setUnCheck, and forwards taps to OnTagChangeListener as a row index plus a
 * tag index. The adapter never flips isSelect itself, so the listener has to change the data and
 * the colours change only when rows are bound again.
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

public class SelectMoreListAdapter extends BaseAdapter {

    private Context context;
    private List<MoreSearch> dataList;
    private OnTagChangeListener onTagChangeListener;

    public SelectMoreListAdapter(Context context,List<MoreSearch> dataList,OnTagChangeListener onTagChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onTagChangeListener = onTagChangeListener;
    }

    /**
     * Replaces only the list reference. The visible rows change after notifyDataSetChanged is
     * called on this adapter.
     */
    public void LoadData(List<MoreSearch> dataList){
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
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the view tag, so the view lookups run once
        // per inflated row instead of on every bind.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_select_more_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.adapter_select_more_list_title.setText(dataList.get(position).getName());
        // Tag labels follow the value list order: values named A, B, C become tags at indices 0, 1
        // and 2.
        List<String> list = new ArrayList<String>();
        for(int i = 0; i < dataList.get(position).getValue().size(); i++){
            list.add(dataList.get(position).getValue().get(i).getName());
        }
        holder.adapter_select_more_list_tag.setTags(list);

        // Runs after setTags so that index i here names the tag built from value i. Both branches
        // restyle the tag, so no tag keeps a style from an earlier bind.
        for(int i = 0; i < dataList.get(position).getValue().size(); i++){
            if(dataList.get(position).getValue().get(i).getIsSelect()){
                setCheck(holder.adapter_select_more_list_tag,i);
            }else {
                setUnCheck(holder.adapter_select_more_list_tag,i);
            }
        }

        // A new listener is attached on every bind, so the captured position matches the row shown
        // now. i is the tapped tag's index within that row.
        holder.adapter_select_more_list_tag.setOnTagClickListener(new MyTagView.OnTagClickListener() {
            @Override
            public void onTagClick(int i, String s) {
                onTagChangeListener.onTagChange(position,i);
            }

            @Override
            public void onTagLongClick(int i, String s) {

            }

            @Override
            public void onTagCrossClick(int i) {

            }
        });

        return convertView;
    }

    /**
     * Selected style: #00AE66 border and text on a white background. requestLayout schedules a
     * layout pass so the new colours show.
     */
    private void setCheck(MyTagContainerLayout myTagContainerLayout,int index){
        myTagContainerLayout.getTagView(index).setTagBorderColor(Color.parseColor("#00AE66"));
        myTagContainerLayout.getTagView(index).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        myTagContainerLayout.getTagView(index).setTagTextColor(Color.parseColor("#00AE66"));
        myTagContainerLayout.getTagView(index).requestLayout();
    }

    /**
     * Unselected style: #C1C1C1 border and #888888 text on the same white background as the
     * selected style.
     */
    private void setUnCheck(MyTagContainerLayout myTagContainerLayout,int index){
        myTagContainerLayout.getTagView(index).setTagBorderColor(Color.parseColor("#C1C1C1"));
        myTagContainerLayout.getTagView(index).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        myTagContainerLayout.getTagView(index).setTagTextColor(Color.parseColor("#888888"));
        myTagContainerLayout.getTagView(index).requestLayout();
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

    /**
     * position is the row index. selectPosition is the tapped tag's index in that row's value
     * list.
     */
    public interface OnTagChangeListener{
        void onTagChange(int position,int selectPosition);
    }
}
