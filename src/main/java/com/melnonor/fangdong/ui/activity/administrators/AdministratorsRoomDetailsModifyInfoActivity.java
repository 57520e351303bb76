/*
 * Loads one room's editable details from the server, using the property and room IDs passed in the
 * launching Intent, fills a form with them, and posts the edited values back. The editorRoomInfo
 * field is the shared state: initView, the two selection popups, the two sub-screens opened for
 * results and saveRoomInfo all read or change its lists. Selection is tracked by each entry's
 * selected flag being "200" or "300". Until the first load sets editorRoomInfo, clicks on every
 * control except back are ignored. A successful save returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.ui.adapter.ModifyRoomsDeployAdapter;
import com.melnonor.fangdong.ui.adapter.PopAdministratorsRoomDetailsModifyInfoSelectAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：房间详情--修改信息
 */

public class AdministratorsRoomDetailsModifyInfoActivity extends BaseActivity {
    /**
     * Header title, filled in onCreate once ButterKnife has bound the views.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    //房间名称
    @BindView(R.id.activity_administrators_room_details_modify_info_name)
    TextView activity_administrators_room_details_modify_info_name;
    //房间编号
    @BindView(R.id.activity_administrators_room_details_modify_info_number)
    TextView activity_administrators_room_details_modify_info_number;
    //户型
    @BindView(R.id.activity_administrators_room_details_modify_info_apartment)
    EditText activity_administrators_room_details_modify_info_apartment;
    /**
     * Tap target that opens the room-type popup; the popup is anchored below this layout.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_apartment_layout)
    RelativeLayout activity_administrators_room_details_modify_info_apartment_layout;
    //朝向
    @BindView(R.id.activity_administrators_room_details_modify_info_orientation)
    EditText activity_administrators_room_details_modify_info_orientation;
    /**
     * Tap target that opens the orientation popup; the popup is anchored below this layout.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_orientation_layout)
    RelativeLayout activity_administrators_room_details_modify_info_orientation_layout;
    //面积
    @BindView(R.id.activity_administrators_room_details_modify_info_area)
    EditText activity_administrators_room_details_modify_info_area;
    //房间配置--滑动
    @BindView(R.id.activity_administrators_room_details_modify_info_list)
    RecyclerView activity_administrators_room_details_modify_info_list;
    //房间配置--添加图片
    @BindView(R.id.activity_administrators_room_details_modify_info_img1)
    ImageView activity_administrators_room_details_modify_info_img1;
    /**
     * Second thumbnail slot, shown only when there are at least two photos.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_img2)
    ImageView activity_administrators_room_details_modify_info_img2;
    /**
     * The three filler views are toggled by initPhotoView: view1 shows with fewer than three
     * photos, view2 with at most one, and view3 only with none.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_view1)
    View activity_administrators_room_details_modify_info_view1;
    @BindView(R.id.activity_administrators_room_details_modify_info_view2)
    View activity_administrators_room_details_modify_info_view2;
    @BindView(R.id.activity_administrators_room_details_modify_info_view3)
    View activity_administrators_room_details_modify_info_view3;
    @BindView(R.id.activity_administrators_room_details_modify_info_img3)
    ImageView activity_administrators_room_details_modify_info_img3;
    /**
     * Label whose text depends on whether there are at least three photos.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_more)
    TextView activity_administrators_room_details_modify_info_more;

    //户型选择
    private Solve7PopupWindow mApartmentPopWindow;
    /**
     * List inside the room-type popup, looked up once when that popup is first built.
     */
    private ListView apartment_pop_administrators_room_details_modify_info_select_list;
    /**
     * Created on the first opening of the room-type popup and reloaded with fresh data on later
     * openings.
     */
    private PopAdministratorsRoomDetailsModifyInfoSelectAdapter apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter;
    //朝向选择
    private Solve7PopupWindow mOrientationPopWindow;
    private ListView orientation_pop_administrators_room_details_modify_info_select_list;
    private PopAdministratorsRoomDetailsModifyInfoSelectAdapter orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter;
    //房间配置--添加设置
    private List<EditorRoomInfo.Configure> configureList;
    /**
     * Adapter for the horizontal configuration list; it is created in initView and reloaded when
     * the configuration screen returns.
     */
    private ModifyRoomsDeployAdapter modifyRoomsDeployAdapter;
    //项目ID
    private String propertyId;
    //房间ID
    private String roomId;

