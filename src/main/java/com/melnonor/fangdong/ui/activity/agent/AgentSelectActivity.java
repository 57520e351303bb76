/*
 * Lets the user pick one or several broker configuration entries for a given field and hands the
 * pick back as the activity result. initView reads the caller's extras, then brokerConfig fetches
 * the entries for that field with the user's token; on status 200 it marks the caller's earlier
 * choice and gives the list to the adapter. The adapter reports each tick to
 * onAgentSelectListAdapterCheckedChanged. In single mode a checking tick ends the screen with that
 * entry; in multiple mode the ticks collect in dataList until confirm returns every checked entry.
 * dataList is the state shared by the network callback, the adapter callback and the click
 * handler.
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
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.ui.adapter.AgentSelectListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人配置项选择
 */

public class AgentSelectActivity extends BaseActivity implements AgentSelectListAdapter.OnAgentSelectListAdapterCheckedChangeListener {


    @BindView(R.id.activity_agent_select_confirm)
    TextView activity_agent_select_confirm;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_select_list)
    ListView activity_agent_select_list;

    /**
     * Entries from the last successful response, each holding its own check flag; null until then,
     * so confirm before the load finishes returns an empty list.
     */
    private List<BrokerConfig.Item> dataList;

    /**
     * field is sent as the request's "field" parameter; itemId is the type of the entry chosen
     * earlier in single mode.
     */
    private String field, itemId;

    /**
     * Defaults to true when the caller leaves out "IsSingle".
     */
    private boolean isSingle;

    /**
     * Entries chosen earlier in multiple mode; only their types are compared with the loaded
     * entries, so an earlier entry missing from the response is simply not checked.
     */
    private List<BrokerConfig.Item> itemIdList;

    private AgentSelectListAdapter agentSelectListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Reads the extras "Title", "Field", "IsSingle", and the current choice as "Id" (single)
        // or "IdList" (multiple).
        guest_common_head_title.setText(getIntent().getStringExtra("Title"));
        field = getIntent().getStringExtra("Field");
        isSingle = getIntent().getBooleanExtra("IsSingle", true);
        itemId = getIntent().getStringExtra("Id");
        itemIdList = getIntent().getParcelableArrayListExtra("IdList");
        // Single choice returns on the first tick, so confirm is shown only for multiple choice.
        activity_agent_select_confirm.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        brokerConfig();
    }

    /**
     * 经纪人配置项
     */
    private void brokerConfig() {
        final RequestParams mParams = new RequestParams();
        mParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        mParams.addFormDataPart("field", field);
        HttpRequest.get("https://api.rental.example/broker/broker-config", mParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The body is parsed twice: first as a plain CommonResponse to read the status,
                // then, only on 200, as CommonResponse<BrokerConfig> to reach the typed data.
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse listResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<BrokerConfig>>() {
                    }.getType());
                    dataList = ((BrokerConfig) listResponse.getData()).getItem();
                    // A missing item list becomes an empty one, so the loops below and the adapter
                    // still run and show an empty list.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // Pre-checks the current choice: the entry whose type equals "Id", or every
                    // entry whose type is in "IdList".
                    for (int i = 0; i < dataList.size(); i++) {
                        if (isSingle) {
                            // A null or empty itemId leaves every entry unchecked; otherwise each
                            // entry's flag is set to whether its type equals itemId, so flags from
                            // the response are overwritten.
                            dataList.get(i).setIsCheck(!Common.isEmpty(itemId) && dataList.get(i).getType().equals(itemId));
                        } else if (itemIdList != null) {
                            for (int j = 0; j < itemIdList.size(); j++) {
                                // Any entry whose type matches one in IdList is checked; entries
                                // with no match keep the flag they came with.
                                if (itemIdList.get(j).getType().equals(dataList.get(i).getType())) {
                                    dataList.get(i).setIsCheck(true);
                                }
                            }
                        }
                    }
                    //初始化适配器
                    initAdapter();
                } else {
                    // A non-200 status shows the server's message and leaves dataList and the list
                    // as they were.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures go to Common.netBackError with the code and message; dataList stays
                // null.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {
        // The adapter is built once and keeps this activity as its tick listener; a later load
        // swaps in the new list and redraws.
        if (agentSelectListAdapter == null) {
            agentSelectListAdapter = new AgentSelectListAdapter(this, dataList, this);
            activity_agent_select_list.setAdapter(agentSelectListAdapter);
        } else {
            agentSelectListAdapter.LoadData(dataList);
            agentSelectListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_select_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_select_confirm:
                // Every checked entry goes back as "BrokerConfigList"; an empty list clears the
                // caller's choice.
                ArrayList<BrokerConfig.Item> items = new ArrayList<>();
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getIsCheck()) {
                            items.add(dataList.get(i));
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("BrokerConfigList", items);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onAgentSelectListAdapterCheckedChanged(int i, boolean isCheckd) {
        // In single mode an uncheck event is ignored, so the flags stay as they were and the
        // screen stays open.
        if (!isSingle) {
            // Multiple choice: the tick is only recorded until confirm.
            dataList.get(i).setIsCheck(isCheckd);
        } else if (isCheckd) {
            // Single choice: row i alone is checked and returned as "BrokerConfig".
            for (int j = 0; j < dataList.size(); j++) {
                // Clearing every flag first leaves row i as the only checked entry in the list
                // that goes back.
                dataList.get(j).setIsCheck(false);
            }
            dataList.get(i).setIsCheck(true);
            Intent intent = new Intent();
            intent.putExtra("BrokerConfig", dataList.get(i));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
