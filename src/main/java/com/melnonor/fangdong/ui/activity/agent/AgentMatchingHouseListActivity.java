/*
 * Shows a paged list of houses matched to one customer, whose id arrives in the launching intent
 * under "CustomerId". onCreate binds the views and calls initView, which requests page 1. Each
 * successful response appends its rows to dataList, and initAdapter then builds the adapter once
 * or refreshes it. Reaching the end of the scroll view calls onScrollToEnd, which advances
 * pageIndex and fetches the next page unless a request is running or the last page has arrived. A
 * failed request steps pageIndex back, so the next scroll retries that page, and tapping a row
 * opens the house detail screen.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.melnonor.fangdong.model.AgentHousingList;
import com.melnonor.fangdong.ui.adapter.AgentHouseListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AgentMatchingHouseListActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_matching_house_list_scroll)
    CustomScrollView activity_agent_matching_house_list_scroll;
    @BindView(R.id.activity_agent_matching_house_list_list)
    NoneScrollListView activity_agent_matching_house_list_list;
    @BindView(R.id.activity_agent_matching_house_list_info)
    TextView activity_agent_matching_house_list_info;

    private String customerId;

    /**
     * Page numbers are 1-based: the counter is raised before a request and lowered again if it
     * fails, so it holds the last page loaded or the page in flight.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Collects rows from every page loaded so far; the adapter is built on this same list, so row
     * positions index into it.
     */
    private List<AgentHousingList.DataList> dataList;
    private AgentHouseListAdapter agentHouseListAdapter;

    /**
     * Set once the server reports that the current page is the total page count; nothing here
     * resets it, so paging stops for good.
     */
    private boolean isLoadAll = false;

    /**
     * Prevents overlapping page requests: set before each request and cleared in both the success
     * and failure callbacks.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_matching_house_list);
        // Binding has to follow setContentView so the annotated fields resolve, and it has to
        // precede initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("匹配房源");
        customerId = getIntent().getStringExtra("CustomerId");
        activity_agent_matching_house_list_scroll.setOnScrollChangeListener(this);
        // The list must exist before the first request, because the success callback appends to
        // it.
        dataList = new ArrayList<>();
        getCustomerMatchingList();
    }

    private void getCustomerMatchingList() {
        isLoading = true;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("customerId", customerId);
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("https://rental-api.example/broker/get-customer-matching-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                isLoading = false;
                // A first, untyped parse reads only the status and message; the typed parse below
                // runs only when the status is 200, so error bodies never need a valid data
                // section.
                CommonResponse commonResponseBase = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseBase.getStatus() == 200) {
                    CommonResponse<AgentHousingList> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<AgentHousingList>>() {
                    }.getType());
                    // Example: page 3 of 3 sets isLoadAll, and later scroll-to-end events no
                    // longer fetch anything.
                    if (commonResponse.getData().getPage().equals(commonResponse.getData().getTotalPage())){
                        isLoadAll = true;
                    }
                    // Rows are appended rather than replaced, so earlier pages stay visible.
                    dataList.addAll(commonResponse.getData().getDataList());
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponseBase.getMsg());
                    // The counter is stepped back but never below 1. If page 3 fails, pageIndex
                    // drops back to 2, and the next scroll asks for page 3 again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                isLoading = false;
                // Network failures roll back the page counter in the same way as a non-200 status.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    private void initAdapter() {
        // An empty result hides the scroll view and shows the info text in its place.
        if (dataList == null || dataList.size() == 0) {
            activity_agent_matching_house_list_scroll.setVisibility(View.GONE);
            activity_agent_matching_house_list_info.setVisibility(View.VISIBLE);
        } else {
            activity_agent_matching_house_list_scroll.setVisibility(View.VISIBLE);
            activity_agent_matching_house_list_info.setVisibility(View.GONE);
            // The adapter and its item-click listener are created on the first non-empty result
            // only; later pages reuse them.
            if (agentHouseListAdapter == null) {
                agentHouseListAdapter = new AgentHouseListAdapter(this, dataList);
                activity_agent_matching_house_list_list.setAdapter(agentHouseListAdapter);
                activity_agent_matching_house_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(AgentMatchingHouseListActivity.this, AgentHouseActivity.class);
                        // The position maps straight onto dataList because the adapter is backed
                        // by that list.
                        intent.putExtra("HouseId", dataList.get(position).getPk_housing_id());
                        startActivityForResult(intent, 144);
                    }
                });
            } else {
                // Later pages pass the grown list to the existing adapter and then notify it to
                // redraw.
                agentHouseListAdapter.LoadData(dataList);
                agentHouseListAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    @Override
    public void onScrollToEnd() {
        // Example: with page 2 loaded and no request running, reaching the end sets pageIndex to 3
        // and fetches it; if isLoading is still true, the event is ignored.
        if (!isLoadAll && !isLoading){
            pageIndex++;
            getCustomerMatchingList();
        }
    }

    @Override
    public void onScrollToStart() {
    }
}
