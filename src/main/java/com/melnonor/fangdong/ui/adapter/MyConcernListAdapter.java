/*
 * Supplies the rows of a list of followed listings from a list of GetMemberAttention.ListModel,
 * and recycles row views through a ViewHolder kept as the view's tag. getView fills each row from
 * the item at its position. The item's type code picks the header label, the price unit and
 * whether the area is shown. Up to four labels fill the tag views, and the checkbox is shown and
 * set only when the item asks for it. Checkbox changes made by the user go to the listener given
 * in the constructor, along with the row position. The isSet flag mutes that callback while
 * getView itself sets the checkbox.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetMemberAttention;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class MyConcernListAdapter extends BaseAdapter {

    private Context context;
    private List<GetMemberAttention.ListModel> dataList;
    /**
     * Gate for the checkbox callback: false while getView binds a row, true otherwise. It is a
     * single field, so all rows share it.
     */
    private boolean isSet = true;
    /**
     * Receives the row position and the new checked state for each checkbox change that passes the
     * isSet gate.
     */
    private OnMyConcernListAdapterCheckedChangeListener onMyConcernListAdapterCheckedChangeListener;

    public MyConcernListAdapter(Context context, List<GetMemberAttention.ListModel> dataList, OnMyConcernListAdapterCheckedChangeListener onMyConcernListAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onMyConcernListAdapterCheckedChangeListener = onMyConcernListAdapterCheckedChangeListener;
    }

    /**
     * Replaces only the list reference and does not copy it or notify the view, so the caller must
     * call notifyDataSetChanged afterwards for the list to redraw.
     */
    public void LoadData(List<GetMemberAttention.ListModel> dataList) {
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
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated and its holder stored as the tag only when no recycled view is
        // offered. A recycled view already carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_concern_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // suppress the checkbox callback while the row is being rebound
        isSet = false;

        // Maps the type code to the header label. Null or unknown codes hide the label; "1" shows
        // 租房 (rental), "2" shows 二手房 (second-hand home) and "3" shows 新楼盘 (new development).
        if (dataList.get(position).getType() == null) {
            holder.adapter_my_concern_list_txt.setVisibility(View.GONE);
        } else if (dataList.get(position).getType().equals("1")) {
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("租房");
        } else if (dataList.get(position).getType().equals("2")) {
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("二手房");
        } else if (dataList.get(position).getType().equals("3")) {
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("新楼盘");
        } else {
            holder.adapter_my_concern_list_txt.setVisibility(View.GONE);
        }

        // Area visibility is reset because a recycled row may still have it hidden from an earlier
        // type "3" item.
        holder.adapter_my_concern_list_area.setVisibility(View.VISIBLE);

        // Type "3" shows the price per square metre, so rent "12000" reads 12000/㎡. It hides the
        // area with INVISIBLE, which keeps the area's space in the layout.
        if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("3")) {
            holder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getRoom_no());
            holder.adapter_my_concern_list_area.setVisibility(View.INVISIBLE);
            holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/㎡");
        } else {
            holder.adapter_my_concern_list_area.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getRoom_no());
            holder.adapter_my_concern_list_area.setText(dataList.get(position).getArea() + "㎡ " + dataList.get(position).getRoom_type());

            // Type "2" shows the price in 万 (units of ten thousand), so rent "150" reads 150万. Any
            // other type, null included, shows a monthly rent such as 3000/月.
            if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("2")) {
                holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "万");
            } else {
                String s = dataList.get(position).getRent();
                holder.adapter_my_concern_list_rent.setText(s + "/月");
            }
        }

        // The checkbox state is taken from the item only when isShow is true. A hidden checkbox
        // keeps whatever state the recycled view had.
        if (dataList.get(position).getIsShow()) {
            holder.adapter_my_concern_list_check.setVisibility(View.VISIBLE);
            // On a recycled row, setChecked can fire the listener attached during the view's
            // previous binding. Because isSet is false at this point, that call does not reach the
            // outer listener.
            holder.adapter_my_concern_list_check.setChecked(dataList.get(position).getIsCheck());
        } else {
            holder.adapter_my_concern_list_check.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so that it captures this row's position. Later,
        // only user taps, made while isSet is true again, are reported.
        holder.adapter_my_concern_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isSet) {
                    onMyConcernListAdapterCheckedChangeListener.onMyConcernListAdapterCheckedChanged(position, isChecked);
                }
            }
        });

        Common.setRoundCornersImage(context, dataList.get(position).getImage(), holder.adapter_my_concern_list_img);
        // The address line is the area name, two spaces, then the item's position text.
        holder.adapter_my_concern_list_address.setText(dataList.get(position).getAreaName() + "  " + dataList.get(position).getPosition());

        // Every tag is reset before filling, so a recycled row never keeps tags from an earlier
        // item. tag1 goes INVISIBLE and keeps its space, while tags 2 to 4 go GONE.
        holder.adapter_my_concern_list_tag1.setVisibility(View.INVISIBLE);
        holder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag4.setVisibility(View.GONE);

        // Labels past the fourth have no view and fall through the switch. For example, with two
        // labels tag1 and tag2 show, while tag3 and tag4 stay gone.
        for (int i = 0; i < dataList.get(position).getLabel().size(); i++) {
            switch (i) {
                case 0:
                    holder.adapter_my_concern_list_tag1.setText(dataList.get(position).getLabel().get(i));
                    holder.adapter_my_concern_list_tag1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.adapter_my_concern_list_tag2.setText(dataList.get(position).getLabel().get(i));
                    holder.adapter_my_concern_list_tag2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.adapter_my_concern_list_tag3.setText(dataList.get(position).getLabel().get(i));
                    holder.adapter_my_concern_list_tag3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.adapter_my_concern_list_tag4.setText(dataList.get(position).getLabel().get(i));
                    holder.adapter_my_concern_list_tag4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Binding is finished, so checkbox changes from here on count as user actions.
        isSet = true;
        return convertView;
    }

    /**
     * Row view cache filled by ButterKnife.bind through
     * MyConcernListAdapter$ViewHolder_ViewBinding, and stored as the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_my_concern_list_check)
        CheckBox adapter_my_concern_list_check;
        @BindView(R.id.adapter_my_concern_list_txt)
        TextView adapter_my_concern_list_txt;
        @BindView(R.id.adapter_my_concern_list_img)
        ImageView adapter_my_concern_list_img;
        @BindView(R.id.adapter_my_concern_list_name)
        TextView adapter_my_concern_list_name;
        @BindView(R.id.adapter_my_concern_list_area)
        TextView adapter_my_concern_list_area;
        @BindView(R.id.adapter_my_concern_list_rent)
        TextView adapter_my_concern_list_rent;
        @BindView(R.id.adapter_my_concern_list_address)
        TextView adapter_my_concern_list_address;
        @BindView(R.id.adapter_my_concern_list_tag1)
        TextView adapter_my_concern_list_tag1;
        @BindView(R.id.adapter_my_concern_list_tag2)
        TextView adapter_my_concern_list_tag2;
        @BindView(R.id.adapter_my_concern_list_tag3)
        TextView adapter_my_concern_list_tag3;
        @BindView(R.id.adapter_my_concern_list_tag4)
        TextView adapter_my_concern_list_tag4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnMyConcernListAdapterCheckedChangeListener {
        void onMyConcernListAdapterCheckedChanged(int position, boolean isChecked);
    }
}
