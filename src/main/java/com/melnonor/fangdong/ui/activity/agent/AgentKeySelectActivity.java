/*
 * Lets the user pick either an agency or a staff member of an agency from a list loaded over HTTP,
 * and returns the choice to the caller. The "Field" extra chooses which: "key_store" loads
 * agencies, and "key_people" loads the staff of the agency named by "StoreId". The "Id" extra
 * marks an entry as already checked by matching the agency id or the user id. Both requests parse
 * the body once to read the status, then again with the list type, and pass the list to
 * initAdapter as type 1 or 2. Checking a row ends the activity at once with that row under
 * "Result"; the hidden confirm button returns every checked row under "BrokerConfigList" instead.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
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
import com.melnonor.fangdong.model.AgencyList;
import com.melnonor.fangdong.ui.adapter.AgentKeySelectListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Key门店/责任人选择
 */

public class AgentKeySelectActivity extends BaseActivity implements AgentKeySelectListAdapter.OnAgentKeySelectListAdapterCheckedChangeListener {


    @BindView(R.id.activity_agent_select_confirm)
    TextView activity_agent_select_confirm;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_select_list)
    ListView activity_agent_select_list;

    /**
     * Null until a request succeeds, and replaced by each successful response. The adapter
     * callback and the confirm button both index into it.
     */
    private List<AgencyList> dataList;

    /**
     * Filled from the "Field", "Id" and "StoreId" intent extras.
     */
    private String field,itemId,storeId;

    private AgentKeySelectListAdapter agentKeySelectListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText(getIntent().getStringExtra("Title"));
        field = getIntent().getStringExtra("Field");
        itemId = getIntent().getStringExtra("Id");
        storeId = getIntent().getStringExtra("StoreId");
        // The confirm button is hidden, so the usual way back is the checked-change callback.
        activity_agent_select_confirm.setVisibility(View.GONE);
        // Any "Field" value other than the two handled here loads nothing and leaves the list
        // empty.
        if (field.equals("key_store")){
            //Key门店
            agencyList();
        }else if (field.equals("key_people")){
            //Key责任人
            agencyStaffList();
        }
    }

    /**
     * Key门店
     */
    private void agencyList() {
        final RequestParams mParams = new RequestParams();
        mParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental.example/broker/agency-list", mParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The first parse uses the raw CommonResponse type and reads only status and
                // message. Only for status 200 is the body parsed again with the generic type,
                // because with the raw type Gson would not build AgencyList objects for the data.
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse listResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<AgencyList>>>() {
                    }.getType());
                    dataList = (List<AgencyList>) listResponse.getData();
                    // Preselects by agency id. For example, itemId "7" checks the agency whose
                    // pk_agency_id is "7", and an empty itemId checks nothing.
                    if (!Common.isEmpty(itemId)){
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getPk_agency_id().equals(itemId)){
                                dataList.get(i).setIsCheck(true);
                            }
                        }
                    }
                    //初始化适配器
                    initAdapter(1);
                }else {
                    // Any status other than 200 shows the server's message, and the list is left
                    // as it was.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures are handed to Common.netBackError, and the list is left
                // unchanged.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Key责任人
     */
    private void agencyStaffList() {
        final RequestParams mParams = new RequestParams();
        mParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The staff request sends the chosen store's id as "id".
        mParams.addFormDataPart("id", storeId);
        HttpRequest.get("https://api.rental.example/broker/agency-staff-list", mParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse listResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<AgencyList>>>() {
                    }.getType());
                    dataList = (List<AgencyList>) listResponse.getData();
                    if (!Common.isEmpty(itemId)){
                        for (int i = 0; i < dataList.size(); i++) {
                            // Staff rows are matched on fk_user_id, not on the agency id used for
                            // stores.
                            if (dataList.get(i).getFk_user_id().equals(itemId)){
                                dataList.get(i).setIsCheck(true);
                            }
                        }
                    }
                    //初始化适配器
                    initAdapter(2);
                }else {
                    ToastUtils.show(response.getMsg());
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
     * The first successful response creates the adapter with this activity as its listener, and
     * the type given then stays fixed. Later responses only swap in the new list and redraw.
     */
    private void initAdapter(int type) {
        if (agentKeySelectListAdapter == null){
            agentKeySelectListAdapter=new AgentKeySelectListAdapter(this,dataList,type,this);
            activity_agent_select_list.setAdapter(agentKeySelectListAdapter);
        }else {
            agentKeySelectListAdapter.LoadData(dataList);
            agentKeySelectListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_select_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_select_confirm:
                ArrayList<AgencyList> agencyLists = new ArrayList<>();
                // Collects every checked row. With none checked, a toast is shown and the activity
                // stays open.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsCheck()) {
                        agencyLists.add(dataList.get(i));
                    }
                }
                if (agencyLists.size() == 0) {
                    ToastUtils.show("请选择至少一项后在确认");
                }
                else {
                    Intent intent = new Intent();
                    // Because the declared type is ArrayList, this uses the Serializable putExtra
                    // overload.
                    intent.putExtra("BrokerConfigList", agencyLists);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onAgentKeySelectListAdapterCheckedChanged(int i, boolean isCheckd) {
        if (isCheckd) {
            for (int j = 0; j < dataList.size(); j++) {
                dataList.get(j).setIsCheck(false);
            }
            dataList.get(i).setIsCheck(true);
            Intent intent = new Intent();
            AgencyList ali = dataList.get(i);
            intent.putExtra("Result", ali);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
