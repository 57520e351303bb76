/*
 * Fetches a list of regions for an id supplied by the caller and shows them as a checkable list.
 * The caller's earlier choice, if passed in, is pre-checked. searchRegionByDistrict sends the
 * request, and on status 200 it fills dataList and calls initAdapter to create or refresh the
 * list. Checking or unchecking an item through the adapter callback immediately returns that one
 * region with RESULT_OK and closes the screen. The confirm path instead collects all checked
 * regions, but initView hides that button.
 */
package com.melnonor.fangdong.ui.activity.agent;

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
import com.melnonor.fangdong.model.SearchRegionByDistrict;
import com.melnonor.fangdong.ui.adapter.AgentCustomerSelectListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

public class AgentAddNewHouseSelectRegionActivity extends BaseActivity implements AgentCustomerSelectListAdapter.OnAgentCustomerSelectListAdapterCheckedChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_select_list)
    ListView activity_agent_select_list;
    @BindView(R.id.activity_agent_select_confirm)
    TextView activity_agent_select_confirm;

    private AgentCustomerSelectListAdapter agentCustomerSelectListAdapter;

    /**
     * Read from the "StoreId" extra and sent to the server as the state_id form field.
     */
    private String storeId;
    private List<SearchRegionByDistrict> dataList;
    /**
     * Region chosen on an earlier visit, if any. Loaded entries with the same pk_region_id start
     * checked.
     */
    private SearchRegionByDistrict itemId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("板块");
        storeId = getIntent().getStringExtra("StoreId");
        itemId = getIntent().getParcelableExtra("SearchRegionByDistrict");
        // The confirm button is hidden, so a selection is returned through
        // onAgentCustomerSelectListAdapterCheckedChanged instead.
        activity_agent_select_confirm.setVisibility(View.GONE);
        searchRegionByDistrict();
    }

    private void searchRegionByDistrict() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("state_id", storeId);
        // The token and state_id travel as parameters of a GET request. The callbacks fill or
        // report the result asynchronously.
        HttpRequest.get("https://api.rental.example/broker/search-region-by-district", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The body is parsed twice. The first, untyped parse reads only the status and
                // message; the second parse with the full generic type runs only when the status
                // is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<SearchRegionByDistrict>> dataDetailResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<SearchRegionByDistrict>>>() {
                    }.getType());
                    dataList = dataDetailResponse.getData();
                    if (itemId != null) {
                        // Pre-checks by comparing ids with equals, so each loaded entry needs a
                        // non-null pk_region_id.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).getPk_region_id().equals(itemId.getPk_region_id())) {
                                dataList.get(i).setIsCheck(true);
                            }
                        }
                    }
                    initAdapter();
                } else {
                    // A non-200 status shows the server's message and leaves the list unloaded.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport-level failures go to the shared error handler with the raw code and
                // message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {
        // The adapter is created on the first load. Later calls reuse it, reloading the current
        // list and notifying it.
        if (agentCustomerSelectListAdapter == null) {
            agentCustomerSelectListAdapter = new AgentCustomerSelectListAdapter(this, dataList, this);
            activity_agent_select_list.setAdapter(agentCustomerSelectListAdapter);
        } else {
            agentCustomerSelectListAdapter.LoadData(dataList);
            agentCustomerSelectListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.activity_agent_select_confirm, R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_select_confirm:
                // Gathers every checked region. If none is checked, a toast asks for at least one,
                // and the screen stays open without setting a result.
                ArrayList<SearchRegionByDistrict> selectList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsCheck()) {
                        selectList.add(dataList.get(i));
                    }
                }
                if (selectList.size() == 0) {
                    ToastUtils.show("请选择至少一项后在确认");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("SearchRegionByDistrict", selectList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onAgentCustomerSelectListAdapterCheckedChanged(int position, boolean isCheck) {
        dataList.get(position).setIsCheck(isCheck);
        initAdapter();

        Intent intent = new Intent();
        intent.putExtra("SearchRegionByDistrict", dataList.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }
}
