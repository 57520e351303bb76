/*
 * Shows one room-viewing reservation to an administrator and lets them confirm it or call the
 * guest. onCreate binds the views, reads the reservation id and token from the launching intent,
 * and fetches the reservation. On status 200 the parsed record is stored and initView fills the
 * screen; otherwise the server message is toasted. The button and call handlers do nothing until
 * that record has loaded. Confirming sends the same id and token to an update request; on success
 * it returns RESULT_OK to the caller and closes.
 */
package com.melnonor.fangdong.ui.activity.push.administrators;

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
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetRoomReservationList;
import com.melnonor.fangdong.util.Common;

public class PushOrderMeetingDetailActivity extends BaseActivity {


  /**
   * Filled by ButterKnife.bind in onCreate and nulled again by the binding's unbind, which assigns
   * these package-private fields directly.
   */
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
   * Null until the fetch succeeds. onViewClicked checks it before every use.
   */
  private  GetRoomReservationList getRoomReservationList;
  /**
   * Read from the "ReserId" extra and sent as reservatId in both the fetch and the update.
   */
  private String regId;
  private String token;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_administrators_order_meeting_detail);
    // Binding must follow setContentView, because it searches the window's views for the layout
    // ids.
    ButterKnife.bind(this);
    regId = getIntent().getStringExtra("ReserId");
    token = getIntent().getStringExtra("Token");
    // The request completes asynchronously. Until onSuccess calls initView, the views show only
    // their layout defaults.
    getOneRoomReservation();
  }

  private void getOneRoomReservation() {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("reservatId", regId);
    HttpRequest.get("http://api.rental.example/landlord/get-one-room-reservation", requestParams, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String s) {
        super.onSuccess(s);
        // The body is first parsed untyped, only to read status and msg. The typed parse below
        // runs only on 200, so an error body is never read as a reservation.
        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
        }.getType());
        if (response.getStatus() == 200) {
          CommonResponse<GetRoomReservationList> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetRoomReservationList>>() {
          }.getType());
          getRoomReservationList = commonResponse.getData();
          initView();
        } else {
          ToastUtils.show(response.getMsg());
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // On a network failure only the title is set. The record stays null, so the button and
        // call handlers stay inert.
        guest_common_head_title.setText("预约看房");
        Common.netBackError(errorCode,msg);
      }
    });
  }

  private void initView() {
    guest_common_head_title.setText("预约看房");
    Common.setRoundCornersImage(this,getRoomReservationList.getRoom_img(),activity_administrators_order_meeting_detail_img);
    activity_administrators_order_meeting_detail_name.setText(getRoomReservationList.getProperty_name());
    // For example, area 35 and room type "studio" display as "35㎡ studio".
    activity_administrators_order_meeting_detail_area.setText(getRoomReservationList.getArea()+"㎡ "+getRoomReservationList.getRoom_type());
    // For example, rent 1200 displays as "1200/月".
    activity_administrators_order_meeting_detail_rent.setText(getRoomReservationList.getRent()+"/月");
    activity_administrators_order_meeting_detail_time.setText(getRoomReservationList.getViewing_time());
    activity_administrators_order_meeting_detail_phone.setText(getRoomReservationList.getMobile());
    // Shows the placeholder "无" rather than a blank when Common.isEmpty reports no message.
    if (Common.isEmpty(getRoomReservationList.getMessage())){
      activity_administrators_order_meeting_detail_content.setText("无");
    }else {
      activity_administrators_order_meeting_detail_content.setText(getRoomReservationList.getMessage());
    }
    // "1".equals also handles a null status, which falls to the else branch. Status "1" leaves the
    // button clickable in blue; "2" greys it out; any other value greys it and shows the server's
    // status_msg.
    if ("1".equals(getRoomReservationList.getStatus())) {
      activity_administrators_order_meeting_detail_btn.setText("确认预约");
      activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#0F73EE"));
      // onViewClicked repeats the status check, so confirmation needs status "1" even if the
      // button is clicked.
      activity_administrators_order_meeting_detail_btn.setClickable(true);
    } else if ("2".equals(getRoomReservationList.getStatus())) {
      activity_administrators_order_meeting_detail_btn.setText("已预约");
      activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#A7A7AA"));
      activity_administrators_order_meeting_detail_btn.setClickable(false);
    } else {
      activity_administrators_order_meeting_detail_btn.setText(getRoomReservationList.getStatus_msg());
      activity_administrators_order_meeting_detail_btn.setBackgroundColor(Color.parseColor("#A7A7AA"));
      activity_administrators_order_meeting_detail_btn.setClickable(false);
    }

  }


  /**
   * The binding sends clicks on all three ids here, and the view id chooses the action.
   */
  @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_order_meeting_detail_btn, R.id.activity_administrators_order_meeting_detail_call})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.guest_common_head_back:
        finish();
        break;
      case R.id.activity_administrators_order_meeting_detail_btn:
        // This does nothing before the record loads or once the reservation is no longer in status
        // "1".
        if (getRoomReservationList != null && "1".equals(getRoomReservationList.getStatus())) {
          updateRoomReservation();
        }
        break;
      case R.id.activity_administrators_order_meeting_detail_call:
        // A missing or empty mobile number means the call view does nothing.
        if (getRoomReservationList != null && !Common.isEmpty(getRoomReservationList.getMobile())){
          Common.callPhone(getRoomReservationList.getMobile());
        }
        break;
    }
  }

  /**
   * Sends the same token and reservation id as the fetch. No new status is sent, only which
   * reservation to update.
   */
  private void updateRoomReservation() {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("reservatId", regId);
    HttpRequest.get("http://api.rental.example/landlord/update-room-reservation", requestParams, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String s) {
        super.onSuccess(s);
        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
        }.getType());
        if (response.getStatus() == 200) {
          ToastUtils.show(response.getMsg());
          // setResult must come before finish so that the launching screen receives RESULT_OK.
          PushOrderMeetingDetailActivity.this.setResult(RESULT_OK);
          finish();
        }else {
          // On a non-200 status the screen stays open with the message shown, so the user can
          // retry.
          ToastUtils.show(response.getMsg());
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Common.netBackError(errorCode,msg);
      }
    });
  }
}
