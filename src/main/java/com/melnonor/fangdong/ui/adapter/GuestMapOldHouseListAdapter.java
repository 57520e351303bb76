/*
 * Shows a list of houses as rows in a list widget. getCount, getItem and getView all read the same
 * dataList, which LoadData replaces. getView reuses a recycled row through the ViewHolder kept in
 * its tag, then fills the image, title, specs, up to four tags and the total and unit prices from
 * the House at that position. The image width is measured once, cached in imgWidth and applied to
 * every row after that.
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
import com.melnonor.fangdong.model.GetEstateHouseList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 客户地图下的列表数据适配器
 */
public class GuestMapOldHouseListAdapter extends BaseAdapter {

    private Context context;
    private List<GetEstateHouseList.House> dataList;
    /**
     * Image width in pixels shared by all rows; 0 means it has not been measured yet, and getView
     * keeps measuring for as long as it stays 0.
     */
    private int imgWidth = 0;

    public GuestMapOldHouseListAdapter(Context context, List<GetEstateHouseList.House> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps only the list reference; rows already on screen change only after the caller triggers
     * a refresh such as notifyDataSetChanged.
     */
    public void LoadData(List<GetEstateHouseList.House> dataList) {
        this.dataList = dataList;
    }

    public List<GetEstateHouseList.House> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        // A null dataList throws here, so callers must always pass a list, even an empty one.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids do not follow an item when the list is
        // replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated without a parent, and its holder is stored in the view's tag so a
        // recycled row skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_guest_old_house_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Measuring with UNSPECIFIED specs gives the info block its natural height, and the width
        // keeps a 414:324 ratio to it; for example, a height of 162 gives 162*414/324 = 207 with
        // integer division.
        if (imgWidth == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewHolder.adapter_guest_old_house_list_info_layout.measure(w, h);
            int height = viewHolder.adapter_guest_old_house_list_info_layout.getMeasuredHeight();
            imgWidth = height * 414 / 324;
        }
        // New layout params are set on every call, so each row's image gets the cached width and
        // the full height of its row.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(imgWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(margin);
        viewHolder.adapter_guest_old_house_list_img.setLayoutParams(lp);

        //设置图片
        Common.setRoundCornersImage(context, dataList.get(position).getImage(), viewHolder.adapter_guest_old_house_list_img);
        //设置房源名称
        viewHolder.adapter_guest_old_house_list_house_name.setText(dataList.get(position).getEstate_name() + "   " + dataList.get(position).getHuxing_room() + "室" + dataList.get(position).getHuxing_hall() + "厅" + dataList.get(position).getHuxing_toilet() + "卫");
        //设置规格
        viewHolder.adapter_guest_old_house_list_setting.setText(dataList.get(position).getUsablearea() + " ㎡  朝向:" + dataList.get(position).getToward_change()
                + "  " + dataList.get(position).getRegion_name());
        // All four tag views are hidden first because a recycled row may still show tags from the
        // item it displayed last.
        viewHolder.adapter_guest_old_house_list_tag1.setVisibility(View.GONE);
        viewHolder.adapter_guest_old_house_list_tag2.setVisibility(View.GONE);
        viewHolder.adapter_guest_old_house_list_tag3.setVisibility(View.GONE);
        viewHolder.adapter_guest_old_house_list_tag4.setVisibility(View.GONE);
        // Tag i goes into slot i+1 and makes that slot visible; a house with two tags shows slots
        // 1 and 2 only, and tags after the fourth match no case and are not shown.
        for (int i = 0; i < dataList.get(position).getTag().size(); i++) {
            switch (i) {
                case 0:
                    viewHolder.adapter_guest_old_house_list_tag1.setText(dataList.get(position).getTag().get(i));
                    viewHolder.adapter_guest_old_house_list_tag1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.adapter_guest_old_house_list_tag2.setText(dataList.get(position).getTag().get(i));
                    viewHolder.adapter_guest_old_house_list_tag2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.adapter_guest_old_house_list_tag3.setText(dataList.get(position).getTag().get(i));
                    viewHolder.adapter_guest_old_house_list_tag3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.adapter_guest_old_house_list_tag4.setText(dataList.get(position).getTag().get(i));
                    viewHolder.adapter_guest_old_house_list_tag4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        //设置总价和单价
        viewHolder.adapter_guest_old_house_list_money.setText(dataList.get(position).getTotal_price() + " 万");
        // The prices are joined to fixed unit suffixes, so a total of 120 shows as "120 万".
        viewHolder.adapter_guest_old_house_list_unit_money.setText(dataList.get(position).getUnit_price() + " 元/㎡");

        return convertView;
    }

    /**
     * Holds the ten row views; the bind call in the constructor fills each annotated field through
     * GuestMapOldHouseListAdapter$ViewHolder_ViewBinding, which ButterKnife finds from the
     * holder's class name.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_guest_old_house_list_img)
        ImageView adapter_guest_old_house_list_img;
        @BindView(R.id.adapter_guest_old_house_list_info_layout)
        LinearLayout adapter_guest_old_house_list_info_layout;
        @BindView(R.id.adapter_guest_old_house_list_house_name)
        TextView adapter_guest_old_house_list_house_name;
        @BindView(R.id.adapter_guest_old_house_list_setting)
        TextView adapter_guest_old_house_list_setting;
        @BindView(R.id.adapter_guest_old_house_list_tag1)
        TextView adapter_guest_old_house_list_tag1;
        @BindView(R.id.adapter_guest_old_house_list_tag2)
        TextView adapter_guest_old_house_list_tag2;
        @BindView(R.id.adapter_guest_old_house_list_tag3)
        TextView adapter_guest_old_house_list_tag3;
        @BindView(R.id.adapter_guest_old_house_list_tag4)
        TextView adapter_guest_old_house_list_tag4;
        @BindView(R.id.adapter_guest_old_house_list_money)
        TextView adapter_guest_old_house_list_money;
        @BindView(R.id.adapter_guest_old_house_list_unit_money)
        TextView adapter_guest_old_house_list_unit_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
