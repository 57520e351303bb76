/*
 * Fills a list view with house listings, turning each DataList item into one row with a cover
 * image, a title, a layout summary line, up to four tags, a price and a unit price. getView reuses
 * recycled rows through a ViewHolder stored in the row's tag, so it must reset anything a previous
 * item may have changed. The cover width is worked out once from the measured height of the info
 * column and cached in imgWidth for all later rows. LoadData swaps the list that getCount, getItem
 * and getView all read from.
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
import com.melnonor.fangdong.model.GetSecondHandHouseList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class GuestOldHouseListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list read by position in every adapter callback. It is replaced wholesale by
     * LoadData.
     */
    private List<GetSecondHandHouseList.DataList> dataList;
    /**
     * Zero means the cover width has not been computed yet. getView fills it on the first row it
     * builds.
     */
    private int imgWidth = 0;

    public GuestOldHouseListAdapter(Context context, List<GetSecondHandHouseList.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference and notifies no observers. Visible rows keep their old content
     * until notifyDataSetChanged is called on this adapter.
     */
    public void LoadData(List<GetSecondHandHouseList.DataList> dataList) {
        this.dataList = dataList;
    }

    public List<GetSecondHandHouseList.DataList> getDataList() {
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
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a fresh row must be inflated and given a holder. Otherwise the
        // recycled row's holder is read back from its tag.
        if (convertView == null) {
            // Inflated with no parent, so the list view supplies layout params when it adds the
            // row.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_guest_old_house_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs until a non-zero width is stored. If the info column measures 0 high, imgWidth
        // stays 0 and the measurement is repeated for the next row.
        if (imgWidth == 0) {
            // UNSPECIFIED specs let the info column report its natural height, independent of the
            // list's width.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewHolder.adapter_guest_old_house_list_info_layout.measure(w, h);
            // Integer math that multiplies before dividing: a measured height of 162 gives 162 *
            // 414 = 67068, then 67068 / 324 = 207 px of width.
            imgWidth = viewHolder.adapter_guest_old_house_list_info_layout.getMeasuredHeight() * 414 / 324;
        }

        // The cover takes the cached width and fills the row's height. The params are converted to
        // LinearLayout.LayoutParams before being set on the image view.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(imgWidth, ViewGroup.LayoutParams.FILL_PARENT);
        LinearLayout.LayoutParams ll_layoutParams = new LinearLayout.LayoutParams(layoutParams);
        viewHolder.adapter_guest_old_house_list_img.setLayoutParams(ll_layoutParams);

        Common.setRoundCornersImage(context, dataList.get(position).getImage_cover(), viewHolder.adapter_guest_old_house_list_img);

        // With no unit text, the title is the estate name alone. Otherwise the name and unit text
        // are joined by one space.
        if (Common.isEmpty(dataList.get(position).getUnit_change())) {
            viewHolder.adapter_guest_old_house_list_house_name.setText(dataList.get(position).getEstate_name());
        } else {
            viewHolder.adapter_guest_old_house_list_house_name.setText(dataList.get(position).getEstate_name() + " " + dataList.get(position).getUnit_change());
        }
        // For area 89 with 3, 2 and 1 as room, hall and toilet counts, this builds "89 ㎡ 3室2厅1卫",
        // followed by the orientation and the region, each preceded by two spaces.
        viewHolder.adapter_guest_old_house_list_setting.setText(dataList.get(position).getUsablearea() + " ㎡ " +
                dataList.get(position).getHuxing_room() + "室" + dataList.get(position).getHuxing_hall() + "厅" +
                dataList.get(position).getHuxing_toilet() + "卫" + "  " + dataList.get(position).getToward_change() + "  " + dataList.get(position).getRegion_name());

        //设置tag
        viewHolder.adapter_guest_old_house_list_tag1.setVisibility(View.GONE);
        // All four tag views are hidden first because a recycled row may still show tags from an
        // earlier item. Only those filled below become visible again.
        viewHolder.adapter_guest_old_house_list_tag2.setVisibility(View.GONE);
        viewHolder.adapter_guest_old_house_list_tag3.setVisibility(View.GONE);
        viewHolder.adapter_guest_old_house_list_tag4.setVisibility(View.GONE);
        // Only indices 0 to 3 have a view, so a fifth or later tag matches no case and is not
        // shown. An empty tag list leaves all four hidden.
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
        // Types "1" and "3" both show the total price in 万, and "2" shows the monthly rent. For
        // any other value this line's text is not set in this pass.
        if (dataList.get(position).getHouse_type().equals("1")) {
            viewHolder.adapter_guest_old_house_list_money.setText("售价 " + dataList.get(position).getTotal_price() + " 万");
        } else if (dataList.get(position).getHouse_type().equals("2")) {
            viewHolder.adapter_guest_old_house_list_money.setText("租金 " + dataList.get(position).getRent() + " 元/月");
        } else if (dataList.get(position).getHouse_type().equals("3")) {
            viewHolder.adapter_guest_old_house_list_money.setText("售价 " + dataList.get(position).getTotal_price() + " 万");
        }
        // Unit price is shown for every type, including rentals.
        viewHolder.adapter_guest_old_house_list_unit_money.setText(dataList.get(position).getUnit_price() + " 元/㎡");

        return convertView;
    }

    /**
     * Holds one row's views so that getView skips repeated id lookups on recycled rows.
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
            // Fills every annotated field from the row view. A missing id fails here, when the row
            // is first created.
            ButterKnife.bind(this, view);
        }
    }

}
