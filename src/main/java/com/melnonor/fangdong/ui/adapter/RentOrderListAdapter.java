/*
 * Shows rent orders in a RecyclerView through BaseQuickAdapter, which inflates the given row
 * layout and calls convert for each bound item. convert writes the number, property name, time and
 * a fee line. It then uses the meter-reading and payment flags to pick one of three state views.
 * Finally it attaches a click handler that passes the order's property, room and order ids, plus a
 * type code, to the listener given in the constructor.
 */
package com.melnonor.fangdong.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetRentOrderList;

import java.util.List;

public class RentOrderListAdapter extends BaseQuickAdapter<GetRentOrderList.RentOrderList, BaseViewHolder> {

    private RentOrderListAdapterClickListener rentOrderListAdapterClickListener;

    public RentOrderListAdapter(List<GetRentOrderList.RentOrderList> list, RentOrderListAdapterClickListener rentOrderListAdapterClickListener) {
        super(R.layout.adapter_home_administrators_second_list, list);
        this.rentOrderListAdapterClickListener = rentOrderListAdapterClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetRentOrderList.RentOrderList item) {

        helper.setText(R.id.adapter_home_administrators_second_list_room_number, item.getNumber());
        helper.setText(R.id.adapter_home_administrators_second_list_room_name, item.getProperty_name());
        helper.setText(R.id.adapter_home_administrators_second_list_time, item.getRent_time());
        // The fee line reads, for example, 租金：1500  水费：30 电费：60 (rent, water fee, electricity
        // fee).
        helper.setText(R.id.adapter_home_administrators_second_list_money, "租金：" + item.getRent() + "  水费：" + item.getWater_fee() + " 电费：" + item.getElectricity_bill());

        // A pending water or electricity reading ("1" in either flag) takes precedence over
        // payment and shows state3. Only when neither flag is "1" does is_pay decide.
        if (item.getIs_reading_water().equals("1") || item.getIs_reading_elect().equals("1")) {
            // setGone with false hides a view as GONE, while setVisible with true shows it.
            helper.setGone(R.id.adapter_home_administrators_second_list_state1, false);
            helper.setGone(R.id.adapter_home_administrators_second_list_state2, false);
            helper.setVisible(R.id.adapter_home_administrators_second_list_state3, true);
        } else {

            // is_pay "0" and "2" both show state1, and "1" shows state2.
            if (item.getIs_pay().equals("0")) {
                helper.setVisible(R.id.adapter_home_administrators_second_list_state1, true);
                helper.setGone(R.id.adapter_home_administrators_second_list_state2, false);
                helper.setGone(R.id.adapter_home_administrators_second_list_state3, false);
            } else if (item.getIs_pay().equals("1")) {
                helper.setGone(R.id.adapter_home_administrators_second_list_state1, false);
                helper.setVisible(R.id.adapter_home_administrators_second_list_state2, true);
                helper.setGone(R.id.adapter_home_administrators_second_list_state3, false);
            } else if (item.getIs_pay().equals("2")) {
                helper.setVisible(R.id.adapter_home_administrators_second_list_state1, true);
                helper.setGone(R.id.adapter_home_administrators_second_list_state2, false);
                helper.setGone(R.id.adapter_home_administrators_second_list_state3, false);
            }
        }

        // The flags are read again at click time from the captured item. The type sent is 0 while
        // a reading is pending, and 1 for is_pay "0", "1" or "2".
        helper.setOnClickListener(R.id.adapter_home_administrators_second_list_room_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIs_reading_water().equals("1") || item.getIs_reading_elect().equals("1")) {
                    rentOrderListAdapterClickListener.onRentOrderListAdapterClick(item.getPk_property_id(), item.getFk_property_room_id(), item.getPk_rent_order_id(), 0);
                } else {

                    if (item.getIs_pay().equals("0")) {
                        rentOrderListAdapterClickListener.onRentOrderListAdapterClick(item.getPk_property_id(), item.getFk_property_room_id(), item.getPk_rent_order_id(), 1);
                    } else if (item.getIs_pay().equals("1")) {
                        rentOrderListAdapterClickListener.onRentOrderListAdapterClick(item.getPk_property_id(), item.getFk_property_room_id(), item.getPk_rent_order_id(), 1);
                    } else if (item.getIs_pay().equals("2")) {
                        rentOrderListAdapterClickListener.onRentOrderListAdapterClick(item.getPk_property_id(), item.getFk_property_room_id(), item.getPk_rent_order_id(), 1);
                    }
                }
            }
        });
    }

    /**
     * type is 0 for an order with a pending meter reading, and 1 when the order is shown by its
     * payment state.
     */
    public interface RentOrderListAdapterClickListener {
        void onRentOrderListAdapterClick(String propertyId, String roomId, String orderId, int type);
    }
}
