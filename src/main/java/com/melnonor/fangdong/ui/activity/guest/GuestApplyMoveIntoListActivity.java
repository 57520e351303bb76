/*
 * Shows the signed-in user's move-in applications as a paged list. initView loads page 1. Each
 * successful load appends rows to dataList, then creates or refreshes the adapter. Reaching the
 * bottom of the scroll view loads the next page, unless a load is running or a short page has
 * shown that everything is loaded. A row tap opens the detail screen, and a RESULT_OK from that
 * screen resets paging and loads the list again. Each request keeps the list object it started
 * with, so any response that arrives after a reset is ignored.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.melnonor.fangdong.model.GetCheckInOutApplication;
import com.melnonor.fangdong.ui.adapter.GuestApplyRentWithdrawalListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class GuestApplyMoveIntoListActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {
    @BindView(R.id.activity_guest_apply_move_into_list_info)
    TextView activity_guest_apply_move_into_list_info;
    @BindView(R.id.activity_guest_apply_move_into_list_scroll)
    CustomScrollView activity_guest_apply_move_into_list_scroll;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_apply_move_into_list_list)
    NoneScrollListView activity_guest_apply_move_into_list_list;


    //数据
    private List<GetCheckInOutApplication> dataList;
    private GuestApplyRentWithdrawalListAdapter guestApplyRentWithdrawalListAdapter;
    private int pageSize = 10;//每页数量
    private int pageIndex = 1;//页码
    /**
     * Set when a page returns fewer than pageSize rows. Only the refresh in onActivityResult
     * clears it.
     */
    private boolean isLoadAll = false;
    /**
     * Stops onScrollToEnd from starting a second request while one is still pending.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_apply_move_into_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("申请入住");
        dataList = new ArrayList<GetCheckInOutApplication>();
        getCheckInOutApplication();
    }

    private void getCheckInOutApplication() {
        isLoading = true;
        // Saves the current list object. The callbacks compare it with dataList to tell whether a
        // refresh replaced the list while this request was running.
        final List<GetCheckInOutApplication> requestList = dataList;
        RequestParams mParam = new RequestParams();
        mParam.addFormDataPart("token", MyApplication.getInstance().getToken());
        mParam.addFormDataPart("type", "1");
        mParam.addFormDataPart("page", pageIndex);
        mParam.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("http://api.rental.example/user/get-check-in-out-application", mParam, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // A response to a request from before a refresh is dropped. isLoading stays as the
                // newer request set it.
                if (requestList != dataList) {
                    return;
                }
                isLoading = false;
                // This first parse reads only the status and message. The typed parse of the data
                // list runs only for status 200.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                switch (commonResponse.getStatus()) {
                    case 200: {
                        CommonResponse<List<GetCheckInOutApplication>> response = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetCheckInOutApplication>>>() {
                        }.getType());
                        // Only page 1 decides the empty state. Page 1 with 0 rows shows the info
                        // text and hides the scroll view. An empty later page leaves the list rows
                        // that are already shown.
                        if (pageIndex == 1) {
                            if (response.getData().size() == 0) {
                                activity_guest_apply_move_into_list_info.setVisibility(View.VISIBLE);
                                activity_guest_apply_move_into_list_scroll.setVisibility(View.GONE);
                            } else {
                                activity_guest_apply_move_into_list_info.setVisibility(View.GONE);
                                activity_guest_apply_move_into_list_scroll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            activity_guest_apply_move_into_list_info.setVisibility(View.GONE);
                            activity_guest_apply_move_into_list_scroll.setVisibility(View.VISIBLE);
                        }
                        // With pageSize 10, a page of 7 rows marks the end. A page of exactly 10
                        // does not, so one more page is requested, and its empty result sets
                        // isLoadAll.
                        if (response.getData().size() < pageSize) {
                            isLoadAll = true;
                        }
                        dataList.addAll(response.getData());
                        initAdapter();
                    }
                    break;
                    // Any status other than 200 only shows the server message. isLoading was
                    // already cleared above.
                    default:
                        ToastUtils.show(commonResponse.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the current request steps pageIndex back, so a failed page 3 is asked for
                // again on the next scroll. Page 1 is never lowered. The error is reported even
                // for a stale request.
                if (requestList == dataList) {
                    isLoading = false;
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {
        // The first load creates the adapter and the row click handler. Later loads hand dataList
        // to the existing adapter through LoadData. That call is how the adapter gets the new list
        // object after a refresh has replaced dataList.
        if (guestApplyRentWithdrawalListAdapter == null) {
            guestApplyRentWithdrawalListAdapter = new GuestApplyRentWithdrawalListAdapter(this, dataList);
            activity_guest_apply_move_into_list_list.setAdapter(guestApplyRentWithdrawalListAdapter);

            activity_guest_apply_move_into_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuestApplyMoveIntoListActivity.this, GuestApplyMoveIntoDetailActivity.class);
                    // The item is cast to Parcelable for the extra. If GetCheckInOutApplication
                    // did not implement it, the cast would throw ClassCastException.
                    intent.putExtra("GetCheckInOutApplication", (Parcelable) dataList.get(position));
                    // 129 is the request code that onActivityResult checks before it reloads.
                    startActivityForResult(intent, 129);
                }
            });
        } else {
            guestApplyRentWithdrawalListAdapter.LoadData(dataList);
            guestApplyRentWithdrawalListAdapter.notifyDataSetChanged();
        }
        //滚动view设置
        activity_guest_apply_move_into_list_scroll.setOnScrollChangeListener(this);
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
        // For example, after page 2 loaded 10 rows, the next end event sets pageIndex to 3 and
        // fetches. More end events are ignored while that load runs.
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getCheckInOutApplication();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the screen opened with code 129 starts a full reload.
        if (resultCode == RESULT_OK && requestCode == 129) {
            pageIndex = 1;
            isLoadAll = false;
            // A new list object is used rather than clear(). Callbacks from requests made against
            // the old list then see requestList != dataList and are ignored.
            dataList = new ArrayList<GetCheckInOutApplication>();
            getCheckInOutApplication();
        }
    }
}
