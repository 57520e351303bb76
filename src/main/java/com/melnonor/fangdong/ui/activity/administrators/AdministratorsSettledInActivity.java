/*
 * Lets a landlord pick a province, a city and an optional district, choose between two rent
 * collection modes, and submit these with identity details passed in from the calling screen. On
 * create it reads the ApplyForCertification object from the intent and requests the area tree.
 * When that request succeeds, initData flattens the tree into parallel city and district name
 * lists and sets isOk, and showPickerView needs isOk before it opens the picker. Picking an area
 * writes the area ids into the shared ApplyForCertification object, and applyForCertification
 * sends them together with the apartment fields, payType and the carried identity fields. On
 * status 200 it finishes with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetAllArea;
import com.melnonor.fangdong.model.submission.ApplyForCertification;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsSettledInActivity extends BaseActivity {
  @BindView(R.id.guest_common_head_title)
  TextView guest_common_head_title;
  @BindView(R.id.activity_administrators_settled_in_region)
  EditText activity_administrators_settled_in_region;
  @BindView(R.id.activity_administrators_settled_in_apartment_name)
  EditText activity_administrators_settled_in_apartment_name;
  @BindView(R.id.activity_administrators_settled_in_apartment_number)
  EditText activity_administrators_settled_in_apartment_number;
  @BindView(R.id.activity_administrators_settled_in_pay_method)
  TextView activity_administrators_settled_in_pay_method;
  @BindView(R.id.activity_administrators_settled_in_pay_method_other)
  TextView activity_administrators_settled_in_pay_method_other;
  @BindView(R.id.activity_administrators_settled_in_btn)
  TextView activity_administrators_settled_in_btn;

  /**
   * Filled from the intent; the picker writes the province, city and district ids into it, and the
   * submit step reads all of its fields.
   */
  private ApplyForCertification applyForCertification;
  /**
   * Provinces from the server, each with its cities and their districts; the picker's selected
   * indices are read back against this list.
   */
  private List<GetAllArea> getAllAreaList=new ArrayList<>();

  /**
   * City names indexed as [province][city], parallel to getAllAreaList.
   */
  private ArrayList<ArrayList<String>> optionsList = new ArrayList<>();//选项1
  /**
   * District names indexed as [province][city][district]; a city without districts gets an empty
   * list so the indices stay aligned.
   */
  private ArrayList<ArrayList<ArrayList<String>>>optionsList2=new ArrayList<>();
  /**
   * Built on first use and then reused, so its option lists are set only once.
   */
  OptionsPickerView optionsPickerView;
  /**
   * Becomes true only after initData has filled both option lists; until then, taps on the region
   * field do nothing.
   */
  private boolean isOk=false;

  /**
   * Sent as rent_type. It starts at 1; onViewClicked pairs 1 with the label 线上收租 and 2 with 线下收租.
   */
  private int payType=1;


  @Override
  public int[] hideSoftByEditViewIds() {
    return new int[]{
        R.id.activity_administrators_settled_in_region,
        R.id.activity_administrators_settled_in_apartment_name,
        R.id.activity_administrators_settled_in_apartment_number};
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_administrators_settled_in);

    // Binding must follow setContentView because the views are looked up in the installed layout,
    // and initView uses them right away.
    ButterKnife.bind(this);
    initView();
  }

  private void initView(){
    guest_common_head_title.setText("房东入驻");


    // Every later step reads or writes this object without a null check, so the caller has to
    // supply it.
    applyForCertification= getIntent().getParcelableExtra("ApplyForCertification");

    getAllArea();
  }



  private void getAllArea(){
    RequestParams requestParams = new RequestParams();
    requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());

    HttpRequest.get("http://api.landlord.example/user/get-all-area", requestParams, new StringHttpRequestCallback() {

      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String responseString) {
        super.onSuccess(responseString);
        // The body is parsed first without a data type only to read status and msg. Only on 200 is
        // it parsed again with the List<GetAllArea> type, so that data comes back as typed area
        // objects.
        CommonResponse commonResponses = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {}.getType());

        if(commonResponses.getStatus()== 200){
          commonResponses =Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<List<GetAllArea>>>() {}.getType());

          getAllAreaList=(List<GetAllArea>)commonResponses.getData();

          // The option lists are built only after a successful load. On any other status the
          // message is shown and isOk stays false.
          initData();
        }
        else
          ToastUtils.show(commonResponses.getMsg());

      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // On a network failure isOk also stays false, so the region picker stays unavailable.
        Common.netBackError(errorCode,msg);
      }
    });

  }



  private void initData(){
    // Example: one province with city A (districts x, y) and city B (no districts) gives
    // optionsList [[A, B]] and optionsList2 [[[x, y], []]].
    for(int i=0;i<getAllAreaList.size();i++){
      ArrayList<String> cityAllList=new ArrayList<>();
      ArrayList<ArrayList<String>> dis=new ArrayList<>();

      for(int j=0;j<getAllAreaList.get(i).getCity().size();j++){
        cityAllList.add(getAllAreaList.get(i).getCity().get(j).getName());

        ArrayList<String> distraict=new ArrayList<>();

        // A null district list is treated the same as an empty one.
        if(getAllAreaList.get(i).getCity().get(j).getDistrict()!=null)
          for(int k=0;k< getAllAreaList.get(i).getCity().get(j).getDistrict().size();k++)
            distraict.add( getAllAreaList.get(i).getCity().get(j).getDistrict().get(k).getName());

        dis.add(distraict);
      }

      optionsList.add(cityAllList);
      optionsList2.add(dis);
    }

    isOk=true;
  }


  private void showPickerView() {// 弹出选择器
    // Taps that arrive before the area data has loaded are ignored.
    if(isOk==false)return;

    if(optionsPickerView==null) {
      //条件选择器
      optionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          //返回的分别是三个级别的选中位置
          String tx = getAllAreaList.get(options1).getName()//省份
              + getAllAreaList.get(options1).getCity().get(options2).getName();//城市
          // The ids go straight into the shared object; the text field only shows the joined
          // names.
          applyForCertification.setProv_id(getAllAreaList.get(options1).getId());
          applyForCertification.setCity_id(getAllAreaList.get(options1).getCity().get(options2).getId());

          // The third index is used only when the city has districts. Otherwise state_id is reset
          // to null, so an earlier district choice is not carried over and the submission leaves
          // it out.
          if(getAllAreaList.get(options1).getCity().get(options2).getDistrict()!=null && !getAllAreaList.get(options1).getCity().get(options2).getDistrict().isEmpty()) {
            tx =tx+ getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getName();//地区
            applyForCertification.setState_id(getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getId());
          }
          else
            applyForCertification.setState_id(null);

          activity_administrators_settled_in_region.setText(tx);
          // Styles the submit button as active once a region is chosen; applyForCertification
          // separately requires the region text to be non-empty.
          activity_administrators_settled_in_btn.setTextColor(Color.parseColor("#FFFFFF"));
          activity_administrators_settled_in_btn.setBackgroundResource(R.drawable.activity_administrators_settled_in_btn_bg2);
        }
      }));

      // The province objects form the first level and the name lists from initData form the second
      // and third, so options1 to options3 index getAllAreaList and both lists in parallel.
      optionsPickerView.setPicker(getAllAreaList,optionsList,optionsList2);//三级选择器
    }
    optionsPickerView.show();
  }



  @OnClick({R.id.guest_common_head_back,
            R.id.activity_administrators_settled_in_region,
            R.id.activity_administrators_settled_in_btn,
            R.id.activity_administrators_settled_in_pay_method_layout,
            R.id.activity_administrators_settled_in_pay_method_other,

            R.id.activity_administrators_settled_in_bg,
        })
  public void onViewClicked(View v) {
    // While the alternative pay-method option is visible, a tap anywhere but on that option only
    // hides it; the tapped view's own action needs a second tap.
    switch (v.getId()) {
      case R.id.activity_administrators_settled_in_bg:
        if(activity_administrators_settled_in_pay_method_other.getVisibility()==View.VISIBLE)
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        break;

      case R.id.activity_administrators_settled_in_pay_method_other:
        // Choosing the alternative swaps payType and both labels, so the main field shows the
        // current mode and the option shows the other. Example: from 1, a tap sets 2, the main
        // field shows 线下收租 and the option shows 线上收租.
        if(payType==1){
          payType=2;

          activity_administrators_settled_in_pay_method.setText("线下收租");
          activity_administrators_settled_in_pay_method_other.setText("线上收租");
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        }
        else if(payType==2){
          payType=1;

          activity_administrators_settled_in_pay_method.setText("线上收租");
          activity_administrators_settled_in_pay_method_other.setText("线下收租");
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        }
        break;


      // Tapping the pay-method row toggles the alternative option open or closed.
      case R.id.activity_administrators_settled_in_pay_method_layout:
        if(activity_administrators_settled_in_pay_method_other.getVisibility()==View.VISIBLE)
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        else
          activity_administrators_settled_in_pay_method_other.setVisibility(View.VISIBLE);
        break;

      case R.id.activity_administrators_settled_in_btn:
        if(activity_administrators_settled_in_pay_method_other.getVisibility()==View.VISIBLE)
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        else
          applyForCertification();
        break;

      case R.id.activity_administrators_settled_in_region:
        if(activity_administrators_settled_in_pay_method_other.getVisibility()==View.VISIBLE)
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);

        else
          showPickerView();
        break;

      case R.id.guest_common_head_back:
        if(activity_administrators_settled_in_pay_method_other.getVisibility()==View.VISIBLE)
          activity_administrators_settled_in_pay_method_other.setVisibility(View.GONE);
        else
          finish();
        break;
    }
  }


  private void applyForCertification(){
    // If no region is chosen, the submission is skipped without a message; prov_id and city_id are
    // set only by the picker.
    if(Common.isEmpty(activity_administrators_settled_in_region.getText().toString()))return;

    RequestParams requestParams = new RequestParams();
    // Apartment name and number are optional and sent only when non-empty.
    if(!Common.isEmpty(activity_administrators_settled_in_apartment_name.getText().toString())) {
      requestParams.addFormDataPart("property_name", activity_administrators_settled_in_apartment_name.getText().toString());
    }

    if(!Common.isEmpty(activity_administrators_settled_in_apartment_number.getText().toString())) {
      requestParams.addFormDataPart("property_num", activity_administrators_settled_in_apartment_number.getText().toString());
    }

    requestParams.addFormDataPart("token", applyForCertification.getToken());
    requestParams.addFormDataPart("contact_person", applyForCertification.getContact_person());
    requestParams.addFormDataPart("id_card_no", applyForCertification.getId_card_no());
    requestParams.addFormDataPart("id_card_positive", applyForCertification.getId_card_positive());
    requestParams.addFormDataPart("id_card_negative", applyForCertification.getId_card_negative());

    requestParams.addFormDataPart("prov_id", applyForCertification.getProv_id());
    requestParams.addFormDataPart("city_id", applyForCertification.getCity_id());

    // state_id is left out when the chosen city had no districts.
    if(applyForCertification.getState_id()!=null)
      requestParams.addFormDataPart("state_id", applyForCertification.getState_id());

    requestParams.addFormDataPart("rent_type", payType);


    requestParams.addFormDataPart("address", applyForCertification.getAddress());
    requestParams.addFormDataPart("birthday", applyForCertification.getBirthday());
    requestParams.addFormDataPart("gender", applyForCertification.getGender());
    requestParams.addFormDataPart("ethnic", applyForCertification.getEthnic());
    requestParams.addFormDataPart("sign_date", applyForCertification.getSign_date());
    requestParams.addFormDataPart("expiry_date", applyForCertification.getExpiry_date());
    requestParams.addFormDataPart("issue_authority", applyForCertification.getIssue_authority());


    HttpRequest.get("http://api.landlord.example/user/apply-for-certification", requestParams, new StringHttpRequestCallback() {

      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      protected void onSuccess(String responseString) {
        super.onSuccess(responseString);
        CommonResponse commonResponses = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {}.getType());

        // The server message is shown in both cases; only status 200 returns RESULT_OK to the
        // caller and closes the screen.
        ToastUtils.show(commonResponses.getMsg());
        if(commonResponses.getStatus()== 200){
          setResult(Activity.RESULT_OK);
          finish();
        }


      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Common.netBackError(errorCode, msg);
      }
    });
  }


}
