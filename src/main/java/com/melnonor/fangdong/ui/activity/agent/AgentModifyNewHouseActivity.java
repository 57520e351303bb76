/*
 * Lets a broker edit an existing new-build housing project and send the changes to the server. The
 * project arrives as a BuildingDishDetail extra; initView copies it into the form widgets and into
 * working lists of permits, photos, apartment layouts and tags, plus id fields that sit beside
 * each displayed choice. Edits come back through onActivityResult from selector screens, from the
 * camera or gallery, from the region picker, from the date picker and from callbacks of the
 * permit-row adapter, and each one updates both the id and its label. buildingDishAdd checks the
 * required fields in a fixed order and posts the ids and texts to the update endpoint. The region
 * picker works only after getAllArea has loaded the area tree and initData has turned it into
 * option lists.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AgentAddHouseImage;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.model.ApartmentModel;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.model.BuildingDishDetail;
import com.melnonor.fangdong.model.GetAllArea;
import com.melnonor.fangdong.model.PreSalePermit;
import com.melnonor.fangdong.model.SearchRegionByDistrict;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.ui.adapter.AgentAddNewHouseAddPermitAdapter;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.photolist.ItemDragHelperCallback;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerAdapter;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions
public class AgentModifyNewHouseActivity extends BaseActivity implements AgentAddNewHouseAddPermitAdapter.OnAgentAddNewHouseAddPermitAdapterListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.activity_agent_add_new_house_name)
    EditText activity_agent_add_new_house_name;
    @BindView(R.id.activity_agent_add_new_house_img)
    MyPhotoRecyclerView activity_agent_add_new_house_img;
    @BindView(R.id.activity_agent_add_new_house_characteristic)
    TextView activity_agent_add_new_house_characteristic;
    @BindView(R.id.activity_agent_add_new_house_unit_price)
    EditText activity_agent_add_new_house_unit_price;
    @BindView(R.id.activity_agent_add_new_house_property_type)
    TextView activity_agent_add_new_house_property_type;
    @BindView(R.id.activity_agent_add_new_house_development_name)
    EditText activity_agent_add_new_house_development_name;
    @BindView(R.id.activity_agent_add_new_house_region)
    TextView activity_agent_add_new_house_region;
    @BindView(R.id.activity_agent_add_new_house_address)
    EditText activity_agent_add_new_house_address;
    @BindView(R.id.activity_agent_add_new_house_first_money)
    EditText activity_agent_add_new_house_first_money;
    @BindView(R.id.activity_agent_add_new_house_start_time)
    TextView activity_agent_add_new_house_start_time;
    @BindView(R.id.activity_agent_add_new_house_delivery_time)
    EditText activity_agent_add_new_house_delivery_time;
    @BindView(R.id.activity_agent_add_new_house_sales_office)
    EditText activity_agent_add_new_house_sales_office;
    @BindView(R.id.activity_agent_add_new_house_apartment)
    TextView activity_agent_add_new_house_apartment;
    @BindView(R.id.activity_agent_add_new_house_type)
    TextView activity_agent_add_new_house_type;
    @BindView(R.id.activity_agent_add_new_house_year)
    TextView activity_agent_add_new_house_year;
    @BindView(R.id.activity_agent_add_new_house_plot_ratio)
    EditText activity_agent_add_new_house_plot_ratio;
    @BindView(R.id.activity_agent_add_new_house_afforestation_rate)
    EditText activity_agent_add_new_house_afforestation_rate;
    @BindView(R.id.activity_agent_add_new_house_planning_households)
    EditText activity_agent_add_new_house_planning_households;
    @BindView(R.id.activity_agent_add_new_house_floor)
    EditText activity_agent_add_new_house_floor;
    @BindView(R.id.activity_agent_add_new_house_property_fee)
    EditText activity_agent_add_new_house_property_fee;
    @BindView(R.id.activity_agent_add_new_house_property_company)
    EditText activity_agent_add_new_house_property_company;
    @BindView(R.id.activity_agent_add_new_house_cars_number)
    EditText activity_agent_add_new_house_cars_number;
    @BindView(R.id.activity_agent_add_new_house_cars_start)
    EditText activity_agent_add_new_house_cars_start;
    @BindView(R.id.activity_agent_add_new_house_cars_end)
    EditText activity_agent_add_new_house_cars_end;
    @BindView(R.id.activity_agent_add_new_house_list)
    NoneScrollListView activity_agent_add_new_house_list;

    /**
     * Province entries, each holding its cities and each city holding its districts, filled from
     * the get-all-area response. The picker's three option indexes are read back as positions in
     * this list, so it must stay in the same order as optionsList and optionsList2.
     */
    private List<GetAllArea> getAllAreaList = new ArrayList<>();//省市区

    /**
     * Built the first time the region field is tapped and reused after that, so its option lists
     * are set only once.
     */
    private OptionsPickerView optionsPickerView;

    /**
     * City names per province. The index matches getAllAreaList, so optionsList.get(i) holds the
     * names of getAllAreaList.get(i).getCity().
     */
    private ArrayList<ArrayList<String>> optionsList = new ArrayList<>();
    /**
     * District names per province per city, parallel to optionsList. A city without districts gets
     * an empty list here, which keeps the indexes aligned.
     */
    private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<>();

    /**
     * Becomes true only after initData has filled both option lists. showPickerView returns at
     * once while it is false, so tapping the region before the area request succeeds does nothing.
     */
    private boolean isOk = false;

    /**
     * The region last returned by the region-selection screen (request 232). It is passed back to
     * that screen the next time it opens.
     */
    private SearchRegionByDistrict searchRegionByDistrict;

    /**
     * Display prefix of province, city and district names without the region name. The 232 result
     * appends the chosen region's name to it. It starts from the detail's names and is rewritten
     * on each picker selection.
     */
    private String addressStr;

    /**
     * Pending ids from the cascade picker. They are copied into provId, cityId and stateId only
     * when a region comes back under 232, so backing out of the region screen leaves the submitted
     * ids unchanged.
     */
    private String Prov_id;
    private String City_id;
    private String State_id;

    /**
     * Rebuilt on every selectTime call. The select listener dismisses it.
     */
    private TimePickerView pvTime;

    /**
     * Created once by initAdapter. Later changes reload it with preSalePermitList instead of
     * making a new adapter.
     */
    private AgentAddNewHouseAddPermitAdapter agentAddNewHouseAddPermitAdapter;

    /**
     * Shared with the permit adapter. Rows are added in onViewClicked and edited or removed
     * through the adapter callbacks. The whole list is sent as JSON on submit.
     */
    private List<PreSalePermit> preSalePermitList;
    /**
     * Backs the photo grid. Entries with a saveUrl are uploaded images. uploadImage treats a last
     * entry with an empty saveUrl as the slot for adding a new image.
     */
    private List<UploadRoomImages> uploadApartmentImagesList;

    MyPhotoRecyclerAdapter myPhotoRecyclerAdapter;
    ItemTouchHelper itemTouchHelper;

    private IOSBottomDialog photoDialog;
    /**
     * Photo file in use: the camera target created by takePhoto before the camera opens, or the
     * file resolved from a gallery URI. onActivityResult reads it under request 102, so it has to
     * be set before the camera returns.
     */
    private File localTempImgFileName;

    /**
     * Tags currently chosen. It is sent to the tag selector so the choice can be restored there,
     * and it rebuilds tagId and the label when the selector returns.
     */
    private ArrayList<BrokerConfig.Item> tagItemList;
    private ArrayList<Apartment> apartmentList;

    /**
     * JSON array of numeric tag ids, for example "[3,7]", sent as the tag field. It stays null
     * when the detail has no tags, and submit then stops at the tag check.
     */
    private String tagId;
    private String propertyTypeId;
    /**
     * These region ids start from the detail and change only when a region selection under 232
     * commits the picker's pending ids.
     */
    private String provId;
    private String cityId;
    private String stateId;
    private String regionId;
    private String typeId;
    private String yearId;

    /**
     * Index of the grid tile tapped before the camera/gallery dialog opened. uploadImage reads it
     * when the upload starts.
     */
    private int photoPosition;

    /**
     * Required Intent extra. initView calls its getters without a null check, so starting this
     * screen without it throws NullPointerException.
     */
    private BuildingDishDetail buildingDishDetail;

    /**
     * Returns the ids of every EditText on this form plus the permit-number field in the adapter
     * rows, for BaseActivity to use through this override.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_agent_add_new_house_name, R.id.activity_agent_add_new_house_unit_price,
                R.id.activity_agent_add_new_house_development_name, R.id.activity_agent_add_new_house_address,
                R.id.activity_agent_add_new_house_first_money, R.id.activity_agent_add_new_house_delivery_time,
                R.id.activity_agent_add_new_house_sales_office, R.id.activity_agent_add_new_house_plot_ratio,
                R.id.activity_agent_add_new_house_afforestation_rate, R.id.activity_agent_add_new_house_planning_households,
                R.id.activity_agent_add_new_house_floor, R.id.activity_agent_add_new_house_property_fee,
                R.id.activity_agent_add_new_house_property_company, R.id.activity_agent_add_new_house_cars_number,
                R.id.activity_agent_add_new_house_cars_start, R.id.activity_agent_add_new_house_cars_end,
                R.id.adapter_agent_add_new_house_add_permit_number
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_new_house);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills the form from the detail. The area request is started early because it is
     * asynchronous. The photo adapter is created before listenDragView because that method
     * registers listeners on it.
     */
    private void initView() {
        guest_common_head_title.setText("修改房源");
        buildingDishDetail = getIntent().getParcelableExtra("BuildingDishDetail");
        // Dialog index 0 is the camera and 1 is the gallery. Both go through the generated
        // dispatcher, which checks the runtime permissions before calling takePhoto or
        // choicePhoto.
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int I) {
                switch (I) {
                    case 0:
                        AgentModifyNewHouseActivityPermissionsDispatcher.takePhotoWithCheck(AgentModifyNewHouseActivity.this);
                        break;
                    case 1:
                        AgentModifyNewHouseActivityPermissionsDispatcher.choicePhotoWithCheck(AgentModifyNewHouseActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // The response arrives later. Until then isOk stays false and the region field does
        // nothing when tapped.
        getAllArea();
        preSalePermitList = new ArrayList<>();
        // A null permit, image or layout list in the detail leaves the matching working list empty
        // instead of failing.
        if (buildingDishDetail.getBuilding_dish_licence() != null) {
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_licence().size(); i++) {
                preSalePermitList.add(new PreSalePermit(buildingDishDetail.getBuilding_dish_licence().get(i).getLicence(),
                        buildingDishDetail.getBuilding_dish_licence().get(i).getIssue_date(),
                        buildingDishDetail.getBuilding_dish_licence().get(i).getBind_building()));
            }
        }
        uploadApartmentImagesList = new ArrayList<>();
        if (buildingDishDetail.getBuilding_dish_img() != null) {
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_img().size(); i++) {
                // Each server image becomes an UploadRoomImages built from its image_path and
                // image fields, so every loaded tile already has content when the grid first
                // shows.
                uploadApartmentImagesList.add(new UploadRoomImages(buildingDishDetail.getBuilding_dish_img().get(i).getImage_path(),
                        buildingDishDetail.getBuilding_dish_img().get(i).getImage(), 1));
            }
        }
        apartmentList = new ArrayList<>();
        if (buildingDishDetail.getBuilding_dish_huxing() != null) {
            for (int i = 0; i < buildingDishDetail.getBuilding_dish_huxing().size(); i++) {
                apartmentList.add(new Apartment(buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_room(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_hall(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_toilet(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getToward(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getToward_change(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getFloorage(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getTotal_price(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getStatus(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getStatus_change(),
                        buildingDishDetail.getBuilding_dish_huxing().get(i).getHuxing_image()));
            }
        }
        // Builds the layout summary as "room室hall厅toilet卫" strings joined by commas and skips a
        // string the text already contains. Layouts 3/2/1, 3/2/1 and 2/1/1 give "3室2厅1卫,2室1厅1卫".
        String text = "";
        for (int i = 0; i < apartmentList.size(); i++) {
            String str = apartmentList.get(i).getRoom() + "室" + apartmentList.get(i).getHall() + "厅" + apartmentList.get(i).getToilet() + "卫";
            if (text.indexOf(str) == -1) {
                text = text + str + ",";
            }
        }
        // Removes the trailing comma. The length check keeps an empty summary from calling
        // substring(0, -1).
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        activity_agent_add_new_house_apartment.setText(text);


        // The permit adapter is still null here, so this call creates it and attaches it to the
        // list view.
        initAdapter();

        myPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(uploadApartmentImagesList, this, 20);
        // The drag callback wraps the photo adapter so the ItemTouchHelper can move tiles. Drags
        // themselves are started from the long-click listener set in listenDragView.
        itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(myPhotoRecyclerAdapter));
        itemTouchHelper.attachToRecyclerView(activity_agent_add_new_house_img);
        RecyclerViewUtil.initGridScroll(this, activity_agent_add_new_house_img, myPhotoRecyclerAdapter, 4);
        listenDragView();

        activity_agent_add_new_house_name.setText(buildingDishDetail.getName());

        // Tags are rebuilt only when both the id list and the label list exist. Each id is paired
        // with the label at the same index, ids are parsed with Integer.parseInt, and a
        // non-numeric id throws NumberFormatException. Ids "3","7" with labels A,B give tagId
        // "[3,7]" and the label "A,B".
        if (buildingDishDetail.getTag_change() != null && buildingDishDetail.getTag() != null) {
            tagItemList = new ArrayList<>();
            for (int i = 0; i < buildingDishDetail.getTag_change().size(); i++) {
                tagItemList.add(new BrokerConfig.Item(buildingDishDetail.getTag().get(i), buildingDishDetail.getTag_change().get(i)));
            }


            List<Integer> idList = new ArrayList<Integer>();
            String text2 = "";
            for (int i = 0; i < tagItemList.size(); i++) {
                text2 += tagItemList.get(i).getValue() + ",";
                idList.add(Integer.parseInt(tagItemList.get(i).getType()));
            }
            tagId = Common.getGson().toJson(idList);
            if (text2.length() > 0) {
                text2 = text2.substring(0, text2.length() - 1);
            }
            activity_agent_add_new_house_characteristic.setText(text2);
        }


        // For each single-choice field the id goes into a field and the readable label into the
        // TextView. Submit sends the id, so the label is only for display.
        activity_agent_add_new_house_unit_price.setText(buildingDishDetail.getReference_price());
        propertyTypeId = buildingDishDetail.getWy_type();
        activity_agent_add_new_house_property_type.setText(buildingDishDetail.getWy_type_chage());
        activity_agent_add_new_house_development_name.setText(buildingDishDetail.getDeveloper());

        // Shows the full path of province, city, district and region names concatenated with no
        // separator.
        activity_agent_add_new_house_region.setText(buildingDishDetail.getProvince_name() + buildingDishDetail.getCity_name() + buildingDishDetail.getState_name() + buildingDishDetail.getRegion_name());

        // Loading the ids from the detail lets the form be submitted again without opening the
        // region picker.
        provId = buildingDishDetail.getProvince_id();
        cityId = buildingDishDetail.getCity_id();
        stateId = buildingDishDetail.getState_id();
        regionId = buildingDishDetail.getRegion_id();

        // The region name is left out because a later 232 result appends the newly chosen region's
        // name to this prefix.
        addressStr = buildingDishDetail.getProvince_name() + buildingDishDetail.getCity_name() + buildingDishDetail.getState_name();
        activity_agent_add_new_house_address.setText(buildingDishDetail.getAddress());
        activity_agent_add_new_house_first_money.setText(buildingDishDetail.getDownpayment());
        // The opening date is a TextView changed only through selectTime mode 1. The delivery date
        // is a free-text EditText.
        activity_agent_add_new_house_start_time.setText(buildingDishDetail.getOpen_date());
        activity_agent_add_new_house_delivery_time.setText(buildingDishDetail.getDelivery_date());
        activity_agent_add_new_house_sales_office.setText(buildingDishDetail.getSell_address());

        typeId = buildingDishDetail.getJz_type();
        activity_agent_add_new_house_type.setText(buildingDishDetail.getJz_type_chage());
        yearId = buildingDishDetail.getProperty();
        activity_agent_add_new_house_year.setText(buildingDishDetail.getProperty_chage());
        activity_agent_add_new_house_plot_ratio.setText(buildingDishDetail.getVolume_rate());
        activity_agent_add_new_house_afforestation_rate.setText(buildingDishDetail.getGreen_rate());
        activity_agent_add_new_house_planning_households.setText(buildingDishDetail.getHouse_num());
        activity_agent_add_new_house_floor.setText(buildingDishDetail.getFloor());
        activity_agent_add_new_house_property_fee.setText(buildingDishDetail.getWy_fee());
        activity_agent_add_new_house_property_company.setText(buildingDishDetail.getWy_company());
        activity_agent_add_new_house_cars_number.setText(buildingDishDetail.getPark_num());
        activity_agent_add_new_house_cars_start.setText(buildingDishDetail.getPark_ratio_start());
        activity_agent_add_new_house_cars_end.setText(buildingDishDetail.getPark_ratio_end());
    }

    /**
     * Wires the photo grid. A tap records the tile and opens the camera/gallery dialog. The delete
     * icon removes the tile. A long press drags only tiles that already hold an uploaded image. A
     * touch-up after a drag rebinds the adapter to the list.
     */
    private void listenDragView() {
        myPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View v, int position) {
                // Checking for a saveUrl keeps the empty add tile from being dragged. After
                // startDrag, the view's own long-click runnable is posted on its handler after 10
                // ms.
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(uploadApartmentImagesList.get(position).getSaveUrl())) {
                        itemTouchHelper.startDrag(holder);
                        activity_agent_add_new_house_img.mHandler.postDelayed(activity_agent_add_new_house_img.mLongClickRunnable, 10);
                    }
                }


            }

            @Override
            public void OnItemChangeOver() {

            }

            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Must be stored before the dialog opens. The image picked next is uploaded
                    // into this tile through uploadImage.
                    photoPosition = position;
                    photoDialog.show();
                } else if (v.getId() == R.id.img_delete) {
                    // The list is shared with the adapter, so the entry is removed here and then
                    // passed back through setmData. A second redraw follows 100 ms later on a
                    // Handler created on this thread.
                    uploadApartmentImagesList.remove(position);
                    myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
                    myPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }

            }
        });
        // When the finger lifts, the grid is rebound to uploadApartmentImagesList and redrawn, so
        // the displayed order matches the list that submit reads.
        activity_agent_add_new_house_img.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
                myPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called after every change to the permit list: adding a row, deleting one, or choosing a
     * date. The first call creates and attaches the adapter and later calls only reload its data.
     */
    private void initAdapter() {
        if (agentAddNewHouseAddPermitAdapter == null) {
            agentAddNewHouseAddPermitAdapter = new AgentAddNewHouseAddPermitAdapter(AgentModifyNewHouseActivity.this, preSalePermitList, this);
            activity_agent_add_new_house_list.setAdapter(agentAddNewHouseAddPermitAdapter);
        } else {
            agentAddNewHouseAddPermitAdapter.LoadData(preSalePermitList);
            agentAddNewHouseAddPermitAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Sends the token as a GET parameter. The body is parsed twice: first as a raw CommonResponse
     * to read the status, then with a typed TypeToken to get the list of areas. On 200 it fills
     * the option lists through initData. Any other status shows the server message and leaves the
     * picker disabled.
     */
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
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<List<GetAllArea>> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<GetAllArea>>>() {
                    }.getType());
                    getAllAreaList = commonResponse.getData();
                    initData();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures are handed to Common.netBackError. isOk stays false, so the
                // region picker stays inert for the life of this screen.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Flattens the area tree into the picker's parallel lists. A province P with city C1
     * (districts D1, D2) and city C2 (null districts) gives optionsList [[C1,C2]] and optionsList2
     * [[[D1,D2],[]]].
     */
    private void initData() {
        for (int i = 0; i < getAllAreaList.size(); i++) {
            ArrayList<String> list2 = new ArrayList<>();
            ArrayList<ArrayList<String>> list3 = new ArrayList<>();
            for (int j = 0; j < getAllAreaList.get(i).getCity().size(); j++) {
                list2.add(getAllAreaList.get(i).getCity().get(j).getName());
                ArrayList<String> list4 = new ArrayList<>();
                if (getAllAreaList.get(i).getCity().get(j).getDistrict() != null) {
                    for (int k = 0; k < getAllAreaList.get(i).getCity().get(j).getDistrict().size(); k++) {
                        list4.add(getAllAreaList.get(i).getCity().get(j).getDistrict().get(k).getName());
                    }
                }
                list3.add(list4);
            }
            optionsList.add(list2);
            optionsList2.add(list3);
        }
        // Set only after both lists are complete, so showPickerView never sees lists that are half
        // built.
        isOk = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which then runs takePhoto or
        // choicePhoto if the permissions were granted.
        AgentModifyNewHouseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Handles taps. Selector screens are started with request codes 233 for tags (multiple
     * choice), 234 for apartment layouts, 235 for property type, 236 for property term and 237 for
     * building type. onActivityResult uses the same codes to tell the results apart.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_new_house_characteristic, R.id.activity_agent_add_new_house_region, R.id.activity_agent_add_new_house_start_time, R.id.activity_agent_add_new_house_apartment, R.id.activity_agent_add_new_house_add, R.id.activity_agent_add_new_house_preservation, R.id.activity_agent_add_new_house_property_type, R.id.activity_agent_add_new_house_type, R.id.activity_agent_add_new_house_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_new_house_property_type:
                Intent intent1 = new Intent(AgentModifyNewHouseActivity.this, AgentSelectActivity.class);
                intent1.putExtra("Title", "物业类型");
                intent1.putExtra("Field", "xf_wy_type");
                intent1.putExtra("IsSingle", true);
                // The current id is sent only when one is set, so the selector can preselect it.
                // An empty id opens the selector with nothing chosen.
                if (!Common.isEmpty(propertyTypeId)) {
                    intent1.putExtra("Id", propertyTypeId);
                }
                startActivityForResult(intent1, 235);
                break;
            case R.id.activity_agent_add_new_house_type:
                Intent intent2 = new Intent(AgentModifyNewHouseActivity.this, AgentSelectActivity.class);
                intent2.putExtra("Title", "建筑类型");
                intent2.putExtra("Field", "xf_jz_type");
                intent2.putExtra("IsSingle", true);
                if (!Common.isEmpty(typeId)) {
                    intent2.putExtra("Id", typeId);
                }
                startActivityForResult(intent2, 237);
                break;
            case R.id.activity_agent_add_new_house_year:
                Intent intent3 = new Intent(AgentModifyNewHouseActivity.this, AgentSelectActivity.class);
                intent3.putExtra("Title", "产权年限");
                intent3.putExtra("Field", "xf_property");
                intent3.putExtra("IsSingle", true);
                if (!Common.isEmpty(yearId)) {
                    intent3.putExtra("Id", yearId);
                }
                startActivityForResult(intent3, 236);
                break;
            // The save button runs validation and, if every check passes, the update request.
            case R.id.activity_agent_add_new_house_preservation:
                buildingDishAdd();
                break;
            case R.id.activity_agent_add_new_house_region:
                showPickerView();
                break;
            case R.id.activity_agent_add_new_house_characteristic:
                Intent intent = new Intent(AgentModifyNewHouseActivity.this, AgentSelectActivity.class);
                intent.putExtra("Title", "楼盘特点");
                intent.putExtra("Field", "xf_tag");
                intent.putExtra("IsSingle", false);
                // Passes the chosen tag items as a parcelable list so the multiple-choice selector
                // can restore them.
                if (tagItemList != null && tagItemList.size() > 0) {
                    intent.putExtra("IdList", tagItemList);
                }
                startActivityForResult(intent, 233);
                break;
            case R.id.activity_agent_add_new_house_apartment:
                Intent intent4 = new Intent(this, AgentAddNewHouseApartmentListActivity.class);
                if (apartmentList != null) {
                    intent4.putExtra("ApartmentList", apartmentList);
                }
                // Tells the layout list screen that it is editing an existing project. The current
                // layouts go with it under ApartmentList.
                intent4.putExtra("IsModify", true);
                startActivityForResult(intent4, 234);
                break;
            // Adds a blank permit row. With no rows it adds one directly. Otherwise every existing
            // row needs a number, an issue date and a bound building, and the first incomplete row
            // is named by its 1-based position. If row index 1 has no date, the message names the
            // 2nd permit. The return ends onViewClicked without adding a row.
            case R.id.activity_agent_add_new_house_add:
                if (preSalePermitList.size() == 0) {
                    preSalePermitList.add(new PreSalePermit());
                    initAdapter();
                } else {
                    for (int i = 0; i < preSalePermitList.size(); i++) {
                        if (Common.isEmpty(preSalePermitList.get(i).getNumber())) {
                            ToastUtils.show("请先填写第" + (i + 1) + "个预售许可证的预售证后再添加");
                            return;
                        }
                        if (Common.isEmpty(preSalePermitList.get(i).getTime())) {
                            ToastUtils.show("请先选择第" + (i + 1) + "个预售许可证的发证时间后再添加");
                            return;
                        }
                        if (Common.isEmpty(preSalePermitList.get(i).getBuilding())) {
                            ToastUtils.show("请先填写第" + (i + 1) + "个预售许可证的绑定楼栋后再添加");
                            return;
                        }
                    }
                    preSalePermitList.add(new PreSalePermit());
                    initAdapter();
                }
                break;
            case R.id.activity_agent_add_new_house_start_time:
                // Mode 1 writes the opening date. The second argument is read only by mode 3, so 0
                // is a placeholder here.
                selectTime(1, 0);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first failure before returning, so one
     * tap gives at most one message. Delivery date, sales office and floor are optional and are
     * added only when not empty. Every other field must be filled before the request is built.
     */
    private void buildingDishAdd() {
        if (Common.isEmpty(activity_agent_add_new_house_name.getText().toString())) {
            ToastUtils.show("请填写楼盘名字");
            return;
        }


        if (myPhotoRecyclerAdapter.getmData() == null || myPhotoRecyclerAdapter.getmData().size() == 0) {
            ToastUtils.show("请至少上传1张楼盘图片");
            return;
        }
        // The first grid entry must have an uploaded URL. If index 0 is still the empty add tile,
        // no image has been uploaded yet.
        if (Common.isEmpty(myPhotoRecyclerAdapter.getmData().get(0).getSaveUrl())) {
            ToastUtils.show("请至少上传1张楼盘图片");
            return;
        }
        if (Common.isEmpty(tagId)) {
            ToastUtils.show("请选择楼盘特点");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_unit_price.getText().toString())) {
            ToastUtils.show("请填写参考单价");
            return;
        }
        if (Common.isEmpty(propertyTypeId)) {
            ToastUtils.show("请选择物业类型");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_development_name.getText().toString())) {
            ToastUtils.show("请填写开发商");
            return;
        }

        // Only regionId is checked. provId, cityId and stateId come from the detail or are
        // committed together with regionId in the 232 result.
        if (Common.isEmpty(regionId)) {
            ToastUtils.show("请选择区域位置");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_address.getText().toString())) {
            ToastUtils.show("请填写地址");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_first_money.getText().toString())) {
            ToastUtils.show("请填写最低首付");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_start_time.getText().toString())) {
            ToastUtils.show("请选择开盘时间");
            return;
        }
        if (Common.isEmpty(typeId)) {
            ToastUtils.show("请选择建筑类型");
            return;
        }
        if (Common.isEmpty(yearId)) {
            ToastUtils.show("请选择产权年限");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_plot_ratio.getText().toString())) {
            ToastUtils.show("请填写容积率");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_afforestation_rate.getText().toString())) {
            ToastUtils.show("请填写绿化率");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_planning_households.getText().toString())) {
            ToastUtils.show("请填写规划户数");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_property_fee.getText().toString())) {
            ToastUtils.show("请填写物业费");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_property_company.getText().toString())) {
            ToastUtils.show("请填写物业公司");
            return;
        }
        if (Common.isEmpty(activity_agent_add_new_house_cars_number.getText().toString())) {
            ToastUtils.show("请填写车位数");
            return;
        }

        // The parking ratio has two fields, and both must be filled because they are sent as
        // separate start and end values.
        if (Common.isEmpty(activity_agent_add_new_house_cars_start.getText().toString()) ||
                Common.isEmpty(activity_agent_add_new_house_cars_end.getText().toString())) {
            ToastUtils.show("请填写车位比");
            return;
        }


        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("name", activity_agent_add_new_house_name.getText().toString());
        List<AgentAddHouseImage> imageList = new ArrayList<>();
        if (myPhotoRecyclerAdapter.getmData().size() > 1) {
            for (int i = 0; i < myPhotoRecyclerAdapter.getmData().size(); i++) {
                imageList.add(new AgentAddHouseImage(myPhotoRecyclerAdapter.getmData().get(i).getSaveUrl(), "1"));
            }
        }
        // Images, tags, layouts and permits are sent as JSON strings inside ordinary form fields
        // instead of as repeated form parts.
        params.addFormDataPart("building_dish_img", Common.getGson().toJson(imageList));
        params.addFormDataPart("tag", tagId);
        params.addFormDataPart("reference_price", activity_agent_add_new_house_unit_price.getText().toString());
        params.addFormDataPart("wy_type", propertyTypeId);
        params.addFormDataPart("developer", activity_agent_add_new_house_development_name.getText().toString());
        params.addFormDataPart("province_id", provId);
        params.addFormDataPart("city_id", cityId);
        params.addFormDataPart("state_id", stateId);
        params.addFormDataPart("region_id", regionId);
        params.addFormDataPart("address", activity_agent_add_new_house_address.getText().toString());
        params.addFormDataPart("downpayment", activity_agent_add_new_house_first_money.getText().toString());
        params.addFormDataPart("open_date", activity_agent_add_new_house_start_time.getText().toString());
        if (!Common.isEmpty(activity_agent_add_new_house_delivery_time.getText().toString())) {
            params.addFormDataPart("delivery_date", activity_agent_add_new_house_delivery_time.getText().toString());
        }
        if (!Common.isEmpty(activity_agent_add_new_house_sales_office.getText().toString())) {
            params.addFormDataPart("sell_address", activity_agent_add_new_house_sales_office.getText().toString());
        }
        // The single-choice fields send the ids stored from the detail or from the selector
        // result, not the labels shown in the TextViews.
        params.addFormDataPart("jz_type", typeId);
        params.addFormDataPart("property", yearId);
        params.addFormDataPart("volume_rate", activity_agent_add_new_house_plot_ratio.getText().toString());
        params.addFormDataPart("green_rate", activity_agent_add_new_house_afforestation_rate.getText().toString());
        params.addFormDataPart("house_num", activity_agent_add_new_house_planning_households.getText().toString());
        if (!Common.isEmpty(activity_agent_add_new_house_floor.getText().toString())) {
            params.addFormDataPart("floor", activity_agent_add_new_house_floor.getText().toString());
        }

        params.addFormDataPart("wy_fee", activity_agent_add_new_house_property_fee.getText().toString());
        params.addFormDataPart("wy_company", activity_agent_add_new_house_property_company.getText().toString());
        params.addFormDataPart("park_num", activity_agent_add_new_house_cars_number.getText().toString());
        params.addFormDataPart("park_ratio_start", activity_agent_add_new_house_cars_start.getText().toString());
        params.addFormDataPart("park_ratio_end", activity_agent_add_new_house_cars_end.getText().toString());

        // Layouts are sent only when there is at least one. Each Apartment is mapped field by
        // field into an ApartmentModel for the request body.
        if (apartmentList != null && apartmentList.size() != 0) {
            List<ApartmentModel> apartmentModelList = new ArrayList<>();
            for (int i = 0; i < apartmentList.size(); i++) {
                apartmentModelList.add(new ApartmentModel(apartmentList.get(i).getRoom(), apartmentList.get(i).getHall(),
                        apartmentList.get(i).getToilet(), apartmentList.get(i).getArea(),
                        apartmentList.get(i).getOrientation(), apartmentList.get(i).getPrice(),
                        apartmentList.get(i).getState(), apartmentList.get(i).getUrl()));
            }
            params.addFormDataPart("building_dish_huxing", Common.getGson().toJson(apartmentModelList));
        }


        if (preSalePermitList != null && preSalePermitList.size() != 0) {
            // The permit list is serialized directly with Gson, so the field names of
            // PreSalePermit become the JSON keys the server receives.
            params.addFormDataPart("building_dish_licence", Common.getGson().toJson(preSalePermitList));
        }
        // The project's primary key is appended to the update path. The server message is shown
        // for every parsed response. Only status 200 sets RESULT_OK and closes the screen, so the
        // caller can tell a saved edit from a cancelled one.
        HttpRequest.post("https://api.rental.example/broker/building-dish-update/" + buildingDishDetail.getPk_building_dish_id(), params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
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
     * Only RESULT_OK results are handled. A cancelled camera, gallery or selector leaves all form
     * state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String filePath = "";
            switch (requestCode) {
                case 101:    // 当选择相册时
                    // Resolves the gallery URI to a File through BitmapUtil and passes it to
                    // setPhoto, which compresses and uploads it.
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    Bitmap bitmap101 = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap101);
                    break;
                case 102:     // 当选择拍照时
                    // If the temp file reference was lost before the camera returned,
                    // setPhoto(null, …) shows the "cannot get image" toast.
                    if (localTempImgFileName == null) {
                        setPhoto(null, null);
                        break;
                    }
                    try {
                        try {
                            // Below Android N the capture is also inserted into MediaStore and its
                            // content URI string is used. On N and above filePath stays empty and
                            // the file URI is used instead. A FileNotFoundException from either
                            // path shows the reselect toast.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                filePath = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri = !Common.isEmpty(filePath) ? Uri.parse(filePath) : Uri.fromFile(localTempImgFileName);
                        Bitmap bitmap102 = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap102);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;

                case 232:
                    // The region screen has returned, so the picker's pending ids are committed
                    // along with the region id, and the label becomes the picker's prefix plus the
                    // region name.
                    searchRegionByDistrict = data.getParcelableExtra("SearchRegionByDistrict");
                    provId = Prov_id;
                    cityId = City_id;
                    stateId = State_id;
                    regionId = searchRegionByDistrict.getPk_region_id();
                    activity_agent_add_new_house_region.setText(addressStr + searchRegionByDistrict.getRegion_name());
                    break;
                case 233:
                    // Rebuilds tagId and the comma-separated label from the returned tags, the
                    // same way initView does.
                    tagItemList = data.getParcelableArrayListExtra("BrokerConfigList");

                    List<Integer> idList = new ArrayList<Integer>();
                    String text = "";
                    for (int i = 0; i < tagItemList.size(); i++) {
                        text += tagItemList.get(i).getValue() + ",";
                        idList.add(Integer.parseInt(tagItemList.get(i).getType()));
                    }
                    tagId = Common.getGson().toJson(idList);
                    if (text.length() > 0) {
                        text = text.substring(0, text.length() - 1);
                    }
                    activity_agent_add_new_house_characteristic.setText(text);
                    break;
                case 234:
                    // The layout list is replaced and its summary is rebuilt the same way initView
                    // builds it.
                    apartmentList = data.getParcelableArrayListExtra("ApartmentList");
                    String text3 = "";
                    for (int i = 0; i < apartmentList.size(); i++) {
                        String str = apartmentList.get(i).getRoom() + "室" + apartmentList.get(i).getHall() + "厅" + apartmentList.get(i).getToilet() + "卫";
                        if (text3.indexOf(str) == -1) {
                            text3 = text3 + str + ",";
                        }
                    }
                    if (text3.length() > 0) {
                        text3 = text3.substring(0, text3.length() - 1);
                    }
                    activity_agent_add_new_house_apartment.setText(text3);
                    break;
                case 235:
                    // Single-choice selectors return one BrokerConfig.Item. Its type becomes the
                    // stored id and its value the label.
                    BrokerConfig.Item config1 = data.getParcelableExtra("BrokerConfig");
                    propertyTypeId = config1.getType();
                    activity_agent_add_new_house_property_type.setText(config1.getValue());
                    break;
                case 237:
                    BrokerConfig.Item config2 = data.getParcelableExtra("BrokerConfig");
                    typeId = config2.getType();
                    activity_agent_add_new_house_type.setText(config2.getValue());
                    break;
                case 236:
                    BrokerConfig.Item config3 = data.getParcelableExtra("BrokerConfig");
                    yearId = config3.getType();
                    activity_agent_add_new_house_year.setText(config3.getValue());
                    break;
            }
        }
    }

    /**
     * Creates a timestamp-named .jpg in an app folder on external storage and starts the camera
     * with that file as output under request 102. If the folder path exists as a writable file,
     * that file is deleted and a directory is made in its place.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // 判断是否挂载了SD卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                String savePath = FileUtil.getSDPath() + File.separator + "youjuyuan";
                File savedir = new File(savePath);
                if (!savedir.exists()) {
                    savedir.mkdirs();
                } else if (!savedir.isDirectory()) {
                    if (savedir.canWrite()) {
                        savedir.delete();
                        savedir.mkdirs();
                    }
                }
                localTempImgFileName = new File(savePath + File.separator + new Date().getTime() + ".jpg");

                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("无法打开相机");
                    }
                } else {
                    // Before API 24 the file URI is passed directly as the output location.
                    Intent intent102 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri102 = Uri.fromFile(localTempImgFileName);
                    intent102.putExtra("orientation", 0);
                    intent102.putExtra(MediaStore.EXTRA_OUTPUT, uri102);
                    startActivityForResult(intent102, 102);
                }
            } catch (NullPointerException ex) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    /**
     * Opens the system picker for any image type. The result comes back under request 101 with the
     * chosen URI in data.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        //打开选择,本例用Intent
        Intent intent101 = new Intent(Intent.ACTION_PICK);
        // 如果朋友们要限制上传到服务器的图片类型时可以直接写如：image/jpeg 、 image/png等的类型
        intent101.setType("image/*");
        startActivityForResult(intent101, 101);
    }

    /**
     * Opens the province/city/district picker. Choosing a city that has districts stores the
     * pending ids and opens the region screen for that district under 232. Choosing a city without
     * districts updates only addressStr and the pending province and city ids, and no region
     * screen opens.
     */
    private void showPickerView() {
        if (!isOk) {
            return;
        }
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picker's indexes map straight into getAllAreaList because the option
                    // lists were built in the same order by initData.
                    addressStr = getAllAreaList.get(options1).getName() + getAllAreaList.get(options1).getCity().get(options2).getName();


                    Prov_id = getAllAreaList.get(options1).getId();
                    City_id = getAllAreaList.get(options1).getCity().get(options2).getId();
                    if (getAllAreaList.get(options1).getCity().get(options2).getDistrict() != null
                            && !getAllAreaList.get(options1).getCity().get(options2).getDistrict().isEmpty()) {
                        addressStr += getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getName();

                        State_id = getAllAreaList.get(options1).getCity().get(options2).getDistrict().get(options3).getId();


                        Intent intent = new Intent(AgentModifyNewHouseActivity.this, AgentAddNewHouseSelectRegionActivity.class);
                        intent.putExtra("StoreId", State_id);
                        // The district id goes out as StoreId along with the previously chosen
                        // region, so the region screen can show the current selection.
                        intent.putExtra("SearchRegionByDistrict", searchRegionByDistrict);
                        startActivityForResult(intent, 232);
                    }
                }
            })
                    .build();
            // The three parallel lists give the first, second and third columns. optionsList2
            // supplies each city's district column.
            optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);
        }
        optionsPickerView.show();
    }

    /**
     * Opens a year-month-day picker. number selects the target: 1 is the opening date, 2 the
     * delivery date, and 3 the issue date of permit row p.
     */
    private void selectTime(int number, int p) {
        //得到现在的系统时间
        Date date = new Date(System.currentTimeMillis());
        // Parses formatted date parts back to ints. For example, month text "07" becomes 7.
        int mYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
        int mMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date));
        int mDay = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        //设置可以选择的时间范围
        Calendar endDate = Calendar.getInstance();
        // Subtracting 1 turns the month into Calendar's zero-based value. The range runs from
        // 1900-01-01 to the same day ten years after the current date.
        endDate.set(mYear + 10, mMonth - 1, mDay);


        // A new picker is built on every call, so each open starts at the current date instead of
        // the last choice.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (number) {
                    case 1:
                        activity_agent_add_new_house_start_time.setText(Common.getTime(date));
                        break;
                    case 2:
                        activity_agent_add_new_house_delivery_time.setText(Common.getTime(date));
                        break;
                    case 3:
                        // Mode 3 writes the formatted date into the permit row and reloads the
                        // adapter so the row shows it. The add-permit check reads this value.
                        preSalePermitList.get(p).setTime(Common.getTime(date));
                        initAdapter();
                        break;
                }
                pvTime.dismiss();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("完成")
                .setSubmitColor(0xFFE00629)
                .setCancelColor(0xFF999999)
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(0xFF000000)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * A null file shows the reselect toast and stops. Otherwise Luban compresses the file in the
     * background and uploads the compressed copy. A compression error shows the same toast and
     * nothing is uploaded.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if (file == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
            return;
        }
        Luban.with(AgentModifyNewHouseActivity.this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }

    /**
     * Uploads one image file with the token as multipart form data and parses the data as an
     * UploadRoomImages that carries the saved URL. photoPosition must still be a valid index when
     * this starts, or the get throws.
     */
    private void uploadImage(File file) {
        // The tapped tile is kept, not its index: a tile deleted or tapped while the upload runs moves it.
        final UploadRoomImages uploadItem = uploadApartmentImagesList.get(photoPosition);
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("https://api.rental.example/broker/upload-img", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<UploadRoomImages> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<UploadRoomImages>>() {
                    }.getType());

                    // Tapping the empty last entry inserts the new image just before it, keeping
                    // that entry at the end. For example, in a 3-entry list, tapping index 2 puts
                    // the upload at index 2 and moves the empty entry to index 3. Tapping any other
                    // entry, or the last picture of a full list, replaces it in place.
                    final int uploadPosition = uploadApartmentImagesList.contains(uploadItem) ? uploadApartmentImagesList.indexOf(uploadItem) : uploadApartmentImagesList.size() - 1;
                    // If the tapped entry was removed during the upload, contains fails and the
                    // last index is used, so the result either fills the trailing add slot or
                    // replaces the last image.
                    if (uploadPosition == uploadApartmentImagesList.size() - 1 && Common.isEmpty(uploadApartmentImagesList.get(uploadPosition).getSaveUrl())) {
                        uploadApartmentImagesList.add(uploadApartmentImagesList.size() - 1, commonResponse.getData());
                        myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
                        myPhotoRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        uploadApartmentImagesList.set(uploadPosition, commonResponse.getData());
                        myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
                        myPhotoRecyclerAdapter.notifyDataSetChanged();
                    }

                } else {
                    // A non-200 upload shows the server message and leaves the grid unchanged.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures go to Common.netBackError and the grid keeps its previous
                // contents.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onAgentAddNewHouseAddPermitAdapterDelete(int position) {
        // Removes the row at the adapter's position and reloads, so the positions of later rows
        // move down by one.
        preSalePermitList.remove(position);
        initAdapter();
    }

    @Override
    public void onAgentAddNewHouseAddPermitAdapterSetNumber(int position, String str) {
        // Only stores the text. The adapter is not reloaded here, so the row's field keeps its own
        // state while the user types.
        preSalePermitList.get(position).setNumber(str);
    }

    @Override
    public void onAgentAddNewHouseAddPermitAdapterSetTime(int position) {
        // Opens the date picker in mode 3 for this row. The chosen date is stored and the list
        // reloaded when a date is confirmed.
        selectTime(3, position);

    }

    @Override
    public void onAgentAddNewHouseAddPermitAdapterSetBuilding(int position, String str) {
        // Stores the bound-building text for the row without a reload, the same way the permit
        // number is stored.
        preSalePermitList.get(position).setBuilding(str);
    }
}
