/*
 * Fills a ListView with building listings: a rounded cover image, name, average price per square
 * metre, location and comma-joined tags. The row layout also contains name and time views, and
 * this adapter hides both on every row. Rows are reused through convertView, whose tag carries the
 * ViewHolder. The cover width is measured once from the info column's natural height and cached
 * for all later rows.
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

public class GuestNewHouseListAdapter extends BaseAdapter {
    private Context context;
    private List<BuildingDishList.DataList> dataList;
    /**
     * Cover image width in pixels; 0 means not yet measured.
     */
    private int imgWidth = 0;


    public GuestNewHouseListAdapter(Context context, List<BuildingDishList.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    /**
     * Swaps the reference only; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void LoadData(List<BuildingDishList.DataList> dataList) {
        this.dataList = dataList;
    }

    public List<BuildingDishList.DataList> getDataList() {
        return dataList;
    }
    @Override
    public int getCount() {
        // dataList must not be null; an empty list shows nothing.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final GuestNewHouseListAdapter.ViewHolder holder_landlord_house_list;
        if (convertView == null) {
            // Inflated without a parent, so the row root's own layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_agent_new_house_list, null);
            holder_landlord_house_list = new GuestNewHouseListAdapter.ViewHolder(convertView);
            // The holder is stored in the tag so a reused convertView skips the view lookups.
            convertView.setTag(holder_landlord_house_list);
        } else {
            holder_landlord_house_list = (GuestNewHouseListAdapter.ViewHolder) convertView.getTag();
        }

        // Measures the info column with UNSPECIFIED specs, giving its natural height, then width =
        // height * 414 / 324 using integer division, e.g. 324 gives 414 and 200 gives 255; a
        // measured height of 0 leaves imgWidth at 0, so the measurement is retried on the next
        // call.
        if (imgWidth == 0) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder_landlord_house_list.adapter_agent_new_house_list_info_layout.measure(widthMeasureSpec, heightMeasureSpec);
            imgWidth = holder_landlord_house_list.adapter_agent_new_house_list_info_layout.getMeasuredHeight() * 414 / 324;
        }
        // The width is the cached value and the height fills the row; these are LinearLayout
        // params, so the image's parent must be a LinearLayout.
        ViewGroup.MarginLayoutParams layoutParams_img = new ViewGroup.MarginLayoutParams(imgWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams params_img = new LinearLayout.LayoutParams(layoutParams_img);
        holder_landlord_house_list.adapter_agent_new_house_list_img.setLayoutParams(params_img);
        // Called on every bind, including reused rows, so each row gets the cover of its current
        // item.
        Common.setRoundCornersImage(context, dataList.get(position).getImage_cover(), holder_landlord_house_list.adapter_agent_new_house_list_img);

        /**楼盘名称*/
        holder_landlord_house_list.adapter_agent_new_house_list_house_name.setText(dataList.get(position).getName());
        /**均价*/
        holder_landlord_house_list.adapter_agent_new_house_list_money.setText(dataList.get(position).getReference_price() + " 元/㎡");
        /**楼盘位置*/
        holder_landlord_house_list.adapter_agent_new_house_list_setting.setText(dataList.get(position).getState_name() + dataList.get(position).getRegion_name());

        /**标签*/


        String test_tags = "";
        // getTag_change must not return null; each tag is followed by a comma, e.g. ["A","B"]
        // gives "A,B,".
        for (int i = 0; i < dataList.get(position).getTag_change().size(); i++) {
            test_tags = test_tags + dataList.get(position).getTag_change().get(i) + ",";
        }
        String houseTag;
        // test_tags starts as "" and is only concatenated, so only the length check matters; the
        // trailing comma is cut, e.g. "A,B," becomes "A,B", and an empty tag list stays "".
        if (test_tags != null && test_tags.length() > 0) {
            houseTag = test_tags.substring(0, test_tags.length() - 1);
        } else {
            houseTag = test_tags;
        }
        holder_landlord_house_list.adapter_agent_new_house_list_tag.setText(houseTag);
        // Both views are hidden on every row of this list, reused or new.
        holder_landlord_house_list.adapter_agent_new_house_list_name.setVisibility(View.GONE);
        holder_landlord_house_list.adapter_agent_new_house_list_time.setVisibility(View.GONE);

        return convertView;
    }


    /**
     * A plain holder for ListView reuse, filled by ButterKnife.bind against the row's root view.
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
