/*
 * Collects a broker's region and optional agency number on top of certification data passed in
 * through the intent, then posts the whole application form. On creation it binds views, fills the
 * name field from the passed record's company name and fetches the area tree. initData flattens
 * that tree into city and district name lists and sets isOk, which gates the picker. Choosing a
 * region writes province, city and district ids back into the shared ApplyForCertification object
 * and fills the region field. Submitting reads every form value from that object, and a 200 status
 * returns RESULT_OK and closes the screen.
 */
package com.melnonor.fangdong.ui.activity.agent;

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

/**
 * 经纪人入驻
 */
public class AgentSettledInActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_settled_in_region)
    EditText activity_agent_settled_in_region;
    @BindView(R.id.activity_agent_settled_in_name)
    EditText activity_agent_settled_in_name;
    @BindView(R.id.activity_agent_settled_in_number)
    EditText activity_agent_settled_in_number;
    @BindView(R.id.activity_agent_settled_in_btn)
    TextView activity_agent_settled_in_btn;

    /**
     * Created on the first showPickerView call and reused afterwards, so its option lists are set
     * only once.
     */
    OptionsPickerView optionsPickerView;

    /**
     * Taken from the intent in initView; the picker writes its prov, city and state ids, and
     * applyForCertification reads every posted value from it.
     */
    private ApplyForCertification applyForCertification;

    /**
     * First picker column, one entry per province; optionsList and optionsList2 are indexed in
     * step with it, so picker indices map straight back into this list.
     */
    private List<GetAllArea> getAllAreaList = new ArrayList<>();
    /**
     * Per province index, the names of that province's cities in order.
     */
    private ArrayList<ArrayList<String>> optionsList = new ArrayList<ArrayList<String>>();
    /**
     * Per province, then per city, the district names; for example optionsList2.get(1).get(0)
     * lists the districts of the second province's first city.
     */
    private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Becomes true only at the end of initData, so until the area request has succeeded a tap on
     * the region field does nothing.
     */
    private boolean isOk = false;

    /**
     * Lists the three input fields by id for this BaseActivity hook.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        int ids[] = {R.id.activity_agent_settled_in_region, R.id.activity_agent_settled_in_name, R.id.activity_agent_settled_in_number};
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_settled_in);
        // Must run before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("经纪人入驻");

        // initView expects this extra, since its company name fills the name field straight away.
        applyForCertification = getIntent().getParcelableExtra("ApplyForCertification");
        activity_agent_settled_in_name.setText(applyForCertification.getBl_company_name());

        getAllArea();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_settled_in_region, R.id.activity_agent_settled_in_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_settled_in_region:
                showPickerView();
                break;
            case R.id.activity_agent_settled_in_btn:
                applyForCertification();
                break;
        }
    }

    private void applyForCertification() {
        // Only the region text is checked; the name field's text is not read, and agency_name
        // comes from the passed record instead.
        if (Common.isEmpty(activity_agent_settled_in_region.getText().toString())){
            ToastUtils.show("请选择所在区域");
            return;
        }
        RequestParams params = new RequestParams();
        // agency_num is optional and is added only when the number field has text.
        if (!Common.isEmpty(activity_agent_settled_in_number.getText().toString())){
            params.addFormDataPart("agency_num",activity_agent_settled_in_number.getText().toString());
        }
        params.addFormDataPart("agency_name",applyForCertification.getBl_company_name());
        params.addFormDataPart("token",applyForCertification.getToken());
        params.addFormDataPart("contact_person",applyForCertification.getContact_person());
        params.addFormDataPart("id_card_no",applyForCertification.getId_card_no());
        params.addFormDataPart("id_card_positive",applyForCertification.getId_card_positive());
        params.addFormDataPart("id_card_negative",applyForCertification.getId_card_negative());
        // These three ids hold the last picker selection; state_id is null when the chosen city
        // had no districts.
        params.addFormDataPart("prov_id",applyForCertification.getProv_id());
        params.addFormDataPart("city_id",applyForCertification.getCity_id());
        params.addFormDataPart("state_id",applyForCertification.getState_id());
        params.addFormDataPart("address",applyForCertification.getAddress());
        params.addFormDataPart("birthday",applyForCertification.getBirthday());
        params.addFormDataPart("gender",applyForCertification.getGender());
        params.addFormDataPart("ethnic",applyForCertification.getEthnic());
        params.addFormDataPart("sign_date",applyForCertification.getSign_date());
        params.addFormDataPart("expiry_date",applyForCertification.getExpiry_date());
        params.addFormDataPart("issue_authority",applyForCertification.getIssue_authority());
        params.addFormDataPart("business_license",applyForCertification.getBusiness_license());
        params.addFormDataPart("bl_register_no",applyForCertification.getBl_register_no());
        params.addFormDataPart("bl_credit_code",applyForCertification.getBl_credit_code());
        params.addFormDataPart("bl_company_name",applyForCertification.getBl_company_name());
        params.addFormDataPart("bl_company_address",applyForCertification.getBl_company_address());
        params.addFormDataPart("bl_legal_person",applyForCertification.getBl_legal_person());
        params.addFormDataPart("bl_establish_date",applyForCertification.getBl_establish_date());
        params.addFormDataPart("bl_expiry_date",applyForCertification.getBl_expiry_date());
        params.addFormDataPart("bl_type",applyForCertification.getBl_type());

        // The reply's msg is always shown; only status 200 sets RESULT_OK and finishes, so any
        // other status leaves the form open for another try.
        HttpRequest.post("http://api.example/broker/apply-broker", params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());

                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport or HTTP errors are handed to Common.netBackError, and the screen stays
                // open.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    /**
     * 获取所有地区
     */
    private void getAllArea() {
        //参数
        RequestParams params = new RequestParams();
        // This request uses the application's stored token, not the one carried in the passed
        // record.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.example/user/get-all-area", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The first parse only reads status and msg; the second parse, done only on 200,
                // types data as List<GetAllArea> so that Gson builds GetAllArea elements rather
                // than generic maps.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetAllArea>>>() {
                    }.getType());
                    // Replaces the list, and initData then appends to optionsList and
                    // optionsList2.
                    getAllAreaList = (List<GetAllArea>) commonResponse.getData();
                    initData();
                } else ToastUtils.show(commonResponse.getMsg());

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * A province with city A (districts x, y) and city B (null districts) yields [A, B] in
     * optionsList and [[x, y], []] in optionsList2.
     */
    private void initData() {
        for (int i = 0; i < getAllAreaList.size(); i++) {
            ArrayList<String> options2Items_01 = new ArrayList<String>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            for (int t = 0; t < getAllAreaList.get(i).getCity().size(); t++) {//遍历市
                options2Items_01.add(getAllAreaList.get(i).getCity().get(t).getName());
                ArrayList<String> options3Items_01_01 = new ArrayList<>();

                if (getAllAreaList.get(i).getCity().get(t).getDistrict() != null) {
                    for (int j = 0; j < getAllAreaList.get(i).getCity().get(t).getDistrict().size(); j++) {
                        options3Items_01_01.add(getAllAreaList.get(i).getCity().get(t).getDistrict().get(j).getName());
                    }
                }
                // Added even when empty, so district lists stay aligned with city indices.
                options3Items_01.add(options3Items_01_01);
            }
            optionsList.add(options2Items_01);
            optionsList2.add(options3Items_01);
        }
        isOk = true;
    }

    /**
     * 打开城市选择器
     */
    private void showPickerView() {
        // Taps that come before the area data is ready are ignored without any message.
        if (!isOk)
            return;

        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView<GetAllArea>(new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Province and city names are joined with no separator, and the district name
                    // is appended below when one exists.
                    String tx = getAllAreaList.get(options1).getName()
                            + getAllAreaList.get(options1).getCity().get(options2).getName();

                    applyForCertification.setProv_id(getAllAreaList.get(options1).getId());
                    applyForCertification.setCity_id(getAllAreaList.get(options1).getCity().get(options2).getId());
                    // The district is used only when the city has a non-empty district list;
                    // otherwise state_id is cleared so that an earlier district choice is not
                    // submitted.
                    if (getAllAreaList.get(options1).getCity().get(options2).getDistrict() != null && !getAllAreaList.get(options1).getCity().get(options2).getDistrict().isEmpty()) {
                        tx = tx + getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getName();
                        applyForCertification.setState_id(getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getId());
                    } else {
                        applyForCertification.setState_id(null);
                    }

                    activity_agent_settled_in_region.setText(tx);
                    // Once a region is chosen the submit button gets white text and the second
                    // background; nothing here sets it back.
                    activity_agent_settled_in_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    activity_agent_settled_in_btn.setBackgroundResource(R.drawable.activity_administrators_settled_in_btn_bg2);

                }
            }));
            // Three-level picker fed by the province list, then cities, then districts, all kept
            // in matching index order.
            optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);/*三级选择器*/
        }
        optionsPickerView.show();
    }
}
