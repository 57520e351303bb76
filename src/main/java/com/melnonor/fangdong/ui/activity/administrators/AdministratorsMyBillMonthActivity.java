/*
 * Shows one month's bill summary for the logged-in administrator as a list with one row per
 * property. onCreate binds the views and calls initView, which reads the "Year" and "Month" extras
 * and sends one GET request carrying the session token. onSuccess reads the status from the reply
 * and hands the typed list to initListView, which fills the list or shows the hint. A non-200
 * status shows the server message and closes the screen. Tapping a row opens
 * AdministratorsMyBillRoomActivity with that row's property id, year and month.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.melnonor.fangdong.model.GetLandlordBillDetails;
import com.melnonor.fangdong.ui.adapter.AdministratorsMyBillMonthListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 管理员-我的版块-账单
 * 每月详情界面
 */
public class AdministratorsMyBillMonthActivity extends BaseActivity {

    /**
     * Header title, written once in initView.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_my_bill_month_list)
    ListView activity_administrators_my_bill_month_list;

    /**
     * Shown in place of the list when the month has no entries.
     */
    @BindView(R.id.activity_administrators_my_bill_month_hint)
    TextView activity_administrators_my_bill_month_hint;

    /**
     * Copied from the launching Intent's extras and sent unchanged as the "year" and "month"
     * request fields, so each is null if the caller did not supply it.
     */
    private String year;
    private String month;

    /**
     * Latest parsed reply; the row click listener reads from this field at click time, so it has
     * to stay index-aligned with what the adapter displays.
     */
    private List<GetLandlordBillDetails> getLandlordBillDetailsList;
    private AdministratorsMyBillMonthListAdapter administratorsMyBillMonthListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_my_bill_month);
        // Binding must come before initView, because initView writes to the bound title view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("我的账单详情");
        year = getIntent().getStringExtra("Year");
        month = getIntent().getStringExtra("Month");
        getLandlordBillDetails();
    }

    private void getLandlordBillDetails() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("year", year);
        params.addFormDataPart("month", month);
        HttpRequest.get("https://api.example/landlord/get-landlord-bill-details", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);

                // The first parse uses the raw CommonResponse type only to read the status and
                // message.
                CommonResponse commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // Parsed again with the full generic type so that Gson builds
                    // GetLandlordBillDetails items instead of untyped maps.
                    commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse<List<GetLandlordBillDetails>>>() {
                    }.getType());
                    getLandlordBillDetailsList = (List<GetLandlordBillDetails>) commonResponse.getData();
                    initListView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                    // Any non-200 status closes the screen after the toast, so an error reply
                    // never reaches the list.
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the screen stays open with whatever it showed before; the
                // error report is left to Common.netBackError.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initListView() {
        // A null or empty reply hides the list and shows the hint; for example, a month with zero
        // entries shows only the hint view.
        if (getLandlordBillDetailsList == null || getLandlordBillDetailsList.size() == 0) {
            activity_administrators_my_bill_month_list.setVisibility(View.GONE);
            activity_administrators_my_bill_month_hint.setVisibility(View.VISIBLE);
        } else {
            activity_administrators_my_bill_month_list.setVisibility(View.VISIBLE);
            activity_administrators_my_bill_month_hint.setVisibility(View.GONE);
            // The adapter and click listener are created only on the first non-empty reply; later
            // replies reload data into the existing adapter and notify it.
            if (administratorsMyBillMonthListAdapter == null) {
                administratorsMyBillMonthListAdapter = new AdministratorsMyBillMonthListAdapter(this, getLandlordBillDetailsList);
                activity_administrators_my_bill_month_list.setAdapter(administratorsMyBillMonthListAdapter);
                activity_administrators_my_bill_month_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(AdministratorsMyBillMonthActivity.this, AdministratorsMyBillRoomActivity.class);
                        // The extra names "PropertyId", "Year" and "Month" match the ones
                        // AdministratorsMyBillRoomActivity reads in onCreate; the row position
                        // indexes the current list directly.
                        intent.putExtra("PropertyId", getLandlordBillDetailsList.get(position).getFk_property_id());
                        intent.putExtra("Year", getLandlordBillDetailsList.get(position).getYear());
                        intent.putExtra("Month", getLandlordBillDetailsList.get(position).getMonth());
                        startActivity(intent);
                    }
                });
            } else {
                administratorsMyBillMonthListAdapter.LoadData(getLandlordBillDetailsList);
                administratorsMyBillMonthListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The shared header's back button closes this screen.
     */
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
