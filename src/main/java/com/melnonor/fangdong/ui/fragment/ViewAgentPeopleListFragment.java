/*
 * Shows a broker's customer list in pages and lets the user filter it through one shared popup.
 * customersList sends the token, the page and every non-empty filter field; its callback appends
 * rows and initView redraws them. Pull-to-refresh and every filter change go through onRefresh,
 * which restarts at page 1, while onScrollToEnd asks for the next page. The popup has three
 * panels: a customer type list, price, area and rent inputs, and tag groups. Type options and tag
 * groups are fetched on the first tap of their button, and the tag groups need getMore to finish
 * before getAgencyStaff adds the store and staff groups.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.CustomersConfig;
import com.melnonor.fangdong.model.CustomersList;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.StoreListModel;
import com.melnonor.fangdong.ui.activity.agent.AgentCustomerDemandActivity;
import com.melnonor.fangdong.ui.adapter.AgentCustomerDemandListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectAgentPeopleTypeAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

//经纪人客源列表
public class ViewAgentPeopleListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CustomScrollView.OnScrollChangeListener, SelectAgentMoreListAdapter.OnTagChangeListener, SelectAgentPeopleTypeAdapter.SelectAgentPeopleTypeAdapterCheckedChangeListener {
    @BindView(R.id.view_agent_people_list_hint)                                         //空提示
            TextView view_agent_people_list_hint;
    @BindView(R.id.view_agent_people_list_swipe)                                        //下拉刷新控件
            SwipeRefreshLayout view_agent_people_list_swipe;
    @BindView(R.id.view_agent_people_list_scroll)                                       //自定义滑动控件
            CustomScrollView view_agent_people_list_scroll;
    /**
     * The list sits inside the custom scroll view, and that view's end-of-scroll callback drives
     * paging rather than the list itself.
     */
    @BindView(R.id.fragment_home_agent_third_list)                                      //列表控件
            NoneScrollListView fragment_home_agent_third_list;
    /**
     * The popup is anchored below this row by showAsDropDown, whichever of the three buttons was
     * tapped.
     */
    @BindView(R.id.view_agent_people_list_select)                                       //类型选择
            LinearLayout view_agent_people_list_select;
    @BindView(R.id.view_agent_people_list_type)                                         //类型
            DrawableRightCenterTextView view_agent_people_list_type;
    @BindView(R.id.view_agent_people_list_money)                                        //价格
            DrawableRightCenterTextView view_agent_people_list_money;
    @BindView(R.id.view_agent_people_list_more)                                         //更多
            DrawableRightCenterTextView view_agent_people_list_more;
    /**
     * Built on the first non-empty result and reused after that; onCreateView resets it to null so
     * that a recreated list view gets its own adapter attached.
     */
    AgentCustomerDemandListAdapter agentCustomerDemandListAdapter;              //适配器  客源列表
    /**
     * Created once in showPopupWindow and reused for all three panels; only which panel is visible
     * changes between calls.
     */
    private Solve7PopupWindow mMorePopWindow;                                           //弹窗
    private TextView pop_agent_people_select_total_money_title;                         //总价标题
    private RelativeLayout pop_agent_people_select_bg, pop_agent_people_select_layout_bg;//蒙版,布局
    private ListView pop_agent_people_select_type_list;                                 //类型列表
    private LinearLayout pop_agent_people_select_money_layout;                          //金额布局
    private LinearLayout pop_agent_people_select_total_money_layout;                    //总价布局
    private EditText pop_agent_people_select_total_money_start,
            pop_agent_people_select_total_money_end;                                    //总价开始结束
    private TextView pop_agent_people_select_area_title;                                //面积标题
    private LinearLayout pop_agent_people_select_area_layout;                           //面积布局
    private EditText pop_agent_people_select_area_start, pop_agent_people_select_area_end;//面积开始结束
    private TextView pop_agent_people_select_rent_money_title;                          //租金标题
    private LinearLayout pop_agent_people_select_rent_money_layout;                     //租金布局
    private EditText pop_agent_people_select_rent_money_start,
            pop_agent_people_select_rent_money_end;                                     //租金开始结束
    private TextView pop_agent_people_select_money_clear, pop_agent_people_select_money_confirm;//金额清空确定
    private LinearLayout pop_agent_people_select_more_layout;                           //更多布局
    private ListView pop_agent_people_select_more_list;                                 //更多列表
    private TextView pop_agent_people_select_more_clear, pop_agent_people_select_more_confirm;//更多清空确定
    private SelectAgentMoreListAdapter selectAgentMoreListAdapter;                      //适配器  更多布局
    private SelectAgentPeopleTypeAdapter selectAgentPeopleTypeAdapter;                  //适配器  客源类型
    /**
     * Kept in the same order as the values of the 门店 group, so onTagChange can use the tapped
     * value position to find that store's staff list.
     */
    List<StoreListModel> storeListModelList;                                            //门店
    /**
     * Rows shown so far across all loaded pages; replaced by a new list when page 1 arrives and
     * appended to for later pages.
     */
    private List<CustomersList.DataList> dataList;                                      //数据
    /**
     * Tag groups for the more panel. After getMore and getAgencyStaff it holds, in order, 房源类型,
     * 门店, 员工, 客源性质, 客源类别, and onTagChange relies on the 员工 group being at index 2.
     */
    private List<MoreSearch> moreSearchList;                                            //更多列表
    /**
     * Null until the first type request succeeds; the type button uses this null to decide between
     * fetching and just showing the popup.
     */
    private List<BrokerConfig.Item> customerTypeList;                                   //客户类型
    /**
     * Height passed in through getInstance; the popup panel takes half of it, so for example 1600
     * gives an 800 pixel panel.
     */
    private int mHeight;                                                                //高
    /**
     * Read from the arguments and forwarded unchanged to the detail page when a row is clicked.
     */
    private int houseType;                                                              //客源类型 根据上个页面菜单获取
    /**
     * Each field stays null until set; customersList adds a form part only for those that
     * Common.isEmpty does not reject, so resetting a field to null drops it from the next request.
     */
    private String name, startTotalMoney, endTotalMoney, startArea, endArea, startRentMoney,//筛选参数
            endRentMoney, hType, nature, cType, fk_agency_id, staff_id, rentSellType;//筛选参数
    /**
     * pageIndex is 1-based and is advanced before the request is sent, so a failed next-page
     * request has to step it back.
     */
    private int pageIndex = 1, pageSize = 10;                                           //分页
    /**
     * Set once the server reports that the current page equals the total page count; onScrollToEnd
     * then stops asking for more until a refresh resets it.
     */
    private boolean isLoadAll = false;                                                  //是否加载完
    /**
     * True only while a next-page request from onScrollToEnd is pending. Refreshes leave it false,
     * and that is how the callbacks tell a failed page load, which rolls pageIndex back, from a
     * failed refresh.
     */
    private boolean isLoading = false;                                                  //是否加载中
    /**
     * Holds the ButterKnife binding; unbinding in onDestroy sets the bound views to null, which
     * the list callback checks before touching them.
     */
    Unbinder unbinder;                                                                      //绑定解绑

    /**
     * Factory for use in a pager: both values travel in the arguments bundle so onCreate can read
     * them back, also when the system recreates the fragment.
     */
    public static ViewAgentPeopleListFragment getInstance(int houseType, int mHeight) {             //创建实体类
        ViewAgentPeopleListFragment dvdJoinReviewFragment = new ViewAgentPeopleListFragment();      //新建实体类
        Bundle bundle = new Bundle();                                                               //新建bundle
        bundle.putInt("HouseType", houseType);                                                //houseType 赋值 bundle
        bundle.putInt("MHeight", mHeight);                                                          //mHeight 赋值 bundle
        dvdJoinReviewFragment.setArguments(bundle);                                                 //bundle 赋值 实体类
        return dvdJoinReviewFragment;                                                               //返回
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {                                     //生命周期（onCreate）
        super.onCreate(savedInstanceState);                                                         //调用父类
        // Without arguments both fields keep the Java default 0, not the getInt fallbacks below;
        // with arguments but a missing key, houseType falls back to 2.
        if (getArguments() != null) {                                                               //传值不为空
            houseType = getArguments().getInt("HouseType", 2);                                //为 houseType 赋值
            mHeight = getArguments().getInt("MHeight", 0);                                          //为 mHeight 赋值
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {//生命周期（onCreateView）
        View view = inflater.inflate(R.layout.view_agent_people_list, container, false);            //加载页面view
        unbinder = ButterKnife.bind(this, view);                                                    //绑定
        // A new view hierarchy means a new list view, so the adapter is cleared and initView
        // attaches a fresh one instead of refreshing the old one.
        agentCustomerDemandListAdapter = null;                                                      //新列表控件需要新适配器
        // The first page is requested right away, but its response arrives later on the callback,
        // after this method has returned the view.
        onRefresh();                                                                                //调用方法获取列表数据
        view_agent_people_list_swipe.setOnRefreshListener(this);                                    //下拉刷新控件设置监听
        view_agent_people_list_scroll.setOnScrollChangeListener(this);                              //自定义滑动控件设置监听
        return view;                                                                                //返回页面view
    }

    /**
     * Builds the list query from the shared filter fields and page counters and sends it
     * asynchronously. Optional filters are only added when non-empty, so the null that every clear
     * action writes means no filter. How the result is handled depends on pageIndex and isLoading
     * as the caller left them: onRefresh sets up page 1, onScrollToEnd sets up later pages.
     */
    private void customersList() {                                                                  //客源列表
        RequestParams requestParams = new RequestParams();                                          //请求参数
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());             //添加token
        requestParams.addFormDataPart("page", pageIndex);                                           //添加页数
        requestParams.addFormDataPart("pageSize", pageSize);                                        //添加个数
        // name is only set through onRefresh(String); the other refresh paths keep whatever name
        // was set last.
        if (!Common.isEmpty(name)) {                                                                //名称不为空
            requestParams.addFormDataPart("customer_name", name);                               //添加名称
        }
        if (!Common.isEmpty(startTotalMoney)) {                                                     //开始总价不为空
            requestParams.addFormDataPart("total_price_start", startTotalMoney);                    //添加开始总价
        }
        if (!Common.isEmpty(endTotalMoney)) {                                                       //结束总价不为空
            requestParams.addFormDataPart("total_price_end", endTotalMoney);                        //添加结束总价
        }
        if (!Common.isEmpty(startArea)) {                                                           //开始面积不为空
            requestParams.addFormDataPart("usablearea_start", startArea);                           //添加开始面积
        }
        if (!Common.isEmpty(endArea)) {                                                             //结束面积不为空
            requestParams.addFormDataPart("usablearea_end", endArea);                               //添加结束面积
        }
        if (!Common.isEmpty(startRentMoney)) {                                                      //开始租金不为空
            requestParams.addFormDataPart("rent_min", startRentMoney);                              //添加开始租金
        }
        if (!Common.isEmpty(endRentMoney)) {                                                        //结束租金不为空
            requestParams.addFormDataPart("rent_max", endRentMoney);                                //添加结束租金
        }
        if (!Common.isEmpty(hType)) {                                                               //房源类型不为空
            requestParams.addFormDataPart("c_type", hType);                                         //添加房源类型
        }
        if (!Common.isEmpty(nature)) {                                                              //客源性质不为空
            requestParams.addFormDataPart("c_nature", nature);                                      //添加客源性质
        }
        if (!Common.isEmpty(cType)) {                                                               //客源类别不为空
            requestParams.addFormDataPart("customer_category", cType);                              //添加客源类别
        }
        if (!Common.isEmpty(rentSellType)) {                                                               //租售类型不为空
            requestParams.addFormDataPart("customer_type", rentSellType);                              //添加租售类型
        }
        if (!Common.isEmpty(fk_agency_id)) {                                                        //门店 id 不为空
            requestParams.addFormDataPart("fk_agency_id", fk_agency_id);                            //添加门店 id
        }
        if (!Common.isEmpty(staff_id)) {                                                            //员工 id 不为空
            requestParams.addFormDataPart("staff_id", staff_id);                                    //添加员工 id
        }
        // The callback may run after the view is gone, so onSuccess checks the bound swipe view
        // before using any view.
        HttpRequest.get("https://api.rental.example/broker/customers-list", requestParams, new StringHttpRequestCallback() {//get 请求
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // After unbind the bound views are null; returning here skips all later steps of
                // this callback, including the isLoading reset.
                if (view_agent_people_list_swipe == null) {                                             //页面已销毁
                    return;
                }
                // The success and failure paths both stop the pull-to-refresh spinner.
                view_agent_people_list_swipe.setRefreshing(false);                                      //下拉刷新控件关闭刷新
                // Parsed first without a data type only to read status and message; the typed
                // parse follows once the status is 200, so an error body is never read as
                // CustomersList.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {//普通 gson 对象
                }.getType());
                if (commonResponse.getStatus() == 200) {                                                //成功
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<CustomersList>>() {//自定义 gson 对象
                    }.getType());
                    // On page 1 the old rows are dropped by making a new list; later pages skip
                    // this and append. Example: a refresh gives 10 rows, scrolling loads page 2
                    // with 10 more, and dataList then holds 20.
                    if (pageIndex == 1) {                                                               //是首页
                        dataList = new ArrayList<>();                                                   //初始化 dataList
                    }
                    // page and totalPage are compared with equals; for example page 3 of 3 marks
                    // the list complete, while page 2 of 3 keeps paging open. Only onRefresh and
                    // onRefresh(String) set isLoadAll back to false.
                    if (((CustomersList) commonResponse.getData()).getPage().equals(((CustomersList) commonResponse.getData()).getTotalPage())) {//当前页数总数一致加载完
                        isLoadAll = true;                                                               //赋值为 true
                    }
                    // Appends to whichever list is current; initView then either creates the
                    // adapter or hands this list to the existing one.
                    dataList.addAll(((CustomersList) commonResponse.getData()).getDataList());          //添加数据
                    initView();                                                                         //调用方法赋值
                } else {
                    // isLoading is true only for a next-page request, so only that case rolls
                    // pageIndex back, for example from 3 to 2, and the next scroll asks for page 3
                    // again; a failed refresh stays at page 1.
                    if (isLoading) {                                                                    //加载失败
                        pageIndex--;                                                                    //页数回退
                    }
                    ToastUtils.show(commonResponse.getMsg());                                           //提示其他状态错误信息
                }
                // Cleared on every outcome that reaches this point, so the next scroll to the end
                // can start another page load.
                isLoading = false;                                                                      //加载结束
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (view_agent_people_list_swipe != null) {                                             //页面未销毁
                    view_agent_people_list_swipe.setRefreshing(false);                                  //下拉刷新控件关闭刷新
                }
                // Same rollback rule as the error branch of onSuccess, for transport failures;
                // here the page state is updated even when the swipe view is already gone.
                if (isLoading) {                                                                        //加载失败
                    pageIndex--;                                                                        //页数回退
                }
                isLoading = false;                                                                      //加载结束
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Switches between the empty hint and the list and wires the adapter. Called after each
     * successful list response, including a page 1 result that came back empty, which shows the
     * hint.
     */
    private void initView() {                                                                       //赋值
        // dataList is null only before the first successful response; initView is not called on
        // failures, so the previous rows stay on screen.
        if (dataList == null || dataList.size() == 0) {                                             //数据个数为空
            view_agent_people_list_hint.setVisibility(View.VISIBLE);                                //显示提示
            fragment_home_agent_third_list.setVisibility(View.GONE);                                //隐藏列表
        } else {                                                                                    //数据个数不为空
            view_agent_people_list_hint.setVisibility(View.GONE);                                   //隐藏提示
            fragment_home_agent_third_list.setVisibility(View.VISIBLE);                             //显示列表
            // The click listener is attached once, together with the adapter. It reads the
            // dataList field at click time, so after a refresh replaces the list it still resolves
            // positions against the current rows.
            if (agentCustomerDemandListAdapter == null) {                                           //适配器为空
                agentCustomerDemandListAdapter = new AgentCustomerDemandListAdapter(getActivity(), dataList);//初始化适配器  客源列表
                fragment_home_agent_third_list.setAdapter(agentCustomerDemandListAdapter);          //适配器赋值给列表控件
                fragment_home_agent_third_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {//列表监听
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击事件
                        Intent intent = new Intent(getActivity(), AgentCustomerDemandActivity.class);                                              //意图
                        intent.putExtra("CustomerId", dataList.get(position).getPk_customer_id());//customerId 赋值 列表客源 id
                        intent.putExtra("HouseType", houseType);                                  //houseType 赋值 上个页面菜单 houseType
                        startActivity(intent);                                                      //跳转
                    }
                });
            } else {                                                                                //适配器不为空
                // LoadData receives the current list, which after a page-1 refresh is a new
                // object, so the adapter must be handed it before it is notified.
                agentCustomerDemandListAdapter.LoadData(dataList);                                  //适配器赋值数据
                agentCustomerDemandListAdapter.notifyDataSetChanged();                              //适配器刷新
            }
        }
    }

    /**
     * Unbinds the views when the fragment is destroyed; requests already sent may still complete
     * afterwards, which is why the list callback checks for a null swipe view.
     */
    @Override
    public void onDestroy() {                                                                       //生命周期（onDestroy）
        super.onDestroy();                                                                          //调用父类
        if (unbinder != null) {                                                                     //控件绑定不为空
            unbinder.unbind();                                                                      //解绑
        }
    }

    @Override
    public void onRefresh() {                                                                       //下拉刷新控件监听 刷新
        isLoadAll = false;                                                                          //是否加载完赋值 false
        isLoading = false;                                                                          //是否加载中赋值 false
        pageIndex = 1;                                                                              //页数(分页)赋值 1
        customersList();                                                                            //调用方法
    }

    /**
     * Same restart as onRefresh, but also stores the customer name filter; customersList adds the
     * name only when Common.isEmpty returns false for it.
     */
    public void onRefresh(String name) {                                                            //参数刷新
        isLoadAll = false;                                                                          //赋 false
        isLoading = false;                                                                          //是否加载中赋值 false
        pageIndex = 1;                                                                              //页数(分页)赋值 1
        this.name = name;                                                                           //name 赋值 客户名称
        customersList();                                                                            //调用方法
    }

    @Override
    public void onScrollToEnd() {                                                                   //自定义滑动控件监听 加载
        // Both guards matter: isLoadAll stops requests past the last page, and isLoading stops a
        // burst of scroll callbacks from requesting several pages at once. Example: at page 2 with
        // a request pending, further calls do nothing until a callback clears isLoading.
        if (!isLoadAll && !isLoading) {                                                             //未加载完且不在加载中
            isLoading = true;                                                                       //加载中
            // Incremented before the request, so the failure paths undo it by one.
            pageIndex++;                                                                            //页数(分页) +1
            customersList();                                                                        //调用方法
        }
    }


    /**
     * Required by the scroll listener interface; reaching the top does nothing here, and
     * refreshing is left to the swipe layout.
     */
    @Override
    public void onScrollToStart() {                                                                 //自定义滑动控件监听 开始位置

    }

    /**
     * Each button opens the shared popup at a panel index: 0 for the type list, 1 for the price
     * inputs, 2 for the tag groups.
     */
    @OnClick({R.id.view_agent_people_list_type, R.id.view_agent_people_list_money, R.id.view_agent_people_list_more})//点击事件
    public void onViewClicked(View view) {                                                          //点击事件
        switch (view.getId()) {                                                                     //id 判断
            case R.id.view_agent_people_list_type:                                                 //客源类型
                // The first tap fetches the type options, and the popup then appears from the
                // request callback; later taps reuse the cached list.
                if (customerTypeList == null) {                                                              //列表为空
                    getCustomerTypeList();                                                                   //调用方法获取列表
                } else {                                                                            //列表不为空
                    showPopupWindow(0);                                                             //弹窗
                }
                break;
            // The price panel needs no server data, so it opens directly; which inputs it shows
            // depends on rentSellType.
            case R.id.view_agent_people_list_money:                                                 //价格
                showPopupWindow(1);                                                                 //弹窗
                break;
            case R.id.view_agent_people_list_more:                                                  //更多
                // moreSearchList stays null until the config request in getMore succeeds; once it
                // is set, taps open the panel directly.
                if (moreSearchList == null) {                                                       //属性为空
                    getMore();                                                                      //调用方法
                } else {                                                                            //属性不为空
                    showPopupWindow(2);                                                             //调用方法
                }
                break;
        }
    }

    /**
     * Fetches the broker config entry named by the field parameter, caches its items as customer
     * type options, then opens the type panel. On a status other than 200 only the server message
     * is shown and customerTypeList stays null, so the next tap fetches again.
     */
    private void getCustomerTypeList() {                                                                  //获取客源类型列表
        RequestParams requestParams = new RequestParams();                                          //请求参数
        requestParams.addFormDataPart("field", "ky_customer_type");                                     //添加 field 值为 ky_customer_type
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());                         //添加 token
        HttpRequest.get("https://api.rental.example/broker/broker-config", requestParams, new StringHttpRequestCallback() {//get 请求
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Same two-step parse as the list request: the status is read first, then the body
                // is read again as BrokerConfig.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {//普通 gson 对象
                }.getType());
                if (commonResponse.getStatus() == 200) {                                                //成功
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<BrokerConfig>>() {//自定义 gson 对象
                    }.getType());
                    customerTypeList = ((BrokerConfig) commonResponse.getData()).getItem();                    //列表赋值
                    showPopupWindow(0);                                                                      //弹窗
                } else {
                    ToastUtils.show(commonResponse.getMsg());                                           //提示其他状态错误信息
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
     * Builds the popup once, then on each call hides all three panels and shows only the one
     * chosen by type (0 type list, 1 price inputs, 2 tag groups) before anchoring it below the
     * filter row. The views found here are kept in fields because the click handlers and
     * onSelectAgentPeopleTypeAdapterCheckedChanged reuse them across calls.
     */
    private void showPopupWindow(int type) {                                                        //展示弹窗
        if (mMorePopWindow == null) {                                                               //弹窗为空
            LayoutInflater inflater = LayoutInflater.from(getActivity());                           //加载 inflater
            // Inflated with a null parent because the popup window, not a view group of this
            // fragment, hosts the content.
            View contentView = inflater.inflate(R.layout.pop_agent_people_select, null);            //加载 view
            mMorePopWindow = new Solve7PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//赋值
            mMorePopWindow.setContentView(contentView);                                             //弹窗内容
            pop_agent_people_select_bg = contentView.findViewById(R.id.pop_agent_people_select_bg);//蒙版
            pop_agent_people_select_layout_bg = contentView.findViewById(R.id.pop_agent_people_select_layout_bg);//布局
            // The panel area is half of the height passed to getInstance, and the rest of the
            // full-screen popup shows the backdrop. With mHeight 0, from missing arguments, the
            // panel has zero height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight / 2);      //设置高度
            pop_agent_people_select_layout_bg.setLayoutParams(layoutParams);                        //设置高度
            pop_agent_people_select_type_list = contentView.findViewById(R.id.pop_agent_people_select_type_list);//类型列表
            pop_agent_people_select_money_layout = contentView.findViewById(R.id.pop_agent_people_select_money_layout);//金额布局
            pop_agent_people_select_total_money_title = contentView.findViewById(R.id.pop_agent_people_select_total_money_title);//总价标题
            pop_agent_people_select_total_money_layout = contentView.findViewById(R.id.pop_agent_people_select_total_money_layout);//总价布局
            pop_agent_people_select_total_money_start = contentView.findViewById(R.id.pop_agent_people_select_total_money_start);//总价开始
            pop_agent_people_select_total_money_end = contentView.findViewById(R.id.pop_agent_people_select_total_money_end);//总价结束
            pop_agent_people_select_area_title = contentView.findViewById(R.id.pop_agent_people_select_area_title);//面积标题
            pop_agent_people_select_area_layout = contentView.findViewById(R.id.pop_agent_people_select_area_layout);//面积布局
            pop_agent_people_select_area_start = contentView.findViewById(R.id.pop_agent_people_select_area_start);//面积开始
            pop_agent_people_select_area_end = contentView.findViewById(R.id.pop_agent_people_select_area_end);//面积结束
            pop_agent_people_select_rent_money_title = contentView.findViewById(R.id.pop_agent_people_select_rent_money_title);//租金标题
            pop_agent_people_select_rent_money_layout = contentView.findViewById(R.id.pop_agent_people_select_rent_money_layout);//租金布局
            pop_agent_people_select_rent_money_start = contentView.findViewById(R.id.pop_agent_people_select_rent_money_start);//租金开始
            pop_agent_people_select_rent_money_end = contentView.findViewById(R.id.pop_agent_people_select_rent_money_end);//租金结束
            pop_agent_people_select_money_clear = contentView.findViewById(R.id.pop_agent_people_select_money_clear);//金额清空
            pop_agent_people_select_money_confirm = contentView.findViewById(R.id.pop_agent_people_select_money_confirm);//金额确定
            pop_agent_people_select_more_layout = contentView.findViewById(R.id.pop_agent_people_select_more_layout);//更多布局
            pop_agent_people_select_more_list = contentView.findViewById(R.id.pop_agent_people_select_more_list);//更多列表
            pop_agent_people_select_more_clear = contentView.findViewById(R.id.pop_agent_people_select_more_clear);//更多布局清空
            pop_agent_people_select_more_confirm = contentView.findViewById(R.id.pop_agent_people_select_more_confirm);//更多布局确定
            // Tapping the backdrop only dismisses the popup; the filters keep their previous
            // values and no reload happens.
            pop_agent_people_select_bg.setOnClickListener(new View.OnClickListener() {              //蒙版监听
                @Override
                public void onClick(View v) {                                                        //点击事件
                    mMorePopWindow.dismiss();                                                           //取消弹窗
                }
            });
            pop_agent_people_select_layout_bg.setOnClickListener(new View.OnClickListener() {       //布局监听
                @Override
                public void onClick(View v) {                                                        //拦截点击，不关闭弹窗

                }
            });
            // Clear empties both the inputs and the stored filter values, so the next request
            // drops them, then reloads from page 1 and closes the popup.
            pop_agent_people_select_money_clear.setOnClickListener(new View.OnClickListener() {     //金额布局清空点击事件
                @Override
                public void onClick(View v) {                                                        //点击事件
                    pop_agent_people_select_total_money_start.setText("");                          //总价开始
                    pop_agent_people_select_total_money_end.setText("");                            //总价结束
                    pop_agent_people_select_area_start.setText("");                                 //面积开始
                    pop_agent_people_select_area_end.setText("");                                   //面积结束
                    pop_agent_people_select_rent_money_start.setText("");                           //租金开始
                    pop_agent_people_select_rent_money_end.setText("");                             //租金结束
                    startTotalMoney = null;                                                         //赋值 null
                    endTotalMoney = null;                                                           //赋值 null
                    startArea = null;                                                               //赋值 null
                    endArea = null;                                                                 //赋值 null
                    startRentMoney = null;                                                          //赋值 null
                    endRentMoney = null;                                                            //赋值 null
                    onRefresh();                                                                    //数据刷新
                    mMorePopWindow.dismiss();                                                       //取消弹窗
                }
            });
            // Confirm stores the text of all six boxes as typed, including boxes hidden for the
            // current rentSellType, with no number or range check, then reloads from page 1.
            pop_agent_people_select_money_confirm.setOnClickListener(new View.OnClickListener() {   //金额布局确认点击事件
                @Override
                public void onClick(View v) {                                                        //点击事件
                    startTotalMoney = pop_agent_people_select_total_money_start.getText().toString();   //总价开始
                    endTotalMoney = pop_agent_people_select_total_money_end.getText().toString();       //总价结束
                    startArea = pop_agent_people_select_area_start.getText().toString();                //面积开始
                    endArea = pop_agent_people_select_area_end.getText().toString();                    //面积结束
                    startRentMoney = pop_agent_people_select_rent_money_start.getText().toString();     //租金开始
                    endRentMoney = pop_agent_people_select_rent_money_end.getText().toString();         //租金结束
                    onRefresh();                                                                    //数据刷新
                    mMorePopWindow.dismiss();                                                       //取消弹窗
                }
            });
            // Resets the tag panel: collapses every group, drops selections and display text,
            // empties the 员工 group, whose options depend on a chosen store, and nulls all five
            // filters this panel feeds before reloading.
            pop_agent_people_select_more_clear.setOnClickListener(new View.OnClickListener() {      //更多布局清空
                @Override
                public void onClick(View v) {
                    // moreSearchList is filled by the time this runs, because the tag panel is
                    // only opened from a tap after getMore has built the list or from
                    // getAgencyStaff.
                    for (int i = 0; i < moreSearchList.size(); i++) {                                //循环更多列表
                        moreSearchList.get(i).setIsShow(false);                                     //初始化是否展示
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {         //循环属性
                            if (moreSearchList.get(i).getName().equals("经纪人") && j == 0) {     //经纪人第一项选中
                                moreSearchList.get(i).getValue().get(j).setIsSelect(true);          //选中
                            } else {                                                                //其余属性
                                moreSearchList.get(i).getValue().get(j).setIsSelect(false);         //初始化是否选中
                            }
                            // Replacing the staff group's list ends this inner loop for that
                            // group, because the loop condition then reads the new empty list's
                            // size.
                            if (moreSearchList.get(i).getName().equals("员工")) {                                   //员工属性清空
                                moreSearchList.get(i).setValue(new ArrayList<MoreSearch.Value>());  //新建一个新的 list
                            }
                        }
                        moreSearchList.get(i).setStrValue("");
                        // A second pass over the group's current values clears every selection, so
                        // the group ends up with nothing selected.
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {         //循环属性
                            moreSearchList.get(i).getValue().get(j).setIsSelect(false);             //初始化是否选中
                        }
                    }
                    hType = null;                                                                   //初始化 hType
                    nature = null;                                                                  //初始化 nature
                    cType = null;                                                                   //初始化 cType
                    fk_agency_id = null;                                                            //初始化 fkAgencyId
                    staff_id = null;                                                                //初始化 staffId
                    onRefresh();                                                                    //数据刷新
                    mMorePopWindow.dismiss();                                                       //取消弹窗
                }
            });
            // Confirm maps each selected value back to its filter by group name, using the value's
            // type as the request value. onTagChange keeps each group single-select, so each group
            // sets at most one field, and a group with nothing selected leaves its field as it
            // was.
            pop_agent_people_select_more_confirm.setOnClickListener(new View.OnClickListener() {    //更多布局确定
                @Override
                public void onClick(View v) {                                                        //点击事件
                    for (int i = 0; i < moreSearchList.size(); i++) {                                //循环更多列表
                        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {         //循环属性
                            if (moreSearchList.get(i).getName().equals("房源类型") && moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                hType = moreSearchList.get(i).getValue().get(j).getType();                               //房源类型
                            } else if (moreSearchList.get(i).getName().equals("客源性质") && moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                nature = moreSearchList.get(i).getValue().get(j).getType();                          //客源性质
                            } else if (moreSearchList.get(i).getName().equals("客源类别") && moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                cType = moreSearchList.get(i).getValue().get(j).getType();                               //客源类别
                            } else if (moreSearchList.get(i).getName().equals("门店") && moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                // For the store group the type holds the store id, and for the
                                // staff group the staff id, as built in getAgencyStaff and
                                // onTagChange.
                                fk_agency_id = moreSearchList.get(i).getValue().get(j).getType();                        //门店 id
                            } else if (moreSearchList.get(i).getName().equals("员工") && moreSearchList.get(i).getValue().get(j).getIsSelect() == true) {
                                staff_id = moreSearchList.get(i).getValue().get(j).getType();                      //员工 id
                            }
                        }
                    }
                    onRefresh();                                                                    //数据刷新
                    mMorePopWindow.dismiss();                                                       //取消弹窗
                }
            });
            // Focusable lets the EditText inputs take typing; outside-touchable together with a
            // background drawable lets a tap outside the window close it.
            mMorePopWindow.setOutsideTouchable(true);                                               //外部是否可以点击
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());                             //设置背景
            mMorePopWindow.setFocusable(true);                                                      //是否获取焦点
        }
        // All panels are hidden first because the popup is reused and may still show the panel
        // from the previous call.
        pop_agent_people_select_type_list.setVisibility(View.GONE);                                 //类型列表隐藏
        pop_agent_people_select_money_layout.setVisibility(View.GONE);                              //金额布局隐藏
        pop_agent_people_select_more_layout.setVisibility(View.GONE);                               //更多布局隐藏
        switch (type) {                                                                             //位置对比
            case 0:                                                                                 //类型
                pop_agent_people_select_type_list.setVisibility(View.VISIBLE);                      //类型列表显示
                // The adapter is created once, with this fragment as its checked-change listener;
                // later opens just hand it the cached type list again.
                if (selectAgentPeopleTypeAdapter == null) {                                                         //适配器为空
                    selectAgentPeopleTypeAdapter = new SelectAgentPeopleTypeAdapter(getActivity(), customerTypeList, this); //初始化适配器
                    pop_agent_people_select_type_list.setAdapter(selectAgentPeopleTypeAdapter);                        //为列表赋值适配器
                } else {                                                                            //适配器不为空
                    selectAgentPeopleTypeAdapter.LoadData(customerTypeList);                                        //数据实例化
                    selectAgentPeopleTypeAdapter.notifyDataSetChanged();                            //适配器刷新
                }
                break;
            case 1:                                                                                 //金额
                pop_agent_people_select_money_layout.setVisibility(View.VISIBLE);                   //金额布局显示
                // rentSellType comes from the chosen customer type: "1" shows total price and
                // area, "2" shows area and rent, and anything else, including null, shows all
                // three. The entered text is not cleared here; choosing a type clears it.
                if (rentSellType != null && rentSellType.equals("1")) {                                           //租售类型 1
                    pop_agent_people_select_total_money_title.setVisibility(View.VISIBLE);          //总价标题显示
                    pop_agent_people_select_total_money_layout.setVisibility(View.VISIBLE);         //总价布局显示
                    pop_agent_people_select_area_title.setVisibility(View.VISIBLE);                 //面积标题显示
                    pop_agent_people_select_area_layout.setVisibility(View.VISIBLE);                //面积布局显示
                    pop_agent_people_select_rent_money_title.setVisibility(View.GONE);              //租金标题隐藏
                    pop_agent_people_select_rent_money_layout.setVisibility(View.GONE);             //租金布局隐藏
                } else if (rentSellType != null && rentSellType.equals("2")) {                                      //租售类型 2
                    pop_agent_people_select_total_money_title.setVisibility(View.GONE);             //总价标题隐藏
                    pop_agent_people_select_total_money_layout.setVisibility(View.GONE);            //总价布局隐藏
                    pop_agent_people_select_area_title.setVisibility(View.VISIBLE);                 //面积标题显示
                    pop_agent_people_select_area_layout.setVisibility(View.VISIBLE);                //面积布局显示
                    pop_agent_people_select_rent_money_title.setVisibility(View.VISIBLE);           //租金标题显示
                    pop_agent_people_select_rent_money_layout.setVisibility(View.VISIBLE);          //租金布局显示
                } else {                                                                            //租售类型  所有
                    pop_agent_people_select_total_money_title.setVisibility(View.VISIBLE);          //总价标题显示
                    pop_agent_people_select_total_money_layout.setVisibility(View.VISIBLE);         //总价布局显示
                    pop_agent_people_select_area_title.setVisibility(View.VISIBLE);                 //面积标题显示
                    pop_agent_people_select_area_layout.setVisibility(View.VISIBLE);                //面积布局显示
                    pop_agent_people_select_rent_money_title.setVisibility(View.VISIBLE);           //租金标题显示
                    pop_agent_people_select_rent_money_layout.setVisibility(View.VISIBLE);          //租金布局显示
                }
                break;
            case 2:                                                                                 //更多
                pop_agent_people_select_more_layout.setVisibility(View.VISIBLE);                    //更多布局显示
                // The adapter gets this fragment as its OnTagChangeListener, so taps on values and
                // group headers reach onTagChange and onHeadClick.
                if (selectAgentMoreListAdapter == null) {                                           //适配器为空
                    selectAgentMoreListAdapter = new SelectAgentMoreListAdapter(getActivity(), moreSearchList, this);//初始化适配器
                    pop_agent_people_select_more_list.setAdapter(selectAgentMoreListAdapter);       //为列表赋值适配器
                } else {                                                                            //适配器不为空
                    selectAgentMoreListAdapter.LoadData(moreSearchList);                            //数据实例化
                    selectAgentMoreListAdapter.notifyDataSetChanged();                              //适配器刷新
                }
                break;
        }
        // Anchored under the filter row rather than under the tapped button, so all panels open in
        // the same place.
        mMorePopWindow.showAsDropDown(view_agent_people_list_select);                                //根据控件显示
    }

    /**
     * First of two chained requests for the tag panel. It builds the three config groups from
     * CustomersConfig, with every value unselected, then calls getAgencyStaff, which adds the
     * store and staff groups and finally opens the popup. On a status other than 200 the chain
     * stops with the server message and the popup is not opened.
     */
    private void getMore() {                                                                        //获取更多列表
        RequestParams requestParams = new RequestParams();                                          //请求参数
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());                         //添加 token
        HttpRequest.get("https://api.rental.example/broker/customers-config", requestParams, new StringHttpRequestCallback() {//get 网络请求
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {//普通 gson 对象
                }.getType());
                if (commonResponse.getStatus() == 200) {                                                //成功
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<CustomersConfig>>() {//自定义 gson 对象
                    }.getType());
                    // A new list on each success, so a repeated fetch never adds the groups a
                    // second time.
                    moreSearchList = new ArrayList<>();                                               //初始化 moreSearchList
                    // values is reassigned to a new list before each group, so no two groups share
                    // one list of values.
                    List<MoreSearch.Value> values = new ArrayList<>();                  //初始化 values
                    for (int i = 0; i < ((CustomersConfig) commonResponse.getData()).getC_type().size(); i++) {  //循环房源类型
                        values.add(new MoreSearch.Value(((CustomersConfig) commonResponse.getData()).getC_type().get(i).getType(), //类型
                                ((CustomersConfig) commonResponse.getData()).getC_type().get(i).getValue(), false)); //名称 是否选中
                    }
                    moreSearchList.add(new MoreSearch("房源类型", values));                      //add 房源类型
                    values = new ArrayList<>();                                                     //初始化 values
                    for (int i = 0; i < ((CustomersConfig) commonResponse.getData()).getC_nature().size(); i++) { //循环客源性质
                        values.add(new MoreSearch.Value(((CustomersConfig) commonResponse.getData()).getC_nature().get(i).getType(), //类型
                                ((CustomersConfig) commonResponse.getData()).getC_nature().get(i).getValue(), false));//名称 是否选中
                    }
                    moreSearchList.add(new MoreSearch("客源性质", values));                      //add 客源性质
                    values = new ArrayList<>();                                                     //初始化 values
                    for (int i = 0; i < ((CustomersConfig) commonResponse.getData()).getCustomer_category().size(); i++) {    //循环客源类别
                        values.add(new MoreSearch.Value(((CustomersConfig) commonResponse.getData()).getCustomer_category().get(i).getType(),//类型
                                ((CustomersConfig) commonResponse.getData()).getCustomer_category().get(i).getValue(), false));//名称 是否选中
                    }
                    moreSearchList.add(new MoreSearch("客源类别", values));                      //add 客源类别
                    getAgencyStaff();                                                                 //调用方法获取门店和员工列表
                } else {
                    ToastUtils.show(commonResponse.getMsg());                                           //提示其他状态错误信息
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
     * Runs only after getMore has filled the three config groups, because it inserts into
     * moreSearchList by position. Stores arrive with their staff lists, but only the stores become
     * values here; staff values are built later in onTagChange when a store is picked.
     */
    private void getAgencyStaff() {                                                                 //获取门店和员工列表
        RequestParams requestParams = new RequestParams();                                          //请求参数
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());                         //添加 token
        HttpRequest.get("https://api.rental.example/broker/agency-staff", requestParams, new StringHttpRequestCallback() {//get 网络请求
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {//普通 gson 对象
                }.getType());
                if (commonResponse.getStatus() == 200) {                                                //成功
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<StoreListModel>>>() {//自定义 gson 对象
                    }.getType());
                    // Kept whole so that onTagChange can read the staff of a tapped store by the
                    // same position.
                    storeListModelList = (List<StoreListModel>) commonResponse.getData();             //列表赋值
                    List<MoreSearch.Value> values = new ArrayList<>();                  //初始化 values
                    for (int i = 0; i < storeListModelList.size(); i++) {                           //循环列表
                        values.add(new MoreSearch.Value(storeListModelList.get(i).getStore_id(),    //门店 id
                                storeListModelList.get(i).getStore_name(), false));                 //门店名称
                    }
                    // The insert positions shift the config groups: [房源类型, 客源性质, 客源类别] becomes
                    // [房源类型, 门店, 客源性质, 客源类别], and the next line makes it [房源类型, 门店, 员工, 客源性质,
                    // 客源类别].
                    moreSearchList.add(1, new MoreSearch("门店", values));                       //add 门店
                    values = new ArrayList<>();                                                     //初始化 values
                    // The 员工 group starts empty and gets values only when a store is selected.
                    moreSearchList.add(2, new MoreSearch("员工", values));                       //add 员工
                    showPopupWindow(2);                                                              //展示弹窗
                } else {
                    ToastUtils.show(commonResponse.getMsg());                                           //提示其他状态错误信息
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
     * Single-select within a group: every value is cleared, then the tapped one is set unless it
     * was already selected, so tapping a selected value deselects it. Example: values A and B with
     * A selected; tapping B leaves only B, tapping A instead leaves none. strValue is only updated
     * when a value becomes selected.
     */
    @Override
    public void onTagChange(int position, int valuePosition) {                                      //标签改变监听
        boolean wasSelected = moreSearchList.get(position).getValue().get(valuePosition).getIsSelect();   //原选中状态
        for (int i = 0; i < moreSearchList.get(position).getValue().size(); i++) {                      //初始化选中
            moreSearchList.get(position).getValue().get(i).setIsSelect(false);              //初始化选中
        }
        if (wasSelected) {                                                                                //已被选中
            moreSearchList.get(position).getValue().get(valuePosition).setIsSelect(false);                //取消选中
        } else {                                                                                          //未被选中
            moreSearchList.get(position).getValue().get(valuePosition).setIsSelect(true);                 //选中
            moreSearchList.get(position).setStrValue(moreSearchList.get(position).getValue().get(valuePosition).getName());//赋值 strValue
        }
        // Picking a store rebuilds the 员工 group from that store's staff and forgets any chosen
        // staff id. The lookup uses valuePosition, relying on store values being in
        // storeListModelList order, and it also runs when the store was just deselected.
        if (moreSearchList.get(position).getName().equals("门店")) {               //点击的是门店
            List<MoreSearch.Value> values = new ArrayList<>();                                      //初始化 values
            for (int i = 0; i < storeListModelList.get(valuePosition).getStaff_list().size(); i++) { //循环员工列表
                values.add(new MoreSearch.Value(storeListModelList.get(valuePosition).getStaff_list().get(i).getStaff_id(),//员工 id
                        storeListModelList.get(valuePosition).getStaff_list().get(i).getStaff_name(), false));  //员工名称
            }
            staff_id = null;                                                                       //重置员工
            // Index 2 is the place where getAgencyStaff inserted the 员工 group.
            moreSearchList.set(2, new MoreSearch("员工", values));                       //set 员工
        }
        selectAgentMoreListAdapter.LoadData(moreSearchList);                                        //数据实例化
        selectAgentMoreListAdapter.notifyDataSetChanged();                                          //适配器刷新
    }

    /**
     * Accordion behaviour: only the tapped group is marked as shown, and every other group
     * collapses.
     */
    @Override
    public void onHeadClick(int position) {                                                         //标题点击监听
        for (int i = 0; i < moreSearchList.size(); i++) {                                                //初始化展开状态
            moreSearchList.get(i).setIsShow(false);                                             //初始化展开状态
        }
        moreSearchList.get(position).setIsShow(true);                                           //设置展开
        selectAgentMoreListAdapter.LoadData(moreSearchList);                                            //数据实例化
        selectAgentMoreListAdapter.notifyDataSetChanged();                                              //适配器刷新
    }

    /**
     * Called by the type adapter on a tap. Marks only that item as checked, stores its type as
     * rentSellType and shows its label on the type button. The price inputs and stored ranges are
     * cleared because the new type changes which fields the price panel shows, then the list
     * reloads from page 1.
     */
    @Override
    public void onSelectAgentPeopleTypeAdapterCheckedChanged(int position) {
        for (int i = 0; i < customerTypeList.size(); i++) {                                        //初始化选中状态
            customerTypeList.get(i).setIsCheck(false);                                              //设为未选中
        }
        // position must be a valid index into customerTypeList, the list handed to the adapter.
        customerTypeList.get(position).setIsCheck(true);                                            //选中
        rentSellType = customerTypeList.get(position).getType();                                          //赋值 rentSellType
        view_agent_people_list_type.setText(customerTypeList.get(position).getValue());
        selectAgentPeopleTypeAdapter.LoadData(customerTypeList);                                               //数据实例化
        selectAgentPeopleTypeAdapter.notifyDataSetChanged();                                                 //列表刷新
        // Dismissed before the fields are cleared; the EditTexts still exist because the popup
        // window is reused.
        mMorePopWindow.dismiss();                                                                   //弹窗消失
        pop_agent_people_select_total_money_start.setText("");                                      //总价开始
        pop_agent_people_select_total_money_end.setText("");                                        //总价结束
        pop_agent_people_select_area_start.setText("");                                             //面积开始
        pop_agent_people_select_area_end.setText("");                                               //面积结束
        pop_agent_people_select_rent_money_start.setText("");                                       //租金开始
        pop_agent_people_select_rent_money_end.setText("");                                         //租金结束
        startTotalMoney = null;                                                                     //赋值 null
        endTotalMoney = null;                                                                       //赋值 null
        startArea = null;                                                                           //赋值 null
        endArea = null;                                                                             //赋值 null
        startRentMoney = null;                                                                      //赋值 null
        endRentMoney = null;                                                                        //赋值 null
        onRefresh();                                                                                //数据刷新
    }

    /**
     * Pager visibility hook; becoming visible restarts the list from page 1. A pager can call it
     * before onCreateView, while the bound views are still null, and the list callback then
     * returns early at its swipe view check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {                                       //Viewpage 切换生命周期
        super.setUserVisibleHint(isVisibleToUser);                                                  //调用父类
        if (isVisibleToUser) {                                                                      //可见
            onRefresh();                                                                            //调用方法
        }
    }

    /**
     * Every resume reloads page 1, so returning from the detail page shows current data; together
     * with setUserVisibleHint and onCreateView, the list can be requested more than once when the
     * page first appears.
     */
    @Override
    public void onResume() {                                                                        //生命周期（onResume）
        super.onResume();                                                                           //调用父类
        onRefresh();                                                                                //调用方法
    }
}
