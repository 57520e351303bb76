/*
 * Shows administrators a summed overdue-rent figure and a list of rent entries fetched from the
 * server, and reloads both on pull-to-refresh. initView sends the first request and registers this
 * activity as the refresh listener, so both opening the screen and every pull go through
 * getOverdueRent. Its callback stops the spinner, sets the total, and then either fills the list
 * or replaces it with the empty hint. The adapter is created on the first non-empty result and
 * reused afterwards.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.melnonor.fangdong.model.GetOverdueRent;
import com.melnonor.fangdong.ui.adapter.RentSummaryListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

public class AdministratorsRentSummaryActivity extends BaseActivity implements
        RentSummaryListAdapter.OnRentSummaryListAdapterClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_rent_summary_refresh)
    SwipeRefreshLayout activity_administrators_rent_summary_refresh;
    @BindView(R.id.activity_administrators_rent_summary_scroll)
    CustomScrollView activity_administrators_rent_summary_scroll;
    @BindView(R.id.activity_administrators_rent_summary_list)
    NoneScrollListView activity_administrators_rent_summary_list;
    @BindView(R.id.activity_administrators_rent_summary_hint)
    TextView activity_administrators_rent_summary_hint;
    @BindView(R.id.activity_administrators_rent_summary_money)
    TextView activity_administrators_rent_summary_money;


    /**
     * Null until the first response with a non-empty list; after that its data is replaced, and it
     * is never recreated.
     */
    private RentSummaryListAdapter rentSummaryListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_rent_summary);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The first load starts directly, so data appears on opening without a pull gesture.
        getOverdueRent();
        activity_administrators_rent_summary_refresh.setOnRefreshListener(this);
    }


    /**
     * The request carries only the user's token; each successful reply overwrites what the screen
     * shows.
     */
    private void getOverdueRent(){
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        HttpRequest.get("https://api.example/landlord/get-overdue-rent", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                // The spinner is stopped before parsing, so it clears whatever status comes back.
                activity_administrators_rent_summary_refresh.setRefreshing(false);
                CommonResponse commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse>() {
                }.getType());
                if(commonResponse.getStatus() == 200){
                    // Parse again with the typed payload now that the status is known to be OK
                    commonResponse = Common.getGson().fromJson(content, new TypeToken<CommonResponse<GetOverdueRent>>() {
                    }.getType());
                    // A null payload leaves the total showing its previous text.
                    if(commonResponse.getData() != null) {
                        activity_administrators_rent_summary_money.setText(((GetOverdueRent)commonResponse.getData()).getSumRent());
                    }

                    // The list is shown only when the payload and its received-rent list both
                    // exist and the list has at least one entry; otherwise the hint is shown, and
                    // any existing adapter is kept for the next load.
                    if(commonResponse.getData() != null && ((GetOverdueRent)commonResponse.getData()).getReceivedRentList() != null &&
                            ((GetOverdueRent)commonResponse.getData()).getReceivedRentList().size() != 0){
                        activity_administrators_rent_summary_list.setVisibility(View.VISIBLE);
                        activity_administrators_rent_summary_hint.setVisibility(View.GONE);
                        if(rentSummaryListAdapter == null){
                            // This activity serves both as the context and as the adapter's click
                            // listener.
                            rentSummaryListAdapter = new RentSummaryListAdapter(AdministratorsRentSummaryActivity.this, ((GetOverdueRent)commonResponse.getData()).getReceivedRentList(), AdministratorsRentSummaryActivity.this);
                            activity_administrators_rent_summary_list.setAdapter(rentSummaryListAdapter);
                        }else{
                            // Later loads give the new list to the same adapter and notify it, so
                            // the ListView keeps one adapter across refreshes.
                            rentSummaryListAdapter.LoadData(((GetOverdueRent)commonResponse.getData()).getReceivedRentList());
                            rentSummaryListAdapter.notifyDataSetChanged();
                        }
                    }else{
                        activity_administrators_rent_summary_list.setVisibility(View.GONE);
                        activity_administrators_rent_summary_hint.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A non-200 status only toasts the server message; the total and list keep
                    // their previous contents.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The spinner is also cleared on a network failure; without this a failed pull
                // would leave it spinning.
                activity_administrators_rent_summary_refresh.setRefreshing(false);
                Common.netBackError(errorCode, msg);
            }
        });
    }


    @OnClick(R.id.guest_common_head_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;

        }
    }

    @Override
    public void onRentSummaryListAdapterClick(int position) {

    }

    /**
     * SwipeRefreshLayout calls this when the user pulls down. onSuccess or onFailure clears the
     * spinner afterwards.
     */
    @Override
    public void onRefresh() {
        getOverdueRent();
    }
}
