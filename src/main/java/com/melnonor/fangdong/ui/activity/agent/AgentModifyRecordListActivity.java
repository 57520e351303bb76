/*
 * Shows a paged list of change records for a house, a new house or a customer and opens a record's
 * details when it is tapped. The intent's Type chooses which id extra is read, and that id and
 * type go to the log endpoint along with the token and paging values. Responses append to
 * dataList, which is recreated on page 1. Reaching the scroll end requests the next page unless a
 * short page has already arrived or a request is still running. A failed request on a later page
 * steps pageIndex back, so the next scroll to the end asks for that page again.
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
import com.melnonor.fangdong.model.GetLog;
import com.melnonor.fangdong.ui.adapter.AgentModifyRecordListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改记录列表
 */
public class AgentModifyRecordListActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {
    /**
     * 主标题
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_modify_record_list_scroll)
    CustomScrollView activity_agent_modify_record_list_scroll;
    @BindView(R.id.activity_agent_modify_record_list_list)
    NoneScrollListView activity_agent_modify_record_list_list;
    @BindView(R.id.activity_agent_modify_record_list_hint)
    TextView activity_agent_modify_record_list_hint;
    private AgentModifyRecordListAdapter agentModifyRecordListAdapter;
    /**
     * 类型
     */
    private int type;
    /**
     * 序号
     */
    private int pageIndex = 1;
    /**
     * 长度
     */
    private int pageSize = 10;
    /*
     *加载完毕
     */
    private boolean isLoadAll = false;
    /*
     *请求进行中
     */
    private boolean isLoading = false;
    /**
     * 房屋ID
     */
    private String houseId;
    /**
     * 新房ID
     */
    private String newHouseId;
    /**
     * 求租求购ID
     */
    private String customerId;
    /**
     * 修改记录列表数据
     */
    private List<GetLog> dataList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_modify_record_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        guest_common_head_title.setText("修改记录");
        // Missing Type defaults to 1, so the house id extra is read.
        type = getIntent().getIntExtra("Type", 1);
        switch (type) {
            case 1:
                houseId = getIntent().getStringExtra("HouseId");
                break;
            case 2:
                newHouseId = getIntent().getStringExtra("NewHouseId");
                break;
            case 3:
                customerId = getIntent().getStringExtra("CustomerId");
                break;
        }
        // Registered before the first load, so later pages come only from onScrollToEnd.
        activity_agent_modify_record_list_scroll.setOnScrollChangeListener(this);
        getModifyRecordList();
    }

    /**
     * 历史记录列表
     */
    private void getModifyRecordList() {
        // Only the id matching type is sent as "id"; a type other than 1 to 3 sends no id.
        final RequestParams params = new RequestParams();
        switch (type) {
            case 1:
                params.addFormDataPart("id", houseId);
                break;
            case 2:
                params.addFormDataPart("id", newHouseId);
                break;
            case 3:
                params.addFormDataPart("id", customerId);
        }
        params.addFormDataPart("type", type);
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        // Set before the call so a scroll-to-end during the request is ignored.
        isLoading = true;
        HttpRequest.get("https://api.housing.example/broker/get-log", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                isLoading = false;
                // Parsed once without a data type just to read status and msg; the typed parse
                // below runs only on status 200, to get a List<GetLog>.
                CommonResponse commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse>() {
                }.getType());
                // Page 1 starts a fresh list, so a reload replaces older rows instead of appending
                // to them.
                if (pageIndex == 1) {
                    dataList = new ArrayList<>();
                }
                if (commonResponse.getStatus() == 200) {
                    CommonResponse dataResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse<List<GetLog>>>() {
                    }.getType());
                    // Example: with pageSize 10, a reply of 7 records sets isLoadAll and stops
                    // further paging; exactly 10 leaves paging open, so one more empty page may be
                    // requested.
                    if (((List) dataResponse.getData()).size() < pageSize) {
                        isLoadAll = true;
                    }
                    // Appends to the running list; with 10 rows per page, after page 3 it holds up
                    // to 30 rows.
                    dataList.addAll((List) dataResponse.getData());
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isLoading = false;
                // Rolls back the increment from onScrollToEnd: if page 3 fails, pageIndex returns
                // to 2 and the next scroll to the end retries page 3; page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // An empty or null list hides the scroll view and shows the hint view instead.
        if (dataList != null && dataList.size() != 0) {
            activity_agent_modify_record_list_scroll.setVisibility(View.VISIBLE);
            activity_agent_modify_record_list_hint.setVisibility(View.GONE);
            if (agentModifyRecordListAdapter == null) {
                agentModifyRecordListAdapter = new AgentModifyRecordListAdapter(this, dataList);
                activity_agent_modify_record_list_list.setAdapter(agentModifyRecordListAdapter);
                // Reads the dataList field at tap time, so positions refer to the current list
                // even after it has been replaced or extended.
                activity_agent_modify_record_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(AgentModifyRecordListActivity.this, AgentModifyRecordDetailsActivity.class);
                        // Passes the tapped GetLog as the "LogContent" extra that the details
                        // screen reads.
                        intent.putExtra("LogContent", dataList.get(position));
                        startActivity(intent);
                    }
                });
            } else {
                // The existing adapter takes the updated list and redraws rather than being
                // recreated.
                agentModifyRecordListAdapter.LoadData(dataList);
                agentModifyRecordListAdapter.notifyDataSetChanged();
            }
        } else {
            activity_agent_modify_record_list_scroll.setVisibility(View.GONE);
            activity_agent_modify_record_list_hint.setVisibility(View.VISIBLE);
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
        // Example: on page 2 with no request running and isLoadAll false, this moves to page 3 and
        // requests it; a scroll event while that request runs does nothing.
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getModifyRecordList();
        }
    }
}
