/*
 * Shows one room-viewing reservation passed in through the starting Intent and lets an
 * administrator confirm it with a single network request. onCreate inflates the layout and binds
 * the views. initView then copies the reservation into them and sets the action button's label,
 * colour and clickability from the reservation status. Clicks on back, call and the action button
 * all arrive at onViewClicked, which closes the screen, dials the stored mobile number or sends
 * the update request.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetRoomReservationList;
import com.melnonor.fangdong.util.Common;

public class AdministratorsOrderMeetingDetailActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_order_meeting_detail_img)
    ImageView activity_administrators_order_meeting_detail_img;
    @BindView(R.id.activity_administrators_order_meeting_detail_name)
    TextView activity_administrators_order_meeting_detail_name;
    @BindView(R.id.activity_administrators_order_meeting_detail_area)
    TextView activity_administrators_order_meeting_detail_area;
    @BindView(R.id.activity_administrators_order_meeting_detail_rent)
    TextView activity_administrators_order_meeting_detail_rent;
    @BindView(R.id.activity_administrators_order_meeting_detail_address)
    TextView activity_administrators_order_meeting_detail_address;
    @BindView(R.id.activity_administrators_order_meeting_detail_tag1)
    TextView activity_administrators_order_meeting_detail_tag1;
    @BindView(R.id.activity_administrators_order_meeting_detail_tag2)
    TextView activity_administrators_order_meeting_detail_tag2;
    @BindView(R.id.activity_administrators_order_meeting_detail_tag3)
    TextView activity_administrators_order_meeting_detail_tag3;
    @BindView(R.id.activity_administrators_order_meeting_detail_tag4)
    TextView activity_administrators_order_meeting_detail_tag4;
    @BindView(R.id.activity_administrators_order_meeting_detail_time)
    TextView activity_administrators_order_meeting_detail_time;
    @BindView(R.id.activity_administrators_order_meeting_detail_phone)
    TextView activity_administrators_order_meeting_detail_phone;
    @BindView(R.id.activity_administrators_order_meeting_detail_content)
    TextView activity_administrators_order_meeting_detail_content;
    @BindView(R.id.activity_administrators_order_meeting_detail_btn)
    TextView activity_administrators_order_meeting_detail_btn;


    /**
     * Set in initView from the Intent extra; the call handler and the update request both read it,
     * so it must be filled before any click is handled.
     */
    private GetRoomReservationList getRoomReservationList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind, because every binding is a required
        // lookup that fails on a missing id; initView runs last because it writes to the bound
        // fields.
        setContentView(R.layout.activity_administrators_order_meeting_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("预约看房");
        // The starting activity must store the parcelable under exactly this key; every later line
        // in this method dereferences the result.
        getRoomReservationList = getIntent().getParcelableExtra("GetRoomReservationList");

        Common.setRoundCornersImage(this, getRoomReservationList.getRoom_img(), activity_administrators_order_meeting_detail_img);
        activity_administrators_order_meeting_detail_name.setText(getRoomReservationList.getProperty_name());
        // Area and room type are joined by the square-metre sign and a space, e.g. area 45 and
        // room type T give "45㎡ T".
        activity_administrators_order_meeting_detail_area.setText(getRoomReservationList.getArea() + "㎡ "+getRoomReservationList.getRoom_type());
        // A fixed per-month suffix is appended, so a rent of 1500 shows as "1500/月".
        activity_administrators_order_meeting_detail_rent.setText(getRoomReservationList.getRent() + "/月");
        activity_administrators_order_meeting_detail_time.setText(getRoomReservationList.getViewing_time());
        activity_administrators_order_meeting_detail_phone.setText(getRoomReservationList.getMobile());
        // An empty message is replaced by a fixed placeholder so the field never shows blank.
        if(Common.isEmpty(getRoomReservationList.getMessage())){
            activity_administrators_order_meeting_detail_content.setText("无");
        }else{
            activity_administrators_order_meeting_detail_content.setText(getRoomReservationList.getMessage());
        }
        // Status "1" makes an active, clickable confirm button; "2" greys it out with a fixed
        // label; any other value, null included, greys it out and shows the server's status_msg.
        // Calling equals on the literal keeps a null status from throwing.
        if("1".equals(getRoomReservationList.getStatus())){
            activity_administrators_order_meeting_detail_btn.setText("确认预约");
            activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#0F73EE"));
            activity_administrators_order_meeting_detail_btn.setClickable(true);
        }else if("2".equals(getRoomReservationList.getStatus())){
            activity_administrators_order_meeting_detail_btn.setText("已预约");
            activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#A7A7AA"));
            activity_administrators_order_meeting_detail_btn.setClickable(false);
        }else{
            activity_administrators_order_meeting_detail_btn.setText(getRoomReservationList.getStatus_msg());
            activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#A7A7AA"));
            activity_administrators_order_meeting_detail_btn.setClickable(false);
        }
    }

    /**
     * The binding class attaches one listener per id listed here and forwards each click to this
     * method, which dispatches on the view id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_order_meeting_detail_btn,R.id.activity_administrators_order_meeting_detail_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_order_meeting_detail_call:
                // With an empty mobile number the call button does nothing.
                if(!Common.isEmpty(getRoomReservationList.getMobile())) {
                    Common.callPhone(getRoomReservationList.getMobile());
                }
                break;
            case R.id.activity_administrators_order_meeting_detail_btn:
                updateRoomReservation();
                break;
        }
    }

    /**
     * Sends the user's token and this reservation's id as form-data parts of a GET request; the
     * reply is handled later in the callback.
     */
    private void updateRoomReservation(){
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("reservatId", getRoomReservationList.getPk_room_reservatio_id());

        HttpRequest.get("https://api.example/landlord/update-room-reservation", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // Only status and msg are read, so no typed payload is needed. The message is
                // toasted for every parsed reply, but only status 200 returns RESULT_OK to the
                // activity that started this one and closes the screen; any other status leaves it
                // open.
                CommonResponse commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if(commonResponse.getStatus() == 200){
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a transport failure the shared error handler reports it, and the screen stays
                // open with no result set.
                Common.netBackError(errorCode, msg);
            }
        });
    }

}
