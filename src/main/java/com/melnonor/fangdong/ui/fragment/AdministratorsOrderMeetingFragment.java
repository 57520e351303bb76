/*
 * Shows a landlord's room reservations for one status as a paged list inside a scroll view.
 * refresh() resets the page to 1, clears the end flag, replaces the list and requests a page.
 * onScrollToEnd asks for the next page when no request is pending and the last page has not been
 * seen. Each successful page is appended to the shared list, and initView either creates the
 * adapter or hands it the grown list. A response whose list was replaced by a later refresh() is
 * ignored, so pages from an old load never mix into a new list.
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
import com.melnonor.fangdong.model.GetRoomReservationList;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsOrderMeetingDetailActivity;
import com.melnonor.fangdong.ui.adapter.AdministratorsOrderMeetingAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订管理
 */
public class AdministratorsOrderMeetingFragment extends BaseFragment implements CustomScrollView.OnScrollChangeListener {

    /**
     * Reports reaching its start or its end to this fragment, and reaching the end drives paging.
     */
    @BindView(R.id.fragment_administrators_order_meeting_list_scroll)
    CustomScrollView fragment_administrators_order_meeting_list_scroll;
    @BindView(R.id.fragment_administrators_order_meeting_list_view)
    NoneScrollListView fragment_administrators_order_meeting_list_view;
    @BindView(R.id.fragment_administrators_order_meeting_list_hint)
    TextView fragment_administrators_order_meeting_list_hint;
    Unbinder unbinder;

    private AdministratorsOrderMeetingAdapter administratorsOrderMeetingAdapter;
    /**
     * Holds every page loaded since the last refresh(). refresh() replaces it with a new list, and
     * that change of identity is how responses still in flight are recognised as stale.
     */
    private List<GetRoomReservationList> getRoomReservationListList;

    /**
     * One-based page number of the most recent request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int status;
    /**
     * Set once a page shorter than pageSize arrives, and cleared by refresh().
     */
    private boolean isLoadAll = false;
    /**
     * True from the start of a request until its matching response or failure, so onScrollToEnd
     * cannot issue overlapping requests.
     */
    private boolean isLoading = false;

    private OnAdministratorsOrderMeetingFragmentRefreshListener onAdministratorsOrderMeetingFragmentRefreshListener;

    public AdministratorsOrderMeetingFragment() {
    }

    /**
     * The status travels in a Bundle so that it survives fragment recreation, which calls only the
     * empty constructor.
     */
    public static AdministratorsOrderMeetingFragment getInstance(int status) {
        AdministratorsOrderMeetingFragment administratorsOrderMeetingFragment = new AdministratorsOrderMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        administratorsOrderMeetingFragment.setArguments(bundle);
        return administratorsOrderMeetingFragment;
    }

    public void setOnAdministratorsOrderMeetingFragmentRefreshListener(OnAdministratorsOrderMeetingFragmentRefreshListener onAdministratorsOrderMeetingFragmentRefreshListener) {
        this.onAdministratorsOrderMeetingFragmentRefreshListener = onAdministratorsOrderMeetingFragmentRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("Status");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_order_meeting_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The listener is registered before the first load, so scrolling can request further pages
        // once items are shown.
        fragment_administrators_order_meeting_list_scroll.setOnScrollChangeListener(this);
        // A newly inflated view has a list view with no adapter, so the old adapter is dropped and
        // initView builds a fresh one.
        administratorsOrderMeetingAdapter = null;
        refresh();
        return view;
    }

    private void getRoomReservationList() {
        // Captures the list this request belongs to; the callbacks compare it with the current
        // field to detect an intervening refresh().
        final List<GetRoomReservationList> requestList = getRoomReservationListList;
        isLoading = true;
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", status);
        // Example: after refresh() and two loads from onScrollToEnd, page is 3 with pageSize 10.
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);

