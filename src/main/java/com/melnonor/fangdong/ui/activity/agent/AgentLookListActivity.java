/*
 * Shows a paged list of records fetched from the watch-list endpoint. initView starts with an
 * empty list and fetches page 1, and each fetch appends the returned rows to dataList and hands
 * them to the adapter. Scrolling to the end asks for the next page until the server's page equals
 * its total page count. Pull-to-refresh and successful results from the add and detail screens
 * restart at page 1 with a fresh list. The scroll callback, refresh and network callbacks share
 * pageIndex, isLoading, isLoadAll and a request counter, and the counter lets only the newest
 * request change that state.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.melnonor.fangdong.model.WatchDetail;
import com.melnonor.fangdong.model.WatchList;
import com.melnonor.fangdong.ui.adapter.AgentLookListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AgentLookListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CustomScrollView.OnScrollChangeListener{
    /**
     * 1-based page to request next. Load-more raises it before fetching, and a failed fetch of a
     * later page lowers it back.
     */
    private int pageIndex=1;
    private int pageSize = 10;
    /**
     * Set once the server reports its last page; it blocks onScrollToEnd until a refresh clears
     * it.
     */
    private boolean isLoadAll = false;
    /**
     * True while the latest request is outstanding, so reaching the end repeatedly does not queue
     * several page fetches.
     */
    private boolean isLoading = false;
    /**
     * Incremented for each request. A callback whose captured id no longer matches belongs to a
     * superseded request and is ignored.
     */
    private int watchListRequest = 0;
    /**
     * Accumulates all loaded pages in order. Refresh swaps in a new list rather than clearing this
     * one, so the adapter must be handed the new list again.
     */
    private List<WatchList.DataList> dataList;
    AgentLookListAdapter agentLookListAdapter;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_look_list_people)
    TextView activity_agent_look_list_people;
    @BindView(R.id.activity_agent_look_list_type)
    TextView activity_agent_look_list_type;
    @BindView(R.id.activity_agent_look_list_state)
    TextView activity_agent_look_list_state;
    @BindView(R.id.activity_agent_look_list_list)
    NoneScrollListView activity_agent_look_list_list;
    @BindView(R.id.activity_agent_look_list_swipe)
    SwipeRefreshLayout activity_agent_look_list_swipe;
    @BindView(R.id.activity_agent_look_list_scroll)
    CustomScrollView activity_agent_look_list_scroll;
    @BindView(R.id.activity_agent_look_list_hint)
    TextView activity_agent_look_list_hint;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_look_list);

        // Must follow setContentView, since binding searches the layout just set; initView then
        // relies on the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("带看");
        activity_agent_look_list_swipe.setOnRefreshListener(this);
        activity_agent_look_list_scroll.setOnScrollChangeListener(this);
        // Created before the first fetch because onSuccess appends to it.
        dataList = new ArrayList<>();
        getWatchList();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_look_list_add, R.id.activity_agent_look_list_people, R.id.activity_agent_look_list_state, R.id.activity_agent_look_list_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_look_list_add:
                // Opens the add screen with Type 0 and an empty WatchDetail. Request code 141
                // makes onActivityResult refresh when that screen returns RESULT_OK.
                Intent intent = new Intent(this, AgentAddLookActivity.class);
                intent.putExtra("Type", 0);
                intent.putExtra("WatchDetail", new WatchDetail());
                startActivityForResult(intent, 141);
                break;
            case R.id.activity_agent_look_list_people:
                break;
            case R.id.activity_agent_look_list_state:
                break;
            case R.id.activity_agent_look_list_type:
                break;
        }
    }

    private void getWatchList() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        // Page and id are captured now because pageIndex and watchListRequest may change before
        // the response arrives.
        final int requestPage = pageIndex;
        final int requestId = ++watchListRequest;
        isLoading = true;
        HttpRequest.get("http://rental-api.example/broker/watch-list", params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Example: a load-more for page 2 is request 3, then a refresh sends request 4 for
                // page 1. When request 3 answers, 3 != 4, so its rows are not appended to the
                // refreshed list.
                if (requestId != watchListRequest) {
                    return;
                }
                isLoading = false;
                activity_agent_look_list_swipe.setRefreshing(false);
                // Parsed first without a data type only to read the status and message; the data
                // is decoded with the WatchList type only on status 200.
                CommonResponse<WatchList> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>(){}.getType());
                if (commonResponse.getStatus()== 200){
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<WatchList>>(){}.getType());
                    // Compared with equals, so the flag is set only when both values are equal
                    // objects; once set, further onScrollToEnd fetches stop.
                    if (commonResponse.getData().getPage().equals(commonResponse.getData().getTotalPage())) {
                        isLoadAll = true;
                    }
                    // Appends rather than replaces, so pages build up in dataList until onRefresh
                    // replaces the list.
                    dataList.addAll(commonResponse.getData().getDataList());
                    initAdapter();
                }else {
                    // Rolls the page back so the next scroll retries it. Example: scrolling raised
                    // pageIndex from 2 to 3 and the fetch fails, so pageIndex returns to 2 and the
                    // next onScrollToEnd asks for 3 again. Page 1 is never lowered.
                    if (requestPage > 1) {
                        pageIndex = requestPage - 1;
                    }
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (requestId != watchListRequest) {
                    return;
                }
                isLoading = false;
                // Same rollback as a non-200 reply, so a failed load-more page is retried on the
                // next scroll to the end.
                if (requestPage > 1) {
                    pageIndex = requestPage - 1;
                }
                Common.netBackError(errorCode, msg);
                // Stops the refresh spinner. Failure leaves dataList as it was, so rows already
                // shown stay.
                activity_agent_look_list_swipe.setRefreshing(false);
            }
        });
    }

    private void initAdapter(){
        // An empty result shows the hint text in place of the list.
        if (dataList == null || dataList.size() == 0){
            activity_agent_look_list_hint.setVisibility(View.VISIBLE);
            activity_agent_look_list_list.setVisibility(View.GONE);
        }else {
            activity_agent_look_list_hint.setVisibility(View.GONE);
            activity_agent_look_list_list.setVisibility(View.VISIBLE);
            // The adapter and item click listener are set up only once. Later calls pass the
            // current dataList through LoadData, which matters after onRefresh has replaced the
            // list object.
            if (agentLookListAdapter == null){
                agentLookListAdapter = new AgentLookListAdapter(this, dataList);
                activity_agent_look_list_list.setAdapter(agentLookListAdapter);
                activity_agent_look_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(AgentLookListActivity.this, AgentLookDetailActivity.class);
                        // Reads the dataList field at click time, so after a refresh the position
                        // indexes the same new list the adapter shows.
                        intent.putExtra("LookId", dataList.get(i).getPk_watch_id());
                        startActivityForResult(intent, 146);
                    }
                });
            }else {
                agentLookListAdapter.LoadData(dataList);
                agentLookListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK, and then only request codes 141 and 146
        // refresh; a resultCode of 147 refreshes for any request code. Setting RESULT_OK passes
        // the change on to whichever screen started this activity.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    case 141:
                        //添加成功，刷新页面
                        onRefresh();
                        setResult(RESULT_OK);
                        break;
                    case 146:
                        //修改或者删除成功，刷新页面
                        onRefresh();
                        setResult(RESULT_OK);
                        break;
                }
                break;
            case 147:
                onRefresh();
                setResult(RESULT_OK);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and uses a new list without checking isLoading; the request counter makes
        // any older response still in flight be discarded.
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<>();
        getWatchList();
    }

    @Override
    public void onScrollToEnd() {
        // Both flags must be clear: there is no fetch past the last page, and no second fetch
        // while one is pending.
        if (!isLoadAll && !isLoading){
            pageIndex++;
            getWatchList();
        }
    }

    @Override
    public void onScrollToStart() {

    }
}
