/*
 * Shows a paged list of repair records for one status, fetched from the server with the app token,
 * and opens a detail screen for a tapped record. refreshList starts over at page 1 with a new
 * list; reaching the end of the scroll view asks for the next page unless the last page came back
 * short or a request is still running. Each accepted response is appended to dataList and
 * initAdapter then shows either the list or the empty hint. When the detail screen finishes with
 * RESULT_OK, the registered listener is told so the host can reload.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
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
import com.melnonor.fangdong.model.GetMemberRoomRepair;
import com.melnonor.fangdong.ui.activity.guest.GuestHousingRepairDetailActivity;
import com.melnonor.fangdong.ui.adapter.GuestHousingRepairListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ViewGuestHousingRepair extends BaseFragment implements CustomScrollView.OnScrollChangeListener {
    Unbinder unbinder;
    @BindView(R.id.view_guest_my_bill_scroll)
    CustomScrollView view_guest_my_bill_scroll;
    @BindView(R.id.view_guest_my_bill_list)
    NoneScrollListView view_guest_my_bill_list;
    @BindView(R.id.view_guest_my_bill_hint)
    TextView view_guest_my_bill_hint;
    /**
     * The identity of this list also serves as a load generation: refreshList replaces it, and
     * responses for requests made against an older list are discarded.
     */
    private List<GetMemberRoomRepair> dataList;
    private GuestHousingRepairListAdapter guestHousingRepairListAdapter;
    /**
     * Read from the "State" argument in onCreate and sent as the status parameter of every
     * request; stays 0 when no arguments were set.
     */
    private int state;
    /**
     * A page with fewer than pageSize items is taken as the last one and sets isLoadAll.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private boolean isLoadAll = false;
    /**
     * True while a page request is running; onScrollToEnd checks it so two page loads never
     * overlap.
     */
    private boolean isLoading = false;
    /**
     * onActivityResult calls this directly, so it has to be set before a detail screen can return
     * RESULT_OK.
     */
    private OnViewGuestHousingRepairRefreshListener onViewGuestHousingRepairRefreshListener;

    /**
     * Stores state in the arguments bundle, which the framework keeps when it recreates the
     * fragment, so onCreate can read it back.
     */
    public static ViewGuestHousingRepair getInstance(int state) {
        ViewGuestHousingRepair viewGuestHousingRepair = new ViewGuestHousingRepair();
        Bundle bundle = new Bundle();
        bundle.putInt("State", state);
        viewGuestHousingRepair.setArguments(bundle);
        return viewGuestHousingRepair;
    }

    public void setOnViewGuestHousingRepairRefreshListener(OnViewGuestHousingRepairRefreshListener onViewGuestHousingRepairRefreshListener) {
        this.onViewGuestHousingRepairRefreshListener = onViewGuestHousingRepairRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt("State", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_guest_my_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Dropping the adapter makes the first load for this new view build a fresh adapter bound
        // to the new list view.
        guestHousingRepairListAdapter = null;
        refreshList();
        view_guest_my_bill_scroll.setOnScrollChangeListener(this);
    }

    private void getMemberRoomRepair() {
        // Captured so the callbacks can check whether refreshList has replaced dataList since this
        // request was sent.
        final List<GetMemberRoomRepair> requestList = dataList;
        // Set before sending so a scroll to the end during the request does not start a second
        // one.
        isLoading = true;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("status", state);
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("http://api.example/user/get-member-room-repair", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // A stale response from before a refresh is dropped without touching isLoading,
                // which now belongs to the newer request.
                if (requestList != dataList)
                    return;
                isLoading = false;
                // The hint field is null once the view has been unbound, so no views are updated
                // after the fragment is destroyed.
                if (view_guest_my_bill_hint == null)
                    return;
                // Parsed once without an element type just to read status and msg, then again
                // below with the list type for the data.
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse response = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<GetMemberRoomRepair>>>() {
                    }.getType());
                    // For example with pageSize 10, a page of 7 marks the end; a full page of 10
                    // leaves isLoadAll false, so the next scroll asks for another page, which may
                    // be empty.
                    if (((List) response.getData()).size() < pageSize)
                        isLoadAll = true;
                    dataList.addAll((List<GetMemberRoomRepair>) response.getData());
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (requestList == dataList)
                    isLoading = false;
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * The first non-empty load creates the adapter and item click handler; later loads hand the
     * grown list to the existing adapter. An empty list hides the whole scroll view and shows the
     * hint instead.
     */
    private void initAdapter() {
        if (dataList != null && dataList.size() != 0) {
            view_guest_my_bill_scroll.setVisibility(View.VISIBLE);
            view_guest_my_bill_hint.setVisibility(View.GONE);
            if (guestHousingRepairListAdapter == null) {
                guestHousingRepairListAdapter = new GuestHousingRepairListAdapter(getActivity(), dataList);
                view_guest_my_bill_list.setAdapter(guestHousingRepairListAdapter);
                view_guest_my_bill_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), GuestHousingRepairDetailActivity.class);
                        // Position i indexes dataList directly because the adapter was built on
                        // the same list; each record must be Parcelable for this cast.
                        intent.putExtra("GetMemberRoomRepair", (Parcelable) dataList.get(i));
                        // Request code 127 is the one onActivityResult checks before notifying the
                        // listener.
                        startActivityForResult(intent, 127);
                    }
                });
            } else {
                guestHousingRepairListAdapter.LoadData(dataList);
                guestHousingRepairListAdapter.notifyDataSetChanged();
            }
        } else {
            view_guest_my_bill_scroll.setVisibility(View.GONE);
            view_guest_my_bill_hint.setVisibility(View.VISIBLE);
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen opened with code 127 triggers the refresh
        // callback; any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 127) {
                onViewGuestHousingRepairRefreshListener.OnViewGuestHousingRepairRefresh();
            }
        }
    }

    /**
     * Resets paging and swaps in a new list before fetching page 1, which both starts over and
     * invalidates responses still in flight.
     */
    public void refreshList() {
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<>();
        getMemberRoomRepair();
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // For example after page 1 returned 10 items, reaching the end moves to page 2 and fetches
        // it; nothing happens once a short page has been seen or while a load runs.
        if (!isLoadAll && !isLoading) {
            pageIndex += 1;
            getMemberRoomRepair();
        }
    }

    public interface OnViewGuestHousingRepairRefreshListener {
        void OnViewGuestHousingRepairRefresh();
    }
}
