/*
 * Shows one status page of the user's room reservations, fetched with the token passed in, and
 * reloads or extends that page as needed. refreshList resets paging and swaps in a new dataList
 * before fetching page 1. onScrollToEnd fetches the next page unless everything is loaded or a
 * request is already running. Each request remembers the list it was started for and ignores its
 * response once that list has been replaced. Successful pages are appended and shown by initView.
 * Cancel and delete call the server and, on success, ask the registered listener to refresh. That
 * listener must be set before either of those succeeds, because it is called without a null check.
 */
package com.melnonor.fangdong.ui.fragment.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberReservationList;
import com.melnonor.fangdong.ui.activity.guest.GuestHouseDetailsActivity;
import com.melnonor.fangdong.ui.adapter.AppointmentRecordsListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One status page of the appointment records opened from a push. It works as
 * GuestAppointmentRecordsFragment does, with the pushed token in place of the session's.
 */
public class PushAppointmentRecordsFragment extends BaseFragment implements AppointmentRecordsListAdapter.OnAppointmentRecordsListAdapterListener, CustomScrollView.OnScrollChangeListener{

    @BindView(R.id.view_guest_appointment_records_scroll)
    CustomScrollView view_guest_appointment_records_scroll;
    @BindView(R.id.view_guest_appointment_records_list)
    NoneScrollListView view_guest_appointment_records_list;
    @BindView(R.id.view_guest_appointment_records_hint)
    TextView view_guest_appointment_records_hint;

    /**
     * Sent to the server as the "status" parameter; it selects which reservations this page lists.
     */
    private int type;
    private String token;
    /**
     * One-based page number: refreshList resets it to 1 and onScrollToEnd increments it before
     * each further request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    Unbinder unbinder;

    /**
     * isLoadAll is set once a page returns fewer than pageSize items. isLoading blocks a new
     * scroll-triggered request while one is in flight.
     */
    private boolean isLoadAll = false;
    private boolean isLoading = false;

    /**
     * Replaced rather than cleared on refresh. Its identity is what lets a response recognize that
     * it belongs to an older list.
     */
    private List<GetMemberReservationList> dataList;
    private AppointmentRecordsListAdapter appointmentRecordsListAdapter;

    private OnPushAppointmentRecordsFragmentRefreshListener onPushAppointmentRecordsFragmentRefreshListener;

    public static PushAppointmentRecordsFragment getInstance(int type, String token){
        PushAppointmentRecordsFragment pushAppointmentRecordsFragment = new PushAppointmentRecordsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        bundle.putString("Token", token);
        pushAppointmentRecordsFragment.setArguments(bundle);

        return pushAppointmentRecordsFragment;
    }

    /**
     * The setter's name says Guest, but it stores the push listener that cancel and delete call
     * back.
     */
    public void setOnGuestAppointmentRecordsFragmentRefreshListener(OnPushAppointmentRecordsFragmentRefreshListener onPushAppointmentRecordsFragmentRefreshListener){
        this.onPushAppointmentRecordsFragmentRefreshListener = onPushAppointmentRecordsFragmentRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null){
            type = getArguments().getInt("Type");
            token = getArguments().getString("Token");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_guest_appointment_records, container, false);

        unbinder = ButterKnife.bind(this, view);

        view_guest_appointment_records_scroll.setOnScrollChangeListener(this);
        // Dropping the old adapter makes initView create a new one for the list view just
        // inflated.
        appointmentRecordsListAdapter = null;

        // Every view creation loads page 1 afresh.
        refreshList();

