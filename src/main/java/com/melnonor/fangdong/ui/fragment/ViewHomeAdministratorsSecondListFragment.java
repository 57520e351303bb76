/*
 * Shows one paged list of rent orders for a date type, with paid and unpaid totals, and lets the
 * landlord open a meter-reading dialog or a bill dialog for a chosen order. Each list fetch goes
 * through getRentOrderList, whose success path stores the response, switches between list and
 * empty hint on page one, and hands off to initView. initView builds the adapter once and
 * afterwards routes pages through setData. pageIndex and isRefresh are shared state: refresh,
 * search and view recreation reset them to page one in refresh mode, while load-more increments
 * the page. An item click stores property, room and order ids that the later meter and bill
 * requests read.
 */
package com.melnonor.fangdong.ui.fragment;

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
import butterknife.OnClick;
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
import com.melnonor.fangdong.model.GetLastMeterReadingInfo;
import com.melnonor.fangdong.model.GetOneOrderDetails;
import com.melnonor.fangdong.model.GetRentOrderList;
import com.melnonor.fangdong.ui.adapter.RentOrderListAdapter;
import com.melnonor.fangdong.ui.dialog.BillInformationDialog;
import com.melnonor.fangdong.ui.dialog.MeterReadingDialog;
import com.melnonor.fangdong.util.Common;

import java.util.List;

/**
 * Receives item clicks from the order adapter and the entered readings from the meter dialog; both
 * lead to the follow-up requests below.
 */
public class ViewHomeAdministratorsSecondListFragment extends BaseFragment implements RentOrderListAdapter.RentOrderListAdapterClickListener, MeterReadingDialog.MeterReadingDialogClickListener {
    Unbinder unbinder;
    @BindView(R.id.view_home_administrators_second_list_payment)
    TextView view_home_administrators_second_list_payment;
    @BindView(R.id.view_home_administrators_second_list_waiting)
    TextView view_home_administrators_second_list_waiting;
    @BindView(R.id.view_home_administrators_second_list_recycler)
    RecyclerView view_home_administrators_second_list_recycler;
    @BindView(R.id.view_home_administrators_second_list_hint)
    TextView view_home_administrators_second_list_hint;

    /**
     * propertyId, roomId and orderId are set only by an item click and then read by the meter and
     * bill requests, so a second click replaces the ids that any later save sends.
     */
    private String dateType, propertyId, roomId, orderId;
    private MeterReadingDialog meterReadingDialog;
    private BillInformationDialog billInformationDialog;
    private RentOrderListAdapter rentOrderListAdapter;
    /**
     * pageIndex is one-based and sent as the page parameter; a page with fewer than pageSize rows
     * ends paging.
     */
    private int pageSize = 10, pageIndex = 1;
    /**
     * When true, the next handled page replaces the list instead of appending; initView clears it
     * after each handled response.
     */
    private boolean isRefresh = false;
    /**
     * Last parsed list response; overwritten by every successful list request and null before the
     * first one.
     */
    private GetRentOrderList getRentOrderList;
    private OnViewHomeAdministratorsSecondListFragmentRefreshListener onViewHomeAdministratorsSecondListFragmentRefreshListener;
    /**
     * Room filter sent as likeRoom; it stays set for later refreshes and page loads until
     * searchRentOrderList is called again.
     */
    private String roomNumber;

    /**
     * The date type travels in the arguments bundle, so it is restored with the fragment and read
     * back in onCreate.
     */
    public static ViewHomeAdministratorsSecondListFragment getInstance(String dateType) {
        ViewHomeAdministratorsSecondListFragment viewHomeAdministratorsSecondListFragment = new ViewHomeAdministratorsSecondListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DateType", dateType);
        viewHomeAdministratorsSecondListFragment.setArguments(bundle);
        return viewHomeAdministratorsSecondListFragment;
    }

