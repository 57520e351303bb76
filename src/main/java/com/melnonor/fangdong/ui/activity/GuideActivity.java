/*
 * Shows a swipeable banner of guide images fetched from the server, then routes the user to a home
 * screen once they tap the text shown on the last page. onCreate starts the image request, and the
 * banner is configured in initView only after the list arrives, so the page listener always reads
 * a filled list. Tapping the text reads the saved session from SharedUtil into MyApplication. With
 * no token or registration id it opens the guest home; otherwise againLogin asks the server to
 * confirm the token and picks the guest, agent or administrator home from the returned client
 * type.
 */
package com.melnonor.fangdong.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.CheckUserToken;
import com.melnonor.fangdong.model.GetGuideMap;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.util.AndroidInfo;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class GuideActivity extends BaseActivity {

    private String TAG = "GuideActivity";

    @BindView(R.id.activity_guide_banner)
    XBanner activity_guide_banner;
    @BindView(R.id.activity_guide_txt)
    TextView activity_guide_txt;

    /**
     * Stays null until the guide-map request succeeds; initView and the banner callbacks index
     * into it.
     */
    List<GetGuideMap> getGuideMapList;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and shows the
     * toast.
     */
    private long mExitTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Swipe-back is turned off on this screen.
        setSwipeBackEnable(false);
        getGuideMap();
    }

    /**
     * Sends a GET with no parameters. On success the body is parsed twice: first as a bare
     * CommonResponse to read the status, then, only for status 200, with the List<GetGuideMap>
     * type so data is typed. Any other status shows the server message, and initView is never
     * called.
     */
    private void getGuideMap() {
        HttpRequest.get("http://api.landlord-app.example/login/get-guide-map", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseObj) {
                super.onSuccess(responseObj);
                CommonResponse commonResponse = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<GetGuideMap>> response = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse<List<GetGuideMap>>>() {
                    }.getType());
                    // The list size later decides which page counts as the last one.
                    getGuideMapList = response.getData();
                    Log.i(TAG, "onSuccess:" + getGuideMapList.toString());
                    initView();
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
     * Must run after getGuideMapList is set, because the adapter and page listener read it by
     * position.
     */
    private void initView(){
        activity_guide_banner.setData(getGuideMapList, null);
        activity_guide_banner.setPointsIsVisible(false);  //禁止点
        activity_guide_banner.setAutoPlayAble(false);  //为true才播放
        activity_guide_banner.setHandLoop(false);   //禁止循环

        activity_guide_banner.setBannerCurrentItem(0);  //从第一张开始显示
        activity_guide_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The banner view is cast to ImageView, and the image URL comes from the list
                // entry at the same position.
                Glide.with(GuideActivity.this).load(getGuideMapList.get(position).getImg_url()).into((ImageView) view);
            }
        });
        activity_guide_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        activity_guide_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the entry text. For example, with 3 images it appears
                // at position 2 and is hidden at 0 and 1. With an empty list size-1 is -1, so it
                // never appears.
                if (position == getGuideMapList.size() - 1) {
                    activity_guide_txt.setVisibility(View.VISIBLE);
                } else {
                    activity_guide_txt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.activity_guide_txt})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_guide_txt){
            turnPage();
        }
    }

    /**
     * Copies the stored city name and id into MyApplication first, falling back to the given
     * defaults when none is stored. It then chooses between the guest home and a token check.
     */
    private void turnPage(){
        String userToken = SharedUtil.getString("Token", "");
        int userType = SharedUtil.getInt("Type", 0);
        String currentCity = SharedUtil.getString("CurrentCity", "广州");
        String currentCityId = SharedUtil.getString("CurrentCityId", "75");
        MyApplication.getInstance().setCurrentCity(currentCity);
        MyApplication.getInstance().setCurrentCityId(currentCityId);
        // Both a token and a push registration id are needed for the re-login request. A missing
        // one sends the user to the guest home with no network call.
        if (Common.isEmpty(userToken) || Common.isEmpty(SharedUtil.getString("RegistrationId",""))){
            Intent intent = new Intent(this, GuestHomeActivity.class);
            startActivity(intent);
        }else {
            // Token and type are put on MyApplication before againLogin, which reads the token
            // back from there.
            MyApplication.getInstance().setToken(userToken);
            MyApplication.getInstance().setType(userType);
            againLogin();
        }
    }

    /**
     * Sends the stored token, registration id and device details as form parts of a GET. On status
     * 200 it replaces the token, login id, user id and type in MyApplication with the server's
     * values, then opens a home screen by client type. Any client value other than 1, 2 or 3 opens
     * no screen.
     */
    private void againLogin() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("regId", SharedUtil.getString("RegistrationId",""));
        params.addFormDataPart("phone_model",  AndroidInfo.getPhoneModel());
        params.addFormDataPart("imei",  AndroidInfo.getUniqueID(this));
        params.addFormDataPart("mac_address",  AndroidInfo.getMacAddress(this));

        HttpRequest.get("http://api.landlord-app.example/login/check-user-token", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseObj) {
                super.onSuccess(responseObj);
                CommonResponse commonResponse = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {

                    CommonResponse<CheckUserToken> response = Common.getGson().fromJson(responseObj, new TypeToken<CommonResponse<CheckUserToken>>() {
                    }.getType());

                    MyApplication.getInstance().setToken(response.getData().getToken());
                    MyApplication.getInstance().setLoginId(response.getData().getLoginId());
                    MyApplication.getInstance().setUserId(response.getData().getUserId());
                    MyApplication.getInstance().setType(response.getData().getClient());
                    switch (response.getData().getClient()) {
                        case 1: //游客
                            Intent intent1 = new Intent(GuideActivity.this, GuestHomeActivity.class);
                            startActivity(intent1);
                            break;
                        case 2: //经纪人
                            Intent intent2 = new Intent(GuideActivity.this, AgentHomeActivity.class);
                            startActivity(intent2);
                            break;
                        case 3: //管理员
                            Intent intent3 = new Intent(GuideActivity.this, AdministratorsHomeActivity.class);
                            startActivity(intent3);
                            break;
                    }
                } else {
                     ToastUtils.show(commonResponse.getMsg());
                    MyApplication.getInstance().logout();
                    Intent intent = new Intent(GuideActivity.this, GuestHomeActivity.class);
                    startActivity(intent);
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
    public void onBackPressed() {
        // A second press within 2000 ms of the last toast exits the app. For example, presses at t
        // and t+1500 exit. Presses at t and t+2500 show the toast again, and the window restarts
        // from the second press.
        if (System.currentTimeMillis() - mExitTime > 2000) {
             ToastUtils.show(getResources().getString(R.string.back_press));
            mExitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }

}
