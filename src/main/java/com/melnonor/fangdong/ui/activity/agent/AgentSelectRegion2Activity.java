/*
 * Shows the sub-regions of one district chosen in the region picker, lets the user tick them, and
 * hands the ticked rows back to the caller. initView reads the StateId, StateName and IdList
 * extras, then searchRegionByDistrict fetches the rows asynchronously, puts a synthetic "全" row at
 * index 0 and calls initAdapter to build or refresh the list. The adapter reports each tick
 * through onAgentCustomerSelectListAdapterCheckedChanged: row 0 returns a result at once, while
 * other rows only toggle and redraw until the confirm button collects them. Every result goes back
 * as a parcelable list under "SearchRegionByDistrict" with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.melnonor.fangdong.model.SearchRegionByDistrict;
import com.melnonor.fangdong.ui.adapter.AgentCustomerSelectListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * @packageName：com.melnonor.fangdong.ui.activity.agent
 * @description：意向客户-单项
 */
public class AgentSelectRegion2Activity extends BaseActivity implements AgentCustomerSelectListAdapter.OnAgentCustomerSelectListAdapterCheckedChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_select_list)
    ListView activity_agent_select_list;

    @BindView(R.id.activity_agent_select_confirm)
    TextView activity_agent_select_confirm;

    private AgentCustomerSelectListAdapter agentCustomerSelectListAdapter;
    /**
     * Stays null until the request succeeds, which is why the confirm loop checks for null before
     * reading it.
     */
    private List<SearchRegionByDistrict> dataList;
    private String stateId; //商圈top_region_id
    private String stateName; //商圈top_region_name
    /**
     * Filled from the caller's current selection.
     */
    private List<SearchRegionByDistrict> itemIdList; //已经选择过的地域ID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("意向区域");
        // These extra keys must match the ones AgentSelectRegionActivity puts before it starts
        // this screen.
        stateId = getIntent().getStringExtra("StateId");
        stateName = getIntent().getStringExtra("StateName");
        itemIdList = getIntent().getParcelableArrayListExtra("IdList");
        activity_agent_select_confirm.setVisibility(View.VISIBLE);
        //后台查询镇区列表
        searchRegionByDistrict();
    }

    private void searchRegionByDistrict() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("state_id", stateId);
        HttpRequest.get("https://api.rental.example/broker/search-region-by-district", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Parsed first as a raw CommonResponse so that status and message can be read
                // without knowing the data type; the typed parse runs only on status 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<SearchRegionByDistrict>> response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<SearchRegionByDistrict>>>() {
                    }.getType());
                    dataList = response.getData();
                    if(dataList != null) {
                        // Synthetic "whole district" row: its pk_region_id is the district id, so
                        // the caller's duplicate check by pk_region_id treats it as that district.
                        SearchRegionByDistrict searchRegionByDistrict = new SearchRegionByDistrict();
                        searchRegionByDistrict.setType(2);
                        searchRegionByDistrict.setPk_region_id(stateId);
                        searchRegionByDistrict.setRegion_name("全");
                        searchRegionByDistrict.setState_id(stateId);
                        searchRegionByDistrict.setState_name(stateName);
                        // Index 0 matters because the check callback treats position 0 as this "全"
                        // row.
                        dataList.add(0, searchRegionByDistrict);
                    }
                    // Runs even when the data was null, so the adapter may be created with a null
                    // list.
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode,msg);
            }
        });
    }

    /**
     * The first call creates the adapter with this activity as its check listener; later calls
     * reuse it and only reload the data and redraw.
     */
    private void initAdapter() {
        if(agentCustomerSelectListAdapter == null) {
            agentCustomerSelectListAdapter = new AgentCustomerSelectListAdapter(AgentSelectRegion2Activity.this, dataList, this);
            activity_agent_select_list.setAdapter(agentCustomerSelectListAdapter);
        } else {
            agentCustomerSelectListAdapter.LoadData(dataList);
            agentCustomerSelectListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_select_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;

            case R.id.activity_agent_select_confirm:
                ArrayList<SearchRegionByDistrict> list = new ArrayList<>();
                // If confirm is pressed before the response arrives, dataList is null, nothing is
                // collected, and the toast below is shown.
                for(int i = 0; dataList != null && i < dataList.size(); i++) {
                    if(dataList.get(i).getIsCheck()) {
                        list.add(dataList.get(i));
                    }
                }
                if(list.size() == 0) {
                    ToastUtils.show("请选择至少一项后在确认");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("SearchRegionByDistrict", list);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onAgentCustomerSelectListAdapterCheckedChanged(int position, boolean isCheck) {
        // Ticking or unticking "全" finishes the screen at once; the result holds every row ticked
        // so far, and unticking can return an empty list.
        if(position == 0) { //全被选中
            dataList.get(position).setIsCheck(isCheck);
            ArrayList<SearchRegionByDistrict> list = new ArrayList<>();
            for(int i = 0; i < dataList.size(); i++) {
                if(dataList.get(i).getIsCheck()) {
                    if(i == 0) { //当前为全，则改为对应的商圈名称
                        SearchRegionByDistrict searchRegionByDistrict = dataList.get(i);
                        // The "全" row is renamed to its district name so the caller's list shows a
                        // readable name; for example, if district X was ticked, the row reads X
                        // instead of 全.
                        searchRegionByDistrict.setRegion_name(searchRegionByDistrict.getState_name());
                        list.add(searchRegionByDistrict);
                    } else {
                        list.add(dataList.get(i));
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("SearchRegionByDistrict", list);
            setResult(RESULT_OK, intent);
            finish();
        } else { //商圈选中
            // Other rows only change their flag; they are returned later by the confirm button.
            dataList.get(position).setIsCheck(isCheck);
            //刷新列表
            initAdapter();
        }
    }
}
