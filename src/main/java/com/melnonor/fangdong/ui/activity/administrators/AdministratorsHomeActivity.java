/*
 * Runs the landlord home screen, with five fragments behind a bottom navigation bar whose tab 1
 * and tab 3 show badge counts. On creation it builds the bar and requests the meter-reading count
 * for the tab-1 badge. If a token exists it also fetches the member profile, then logs into
 * JMessage chat, registering first when login returns 801003, and pushes the nickname and avatar.
 * An AMap location fix is sent to the server with the stored login id. The meter fragment and the
 * message fragment call back into this activity to refresh the meter badge and to recount unread
 * messages.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.AppManager;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.model.GetMeterReadingNum;
import com.melnonor.fangdong.ui.fragment.HomeAdministratorsFirstFragment;
import com.melnonor.fangdong.ui.fragment.HomeAdministratorsFourthFragment;
import com.melnonor.fangdong.ui.fragment.HomeAdministratorsSecondFragment;
import com.melnonor.fangdong.ui.fragment.HomeAdministratorsThirdFragment;
import com.melnonor.fangdong.ui.fragment.HomeGuestThirdFragment;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.util.SharedUtil;
import com.next.easynavigation.view.EasyNavigationBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both fragment callbacks, so initView registers this activity on those
 * two fragments before the bar is built.
 */
public class AdministratorsHomeActivity extends BaseActivity implements HomeAdministratorsSecondFragment.OnHomeAdministratorsSecondFragmentRefreshListener, HomeGuestThirdFragment.OnHomeGuestThirdFragmentListener {

    /**
     * Injected by ButterKnife.bind in onCreate, so it stays null until then.
     */
    @BindView(R.id.activity_home_administrators_bar)
    EasyNavigationBar activity_home_administrators_bar;
    HomeAdministratorsFirstFragment homeAdministratorsFirstFragment;
    HomeAdministratorsSecondFragment homeAdministratorsSecondFragment;
    HomeAdministratorsThirdFragment homeAdministratorsThirdFragment;
    HomeGuestThirdFragment homeGuestThirdFragment;
    HomeAdministratorsFourthFragment homeAdministratorsFourthFragment;
    GetMemberInfo getMemberInfo;
    /**
     * Position i in tabText, normalIcon, selectIcon and fragments describes the same tab, so
     * reordering one means reordering all four; badges are set on index 1 for meter readings and
     * on index 3 for chat messages.
     */
    private String[] tabText = {"首页", "抄表", "通讯录", "消息", "我的"};
    //未选中icon
    private int[] normalIcon = {R.drawable.home_administrators_btn_first, R.drawable.home_administrators_btn_second, R.drawable.home_administrators_btn_third, R.drawable.home_administrators_btn_fifth, R.drawable.home_administrators_btn_fourth};
    //选中时icon
    private int[] selectIcon = {R.drawable.home_administrators_btn_first_true, R.drawable.home_administrators_btn_second_true, R.drawable.home_administrators_btn_third_true, R.drawable.home_administrators_btn_fifth_true, R.drawable.home_administrators_btn_fourth_true};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Created in getCurrentLocationLatLng and destroyed in onDestroy; the listener stops it after
     * a result.
     */
    AMapLocationClient mLocationClient = null;          //定位服务
    public AMapLocationClientOption mLocationOption = null; //定位模式


    /**
     * Hands BaseActivity the ids of two input views used by its hideSoftByEditViewIds hook.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = {R.id.fragment_home_administrators_third_input, R.id.fragment_home_administrators_second_input};
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_home);
        // Binding must come before initView, which configures the injected navigation bar.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
        initView();
        getCurrentLocationLatLng();
        // Stores the same _fd suffix that loginChat and registerChat append to chat user names.
        MyApplication.getInstance().setUserType("_fd");

    }

    /**
     * Returns the bound navigation bar, which is null before onCreate has bound views.
     */
    public EasyNavigationBar getActivity_home_guest_bar() {
        return activity_home_administrators_bar;
    }

