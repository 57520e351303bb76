/*
 * Shows paged follow-up records for a house or a customer, chosen by the FollowType intent extra.
 * initView reads the matching id, listens to the scroll view and requests page 1. Each successful
 * response either starts or extends the shared dataList, and initAdapter then shows either the
 * list or the empty-state text. Scrolling to the end requests the next page, unless a request is
 * in flight or a short page has marked the data complete. A failed or rejected page rolls
 * pageIndex back so the same page is requested on the next scroll.
 */
package com.melnonor.fangdong.ui.activity.agent;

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
import com.melnonor.fangdong.model.GetFollowLog;
import com.melnonor.fangdong.ui.adapter.FollowRecordListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

public class AgentFollowRecordActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_follow_record_info_list)
    ListView activity_agent_follow_record_info_list;

    @BindView(R.id.activity_agent_follow_record_info)
    TextView activity_agent_follow_record_info;

    @BindView(R.id.activity_agent_follow_record_info_scroll)
    CustomScrollView activity_agent_follow_record_info_scroll;

    FollowRecordListAdapter followRecordListAdapter;

    /**
     * Accumulates every page received so far; it stays null until the first response arrives.
     */
    List<GetFollowLog> dataList;
    private String houseId, customerId;

    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Set when a page returns fewer than pageSize items and never cleared, so paging stops for the
     * life of the activity.
     */
    private boolean isLoadAll = false;

    /**
     * True from the start of a request until its success or failure callback, so onScrollToEnd
     * cannot start overlapping loads.
     */
    private boolean isLoading = false;

    /**
     * 1 selects houseId and 2 selects customerId; any other value sends only type with neither id.
     */
    private int type = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agent_follow_record);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("跟进记录");

        // Falls back to 1 (house mode) when the extra is absent.
        type=getIntent().getIntExtra("FollowType",1);
        if (type == 1) {
            houseId = getIntent().getStringExtra("HouseId");
        } else if (type == 2) {
            customerId = getIntent().getStringExtra("CustomerId");
        }

        activity_agent_follow_record_info_scroll.setOnScrollChangeListener(this);

        getFollowLog();
    }

    private void getFollowLog() {
        isLoading = true;
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("type", type);
        if (type == 1)
            params.addFormDataPart("houseId", houseId);
        else if (type == 2)
            params.addFormDataPart("customerId", customerId);
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);

        HttpRequest.get("http://api.rental.example/broker/get-follow-log", params,
                new StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        isLoading = false;

                        CommonResponse comm = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse>() {
                        }.getType());

                        // The list is replaced on page 1 before the status is checked, so a
                        // rejected first page leaves an empty list.
                        if (pageIndex == 1)
                            dataList = new ArrayList<>();

                        if (comm.getStatus() == 200) {
                            CommonResponse<List<GetFollowLog>> response = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse<List<GetFollowLog>>>() {
                            }.getType());

                            // With pageSize 10, a page of 7 items ends paging. A full page of 10
                            // leaves it open, so the next scroll may fetch an empty page, which
                            // then ends it.
                            if (response.getData().size() < pageSize)
                                isLoadAll = true;

                            dataList.addAll(response.getData());

                            // initAdapter always redraws from the whole accumulated list, not just
                            // the new page.
                            initAdapter();
                        } else {
                            ToastUtils.show(comm.getMsg());
                            // Undoes the increment made in onScrollToEnd, so the next scroll asks
                            // for the same page again. Page 1 is never decremented.
                            if (pageIndex > 1)
                                pageIndex--;
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);

                        Common.netBackError(errorCode, msg);
                        isLoading = false;
                        if (pageIndex > 1)
                            pageIndex--;
                    }
                }
        );
    }

    private void initAdapter() {
        // A null or empty list hides the scroll view and shows the info text in its place.
        if (dataList == null || dataList.size() == 0) {
            activity_agent_follow_record_info_scroll.setVisibility(View.GONE);
            activity_agent_follow_record_info.setVisibility(View.VISIBLE);
        } else {
            activity_agent_follow_record_info_scroll.setVisibility(View.VISIBLE);
            activity_agent_follow_record_info.setVisibility(View.GONE);

            // The adapter is created on the first non-empty load; later pages hand it the grown
            // list and refresh it.
            if (followRecordListAdapter == null) {
                followRecordListAdapter = new FollowRecordListAdapter(this, dataList);
                activity_agent_follow_record_info_list.setAdapter(followRecordListAdapter);
            } else {
                followRecordListAdapter.LoadData(dataList);
                followRecordListAdapter.notifyDataSetChanged();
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
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // For example, with pageIndex 2 still loading, further scroll-end events are ignored until
        // that request finishes.
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getFollowLog();
        }
    }
}
