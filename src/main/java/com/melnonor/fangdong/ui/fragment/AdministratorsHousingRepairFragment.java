/*
 * Shows a landlord's repair requests filtered by one status value. getInstance stores the status
 * in the arguments, onCreate reads it back, and onCreateView binds the views and starts a GET
 * request with the app token and that status. A response with status 200 is parsed a second time
 * as a list of GetLandlordRoomRepair and passed to initView, which shows either the list or the
 * hint text. Tapping an item opens the detail activity with request code 123. When that activity
 * returns RESULT_OK, the fragment notifies the registered refresh listener instead of reloading
 * itself, and refresh() repeats the fetch on demand.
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
import android.widget.ListView;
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
import com.melnonor.fangdong.model.GetLandlordRoomRepair;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHousingRepairDetailActivity;
import com.melnonor.fangdong.ui.adapter.AdministratorsHousingRepairAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 维修管理
 */
public class AdministratorsHousingRepairFragment extends BaseFragment {
    @BindView(R.id.fragment_administrators_housing_repair_list_view)
    ListView fragment_administrators_housing_repair_list_view;
    @BindView(R.id.fragment_administrators_housing_repair_list_hint)
    TextView fragment_administrators_housing_repair_list_hint;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    private AdministratorsHousingRepairAdapter administratorsHousingRepairAdapter;
    /**
     * Replaced on each successful load. Item clicks read from this field, so they always see the
     * latest list.
     */
    private List<GetLandlordRoomRepair> getLandlordRoomRepairList;

    /**
     * Stays 0 when no arguments were set, because onCreate reads it only when getArguments() is
     * non-null.
     */
    private int status;
    /**
     * Used in onActivityResult, so it has to be set through the setter before a detail activity
     * can return RESULT_OK.
     */
    private OnAdministratorsHousingRepairFragmentRefreshListener onAdministratorsHousingRepairFragmentRefreshListener;

    public AdministratorsHousingRepairFragment() {
    }

    /**
     * Passing the status through a Bundle keeps it across fragment recreation, which calls only
     * the empty constructor.
     */
    public static AdministratorsHousingRepairFragment getInstance(int status) {
        AdministratorsHousingRepairFragment administratorsHousingRepairFragment = new AdministratorsHousingRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        administratorsHousingRepairFragment.setArguments(bundle);
        return administratorsHousingRepairFragment;
    }

    public void setOnAdministratorsHousingRepairFragmentRefreshListener(OnAdministratorsHousingRepairFragmentRefreshListener onAdministratorsHousingRepairFragmentRefreshListener) {
        this.onAdministratorsHousingRepairFragmentRefreshListener = onAdministratorsHousingRepairFragmentRefreshListener;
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
        // Binding has to happen before the request starts, because initView checks the bound list
        // view.
        View view = inflater.inflate(R.layout.fragment_administrators_housing_repair_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        getLandlordRoomRepair();
        return view;
    }

    private void getLandlordRoomRepair() {
        RequestParams params = new RequestParams();
        // Token and status are sent as form parts of a GET request; a status of 0 is sent when no
        // argument was given.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", status);

        HttpRequest.get("https://api.rental-service.example/landlord/get-landlord-room-repair", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // The body is first parsed as a raw CommonResponse only to read the status and
                // message. Only on 200 is it parsed again with the full generic type, so that
                // getData yields a list of GetLandlordRoomRepair.
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<List<GetLandlordRoomRepair>>>() {
                    }.getType());
                    // Unchecked cast. The list can be null when the response carries no data, and
                    // initView treats that like an empty list.
                    getLandlordRoomRepairList = (List<GetLandlordRoomRepair>) commonResponse.getData();
                    initView();
                } else {
                    // Any non-200 status leaves the previous list and views unchanged and only
                    // shows the server message.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures go to the shared error handler, and the view state stays as it
                // was.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initView() {
        // The response can arrive after onDestroy unbound the views, which leaves this field null;
        // returning here avoids touching views that no longer exist.
        if (fragment_administrators_housing_repair_list_view == null) {
            return;
        }
        // A null or empty list hides the list view and shows the hint instead.
        if (getLandlordRoomRepairList != null && getLandlordRoomRepairList.size() != 0) {
            fragment_administrators_housing_repair_list_view.setVisibility(View.VISIBLE);
            fragment_administrators_housing_repair_list_hint.setVisibility(View.GONE);
            // The adapter and item listener are set up whenever the list view has none. Later loads
            // hand the new list to the existing adapter.
            if (administratorsHousingRepairAdapter == null || fragment_administrators_housing_repair_list_view.getAdapter() == null) {
                administratorsHousingRepairAdapter = new AdministratorsHousingRepairAdapter(getActivity(), getLandlordRoomRepairList);
                fragment_administrators_housing_repair_list_view.setAdapter(administratorsHousingRepairAdapter);
                fragment_administrators_housing_repair_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AdministratorsHousingRepairDetailActivity.class);
                        // Each item has to be Parcelable. The position indexes the current list,
                        // which matches the adapter's data after LoadData.
                        intent.putExtra("GetLandlordRoomRepair", (Parcelable) getLandlordRoomRepairList.get(position));
                        // 123 ties this launch to the check in onActivityResult.
                        startActivityForResult(intent, 123);
                    }
                });
            } else {
                administratorsHousingRepairAdapter.LoadData(getLandlordRoomRepairList);
                administratorsHousingRepairAdapter.notifyDataSetChanged();
            }
        } else {
            fragment_administrators_housing_repair_list_view.setVisibility(View.GONE);
            fragment_administrators_housing_repair_list_hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Clears the bound fields, and that is what makes initView's null check ignore late
            // responses.
            unbinder.unbind();
        }
    }

    /**
     * Reloads the whole list with the same status; there is no paging here.
     */
    public void refresh() {
        getLandlordRoomRepair();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK return from the detail activity started with 123 triggers the listener;
        // other results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 123:
                    onAdministratorsHousingRepairFragmentRefreshListener.onAdministratorsHousingRepairFragmentRefresh();
                    break;
            }
        }
    }

    /**
     * Implemented by the host. The fragment does not reload itself when it sends this
     * notification.
     */
    public interface OnAdministratorsHousingRepairFragmentRefreshListener {
        void onAdministratorsHousingRepairFragmentRefresh();
    }
}
