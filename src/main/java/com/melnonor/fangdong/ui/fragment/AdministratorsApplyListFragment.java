/*
 * Shows one paged list of applications, filtered by the type and status passed to getInstance, and
 * lets the landlord act on them. onCreateView starts the first fetch, and each successful reply
 * goes to initView. initView either shows the empty hint, builds the adapter once, or hands later
 * pages to setData. pageIndex and isRefresh are shared across these steps and decide whether data
 * is appended or replaced. Clicking an item opens either a check-in dialog, whose refuse and adopt
 * actions post an update, or the withdrawal screen. Each finished action is reported through the
 * refresh listener, and refresh() restarts at page one.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetCheckInApplication;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsApplicationRentWithdrawalActivity;
import com.melnonor.fangdong.ui.adapter.AdministratorsApplyListAdapter;
import com.melnonor.fangdong.ui.dialog.AdministratorsCheckInApplyDialog;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * 房东系统 房东--申请管理 申请列表界面
 */
public class AdministratorsApplyListFragment extends BaseFragment implements AdministratorsApplyListAdapter.OnAdministratorsApplyListAdapterClickListener {


    @BindView(R.id.fragment_administrators_apply_list_recycler)
    RecyclerView fragment_administrators_apply_list_recycler;
    @BindView(R.id.fragment_administrators_apply_list_hint)
    TextView fragment_administrators_apply_list_hint;

    Unbinder unbinder;

    /**
     * Created lazily by initView on the first non-empty page and reused afterwards.
     */
    private AdministratorsApplyListAdapter administratorsApplyListAdapter;

    /**
     * Holds only the most recent page from the server, because each successful fetch replaces it.
     */
    private List<GetCheckInApplication> getCheckInApplicationList;

    private int type;//区分 租客入住申请(1)， 租客退租申请(2)(默认(0))
    /**
     * Sent unchanged as the status filter of every list request; like type, it comes from the
     * fragment arguments.
     */
    private int status;
    private int pageIndex = 1;//当前页数
    private int pageSize = 10;// 每页条数

    /**
     * Must be set by the host before any update can succeed, since it is called without a null
     * check after a successful update or a returned withdrawal screen.
     */
    OnAdministratorsApplyListFragmentRefreshListener onAdministratorsApplyListFragmentRefreshListener;

    private AdministratorsCheckInApplyDialog administratorsCheckInApplyDialog;

    public void setOnAdministratorsApplyListFragmentRefreshListener(OnAdministratorsApplyListFragmentRefreshListener onAdministratorsApplyListFragmentRefreshListener) {
        this.onAdministratorsApplyListFragmentRefreshListener = onAdministratorsApplyListFragmentRefreshListener;
    }

    /**
     * Stores type and status under the keys Type and Status, which onCreate reads back, so the
     * values survive the fragment being recreated from its arguments.
     */
    public static AdministratorsApplyListFragment getInstance(int type, int status) {
        AdministratorsApplyListFragment administratorsApplyListFragment = new AdministratorsApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        bundle.putInt("Status", status);
        administratorsApplyListFragment.setArguments(bundle);
        return administratorsApplyListFragment;
    }

