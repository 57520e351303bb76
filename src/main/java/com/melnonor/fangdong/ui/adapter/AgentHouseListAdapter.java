/*
 * Fills each row of a list of agent house listings from AgentHousingList.DataList items. getView
 * reuses a row's ViewHolder through the view tag and sizes the cover image from the info block's
 * measured height, once per adapter. It then writes the estate name, layout summary, price or
 * rent, area, broker and creation time into the row's text views. The list is held by reference:
 * LoadData swaps it and getDataList hands out the same instance, so edits through either reach
 * getCount and getView on their next call.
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
import com.melnonor.fangdong.model.AgentHousingList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AgentHouseListAdapter extends BaseAdapter {
    private Context context;
    private List<AgentHousingList.DataList> dataList;
    /**
     * Cover width in pixels; 0 means not yet computed, and once it is non-zero every row reuses
     * it.
     */
    private int imgWidth=0;

    public AgentHouseListAdapter(Context context, List<AgentHousingList.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only replaces the reference; the ListView shows the new items once the adapter is notified
     * of the change.
     */
    public void LoadData(List<AgentHousingList.DataList> dataList) {
        this.dataList = dataList;
    }

    public List<AgentHousingList.DataList> getDataList() {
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
        // Ids are plain positions, so they shift whenever the list is reloaded.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Context context;
        ViewHolder holder;
        context = this.context;
        // A new row gets a ViewHolder stored as the view's tag, and a recycled row reads it back,
        // so the id lookups run once per row view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_agent_house_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Image width is derived once from the measured height of the info block (414:324 ratio)
        if (imgWidth==0){
            // UNSPECIFIED with size 0 lets the block report its natural height whatever the parent
            // allows. Example: a measured height of 162 gives 162*414/324 = 207. The multiply
            // comes before the integer division, so the ratio is not truncated to 1. If the height
            // measures 0, imgWidth stays 0 and the measuring repeats on the next call.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.adapter_agent_house_list_info_layout.measure(w, h);
            imgWidth = holder.adapter_agent_house_list_info_layout.getMeasuredHeight()*414/324;
        }
        // New params are set on every call, recycled rows included; the height follows the row
        // through MATCH_PARENT.
        ViewGroup.MarginLayoutParams layout= new ViewGroup.MarginLayoutParams(imgWidth,LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(layout);
        holder.adapter_agent_house_list_img.setLayoutParams(param);
        Common.setRoundCornersImage(context, dataList.get(i).getImage_cover(), holder.adapter_agent_house_list_img);
        // The unit text is appended after a single space only when it is present; otherwise the
        // estate name stands alone.
        if (Common.isEmpty(dataList.get(i).getUnit_change())) {
            holder.adapter_agent_house_list_house_name.setText(dataList.get(i).getEstate_name());
        } else {
            holder.adapter_agent_house_list_house_name.setText(dataList.get(i).getEstate_name() + " " + dataList.get(i).getUnit_change());
        }
        // Joins the fit-up text, the room, hall and toilet counts with their unit characters (3, 2
        // and 1 give 3室2厅1卫), the orientation and the garage text.
        holder.adapter_agent_house_list_setting.setText(dataList.get(i).getFit_up_change() + " " + dataList.get(i).getHuxing_room() + "室" + dataList.get(i).getHuxing_hall() + "厅" + dataList.get(i).getHuxing_toilet() + "卫 " + dataList.get(i).getToward_change() + "  " + dataList.get(i).getGarage_change());
        // Types 1 and 3 both show the total price followed by 万, and type 2 shows the monthly
        // rent; for any other value the price text is not set in this call and keeps what the row
        // last showed.
        if (dataList.get(i).getHouse_type().equals("1")) {
            holder.adapter_agent_house_list_money.setText("售价 " + dataList.get(i).getTotal_price() + " 万");
        } else if (dataList.get(i).getHouse_type().equals("2")) {
            holder.adapter_agent_house_list_money.setText("租金 " + dataList.get(i).getRent() + " 元/月");
        } else if (dataList.get(i).getHouse_type().equals("3")) {
            holder.adapter_agent_house_list_money.setText("售价 " + dataList.get(i).getTotal_price() + " 万");
        }
        holder.adapter_agent_house_list_area.setText(dataList.get(i).getUsablearea() + " ㎡");
        holder.adapter_agent_house_list_name.setText("经纪人 " + dataList.get(i).getBroker_name());
        holder.adapter_agent_house_list_time.setText("发布于 " + dataList.get(i).getCreate_time());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_agent_house_list_img)
        ImageView adapter_agent_house_list_img;
        @BindView(R.id.adapter_agent_house_list_info_layout)
        LinearLayout adapter_agent_house_list_info_layout;
        @BindView(R.id.adapter_agent_house_list_house_name)
        TextView adapter_agent_house_list_house_name;
        @BindView(R.id.adapter_agent_house_list_setting)
        TextView adapter_agent_house_list_setting;
        @BindView(R.id.adapter_agent_house_list_money)
        TextView adapter_agent_house_list_money;
        @BindView(R.id.adapter_agent_house_list_area)
        TextView adapter_agent_house_list_area;
        @BindView(R.id.adapter_agent_house_list_name)
        TextView adapter_agent_house_list_name;
        @BindView(R.id.adapter_agent_house_list_time)
        TextView adapter_agent_house_list_time;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
