/*
 * Displays one expandable card per room bill through the quick adapter library, which inflates the
 * given row layout and calls convert for each item. convert fills the room number, a
 * year-month-day date, the total and the itemised charges. It then shows or hides the detail body
 * according to the item's isShow flag. Tapping the title flips that flag on the item itself, so
 * the open or closed state travels with the data when rows are recycled and rebound.
 */
package com.melnonor.fangdong.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetOneNillingDetails;

import java.util.List;

public class AdministratorsMyBillRoomListAdapter extends BaseQuickAdapter<GetOneNillingDetails, BaseViewHolder> {

    public AdministratorsMyBillRoomListAdapter(List<GetOneNillingDetails> list) {
        super(R.layout.adapter_administrators_my_bill_room_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOneNillingDetails item) {
        helper.setText(R.id.adapter_administrators_my_bill_room_list_room_number,item.getNumber());
        // Builds the date from its three parts with no zero padding, so a month of 12 and a day of
        // 3 end in 12月3日.
        helper.setText(R.id.adapter_administrators_my_bill_room_list_time,item.getYear()+"年"+item.getMonth()+"月"+item.getDay()+"日");
        helper.setText(R.id.adapter_administrators_my_bill_room_list_money,item.getSum());
        helper.setText(R.id.adapter_administrators_my_bill_room_list_rent,item.getRent()+"元");
        helper.setText(R.id.adapter_administrators_my_bill_room_list_water,item.getWater_fee()+"元");
        helper.setText(R.id.adapter_administrators_my_bill_room_list_electric,item.getElectricity_bill()+"元");
        helper.setText(R.id.adapter_administrators_my_bill_room_list_other,item.getOther()+"元");
        // Arrow and body follow isShow. When it is true, the row shows the top arrow image and the
        // body. When it is false, it shows the plain image and the body is gone.
        helper.setImageResource(R.id.adapter_administrators_my_bill_room_list_img,item.getIsShow() ? R.drawable.activity_administrators_my_bill_img_top : R.drawable.activity_administrators_my_bill_img);
        helper.setGone(R.id.adapter_administrators_my_bill_room_list_body,item.getIsShow());

        //下拉按钮
        helper.setOnClickListener(R.id.adapter_administrators_my_bill_room_list_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing uses setGone(false), which removes the body from layout, and
                // expanding uses setVisible(true), which makes it visible again. The flag is
                // written back to the item, so a later convert for the same item redraws it in the
                // same state.
                if(item.getIsShow()){
                    helper.setImageResource(R.id.adapter_administrators_my_bill_room_list_img,R.drawable.activity_administrators_my_bill_img);
                    helper.setGone(R.id.adapter_administrators_my_bill_room_list_body,false);
                    item.setIsShow(false);
                }else {
                    helper.setImageResource(R.id.adapter_administrators_my_bill_room_list_img,R.drawable.activity_administrators_my_bill_img_top);
                    helper.setVisible(R.id.adapter_administrators_my_bill_room_list_body,true);
                    item.setIsShow(true);
                }
            }
        });
    }
}
