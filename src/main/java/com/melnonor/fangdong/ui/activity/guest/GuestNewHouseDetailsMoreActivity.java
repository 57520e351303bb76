/*
 * Shows the full details of one new-house listing. onCreate binds the views and reads the
 * NewHouseId extra, then an HTTP GET fetches the record; on a 200 status, initAdapter turns it
 * into a flat list of label/value rows shown in a ListView. A tab bar scrolls that list to fixed
 * row positions for its four groups, and list clicks can open an image viewer fragment or an
 * apartment list screen. buildingDishDetail and the row list are shared by the network callback,
 * the list build and the listeners, so initAdapter must run only after the detail has been stored.
 * Back presses close an open image viewer before leaving the screen.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.melnonor.fangdong.model.AgentNewHouseDetailsModel;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.ui.activity.agent.AgentNewHouseApartmentListActivity;
import com.melnonor.fangdong.ui.adapter.AgentNewHouseDetailsListAdapter;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

public class GuestNewHouseDetailsMoreActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_new_house_details_tab)
    CustomizationTab activity_agent_new_house_details_tab;
    @BindView(R.id.activity_agent_new_house_details_list)
    ListView activity_agent_new_house_details_list;

    /**
     * Listing id taken from the launching intent and appended as the last path segment of the
     * detail request.
     */
    private String NewHouseId;

    /**
     * Null until the detail request succeeds; initAdapter dereferences it at once, so it must not
     * be called earlier.
     */
    private BuildingDishDetail buildingDishDetail;

    AgentNewHouseDetailsListAdapter agentNewHouseDetailsListAdapter;
    /**
     * Rebuilt from scratch on each initAdapter call; the item click listener reads this field at
     * click time, so clicked positions map to the newest list.
     */
    List<AgentNewHouseDetailsModel> agentNewHouseDetailsModelList;

    /**
     * Most recently shown image viewer; it is added under the tag that onBackPressed looks for.
     */
    PhotoFragment photoFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_new_house_details_more);
        // Binding must come before initView, because initView writes to the bound title view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("房源详情");

        NewHouseId = getIntent().getStringExtra("NewHouseId");
        buildingDishDetail();
    }

    private void buildingDishDetail() {
        RequestParams params = new RequestParams();
        // The token is added only when the application holds a non-empty one, so the request also
        // goes out without it.
        if (!Common.isEmpty(MyApplication.getInstance().getToken()))
            params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.rental.example/new-house/new-house-detail/" + NewHouseId, params,
                new StringHttpRequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    protected void onSuccess(String s) {
                        super.onSuccess(s);
                        // The body is parsed twice: first untyped, only to read the status and
                        // message, then as CommonResponse<BuildingDishDetail> to get a typed data
                        // field.
                        CommonResponse response = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                        }.getType());
                        if (response.getStatus() == 200) {
                            CommonResponse<BuildingDishDetail> data = Common.getGson().fromJson(s, new TypeToken<CommonResponse<BuildingDishDetail>>() {
                            }.getType());
                            buildingDishDetail = data.getData();
                            initAdapter();
                        } else {
                            // Any status other than 200 leaves the list unbuilt and only shows the
                            // server message as a toast.
                            ToastUtils.show(response.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // Transport and HTTP failures are handed to the shared error handler, and
                        // the list is never built.
                        Common.netBackError(errorCode, msg);
                    }
                });
    }

    private void initAdapter() {
        // Row order here fixes the positions the tab listener scrolls to: 0 for basic info, 5 for
        // details, 13 for the community overview and 24 for licences. Adding or removing a row
        // before a later heading shifts those offsets. Each group opens with a type 1 row that has
        // an empty value.
        agentNewHouseDetailsModelList = new ArrayList<>();
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("基本信息", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘名字", buildingDishDetail.getName(), 2));
        // Tags are joined with commas: each tag is appended with a trailing comma, and the last
        // one is then cut off, so [A, B] gives "A,B," and then "A,B". An empty tag list stays "".
        String htsr = "";
        for (int i = 0; i < buildingDishDetail.getTag_change().size(); i++) {
            htsr += buildingDishDetail.getTag_change().get(i) + ",";
        }
        if (htsr != null && htsr.length() > 0) {
            htsr = htsr.substring(0, htsr.length() - 1);
        }
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘特点", htsr, 2));
        // Numeric fields are concatenated with unit suffixes, so a price of 12000 shows as
        // 12000元/㎡.
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("参考单价",
                buildingDishDetail.getReference_price() + "元/㎡", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业类型", buildingDishDetail.getWy_type_chage(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("详细信息", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("开发商", buildingDishDetail.getDeveloper(), 2));
        // City, state and region names are joined with no separator between them.
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("区域位置",
                buildingDishDetail.getCity_name() + buildingDishDetail.getState_name() + buildingDishDetail.getRegion_name()
                , 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘地址", buildingDishDetail.getAddress(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("最低首付", buildingDishDetail.getDownpayment() + "万", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("最新开盘", buildingDishDetail.getOpen_date(), 2));
        // Delivery date, sales office address and floor fall back to the placeholder 暂无 when
        // Common.isEmpty reports them empty. Each branch adds exactly one row, so the tab offsets
        // stay fixed.
        if (!Common.isEmpty(buildingDishDetail.getDelivery_date()))
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("交房时间", buildingDishDetail.getDelivery_date(), 2));
        else
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("交房时间", "暂无", 2));
        if (!Common.isEmpty(buildingDishDetail.getSell_address()))
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("售楼处地址", buildingDishDetail.getSell_address(), 2));
        else
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("售楼处地址", "暂无", 2));

        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("小区概况", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("建筑类型", buildingDishDetail.getJz_type_chage(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("产权限", buildingDishDetail.getProperty_chage(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("容积率", buildingDishDetail.getVolume_rate(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("绿化率", buildingDishDetail.getGreen_rate() + "%", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("规划户数", buildingDishDetail.getHouse_num() + "户", 2));
        if (!Common.isEmpty(buildingDishDetail.getFloor()))
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼层状况", buildingDishDetail.getFloor() + "层", 2));
        else
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼层状况", "暂无", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业费用",
                buildingDishDetail.getWy_fee() + "元/㎡/月", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业公司", buildingDishDetail.getWy_company(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("车位数", buildingDishDetail.getPark_num(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("车位比",
                buildingDishDetail.getPark_ratio_start() + ":" + buildingDishDetail.getPark_ratio_end(), 2));

        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("预售许可证", "", 1));
        // Each licence adds three rows, the last of them with type 5; with no licences, a single
        // placeholder row is added instead. This group comes last, so its size never moves the tab
        // offsets.
        if (buildingDishDetail.getBuilding_dish_licence() != null &&
                buildingDishDetail.getBuilding_dish_licence().size() > 0) {
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_licence().size(); i++) {
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("预售证",
                        buildingDishDetail.getBuilding_dish_licence().get(i).getLicence(), 2));
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("发证时间",
                        buildingDishDetail.getBuilding_dish_licence().get(i).getIssue_date(), 2));
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("绑定楼栋",
                        buildingDishDetail.getBuilding_dish_licence().get(i).getBind_building(), 5));
            }
        }else{
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("暂无", "", 2));
        }
        // The adapter and the click listener are created on the first call only; later calls reuse
        // the adapter and just swap in the new list.
        if (agentNewHouseDetailsListAdapter == null) {
            agentNewHouseDetailsListAdapter = new AgentNewHouseDetailsListAdapter(this, agentNewHouseDetailsModelList);
            activity_agent_new_house_details_list.setAdapter(agentNewHouseDetailsListAdapter);
            activity_agent_new_house_details_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only rows of type 3 and 4 react to clicks; every other type falls through
                    // the switch.
                    switch (agentNewHouseDetailsModelList.get(i).getType()) {
                        case 3://楼盘美图
                            // Images open only when the row has a non-empty list; the viewer gets
                            // every image path and starts at index 0.
                            if (agentNewHouseDetailsModelList.get(i).getBuilding_dish_img() != null &&
                                    agentNewHouseDetailsModelList.get(i).getBuilding_dish_img().size() > 0) {
                                List<String> stringList = new ArrayList<>();
                                for (int j = 0; j < agentNewHouseDetailsModelList.get(i).getBuilding_dish_img().size(); j++) {
                                    stringList.add(agentNewHouseDetailsModelList.get(i).getBuilding_dish_img().get(j).getImage_path());
                                }
                                photoFragment = PhotoFragment.getInstance();
                                photoFragment.setImageURL(stringList, 0);
                                // The fragment is laid over android.R.id.content with the same tag
                                // that onBackPressed searches for, so the two strings must match.
                                getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                            }
                            break;
                        case 4://楼盘户型
                            // Each floor-plan entry is copied field by field into an Apartment,
                            // and the list is passed to the apartment list screen as a parcelable
                            // extra under ApartmentList.
                            if (agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing() != null &&
                                    agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().size() > 0) {
                                List<Apartment> apartmentList = new ArrayList<>();
                                for (int j = 0; j < agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().size(); j++) {
                                    apartmentList.add(new Apartment(
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getHuxing_room(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getHuxing_hall(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getHuxing_toilet(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getToward(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getToward_change(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getFloorage(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getTotal_price(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getStatus(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getStatus_change(),
                                            agentNewHouseDetailsModelList.get(i).getBuilding_dish_huxing().get(j).getHuxing_image()));
                                }
                                Intent intent = new Intent(GuestNewHouseDetailsMoreActivity.this, AgentNewHouseApartmentListActivity.class);
                                intent.putParcelableArrayListExtra("ApartmentList", (ArrayList<? extends Parcelable>) apartmentList);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
        } else {
            agentNewHouseDetailsListAdapter.LoadData(agentNewHouseDetailsModelList);
            agentNewHouseDetailsListAdapter.notifyDataSetChanged();
        }

        // The tab listener is set on every call, outside the adapter branch, replacing any earlier
        // one.
        activity_agent_new_house_details_tab.setTabIndex(0);
        activity_agent_new_house_details_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String tab, int tabIndex) {
                // Each index jumps to the heading row of its group, using the positions traced in
                // initAdapter: 0, then 5 after four basic rows, 13 after seven detail rows, and 24
                // after ten community rows.
                switch (tabIndex) {
                    case 0://基本信息
                        activity_agent_new_house_details_list.setSelection(0);
                        break;
                    case 1://详细信息
                        activity_agent_new_house_details_list.setSelection(5);
                        break;
                    case 2://小区概况
                        activity_agent_new_house_details_list.setSelection(13);
                        break;
                    case 3://预售许可证
                        activity_agent_new_house_details_list.setSelection(24);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        // Only the back button in the head bar is bound here; it closes the screen without the
        // image viewer check done in onBackPressed.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open image viewer receives the back press through its own back(); only when none is
        // attached does the default behaviour close the activity.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            ((PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else {
            super.onBackPressed();
        }
    }
}
