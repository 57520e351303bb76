/*
 * Shows the guest's check-in/out applications (request type "2") as a paged list, loading the next
 * page whenever the scroll view reports reaching its end. initView sets the add button's state
 * from the "IsBind" extra and requests page 1; each successful response is appended to dataList
 * and handed to initAdapter, which creates or refreshes the adapter. pageIndex, isLoading and
 * isLoadAll are shared by onScrollToEnd and the request callbacks so that only one load runs at a
 * time and loading stops after a short page. Coming back with RESULT_OK from the add screen
 * (request code 130) resets paging and swaps in a new dataList, so callbacks from earlier requests
 * drop their results.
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

public class GuestApplyRentWithdrawalListActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener{
    @BindView(R.id.guest_common_head_title) TextView guest_common_head_title;

    @BindView(R.id.activity_guest_apply_rent_withdrawal_list_info) TextView activity_guest_apply_rent_withdrawal_list_info;
    @BindView(R.id.activity_guest_apply_rent_withdrawal_list_scroll) CustomScrollView activity_guest_apply_rent_withdrawal_list_scroll;
    @BindView(R.id.activity_guest_apply_rent_withdrawal_list_list) NoneScrollListView activity_guest_apply_rent_withdrawal_list_list;
    @BindView(R.id.activity_guest_apply_rent_withdrawal_list_add) TextView activity_guest_apply_rent_withdrawal_list_add;

    /**
     * Page size sent to the server, and also the test for the last page: a response with fewer
     * rows than this sets isLoadAll.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1; the empty-state check and the rollback in onFailure depend on that.
     */
    private int pageIndex = 1;
    private boolean isLoadAll = false;
    /**
     * Set when a request starts and cleared by its callback, so onScrollToEnd cannot start a
     * second request for the same page.
     */
    private boolean isLoading = false;

    private List<GetCheckInOutApplication> dataList;
    GuestApplyRentWithdrawalListAdapter guestApplyRentWithdrawalListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_apply_rent_withdrawal_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("申请退租");
        // Only the exact value "2" enables the add button; any other value leaves it unclickable
        // with the disabled background.
        if (getIntent().getStringExtra("IsBind").equals("2")){
            activity_guest_apply_rent_withdrawal_list_add.setClickable(true);
            activity_guest_apply_rent_withdrawal_list_add.setBackgroundResource(R.drawable.activity_guest_housing_repair_btn_bg);
        } else {
            activity_guest_apply_rent_withdrawal_list_add.setClickable(false);
            activity_guest_apply_rent_withdrawal_list_add.setBackgroundResource(R.drawable.activity_guest_apply_rent_withdrawal_list_bg_false);
        }
        dataList = new ArrayList<>();
        getCheckInOutApplication();
    }

    private void getCheckInOutApplication(){
        isLoading = true;
        // Keeps the identity of the list this request belongs to. A reset in onActivityResult
        // replaces dataList, so a late response from an earlier request no longer matches and is
        // ignored.
        final List<GetCheckInOutApplication> requestList = dataList;
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("type", "2");
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("https://api.example/user/get-check-in-out-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(final String responseInfo) {
                super.onSuccess(responseInfo);
                // A superseded response also leaves isLoading alone, because the newer request now
                // owns that flag.
                if (requestList != dataList){
                    return;
                }
                isLoading = false;
                // Parsed untyped first so status and msg can be read whatever shape data has; the
                // list is parsed into the typed form only on status 200.
                CommonResponse commonList = Common.getGson().<CommonResponse>fromJson(responseInfo, new TypeToken<CommonResponse>() {}.getType());
                if (commonList.getStatus() == 200){
                    CommonResponse<List<GetCheckInOutApplication>> common = Common.getGson().<CommonResponse<List<GetCheckInOutApplication>>>fromJson(responseInfo, new TypeToken<CommonResponse<List<GetCheckInOutApplication>>>() {}.getType());
                    // The empty notice appears only when the first page is empty. If page 1
                    // returns 10 rows and page 2 returns 0, the list stays visible and isLoadAll
                    // is set.
                    if (pageIndex == 1 && common.getData().size() == 0){
                        activity_guest_apply_rent_withdrawal_list_info.setVisibility(View.VISIBLE);
                        activity_guest_apply_rent_withdrawal_list_scroll.setVisibility(View.GONE);
                    } else {
                        activity_guest_apply_rent_withdrawal_list_info.setVisibility(View.GONE);
                        activity_guest_apply_rent_withdrawal_list_scroll.setVisibility(View.VISIBLE);
                    }
                    // For example, 7 rows with pageSize 10 marks the list complete, so further
                    // scrolls to the end load nothing.
                    if (common.getData().size() < pageSize){
                        isLoadAll = true;
                    }
                    dataList.addAll(common.getData());
                    initAdapter();
                } else {
                    ToastUtils.show(commonList.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (requestList == dataList){
                    isLoading = false;
                    // Undoes the increment from onScrollToEnd so the next scroll asks for the
                    // failed page again; page 1 is never lowered.
                    if (pageIndex > 1){
                        pageIndex--;
                    }
                }
                // Reported for every failure, including failures of superseded requests.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * The first call creates the adapter over dataList and wires item clicks; later calls give the
     * adapter the current dataList through LoadData, which matters after a reset has replaced the
     * list.
     */
    private void initAdapter(){
        if (guestApplyRentWithdrawalListAdapter == null){
            guestApplyRentWithdrawalListAdapter = new GuestApplyRentWithdrawalListAdapter(this, dataList);
            activity_guest_apply_rent_withdrawal_list_list.setAdapter(guestApplyRentWithdrawalListAdapter);
            activity_guest_apply_rent_withdrawal_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuestApplyRentWithdrawalListActivity.this, GuestApplyRentWithdrawalDetailActivity.class);
                    // Reads the dataList field when the click happens, so positions match the list
                    // currently shown. The item must be Parcelable for this cast to succeed.
                    intent.putExtra("GetCheckInOutApplication", (Parcelable) dataList.get(position));
                    startActivityForResult(intent, 129);
                }
            });
        } else {
            guestApplyRentWithdrawalListAdapter.LoadData(dataList);
            guestApplyRentWithdrawalListAdapter.notifyDataSetChanged();
        }
        // Registered only after the first successful load, so scrolling cannot trigger paging
        // before page 1 has arrived.
        activity_guest_apply_rent_withdrawal_list_scroll.setOnScrollChangeListener(this);
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_apply_rent_withdrawal_list_add})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_apply_rent_withdrawal_list_add:
                intent = new Intent(this, GuestAddApplyRentWithdrawalListActivity.class);
                startActivityForResult(intent, 130);
                break;
        }
    }

    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading){
            // The page number is raised before the request; onFailure lowers it again if the
            // request fails.
            pageIndex++;
            getCheckInOutApplication();
        }
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen triggers a reload; other codes and results
        // change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 130:
                    pageIndex = 1;
                    isLoadAll = false;
                    // A new list rather than clearing the old one, so the identity check in the
                    // callbacks can spot responses from earlier requests.
                    dataList = new ArrayList<>();
                    getCheckInOutApplication();
                    break;
            }
        }
    }
}
