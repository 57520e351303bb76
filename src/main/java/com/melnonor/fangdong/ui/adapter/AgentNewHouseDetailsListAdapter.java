/*
 * Fills the rows of a list on a new-house details screen from a list of AgentNewHouseDetailsModel
 * items. getView reuses a row view when it can, takes its ViewHolder from the view tag and chooses
 * one of five layouts from the item's type. For each type it shows one section and hides the rest,
 * then writes that section's text and images. Image loading goes through Common.setImage. The list
 * of items is shared by reference through the constructor, LoadData and getDataList, so every
 * method sees the same list.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.AgentNewHouseDetailsModel;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AgentNewHouseDetailsListAdapter extends BaseAdapter {
    /**
     * Used both to inflate row layouts and as the context passed to Common.setImage.
     */
    private Context context;
    /**
     * Every adapter method indexes into this list, so it must be non-null whenever the list view
     * asks for rows.
     */
    private List<AgentNewHouseDetailsModel> dataList;

    public AgentNewHouseDetailsListAdapter(Context context, List<AgentNewHouseDetailsModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the reference. The adapter does not notify its list view here, so a caller that
     * wants the rows redrawn must call notifyDataSetChanged afterwards.
     */
    public void LoadData(List<AgentNewHouseDetailsModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returns the live list, not a copy. Changes made through it show up the next time getView
     * runs.
     */
    public List<AgentNewHouseDetailsModel> getDataList() {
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

    /**
     * The row position is used as the id, so ids follow positions and change when items are
     * inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Either reuses the row view passed in or inflates a new one, then styles it from the item at
     * position i. The type switch below decides which sections of the row are visible.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated with no parent, and its holder is stored as the view's tag. A
        // reused row gets its holder back from that tag, so each view is bound only once.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.adapter_agent_new_house_details_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are reused across types. Each known case therefore sets the visibility of title1,
        // view1, view2, view3 and the divider view itself, so that sections left by an earlier row
        // of a different type don't show through.
        switch (dataList.get(i).getType()) {
            // Type 1 shows only the single title text, with no value and no divider.
            case 1:
                holder.adapter_agent_new_house_details_list_title1.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_view1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view2.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view3.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_title1.setText(dataList.get(i).getTitle());
                break;
            // Type 2 shows a title and value pair in view1, with the divider hidden. Type 5 below
            // fills the same views but also shows the divider.
            case 2:
                holder.adapter_agent_new_house_details_list_title1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view1.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_view2.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view3.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_title2.setText(dataList.get(i).getTitle());
                holder.adapter_agent_new_house_details_list_value.setText(dataList.get(i).getValue());
                break;
            // Type 3 shows the image section, view2, under its own title.
            case 3:
                holder.adapter_agent_new_house_details_list_title1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view2.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_view3.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_title3.setText(dataList.get(i).getTitle());
                // Runs only for a non-null, non-empty image list. Only the first image is loaded,
                // and the counter shows the total: 4 images show image 0 and "4". When the list is
                // null or empty, the image and the counter are cleared.
                if (dataList.get(i).getBuilding_dish_img() != null && dataList.get(i).getBuilding_dish_img().size() > 0) {
                    Common.setImage(context, dataList.get(i).getBuilding_dish_img().get(0).getImage_path(), holder.adapter_agent_new_house_details_list_img);
                    holder.adapter_agent_new_house_details_list_number.setText(dataList.get(i).getBuilding_dish_img().size() + "");
                } else {
                    holder.adapter_agent_new_house_details_list_img.setImageDrawable(null);
                    holder.adapter_agent_new_house_details_list_number.setText("");
                }
                break;
            // Type 4 shows the floor-plan section, view3. The number of floor plans decides how
            // many cards appear and what the header value says.
            case 4:
                holder.adapter_agent_new_house_details_list_title1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view2.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view3.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_view.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_title4.setText(dataList.get(i).getTitle());
                // With no floor plans (a null or empty list), the header reads "暂无" ("none") and
                // the card area view4 is hidden.
                if (dataList.get(i).getBuilding_dish_huxing() == null || dataList.get(i).getBuilding_dish_huxing().size() == 0) {
                    holder.adapter_agent_new_house_details_list_value2.setText("暂无");
                    holder.adapter_agent_new_house_details_list_view4.setVisibility(View.GONE);
                } else {
                    // With exactly one plan, the header value is blanked. The first card is
                    // filled, and the second card view5 is hidden.
                    if (dataList.get(i).getBuilding_dish_huxing().size() == 1) {
                        holder.adapter_agent_new_house_details_list_value2.setText("");
                        holder.adapter_agent_new_house_details_list_view4.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE, so the second card still takes up its space
                        // and the first card keeps the same width it has when two plans are shown.
                        holder.adapter_agent_new_house_details_list_view5.setVisibility(View.INVISIBLE);
                        Common.setImage(context, dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_image_path(), holder.adapter_agent_new_house_details_list_img1);
                        // Builds the room summary from room, hall and toilet counts. For example,
                        // 3, 2 and 1 give "3室2厅1卫".
                        holder.adapter_agent_new_house_details_list_name1.setText(dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_room() + "室" + dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_hall() + "厅" + dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_toilet() + "卫");
                        holder.adapter_agent_new_house_details_list_state1.setText(dataList.get(i).getBuilding_dish_huxing().get(0).getStatus_change());
                        // Floor area with its unit, so 89 gives "建面 89 ㎡". The price line below
                        // gives "约 120 万/套" for a total price of 120.
                        holder.adapter_agent_new_house_details_list_area1.setText("建面 " + dataList.get(i).getBuilding_dish_huxing().get(0).getFloorage() + " ㎡");
                        holder.adapter_agent_new_house_details_list_orientation1.setText("朝向:" + dataList.get(i).getBuilding_dish_huxing().get(0).getToward_change());
                        holder.adapter_agent_new_house_details_list_money1.setText("约 " + dataList.get(i).getBuilding_dish_huxing().get(0).getTotal_price() + " 万/套");

                    } else if (dataList.get(i).getBuilding_dish_huxing().size() > 1) {
                        holder.adapter_agent_new_house_details_list_value2.setText("");
                        // Only when there are more than two plans does the header read "查看全部"
                        // ("view all"). With exactly two it stays blank because of the setText
                        // just above.
                        if (dataList.get(i).getBuilding_dish_huxing().size() > 2) {
                            holder.adapter_agent_new_house_details_list_value2.setText("查看全部");
                        }
                        holder.adapter_agent_new_house_details_list_view4.setVisibility(View.VISIBLE);
                        holder.adapter_agent_new_house_details_list_view5.setVisibility(View.VISIBLE);
                        Common.setImage(context, dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_image_path(), holder.adapter_agent_new_house_details_list_img1);
                        holder.adapter_agent_new_house_details_list_name1.setText(dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_room() + "室" + dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_hall() + "厅" + dataList.get(i).getBuilding_dish_huxing().get(0).getHuxing_toilet() + "卫");
                        holder.adapter_agent_new_house_details_list_state1.setText(dataList.get(i).getBuilding_dish_huxing().get(0).getStatus_change());
                        holder.adapter_agent_new_house_details_list_area1.setText("建面 " + dataList.get(i).getBuilding_dish_huxing().get(0).getFloorage() + " ㎡");
                        holder.adapter_agent_new_house_details_list_orientation1.setText("朝向:" + dataList.get(i).getBuilding_dish_huxing().get(0).getToward_change());
                        holder.adapter_agent_new_house_details_list_money1.setText("约 " + dataList.get(i).getBuilding_dish_huxing().get(0).getTotal_price() + " 万/套");
                        // The second card repeats the first card's formatting with item 1, which
                        // exists because size is greater than 1 in this branch.
                        Common.setImage(context, dataList.get(i).getBuilding_dish_huxing().get(1).getHuxing_image_path(), holder.adapter_agent_new_house_details_list_img2);
                        holder.adapter_agent_new_house_details_list_name2.setText(dataList.get(i).getBuilding_dish_huxing().get(1).getHuxing_room() + "室" + dataList.get(i).getBuilding_dish_huxing().get(1).getHuxing_hall() + "厅" + dataList.get(i).getBuilding_dish_huxing().get(1).getHuxing_toilet() + "卫");
                        holder.adapter_agent_new_house_details_list_state2.setText(dataList.get(i).getBuilding_dish_huxing().get(1).getStatus_change());
                        holder.adapter_agent_new_house_details_list_area2.setText("建面 " + dataList.get(i).getBuilding_dish_huxing().get(1).getFloorage() + " ㎡");
                        holder.adapter_agent_new_house_details_list_orientation2.setText("朝向:" + dataList.get(i).getBuilding_dish_huxing().get(1).getToward_change());
                        holder.adapter_agent_new_house_details_list_money2.setText("约 " + dataList.get(i).getBuilding_dish_huxing().get(1).getTotal_price() + " 万/套");
                    }
                }
                break;
            // Type 5 is type 2 with the divider view shown, so it is the same title and value pair
            // followed by a separator.
            case 5:
                holder.adapter_agent_new_house_details_list_title1.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view1.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_view2.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view3.setVisibility(View.GONE);
                holder.adapter_agent_new_house_details_list_view.setVisibility(View.VISIBLE);
                holder.adapter_agent_new_house_details_list_title2.setText(dataList.get(i).getTitle());
                holder.adapter_agent_new_house_details_list_value.setText(dataList.get(i).getValue());
                break;
            // Any other type changes nothing. The row then keeps whatever visibility and text the
            // reused view last had, or the layout defaults if it was just inflated.
            default:
                break;
        }
        return view;
    }

    /**
     * Caches the row's child views so that getView does not look them up again on every call. The
     * fields are package-private so that the binding class in this package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_agent_new_house_details_list_title1)
        TextView adapter_agent_new_house_details_list_title1;
        @BindView(R.id.adapter_agent_new_house_details_list_view1)
        LinearLayout adapter_agent_new_house_details_list_view1;
        @BindView(R.id.adapter_agent_new_house_details_list_title2)
        TextView adapter_agent_new_house_details_list_title2;
        @BindView(R.id.adapter_agent_new_house_details_list_view2)
        LinearLayout adapter_agent_new_house_details_list_view2;
        @BindView(R.id.adapter_agent_new_house_details_list_title3)
        TextView adapter_agent_new_house_details_list_title3;
        @BindView(R.id.adapter_agent_new_house_details_list_img)
        ImageView adapter_agent_new_house_details_list_img;
        @BindView(R.id.adapter_agent_new_house_details_list_number)
        TextView adapter_agent_new_house_details_list_number;
        @BindView(R.id.adapter_agent_new_house_details_list_view3)
        LinearLayout adapter_agent_new_house_details_list_view3;
        @BindView(R.id.adapter_agent_new_house_details_list_value)
        TextView adapter_agent_new_house_details_list_value;
        /**
         * Declared as a plain View, so any view class in the layout can fill it. getView only
         * switches its visibility, for type 5.
         */
        @BindView(R.id.adapter_agent_new_house_details_list_view)
        View adapter_agent_new_house_details_list_view;
        @BindView(R.id.adapter_agent_new_house_details_list_title4)
        TextView adapter_agent_new_house_details_list_title4;
        @BindView(R.id.adapter_agent_new_house_details_list_value2)
        TextView adapter_agent_new_house_details_list_value2;
        @BindView(R.id.adapter_agent_new_house_details_list_view4)
        LinearLayout adapter_agent_new_house_details_list_view4;
        /**
         * The second floor-plan card. getView hides it with INVISIBLE for a single plan and shows
         * it for two or more.
         */
        @BindView(R.id.adapter_agent_new_house_details_list_view5)
        RelativeLayout adapter_agent_new_house_details_list_view5;
        @BindView(R.id.adapter_agent_new_house_details_list_img1)
        ImageView adapter_agent_new_house_details_list_img1;
        @BindView(R.id.adapter_agent_new_house_details_list_name1)
        TextView adapter_agent_new_house_details_list_name1;
        @BindView(R.id.adapter_agent_new_house_details_list_state1)
        TextView adapter_agent_new_house_details_list_state1;
        @BindView(R.id.adapter_agent_new_house_details_list_area1)
        TextView adapter_agent_new_house_details_list_area1;
        @BindView(R.id.adapter_agent_new_house_details_list_orientation1)
        TextView adapter_agent_new_house_details_list_orientation1;
        @BindView(R.id.adapter_agent_new_house_details_list_money1)
        TextView adapter_agent_new_house_details_list_money1;
        @BindView(R.id.adapter_agent_new_house_details_list_img2)
        ImageView adapter_agent_new_house_details_list_img2;
        @BindView(R.id.adapter_agent_new_house_details_list_name2)
        TextView adapter_agent_new_house_details_list_name2;
        @BindView(R.id.adapter_agent_new_house_details_list_state2)
        TextView adapter_agent_new_house_details_list_state2;
        @BindView(R.id.adapter_agent_new_house_details_list_area2)
        TextView adapter_agent_new_house_details_list_area2;
        @BindView(R.id.adapter_agent_new_house_details_list_orientation2)
        TextView adapter_agent_new_house_details_list_orientation2;
        @BindView(R.id.adapter_agent_new_house_details_list_money2)
        TextView adapter_agent_new_house_details_list_money2;

        /**
         * Filling the fields here, in the constructor, means every holder stored as a tag in
         * getView already has all its views before its first use.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
