/*
 * Shows a paged, searchable list of customer entries and hands the one the user taps back to the
 * calling screen as a result. customersList sends the current page and an optional name filter and
 * appends the reply to dataList; initView then switches between the list and an empty-state hint
 * and creates or refreshes the adapter. A search from the keyboard or the search button goes
 * through initList, which swaps in a new list and restarts at page one, while scrolling to the end
 * requests the next page. pageIndex, isLoadAll and isLoading are shared by these paths so that
 * only one page request runs at a time.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melnonor.fangdong.model.CustomersList;
import com.melnonor.fangdong.ui.adapter.AgentCustomerDemandListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AgentLockPeopleListActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_lock_people_list_input)
    EditText activity_agent_lock_people_list_input;
    @BindView(R.id.activity_agent_lock_people_list_scroll)
    CustomScrollView activity_agent_lock_people_list_scroll;
    @BindView(R.id.activity_agent_lock_people_list_list)
    NoneScrollListView activity_agent_lock_people_list_list;
    @BindView(R.id.activity_agent_lock_people_list_hint)
    TextView activity_agent_lock_people_list_hint;
    /**
     * Holds every page loaded so far; a new search replaces it rather than clearing it, so replies
     * still arriving for the old list can be recognised and dropped.
     */
    private List<CustomersList.DataList> dataList;
    AgentCustomerDemandListAdapter agentCustomerDemandListAdapter;
    //分页
    private int pageIndex = 1;
    /**
     * Sent with the 1-based pageIndex on every request, so page 3 asks for the third block of 10
     * entries.
     */
    private int pageSize = 10;
    /**
     * Set once a reply's page equals its total page count, which stops further end-of-scroll
     * requests until initList resets it.
     */
    private boolean isLoadAll = false;
    /**
     * True while a request is outstanding; onScrollToEnd starts no other page until a reply for
     * the current list arrives.
     */
    private boolean isLoading = false;
    //筛选
    private String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_lock_people_list);
        ButterKnife.bind(this);

        guest_common_head_title.setText("关联客源");
        dataList = new ArrayList<>();
        // The first load runs before any search text is entered and before the scroll listener is
        // registered.
        customersList();
        activity_agent_lock_people_list_scroll.setOnScrollChangeListener(this);
        activity_agent_lock_people_list_input.setOnEditorActionListener(new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search and consumes the event;
                // any other action returns false so the default handling still runs.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    name=activity_agent_lock_people_list_input.getText().toString().trim();
                    initList();
                    KeyBoardUtils.hideInputForce(AgentLockPeopleListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_lock_people_list_input};
    }

    private void initList(){
        // Using a new list object rather than clear() is what lets callbacks of an earlier request
        // see that dataList changed and ignore their reply.
        dataList=new ArrayList<>();
        pageIndex=1;
        isLoadAll=false;
        customersList();
    }

    /**
     * 客源列表
     */
    private void customersList(){
        isLoading=true;
        // Captures the list this request belongs to; the callbacks compare it with dataList by
        // identity to discard replies that predate a newer search.
        final List<CustomersList.DataList> requestList=dataList;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // house_type is always sent as the fixed value 2, and page and pageSize carry the paging
        // state.
        requestParams.addFormDataPart("house_type",2);
        requestParams.addFormDataPart("page",pageIndex);
        requestParams.addFormDataPart("pageSize",pageSize);
        // customer_name is added only when Common.isEmpty finds the trimmed search text non-empty,
        // so a blank search sends no name filter.
        if (!Common.isEmpty(name)){
            requestParams.addFormDataPart("customer_name",name);
        }
        HttpRequest.get("https://api.rental.example/broker/customers-list", requestParams, new StringHttpRequestCallback() { //访问网络接口。
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // A stale reply returns before touching isLoading, because the newer request has
                // already set it again.
                if (requestList!=dataList){
                    return;
                }
                isLoading=false;
                // The body is parsed twice: first as a plain CommonResponse to read the status,
                // then, only on status 200, with the CustomersList type to reach the data.
                CommonResponse base=Common.getGson().fromJson(responseInfo,new TypeToken<CommonResponse>() {
                }.getType());
                if (base.getStatus()== 200){
                    CommonResponse <CustomersList> response=Common.getGson().fromJson(responseInfo,new TypeToken<CommonResponse<CustomersList>>() {
                    }.getType());
                    // page and totalPage are compared with equals, so they must match in type as
                    // well as value; for example page 3 of totalPage 3 marks the list complete.
                    if (response.getData().getPage().equals(response.getData().getTotalPage())){
                        isLoadAll=true;
                    }
                    dataList.addAll(response.getData().getDataList());
                    initView();
                }else {
                    // A non-200 status only shows the reply's message; isLoading was already
                    // cleared, so a later scroll can request again.
                    ToastUtils.show(base.getMsg());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (requestList!=dataList){
                    return;
                }
                isLoading=false;
                // Rolls back the increment made in onScrollToEnd so the next scroll retries the
                // same page: a failed page 3 leaves pageIndex at 2, and the next scroll asks for 3
                // again. Page 1 is never decremented.
                if (pageIndex>1){
                    pageIndex--;
                }
                Common.netBackError(errorNo,strMsg);
            }
        });
    }

    /**
     * 设置数据
     */
    private void initView(){
       // Empty data swaps the scroll view for the hint text, which also covers a search that
       // matched nothing.
       if (dataList==null||dataList.size()==0){
           activity_agent_lock_people_list_scroll.setVisibility(View.GONE);
           activity_agent_lock_people_list_hint.setVisibility(View.VISIBLE);
       }else {
           activity_agent_lock_people_list_scroll.setVisibility(View.VISIBLE);
           activity_agent_lock_people_list_hint.setVisibility(View.GONE);

           // The adapter and click listener are created once; later calls give the adapter the
           // current dataList, which matters after initList has replaced the list object.
           if (agentCustomerDemandListAdapter==null){
               agentCustomerDemandListAdapter=new AgentCustomerDemandListAdapter(this,dataList);
               activity_agent_lock_people_list_list.setAdapter(agentCustomerDemandListAdapter);
               activity_agent_lock_people_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener () {
                   @Override
                   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       // A click at a position beyond the loaded data is ignored rather than
                       // indexing past the end of the list.
                       if (position>=dataList.size()){
                           return;
                       }
                       // The chosen entry's fields go back to the caller as extras under fixed
                       // keys together with RESULT_OK, and the screen closes, so the caller must
                       // read these same keys.
                       Intent intent = new Intent();
                       intent.putExtra("fk_customer_id",dataList.get(position).getPk_customer_id());
                       intent.putExtra("customer_avatar",dataList.get(position).getAvatar());
                       intent.putExtra("customer_name",dataList.get(position).getName());
                       intent.putExtra("hx_room_min",dataList.get(position).getHx_room_min());
                       intent.putExtra("hx_room_max",dataList.get(position).getHx_room_max());
                       intent.putExtra("total_price_start",dataList.get(position).getTotal_price_start());
                       intent.putExtra("total_price_end",dataList.get(position).getTotal_price_end());
                       intent.putExtra("usablearea_start",dataList.get(position).getUsablearea_start());
                       intent.putExtra("usablearea_end",dataList.get(position).getUsablearea_end());
                       intent.putExtra("customer_create_time",dataList.get(position).getCreate_time());
                       intent.putExtra("rent_min",dataList.get(position).getRent_min());
                       intent.putExtra("rent_max",dataList.get(position).getRent_max());
                       intent.putExtra("c_nature",dataList.get(position).getC_nature());
                       intent.putExtra("customer_type",dataList.get(position).getCustomer_type());
                       setResult(RESULT_OK,intent);
                       finish();
                   }
               });
           }else {
               agentCustomerDemandListAdapter.LoadData(dataList);
               agentCustomerDemandListAdapter.notifyDataSetChanged();
           }
       }
    }

    @OnClick({R.id.guest_common_head_back,R.id.activity_agent_lock_people_list_search})
    public void onViewClicked(View view) {
        // Back closes the screen without setting a result; the search button reads the input the
        // same way the keyboard search action does.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_lock_people_list_search:
                name=activity_agent_lock_people_list_input.getText().toString().trim();
                initList();
                break;
        }
    }

    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onScrollToEnd() {
        // Called by the scroll view at its bottom; the next page is requested only if more pages
        // remain and none is loading.
        if (!isLoadAll&&!isLoading){
            pageIndex++;
            customersList();
        }
    }
}
