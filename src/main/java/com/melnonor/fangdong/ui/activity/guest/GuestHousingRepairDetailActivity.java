/*
 * Shows one repair request that is passed in the intent and lets the guest delete it on the
 * server. initView reads the GetMemberRoomRepair parcelable once and fills the text views from it.
 * The delete button sends the request's id together with the session token, and a reply with
 * status 200 ends the screen with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melnonor.fangdong.model.GetMemberRoomRepair;
import com.melnonor.fangdong.util.Common;

public class GuestHousingRepairDetailActivity extends BaseActivity {

  @BindView(R.id.guest_common_head_title)
  TextView guest_common_head_title;

  @BindView(R.id.activity_guest_housing_repair_detail_name)
  TextView activity_guest_housing_repair_detail_name;

  @BindView(R.id.activity_guest_housing_repair_detail_state)
  TextView activity_guest_housing_repair_detail_state;

  @BindView(R.id.activity_guest_housing_repair_detail_time)
  TextView activity_guest_housing_repair_detail_time;

  @BindView(R.id.activity_guest_housing_repair_detail_content)
  TextView activity_guest_housing_repair_detail_content;

  @BindView(R.id.activity_guest_housing_repair_detail_remarks)
  TextView activity_guest_housing_repair_detail_remarks;

  /**
   * Set in initView from the intent and read again by deleteRoomRepair for the id, so deletion
   * depends on initView having run first.
   */
  private GetMemberRoomRepair getMemberRoomRepair;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guest_housing_repair_detail);

    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    guest_common_head_title.setText("报修详情");
    getMemberRoomRepair = getIntent().getParcelableExtra("GetMemberRoomRepair");
    // The name line joins the property name, two spaces, the room number and the suffix string.
    activity_guest_housing_repair_detail_name.setText(getMemberRoomRepair.getProperty_name()+"  "+getMemberRoomRepair.getNumber()+" 号");
    // Statuses "1" and "2" each get their own text color and show status_msg; any other status
    // leaves the state view with its layout text and color.
    if(getMemberRoomRepair.getStatus().equals("1")){
      activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#E00629"));
      activity_guest_housing_repair_detail_state.setText(getMemberRoomRepair.getStatus_msg());
    }else if(getMemberRoomRepair.getStatus().equals("2")){
      activity_guest_housing_repair_detail_state.setTextColor(Color.parseColor("#666666"));
      activity_guest_housing_repair_detail_state.setText(getMemberRoomRepair.getStatus_msg());
    }
    // The date, repair type and content are put after fixed labels exactly as they were received.
    activity_guest_housing_repair_detail_time.setText("报修日期："+getMemberRoomRepair.getCreate_time());
    activity_guest_housing_repair_detail_content.setText("报修项目："+getMemberRoomRepair.getRepair_type());
    activity_guest_housing_repair_detail_remarks.setText("备注："+getMemberRoomRepair.getContent());
  }



  @OnClick({R.id.guest_common_head_back,R.id.activity_guest_housing_repair_detail_delete})
  public void onViewClicked(View view) {
    switch (view.getId()){

      case R.id.activity_guest_housing_repair_detail_delete:
        deleteRoomRepair();
        break;
      case R.id.guest_common_head_back:
        finish();
        break;
    }
  }


  /**
   * Adds the token and repair id to the request parameters; the result arrives in the callback,
   * and the screen stays open until a success reply comes.
   */
  private void deleteRoomRepair(){
    RequestParams requestParams = new RequestParams();
    requestParams.addFormDataPart("token",MyApplication.getInstance().getToken());
    requestParams.addFormDataPart("repairId",getMemberRoomRepair.getPk_room_repair_id());
    HttpRequest.get("https://api.rental-service.example/user/delete-room-repair", requestParams, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String jsonStr) {
        super.onSuccess(jsonStr);
        // The reply is parsed as a CommonResponse, and its message is shown whether or not the
        // deletion succeeded.
        CommonResponse commonResponse = Common.getGson().fromJson(jsonStr, new TypeToken<CommonResponse>() {
        }.getType());
        ToastUtils.show(commonResponse.getMsg());
        // Only status 200 counts as success; RESULT_OK lets an activity that started this one for
        // a result reload its list.
        if(commonResponse.getStatus() == 200){
          setResult(RESULT_OK);
          finish();
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // Network or HTTP errors go to Common.netBackError with their code and message, and the
        // screen stays open.
        Common.netBackError(errorCode,msg);
      }
    });
  }
}
