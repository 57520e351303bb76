/*
 * Shows a grid where the user confirms which room numbers a property has, then either saves the
 * property or edits an existing one. onCreate binds the views and calls initView. initView reads a
 * GetSaveProperty from the intent and builds a flat list in which each floor header is followed by
 * that floor's rooms, all checked at first. Header and room checkboxes report back through
 * onHeadCheckedChanged and onBodyCheckedChanged, which keep each floor's header in step with its
 * rooms. The next button turns the checked rooms into a comma-separated string and sends it, with
 * the other property fields, to either the save or the edit endpoint; on status 200 the activity
 * finishes with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.submission.GetSaveProperty;
import com.melnonor.fangdong.ui.adapter.surerooms.SureRoomsAdapter;
import com.melnonor.fangdong.ui.adapter.surerooms.SureRoomsFloorModel;
import com.melnonor.fangdong.ui.adapter.surerooms.SureRoomsModel;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.GridSectionAverageGapItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 房屋管理——添加信息——确认房号
 */
public class AdministratorsHousingAddRoomsActivity extends BaseActivity implements SureRoomsAdapter.OnSureRoomsAdapterCheckedChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_housing_add_rooms_list)
    RecyclerView activity_administrators_housing_add_rooms_list;

    private SureRoomsAdapter sureRoomsAdapter;
    /**
     * Flat adapter data with one header entry per floor followed by that floor's room entries; the
     * code treats entries whose t is non-null as rooms.
     */
    private List<SureRoomsFloorModel> dataList;
    /**
     * Position in dataList of each floor header, in floor order; onHeadCheckedChanged uses the
     * next header's position to find where a floor's rooms end.
     */
    private List<Integer>headIndexList;

    /**
     * Property fields collected on the earlier screen; its rooms value is overwritten just before
     * it is sent.
     */
    private GetSaveProperty getSaveProperty;
    /**
     * Picks the endpoint on next: true sends an edit with propertyId, false sends a save.
     */
    private boolean isModify;
    private String propertyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_add_rooms);
        ButterKnife.bind(this);
        initView();
    }

    private void initView()
    {
        // The intent must carry GetSaveProperty, because floors and floor_rooms are read from it
        // right away.
        getSaveProperty= getIntent().getParcelableExtra("GetSaveProperty");
        isModify=getIntent().getBooleanExtra("IsModify",false);
        if(isModify)
        {
            propertyId=getIntent().getStringExtra("PropertyId");
        }
        // floors and floor_rooms are strings. A non-numeric value makes parseInt throw, and a zero
        // or negative value leaves the list empty or with headers only.
        int floorCount=Integer.parseInt(getSaveProperty.getFloors());
        int roomCount=Integer.parseInt(getSaveProperty.getFloor_rooms());

        guest_common_head_title.setText("确认房号");

        dataList=new ArrayList<>();
        headIndexList=new ArrayList<>();

        // Builds the list floor by floor; with 2 floors of 3 rooms, headers land at positions 0
        // and 4, rooms at 1-3 and 5-7, and headIndexList becomes [0, 4].
        for (int i = 1; i <= floorCount; i++) {
            SureRoomsFloorModel sureRoomsFloorModel=new SureRoomsFloorModel(true,"");
            sureRoomsFloorModel.setFloor(i+"层");
            sureRoomsFloorModel.setIsCheck(true);
            dataList.add(sureRoomsFloorModel);
            headIndexList.add(dataList.size()-1);
            for (int k = 1; k <=roomCount ; k++) {
                SureRoomsModel sureRoomsModel=new SureRoomsModel();
                // A room number is the floor number followed by a two-digit room index: floor 3
                // room 5 gives 305, floor 3 room 12 gives 312, and floor 12 room 5 gives 1205.
                if(k<10){
                    sureRoomsModel.setRoomNumber(i+"0"+k);
                }
                else{
                    sureRoomsModel.setRoomNumber(""+i+""+k);
                }
                sureRoomsModel.setIsCheck(true);
                SureRoomsFloorModel sureRoomsFloorModel1=new SureRoomsFloorModel(sureRoomsModel);
                dataList.add(sureRoomsFloorModel1);
            }
        }

        // Four cells per row; the adapter receives two item layouts and takes this activity as the
        // listener for checkbox changes.
        activity_administrators_housing_add_rooms_list.setLayoutManager(new GridLayoutManager(this,4));
        GridSectionAverageGapItemDecoration gridSectionAverageGapItemDecoration=new GridSectionAverageGapItemDecoration(10,10,10,10);
        activity_administrators_housing_add_rooms_list.addItemDecoration(gridSectionAverageGapItemDecoration);
        sureRoomsAdapter=new SureRoomsAdapter(R.layout.adapter_sure_rooms_list_two,R.layout.adapter_sure_rooms_list_one,dataList,this);
        sureRoomsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isHead=dataList.get(position).isHeader;
            }
        });
        activity_administrators_housing_add_rooms_list.setAdapter(sureRoomsAdapter);
    }

    /**
     * The back and next buttons both arrive here, and next picks the edit or the create request by
     * isModify.
     */
    @OnClick({R.id.guest_common_head_back,R.id.activity_administrators_housing_add_rooms_next})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_add_rooms_next:
                if(isModify)
                {
                    editorPropertyInfo();
                }
                else
                {
                    submissionData();
                }

                break;
        }
    }

    /**
     * 修改物业信息
     */
    private void editorPropertyInfo()
    {
        String rooms="";
        for (int i = 0; i <dataList.size(); i++) {
            if(dataList.get(i).t!=null&&dataList.get(i).t.getIsCheck())
            {
                // Each checked room becomes floor-dash-room, where the floor is all but the last
                // two digits: 305 gives 3-305 and 1205 gives 12-1205, and each entry is followed
                // by a comma.
                rooms+=dataList.get(i).t.getRoomNumber().substring(0,(dataList.get(i).t.getRoomNumber().length()-2))+"-"+dataList.get(i).t.getRoomNumber()+",";
            }
        }
        // Drops the trailing comma; if no room is checked, rooms stays empty and is still sent.
        if(rooms!=null&&rooms.length()>0)
        {
            rooms=rooms.substring(0,(rooms.length()-1));
        }
        getSaveProperty.setRooms(rooms);

        // Same form fields as submissionData plus propertyId, which names the property being
        // edited.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", getSaveProperty.getToken());
        requestParams.addFormDataPart("propertyId",propertyId);
        requestParams.addFormDataPart("property_name", getSaveProperty.getProperty_name());
        requestParams.addFormDataPart("floors", getSaveProperty.getFloors());
        requestParams.addFormDataPart("floor_rooms", getSaveProperty.getFloor_rooms());
        requestParams.addFormDataPart("water_fee", getSaveProperty.getWater_fee());
        requestParams.addFormDataPart("electricity_bill", getSaveProperty.getElectricity_bill());
        requestParams.addFormDataPart("rooms", getSaveProperty.getRooms());
        requestParams.addFormDataPart("city_id", getSaveProperty.getCity_id());
        requestParams.addFormDataPart("state_id", getSaveProperty.getState_id());
        requestParams.addFormDataPart("address", getSaveProperty.getAddress());
        requestParams.addFormDataPart("charge", getSaveProperty.getCharge());
        requestParams.addFormDataPart("type", getSaveProperty.getType());

        HttpRequest.get("http://api.example/landlord/editor-property-info", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Gson gson = Common.getGson();
                Type type = new TypeToken<CommonResponse>() {
                }.getType();
                CommonResponse response = gson.fromJson(s, type);
                // Only status 200 counts as success: the caller gets RESULT_OK and this screen
                // closes. Any other status just shows the server's message and keeps the user on
                // this screen.
                if (response.getStatus() == 200) {
                    ToastUtils.show(response.getMsg());

                    setResult(RESULT_OK);
                    finish();

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network or HTTP failures go to Common.netBackError with the error code and
                // message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * 提交数据到服务器
     */
    private void submissionData()
    {
        // Builds the rooms string the same way as editorPropertyInfo: checked rooms only, each as
        // floor-room, joined by commas.
        String rooms="";
        for (int i = 0; i <dataList.size(); i++) {
            if(dataList.get(i).t!=null&&dataList.get(i).t.getIsCheck())
            {
                rooms+=dataList.get(i).t.getRoomNumber().substring(0,(dataList.get(i).t.getRoomNumber().length()-2))+"-"+dataList.get(i).t.getRoomNumber()+",";
            }
        }
        if(rooms!=null&&rooms.length()>0)
        {
            rooms=rooms.substring(0,(rooms.length()-1));
        }
        getSaveProperty.setRooms(rooms);


        // Same fields as the edit request except that no propertyId is sent.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", getSaveProperty.getToken());
        requestParams.addFormDataPart("property_name", getSaveProperty.getProperty_name());
        requestParams.addFormDataPart("floors", getSaveProperty.getFloors());
        requestParams.addFormDataPart("floor_rooms", getSaveProperty.getFloor_rooms());
        requestParams.addFormDataPart("water_fee", getSaveProperty.getWater_fee());
        requestParams.addFormDataPart("electricity_bill", getSaveProperty.getElectricity_bill());
        requestParams.addFormDataPart("rooms", getSaveProperty.getRooms());
        requestParams.addFormDataPart("city_id", getSaveProperty.getCity_id());
        requestParams.addFormDataPart("state_id", getSaveProperty.getState_id());
        requestParams.addFormDataPart("address", getSaveProperty.getAddress());
        requestParams.addFormDataPart("charge", getSaveProperty.getCharge());
        requestParams.addFormDataPart("type", getSaveProperty.getType());

        HttpRequest.get("http://api.example/landlord/save-property", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Gson gson = Common.getGson();
                Type type = new TypeToken<CommonResponse>() {
                }.getType();
                CommonResponse response = gson.fromJson(s, type);
                // On status 200 the result is RESULT_OK and the screen closes; otherwise only the
                // server message is shown.
                if (response.getStatus() == 200) {
                    ToastUtils.show(response.getMsg());

                    setResult(RESULT_OK);
                    finish();

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onHeadCheckedChanged(int position, boolean isCheck) {
        dataList.get(position).setIsCheck(isCheck);
        // Stays 0 if position is not in headIndexList, and then the copy loop below does nothing.
        int headIndex=0;
        for (int i=0;i<headIndexList.size();i++)
        {
            if(position==headIndexList.get(i))
            {
                // With headers [0, 4] and 8 entries, a click on header 4 finds no next header, so
                // the range ends at the list size and rooms 5-7 change.
                int k=i+1;
                if(k<headIndexList.size())
                {
                    headIndex=headIndexList.get(k);
                }
                else
                {
                    headIndex=dataList.size();
                }
            }
        }
        for (int i = position+1; i < headIndex; i++) {
            if(dataList.get(i).t!=null)
            {
                dataList.get(i).t.setIsCheck(isCheck);
            }
        }
        // Refreshes the whole grid, because the header and several room cells may have changed.
        sureRoomsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBodyCheckedChanged(int position, boolean isCheck) {
        dataList.get(position).t.setIsCheck(isCheck);
        int headIndex=0;
        int footIndex=0;
        // Walks back to the nearest entry whose getFloor() is non-null, which the code treats as
        // this room's floor header.
        for (int i = position; i >=0; i--) {
            if(null!=dataList.get(i).getFloor())
            {
                headIndex=i;
                break;
            }
        }

        // Walks forward to the next header; if none follows, footIndex ends at the list size.
        for (int i = position; i < dataList.size(); i++) {
            if(null!=dataList.get(i).getFloor())
            {
                footIndex=i;
                break;
            }
            else
            {
                footIndex=dataList.size();
            }
        }
        int count=0;
        // Counts the checked rooms strictly between the two headers.
        for (int i = headIndex+1; i <footIndex ; i++) {
            if(dataList.get(i).t.getIsCheck())
            {
                count++;
            }
        }

        // Example: headers at 0 and 4, and room 6 is unchecked in a list of 8; headIndex is 4,
        // footIndex is 8, and 2 of the 3 rooms are checked, so header 4 becomes unchecked.
        if(count==(footIndex-headIndex-1))
        {
            dataList.get(headIndex).setIsCheck(true);
        }
        else
        {
            dataList.get(headIndex).setIsCheck(false);
        }
        // Redraws all cells so the header's new state shows together with the room.
        sureRoomsAdapter.notifyDataSetChanged();
    }

}
