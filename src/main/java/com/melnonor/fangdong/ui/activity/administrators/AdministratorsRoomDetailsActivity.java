/*
 * Shows one room's details to an administrator. It fetches the room with a GET request carrying
 * the session token, propertyId and roomId, parses the reply into the shared getRoomDetails field
 * and copies it into the bound views. Taps either open edit screens for a result, call the tenant,
 * or lay a bind-guest, unbind-guest or photo-viewer fragment over the content view under a fixed
 * tag. Back presses close those tagged overlays first. A successful edit result, bind or unbind
 * triggers a fresh fetch that redraws the whole screen.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melnonor.fangdong.model.GetRoomDetails;
import com.melnonor.fangdong.ui.adapter.RoomsDeployAdapter;
import com.melnonor.fangdong.ui.fragment.AdministratorsBindGuestFragment;
import com.melnonor.fangdong.ui.fragment.AdministratorsUnbindGuestFragment;
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;

/**
 * 管理员-房间详情页面
 */
public class AdministratorsRoomDetailsActivity extends BaseActivity implements AdministratorsUnbindGuestFragment.OnAdministratorsUnbindGuestFragmentSuccessListener, AdministratorsBindGuestFragment.OnAdministratorsBindGuestFragmentSuccessListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_room_details_info_img1)
    ImageView activity_administrators_room_details_info_img1;
    @BindView(R.id.activity_administrators_room_details_info_img2)
    ImageView activity_administrators_room_details_info_img2;
    @BindView(R.id.activity_administrators_room_details_info_img3)
    ImageView activity_administrators_room_details_info_img3;
    @BindView(R.id.activity_administrators_room_details_info_more)
    TextView activity_administrators_room_details_info_more;
    @BindView(R.id.activity_administrators_room_details_info_title)
    TextView activity_administrators_room_details_info_title;
    @BindView(R.id.activity_administrators_room_details_info_room_number)
    TextView activity_administrators_room_details_info_room_number;
    @BindView(R.id.activity_administrators_room_details_info_room_hall)
    TextView activity_administrators_room_details_info_room_hall;
    @BindView(R.id.activity_administrators_room_details_info_area)
    TextView activity_administrators_room_details_info_area;
    @BindView(R.id.activity_administrators_room_details_info_oriented)
    TextView activity_administrators_room_details_info_oriented;
    @BindView(R.id.activity_administrators_room_details_info_list)
    RecyclerView activity_administrators_room_details_info_list;
    @BindView(R.id.activity_administrators_room_details_tenant_layout)
    LinearLayout activity_administrators_room_details_tenant_layout;
    @BindView(R.id.activity_administrators_room_details_name)
    TextView activity_administrators_room_details_name;
    @BindView(R.id.activity_administrators_room_details_gender)
    TextView activity_administrators_room_details_gender;
    @BindView(R.id.activity_administrators_room_details_phone)
    TextView activity_administrators_room_details_phone;
    @BindView(R.id.activity_administrators_room_details_btn1)
    TextView activity_administrators_room_details_btn1;
    @BindView(R.id.activity_administrators_room_details_view)
    View activity_administrators_room_details_view;
    @BindView(R.id.activity_administrators_room_details_mortgage_pay)
    TextView activity_administrators_room_details_mortgage_pay;
    @BindView(R.id.activity_administrators_room_details_rent)
    TextView activity_administrators_room_details_rent;
    @BindView(R.id.activity_administrators_room_details_mortgage_fee)
    TextView activity_administrators_room_details_mortgage_fee;
    @BindView(R.id.activity_administrators_room_details_info_view1)
    View activity_administrators_room_details_info_view1;
    @BindView(R.id.activity_administrators_room_details_info_view2)
    View activity_administrators_room_details_info_view2;
    @BindView(R.id.activity_administrators_room_details_info_view3)
    View activity_administrators_room_details_info_view3;

    /**
     * propertyId and roomId are read once from the launching intent's "PropertyId" and "RoomId"
     * extras. They are sent with every details request and passed unchanged to each child screen
     * and fragment.
     */
    private String propertyId;
    private String roomId;
    /**
     * Holds the last successfully parsed room; it stays null until the first reply with status
     * 200, which is why several click branches check it first. Each refetch replaces it as a
     * whole.
     */
    private GetRoomDetails getRoomDetails;
    /**
     * Reassigned on every image tap; onBackPressed finds the viewer by its "PhotoFragment" tag
     * rather than through this field.
     */
    private PhotoFragment photoFragment;
    private String TAG = "AdministratorsRoomDetailsActivity";
    /**
     * A new bind or unbind fragment is created on each tap of btn1. The unbind reference is kept
     * so its success callback can call back() on the instance currently shown.
     */
    private AdministratorsBindGuestFragment administratorsBindGuestFragment;
    private AdministratorsUnbindGuestFragment administratorsUnbindGuestFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the fields up in the
        // inflated layout. The extras must be read before getRoomDetails(), because the request
        // sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_details);
        ButterKnife.bind(this);
        guest_common_head_title.setText("房间详情");
        propertyId = getIntent().getStringExtra("PropertyId");
        roomId = getIntent().getStringExtra("RoomId");
        getRoomDetails();
    }

    /**
     * The ids are edit fields inside the unbind and bind guest fragments. They can be listed here
     * because those fragments are added into this activity's own content view.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.fragment_administrators_unbind_guest_electric_number, R.id.fragment_administrators_unbind_guest_water_number, R.id.fragment_administrators_unbind_guest_time,
                R.id.fragment_administrators_bind_guest_property_phone, R.id.fragment_administrators_bind_guest_property_fee, R.id.fragment_administrators_bind_guest_time, R.id.fragment_administrators_bind_guest_water_meter, R.id.fragment_administrators_bind_guest_electric_meter};
    }

    /**
     * Called only after a reply with status 200, so getRoomDetails is non-null here. Each call
     * rebuilds every view, including a new configuration adapter, so a refetch fully replaces what
     * was shown.
     */
    private void initView() {
        activity_administrators_room_details_info_title.setText(getRoomDetails.getProperty_name());
        activity_administrators_room_details_info_room_number.setText(getRoomDetails.getNumber());
        // Joins the room and hall counts with their unit labels, e.g. room 2 and hall 1 give
        // "2室1厅".
        activity_administrators_room_details_info_room_hall.setText(getRoomDetails.getRoom() + "室" + getRoomDetails.getHall() + "厅");
        activity_administrators_room_details_info_area.setText(getRoomDetails.getArea() + "平米");
        activity_administrators_room_details_info_oriented.setText(getRoomDetails.getOriented());
        // A null image list hides all three thumbnails and shows the spacer views instead.
        // Otherwise the list size picks the thumbnails, with one spacer filling each empty slot:
        // one image shows img1 plus view1 and view2, and two images show img1, img2 plus view1.
        if (getRoomDetails.getRoom_images_original() != null) {
            activity_administrators_room_details_info_more.setText("查看更多");
            if (getRoomDetails.getRoom_images_original().size() == 1) {
                activity_administrators_room_details_info_img1.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_img2.setVisibility(View.GONE);
                activity_administrators_room_details_info_img3.setVisibility(View.GONE);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(0), activity_administrators_room_details_info_img1);
                activity_administrators_room_details_info_view1.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_view2.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_view3.setVisibility(View.GONE);
            } else if (getRoomDetails.getRoom_images_original().size() == 2) {
                activity_administrators_room_details_info_img1.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_img2.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_img3.setVisibility(View.GONE);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(0), activity_administrators_room_details_info_img1);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(1), activity_administrators_room_details_info_img2);
                activity_administrators_room_details_info_view1.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_view2.setVisibility(View.GONE);
                activity_administrators_room_details_info_view3.setVisibility(View.GONE);
            } else if (getRoomDetails.getRoom_images_original().size() >= 3) {
                activity_administrators_room_details_info_img1.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_img2.setVisibility(View.VISIBLE);
                activity_administrators_room_details_info_img3.setVisibility(View.VISIBLE);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(0), activity_administrators_room_details_info_img1);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(1), activity_administrators_room_details_info_img2);
                Common.setImage(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoom_images_original().get(2), activity_administrators_room_details_info_img3);
                activity_administrators_room_details_info_view1.setVisibility(View.GONE);
                activity_administrators_room_details_info_view2.setVisibility(View.GONE);
                activity_administrators_room_details_info_view3.setVisibility(View.GONE);
            }
        } else {
            activity_administrators_room_details_info_img1.setVisibility(View.GONE);
            activity_administrators_room_details_info_img2.setVisibility(View.GONE);
            activity_administrators_room_details_info_img3.setVisibility(View.GONE);
            activity_administrators_room_details_info_more.setText("暂无图片");
            activity_administrators_room_details_info_view1.setVisibility(View.VISIBLE);
            activity_administrators_room_details_info_view2.setVisibility(View.VISIBLE);
            activity_administrators_room_details_info_view3.setVisibility(View.VISIBLE);
        }
        // The room configuration list feeds a horizontal RecyclerView, and the adapter is replaced
        // on each refresh.
        RoomsDeployAdapter roomsDeployAdapter = new RoomsDeployAdapter(AdministratorsRoomDetailsActivity.this, getRoomDetails.getRoomConfiguration());
        RecyclerViewUtil.initHorizontal(AdministratorsRoomDetailsActivity.this, activity_administrators_room_details_info_list, roomsDeployAdapter);
        // Status "1" hides the tenant block and labels btn1 for moving in. Status "2" shows the
        // tenant's name, gender and phone and labels btn1 for moving out. onViewClicked tests the
        // same two codes to choose the bind or unbind fragment, so label and action stay in step.
        // Any other status leaves these views as they were.
        if (getRoomDetails.getRoom_status().equals("1")) {
            activity_administrators_room_details_tenant_layout.setVisibility(View.GONE);
            activity_administrators_room_details_view.setVisibility(View.VISIBLE);
            activity_administrators_room_details_btn1.setText("入住");
        } else if (getRoomDetails.getRoom_status().equals("2")) {
            activity_administrators_room_details_tenant_layout.setVisibility(View.VISIBLE);
            activity_administrators_room_details_view.setVisibility(View.GONE);
            activity_administrators_room_details_name.setText(getRoomDetails.getTenants_info().getTrue_name());
            // Sex codes "0", "1" and "2" map to unknown, male and female; any other value leaves
            // the previous gender text unchanged.
            if (getRoomDetails.getTenants_info().getSex().equals("0")) {
                activity_administrators_room_details_gender.setText("未知");
            } else if (getRoomDetails.getTenants_info().getSex().equals("1")) {
                activity_administrators_room_details_gender.setText("男");
            } else if (getRoomDetails.getTenants_info().getSex().equals("2")) {
                activity_administrators_room_details_gender.setText("女");
            }
            activity_administrators_room_details_phone.setText(getRoomDetails.getTenants_info().getMobile());
            activity_administrators_room_details_btn1.setText("退租");
        }
        // Mortgage and pay periods fill a fixed pattern, e.g. mortgage 1 and pay 3 give "押1付3".
        activity_administrators_room_details_mortgage_pay.setText("押" + getRoomDetails.getMortgage() + "付" + getRoomDetails.getPay());
        activity_administrators_room_details_rent.setText(getRoomDetails.getRent());
        activity_administrators_room_details_mortgage_fee.setText(getRoomDetails.getMortgage_fee());
    }

    /**
     * Sends the token from the application singleton together with the two ids. A status of 200
     * stores the model and redraws; any other status shows the server message and closes the
     * screen. A transport failure goes to Common.netBackError and leaves the current views in
     * place.
     */
    private void getRoomDetails() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("roomId", roomId);
        HttpRequest.get("https://api.rental.example/landlord/get-room-details", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // The body is parsed twice. The first pass uses the raw CommonResponse type and
                // only reads status and msg. The second pass, done only on 200, uses the
                // GetRoomDetails type argument so the data field deserializes into the model that
                // the cast below expects.
                CommonResponse commonResponse = Common.getGson().fromJson(data, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse commonResponseData = Common.getGson().fromJson(data, new TypeToken<CommonResponse<GetRoomDetails>>() {
                    }.getType());
                    getRoomDetails = (GetRoomDetails) commonResponseData.getData();
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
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


    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_room_details_info_modify,
            R.id.activity_administrators_room_details_money_modify, R.id.activity_administrators_room_details_btn1,
            R.id.activity_administrators_room_details_btn2, R.id.activity_administrators_room_details_info_img1,
            R.id.activity_administrators_room_details_info_img2, R.id.activity_administrators_room_details_info_img3,
            R.id.activity_administrators_room_details_info_more, R.id.activity_administrators_room_details_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_room_details_info_modify:
                // Request codes 119 and 120 are matched in onActivityResult. Either one triggers a
                // refetch only when the child screen returns RESULT_OK.
                Intent intentModifyInfo = new Intent(AdministratorsRoomDetailsActivity.this, AdministratorsRoomDetailsModifyInfoActivity.class);
                intentModifyInfo.putExtra("PropertyId", propertyId);
                intentModifyInfo.putExtra("RoomId", roomId);
                startActivityForResult(intentModifyInfo, 119);
                break;
            case R.id.activity_administrators_room_details_money_modify:
                Intent intentModifyMoney = new Intent(AdministratorsRoomDetailsActivity.this, AdministratorsRoomDetailsModifyMoneyActivity.class);
                intentModifyMoney.putExtra("PropertyId", propertyId);
                intentModifyMoney.putExtra("RoomId", roomId);
                // The money screen gets the current model as an extra. Before the first load
                // finishes, that extra is null.
                intentModifyMoney.putExtra("GetRoomDetails", getRoomDetails);
                startActivityForResult(intentModifyMoney, 120);
                break;
            case R.id.activity_administrators_room_details_contact:
                // The tenant's mobile number is dialled only when Common.isEmpty reports it as
                // non-empty.
                if (!Common.isEmpty(getRoomDetails.getTenants_info().getMobile())) {
                    Common.callPhone(getRoomDetails.getTenants_info().getMobile());
                }
                break;
            case R.id.activity_administrators_room_details_btn1:
                // Taps that come before the first successful load are ignored, because the room
                // status is not yet known.
                if (getRoomDetails == null) {
                    break;
                }
                if (getRoomDetails.getRoom_status().equals("1")) {
                    administratorsBindGuestFragment = AdministratorsBindGuestFragment.getInstance(propertyId, roomId);
                    administratorsBindGuestFragment.setOnAdministratorsBindGuestFragmentSuccessListener(this);
                    // Overlays are added on top of android.R.id.content without a back stack. The
                    // tag is what onBackPressed searches for to close the overlay.
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, administratorsBindGuestFragment, "AdministratorsBindGuestFragment").commit();
                } else if (getRoomDetails.getRoom_status().equals("2")) {
                    administratorsUnbindGuestFragment = AdministratorsUnbindGuestFragment.getInstance(propertyId, roomId, 1);
                    administratorsUnbindGuestFragment.setOnAdministratorsUnbindGuestFragmentSuccessListener(this);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, administratorsUnbindGuestFragment, "AdministratorsUnbindGuestFragment").commit();
                }
                break;
            case R.id.activity_administrators_room_details_info_more:
                // The "more" link opens the viewer on the whole image list, starting at index 0.
                if (getRoomDetails != null && getRoomDetails.getRoom_images_original() != null) {
                    photoFragment = PhotoFragment.getInstance();
                    photoFragment.setImageURL(getRoomDetails.getRoom_images_original(), 0);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
                break;
            case R.id.activity_administrators_room_details_info_img1:
                // Each thumbnail requires the list to be longer than its index, so get(index)
                // stays in range. For example, img2 needs at least two images and opens the viewer
                // at index 1.
                if (getRoomDetails != null && getRoomDetails.getRoom_images_original() != null && getRoomDetails.getRoom_images_original().size() > 0) {
                    photoFragment = PhotoFragment.getInstance();
                    Log.i(TAG, "onViewClicked: " + getRoomDetails.getRoom_images_original().get(0));
                    photoFragment.setImageURL(getRoomDetails.getRoom_images_original(), 0);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
                break;
            case R.id.activity_administrators_room_details_info_img2:
                if (getRoomDetails != null && getRoomDetails.getRoom_images_original() != null && getRoomDetails.getRoom_images_original().size() > 1) {
                    photoFragment = PhotoFragment.getInstance();
                    Log.i(TAG, "onViewClicked: " + getRoomDetails.getRoom_images_original().get(1));
                    photoFragment.setImageURL(getRoomDetails.getRoom_images_original(), 1);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
                break;
            case R.id.activity_administrators_room_details_info_img3:
                if (getRoomDetails != null && getRoomDetails.getRoom_images_original() != null && getRoomDetails.getRoom_images_original().size() > 2) {
                    photoFragment = PhotoFragment.getInstance();
                    Log.i(TAG, "onViewClicked: " + getRoomDetails.getRoom_images_original().get(2));
                    photoFragment.setImageURL(getRoomDetails.getRoom_images_original(), 2);
                    getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment") != null) {
            PhotoFragment photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag("PhotoFragment");
            photoFragment.back();
        } else if (getSupportFragmentManager().findFragmentByTag("AdministratorsBindGuestFragment") != null) {
            AdministratorsBindGuestFragment administratorsBindGuestFragment = (AdministratorsBindGuestFragment) getSupportFragmentManager().findFragmentByTag("AdministratorsBindGuestFragment");
            administratorsBindGuestFragment.back();
        } else if (getSupportFragmentManager().findFragmentByTag("AdministratorsUnbindGuestFragment") != null) {
            AdministratorsUnbindGuestFragment administratorsUnbindGuestFragment = (AdministratorsUnbindGuestFragment) getSupportFragmentManager().findFragmentByTag("AdministratorsUnbindGuestFragment");
            administratorsUnbindGuestFragment.back();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 119) {
                getRoomDetails();
            } else if (requestCode == 120) {
                getRoomDetails();
            }
        }
    }

    @Override
    public void onAdministratorsUnbindGuestFragmentSuccess(String realname, String phone) {
        administratorsUnbindGuestFragment.back();
        getRoomDetails();
    }

    @Override
    public void onAdministratorsBindGuestFragmentSuccess() {
        getRoomDetails();
    }
}
