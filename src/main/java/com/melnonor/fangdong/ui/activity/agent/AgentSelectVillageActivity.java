/*
 * Lets an agent pick a housing estate, either from a locally saved history or from server search
 * results, and returns the pick to the calling screen. onCreate binds views and calls initView,
 * which reads the history from SharedUtil under "VillageRecord" as JSON and shows it in the list.
 * The search button calls searchEstate, whose callback stores results in dataList and calls
 * setDataListAdapter. Both lists share one adapter and one ListView, so whichever list was loaded
 * last is the one shown and the one the click listener indexes into. A tapped item moves to the
 * front of the history, the history is saved, and the item goes back with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melnonor.fangdong.model.SearchEstate;
import com.melnonor.fangdong.ui.adapter.AgentSelectVillageListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectVillageActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)   TextView guest_common_head_title;                //标题
    @BindView(R.id.activity_agent_select_village_search)   EditText activity_agent_select_village_search;//输入框关键字
    @BindView(R.id.activity_agent_select_village_list)   ListView activity_agent_select_village_list;//列表
    @BindView(R.id.activity_agent_select_village_clean)   TextView activity_agent_select_village_clean;//清空链接

    private List<SearchEstate> dataList;                        //搜索小区返回的数据
    private AgentSelectVillageListAdapter agentSelectVillageListAdapter;//列表适配器
    /**
     * Most recent pick first. It lives in memory and is written back to SharedUtil as JSON after
     * each pick or clear.
     */
    private List<SearchEstate> recordList;                        //搜索纪录

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select_village);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("查询小区");
        //加载缓存中的数据
        if (!Common.isEmpty(SharedUtil.getString("VillageRecord", ""))) {
            recordList = Common.getGson().fromJson(SharedUtil.getString("VillageRecord", ""), new TypeToken<List<SearchEstate>>() {
            }.getType());
        } else {
            recordList = new ArrayList<SearchEstate>();
        }
        //加载数据到列表中
        if (recordList != null && recordList.size() > 0) {
            //加载adapter到列表中
            if (agentSelectVillageListAdapter == null) {
                agentSelectVillageListAdapter = new AgentSelectVillageListAdapter(this, recordList);
                activity_agent_select_village_list.setAdapter(agentSelectVillageListAdapter);
            } else {
                agentSelectVillageListAdapter.LoadData(recordList);
                agentSelectVillageListAdapter.notifyDataSetChanged();
            }

            //列表项点击事件
            activity_agent_select_village_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Moves the tapped entry to the front before saving. For example, [A, B, C]
                    // with position 2 tapped becomes [C, A, B]. The list never grows here because
                    // the item is removed before it is re-added.
                    SearchEstate searchEstate = recordList.get(position);
                    recordList.remove(position);
                    recordList.add(0, searchEstate);
                    SharedUtil.putString("VillageRecord", Common.getGson().toJson(recordList));//缓存数据
                    //回传数据给上一个页面
                    Intent intent = new Intent();
                    intent.putExtra("SearchEstate", searchEstate);
                    AgentSelectVillageActivity.this.setResult(RESULT_OK, intent);
                    AgentSelectVillageActivity.this.finish();
                }
            });
            // The clear link is shown only while there is history to clear.
            activity_agent_select_village_clean.setVisibility(View.VISIBLE);
        } else {
            activity_agent_select_village_clean.setVisibility(View.GONE);
        }
    }

    //点击事件
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_select_village_search_btn, R.id.activity_agent_select_village_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                this.finish();
                break;
            case R.id.activity_agent_select_village_search_btn:
                searchEstate();
                break;
            case R.id.activity_agent_select_village_clean:      //清空搜索纪录
                // Writing an empty string makes initView treat the history as absent next time.
                // Clearing in memory and re-binding the adapter empties the visible list right
                // away.
                SharedUtil.putString("VillageRecord", "");
                recordList = new ArrayList<>();
                if (agentSelectVillageListAdapter == null) {
                    agentSelectVillageListAdapter = new AgentSelectVillageListAdapter(this, recordList);
                    activity_agent_select_village_list.setAdapter(agentSelectVillageListAdapter);
                } else {
                    agentSelectVillageListAdapter.LoadData(recordList);
                    agentSelectVillageListAdapter.notifyDataSetChanged();
                }
                activity_agent_select_village_clean.setVisibility(View.GONE);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 搜索小区
    ///////////////////////////////////////////////////////////////////////////
    private void searchEstate() {
        // An empty keyword shows a toast and sends no request.
        if (Common.isEmpty(activity_agent_select_village_search.getText().toString())) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
            RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());                             //用户token
        requestParams.addFormDataPart("content", activity_agent_select_village_search.getText().toString());           //搜索关键字

        HttpRequest.get("https://api.example/broker/search-estate", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // The first parse uses the raw type only to read the status and message. Once the
                // status is 200, the body is parsed again with the list type so that getData
                // returns SearchEstate items.
                CommonResponse commonBackInfo = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonBackInfo.getStatus() == 200) {       // 当响应码为200时，正确返回数据
                    commonBackInfo = Common.getGson().fromJson(data, new TypeToken<CommonResponse<List<SearchEstate>>>() {
                    }.getType());
                    dataList = (List<SearchEstate>) commonBackInfo.getData();
                    // Search results replace whatever the shared adapter was showing, including
                    // the history.
                    setDataListAdapter();             //加载列表
                } else {
                    //返回错误消息弹出框
                    ToastUtils.show(commonBackInfo.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                //接口访问错误
                Common.netBackError(errorCode, msg);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 加载列表
    ///////////////////////////////////////////////////////////////////////////
    private void setDataListAdapter() {
        //加载adapter到列表中
        if (agentSelectVillageListAdapter == null) {
            agentSelectVillageListAdapter = new AgentSelectVillageListAdapter(this, dataList);
            activity_agent_select_village_list.setAdapter(agentSelectVillageListAdapter);
        } else {
            agentSelectVillageListAdapter.LoadData(dataList);
            agentSelectVillageListAdapter.notifyDataSetChanged();
        }

        //列表项点击事件
        activity_agent_select_village_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are compared by their Gson JSON text, so an equal copy from the server
                // counts as the same estate. The loop runs backwards so that removing an index
                // does not shift entries it has yet to check. For example, with [A, X, B] where X
                // matches the pick, X is removed and the pick is inserted at 0, giving [X, A, B].
                String pickedJson = Common.getGson().toJson(dataList.get(position));
                for (int i = recordList.size() - 1; i >= 0; i--) {
                    if (pickedJson.equals(Common.getGson().toJson(recordList.get(i)))) {
                        recordList.remove(i);
                    }
                }
                recordList.add(0, dataList.get(position));
                SharedUtil.putString("VillageRecord", Common.getGson().toJson(recordList));//缓存数据
                //回传数据给上一个页面
                Intent intent = new Intent();
                intent.putExtra("SearchEstate", (Parcelable) dataList.get(position));
                AgentSelectVillageActivity.this.setResult(RESULT_OK, intent);
                AgentSelectVillageActivity.this.finish();
            }
        });
        // The list now shows search results, so the link for clearing history is hidden.
        activity_agent_select_village_clean.setVisibility(View.GONE);
    }

    //点击空白区域隐藏
    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the search box id for the base class, which uses it to hide the keyboard on a
        // tap outside it.
        int[] ids = { R.id.activity_agent_select_village_search };
        return ids;
    }
}