    /**
     * saveMeterReading calls this listener after a successful save, so the host is expected to set
     * it before any reading is saved.
     */
    public void setOnViewHomeAdministratorsSecondListFragmentRefreshListener(OnViewHomeAdministratorsSecondListFragmentRefreshListener onViewHomeAdministratorsSecondListFragmentRefreshListener) {
        this.onViewHomeAdministratorsSecondListFragmentRefreshListener = onViewHomeAdministratorsSecondListFragmentRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dateType stays null.
        if (getArguments() != null) {
            dateType = getArguments().getString("DateType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_home_administrators_second_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        view_home_administrators_second_list_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When the view is rebuilt while the adapter survives, the old adapter is reattached and
        // the next load is marked as a page-one refresh, so its rows replace the old ones rather
        // than append.
        if (rentOrderListAdapter != null) {
            view_home_administrators_second_list_recycler.setAdapter(rentOrderListAdapter);
            pageIndex = 1;
            isRefresh = true;
        }
        // Every new view triggers a list fetch.
        getRentOrderList();
        return view;
    }

    /**
     * Applies the stored response to the views: the totals are set on each call with data, the
     * first usable response builds the adapter, and later ones go through setData.
     */
    private void initView() {
        if (getRentOrderList == null) {
            return;
        }
        view_home_administrators_second_list_payment.setText(getRentOrderList.getIsPlaySum());
        view_home_administrators_second_list_waiting.setText(getRentOrderList.getNoPlaySum());
        if ((getRentOrderList.getRentOrderList() != null && getRentOrderList.getRentOrderList().size() >= 0) || rentOrderListAdapter != null) {
            if (rentOrderListAdapter == null) {
                // The adapter is created only once; its load-more listener advances pageIndex
                // before fetching, which is why onFailure steps it back when that page fails.
                rentOrderListAdapter = new RentOrderListAdapter(getRentOrderList.getRentOrderList(), this);
                rentOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageIndex++;
                        getRentOrderList();
                    }
                });
                rentOrderListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                view_home_administrators_second_list_recycler.setAdapter(rentOrderListAdapter);
                view_home_administrators_second_list_recycler.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                // The first page decides at once whether paging can continue: with pageSize 10, a
                // page of 7 rows ends it, while 10 rows allow another request.
                if (getRentOrderList.getRentOrderList().size() < pageSize) {
                    rentOrderListAdapter.loadMoreEnd(isRefresh);
                } else {
                    rentOrderListAdapter.loadMoreComplete();
                }
            } else {
                setData(getRentOrderList.getRentOrderList());
            }
            // Cleared after handling so that later load-more pages append.
            isRefresh = false;
        }
    }

    /**
     * Merges one page into the existing adapter: a refresh replaces all rows, a normal page
     * appends, and an empty or null page appends nothing.
     */
    private void setData(List<GetRentOrderList.RentOrderList> rentOrderLists) {
        int size = rentOrderLists == null ? 0 : rentOrderLists.size();
        if (isRefresh) {
            rentOrderListAdapter.setNewData(rentOrderLists);
        } else {
            if (size > 0) {
                rentOrderListAdapter.addData(rentOrderLists);
            }
        }
        // A short page marks the end of the list; passing isRefresh as the gone flag hides the end
        // footer after a refreshed first page.
        if (size < pageSize) {
            rentOrderListAdapter.loadMoreEnd(isRefresh);
        } else {
            rentOrderListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets the bound views to null, which the list callback checks before touching
        // them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /*获取租房信息*/
    private void getRentOrderList() {
        // Builds the list request from the shared paging state; the room filter is added only when
        // non-empty, so a cleared search sends no likeRoom.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("pageSize", pageSize + "");
        requestParams.addFormDataPart("dateType", dateType);
        requestParams.addFormDataPart("page", pageIndex + "");
        if (!Common.isEmpty(roomNumber)){
            requestParams.addFormDataPart("likeRoom",roomNumber);
        }
        Log.i("erwdf", "pageSize: " + pageSize + ",dateType: " + dateType + ",likeRoom:" + roomNumber + ", URL:http://rental-api.example/landlord/get-rent-order-list");
        HttpRequest.get("http://rental-api.example/landlord/get-rent-order-list", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                Log.i("erwdf", "---->" + responseInfo.toString());
                // The body is first parsed untyped just to read status and message, then parsed
                // again with the GetRentOrderList type only on status 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetRentOrderList>>() {
                    }.getType());
                    ViewHomeAdministratorsSecondListFragment.this.getRentOrderList = (GetRentOrderList) commonResponse.getData();

                    Log.i(">>>>>>>>>", "onSuccess: " + ViewHomeAdministratorsSecondListFragment.this.getRentOrderList);

                    // The response can arrive after the views have been unbound; the data is still
                    // kept in the field, but no view is touched.
                    if (view_home_administrators_second_list_recycler == null) {
                        return;
                    }

                    // Only page one decides between list and empty hint, so an empty later page
                    // leaves the visible list in place.
                    if (ViewHomeAdministratorsSecondListFragment.this.pageIndex == 1) {
                        if (ViewHomeAdministratorsSecondListFragment.this.getRentOrderList != null && ViewHomeAdministratorsSecondListFragment.this.getRentOrderList.getRentOrderList() != null && ViewHomeAdministratorsSecondListFragment.this.getRentOrderList.getRentOrderList().size() != 0) {
                            view_home_administrators_second_list_recycler.setVisibility(View.VISIBLE);
                            view_home_administrators_second_list_hint.setVisibility(View.GONE);
                        } else {
                            view_home_administrators_second_list_recycler.setVisibility(View.GONE);
                            view_home_administrators_second_list_hint.setVisibility(View.VISIBLE);
                        }
                    }
                    initView();
                } else {
                    // Any other status shows the server message and leaves the list and paging
                    // state unchanged.
                    ToastUtils.show(commonResponse.getMsg());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo, strMsg);
                // A failed later page undoes the load-more increment: if page 3 fails, pageIndex
                // returns to 2, so a retry asks for page 3 again; a failed first page changes
                // nothing.
                if (pageIndex > 1 && rentOrderListAdapter != null) {
                    pageIndex--;
                    rentOrderListAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Restarts from page one with the new room filter; the results replace the current rows
     * through the refresh path.
     */
    public void searchRentOrderList(String roomNumber) {
        this.roomNumber=roomNumber;
        pageIndex = 1;
        isRefresh = true;
        getRentOrderList();
    }

    /*获取上一次缴费的水电音*/
    private void getLastMeterReadingInfo() {
        // Uses the ids stored by the last item click; on success the meter dialog opens with the
        // previous reading and reports entered values back through onMeterReadingDialogClick.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("roomId", roomId);
        requestParams.addFormDataPart("propertyId", propertyId);
        HttpRequest.get("http://rental-api.example/landlord/get-last-meter-reading-info", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetLastMeterReadingInfo>>() {
                    }.getType());

                    // A new dialog is made for each response, and this fragment is set as its
                    // listener so that the entered readings reach saveMeterReading.
                    meterReadingDialog = MeterReadingDialog.getInstance();
                    meterReadingDialog.setContent(getActivity(), (GetLastMeterReadingInfo) commonResponse.getData());
                    meterReadingDialog.setOnMeterReadingDialogClickListener(ViewHomeAdministratorsSecondListFragment.this);
                    meterReadingDialog.show(getFragmentManager(), "MeterReadingDialog");
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /*保存水电音*/
    private void saveMeterReading(String electricity, String water) {
        // Sends the entered readings together with the ids from the last item click.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("propertyId", propertyId);
        requestParams.addFormDataPart("roomId", roomId);
        requestParams.addFormDataPart("orderId", orderId);
        requestParams.addFormDataPart("water", water);
        requestParams.addFormDataPart("electricity", electricity);
        HttpRequest.get("http://rental-api.example/landlord/save-meter-reading", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // Only a successful save asks the host to reload; the server message is shown
                // either way.
                if (commonResponse.getStatus() == 200) {
                    onViewHomeAdministratorsSecondListFragmentRefreshListener.onViewHomeAdministratorsSecondListFragmentRefresh();
                }
                ToastUtils.show(commonResponse.getMsg());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo, strMsg);
            }
        });
    }


    //刷新所有信息
    public void refresh() {
        // Same reset as a search, but the current room filter is kept.
        pageIndex = 1;
        isRefresh = true;
        getRentOrderList();
    }

    /*获取订单账单详情*/
    private void getOneOrderDetails() {
        // Fetches the bill for the order stored by the last item click and shows it in a dialog;
        // unlike the meter dialog, no listener is attached.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("propertyId", propertyId);
        requestParams.addFormDataPart("roomId", roomId);
        requestParams.addFormDataPart("orderId", orderId);

        HttpRequest.get("http://rental-api.example/landlord/get-one-order-details", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetOneOrderDetails>>() {
                    }.getType());

                    billInformationDialog = BillInformationDialog.getInstance();
                    billInformationDialog.setContent(getActivity(), (GetOneOrderDetails) commonResponse.getData());
                    billInformationDialog.show(getFragmentManager(), "MeterReadingDialog");

                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    @Override
    public void onRentOrderListAdapterClick(String propertyId, String roomId, String orderId, int type) {
        // The ids are stored before dispatch because the request methods read them from fields
        // rather than from parameters.
        this.propertyId = propertyId;
        this.roomId = roomId;
        this.orderId = orderId;
        // Type 0 opens the meter reading and type 1 the bill; any other value only stores the ids.
        if (type == 0) {
            getLastMeterReadingInfo();
        } else if (type == 1) {
            getOneOrderDetails();
        }
    }

    @Override
    public void onMeterReadingDialogClick(String electricity, String water) {
        saveMeterReading(electricity, water);//保存水电音
    }

    /**
     * Implemented by the host to reload after a reading has been saved.
     */
    public interface OnViewHomeAdministratorsSecondListFragmentRefreshListener {
        void onViewHomeAdministratorsSecondListFragmentRefresh();
    }
}
