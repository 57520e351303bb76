/*
 * Shows the paged bill lines of one property for a given year and month. onCreate reads the
 * "PropertyId", "Year" and "Month" extras, sets a linear layout manager and requests page 1. Each
 * successful reply replaces getOneNillingDetailsList and calls initView. The first reply builds
 * the adapter and its load-more listener; later replies go through setData, which appends the
 * page. Load-more raises pageIndex before its request and a failed request lowers it again, so a
 * retry asks for the same page.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetOneNillingDetails;
import com.melnonor.fangdong.ui.adapter.AdministratorsMyBillRoomListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 管理员-我的版块-账单
 * 房间详情界面
 */
public class AdministratorsMyBillRoomActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_my_bill_room_list)
    RecyclerView activity_administrators_my_bill_room_list;

    private String propertyId;
    private String year;
    private String month;

    /**
     * 1-based page number sent as the "page" field.
     */
    private int pageIndex = 1; //当前页
    /**
     * Sent as "pageSize"; a reply with fewer items than this is treated as the last page.
     */
    private int pageSize = 10; //每页条目数
    /**
     * When true, the next reply replaces the adapter's rows instead of appending them; initView
     * sets it back to false after every successful reply.
     */
    private boolean isRefresh = false; //是否刷新列表

    /**
     * Holds only the most recent page; the adapter keeps the accumulated rows.
     */
    private List<GetOneNillingDetails> getOneNillingDetailsList;
    private AdministratorsMyBillRoomListAdapter administratorsMyBillRoomListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_my_bill_room);
        ButterKnife.bind(this);
        guest_common_head_title.setText("账单明细");
        propertyId = getIntent().getStringExtra("PropertyId");
        year = getIntent().getStringExtra("Year");
        month = getIntent().getStringExtra("Month");
        // The layout manager is in place before the first request, so the adapter can be attached
        // as soon as the reply arrives.
        activity_administrators_my_bill_room_list.setLayoutManager(new LinearLayoutManager(AdministratorsMyBillRoomActivity.this));
        getOneNillingDetails();
    }

    private void initView() {
        // The first reply builds the adapter around page 1; every later reply goes to setData.
        if (administratorsMyBillRoomListAdapter == null) {
            administratorsMyBillRoomListAdapter = new AdministratorsMyBillRoomListAdapter(getOneNillingDetailsList);
            administratorsMyBillRoomListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // For example, after page 1 this becomes 2, and the next request sends page=2.
                    pageIndex++;
                    getOneNillingDetails();
                }
            });
            administratorsMyBillRoomListAdapter.openLoadAnimation(3);
            activity_administrators_my_bill_room_list.setAdapter(administratorsMyBillRoomListAdapter);
            // A null first page, or one with fewer than 10 items, ends load-more at once; for
            // example, 7 items lead to loadMoreEnd, while 10 items lead to loadMoreComplete so
            // that reaching the end can request page 2.
            if (getOneNillingDetailsList == null || getOneNillingDetailsList.size() < pageSize) {
                administratorsMyBillRoomListAdapter.loadMoreEnd(isRefresh);
            } else {
                administratorsMyBillRoomListAdapter.loadMoreComplete();
            }
        } else {
            setData();
        }
        // Reset after every reply so that only one reply is handled as a refresh.
        isRefresh = false;
    }

    private void setData() {
        // A null page counts as zero items.
        int size = getOneNillingDetailsList == null ? 0 : getOneNillingDetailsList.size();
        if (isRefresh) {
            administratorsMyBillRoomListAdapter.setNewData(getOneNillingDetailsList);
        } else {
            // An empty page appends nothing but still ends load-more below.
            if (size > 0) {
                administratorsMyBillRoomListAdapter.addData(getOneNillingDetailsList);
            }
        }
        // For example, page 3 returning 4 items ends load-more, while 10 items keep it open for
        // page 4.
        if (size < pageSize) {
            administratorsMyBillRoomListAdapter.loadMoreEnd(isRefresh);
        } else {
            administratorsMyBillRoomListAdapter.loadMoreComplete();
        }
    }

    private void getOneNillingDetails() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("year", year);
        params.addFormDataPart("month", month);
        // pageIndex has already been raised by the load-more listener when this runs for a later
        // page.
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("https://api.example/landlord/get-one-billing-details", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);

                CommonResponse commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // Parsed a second time with the generic type so the data becomes
                    // GetOneNillingDetails items; the first parse only reads the status.
                    commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetOneNillingDetails>>>() {
                    }.getType());
                    getOneNillingDetailsList = (List<GetOneNillingDetails>) commonResponse.getData();
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                    // A non-200 status closes the screen, even part way through paging.
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // A load-more, which is the only step that raises pageIndex, can run only once the
                // adapter exists, so the increment is undone here and the adapter marks the load
                // as failed; a failure on the first request leaves the list empty.
                if (administratorsMyBillRoomListAdapter != null) {
                    pageIndex--;
                    administratorsMyBillRoomListAdapter.loadMoreFail();
                }
            }
        });
    }

    @OnClick({
            R.id.guest_common_head_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }
}
