/*
 * Shows one bill that the launching Intent passes in as a GetMemberOrderList parcelable. onCreate
 * inflates the layout and has ButterKnife fill the annotated TextView fields. initView then copies
 * the bill's month, room, id, creation time and each fee into those views, and picks a status
 * label and color from its payment flag. The header back button finishes the activity. Binding has
 * to happen before initView, because initView writes into the bound fields.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.GetMemberOrderList;

public class GuestMyBillDetailActivity extends BaseActivity{
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_my_bill_detail_title)
    TextView activity_guest_my_bill_detail_title;
    @BindView(R.id.activity_guest_my_bill_detail_name)
    TextView activity_guest_my_bill_detail_name;
    @BindView(R.id.activity_guest_my_bill_detail_number)
    TextView activity_guest_my_bill_detail_number;
    @BindView(R.id.activity_guest_my_bill_detail_time)
    TextView activity_guest_my_bill_detail_time;
    @BindView(R.id.activity_guest_my_bill_detail_rent)
    TextView activity_guest_my_bill_detail_rent;
    @BindView(R.id.activity_guest_my_bill_detail_water)
    TextView activity_guest_my_bill_detail_water;
    @BindView(R.id.activity_guest_my_bill_detail_electric)
    TextView activity_guest_my_bill_detail_electric;
    @BindView(R.id.activity_guest_my_bill_detail_other)
    TextView activity_guest_my_bill_detail_other;
    @BindView(R.id.activity_guest_my_bill_detail_total)
    TextView activity_guest_my_bill_detail_total;
    @BindView(R.id.activity_guest_my_bill_detail_state)
    TextView activity_guest_my_bill_detail_state;
    /**
     * Set in initView from the Intent extra keyed "GetMemberOrderList", and read only within
     * initView after that.
     */
    private GetMemberOrderList getMemberOrderList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_my_bill_detail);
        // Must run after setContentView so the ids resolve in the inflated layout, and before
        // initView, whose setText calls need these fields filled.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("账单详情");
        getMemberOrderList = getIntent().getParcelableExtra("GetMemberOrderList");
        Log.i("getMemberOrderList", "initView: "+getMemberOrderList);
        // Each getter result is joined into display text by string concatenation, so a month of 3
        // shows as "3月账单" and a rent of 1200 shows as "1200元".
        activity_guest_my_bill_detail_title.setText(getMemberOrderList.getMonth()+"月账单");
        activity_guest_my_bill_detail_name.setText("房间号："+getMemberOrderList.getProperty_name()+" "+getMemberOrderList.getNumber());
        activity_guest_my_bill_detail_number.setText("账单编号："+getMemberOrderList.getPk_rent_order_id());
        activity_guest_my_bill_detail_time.setText(getMemberOrderList.getCreate_time());
        activity_guest_my_bill_detail_rent.setText(getMemberOrderList.getRent()+"元");
        activity_guest_my_bill_detail_water.setText(getMemberOrderList.getWater_fee()+"元");
        activity_guest_my_bill_detail_electric.setText(getMemberOrderList.getElectricity_bill()+"元");
        activity_guest_my_bill_detail_other.setText(getMemberOrderList.getOther()+"元");
        activity_guest_my_bill_detail_total.setText(getMemberOrderList.getSum()+"元");
        // The payment flag is compared as a string. "0" shows as pending in its own color, while
        // "1" (paid) and "2" (failed) share one color. Any other value leaves the label's text and
        // color as the layout defines them.
        if (getMemberOrderList.getIs_pay().equals("0")){
            activity_guest_my_bill_detail_state.setText("待支付");
            activity_guest_my_bill_detail_state.setTextColor(Color.parseColor("#05E0AF"));
        }else if (getMemberOrderList.getIs_pay().equals("1")){
            activity_guest_my_bill_detail_state.setText("已支付");
            activity_guest_my_bill_detail_state.setTextColor(Color.parseColor("#666666"));
        }else if (getMemberOrderList.getIs_pay().equals("2")){
            activity_guest_my_bill_detail_state.setText("支付失败");
            activity_guest_my_bill_detail_state.setTextColor(Color.parseColor("#666666"));
        }
    }
    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        // Only the header back view is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }
}