    private void initView() {
        AppManager.getAppManager().finishOtherActivity(AdministratorsHomeActivity.this);
        // mWidth is inherited from BaseActivity and passed on to the first fragment.
        homeAdministratorsFirstFragment = HomeAdministratorsFirstFragment.getInstance(mWidth);
        homeAdministratorsSecondFragment = HomeAdministratorsSecondFragment.getInstance();
        // Registration is what routes the fragment's refresh request to
        // onHomeAdministratorsSecondFragmentRefresh.
        homeAdministratorsSecondFragment.setOnHomeAdministratorsSecondFragmentRefreshListener(AdministratorsHomeActivity.this);
        homeAdministratorsThirdFragment = HomeAdministratorsThirdFragment.getInstance();
        homeGuestThirdFragment = HomeGuestThirdFragment.getInstance(false);
        // Registration is what routes the message fragment's red-point request to onShowRedPoint.
        homeGuestThirdFragment.setOnHomeGuestThirdFragmentListener(AdministratorsHomeActivity.this);
        homeAdministratorsFourthFragment = HomeAdministratorsFourthFragment.getInstance();
        // The add order fixes each tab's index, which the badge calls rely on.
        fragments.add(homeAdministratorsFirstFragment);
        fragments.add(homeAdministratorsSecondFragment);
        fragments.add(homeAdministratorsThirdFragment);
        fragments.add(homeGuestThirdFragment);
        fragments.add(homeAdministratorsFourthFragment);
        // build() creates the tabs that the later badge calls address, so the network requests are
        // started only after it.
        activity_home_administrators_bar
                .titleItems(tabText)
                .tabTextTop(3)
                .normalTextColor(Color.parseColor("#020433"))
                .selectTextColor(Color.parseColor("#0062DA"))
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .mode(0)
                .fragmentManager(getSupportFragmentManager())
                .smoothScroll(true)
                .canScroll(true)
                .build();

        getMeterReadingNum();
        // Profile loading, and with it the chat login, happens only for a logged-in user.
        if (MyApplication.getInstance().getToken() != null) {
            getMyUserInfo();
        }
    }

