/*
 * Edits a customer's list of intended regions and returns it. initView starts from the list passed
 * in (or an empty one), shows it at once, and getAllArea fetches the province, city and district
 * tree; initData then flattens it into name lists for a three-column picker and sets isOk. Picking
 * a city's "全" entry adds the city itself to the list, while picking a real district opens
 * AgentSelectRegion2Activity with request code 232, and onActivityResult merges what it returns
 * while skipping pk_region_id duplicates. The adapter's delete callback removes rows, and confirm
 * returns the whole list with RESULT_OK.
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetAllArea;
import com.melnonor.fangdong.model.SearchRegionByDistrict;
import com.melnonor.fangdong.ui.adapter.AgentCustomerRegionListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * @packageName：com.melnonor.fangdong.ui.activity.agent
 * @description：意向客户-区域(可多选)
 */
public class AgentSelectRegionActivity extends BaseActivity implements AgentCustomerRegionListAdapter.OnAgentCustomerRegionListAdapterDeleteListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_select_region_list)
    ListView activity_agent_select_region_list;

    private AgentCustomerRegionListAdapter agentCustomerRegionListAdapter;
    private ArrayList<SearchRegionByDistrict> dataList;
    /**
     * Indexed the same way as the two lists below, so picker positions map straight back to these
     * objects.
     */
    private List<GetAllArea> getAllAreaList = new ArrayList<>(); //全国的区域总二维集合
    /**
     * Entry i holds the city names of province i.
     */
    private ArrayList<ArrayList<String>> optionsList = new ArrayList<>(); // 地级市集合
    /**
     * Entry i, c holds the district names of city c in province i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<>(); // 街道集合
    private OptionsPickerView optionsPickerView;
    /**
     * Set only after initData has filled the picker lists; it gates the add button.
     */
    private boolean isOk = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_select_region);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("意向区域");
        dataList = getIntent().getParcelableArrayListExtra("SearchRegionByDistrict");
        if(dataList == null) {
            dataList = new ArrayList<>();
        }
        //获取全国镇区
        getAllArea();
        // Runs before the network reply so that the regions passed in appear at once.
        initAdapter();
    }

    //获取省份、城市和区域
    private void getAllArea() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental.example/user/get-all-area", params, new StringHttpRequestCallback() {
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
                    CommonResponse<List<GetAllArea>> response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<GetAllArea>>>() {
                    }.getType());
                    getAllAreaList = response.getData();
                    // Every city gets a synthetic "全" district with id "0" at index 0, and a null
                    // district list is first replaced with an empty one, so the third picker
                    // column is never empty and index 0 always stands for the whole city.
                    for(int i = 0; i < getAllAreaList.size(); i++) {
                        //处理后台添加自己的全情况
                        for(int j = 0; j < getAllAreaList.get(i).getCity().size(); j++) {
                            if(getAllAreaList.get(i).getCity().get(j).getDistrict() != null) {
                                getAllAreaList.get(i).getCity().get(j).getDistrict().add(0, new GetAllArea.District("0",getAllAreaList.get(i).getCity().get(j).getName(), "全", getAllAreaList.get(i).getCity().get(j).getLongitude(), getAllAreaList.get(i).getCity().get(j).getLatitude()));
                            } else {
                                getAllAreaList.get(i).getCity().get(j).setDistrict(new ArrayList<GetAllArea.District>());
                                getAllAreaList.get(i).getCity().get(j).getDistrict().add(0, new GetAllArea.District("0",getAllAreaList.get(i).getCity().get(j).getName(), "全", getAllAreaList.get(i).getCity().get(j).getLongitude(), getAllAreaList.get(i).getCity().get(j).getLatitude()));
                            }
                        }
                    }
                    // Only reached on status 200, so isOk stays false if the request fails.
                    initData();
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
     * Example: province 0 with city A, whose districts are 全 and X, yields optionsList[0] = [A]
     * and optionsList2[0][0] = [全, X]. The method appends without clearing, so it expects to run
     * once per screen.
     */
    private void initData() {
        //遍历data
        for (int i = 0; i < getAllAreaList.size(); i++) {
            //遍历该省份下所有城市
            ArrayList<String> City_list = new ArrayList<>();
            //该省的所有城市列表（第二极）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < getAllAreaList.get(i).getCity().size(); c++) {
                //添加城市
                City_list.add(getAllAreaList.get(i).getCity().get(c).getName());
                //该城市的所有地区列表
                ArrayList<String> City_AreaList = new ArrayList<>();

                //该城市对应地区所有数据
                if(getAllAreaList.get(i).getCity().get(c).getDistrict() != null) {
                    for (int d = 0; d < getAllAreaList.get(i).getCity().get(c).getDistrict().size(); d++) {
                        City_AreaList.add(getAllAreaList.get(i).getCity().get(c).getDistrict().get(d).getName());
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            optionsList.add(City_list);
            optionsList2.add(Province_AreaList);
        }
        isOk = true;
    }

    //更新商圈显示列表
    private void initAdapter() {
        // The first call creates the adapter with this activity as its delete listener; later
        // calls reload the current list into it and redraw.
        if(agentCustomerRegionListAdapter == null) {
            agentCustomerRegionListAdapter = new AgentCustomerRegionListAdapter(AgentSelectRegionActivity.this, dataList, this);
            activity_agent_select_region_list.setAdapter(agentCustomerRegionListAdapter);
        } else {
            agentCustomerRegionListAdapter.LoadData(dataList);
            agentCustomerRegionListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_select_region_add, R.id.activity_agent_select_region_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;

            case R.id.activity_agent_select_region_add:
                showPickerView();
                break;

            case R.id.activity_agent_select_region_confirm:
                ArrayList<SearchRegionByDistrict> list = new ArrayList<>();
                // Copies every row as it stands: nothing is ticked here, and the list itself is
                // the selection.
                for(int i  = 0; i < dataList.size(); i++) {
                    list.add(dataList.get(i));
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

    /**
     * 选择地区的弹框
     */
    private void showPickerView() {// 弹出选择器
        // Tapping add before the area tree has been built does nothing.
        if (!isOk) return;
        // The picker is built once and reused, so its options are fixed at the tree loaded the
        // first time.
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView<GetAllArea>(new OptionsPickerView.Builder(AgentSelectRegionActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //镇区ID为空或者0，改为市区的调用
                    if(getAllAreaList.get(options1).getCity().get(option2).getDistrict() != null) {
                        // An empty id or "0" marks the synthetic "全" entry, so the choice means
                        // the whole city rather than one district.
                        if (Common.isEmpty(getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getId()) || getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getId().equals("0")) {
                            //市区(初始化数据也将之放在第一位)
                            SearchRegionByDistrict searchRegionByDistrict = new SearchRegionByDistrict();
                            searchRegionByDistrict.setRegion_name(getAllAreaList.get(options1).getCity().get(option2).getName());
                            // Type 1 marks a city row; rows from the sub-screen's "全" entry use
                            // type 2.
                            searchRegionByDistrict.setType(1);
                            searchRegionByDistrict.setPk_region_id(getAllAreaList.get(options1).getCity().get(option2).getId());
                            searchRegionByDistrict.setCity_id(getAllAreaList.get(options1).getCity().get(option2).getId());
                            // Duplicate check by pk_region_id: picking the same city twice leaves
                            // only one row.
                            boolean exists = false;
                            for (int k = 0; k < dataList.size(); k++) {
                                if (searchRegionByDistrict.getPk_region_id().equals(dataList.get(k).getPk_region_id())) {
                                    exists = true;
                                }
                            }
                            if (!exists) {
                                dataList.add(searchRegionByDistrict);
                            }
                            //刷新列表
                            initAdapter();
                        } else {
                            //镇区
                            Intent intent = new Intent(AgentSelectRegionActivity.this, AgentSelectRegion2Activity.class);
                            // The district id becomes the sub-screen's query id, and its name
                            // labels that screen's "全" row.
                            intent.putExtra("StateId", getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getId());
                            intent.putExtra("StateName", getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getName());
                            intent.putExtra("IdList", dataList);
                            // This request code must match the one checked in onActivityResult.
                            startActivityForResult(intent, 232);
                        }
                    }
                }
            }));
            optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);
        }
        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled sub-screen, leave the list unchanged.
        if(resultCode == RESULT_OK && requestCode == 232) {
            //新增
            if(dataList == null || dataList.size() == 0) {
                // With no rows yet, the returned list replaces dataList as it is.
                dataList = data.getParcelableArrayListExtra("SearchRegionByDistrict");
            } else {
                ArrayList<SearchRegionByDistrict> list = data.getParcelableArrayListExtra("SearchRegionByDistrict");
                for(int i = 0; i < list.size(); i++) {
                    // j counts the existing rows whose id differs from the incoming one, so j
                    // equal to the size means no match. For example, with ids [5, 7], an incoming
                    // 7 gives j = 1 and is skipped, while 9 gives j = 2 and is added. Rows added
                    // earlier in this loop are compared too, so duplicates inside one result are
                    // also dropped.
                    int j = 0;
                    for(int k = 0; k < dataList.size(); k++) {
                        if(!list.get(i).getPk_region_id().equals(dataList.get(k).getPk_region_id())) {
                            j++;
                        }
                    }
                    if(j == dataList.size()) { //没有重复的，添加
                        dataList.add(list.get(i));
                    }
                }
            }
            //刷新列表
            initAdapter();
        }
    }

    //删除
    @Override
    public void onAgentCustomerRegionListAdapterDelete(int position) {
        // The adapter's position indexes dataList directly, because both views share the same
        // list.
        dataList.remove(position);
        initAdapter();
    }
}
