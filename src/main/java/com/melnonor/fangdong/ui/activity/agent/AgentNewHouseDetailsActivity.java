/*
 * Shows one new-building listing to an agent. It reads the listing id from the launching intent,
 * fetches the detail with the session token, and flattens the result into a typed row list for a
 * sectioned ListView. A four-tab strip scrolls the list to each section header by fixed position.
 * Taps on the image row open a photo viewer fragment, and taps on the floor-plan row open the
 * apartment list screen. The modify button appears only when the detail marks the listing as the
 * agent's own, and a saved edit reloads the detail and passes RESULT_OK back to the caller.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.melnonor.fangdong.ui.adapter.AgentNewHouseDetailsListAdapter;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：房源详情
 */
public class AgentNewHouseDetailsActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_new_house_details_tab)
    CustomizationTab activity_agent_new_house_details_tab;
    @BindView(R.id.activity_agent_new_house_details_list)
    ListView activity_agent_new_house_details_list;

    @BindView(R.id.activity_agent_new_house_details_layout)
    LinearLayout activity_agent_new_house_details_layout;
    /**
     * Starts hidden in initView, and only initAdapter can show it, so it never appears before a
     * detail has loaded.
     */
    @BindView(R.id.activity_agent_new_house_details_modify)
    TextView activity_agent_new_house_details_modify;

    /**
     * Taken from the "NewHouseId" intent extra; used both as the last path segment of the detail
     * URL and as an extra for the modify-record screen.
     */
    private String newHouseId;

    /**
     * Null until the first successful load. The modify button reads it.
     */
    private BuildingDishDetail buildingDishDetail;

    /**
     * Rebuilt from scratch on every load; the row order here fixes the positions the tab strip
     * scrolls to, so inserting or removing rows before the last section means changing those
     * numbers.
     */
    List<AgentNewHouseDetailsModel> agentNewHouseDetailsModelList;
    /**
     * Created on the first successful load only; later loads hand it the new list instead of
     * replacing it.
     */
    AgentNewHouseDetailsListAdapter agentNewHouseDetailsListAdapter;
    PhotoFragment photoFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_new_house_details);
        // Fills the @BindView fields, so it must run before initView, which uses them at once.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("房源详情");

        newHouseId = getIntent().getStringExtra("NewHouseId");
        // The modify button is hidden until the response's ownership flag can decide it.
        activity_agent_new_house_details_layout.setVisibility(View.VISIBLE);
        activity_agent_new_house_details_modify.setVisibility(View.GONE);

        buildingDishDetail();
    }

    //楼盘详情
    private void buildingDishDetail() {

        // The session token from the application object goes along as a form part with the GET.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        String url = "https://api.housing.example/broker/building-dish-detail/" + newHouseId;
        HttpRequest.get(url, params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);

                // The body is parsed twice: first untyped, just to read status and msg, then with
                // the BuildingDishDetail type argument so getData yields that model.
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {

                    CommonResponse commonResponseDetails = Common.getGson().fromJson(t, new TypeToken<CommonResponse<BuildingDishDetail>>() {
                    }.getType());

                    // Kept in the field because both initAdapter and the modify button's intent
                    // read it.
                    buildingDishDetail = (BuildingDishDetail) commonResponseDetails.getData();

                    // Only a status of 200 rebuilds the list; any other status shows the server's
                    // msg and leaves the previous rows on screen.
                    initAdapter();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures go to Common.netBackError with code and message; the list is
                // not touched.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initAdapter() {

        // Ownership decides the modify button on every load, so a reload can hide it again.
        if (buildingDishDetail.getIs_self() == true) {
            activity_agent_new_house_details_modify.setVisibility(View.VISIBLE);
        } else {
            activity_agent_new_house_details_modify.setVisibility(View.GONE);
        }

        // Row type codes used below: 1 section header with empty value, 2 label and value, 3 image
        // strip, 4 floor-plan entry, 5 bound-building row.
        agentNewHouseDetailsModelList = new ArrayList<>();

        //基本信息
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("基本信息", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘名字", buildingDishDetail.getName(), 2));
        // The image row carries the image list instead of a text value; its type 3 is what the
        // click handler checks.
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘图片", 3, buildingDishDetail.getBuilding_dish_img(), null));
        //特点
        String tag_change = "";
        // Joins the tags with commas, then cuts the trailing one: ["A","B"] becomes "A,B," and
        // then "A,B"; an empty list leaves "" and the trim is skipped.
        for (int z = 0; z < buildingDishDetail.getTag_change().size(); z++) {
            tag_change += buildingDishDetail.getTag_change().get(z) + ",";
        }
        if (tag_change != null && tag_change.length() > 0) {
            tag_change = tag_change.substring(0, tag_change.length() - 1);
        }
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘特点", tag_change, 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("参考单价", buildingDishDetail.getReference_price() + "元/㎡", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业类型", buildingDishDetail.getWy_type_chage(), 2));

        //详细信息
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("详细信息", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("开发商", buildingDishDetail.getDeveloper(), 2));
        // City, state and region names are joined with no separator between them.
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("区域位置", buildingDishDetail.getCity_name()
                + buildingDishDetail.getState_name() + buildingDishDetail.getRegion_name(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘地址", buildingDishDetail.getAddress(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("最低首付", buildingDishDetail.getDownpayment() + "万", 2));
        // Type 4 row holding the floor-plan list that a tap turns into Apartment objects.
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼盘户型", 4, null, buildingDishDetail.getBuilding_dish_huxing()));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("最新开盘", buildingDishDetail.getOpen_date(), 2));
        // Optional fields fall back to "暂无" instead of dropping the row, which keeps every
        // section's length fixed so the tab offsets stay right.
        if (!Common.isEmpty(buildingDishDetail.getDelivery_date())) {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("交房时间", buildingDishDetail.getDelivery_date(), 2));
        } else {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("交房时间", "暂无", 2));
        }
        if (!Common.isEmpty(buildingDishDetail.getSell_address())) {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("售楼处地址", buildingDishDetail.getSell_address(), 2));
        } else {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("售楼处地址", "暂无", 2));
        }

        //小区概况
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("小区概况", "", 1));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("建筑类型", buildingDishDetail.getJz_type_chage(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("产权限", buildingDishDetail.getProperty_chage(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("容积率", buildingDishDetail.getVolume_rate(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("绿化率", buildingDishDetail.getGreen_rate() + "%", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("规划户数", buildingDishDetail.getHouse_num() + "户", 2));
        if (!Common.isEmpty(buildingDishDetail.getFloor())) {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼层状况", buildingDishDetail.getFloor() + "层", 2));
        } else {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("楼层状况", "暂无", 2));
        }
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业费用", buildingDishDetail.getWy_fee() + "元/㎡/月", 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("物业公司", buildingDishDetail.getWy_company(), 2));
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("车位数", buildingDishDetail.getPark_num(), 2));
        // Shown as start:end, e.g. 1 and 1.2 give "1:1.2".
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("车位比", buildingDishDetail.getPark_ratio_start() + ":" + buildingDishDetail.getPark_ratio_end(), 2));

        //预售许可证
        agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("预售许可证", "", 1));
        // Each licence adds three rows (number, issue date, and a type 5 bound-building row); with
        // none, a single "暂无" row is added. This is the last section, so its varying length shifts
        // no tab offset.
        if (buildingDishDetail.getBuilding_dish_licence() != null && buildingDishDetail.getBuilding_dish_licence().size() > 0) {
            for (int x = 0; x < buildingDishDetail.getBuilding_dish_licence().size(); x++) {
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("预售证", buildingDishDetail.getBuilding_dish_licence().get(x).getLicence(), 2));
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("发证时间", buildingDishDetail.getBuilding_dish_licence().get(x).getIssue_date(), 2));
                agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("绑定楼栋", buildingDishDetail.getBuilding_dish_licence().get(x).getBind_building(), 5));
            }
        } else {
            agentNewHouseDetailsModelList.add(new AgentNewHouseDetailsModel("暂无", "", 2));
        }

        // The first load sets up the adapter and click listener; a reload after editing takes the
        // else branch.
        if (agentNewHouseDetailsListAdapter == null) {
            agentNewHouseDetailsListAdapter = new AgentNewHouseDetailsListAdapter(AgentNewHouseDetailsActivity.this, agentNewHouseDetailsModelList);
            activity_agent_new_house_details_list.setAdapter(agentNewHouseDetailsListAdapter);

            // The listener reads the agentNewHouseDetailsModelList field at click time, so after a
            // reload it indexes the same new list the adapter was given.
            activity_agent_new_house_details_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Only image (3) and floor-plan (4) rows respond; headers and text rows do
                    // nothing.
                    switch (agentNewHouseDetailsModelList.get(position).getType()) {
                        case 4:
                            if (agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing() != null
                                    && agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().size() > 0) {
                                // Each floor plan is copied field by field into an Apartment; an
                                // ArrayList is built because putParcelableArrayListExtra requires
                                // one of Parcelable items.
                                ArrayList<Apartment> apartmentList = new ArrayList<>();
                                for (int i = 0; i < agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().size(); i++) {
                                    apartmentList.add(new Apartment(
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getHuxing_room(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getHuxing_hall(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getHuxing_toilet(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getToward(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getToward_change(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getFloorage(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getTotal_price(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getStatus(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getStatus_change(),
                                            agentNewHouseDetailsModelList.get(position).getBuilding_dish_huxing().get(i).getHuxing_image()
                                    ));
                                }

                                Intent agentNewHouseApartmentListIntent = new Intent(AgentNewHouseDetailsActivity.this, AgentNewHouseApartmentListActivity.class);
                                agentNewHouseApartmentListIntent.putParcelableArrayListExtra("ApartmentList", apartmentList);
                                startActivity(agentNewHouseApartmentListIntent);
                            }
                            break;
                        case 3:
                            if (agentNewHouseDetailsModelList.get(position).getBuilding_dish_img() != null
                                    && agentNewHouseDetailsModelList.get(position).getBuilding_dish_img().size() > 0) {
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < agentNewHouseDetailsModelList.get(position).getBuilding_dish_img().size(); i++) {
                                    strings.add(agentNewHouseDetailsModelList.get(position).getBuilding_dish_img().get(i).getImage_path());
                                }

                                // The viewer opens at image 0 and is added over
                                // android.R.id.content under the tag "PhotoFragment", the same tag
                                // onBackPressed looks for.
                                photoFragment = PhotoFragment.getInstance();
                                photoFragment.setImageURL(strings, 0);
                                getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                            }
                            break;

                        default:
                            break;

                    }
                }
            });
        } else {
            // Reload path: the existing adapter gets the rebuilt list and redraws.
            agentNewHouseDetailsListAdapter.LoadData(agentNewHouseDetailsModelList);
            agentNewHouseDetailsListAdapter.notifyDataSetChanged();
        }
        // Each load resets the strip to its first tab and installs the scroll listener again.
        activity_agent_new_house_details_tab.setTabIndex(0);
        activity_agent_new_house_details_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String tabText, int tabPosition) {

                // Positions follow the row layout: header 0 plus five rows, header 6 plus eight
                // rows, header 15 plus ten rows, then header 26.
                switch (tabPosition) {
                    case 3:
                        activity_agent_new_house_details_list.setSelection(26);
                        break;
                    case 2:
                        activity_agent_new_house_details_list.setSelection(15);
                        break;
                    case 1:
                        activity_agent_new_house_details_list.setSelection(6);
                        break;
                    case 0:
                        activity_agent_new_house_details_list.setSelection(0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.activity_agent_new_house_details_record, R.id.activity_agent_new_house_details_modify, R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_new_house_details_modify:
                Intent intent = new Intent(AgentNewHouseDetailsActivity.this, AgentModifyNewHouseActivity.class);
                // Safe to read here only because the button becomes visible after a detail has
                // been stored; the editor gets the whole model.
                intent.putExtra("BuildingDishDetail", buildingDishDetail);
                // Request code 135 is the one onActivityResult checks to trigger a reload.
                startActivityForResult(intent, 135);
                break;
            case R.id.activity_agent_new_house_details_record:
                Intent intent1 = new Intent(AgentNewHouseDetailsActivity.this, AgentModifyRecordListActivity.class);
                // Type 2 together with the listing id tells the record list which history to show.
                intent1.putExtra("Type", 2);
                intent1.putExtra("NewHouseId", newHouseId);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a save the detail is reloaded, and RESULT_OK is passed up so the
        // caller also sees that the data changed.
        if (resultCode == RESULT_OK && requestCode == 135) {
            buildingDishDetail();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onBackPressed() {
        // While the photo viewer is attached, back is handed to its back() instead of closing this
        // screen.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            ((PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else {
            super.onBackPressed();
        }
    }
}