        return view;
    }

    private void getMemberReservationList(){
        // Captures the list this request belongs to. If refreshList runs while page 2 is in
        // flight, dataList is a new object, so the page 2 response fails the identity check and
        // neither touches the new list nor clears isLoading.
        final List<GetMemberReservationList> requestList = dataList;
        isLoading = true;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("status", type);
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);

        HttpRequest.get("http://rental-api.example/user/get-member-reservation-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);

                if (requestList != dataList){
                    return;
                }
                // Cleared before the status is checked, so a non-200 reply still lets the next
                // scroll start a new request.
                isLoading = false;

                // The body is parsed once untyped to read status and message, then again with the
                // list type only when the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {}.getType());
                if (commonResponse.getStatus() == 200){
                    CommonResponse<List<GetMemberReservationList>> getMemberReservationListCommonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<GetMemberReservationList>>>() {}.getType());
                    // A short page means there is nothing more to load
                    if (getMemberReservationListCommonResponse.getData().size() < pageSize){
                        // With pageSize 10, a page of 7 items sets isLoadAll. A full page of 10
                        // leaves it false, and the next scroll requests another page that may come
                        // back empty.
                        isLoadAll = true;
                    }

                    // The scroll field is nulled on unbind, so a response arriving after onDestroy
                    // stops here without updating the list or the UI.
                    if (view_guest_appointment_records_scroll == null){
                        return;
                    }

                    // The page is appended to dataList, the same list object that was handed to
                    // the adapter.
                    dataList.addAll(getMemberReservationListCommonResponse.getData());

                    initView();
                }else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                // Only a failure for the current list clears isLoading; a failure for a replaced
                // list leaves the newer request's flag alone.
                if (requestList == dataList){
                    isLoading = false;
                }

                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null){
            unbinder.unbind();
        }
    }

    private void initView(){
        // An empty or missing list hides the scroll view and shows the hint instead.
        if (dataList != null && dataList.size() != 0){
            view_guest_appointment_records_scroll.setVisibility(View.VISIBLE);
            view_guest_appointment_records_hint.setVisibility(View.GONE);

            // The first non-empty load creates and attaches the adapter; later loads pass the list
            // through LoadData and then notify the adapter.
            if (appointmentRecordsListAdapter == null){
                appointmentRecordsListAdapter = new AppointmentRecordsListAdapter(getActivity(), dataList, this);

                view_guest_appointment_records_list.setAdapter(appointmentRecordsListAdapter);
            }else {
                appointmentRecordsListAdapter.LoadData(dataList);
                appointmentRecordsListAdapter.notifyDataSetChanged();
            }
        }else {
            view_guest_appointment_records_scroll.setVisibility(View.GONE);
            view_guest_appointment_records_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRoomDetails(int position) {
        Intent intent = new Intent(getActivity(), GuestHouseDetailsActivity.class);
        // position indexes dataList, the list the adapter was given, so both refer to the same
        // record.
        intent.putExtra("PropertyId", dataList.get(position).getFk_property_id());
        intent.putExtra("RoomId", dataList.get(position).getFk_property_room_id());
        startActivity(intent);
    }

    @Override
    public void onEvaluate(int position) {

    }

    @Override
    public void onPhone(int position) {

    }

    @Override
    public void onMessage(int position) {

    }

    @Override
    public void onCancelReservation(int position) {
        // Positions at or past the end of the list, for example from a replaced list, are ignored.
        if (dataList != null && position < dataList.size()){
            RequestParams requestParams = new RequestParams();
            requestParams.addFormDataPart("token", token);
            requestParams.addFormDataPart("reservationId", dataList.get(position).getPk_room_reservatio_id());

            HttpRequest.get("http://rental-api.example/user/cancel-room-reservation", requestParams, new StringHttpRequestCallback(){
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                protected void onSuccess(String data) {
                    super.onSuccess(data);

                    CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {}.getType());
                    ToastUtils.show(commonResponse.getMsg());
                    if (commonResponse.getStatus() == 200){
                        // On success the refresh itself is left to the listener's owner; on any
                        // other status only the message is shown.
                        onPushAppointmentRecordsFragmentRefreshListener.onPushAppointmentRecordsFragmentRefresh();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);

                    Common.netBackError(errorCode, msg);
                }
            });
        }
    }

    @Override
    public void onDeleteRecords(int position) {
        // Same bounds rule as cancel: a position beyond dataList sends no request.
        if (dataList != null && position < dataList.size()){
            RequestParams requestParams = new RequestParams();
            requestParams.addFormDataPart("token", token);
            requestParams.addFormDataPart("reservationId", dataList.get(position).getPk_room_reservatio_id());

            HttpRequest.get("http://rental-api.example/user/delete-room-reservation", requestParams, new StringHttpRequestCallback(){
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                protected void onSuccess(String data) {
                    super.onSuccess(data);

                    CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {}.getType());
                    ToastUtils.show(commonResponse.getMsg());
                    if (commonResponse.getStatus() == 200){
                        onPushAppointmentRecordsFragmentRefreshListener.onPushAppointmentRecordsFragmentRefresh();
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);

                    Common.netBackError(errorCode, msg);
                }
            });
        }
    }

    /**
     * Starts over at page 1 with a new list object, which also invalidates any response still
     * pending for the old list.
     */
    public void refreshList(){
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<>();

        getMemberReservationList();
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // Example: with isLoadAll false, isLoading false and pageIndex 1, the index becomes 2 and
        // page 2 is requested. While that request runs, further scrolls do nothing.
        if (!isLoadAll && !isLoading){
            pageIndex++;

            getMemberReservationList();
        }
    }

    /**
     * Implemented by whoever owns this page, so a successful cancel or delete can make it reload.
     */
    public interface OnPushAppointmentRecordsFragmentRefreshListener{
        void onPushAppointmentRecordsFragmentRefresh();
    }
}