    private String TAG = "AdministratorsApplyListFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type and status stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
            status = getArguments().getInt("Status");
        }
        Log.i(TAG, "onCreate: " + type + "," + status);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_apply_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        fragment_administrators_apply_list_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first page is requested only once the views are bound, because initView needs them.
        getCheckInApplication();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        // The hint replaces the list only when page 1 comes back empty, for example a first page
        // with 0 items; an empty later page goes to setData instead, which just ends loading.
        if ((getCheckInApplicationList == null || getCheckInApplicationList.size() == 0) && pageIndex == 1) {
            fragment_administrators_apply_list_hint.setVisibility(View.VISIBLE);
            fragment_administrators_apply_list_recycler.setVisibility(View.GONE);
        } else {
            fragment_administrators_apply_list_hint.setVisibility(View.GONE);
            fragment_administrators_apply_list_recycler.setVisibility(View.VISIBLE);
            // The adapter is created with the first page's list, and later pages go through
            // setData.
            if (administratorsApplyListAdapter == null) {
                administratorsApplyListAdapter = new AdministratorsApplyListAdapter(getActivity(), getCheckInApplicationList, this);
                // Reaching the end of the list advances to the next page and fetches it; onFailure
                // steps pageIndex back if that request fails.
                administratorsApplyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageIndex += 1;
                        getCheckInApplication();
                    }
                });
                administratorsApplyListAdapter.openLoadAnimation(3);
                fragment_administrators_apply_list_recycler.setAdapter(administratorsApplyListAdapter);
                fragment_administrators_apply_list_recycler.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });

                // A short page means no more data. With pageSize 10, a first page of 7 items ends
                // loading, while 10 items leaves load-more open for page 2.
                if (getCheckInApplicationList.size() < pageSize) {
                    administratorsApplyListAdapter.loadMoreEnd(isRefresh);
                } else {
                    administratorsApplyListAdapter.loadMoreComplete();
                }

            } else {
                setData(getCheckInApplicationList);

            }
            // Clears the flag set by refresh so that later pages are appended.
            isRefresh = false;
        }
    }

    /**
     * True between refresh() and the next shown page; while it is set, setData replaces the data
     * rather than appending.
     */
    private boolean isRefresh = false;

    private void setData(List<GetCheckInApplication> data) {
        // A null list counts as 0 items, which ends load-more.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the page replaces everything shown, so items from older pages do not
            // remain.
            administratorsApplyListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                administratorsApplyListAdapter.addData(data);
            }
        }

        // Uses the same page-size rule as initView and passes isRefresh on to loadMoreEnd.
        if (size < pageSize) {
            administratorsApplyListAdapter.loadMoreEnd(isRefresh);
        } else {
            administratorsApplyListAdapter.loadMoreComplete();
        }

    }

    /**
     * Requests page pageIndex with the current filters and shows the reply through initView, so
     * callers set pageIndex and isRefresh before calling.
     */
    private void getCheckInApplication() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("type", type);
        params.addFormDataPart("status", status);
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);

        Log.i(TAG, "type:" + type + ", status:" + status + ", page:" + pageIndex + ",pageSize:" + pageSize);
        HttpRequest.get("http://api.rental-service.example/landlord/get-checkin-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Log.i(TAG, "s:" + s.toString());
                // The reply is parsed first without a data type just to read its status; only a
                // 200 is parsed again as a list of applications.
                CommonResponse commonResponse1 = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse1.getStatus() == 200) {
                    CommonResponse<List<GetCheckInApplication>> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetCheckInApplication>>>() {
                    }.getType());
                    getCheckInApplicationList = commonResponse.getData();
                    // The reply can arrive after the view is gone, and initView touches bound
                    // views, so it is skipped then.
                    if (getView() != null) {
                        initView();
                    }
                } else {
                    ToastUtils.show(commonResponse1.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // Only a failed load-more is undone: pageIndex steps back so the retry asks for
                // the same page. For example, a failed page 3 leaves pageIndex at 2, and the retry
                // increments it to 3 again. A failed first page changes nothing.
                if (pageIndex > 1 && administratorsApplyListAdapter != null) {
                    pageIndex--;
                    administratorsApplyListAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onAdministratorsApplyListAdapterClick(GetCheckInApplication item) {
        // Type 1 opens the check-in dialog and type 2 opens the withdrawal screen; any other type
        // ignores the click.
        if (type == 1) {
            administratorsCheckInApplyDialog = AdministratorsCheckInApplyDialog.getInstance();
            administratorsCheckInApplyDialog.setContent(getActivity(), item);
            administratorsCheckInApplyDialog.setOnAdministratorsCheckInApplyDialogClickListener(new AdministratorsCheckInApplyDialog.OnAdministratorsCheckInApplyDialogClickListener() {
                @Override
                public void refuse(GetCheckInApplication getCheckInApplication) {
                    // Each dialog action sends its update and closes the dialog without waiting
                    // for the reply.
                    updateCheckInApplication(getCheckInApplication);
                    administratorsCheckInApplyDialog.dismiss();
                }

                @Override
                public void adopt(GetCheckInApplication getCheckInApplication, String water, String electric) {
                    updateCheckInApplication(getCheckInApplication, water, electric);
                    administratorsCheckInApplyDialog.dismiss();

                }
            });
            administratorsCheckInApplyDialog.show(getFragmentManager(), "AdministratorsCheckInApplyDialog");
        } else if (type == 2) {
            Intent intent = new Intent(getActivity(), AdministratorsApplicationRentWithdrawalActivity.class);
            intent.putExtra("GetCheckInApplication", item);
            // Request code 121 is matched again in onActivityResult.
            startActivityForResult(intent, 121);

        }
    }

    /**
     * Refuses a check-in application by sending status 3 with type 1 and the application id. The
     * reply message is always shown, and only a 200 reply asks the host to refresh.
     */
    private void updateCheckInApplication(GetCheckInApplication getCheckInApplication) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", "3");
        params.addFormDataPart("applicId", getCheckInApplication.getPk_property_room_application_id());
        params.addFormDataPart("type", "1");

        HttpRequest.get("http://api.rental-service.example/landlord/update-check-in-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());

                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    onAdministratorsApplyListFragmentRefreshListener.onRefresh();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);

            }
        });
    }

    /**
     * Approves a check-in application with status 2 and adds the water and electricity readings
     * entered in the dialog; the reply is handled as in the refusal.
     */
    private void updateCheckInApplication(final GetCheckInApplication getCheckInApplication, final String water, final String electric) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("status", "2");
        Log.i(TAG, "updateCheckInApplication: " + getCheckInApplication.toString());
        params.addFormDataPart("applicId", getCheckInApplication.getPk_property_room_application_id());
        params.addFormDataPart("type", "1");
        params.addFormDataPart("water", water);
        params.addFormDataPart("electricity", electric);

        HttpRequest.get("http://api.rental-service.example/landlord/update-check-in-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Log.i("sdfsdfdsfer", "URL:http://api.rental-service.example/landlord/update-check-in-applicationonSuccess: updateCheckInApplication" + s +
                        " ,applicId:" + getCheckInApplication.getPk_property_room_application_id() + ", water:" + water + ", electricity:" + electric);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());

                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    onAdministratorsApplyListFragmentRefreshListener.onRefresh();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Log.i(TAG, "onFailure: updateCheckInApplication" + msg);
                Common.netBackError(errorCode, msg);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a withdrawal screen that finished with RESULT_OK triggers a refresh; cancelling
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 121) {
                onAdministratorsApplyListFragmentRefreshListener.onRefresh();
            }
        }
    }

    /**
     * Restarts from page 1 and marks the next result as a replacement, so the adapter's data is
     * swapped rather than extended; if no adapter exists yet, initView creates it.
     */
    public void refresh() {
        pageIndex = 1;
        isRefresh = true;
        getCheckInApplication();
    }

    /**
     * Implemented by the host to reload after an application has been handled.
     */
    public interface OnAdministratorsApplyListFragmentRefreshListener {
        public void onRefresh();
    }
}