    /**
     * 根据所属token或得用户的信息
     */
    private void getMyUserInfo() {
        String url = "https://api.rental.example/user/get-member-new-info";
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get(url, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // The reply is parsed twice, first untyped to read status and msg, then, on status
                // 200, typed to extract GetMemberInfo.
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                Log.i(tag, "CommonResponse:" + commonResponse.toString());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetMemberInfo> getMemberInfoCommonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<GetMemberInfo>>() {
                    }.getType());
                    // getMemberInfo must be set before loginChat, which reads the user id, names
                    // and head image from it.
                    getMemberInfo = getMemberInfoCommonResponse.getData();
                    loginChat();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures are handed to Common.netBackError instead of being shown here.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void loginChat() {
        // The chat user name is username_ plus the user id plus _fd, for example id 42 gives
        // username_42_fd; registerChat builds the same name, so a registration and the retried
        // login target one account.
        JMessageClient.login("username_" + getMemberInfo.getPk_user_id() + "_fd", "<chat-password>", new BasicCallback() {
            @Override
            public void gotResult(final int responseCode, String responseMessage) {
                // On a successful login the tab-3 badge takes the SDK's total unread count and the
                // message fragment builds its conversation adapter before the profile sync runs.
                if (responseCode == 0) {
                    activity_home_administrators_bar.setMsgPointCount(3, JMessageClient.getAllUnReadMsgCount());
                    homeGuestThirdFragment.initConvListAdapter();
                    // Fetches the user's own chat profile so the nickname can be overwritten; a
                    // non-zero status or null profile ends the sync quietly.
                    JMessageClient.getUserInfo("username_" + getMemberInfo.getPk_user_id() + "_fd", "", new GetUserInfoCallback() {
                        @Override
                        public void gotResult(int status, String s, UserInfo userInfo) {
                            if (status != 0 || userInfo == null) {
                                return;
                            }
                            // The true name wins when present, otherwise the nick name is used;
                            // the update result is ignored.
                            if (!Common.isEmpty(getMemberInfo.getTrue_name())) {
                                userInfo.setNickname(getMemberInfo.getTrue_name());
                            } else {
                                userInfo.setNickname(getMemberInfo.getNick_name());
                            }
                            JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage) {

                                }
                            });
                        }
                    });
                    // The avatar upload starts right away, in parallel with the nickname fetch
                    // rather than after it.
                    modifyHead(getMemberInfo.getHead_img());
                } else if (responseCode == 801003) {
                    registerChat();
                } else {
                    ToastUtils.show(responseCode + "");
                }
            }
        });
    }

    //更新头像
    private void modifyHead(final String headUrl) {
        // Glide's get() blocks until the image is downloaded, so the work runs on a separate
        // thread instead of the main thread.
        new Thread(new Runnable() {
            public void run() {
                File file = null;
                try {
                    file = Glide.with(AdministratorsHomeActivity.this)
                            .load(headUrl)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                } catch (Exception e) {
                    // A failed download leaves file null, so the avatar update is skipped without
                    // any message.
                    e.printStackTrace();
                }
                if (file != null && file.exists()) {
                    //file 即为将要修改的头像
                    JMessageClient.updateUserAvatar(file, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {

                        }
                    });
                }

            }
        }).start();
    }

    private void registerChat() {
        JMessageClient.register("username_" + getMemberInfo.getPk_user_id() + "_fd", "<chat-password>", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // A successful registration loops back into loginChat to finish the login.
                if (responseCode == 0) {
                    loginChat();
                } else {
                    ToastUtils.show(responseCode + "");
                }
            }
        });
    }


    /*获取抄表数据*/
    private void getMeterReadingNum() {
        String url = "https://api.rental.example/landlord/get-meter-reading-num";
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get(url, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                Log.i(tag, "抄表数据：" + result.toString());
                CommonResponse commonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetMeterReadingNum> getMeterReadingNumCommonResponse = Common.getGson().fromJson(result, new TypeToken<CommonResponse<GetMeterReadingNum>>() {
                    }.getType());
                    // total arrives as a string and is parsed for the tab-1 badge, for example "5"
                    // shows 5; a null total leaves the badge unchanged.
                    if (getMeterReadingNumCommonResponse.getData().getTotal() != null) {
                        activity_home_administrators_bar.setMsgPointCount(1, Integer.parseInt(getMeterReadingNumCommonResponse.getData().getTotal()));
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


    /**
     * Log tag shared by the Log calls above; declaring it after the methods does not matter for a
     * field.
     */
    private String tag = "AdministratorsHomeActivity";


    /**
     * Starts at 0, so the first back press always only shows the toast.
     */
    private long mExitTime = 0;

    //按两次返回键退出
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000; a second at 11500 ms differs by 1500, not
        // over 2000, so the app exits, while one at 12500 ms would show the toast again and reset
        // the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.show(getResources().getString(R.string.back_press));

            mExitTime = System.currentTimeMillis();

        } else {
            MyApplication.getInstance().exit();
        }
    }

    @Override
    public void onHomeAdministratorsSecondFragmentRefresh() {
        // The meter fragment's refresh re-runs the count request so the tab-1 badge follows it.
        getMeterReadingNum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(tag, "onResume");
        // With no token the message badge is cleared at once.
        if (MyApplication.getInstance().getToken() == null) {
            activity_home_administrators_bar.setMsgPointCount(3, 0);
        }
        // After two seconds the profile fetch is retried if a token exists but chat is not logged
        // in, which leads back into loginChat; the Handler uses the main looper, since onResume
        // runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyApplication.getInstance().getToken() != null && !MyApplication.getInstance().getIsLoginChat()) {
                    getMyUserInfo();
                }
            }
        }, 2000);
    }


    @Override
    public void onDestroy() {
        // The location client is destroyed before super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 获取经纬度
     */
    private void getCurrentLocationLatLng() {
        // The 3500 ms interval matters only until a result arrives that stops the client; a null
        // location with GPS on keeps it running.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3500);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // With GPS off, updates stop and nothing is reported.
            if (!IsGpsWork.isGpsEnabled(getApplicationContext())) {
                mLocationClient.stopLocation();
            } else {
                if (null != location) {
                    // Error code 0 means a usable fix; the client is then stopped so the position
                    // is sent once per start.
                    if (location.getErrorCode() == 0) {//可在其中解析location获取相应内容。
                        location.getLocationType();

                        mLocationClient.stopLocation();

                        // The position is reported only when a token exists and a LoginId is
                        // stored.
                        if (MyApplication.getInstance().getToken() != null && !Common.isEmpty(SharedUtil.getString("LoginId", ""))) {
                            setLoginLocation(location.getLongitude(), location.getLatitude(), SharedUtil.getString("LoginId", ""));
                        }
                    } else {
                        // A failed fix is logged and updates stop, with no retry.
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        mLocationClient.stopLocation();
                    }
                }
            }
        }
    };

    /**
     * Sends token, loginId and coordinates as form parts; success and failure are both ignored, so
     * the upload is fire and forget.
     */
    private void setLoginLocation(double longitude, double latitude, String loginId) {
        String url = "https://api.rental.example/user/update-user-position";
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("loginId", loginId);
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        HttpRequest.get(url, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onShowRedPoint() {
        // Posted to the main looper so the count and the badge update run on the UI thread,
        // whatever thread calls this method.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // The sum restarts at zero on each call, for example conversations with 2, 0 and 3
                // unread give a badge of 5; a null list leaves the badge as it is.
                UnReadMsgCount = 0;
                List<Conversation> listMeg = homeGuestThirdFragment.getmDatas();
                if (listMeg != null) {
                    for (int i = 0; i < listMeg.size(); i++) {
                        int unread = listMeg.get(i).getUnReadMsgCnt();
                        UnReadMsgCount += unread;
                    }
                    activity_home_administrators_bar.setMsgPointCount(3, UnReadMsgCount);
                }
            }
        });
    }

    /**
     * Running total used only by onShowRedPoint.
     */
    int UnReadMsgCount = 0;
}