        HttpRequest.get("https://api.rental-service.example/landlord/get-room-reservation-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // A stale response returns before touching isLoading, because a newer request now
                // owns that flag.
                if (requestList != getRoomReservationListList) {
                    return;
                }
                isLoading = false;
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetRoomReservationList>>>() {
                    }.getType());
                    List<GetRoomReservationList> getRoomReservationListList1 = (List<GetRoomReservationList>) commonResponse.getData();
                    // A short page means there is nothing more to load
                    if (getRoomReservationListList1.size() < pageSize) {
                        // With 10 per page, a page of 7 items sets this flag, and later scroll-end
                        // events send no request. A full page of 10 leaves it false, so one more
                        // request follows.
                        isLoadAll = true;
                    }
                    // Appends rather than replaces; refresh() emptied the list before page 1 was
                    // requested.
                    getRoomReservationListList.addAll(getRoomReservationListList1);
                    // View updates are skipped once the views are unbound, but the data is still
                    // appended.
                    if (fragment_administrators_order_meeting_list_scroll != null) {
                        initView();
                    }
                } else {
                    // A non-200 status only shows the message; pageIndex keeps the value it was
                    // requested with.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // Only the request that owns the current list may clear isLoading and step the
                // page back.
                if (requestList == getRoomReservationListList) {
                    isLoading = false;
                    // Stepping back makes the next scroll-end retry the same page, for example 3
                    // back to 2 and then up to 3 again. Page 1 is never decremented.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
            }
        });
    }

    private void initView() {
        // Right after refresh() the list is empty, so the hint shows until a page with items
        // arrives.
        if (getRoomReservationListList != null && getRoomReservationListList.size() != 0) {
            fragment_administrators_order_meeting_list_scroll.setVisibility(View.VISIBLE);
            fragment_administrators_order_meeting_list_hint.setVisibility(View.GONE);
            // The adapter is created once per view. After refresh() it is given the new list on the next
            // successful load.
            if (administratorsOrderMeetingAdapter == null) {
                administratorsOrderMeetingAdapter = new AdministratorsOrderMeetingAdapter(getActivity(), getRoomReservationListList);
                fragment_administrators_order_meeting_list_view.setAdapter(administratorsOrderMeetingAdapter);
                fragment_administrators_order_meeting_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AdministratorsOrderMeetingDetailActivity.class);
                        // Positions index the list accumulated across all loaded pages.
                        intent.putExtra("GetRoomReservationList", (Parcelable) getRoomReservationListList.get(position));
                        // 122 ties this launch to the check in onActivityResult.
                        startActivityForResult(intent, 122);
                    }
                });
            } else {
                administratorsOrderMeetingAdapter.LoadData(getRoomReservationListList);
                administratorsOrderMeetingAdapter.notifyDataSetChanged();
            }
        } else {
            fragment_administrators_order_meeting_list_scroll.setVisibility(View.GONE);
            fragment_administrators_order_meeting_list_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void refresh() {
        // State is reset and the list replaced before the request, so any older response still in
        // flight sees a different list and is dropped.
        pageIndex = 1;
        isLoadAll = false;
        getRoomReservationListList = new ArrayList<>();
        // Starts a request even if isLoading is already true; the older request becomes stale
        // through the list check.
        getRoomReservationList();
    }

    /**
     * Reaching the top of the scroll view does nothing.
     */
    @Override
    public void onScrollToStart() {

    }

    /**
     * pageIndex advances before the response arrives, so each call here, unless a request is
     * pending, requests the following page.
     */
    @Override
    public void onScrollToEnd() {
        if (!isLoadAll && !isLoading) {
            pageIndex++;
            getRoomReservationList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK return from the detail activity started with 122 notifies the listener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 122:
                    onAdministratorsOrderMeetingFragmentRefreshListener.onAdministratorsOrderMeetingFragmentRefresh();
                    break;
            }
        }
    }

    /**
     * Implemented by the host. This fragment does not reload itself when it sends this
     * notification.
     */
    public interface OnAdministratorsOrderMeetingFragmentRefreshListener {
        void onAdministratorsOrderMeetingFragmentRefresh();
    }
}
