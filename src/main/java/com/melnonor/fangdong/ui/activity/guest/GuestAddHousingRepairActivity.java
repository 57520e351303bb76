/*
 * Screen where a tenant reports a housing repair. On creation it fetches repair types into a
 * single-choice list. It counts down the remaining characters as the description is typed and
 * submits the checked type with the description. The type list is shared by three paths: the fetch
 * callback that fills it, the adapter callback that keeps one row checked, and the submit path
 * that reads the checked row. A 200 response sets RESULT_OK and closes the screen; any other
 * response only shows the server message.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.melnonor.fangdong.model.GetRepairType;
import com.melnonor.fangdong.ui.adapter.GuestAddHousingRepairListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.List;

public class GuestAddHousingRepairActivity extends BaseActivity implements GuestAddHousingRepairListAdapter.OnGuestAddHousingRepairListAdapterCheckedChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_add_housing_repair_list)
    NoneScrollListView activity_guest_add_housing_repair_list;
    @BindView(R.id.activity_guest_add_housing_repair_txt)
    TextView activity_guest_add_housing_repair_txt;
    @BindView(R.id.activity_guest_add_housing_repair_input)
    EditText activity_guest_add_housing_repair_input;
    /**
     * Repair types from the server, each with its checked flag. It is null until the first
     * successful fetch, and submit treats that as no type chosen.
     */
    private List<GetRepairType> dataList;
    /**
     * Built on the first load and reused by later loads and check changes.
     */
    private GuestAddHousingRepairListAdapter guestAddHousingRepairListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_add_housing_repair);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The description input is the only edit view this screen reports through the base class's
     * hideSoftByEditViewIds hook.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_add_housing_repair_input};
    }

    private void initView() {
        guest_common_head_title.setText("房屋报修");
        getRepairType();
        activity_guest_add_housing_repair_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 140 minus the current length and is recomputed after every
                // edit, so 30 characters shows 110.
                activity_guest_add_housing_repair_txt.setText(140 - activity_guest_add_housing_repair_input.length() + "");
            }
        });
    }

    /**
     * 获取报修类型接口
     */
    private void getRepairType() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The request is asynchronous, so the list is empty until the callback arrives. A failed
        // fetch leaves dataList null.
        HttpRequest.get("http://api.rental.example/user/get-repair-type", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Parsed first without a data type just to check status. On 200 it is parsed again
                // as CommonResponse<List<GetRepairType>>, so data comes back typed.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetRepairType>>>() {
                    }.getType());
                    dataList = (List<GetRepairType>) commonResponse.getData();
                    // The first load creates and attaches the adapter. Later loads pass the new
                    // list to the existing adapter and refresh it.
                    if (guestAddHousingRepairListAdapter == null) {
                        guestAddHousingRepairListAdapter = new GuestAddHousingRepairListAdapter(GuestAddHousingRepairActivity.this, dataList, GuestAddHousingRepairActivity.this);
                        activity_guest_add_housing_repair_list.setAdapter(guestAddHousingRepairListAdapter);
                    } else {
                        guestAddHousingRepairListAdapter.LoadData(dataList);
                        guestAddHousingRepairListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server message and keeps the current list.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * The back and submit buttons both route here, and the view id picks the action.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_add_housing_repair_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_add_housing_repair_submit:
                saveMemberRoomRepair();
                break;
        }
    }

    /**
     * 房屋报修保存接口
     */
    private void saveMemberRoomRepair() {
        // Takes the type of the checked row. After any tap at most one row is checked, and the
        // last checked row found wins.
        String type = "";
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getIsCheck()) {
                    type = dataList.get(i).getType();
                }
            }
        }
        // Type is checked before the description, so with both missing only the type message
        // appears.
        if (Common.isEmpty(type)) {
            ToastUtils.show("请选择报修类型");
            return;
        }
        if (Common.isEmpty(activity_guest_add_housing_repair_input.getText().toString())) {
            ToastUtils.show("请备注详细信息");
            return;
        }
        // Token, type and description are sent as parameters of one GET request.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("type", type);
        requestParams.addFormDataPart("content", activity_guest_add_housing_repair_input.getText().toString());
        HttpRequest.get("http://api.rental.example/user/save-member-room-repair", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown for any status. Only a 200 status returns RESULT_OK
                // and closes the screen.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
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

    /**
     * Adapter callback that keeps the choice single. Every flag is cleared, then only the tapped
     * row gets the new state, so unchecking it leaves no type chosen and submit will refuse.
     * dataList must already be loaded, because it is indexed directly.
     */
    @Override
    public void onGuestAddHousingRepairListAdapterCheckedChange(int position, boolean ischeck) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setIsCheck(false);
        }
        dataList.get(position).setIsCheck(ischeck);
        // Redraws the list so each row reflects the reset flags.
        if (guestAddHousingRepairListAdapter == null) {
            guestAddHousingRepairListAdapter = new GuestAddHousingRepairListAdapter(this, dataList, this);
            activity_guest_add_housing_repair_list.setAdapter(guestAddHousingRepairListAdapter);
        } else {
            guestAddHousingRepairListAdapter.LoadData(dataList);
            guestAddHousingRepairListAdapter.notifyDataSetChanged();
        }
    }
}