    //编辑房间信息
    private EditorRoomInfo editorRoomInfo;
    //户型
    private List<EditorRoomInfo.Room_type> showRoomTypeList;
    //朝向
    private List<EditorRoomInfo.Room_oriented> showRoomOrientedList;

    //图片
    private List<String> photoList;

    /**
     * Binds the views, reads the two IDs from the Intent and starts the load; the form stays empty
     * until the response arrives.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_details_modify_info);
        // Must run before any bound field is used, such as the title on the next line.
        ButterKnife.bind(this);
        guest_common_head_title.setText("\u623f\u95f4\u8be6\u60c5");

        // These two extras are sent with the load request; the save request uses the IDs from the
        // loaded data instead.
        propertyId = getIntent().getStringExtra("PropertyId");
        roomId = getIntent().getStringExtra("RoomId");

        editorRoomInfo();
    }

    /**
     * BaseActivity hook; returns the IDs of this form's three EditText fields.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = {
                R.id.activity_administrators_room_details_modify_info_apartment,
                R.id.activity_administrators_room_details_modify_info_orientation,
                R.id.activity_administrators_room_details_modify_info_area,
        };
        return ids;
    }

    //编辑房间信息
    private void editorRoomInfo() {
        // GET parameters for the load: the session token from MyApplication plus the two IDs read
        // in onCreate.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("roomId", roomId);

        HttpRequest.get("https://api.example/landlord/editor-room-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                // The body is parsed twice: first untyped, to read only the status and message,
                // then again with a TypeToken of CommonResponse<EditorRoomInfo>, so that getData
                // yields the typed room object.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<EditorRoomInfo>>() {
                    }.getType());
                    // Once this is set, onViewClicked stops ignoring the form controls.
                    editorRoomInfo = (EditorRoomInfo) commonResponse.getData();

                    initView();
                } else {
                    // Any status other than 200 shows the server message and closes the screen, so
                    // the form is never shown half-filled.
                    ToastUtils.show(commonResponse.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the screen stays open with editorRoomInfo null, so only the
                // back button responds.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //初始化房间信息
    private void initView() {
        // Fills the form from editorRoomInfo; it must run only after the load has succeeded.
        activity_administrators_room_details_modify_info_name.setText(editorRoomInfo.getProperty_name());
        activity_administrators_room_details_modify_info_number.setText(editorRoomInfo.getNumber());

        //房型
        for (int i = 0; i < editorRoomInfo.getRoom_type().size(); i++) {
            // Each room-type entry flagged "200" writes its name, so if several are flagged the
            // last one wins; if none is flagged the field stays empty.
            if (editorRoomInfo.getRoom_type().get(i).getSelected().equals("200")) {
                activity_administrators_room_details_modify_info_apartment.setText(editorRoomInfo.getRoom_type().get(i).getName());
            }
        }

        //朝向
        for (int i = 0; i < editorRoomInfo.getRoom_oriented().size(); i++) {
            if (editorRoomInfo.getRoom_oriented().get(i).getSelected().equals("200")) {
                activity_administrators_room_details_modify_info_orientation.setText(editorRoomInfo.getRoom_oriented().get(i).getName());
            }
        }

        //面积
        if (Common.isEmpty(editorRoomInfo.getArea()) || Double.parseDouble(editorRoomInfo.getArea()) == 0) {
            // Because of short-circuiting, the area is parsed only when it is non-empty. An empty
            // area or one that parses to zero, for example "0.00", leaves the field blank so that
            // saveRoomInfo will ask for a value.
            activity_administrators_room_details_modify_info_area.setText("");
        } else {
            activity_administrators_room_details_modify_info_area.setText(editorRoomInfo.getArea());
        }

        //房间配置--滑动
        configureList = new ArrayList<>();
        // configureList keeps only the entries flagged "200". The full list stays in
        // editorRoomInfo so the configuration screen can offer the unselected ones.
        for (int i = 0; i < editorRoomInfo.getConfigure().size(); i++) {
            if (editorRoomInfo.getConfigure().get(i).getSelected().equals("200")) {
                configureList.add(editorRoomInfo.getConfigure().get(i));
            }
        }
        modifyRoomsDeployAdapter = new ModifyRoomsDeployAdapter(this, configureList);
        // RecyclerViewUtil lays the selected configuration items out in one horizontal row.
        RecyclerViewUtil.initHorizontal(this, activity_administrators_room_details_modify_info_list, modifyRoomsDeployAdapter);

        //房间配置--图片
        initPhotoView();
    }

    //房间配置--图片
    private void initPhotoView() {
        // Flattens the thumbnails of every image group, in group order, into photoList; a null
        // group list gives an empty list.
        photoList = new ArrayList<>();
        if (editorRoomInfo.getRoom_images_size() != null) {
            for (int i = 0; i < editorRoomInfo.getRoom_images_size().size(); i++) {
                for (int j = 0; j < editorRoomInfo.getRoom_images_size().get(i).getImages().size(); j++) {
                    // Thumbnails are used only for display; saveRoomInfo sends getImage_url values
                    // instead.
                    photoList.add(editorRoomInfo.getRoom_images_size().get(i).getImages().get(j).getThumb_image_url());
                }
            }
        }

        // At most three thumbnails are drawn. For example, five photos fill img1 to img3 with the
        // first three, switch the label to its alternate text and hide all filler views.
        if (photoList.size() == 1) {
            activity_administrators_room_details_modify_info_img1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_img2.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_img3.setVisibility(View.GONE);
            Common.setImage(this, photoList.get(0), activity_administrators_room_details_modify_info_img1);
            activity_administrators_room_details_modify_info_more.setText("+\u6dfb\u52a0\u56fe\u7247");
            activity_administrators_room_details_modify_info_view1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_view2.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_view3.setVisibility(View.GONE);
        } else if (photoList.size() == 2) {
            activity_administrators_room_details_modify_info_img1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_img2.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_img3.setVisibility(View.GONE);
            Common.setImage(this, photoList.get(0), activity_administrators_room_details_modify_info_img1);
            Common.setImage(this, photoList.get(1), activity_administrators_room_details_modify_info_img2);
            activity_administrators_room_details_modify_info_more.setText("+\u6dfb\u52a0\u56fe\u7247");
            activity_administrators_room_details_modify_info_view1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_view2.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_view3.setVisibility(View.GONE);
        } else if (photoList.size() >= 3) {
            activity_administrators_room_details_modify_info_img1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_img2.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_img3.setVisibility(View.VISIBLE);
            Common.setImage(this, photoList.get(0), activity_administrators_room_details_modify_info_img1);
            Common.setImage(this, photoList.get(1), activity_administrators_room_details_modify_info_img2);
            Common.setImage(this, photoList.get(2), activity_administrators_room_details_modify_info_img3);
            activity_administrators_room_details_modify_info_more.setText("\u67e5\u770b\u66f4\u591a");
            activity_administrators_room_details_modify_info_view1.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_view2.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_view3.setVisibility(View.GONE);
        } else {
            // No photos: every thumbnail slot is hidden and all three filler views are shown.
            activity_administrators_room_details_modify_info_img1.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_img2.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_img3.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_more.setText("+\u6dfb\u52a0\u56fe\u7247");
            activity_administrators_room_details_modify_info_view1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_view2.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_view3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife routes clicks from all six listed view IDs to this method.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_room_details_modify_info_apartment_layout, R.id.activity_administrators_room_details_modify_info_orientation_layout, R.id.activity_administrators_room_details_modify_info_add, R.id.activity_administrators_room_details_modify_info_img_bg, R.id.activity_administrators_room_details_modify_info_preservation})
    public void onViewClicked(View view) {
        // Guards every action that reads editorRoomInfo while the load is pending or has failed.
        if (editorRoomInfo == null && view.getId() != R.id.guest_common_head_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_room_details_modify_info_apartment_layout:
                showApartmentPop();
                break;
            case R.id.activity_administrators_room_details_modify_info_orientation_layout:
                showOrientation();
                break;
            case R.id.activity_administrators_room_details_modify_info_add:
                // The configuration screen receives the full configure list, selected and
                // unselected; its result returns under request code 112.
                Intent intent1 = new Intent(this, AdministratorsRoomDetailsModifyInfoAddSettingActivity.class);
                intent1.putParcelableArrayListExtra("ConfigureList", editorRoomInfo.getConfigure());
                startActivityForResult(intent1, 112);
                break;
            case R.id.activity_administrators_room_details_modify_info_img_bg:
                // The image screen receives the grouped image list; its result returns under
                // request code 113.
                Intent intent2 = new Intent(this, AdministratorsRoomDetailsModifyInfoAddImgActivity.class);
                intent2.putParcelableArrayListExtra("RoomImagesSize", editorRoomInfo.getRoom_images_size());
                startActivityForResult(intent2, 113);
                break;
            case R.id.activity_administrators_room_details_modify_info_preservation:
                saveRoomInfo();
                break;
        }
    }

    //保存房间信息
    private void saveRoomInfo() {
        // Validates in a fixed order: room type, orientation, area, configuration, images. The
        // first check that fails shows its toast and stops the save.
        if (Common.isEmpty(activity_administrators_room_details_modify_info_apartment.getText().toString())) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u6237\u578b");
            return;
        }
        if (Common.isEmpty(activity_administrators_room_details_modify_info_orientation.getText().toString())) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u671d\u5411");
            return;
        }
        double area;
        try {
            // An empty or unparsable area becomes 0 and is rejected. For example, "abc" throws
            // NumberFormatException, gives 0 and shows the prompt, while "35.5" passes.
            area = Common.isEmpty(activity_administrators_room_details_modify_info_area.getText().toString()) ? 0 : Double.parseDouble(activity_administrators_room_details_modify_info_area.getText().toString());
        } catch (NumberFormatException e) {
            area = 0;
        }
        if (area == 0) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u9762\u79ef");
            return;
        }
        // At least one configuration must be selected; this also keeps the comma-trimming step
        // below from working on an empty string.
        if (configureList == null || configureList.size() == 0) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u914d\u7f6e");
            return;
        }
        // Only the first image group is checked here: it must exist, be non-null and hold at least
        // one image. Other groups may be empty.
        if (editorRoomInfo.getRoom_images_size() == null || editorRoomInfo.getRoom_images_size().size() == 0 || editorRoomInfo.getRoom_images_size().get(0) == null || editorRoomInfo.getRoom_images_size().get(0).getImages().size() == 0) {
            ToastUtils.show("\u8bf7\u6dfb\u52a0\u56fe\u7247");
            return;
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The IDs sent with the save come from the loaded room data, not from the Intent extras.
        params.addFormDataPart("propertyId", editorRoomInfo.getFk_property_id());
        params.addFormDataPart("roomId", editorRoomInfo.getPk_property_room_id());

        //户型
        for (int i = 0; i < editorRoomInfo.getRoom_type().size(); i++) {
            // Sends the value of each room type flagged "200"; a choice in the popup leaves only
            // entries with the chosen value flagged.
            if (editorRoomInfo.getRoom_type().get(i).getSelected().equals("200")) {
                params.addFormDataPart("room_type", editorRoomInfo.getRoom_type().get(i).getValue());
            }
        }
        //朝向
        for (int i = 0; i < editorRoomInfo.getRoom_oriented().size(); i++) {
            if (editorRoomInfo.getRoom_oriented().get(i).getSelected().equals("200")) {
                // Orientation is sent by its type field, the same key the orientation popup
                // matches on.
                params.addFormDataPart("oriented", editorRoomInfo.getRoom_oriented().get(i).getType());
            }
        }

        //面积
        params.addFormDataPart("area", activity_administrators_room_details_modify_info_area.getText().toString());

        //房间配置
        String configure = "";
        // Joins the selected configuration IDs with commas, then drops the trailing comma. For
        // example, IDs 3 and 7 give "3,7," and then "3,7".
        for (int i = 0; i < configureList.size(); i++) {
            configure += configureList.get(i).getPk_room_configuration_id() + ",";
        }
        configure = configure.substring(0, configure.length() - 1);
        params.addFormDataPart("configure", configure);

        //房间图片
        String modifyImage = "";
        // Each group with a non-null type and at least one image adds its type, "_", its image
        // URLs joined by ",", and a closing "-". Groups A (u1, u2) and B (u3) give
        // "A_u1,u2-B_u3-"; the trim below removes the last "-".
        for (int i = 0; i < editorRoomInfo.getRoom_images_size().size(); i++) {
            if (editorRoomInfo.getRoom_images_size().get(i).getType() != null && editorRoomInfo.getRoom_images_size().get(i).getImages().size() > 0) {
                modifyImage += editorRoomInfo.getRoom_images_size().get(i).getType() + "_";
                for (int j = 0; j < editorRoomInfo.getRoom_images_size().get(i).getImages().size(); j++) {
                    if (j == editorRoomInfo.getRoom_images_size().get(i).getImages().size() - 1) {
                        modifyImage += editorRoomInfo.getRoom_images_size().get(i).getImages().get(j).getImage_url() + "-";
                    } else {
                        modifyImage += editorRoomInfo.getRoom_images_size().get(i).getImages().get(j).getImage_url() + ",";
                    }
                }
            }
        }
        modifyImage = modifyImage.substring(0, modifyImage.length() - 1);
        params.addFormDataPart("image", modifyImage);

        // The edited fields are sent as GET parameters, in the same way as the load.
        HttpRequest.get("https://api.example/landlord/save-room-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whether or not the save succeeded; the screen closes
                // only on status 200.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    // RESULT_OK lets the launching screen know that the room changed.
                    AdministratorsRoomDetailsModifyInfoActivity.this.setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the form stays open with its edits, so the user can retry.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //户型选择
    private void showApartmentPop() {
        // The popup and its list are built only once, from the view inflated on the first call.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_administrators_room_details_modify_info_select, null);
        if (mApartmentPopWindow == null) {
            mApartmentPopWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mApartmentPopWindow.setContentView(view);
            apartment_pop_administrators_room_details_modify_info_select_list = view.findViewById(R.id.pop_administrators_room_details_modify_info_select_list);
            mApartmentPopWindow.setOutsideTouchable(true);
            // The background drawable together with setOutsideTouchable lets a tap outside the
            // popup dismiss it.
            mApartmentPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        // Rebuilt on every opening and listing only entries flagged "300", so the popup reflects
        // the most recent choice and never offers the current one.
        showRoomTypeList = new ArrayList<>();
        for (int i = 0; i < editorRoomInfo.getRoom_type().size(); i++) {
            if (editorRoomInfo.getRoom_type().get(i).getSelected().equals("300")) {
                showRoomTypeList.add(editorRoomInfo.getRoom_type().get(i));
            }
        }
        if (apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter == null) {
            // The same adapter class serves both popups; this one gets the room-type list and null
            // for the orientation list.
            apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter = new PopAdministratorsRoomDetailsModifyInfoSelectAdapter(this, showRoomTypeList, null);
            apartment_pop_administrators_room_details_modify_info_select_list.setAdapter(apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter);
        } else {
            apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter.LoadData(showRoomTypeList, null);
            apartmentPopAdministratorsRoomDetailsModifyInfoSelectAdapter.notifyDataSetChanged();
        }
        // The listener is set on every opening, and it reads the showRoomTypeList field that was
        // just rebuilt.
        apartment_pop_administrators_room_details_modify_info_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the chosen name, then flags every entry with the same value as "200" and
                // all others as "300". saveRoomInfo reads these flags.
                activity_administrators_room_details_modify_info_apartment.setText(showRoomTypeList.get(position).getName());

                for (int i = 0; i < editorRoomInfo.getRoom_type().size(); i++) {
                    if (editorRoomInfo.getRoom_type().get(i).getValue().equals(showRoomTypeList.get(position).getValue())) {
                        editorRoomInfo.getRoom_type().get(i).setSelected("200");
                    } else {
                        editorRoomInfo.getRoom_type().get(i).setSelected("300");
                    }
                }

                mApartmentPopWindow.dismiss();
            }
        });

        // Anchored below the room-type row.
        mApartmentPopWindow.showAsDropDown(activity_administrators_room_details_modify_info_apartment_layout);
    }

    //朝向选择
    private void showOrientation() {
        // Same pattern as showApartmentPop, applied to the orientation list and keyed on each
        // entry's type.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_administrators_room_details_modify_info_select, null);
        if (mOrientationPopWindow == null) {
            mOrientationPopWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mOrientationPopWindow.setContentView(view);
            orientation_pop_administrators_room_details_modify_info_select_list = view.findViewById(R.id.pop_administrators_room_details_modify_info_select_list);
            mOrientationPopWindow.setOutsideTouchable(true);
            mOrientationPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        showRoomOrientedList = new ArrayList<>();
        for (int i = 0; i < editorRoomInfo.getRoom_oriented().size(); i++) {
            // Only the orientations not currently flagged "200" are offered.
            if (editorRoomInfo.getRoom_oriented().get(i).getSelected().equals("300")) {
                showRoomOrientedList.add(editorRoomInfo.getRoom_oriented().get(i));
            }
        }
        if (orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter == null) {
            // Orientation mode: null for the room-type list and the filtered orientation list
            // second.
            orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter = new PopAdministratorsRoomDetailsModifyInfoSelectAdapter(this, null, showRoomOrientedList);
            orientation_pop_administrators_room_details_modify_info_select_list.setAdapter(orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter);
        } else {
            orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter.LoadData(null, showRoomOrientedList);
            orientationPopAdministratorsRoomDetailsModifyInfoSelectAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every opening so it reads the orientation list that was
        // just rebuilt.
        orientation_pop_administrators_room_details_modify_info_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity_administrators_room_details_modify_info_orientation.setText(showRoomOrientedList.get(position).getName());

                for (int i = 0; i < editorRoomInfo.getRoom_oriented().size(); i++) {
                    // Matches on type, so every entry with the chosen type becomes "200" and all
                    // others become "300".
                    if (editorRoomInfo.getRoom_oriented().get(i).getType().equals(showRoomOrientedList.get(position).getType())) {
                        editorRoomInfo.getRoom_oriented().get(i).setSelected("200");
                    } else {
                        editorRoomInfo.getRoom_oriented().get(i).setSelected("300");
                    }
                }

                mOrientationPopWindow.dismiss();
            }
        });

        // Anchored below the orientation row.
        mOrientationPopWindow.showAsDropDown(activity_administrators_room_details_modify_info_orientation_layout);
    }

    /**
     * Acts only on RESULT_OK. Code 112 replaces the configuration list, and code 113 replaces the
     * image groups and redraws the thumbnails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 112:
                    //房间配置
                    editorRoomInfo.setConfigure(data.getParcelableArrayListExtra("ConfigureList"));

                    //房间配置--滑动
                    configureList = new ArrayList<>();
                    // Rebuilds configureList from the returned list with the same "200" filter
                    // that initView uses.
                    for (int i = 0; i < editorRoomInfo.getConfigure().size(); i++) {
                        if (editorRoomInfo.getConfigure().get(i).getSelected().equals("200")) {
                            configureList.add(editorRoomInfo.getConfigure().get(i));
                        }
                    }
                    // The existing adapter is reloaded and refreshed in place rather than
                    // replaced.
                    modifyRoomsDeployAdapter.LoadData(configureList);
                    modifyRoomsDeployAdapter.notifyDataSetChanged();
                    break;
                case 113:
                    //房间配置--图片
                    editorRoomInfo.setRoom_images_size(data.getParcelableArrayListExtra("RoomImagesSize"));

                    // Recomputes photoList and the thumbnail and filler-view visibility from the
                    // returned groups.
                    initPhotoView();
                    break;
            }
        }
    }
}
