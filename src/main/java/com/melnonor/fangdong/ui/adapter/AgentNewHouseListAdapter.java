/*
 * Supplies list rows for new-house listings from a list of BuildingDishList.DataList. getView
 * reuses a recycled row when one is passed in and reads its ViewHolder from the view tag;
 * otherwise it inflates the row layout and attaches a new holder. On the first call it measures
 * the info column and derives the cover image width from that column's height, then caches the
 * width for every later row. Each row gets a rounded cover image plus text for the name, price,
 * state and region, joined tags, broker and publish time.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.BuildingDishList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * @Description: 新房适配器
 */

public class AgentNewHouseListAdapter extends BaseAdapter {

    private Context context;
    private List<BuildingDishList.DataList> dataList;

    /**
     * Cover width in pixels. 0 means not yet measured, and once set it is never recomputed.
     */
    private int imgWidth = 0;

    public AgentNewHouseListAdapter(Context context, List<BuildingDishList.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Stores the caller's list reference without copying it. The list redraws only after
     * notifyDataSetChanged is called on this adapter.
     */
    public void LoadData(List<BuildingDishList.DataList> dataList) {
        this.dataList = dataList;
    }

    public List<BuildingDishList.DataList> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        // dataList must be non-null, otherwise this throws.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow positions, not items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AgentNewHouseListAdapter.ViewHolder viewHolder = null;
        if (view == null) {
            // The holder is kept in the view tag so that recycled rows skip the view lookups.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_new_house_list, null);
            viewHolder = new AgentNewHouseListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AgentNewHouseListAdapter.ViewHolder) view.getTag();
        }

        // UNSPECIFIED specs let the info layout report its natural height. The width then keeps a
        // 414:324 ratio to that height, for example height 324 gives 324*414/324 = 414 and height
        // 162 gives 207. Multiplying before dividing limits integer truncation.
        if (imgWidth == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            viewHolder.adapter_agent_new_house_list_info_layout.measure(w, h);
            imgWidth = viewHolder.adapter_agent_new_house_list_info_layout.getMeasuredHeight() * 414 / 324;
        }

        // Params are applied on every call, so a recycled row always gets the cached width, with
        // its height matching the row.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(imgWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
        viewHolder.adapter_agent_new_house_list_img.setLayoutParams(layoutParams);

        Common.setRoundCornersImage(context, dataList.get(i).getImage_cover(), viewHolder.adapter_agent_new_house_list_img);
        viewHolder.adapter_agent_new_house_list_house_name.setText(dataList.get(i).getName());
        viewHolder.adapter_agent_new_house_list_money.setText(dataList.get(i).getReference_price() + " 元/㎡");
        // State and region are joined with no separator.
        viewHolder.adapter_agent_new_house_list_setting.setText(dataList.get(i).getState_name()+dataList.get(i).getRegion_name());
        String tag = "";
        // Each tag is appended with a trailing comma, so ["A","B"] builds "A,B,". getTag_change
        // must not return null.
        for (int x = 0; x < dataList.get(i).getTag_change().size(); x++) {
            tag += dataList.get(i).getTag_change().get(x) + ",";
        }
        // Drops the final comma, so "A,B," becomes "A,B". With no tags the string stays empty and
        // this step is skipped.
        if (tag != null && tag.length() > 0) {
            tag = tag.substring(0, tag.length() - 1);
        }
        viewHolder.adapter_agent_new_house_list_tag.setText(tag);
        viewHolder.adapter_agent_new_house_list_name.setText("经纪人 " + dataList.get(i).getBroker_name());
        viewHolder.adapter_agent_new_house_list_time.setText("发布于 " + dataList.get(i).getCreate_time());

        return view;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class.
     */
    static class ViewHolder {

        @BindView(R.id.adapter_agent_new_house_list_img)
        ImageView adapter_agent_new_house_list_img;
        @BindView(R.id.adapter_agent_new_house_list_info_layout)
        LinearLayout adapter_agent_new_house_list_info_layout;

        @BindView(R.id.adapter_agent_new_house_list_house_name)
        TextView adapter_agent_new_house_list_house_name;

        @BindView(R.id.adapter_agent_new_house_list_money)
        TextView adapter_agent_new_house_list_money;

        @BindView(R.id.adapter_agent_new_house_list_setting)
        TextView adapter_agent_new_house_list_setting;

        @BindView(R.id.adapter_agent_new_house_list_tag)
        TextView adapter_agent_new_house_list_tag;

        @BindView(R.id.adapter_agent_new_house_list_name)
        TextView adapter_agent_new_house_list_name;

        @BindView(R.id.adapter_agent_new_house_list_time)
        TextView adapter_agent_new_house_list_time;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
