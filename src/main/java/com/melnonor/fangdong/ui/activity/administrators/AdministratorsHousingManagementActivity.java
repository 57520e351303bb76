/*
 * Shows the landlord's property list and routes to the add, modify, details and room list screens.
 * On creation the activity requests the list with the stored token and parses the JSON response in
 * two passes. It then either shows a hint for an empty result or fills the list through a single
 * adapter that is reused on later loads. Clicks from the adapter arrive as positions that index
 * into dataList. The add and modify screens are opened with request code 111, and a RESULT_OK from
 * either triggers a reload.
 */
package com.melnonor.fangdong.ui.activity.administrators;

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
import com.melnonor.fangdong.model.GetLandlordPropertyList;
import com.melnonor.fangdong.ui.adapter.HousingManagementListAdapter;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AdministratorsHousingManagementActivity extends BaseActivity implements HousingManagementListAdapter.HousingManagementListAdapterListener{

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_administrators_housing_management_list)
    ListView activity_administrators_housing_management_list;
    @BindView(R.id.activity_administrators_housing_management_hint)
    TextView activity_administrators_housing_management_hint;


    /**
     * Replaced on each successful load, and the adapter is given that same list, so adapter
     * positions index into this field.
     */
    private List<GetLandlordPropertyList> dataList;
    /**
     * Created on the first non-empty load and reused afterwards. It stays null if no load has yet
     * returned any items.
     */
    private HousingManagementListAdapter housingManagementListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_housing_management);
        // Must come before initView, because the bound view fields are null until ButterKnife.bind
        // fills them.
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        guest_common_head_title.setText("房源管理");

        // Also called from onActivityResult, so the load has to work both on the first run and
        // when the adapter already exists.
        getLandlordPropertyList();
    }

    private void getLandlordPropertyList() {
        RequestParams requestParams = new RequestParams();
        // The token comes from the application object and is sent as a form part, the only
        // parameter of this request.
        requestParams.addFormDataPart("token",MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/landlord/get-landlord-property-list",requestParams,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The first pass only reads status and msg. The raw type carries no element type
                // for data, so the body is parsed again below once the status is known.
                CommonResponse commonResponse = Common.getGson().fromJson(s,new TypeToken<CommonResponse>(){}.getType());
                if(commonResponse.getStatus() == 200){
                    // This second parse supplies the full generic type, so Gson builds data as a
                    // List of GetLandlordPropertyList rather than untyped maps.
                    commonResponse = Common.getGson().fromJson(s,new TypeToken<CommonResponse<List<GetLandlordPropertyList>>>(){}.getType());
                    dataList = (List<GetLandlordPropertyList>) commonResponse.getData();

                    // A null or empty list hides the ListView and shows the hint. The adapter is
                    // left untouched, so its old rows stay behind the hidden list.
                    if(dataList == null || dataList.size() == 0){
                        activity_administrators_housing_management_list.setVisibility(View.GONE);
                        activity_administrators_housing_management_hint.setVisibility(View.VISIBLE);
                    }else{
                        activity_administrators_housing_management_list.setVisibility(View.VISIBLE);
                        activity_administrators_housing_management_hint.setVisibility(View.GONE);

                        // The adapter is created once and attached to the ListView. Later loads
                        // swap in the new list and notify, which keeps the ListView's adapter
                        // instance the same.
                        if(housingManagementListAdapter == null){
                            housingManagementListAdapter = new HousingManagementListAdapter(AdministratorsHousingManagementActivity.this,dataList,AdministratorsHousingManagementActivity.this);
                            activity_administrators_housing_management_list.setAdapter(housingManagementListAdapter);
                        }else{
                            housingManagementListAdapter.LoadData(dataList);
                            housingManagementListAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    // A status other than 200 shows the server's msg as a toast and leaves the
                    // current list and visibility unchanged.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport and HTTP failures go to the shared Common.netBackError handler, and
                // the screen is left as it was.
                Common.netBackError(errorCode,msg);
            }
        });
    }

    /**
     * A single handler for both bound views, which are told apart by id.
     */
    @OnClick({R.id.guest_common_head_back,R.id.activity_administrators_housing_management_add})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_housing_management_add:
                Intent addHousingInfoIntent = new Intent(AdministratorsHousingManagementActivity.this,AdministratorsHousingAddInfoActivity.class);
                // Request code 111 is shared with onModifyClick, so onActivityResult reloads after
                // either an add or a modify.
                startActivityForResult(addHousingInfoIntent,111);
                break;
        }
    }

    @Override
    public void onDetailsClick(int DetailsPosition) {
        Intent detailsIntent = new Intent(AdministratorsHousingManagementActivity.this,AdministratorsHousingDetailsActivity.class);
        // DetailsPosition must be a valid index into dataList. That holds because the adapter was
        // handed that same list.
        detailsIntent.putExtra("PropertyId",dataList.get(DetailsPosition).getPk_property_id());
        startActivity(detailsIntent);
    }

    @Override
    public void onRoomListClick(int roomListPosition) {
        Intent roomListIntent = new Intent(AdministratorsHousingManagementActivity.this,AdministratorsRoomListActivity.class);
        startActivity(roomListIntent);
    }

    @Override
    public void onModifyClick(int modifyPosition) {
        Intent addHousingInfoIntent = new Intent(AdministratorsHousingManagementActivity.this,AdministratorsHousingAddInfoActivity.class);
        // IsModify set to true together with PropertyId makes AdministratorsHousingAddInfoActivity
        // open as an edit of that property. The add path sends neither extra.
        addHousingInfoIntent.putExtra("IsModify",true);
        addHousingInfoIntent.putExtra("PropertyId",dataList.get(modifyPosition).getPk_property_id());
        startActivityForResult(addHousingInfoIntent,111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is RESULT_OK and the request code is 111. A cancelled add
        // or modify keeps the current list.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 111:
                    getLandlordPropertyList();
                    break;
            }
        }
    }
}
