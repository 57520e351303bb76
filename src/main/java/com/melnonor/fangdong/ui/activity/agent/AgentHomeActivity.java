package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.AppManager;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.ui.fragment.HomeAgentFirstFragment;
import com.melnonor.fangdong.ui.fragment.HomeAgentFourthFragment;
import com.melnonor.fangdong.ui.fragment.HomeAgentSecondFragment;
import com.melnonor.fangdong.ui.fragment.HomeAgentThirdFragment;
import com.melnonor.fangdong.ui.fragment.HomeGuestThirdFragment;
import com.melnonor.fangdong.util.Common;
import com.next.easynavigation.view.EasyNavigationBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AgentHomeActivity extends BaseActivity implements HomeAgentFirstFragment.OnHomeGuestFirstFragmentSwitchCityListener, HomeGuestThirdFragment.OnHomeGuestThirdFragmentListener {
    @BindView(R.id.activity_agent_home_bar)
    EasyNavigationBar activity_agent_home_bar;

    HomeAgentFirstFragment homeAgentFirstFragment;
    HomeAgentSecondFragment homeAgentSecondFragment;
    HomeAgentThirdFragment homeAgentThirdFragment;
    HomeGuestThirdFragment homeGuestThirdFragment;
    HomeAgentFourthFragment homeAgentFourthFragment;
    private String[] tabText = {"首页", "房源", "客户", "消息", "我的"};

    //未选中icon
    private int[] normalIcon = {R.drawable.home_agent_btn_first, R.drawable.home_agent_btn_second,
            R.drawable.home_agent_btn_third, R.drawable.home_agent_btn_fifth, R.drawable.home_agent_btn_fourth};

    //选中时icon
    private int[] selectIcon = {R.drawable.home_agent_btn_first_true, R.drawable.home_agent_btn_second_true,
            R.drawable.home_agent_btn_third_true, R.drawable.home_agent_btn_fifth_true, R.drawable.home_agent_btn_fourth_true};

    private List<Fragment> fragments = new ArrayList<>();

    private long mExitTime = 0;

    private String tag = "AgentHomeActivity";

    GetMemberInfo getMemberInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_home);
        ButterKnife.bind(this);

        setSwipeBackEnable(false);//禁止右滑返回

        initView();

        MyApplication.getInstance().setUserType("_jjr");
    }

    public EasyNavigationBar getActivity_home_guest_bar() {
        return activity_agent_home_bar;
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.fragment_home_agent_second_name, R.id.pop_agent_select_total_money_start,
                R.id.pop_agent_select_total_money_end, R.id.pop_agent_select_unit_money_start, R.id.pop_agent_select_unit_money_end,
                R.id.pop_agent_select_rent_money_start, R.id.pop_agent_select_rent_money_end, R.id.pop_agent_people_select_total_money_start,
                R.id.pop_agent_people_select_total_money_end, R.id.pop_agent_people_select_area_start, R.id.pop_agent_people_select_area_end,
                R.id.pop_agent_people_select_rent_money_start, R.id.pop_agent_people_select_rent_money_end};
    }

    private void initView() {
        AppManager.getAppManager().finishOtherActivity(this);

        homeAgentFirstFragment = HomeAgentFirstFragment.getInstance();
        homeAgentFirstFragment.setOnHomeGuestFirstFragmentSwitchCityListener(this);
        homeAgentSecondFragment = HomeAgentSecondFragment.getInstance(mHeight);
        homeAgentThirdFragment = HomeAgentThirdFragment.getInstance(mHeight);
        homeGuestThirdFragment = HomeGuestThirdFragment.getInstance(false);
        homeGuestThirdFragment.setOnHomeGuestThirdFragmentListener(this);
        homeAgentFourthFragment = HomeAgentFourthFragment.getInstance();

        fragments.add(homeAgentFirstFragment);
        fragments.add(homeAgentSecondFragment);
        fragments.add(homeAgentThirdFragment);
        fragments.add(homeGuestThirdFragment);
        fragments.add(homeAgentFourthFragment);

        activity_agent_home_bar.titleItems(tabText)
                .tabTextTop(3)
                .normalTextColor(Color.parseColor("#333333"))
                .selectTextColor(Color.parseColor("#0062DA"))
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .mode(0)
                .fragmentManager(getSupportFragmentManager())
                .smoothScroll(true)
                .canScroll(true)
                .build();

        if (MyApplication.getInstance().getToken() != null) {
            getMyUserInfo();
        }
    }

    private void getMyUserInfo() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        HttpRequest.get("http://api.rental.example/user/get-member-new-info", params,
                new StringHttpRequestCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);

                        CommonResponse comm = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse>() {
                        }.getType());

                        if (comm.getStatus() == 200) {
                            CommonResponse<GetMemberInfo> response = Common.getGson().fromJson(responseBody, new TypeToken<CommonResponse<GetMemberInfo>>() {
                            }.getType());

                            getMemberInfo = response.getData();

                            loginChat();
                        } else {
                            ToastUtils.show(comm.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);

                        Common.netBackError(errorCode, msg);
                    }
                }
        );
    }

    private void loginChat() {//直接登录聊天
        JMessageClient.login("username_" + getMemberInfo.getPk_user_id() + "_jjr", "CHAT_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, final String LoginDesc) {
                if (0 == responseCode) {
                    activity_agent_home_bar.setMsgPointCount(3, JMessageClient.getAllUnReadMsgCount());

                    homeGuestThirdFragment.initConvListAdapter();

                    //同步聊天昵称
                    JMessageClient.getUserInfo("username_" + getMemberInfo.getPk_user_id() + "_jjr", "", new GetUserInfoCallback() {
                        @Override
                        public void gotResult(int i, String s, UserInfo userInfo) {
                            if (i != 0 || userInfo == null)
                                return;
                            if (!Common.isEmpty(getMemberInfo.getTrue_name()))
                                userInfo.setNickname(getMemberInfo.getTrue_name());
                            else
                                userInfo.setNickname(getMemberInfo.getNick_name());

                            JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {

                                }
                            });
                        }
                    });

                    modifyHead(getMemberInfo.getHead_img());
                } else {
                    if (responseCode == 801003) {
                        registerChat();
                    } else {
                        ToastUtils.show("" + responseCode);
                    }

                }
            }
        });
    }

    private void modifyHead(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FutureTarget<File> future = Glide.with(AgentHomeActivity.this)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    File cacheFile = future.get();
                    if (cacheFile != null && cacheFile.exists()) {
                        JMessageClient.updateUserAvatar(cacheFile, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void registerChat() {
        JMessageClient.register("username_" + getMemberInfo.getPk_user_id() + "_jjr", "CHAT_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, final String LoginDesc) {
                if (0 == responseCode) {
                    loginChat();
                } else {
                    ToastUtils.show("" + responseCode);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //判断是否有筛选弹框开启
        if (homeAgentSecondFragment.isDismissPop())
            return;

        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.show(getResources().getString(R.string.back_press));
            mExitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }

    @Override
    public void onHomeAgentFirstFragmentSwitchCity() {
        homeAgentSecondFragment.onRefreshBySelectCity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance().getToken() == null) {
            activity_agent_home_bar.setMsgPointCount(2, 0);
        }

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 134 || requestCode == 137) {//Common.turnActivity 从本页打开的新增页
            homeAgentFirstFragment.onActivityResult(requestCode, resultCode, data);
            homeAgentSecondFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    int UnReadMsgCount = 0;

    @Override
    public void onShowRedPoint() {
        //在主线程统计会话未读消息数并刷新红点
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UnReadMsgCount = 0;
                List<Conversation> list = homeGuestThirdFragment.getmDatas();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        UnReadMsgCount += list.get(j).getUnReadMsgCnt();
                    }
                    activity_agent_home_bar.setMsgPointCount(3, UnReadMsgCount);
                }
            }
        });
    }
}
