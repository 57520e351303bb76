/*
 * Supplies ListView rows built from GetMemberFootprint.ListModel items, each row with an optional
 * checkbox that reports the user's selection. getView reuses a row view together with its
 * ViewHolder through the view tag. It fills the type label, name, area, rent, image, address and
 * up to four tags from the item at the given position, and hands user check changes to the
 * listener passed in, with that position. The isSet flag is shared by all rows and is false only
 * while getView binds, so check changes caused by binding never reach the listener. LoadData
 * replaces the list that every method reads.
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
import com.melnonor.fangdong.model.GetMemberFootprint;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class GetMemberFootprintAdapter extends BaseAdapter {
    private List<GetMemberFootprint.ListModel> dataList;
    private Context context;
    /**
     * Receives (position, isChecked) for each check change made outside of binding.
     */
    private OnGetMemberFootprintAdapterCheckedChangeListener onGetMemberFootprintAdapterCheckedChangeListener;
    // Suppresses check callbacks while a row is being bound
    private boolean isSet = true;
    /**
     * Implemented by the list's owner; position is the index into the list the adapter held when
     * that row was last bound.
     */
    public interface OnGetMemberFootprintAdapterCheckedChangeListener{
        void onGetMemberFootprintAdapterCheckedChanged(int position, boolean isChecked);
    }

    public GetMemberFootprintAdapter(Context context, List<GetMemberFootprint.ListModel> dataList, OnGetMemberFootprintAdapterCheckedChangeListener onGetMemberFootprintAdapterCheckedChangeListener) {
        this.context = context;
        this.dataList = dataList;
        this.onGetMemberFootprintAdapterCheckedChangeListener = onGetMemberFootprintAdapterCheckedChangeListener;
    }

    /**
     * Only swaps the reference. getCount and getView read the new list from then on, but the
     * ListView redraws with it only after notifyDataSetChanged is called.
     */
    public void LoadData(List<GetMemberFootprint.ListModel> dataList){
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Row count is the list size; no check guards a null list here or in the other methods.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids change when items move.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no row to recycle: inflate the layout and keep its holder in
        // the tag. Otherwise the tag already holds the holder for this view, so the id lookups run
        // once per inflated row.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_my_concern_list,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // The flag is cleared before setChecked below. A recycled row's checkbox still carries the
        // listener set for its previous position, and setChecked would otherwise fire it with that
        // old position.
        isSet = false;
        // A null type, or any value other than "1", "2" or "3", hides the label; each of those
        // three shows its own fixed text. Null is tested first because calling equals on a null
        // type would throw.
        if (dataList.get(position).getType() == null){
            holder.adapter_my_concern_list_txt.setVisibility(View.GONE);
        }else if (dataList.get(position).getType().equals("1")){
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("\u79df\u623f");
        }else if (dataList.get(position).getType().equals("2")){
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("\u4e8c\u624b\u623f");
        }else if (dataList.get(position).getType().equals("3")){
            holder.adapter_my_concern_list_txt.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_txt.setText("\u65b0\u697c\u76d8");
        }else{
            holder.adapter_my_concern_list_txt.setVisibility(View.GONE);
        }
        // Area is made visible again first, because a recycled row may last have shown a type "3"
        // item, where area is made invisible.
        holder.adapter_my_concern_list_area.setVisibility(View.VISIBLE);
        // Type "3" rows hide area but keep its space, and show rent with their own suffix. All
        // other types, null included, show area and room type. Their rent gets one suffix for type
        // "2" and another for everything else; e.g. type "2" with rent 120 shows "120" followed by
        // the type "2" suffix.
        if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("3")){
            holder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getRoom_no());
            holder.adapter_my_concern_list_area.setVisibility(View.INVISIBLE);
            holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/\u33a1");
        }else{
            holder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getRoom_no());
            holder.adapter_my_concern_list_area.setText(dataList.get(position).getArea() + "\u33a1 " + dataList.get(position).getRoom_type());
            holder.adapter_my_concern_list_area.setVisibility(View.VISIBLE);
            if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("2")){
                holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "\u4e07");
            }else{
                holder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/\u6708");
            }
        }

        // The checkbox shows only when the item's isShow flag is set, and its state then comes
        // from isCheck. A hidden box keeps whatever checked state the recycled row had.
        if (dataList.get(position).getIsShow()){
            holder.adapter_my_concern_list_check.setVisibility(View.VISIBLE);
            holder.adapter_my_concern_list_check.setChecked(dataList.get(position).getIsCheck());
        }else{
            holder.adapter_my_concern_list_check.setVisibility(View.GONE);
        }
        // A new listener is created on every bind and captures this call's position, replacing the
        // one left by the row's previous position.
        holder.adapter_my_concern_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isSet is false only during binding, so only changes made after getView returns
                // are passed on.
                if (isSet){
                    onGetMemberFootprintAdapterCheckedChangeListener.onGetMemberFootprintAdapterCheckedChanged(position,b);
                }
            }
        });
        Common.setRoundCornersImage(context,dataList.get(position).getImage(),holder.adapter_my_concern_list_img);
        holder.adapter_my_concern_list_address.setText(dataList.get(position).getAreaName() + "  " + dataList.get(position).getPosition());
        // All four tags are hidden before filling so a recycled row shows none of its previous
        // item's tags. tag1 becomes INVISIBLE and keeps its space, while tags 2 to 4 become GONE
        // and collapse.
        holder.adapter_my_concern_list_tag1.setVisibility(View.INVISIBLE);
        holder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        holder.adapter_my_concern_list_tag4.setVisibility(View.GONE);
        // Labels fill the tags in order, one per index. Labels past the fourth match no case and
        // are not shown; e.g. 2 labels show tag1 and tag2 and leave tag3 and tag4 gone.
        for (int i = 0; i < dataList.get(position).getLabel().size(); i++){
            switch (i){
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
        // The flag is restored so that later taps on any row reach the listener.
        isSet = true;
        return view;
    }

    /**
     * Holds one row's views. The fields are filled by ButterKnife.bind through
     * GetMemberFootprintAdapter$ViewHolder_ViewBinding, and they are package-visible so that class
     * can assign them.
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
}
