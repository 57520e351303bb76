/*
 * Collects a new housing development listing from a broker and posts it as form data once every
 * required field is filled. initView fetches the province/city/district tree (getAllArea, then
 * initData fills index-aligned picker lists and sets isOk) and sets up the photo grid and the
 * presale permit list. Clicks open picker screens under request codes 232 to 237. onActivityResult
 * turns their answers into the id fields that buildingDishAdd later sends. Photos go from the
 * bottom dialog through the permission-checked takePhoto or choicePhoto, then onActivityResult
 * (101/102), setPhoto compression and uploadImage, which writes the server's image record into
 * uploadApartmentImagesList. Region ids are first staged by the picker and only committed when the
 * region screen returns, so that order of steps is required.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
public class AgentAddNewHouseActivity extends BaseActivity implements AgentAddNewHouseAddPermitAdapter.OnAgentAddNewHouseAddPermitAdapterListener {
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
	@BindView(R.id.activity_agent_add_new_house_apartment)
	TextView activity_agent_add_new_house_apartment;
	@BindView(R.id.activity_agent_add_new_house_list)
	NoneScrollListView activity_agent_add_new_house_list;

	/**
	 * Holds the image file between launching a picker and reading its result: takePhoto creates it
	 * before starting the camera (102), and the gallery result (101) resolves it from the returned
	 * Uri.
	 */
	private File localTempImgFileName;

	/**
	 * Index of the tile the user tapped, set just before the camera/gallery dialog opens;
	 * uploadImage reads it to learn which tile the new picture belongs to.
	 */
	private int photoPosition;

	private IOSBottomDialog photoDialog;

	/**
	 * Features chosen on the multi-select screen; sent back to that screen as "IdList" when
	 * non-empty so the current choice can be shown again.
	 */
	private ArrayList<BrokerConfig.Item> tagItemList;

	/**
	 * JSON array of the chosen feature type codes, built in the 233 result; for example types "1"
	 * and "4" give "[1,4]". Save is refused while it is empty.
	 */
	private String tagId;
	/**
	 * Type codes from the single-select screens (235, 237, 236). Each stays null until its screen
	 * returns, and buildingDishAdd refuses to save while any of them is empty.
	 */
	private String propertyTypeId;
	private String typeId;
	private String yearId;

	/**
	 * Province list whose cities and districts feed the three-level picker. optionsList holds, per
	 * province, its city names, and optionsList2 holds, per province and city, the district names;
	 * all three are indexed alike.
	 */
	private List<GetAllArea> getAllAreaList = new ArrayList<>();
	private OptionsPickerView optionsPickerView;
	private ArrayList<ArrayList<String>> optionsList = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> optionsList2 = new ArrayList<>();
	/**
	 * Becomes true only after initData has filled the option lists; until then showPickerView
	 * returns without doing anything.
	 */
	private boolean isOk = false;

	/**
	 * Values staged by the region picker: the province, city and district text plus their ids.
	 * They are copied into provId, cityId and stateId only when the region screen returns OK, so
	 * backing out of it keeps the earlier committed choice.
	 */
	private String addressStr;
	private String Prov_id;
	private String City_id;
	private String State_id;
	/**
	 * Last region returned by the region screen; it is handed back to that screen on the next
	 * visit.
	 */
	private SearchRegionByDistrict searchRegionByDistrict;
	private String provId;
	private String cityId;
	private String stateId;
	/**
	 * Key of the chosen region; buildingDishAdd requires it, which also ensures provId, cityId and
	 * stateId were committed together with it in the 232 result.
	 */
	private String regionId;
	/**
	 * Rebuilt on every selectTime call and kept in a field so the selection callback can dismiss
	 * it.
	 */
	private TimePickerView pvTime;

	/**
	 * Layouts returned by the apartment list screen (234). They are passed back to it for editing
	 * and serialised into "building_dish_huxing" on save.
	 */
	private ArrayList<Apartment> apartmentList;
	private String apartmentId;

	private AgentAddNewHouseAddPermitAdapter agentAddNewHouseAddPermitAdapter;

	/**
	 * Permit rows edited in place by the adapter callbacks at the end of the class; the whole list
	 * is serialised as JSON on save.
	 */
	private List<PreSalePermit> preSalePermitList;

	/**
	 * Backing list of the photo grid. The adapter is built with this same instance, so changes
	 * made here show after a notify. Entries with a save URL are uploaded images, and only those
	 * can be dragged.
	 */
	private List<UploadRoomImages> uploadApartmentImagesList;
	ItemTouchHelper itemTouchHelper;
	MyPhotoRecyclerAdapter myPhotoRecyclerAdapter;

	/**
	 * Returns the id of every text input on this screen, including the permit number field inside
	 * the permit adapter rows, for BaseActivity's soft keyboard handling; a new EditText needs its
	 * id added here.
	 */
	@Override
	public int[] hideSoftByEditViewIds() {
		int[] ids = {
				R.id.activity_agent_add_new_house_name,
				R.id.activity_agent_add_new_house_unit_price,
				R.id.activity_agent_add_new_house_development_name,
				R.id.activity_agent_add_new_house_address,
				R.id.activity_agent_add_new_house_first_money,
				R.id.activity_agent_add_new_house_delivery_time,
				R.id.activity_agent_add_new_house_sales_office,
				R.id.activity_agent_add_new_house_plot_ratio,
				R.id.activity_agent_add_new_house_afforestation_rate,
				R.id.activity_agent_add_new_house_planning_households,
				R.id.activity_agent_add_new_house_floor,
				R.id.activity_agent_add_new_house_property_fee,
				R.id.activity_agent_add_new_house_property_company,
				R.id.activity_agent_add_new_house_cars_number,
				R.id.activity_agent_add_new_house_cars_start,
				R.id.activity_agent_add_new_house_cars_end,
				R.id.adapter_agent_add_new_house_add_permit_number
		};

		return ids;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agent_add_new_house);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * Dialog option 0 launches the camera and option 1 the gallery, each through the generated
	 * permission check. The area request is started first so picker data can arrive while the user
	 * fills the form. Both lists must exist before initAdapter and the photo adapter are created,
	 * since those adapters hold them.
	 */
	private void initView() {
		guest_common_head_title.setText("添加房源");

		photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
			@Override
			public void onBottomDialogListener(int i) {
				switch (i) {
					case 0:
						AgentAddNewHouseActivityPermissionsDispatcher.takePhotoWithCheck(AgentAddNewHouseActivity.this);
						break;
					case 1:
						AgentAddNewHouseActivityPermissionsDispatcher.choicePhotoWithCheck(AgentAddNewHouseActivity.this);
						break;
				}
			}
		}).setStrFirst("拍照").setStrSecond("相册").create();

		getAllArea();

		preSalePermitList = new ArrayList<>();

		uploadApartmentImagesList = new ArrayList<>();
		initAdapter();
		myPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(uploadApartmentImagesList, this, 20);
		// The drag helper wraps the photo adapter so tiles can be reordered by long-press
		// dragging. The grid then gets 4 columns.
		itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(myPhotoRecyclerAdapter));
		itemTouchHelper.attachToRecyclerView(activity_agent_add_new_house_img);
		RecyclerViewUtil.initGridScroll(this, activity_agent_add_new_house_img, myPhotoRecyclerAdapter, 4);

		listenDragView();
	}

	/**
	 * 监听点击拖拽图片时
	 */
	private void listenDragView() {
		myPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
			@Override
			public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int position) {
				// Only a tile that already has an uploaded image can start a drag; an empty tile
				// ignores the long-press. The view's own long-click runnable is then posted on its
				// handler 10 ms later.
				if(view.getId() == R.id.item) {
					if (!Common.isEmpty(uploadApartmentImagesList.get(position).getSaveUrl())) {
						itemTouchHelper.startDrag(holder);
						activity_agent_add_new_house_img.mHandler.postDelayed(activity_agent_add_new_house_img.mLongClickRunnable, 10);
					}
				}
			}

			@Override
			public void OnItemClick(View view, int position) {
				// Tapping any tile remembers its index for uploadImage and opens the
				// camera/gallery choice. The delete icon removes that entry, hands the list to the
				// adapter and redraws it at once and again 100 ms later.
				if(view.getId() == R.id.item) {
					photoPosition = position;
					photoDialog.show();
				} else if(view.getId() == R.id.img_delete) {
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

			@Override
			public void OnItemChangeOver() {

			}
		});

		activity_agent_add_new_house_img.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
			// When the finger lifts after a drag, the list is handed to the adapter again and the
			// grid is redrawn from it.
			@Override
			public void onEventUp() {
				myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
				myPhotoRecyclerAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * The first call creates the permit adapter on preSalePermitList and attaches it to the list
	 * view. Later calls reload the same list and redraw, so every change to the permit rows goes
	 * through here.
	 */
	private void initAdapter() {
		if(agentAddNewHouseAddPermitAdapter == null) {
			agentAddNewHouseAddPermitAdapter = new AgentAddNewHouseAddPermitAdapter(this, preSalePermitList, this);
			activity_agent_add_new_house_list.setAdapter(agentAddNewHouseAddPermitAdapter);
		} else {
			agentAddNewHouseAddPermitAdapter.LoadData(preSalePermitList);
			agentAddNewHouseAddPermitAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Requests the whole area tree with the user's token. On status 200 the tree is stored and
	 * initData builds the picker lists. Any other status shows the server message, and network
	 * failures go to Common.netBackError; in both cases isOk stays false, so the region picker
	 * never opens.
	 */
	private void getAllArea() {

		RequestParams requestParams = new RequestParams();
		requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());

		HttpRequest.get("https://api.rental.example/user/get-all-area", requestParams, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String s) {
				super.onSuccess(s);
				// The first parse uses the raw CommonResponse only to read status and message. The
				// response is parsed a second time with the list type so that data comes out as
				// GetAllArea objects.
				CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>(){}.getType());
				if(commonResponse.getStatus() == 200) {
					commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetAllArea>>>(){}.getType());
					getAllAreaList = (List<GetAllArea>) commonResponse.getData();
					initData();
				} else {
					ToastUtils.show(commonResponse.getMsg());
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
	 * Appends to the option lists without clearing them, so it expects one call per successful
	 * fetch. For example, province P with city C0 (districts D0, D1) and city C1 (null districts)
	 * gives optionsList [[C0, C1]] and optionsList2 [[[D0, D1], []]]; the empty list keeps the
	 * indexes aligned.
	 */
	private void initData() {
		for(int i = 0; i < getAllAreaList.size(); i++) {
			ArrayList<String> stringList = new ArrayList<>();
			ArrayList<ArrayList<String>> listList = new ArrayList<>();
			for(int j = 0; j < getAllAreaList.get(i).getCity().size(); j++) {
				stringList.add(getAllAreaList.get(i).getCity().get(j).getName());
				ArrayList<String> strings = new ArrayList<>();
				if(getAllAreaList.get(i).getCity().get(j).getDistrict() != null) {
					for(int k = 0; k < getAllAreaList.get(i).getCity().get(j).getDistrict().size(); k++) {
						strings.add(getAllAreaList.get(i).getCity().get(j).getDistrict().get(k).getName());
					}
				}
				listList.add(strings);
			}
			optionsList.add(stringList);
			optionsList2.add(listList);
		}
		isOk = true;
	}

	@OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_new_house_preservation, R.id.activity_agent_add_new_house_characteristic,
			R.id.activity_agent_add_new_house_property_type, R.id.activity_agent_add_new_house_region, R.id.activity_agent_add_new_house_start_time,
			R.id.activity_agent_add_new_house_type, R.id.activity_agent_add_new_house_year, R.id.activity_agent_add_new_house_apartment,
			R.id.activity_agent_add_new_house_add})
	public void onViewClicked(View view) {
		// Each picker screen has its own request code, which onActivityResult uses to route the
		// answer: 233 features (multi-select), 235 property type, 237 building type, 236 property
		// years, 234 apartments. The current choice is passed back as "Id" or "IdList" only when
		// one exists.
		switch (view.getId()) {
			case R.id.guest_common_head_back:
				finish();
				break;
			case R.id.activity_agent_add_new_house_preservation:
				buildingDishAdd();
				break;
			case R.id.activity_agent_add_new_house_characteristic:
			{
				Intent intent = new Intent(this, AgentSelectActivity.class);
				intent.putExtra("Title", "楼盘特点");
				intent.putExtra("Field", "xf_tag");
				intent.putExtra("IsSingle", false);
				if(tagItemList != null && tagItemList.size() > 0) {
					intent.putExtra("IdList", tagItemList);
				}
				startActivityForResult(intent, 233);
			}
			break;
			case R.id.activity_agent_add_new_house_property_type:
			{
				Intent intent = new Intent(this, AgentSelectActivity.class);
				intent.putExtra("Title", "物业类型");
				intent.putExtra("Field", "xf_wy_type");
				intent.putExtra("IsSingle", true);
				if(!Common.isEmpty(propertyTypeId)) {
					intent.putExtra("Id", propertyTypeId);
				}
				startActivityForResult(intent, 235);
			}
			break;
			case R.id.activity_agent_add_new_house_region:
				showPickerView();
				break;
			case R.id.activity_agent_add_new_house_start_time:
				selectTime(1, 0);
				break;
			case R.id.activity_agent_add_new_house_type:
			{
				Intent intent = new Intent(this, AgentSelectActivity.class);
				intent.putExtra("Title", "建筑类型");
				intent.putExtra("Field", "xf_jz_type");
				intent.putExtra("IsSingle", true);
				if(!Common.isEmpty(typeId)) {
					intent.putExtra("Id", typeId);
				}
				startActivityForResult(intent, 237);
			}
			break;
			case R.id.activity_agent_add_new_house_year:
			{
				Intent intent = new Intent(this, AgentSelectActivity.class);
				intent.putExtra("Title", "产权年限");
				intent.putExtra("Field", "xf_property");
				intent.putExtra("IsSingle", true);
				if(!Common.isEmpty(yearId)) {
					intent.putExtra("Id", yearId);
				}
				startActivityForResult(intent, 236);
			}
			break;
			case R.id.activity_agent_add_new_house_apartment:
			{
				Intent intent = new Intent(this, AgentAddNewHouseApartmentListActivity.class);
				if(apartmentList != null) {
					intent.putExtra("ApartmentList", apartmentList);
				}
				intent.putExtra("IsModify", true);
				startActivityForResult(intent, 234);
			}
			break;
			case R.id.activity_agent_add_new_house_add:
				// The first permit row can always be added. Otherwise every existing row must have
				// its number, issue time and building, checked row by row in that order, and the
				// first gap stops the add with a 1-based row number in the toast; for example, a
				// second row with no time blocks the add and names row 2.
				if(preSalePermitList.size() == 0) {
					preSalePermitList.add(new PreSalePermit());
					initAdapter();
				} else {
					for(int i = 0; i < preSalePermitList.size(); i++) {
						if(Common.isEmpty(preSalePermitList.get(i).getNumber())) {
							ToastUtils.show("请先填写第" + (i + 1) + "个预售许可证的预售证后再添加");
							return ;
						} else if(Common.isEmpty(preSalePermitList.get(i).getTime())) {
							ToastUtils.show("请先选择第" + (i + 1) + "个预售许可证的发证时间后再添加");
							return ;
						} else if(Common.isEmpty(preSalePermitList.get(i).getBuilding())) {
							ToastUtils.show("请先填写第" + (i + 1) + "个预售许可证的绑定楼栋后再添加");
							return ;
						}
					}
					preSalePermitList.add(new PreSalePermit());
					initAdapter();
				}
				break;
		}
	}

	// 调取保存楼盘接口
	private void buildingDishAdd() {
		// Fields are checked in screen order and the first missing one stops the save with a
		// toast. The photo check passes when the grid's first entry has an uploaded URL.
		if(Common.isEmpty(activity_agent_add_new_house_name.getText().toString())) {
			ToastUtils.show("请填写楼盘名字");
			return ;
		}
		if(myPhotoRecyclerAdapter.getmData() == null || myPhotoRecyclerAdapter.getmData().size() == 0 || Common.isEmpty(myPhotoRecyclerAdapter.getmData().get(0).getSaveUrl())) {
			ToastUtils.show("请至少上传1张楼盘图片");
			return;
		}
		if(Common.isEmpty(tagId)) {
			ToastUtils.show("请选择楼盘特点");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_unit_price.getText().toString())) {
			ToastUtils.show("请填写参考单价");
			return;
		}
		if(Common.isEmpty(propertyTypeId)) {
			ToastUtils.show("请选择物业类型");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_development_name.getText().toString())) {
			ToastUtils.show("请填写开发商");
			return;
		}
		if(Common.isEmpty(regionId)) {
			ToastUtils.show("请选择区域位置");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_address.getText().toString())) {
			ToastUtils.show("请填写地址");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_first_money.getText().toString())) {
			ToastUtils.show("请填写最低首付");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_start_time.getText().toString())) {
			ToastUtils.show("请选择开盘时间");
			return;
		}
		if(Common.isEmpty(typeId)) {
			ToastUtils.show("请选择建筑类型");
			return;
		}
		if(Common.isEmpty(yearId)) {
			ToastUtils.show("请选择产权年限");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_plot_ratio.getText().toString())) {
			ToastUtils.show("请填写容积率");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_afforestation_rate.getText().toString())) {
			ToastUtils.show("请填写绿化率");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_planning_households.getText().toString())) {
			ToastUtils.show("请填写规划户数");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_property_fee.getText().toString())) {
			ToastUtils.show("请填写物业费");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_property_company.getText().toString())) {
			ToastUtils.show("请填写物业公司");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_cars_number.getText().toString())) {
			ToastUtils.show("请填写车位数");
			return;
		}
		if(Common.isEmpty(activity_agent_add_new_house_cars_start.getText().toString()) || Common.isEmpty(activity_agent_add_new_house_cars_end.getText().toString())) {
			ToastUtils.show("请填写车位比");
			return;
		}


		RequestParams requestParams = new RequestParams();
		requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());

		requestParams.addFormDataPart("name", activity_agent_add_new_house_name.getText().toString());
		List<AgentAddHouseImage> agentAddHouseImageList = new ArrayList<>();
		if (myPhotoRecyclerAdapter.getmData().size() > 1) {
			for (int i = 0; i < myPhotoRecyclerAdapter.getmData().size(); i++) {
				agentAddHouseImageList.add(new AgentAddHouseImage(myPhotoRecyclerAdapter.getmData().get(i).getSaveUrl(), "1"));
			}
		}
		// The image list goes out as one JSON array of AgentAddHouseImage objects built from the
		// grid entries' save URLs.
		requestParams.addFormDataPart("building_dish_img", Common.getGson().toJson(agentAddHouseImageList));
		requestParams.addFormDataPart("tag", tagId);
		requestParams.addFormDataPart("reference_price", activity_agent_add_new_house_unit_price.getText().toString());
		requestParams.addFormDataPart("wy_type", propertyTypeId);
		requestParams.addFormDataPart("developer", activity_agent_add_new_house_development_name.getText().toString());
		requestParams.addFormDataPart("province_id", provId);
		requestParams.addFormDataPart("city_id", cityId);
		requestParams.addFormDataPart("state_id", stateId);
		requestParams.addFormDataPart("region_id", regionId);
		requestParams.addFormDataPart("address", activity_agent_add_new_house_address.getText().toString());
		requestParams.addFormDataPart("downpayment", activity_agent_add_new_house_first_money.getText().toString());
		requestParams.addFormDataPart("open_date", activity_agent_add_new_house_start_time.getText().toString());
		// Delivery date, sales office and floor are optional; each is sent only when filled in.
		if(!Common.isEmpty(activity_agent_add_new_house_delivery_time.getText().toString())) {
			requestParams.addFormDataPart("delivery_date", activity_agent_add_new_house_delivery_time.getText().toString());
		}
		if(!Common.isEmpty(activity_agent_add_new_house_sales_office.getText().toString())) {
			requestParams.addFormDataPart("sell_address", activity_agent_add_new_house_sales_office.getText().toString());
		}
		requestParams.addFormDataPart("jz_type", typeId);
		requestParams.addFormDataPart("property", yearId);
		requestParams.addFormDataPart("volume_rate", activity_agent_add_new_house_plot_ratio.getText().toString());
		requestParams.addFormDataPart("green_rate", activity_agent_add_new_house_afforestation_rate.getText().toString());
		requestParams.addFormDataPart("house_num", activity_agent_add_new_house_planning_households.getText().toString());
		if(!Common.isEmpty(activity_agent_add_new_house_floor.getText().toString())) {
			requestParams.addFormDataPart("floor", activity_agent_add_new_house_floor.getText().toString());
		}
		requestParams.addFormDataPart("wy_fee", activity_agent_add_new_house_property_fee.getText().toString());
		requestParams.addFormDataPart("wy_company", activity_agent_add_new_house_property_company.getText().toString());
		requestParams.addFormDataPart("park_num", activity_agent_add_new_house_cars_number.getText().toString());
		requestParams.addFormDataPart("park_ratio_start", activity_agent_add_new_house_cars_start.getText().toString());
		requestParams.addFormDataPart("park_ratio_end", activity_agent_add_new_house_cars_end.getText().toString());
		// Apartments and permits are optional too: each Apartment is copied field by field into an
		// ApartmentModel and sent as a JSON array only when the list is non-empty, and the permit
		// rows are sent as they stand.
		if (apartmentList != null && apartmentList.size() != 0) {
			List<ApartmentModel> apartmentModelList = new ArrayList<>();
			for (int i = 0; i < apartmentList.size(); i++) {
				apartmentModelList.add(new ApartmentModel(apartmentList.get(i).getRoom(), apartmentList.get(i).getHall(), apartmentList.get(i).getToilet(),
						apartmentList.get(i).getArea(), apartmentList.get(i).getOrientation(), apartmentList.get(i).getPrice(),
						apartmentList.get(i).getState(), apartmentList.get(i).getUrl()));
			}
			requestParams.addFormDataPart("building_dish_huxing", Common.getGson().toJson(apartmentModelList));
		}
		if (preSalePermitList != null && preSalePermitList.size() != 0) {
			requestParams.addFormDataPart("building_dish_licence", Common.getGson().toJson(preSalePermitList));
		}

		HttpRequest.post("https://api.rental.example/broker/building-dish-add", requestParams, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String s) {
				super.onSuccess(s);
				CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>(){}.getType());
				// The server message is shown whatever the status. Only 200 sets RESULT_OK and
				// closes the screen, so the caller learns that a listing was added.
				ToastUtils.show(commonResponse.getMsg());
				if(commonResponse.getStatus() == 200) {
					setResult(Activity.RESULT_OK);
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

	private void showPickerView() {// 弹出选择器
		// Does nothing until the area tree has arrived. The picker is built once and reused, so it
		// reopens on the previous selection.
		if (!isOk) {
			return;
		}
		if(optionsPickerView == null) {
			optionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(this,
					new OptionsPickerView.OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int option2, int options3, View v) {
							//返回的分别是三个级别的选中位置
							addressStr = getAllAreaList.get(options1).getName()+getAllAreaList.get(options1).getCity().get(option2).getName();
							Prov_id = getAllAreaList.get(options1).getId();
							City_id = getAllAreaList.get(options1).getCity().get(option2).getId();
							if (getAllAreaList.get(options1).getCity().get(option2).getDistrict() != null
									&& !getAllAreaList.get(options1).getCity().get(option2).getDistrict().isEmpty()) {
								addressStr +=getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getName();
								State_id = getAllAreaList.get(options1).getCity().get(option2).getDistrict().get(options3).getId();

								Intent intent = new Intent(AgentAddNewHouseActivity.this, AgentAddNewHouseSelectRegionActivity.class);
								intent.putExtra("StoreId", State_id);
								intent.putExtra("SearchRegionByDistrict", searchRegionByDistrict);
								startActivityForResult(intent, 232);

							}
						}
					}));
			optionsPickerView.setPicker(getAllAreaList, optionsList, optionsList2);
		}
		optionsPickerView.show();

	}

	/**
	 * @param type                //1.开盘时间 2.交房时间 3.证发时间
	 * @param position            //预售许可证位置，仅 type 为 3 时使用
	 */
	private void selectTime(final int type, final int position) {
		// Reads today's year, month and day as numbers. With today as year Y, month M, day D, the
		// picker allows dates from the first day of 1900 up to year Y+10, month M, day D; M-1 is
		// passed because Calendar months count from 0.
		Date d = new Date(System.currentTimeMillis());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		int year = (int) (Double.parseDouble(formatter.format(d)));
		formatter = new SimpleDateFormat("MM");
		int month = (int) (Double.parseDouble(formatter.format(d)));
		formatter = new SimpleDateFormat("dd");
		int day = (int) (Double.parseDouble(formatter.format(d)));

		Calendar selectedDate = Calendar.getInstance();

		//起始时间
		Calendar startDate = Calendar.getInstance();
		startDate.set(1900, 0, 1);

		//结束时间
		Calendar endDate = Calendar.getInstance();
		endDate.set(year + 10, month - 1, day);

		// Type 1 writes the open date view and type 2 the delivery date view. Type 3 stores the
		// date on permit row position and redraws the permit list. The picker opens on the current
		// date.
		pvTime = new TimePickerView.Builder(this, new TimePickerView
				.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				switch (type) {
					case 1:
						activity_agent_add_new_house_start_time.setText(Common.getTime(date));
						break;
					case 2:
						activity_agent_add_new_house_delivery_time.setText(Common.getTime(date));
						break;
					case 3:
						preSalePermitList.get(position).setTime(Common.getTime(date));
						initAdapter();
						break;
				}

				pvTime.dismiss();
			}
		})
				.setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日时分秒 的显示与否，不设置则默认全部显示
				.setCancelText("取消")//取消按钮文字
				.setSubmitText("完成")//确认按钮文字
				.setSubmitColor(0xFFE00629)//确定按钮文字颜色
				.setCancelColor(0xFF999999)//取消按钮文字颜色
				.setContentSize(16)//滚轮文字大小
				.setTitleSize(16)//标题文字大小
				.setTitleText("")//标题文字
				.setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
				.isCyclic(true)//是否循环滚动
				.setTitleColor(Color.BLACK)//标题文字颜色
				.setTitleBgColor(0xFFFFFFFF)//标题背景颜色
				.setBgColor(0xFFFFFFFF)//滚轮背景颜色
				.setDate(selectedDate)// 如果不设置的话，默认是系统时间
				.setRangDate(startDate, endDate)//起始终止年月日设定
				.setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
				.isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
				.isDialog(false)//是否显示为对话框样式
				.build();
		pvTime.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK answers are handled; a cancelled picker leaves every field as it was.
		if(resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 101:
					// Gallery pick: the returned Uri is resolved to a file for compression and
					// upload.
					localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
					Bitmap bmpx1 = BitmapUtil.getContentImage(data.getData(), 100, 100);
					setPhoto(localTempImgFileName, bmpx1);
					break;
				case 102:
					// Camera: the image was written to the file created in takePhoto. Below
					// Android N it is also inserted into the MediaStore, and the returned content
					// Uri is read when it is non-empty; otherwise the file Uri is read. A
					// FileNotFoundException while reading shows a toast and uploads nothing.
					if (localTempImgFileName == null) {
						setPhoto(null, null);
						break;
					}
					try {
						String file = null;
						try {
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
								file = MediaStore.Images.Media.insertImage(getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
							}
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
						Bitmap bmpx2;
						if (Common.isEmpty(file)) {
							bmpx2 = BitmapUtil.getContentImage(Uri.fromFile(localTempImgFileName), 100, 100);
						} else {
							bmpx2 = BitmapUtil.getContentImage(Uri.parse(file), 100, 100);
						}
						setPhoto(localTempImgFileName, bmpx2);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						ToastUtils.show("无法获取到该图片，请重新选择");
					}
					break;
				case 232:
					// Commits the staged province, city and district ids together with the
					// returned region key. The shown text is the picker text followed by the
					// region name.
					searchRegionByDistrict = data.getParcelableExtra("SearchRegionByDistrict");
					provId = Prov_id;
					cityId = City_id;
					stateId = State_id;
					regionId = searchRegionByDistrict.getPk_region_id();
					activity_agent_add_new_house_region.setText(addressStr + searchRegionByDistrict.getRegion_name());
					break;
				case 233:
				{
					// Builds comma-separated display text and the JSON code array in one pass; for
					// example values "A" and "B" with types "1" and "4" give "A,B" and "[1,4]". A
					// type that is not a decimal integer throws NumberFormatException here.
					tagItemList = data.getParcelableArrayListExtra("BrokerConfigList");
					String str = "";
					List<Integer> integerList = new ArrayList<>();
					for(int i = 0; i < tagItemList.size(); i++) {
						str += tagItemList.get(i).getValue() + ",";
						integerList.add(Integer.parseInt(tagItemList.get(i).getType()));
					}
					tagId = Common.getGson().toJson(integerList);
					if(str.length() > 0) {
						str = str.substring(0, str.length() - 1);
					}
					activity_agent_add_new_house_characteristic.setText(str);
				}
				break;
				case 234:
				{
					// Shows each distinct room/hall/toilet combination once, using a substring
					// check on the text built so far; for example layouts 3/2/1, 3/2/1 and 2/1/1
					// give "3室2厅1卫,2室1厅1卫".
					apartmentList = data.getParcelableArrayListExtra("ApartmentList");
					String str = "";
					for(int i = 0; i < apartmentList.size(); i++) {
						String str1 = apartmentList.get(i).getRoom() + "室" + apartmentList.get(i).getHall() + "厅" + apartmentList.get(i).getToilet() + "卫";
						if(str.indexOf(str1) == -1) {
							str += str1 + ",";
						}
					}
					if(str.length() > 0) {
						str = str.substring(0, str.length() - 1);
					}
					activity_agent_add_new_house_apartment.setText(str);
				}
				break;
				case 235:
				{
					// Each single-select screen returns one item: its type code becomes the id
					// sent on save, and its value becomes the shown text.
					BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
					propertyTypeId = item.getType();
					activity_agent_add_new_house_property_type.setText(item.getValue());
				}
				break;
				case 236:
				{
					BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
					yearId = item.getType();
					activity_agent_add_new_house_year.setText(item.getValue());
				}
				break;
				case 237:
				{
					BrokerConfig.Item item = data.getParcelableExtra("BrokerConfig");
					typeId = item.getType();
					activity_agent_add_new_house_type.setText(item.getValue());
				}
				break;
			}
		}
	}

	@NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void takePhoto() {
		//用存储卡缓存没有属性的图片，主要用于在照相机的时候。
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			try {
				File file = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
				if (!file.exists()) {
					file.mkdirs();
				} else {
					if (!file.isDirectory() && file.canWrite()) {
						file.delete();
						file.mkdirs();
					}
				}
				String fileName = new Date().getTime() + ".jpg";
				localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator + fileName);
				if(!localTempImgFileName.exists()) {
					try {
						localTempImgFileName.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					try {
						ContentValues contentValues = new ContentValues(1);
						contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
						contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());

						Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//增加读写权限

						if (imageUri != null) {
							intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
							intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
						}
						startActivityForResult(intent, 102);
					} catch (Exception e) {
						e.printStackTrace();
						ToastUtils.show("无法打开相机");
					}
				} else {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// Before Android N the file Uri is given to the camera directly.
					Uri photoUri = Uri.fromFile(localTempImgFileName);
					intent.putExtra("orientation", 0);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
					startActivityForResult(intent, 102);
				}
			} catch (NullPointerException e) {
				ToastUtils.show("读取存储路径失败");
			}
		} else {
			ToastUtils.show("没有可用存储卡");
		}
	}

	@NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	void choicePhoto() {
		// Opens any image picker; the chosen Uri comes back as the 101 result.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 101);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the results to the generated dispatcher, which calls takePhoto or choicePhoto
		// once their permissions are granted.
		AgentAddNewHouseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Only the compressed file is uploaded. A compression error shows a toast and uploads nothing.
	 */
	private void setPhoto(File file, Bitmap bitmap) {
		if(file != null) {
			// Luban compresses the file in the background and passes the compressed file to
			// uploadImage; a null file never reaches compression.
			Luban.with(this)
					.load(file)
					.setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {

						}

						@Override
						public void onSuccess(File file) {
							// 压缩成功后调用，返回压缩后的图片文件
							uploadImage(file);
						}
						@Override
						public void onError(Throwable e) {
							// 当压缩过程出现问题时调用
							ToastUtils.show("无法获取到该图片，请重新选择");
						}
					}).launch();    //启动压缩
		} else {
			ToastUtils.show("无法获取到该图片，请重新选择");
		}

	}

	/**
	 * Sends the compressed file as the multipart "file" part along with the token. On status 200
	 * the body is parsed again as one UploadRoomImages record, which becomes a grid entry.
	 */
	private void uploadImage(File file) {
		// The tapped tile is kept, not its index: a tile deleted or tapped while the upload runs moves it.
		final UploadRoomImages uploadItem = uploadApartmentImagesList.get(photoPosition);
		RequestParams requestParams = new RequestParams();
		requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
		requestParams.addFormDataPart("file", file);

		HttpRequest.post("https://api.rental.example/broker/upload-img", requestParams, new StringHttpRequestCallback() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			protected void onSuccess(String s) {
				super.onSuccess(s);
				CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>(){}.getType());
				if(commonResponse.getStatus() == 200) {
					commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<UploadRoomImages>>(){}.getType());
					// An empty last slot stands for "add a new picture", so an upload started from
					// it is inserted just before it and that slot stays last. An upload started from
					// any other slot, or from the last picture of a full list, replaces that picture.
					final int uploadPosition = uploadApartmentImagesList.contains(uploadItem) ? uploadApartmentImagesList.indexOf(uploadItem) : uploadApartmentImagesList.size() - 1;
					if (uploadPosition == uploadApartmentImagesList.size() - 1 && Common.isEmpty(uploadApartmentImagesList.get(uploadPosition).getSaveUrl())) {
						// Example: with the list [a, b, slot] and uploadPosition 2, the new image
						// goes in at index 2, giving [a, b, new, slot].
						uploadApartmentImagesList.add(uploadApartmentImagesList.size() - 1, (UploadRoomImages) commonResponse.getData());
						myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
						myPhotoRecyclerAdapter.notifyDataSetChanged();
					} else {
						uploadApartmentImagesList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
						myPhotoRecyclerAdapter.setmData(uploadApartmentImagesList);
						myPhotoRecyclerAdapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.show(commonResponse.getMsg());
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
	public void onAgentAddNewHouseAddPermitAdapterDelete(int position) {
		preSalePermitList.remove(position);
		initAdapter();
	}

	@Override
	public void onAgentAddNewHouseAddPermitAdapterSetNumber(int position, String number) {
		// Number and building text are written straight into the row's PreSalePermit without a
		// redraw; the add check and the save read them from there.
		preSalePermitList.get(position).setNumber(number);
	}

	@Override
	public void onAgentAddNewHouseAddPermitAdapterSetTime(int position) {
		// Opens the date picker in permit mode for this row; the chosen date is stored on the row
		// and the list is redrawn.
		selectTime(3, position);
	}

	@Override
	public void onAgentAddNewHouseAddPermitAdapterSetBuilding(int position, String building) {
		preSalePermitList.get(position).setBuilding(building);
	}
}
