/*
 * Shows a paged list of a guest's orders for one type, fetched from the server with the app token,
 * and opens a detail screen for a tapped order. onCreateView resets paging state and requests page
 * 1; reaching the end of the scroll view requests the next page unless a short page was already
 * seen or a request is running. Each successful page is appended to dataList and initView redraws
 * the list or the empty hint. A failed or rejected page steps pageIndex back so the next scroll
 * asks for the same page again.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberOrderList;
import com.melnonor.fangdong.ui.activity.guest.GuestMyBillDetailActivity;
import com.melnonor.fangdong.ui.adapter.GuestMyBillListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ViewGuestMyBill extends BaseFragment implements CustomScrollView.OnScrollChangeListener {
    Unbinder unbinder;
    @BindView(R.id.view_guest_my_bill_scroll)
    CustomScrollView view_guest_my_bill_scroll;
    @BindView(R.id.view_guest_my_bill_list)
    NoneScrollListView view_guest_my_bill_list;
    @BindView(R.id.view_guest_my_bill_hint)
    TextView view_guest_my_bill_hint;
    private GuestMyBillListAdapter guestMyBillListAdapter;
    private List<GetMemberOrderList> dataList;
    /**
     * Read from the "Type" argument in onCreate and sent as the status parameter of every request;
     * stays 0 when no arguments were set.
     */
    private int type;
    /**
     * A page shorter than pageSize is taken as the last one and sets isLoadAll.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private boolean isLoadAll = false;
    /**
     * True while a page request is running; onScrollToEnd checks it so page loads never overlap.
     */
    private boolean isLoading = false;
    private String TAG = "ViewGuestMyBill";

    /**
     * The value passed as period is stored under "Type", which onCreate reads back into type.
     */
    public static ViewGuestMyBill getInstance(int period) {
        ViewGuestMyBill viewMyGuest = new ViewGuestMyBill();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", period);
        viewMyGuest.setArguments(bundle);
        return viewMyGuest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("Type", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_guest_my_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        view_guest_my_bill_scroll.setOnScrollChangeListener(this);
        // A fragment instance can outlive its view, so each new view starts again from page 1 with
        // an empty list and a fresh adapter.
        isLoadAll = false;
        pageIndex = 1;
        guestMyBillListAdapter = null;
        dataList = new ArrayList<>();
        getMemberOrderList();
        return view;
    }

    private void initView() {
        // Responses can arrive after unbind has nulled these fields, in which case there is
        // nothing to draw.
        if (view_guest_my_bill_list == null || view_guest_my_bill_hint == null)
            return;
        // An empty list hides only the list view and shows the hint.
        if (dataList != null && dataList.size() != 0) {
            view_guest_my_bill_list.setVisibility(View.VISIBLE);
            view_guest_my_bill_hint.setVisibility(View.GONE);
            if (guestMyBillListAdapter == null) {
                guestMyBillListAdapter = new GuestMyBillListAdapter(getActivity(), dataList);
                view_guest_my_bill_list.setAdapter(guestMyBillListAdapter);
                view_guest_my_bill_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Log.i(TAG, "onItemClick: " + dataList.get(i));
                        Intent intent = new Intent(getActivity(), GuestMyBillDetailActivity.class);
                        intent.putExtra("GetMemberOrderList", (Parcelable) dataList.get(i));
                        // Started without a request code, so nothing is reported back from the
                        // detail screen.
                        startActivity(intent);
                    }
                });
            } else {
                guestMyBillListAdapter.LoadData(dataList);
                guestMyBillListAdapter.notifyDataSetChanged();
            }
        } else {
            view_guest_my_bill_list.setVisibility(View.GONE);
            view_guest_my_bill_hint.setVisibility(View.VISIBLE);
        }
    }

    private void getMemberOrderList() {
        isLoading = true;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("status", type);
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("http://api.example/user/get-member-order-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // There is no check against an earlier list here, so a response is appended to
                // whatever dataList currently holds.
                isLoading = false;
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse response = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<GetMemberOrderList>>>() {
                    }.getType());
                    // For example with pageSize 10, a page of 4 marks the end; a full page of 10
                    // lets the next scroll ask for another page.
                    if (((List) response.getData()).size() < pageSize)
                        isLoadAll = true;
                    dataList.addAll((List<GetMemberOrderList>) response.getData());
                    initView();
                } else {
                    // Steps back one page so the next scroll retries it, e.g. a rejected page 3
                    // leaves pageIndex at 2 and the next scroll asks for 3 again; page 1 is the
                    // floor.
                    if (pageIndex > 1)
                        pageIndex -= 1;
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                isLoading = false;
                // Same step back as for a rejected response, so a failed page is fetched again on
                // the next scroll.
                if (pageIndex > 1)
                    pageIndex -= 1;
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, so the check avoids unbinding nothing.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * The annotation lists no ids, so nothing is routed here and the switch has no cases.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // For example after page 1 returned 10 items, reaching the end moves to page 2 and fetches
        // it.
        if (!isLoadAll && !isLoading) {
            pageIndex += 1;
            getMemberOrderList();
        }
    }
}
