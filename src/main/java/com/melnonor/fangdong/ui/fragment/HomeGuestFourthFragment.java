/*
 * Builds the guest "mine" tab: a header, the logged-in member's profile and a set of entries that
 * open guest screens, with every entry checked against the login token first. initView picks the
 * logged-in or logged-out layout and, when logged in, calls getMyUserInfo(), which fetches member
 * info, caches it in getMemberInfo and fills the nickname, avatar, bound-room line and invitation
 * button. Most taps start an activity directly. Repair and rent withdrawal first re-fetch member
 * info through getMyUserInfo(int) and pass its bind flag along. The invitation dialog's agree and
 * refuse buttons call dealPropertyInviting, and login, settings and logout results come back
 * through onActivityResult.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.Listener.OnLoginSuccessListener;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.http.HttpUtil;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestApplyMoveIntoListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestApplyRentWithdrawalListActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestAppointmentRecordsActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestBrowseRecordActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHousingRepairActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestMyBillActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestMyConcernActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestPersonalSettingActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSettingActivity;
import com.melnonor.fangdong.ui.dialog.InvitationToStayDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.RoundImageView;

/**
 * Implementing OnRefreshListener lets the swipe layout call onRefresh when the user pulls down;
 * initView registers this fragment as that listener.
 */
public class HomeGuestFourthFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife fills these fields in onCreateView and clears them on unbind, so they are null
     * outside that window; the network callbacks check the swipe layout for null for this reason.
     */
    @BindView(R.id.fragment_home_guest_swipe)
    SwipeRefreshLayout fragment_home_guest_swipe;
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.fragment_guest_setting)
    ImageView fragment_guest_setting;
    @BindView(R.id.fragment_guest_my_info_layout)
    LinearLayout fragment_guest_my_info_layout;
    @BindView(R.id.fragment_guest_my_info_login)
    TextView fragment_guest_my_info_login;
    @BindView(R.id.fragment_guest_my_head)
    RoundImageView fragment_guest_my_head;
    @BindView(R.id.fragment_guest_nick_name)
    TextView fragment_guest_nick_name;
    @BindView(R.id.fragment_guest_authentication)
    TextView fragment_guest_authentication;
    @BindView(R.id.fragment_guest_setting_accept_invitation)
    TextView fragment_guest_setting_accept_invitation;


    /**
     * Member info from the last successful no-argument fetch. It stays null until the first 200
     * response and is read by the call-landlord branch, the invitation dialog and
     * dealPropertyInviting.
     */
    private GetMemberInfo getMemberInfo;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Kept as a field so the success callback of dealPropertyInviting can dismiss the dialog that
     * started the request.
     */
    private InvitationToStayDialog invitationToStayDialog;

    String TAG = "HomeGuestFourthFragment";

    /**
     * Set to true when the repair or withdrawal check starts. The success callback clears it, or a
     * 5 second timer does, and taps on those two entries in between are ignored.
     */
    private boolean isClickAgain = false;


    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null value for instances created
     * here.
     */
    public static HomeGuestFourthFragment getInstance() {
        HomeGuestFourthFragment holder = new HomeGuestFourthFragment();
        holder.setArguments(new Bundle());
        return holder;
    }

    /**
     * Supplied by the host. onActivityResult notifies it after a successful login (request 77) and
     * after logout (result 115), and both calls are skipped while it is null.
     */
    private OnLoginSuccessListener onLoginSuccessListener;

    public void setOnLoginSuccessListener(OnLoginSuccessListener onLoginSuccessListener) {
        this.onLoginSuccessListener = onLoginSuccessListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_guest_fourth, container, false);
        // Binding must come before initView, because initView writes to the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only a logged-in state is refreshed here. For example, coming back from another screen with
     * a token re-runs initView and so re-fetches member info, while a logged-out layout is left as
     * it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().getToken() != null) {
            initView();
        }
    }

    /**
     * Resets the header, then chooses the layout from the token. Calling it again only sets the
     * same listener and visibilities once more, so onResume and refreshView can both reuse it.
     */
    private void initView() {
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_title.setText("我的");
        // Hidden by default; getMyUserInfo shows it again only when the server reports an
        // invitation with a property name.
        fragment_guest_setting_accept_invitation.setVisibility(View.GONE);

        if (MyApplication.getInstance().getToken() != null) {
            fragment_guest_my_info_layout.setVisibility(View.VISIBLE);
            fragment_guest_my_info_login.setVisibility(View.GONE);
            getMyUserInfo();

        } else {
            fragment_guest_my_info_layout.setVisibility(View.GONE);
            fragment_guest_my_info_login.setVisibility(View.VISIBLE);
            // Puts back the default avatar so a previous member's picture does not stay on screen
            // after logout.
            fragment_guest_my_head.setImageResource(R.drawable.common_head);
        }
        fragment_home_guest_swipe.setOnRefreshListener(this);
    }


    /**
     * Requests member info with the token as the only parameter and stops the refresh spinner on
     * success and on failure, so it also serves as the pull-to-refresh load.
     */
    private void getMyUserInfo() {
        //我的页面数据列表
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        String url = "http://api.rental.example/user/get-member-new-info";
        HttpRequest.get(url, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The reply can arrive after the views are unbound; a null swipe layout means no
                // views are left to update.
                if (fragment_home_guest_swipe == null) {
                    return;
                }
                fragment_home_guest_swipe.setRefreshing(false);
                // The first parse uses the raw CommonResponse only to read the status. Only a 200
                // reply is parsed again with the GetMemberInfo type, so the data field is read as
                // member info only when the request succeeded.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetMemberInfo>>() {
                    }.getType());
                    getMemberInfo = (GetMemberInfo) commonResponse.getData();

                    fragment_guest_nick_name.setText(((GetMemberInfo) commonResponse.getData()).getNick_name());

                    Common.setImageHead(getActivity(), ((GetMemberInfo) commonResponse.getData()).getHead_img(), fragment_guest_my_head);

                    // The button shows only when both the inviting object and its property name
                    // are present; a missing inviting or a null name hides it.
                    if (((GetMemberInfo) commonResponse.getData()).getInviting() != null) {
                        if (((GetMemberInfo) commonResponse.getData()).getInviting().getProperty_name() != null) {
                            fragment_guest_setting_accept_invitation.setVisibility(View.VISIBLE);
                        } else {
                            fragment_guest_setting_accept_invitation.setVisibility(View.GONE);
                        }
                    } else {
                        fragment_guest_setting_accept_invitation.setVisibility(View.GONE);
                    }

                    // A bind value of "2" counts as bound, and the line reads property, number and
                    // the literal 房. For example, property "A座" and number "302" give "A座 302 房".
                    // INVISIBLE rather than GONE keeps the row's space when not bound.
                    if (getMemberInfo.getIs_bind().equals("2")) {
                        //认证
                        fragment_guest_authentication.setVisibility(View.VISIBLE);

                        fragment_guest_authentication.setText(getMemberInfo.getProperty_name() + " " + getMemberInfo.getNumber() + " 房");
                    } else {
                        //未认证
                        fragment_guest_authentication.setVisibility(View.INVISIBLE);
                        fragment_guest_authentication.setText("");
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Same guard as onSuccess; after stopping the spinner, HttpUtil checks the network
                // state.
                if (fragment_home_guest_swipe == null) {
                    return;
                }
                fragment_home_guest_swipe.setRefreshing(false);
                //判断网络是否连接
                HttpUtil.getNetWorkConnectionState();
            }
        });
    }

    /**
     * ButterKnife sends clicks from all listed ids here. Icon and label ids of one entry share a
     * case, and every branch falls back to gotoLogin when there is no token.
     */
    @OnClick({R.id.fragment_guest_appointment_records, R.id.fragment_guest_appointment_records_txt, R.id.fragment_guest_apply_rent_withdrawal,
            R.id.fragment_guest_apply_move_into, R.id.fragment_guest_my_layout, R.id.fragment_guest_my_concern, R.id.fragment_guest_my_concern_txt,
            R.id.fragment_guest_setting, R.id.fragment_guest_my_bill_layout, R.id.fragment_guest_my_bill_layout_txt, R.id.fragment_guest_browse_record,
            R.id.fragment_guest_browse_record_txt, R.id.fragment_guest_housing_repair, R.id.fragment_guest_housing_call, R.id.fragment_guest_setting_accept_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_guest_setting_accept_invitation://接受入住邀请
                if (MyApplication.getInstance().getToken() != null) {
                    // A new dialog is made on each tap and filled from the cached inviting object;
                    // agree sends status 2 and refuse sends status 3.
                    invitationToStayDialog = InvitationToStayDialog.getInstance();
                    invitationToStayDialog.setContent(getMemberInfo.getInviting());
                    invitationToStayDialog.setOnAgreeClickListener(new InvitationToStayDialog.OnAgreeClickListener() {
                        @Override
                        public void onAgreeClick() {
                            //同意入住
                            dealPropertyInviting(2);
                        }
                    });
                    invitationToStayDialog.setOnRefuseClickListener(new InvitationToStayDialog.OnRefuseClickListener() {
                        @Override
                        public void onRefuseClick() {
                            //拒绝入住
                            dealPropertyInviting(3);
                        }
                    });
                    invitationToStayDialog.show(getFragmentManager(), "InvitationToStayDialog");
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_setting:
                if (MyApplication.getInstance().getToken() != null) {
                    // Settings and personal settings both use request code 114, so returning from
                    // either with RESULT_OK re-fetches member info.
                    startActivityForResult(new Intent(getActivity(), GuestSettingActivity.class), 114);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.fragment_guest_my_layout:
                if (MyApplication.getInstance().getToken() != null) {
                    startActivityForResult(new Intent(getActivity(), GuestPersonalSettingActivity.class), 114);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_housing_repair://房屋报修
                if (MyApplication.getInstance().getToken() != null) {
                    // A tap while a check is already pending or within the 5 second window does
                    // nothing.
                    if (!isClickAgain) {
                        getMyUserInfo(1);
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_housing_call://联系房东
                if (MyApplication.getInstance().getToken() != null) {
                    // With no cached info, the tap only starts a fetch and ends; the user must tap
                    // again once the data has arrived.
                    if (getMemberInfo == null) {
                        getMyUserInfo();
                        break;
                    }
                    // A call is placed only when the member is bound ("2") and the landlord mobile
                    // is not empty; otherwise a toast explains which case applies.
                    if (getMemberInfo.getIs_bind().equals("2")) {
                        //认证的
                        if (!Common.isEmpty(getMemberInfo.getLandlord_mobile())) {
                            Common.callPhone(getMemberInfo.getLandlord_mobile());
                        } else {
                            ToastUtils.show("未获取到房东号码");
                        }
                    } else {
                        //未认证
                        ToastUtils.show("您尚未入住");
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_my_bill_layout:
            case R.id.fragment_guest_my_bill_layout_txt:
                if (MyApplication.getInstance().getToken() != null) {
                    startActivity(new Intent(getActivity(), GuestMyBillActivity.class));
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_appointment_records:
            case R.id.fragment_guest_appointment_records_txt:
                if (MyApplication.getInstance().getToken() != null) {
                    startActivity(new Intent(getActivity(), GuestAppointmentRecordsActivity.class));
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_apply_rent_withdrawal:
                if (MyApplication.getInstance().getToken() != null) {
                    if (!isClickAgain) {
                        getMyUserInfo(2);
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_apply_move_into:
                if (MyApplication.getInstance().getToken() != null) {
                    //申请入住的
                    startActivity(new Intent(getActivity(), GuestApplyMoveIntoListActivity.class));
                } else {
                    gotoLogin();
                }
                break;
            case R.id.fragment_guest_my_concern:
            case R.id.fragment_guest_my_concern_txt:
                if (MyApplication.getInstance().getToken() != null) {
                    startActivity(new Intent(getActivity(), GuestMyConcernActivity.class));
                } else {
                    gotoLogin();
                }
                break;

            case R.id.fragment_guest_browse_record_txt:
            case R.id.fragment_guest_browse_record:
                if (MyApplication.getInstance().getToken() != null) {
                    startActivity(new Intent(getActivity(), GuestBrowseRecordActivity.class));
                } else {
                    gotoLogin();
                }
                break;

        }
    }

    /**
     * 此外处理同意入住，或者拒绝入住
     *
     * @param status 2 同意，3 拒绝
     */
    private void dealPropertyInviting(final int status) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("invitingId", getMemberInfo.getInviting().getPk_inviting_to_stay_id());
        params.addFormDataPart("status", status);
        String strURL = "http://api.rental.example/user/deal-property-inviting";
        Log.i(TAG, "URL: " + strURL);
        Log.i(TAG, "invitingId: " + getMemberInfo.getInviting().getPk_inviting_to_stay_id() + " , status:" + status);
        HttpRequest.get(strURL, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Log.i(TAG, "s:" + s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    invitationToStayDialog.dismiss();
                    getMyUserInfo();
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
     * 检测有没有认证的房子
     */
    private void getMyUserInfo(final int cliclType) {
        isClickAgain = true;
        // The Handler posts to the calling thread's looper; the click path calls this on the UI
        // thread, so the flag reset runs there 5000 ms later.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                isClickAgain = false;
            }
        }, 5000 );

        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        String url = "http://api.rental.example/user/get-member-new-info";
        HttpRequest.get(url, params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Success clears the flag at once. Failure leaves it for the timer, so after an
                // error the entry stays blocked for up to 5 seconds.
                isClickAgain = false;
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetMemberInfo>>() {
                    }.getType());
                    switch (cliclType){
                        case 1:
                            //房屋报修
                            Intent intent = new Intent(getActivity(), GuestHousingRepairActivity.class);
                            intent.putExtra("IsBind",((GetMemberInfo) commonResponse.getData()).getIs_bind());
                            startActivity(intent);
                            break;
                        case 2:
                            //申请退租
                            Intent applyIntent = new Intent(getActivity(), GuestApplyRentWithdrawalListActivity.class);
                            applyIntent.putExtra("IsBind",((GetMemberInfo) commonResponse.getData()).getIs_bind());
                            startActivity(applyIntent);
                            break;
                    }
                }else{
                    // Any non-200 status only shows the server message, and no screen opens.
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
     * Request code 77 marks the login screen, so onActivityResult can tell its result apart from
     * the settings results (114).
     */
    private void gotoLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivityForResult(intent, 77);
    }

    /**
     * Public entry for the host to redraw the tab, for example after the login state has changed
     * elsewhere.
     */
    public void refreshView() {
        initView();
    }

    /**
     * Dispatches on resultCode first. RESULT_OK with request 77 reports a login and with request
     * 114 reloads member info. Result 115 reports logout whatever the request code, and every
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 77:
                        if (onLoginSuccessListener != null) {
                            onLoginSuccessListener.onLoginSuccess();
                        }
                        break;
                    case 114:
                        getMyUserInfo();
                        break;
                }
                break;
            case 115://退出登录
                if (onLoginSuccessListener != null) {
                    onLoginSuccessListener.onLogoutSuccess();
                }
                break;
        }

    }

    /**
     * Without a token no request would stop the spinner, so it is stopped here straight away.
     */
    @Override
    public void onRefresh() {
        if (MyApplication.getInstance().getToken() != null) {
            getMyUserInfo();
        } else {
            fragment_home_guest_swipe.setRefreshing(false);
        }
    }

    /**
     * Held in a field so the highlight's click handler can remove the guide layer it belongs to.
     */
    Controller controller;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The guide appears only when the tab becomes visible, a token exists and the IsShowGuide
        // preference is true (it defaults to false). Tapping the highlighted settings icon removes
        // the guide, opens settings with request 114 and stores true.
        if (isVisibleToUser) {
            if (MyApplication.getInstance().getToken() != null) {
                boolean isShowGuide = SharedUtil.getBoolean("IsShowGuide", false);
                if (isShowGuide) {
                    HighlightOptions options = new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    controller.remove();
                                    Intent intent = new Intent(getActivity(), GuestSettingActivity.class);
                                    startActivityForResult(intent, 114);
                                    SharedUtil.putBoolean("IsShowGuide", true);
                                }
                            })
                            .build();
                    // The label keeps this guide layer apart from guide layers shown on other
                    // screens.
                    controller = NewbieGuide.with(this)
                            .setLabel("HomeGuestFourthFragment")//设置引导层标示，用于区分不同引导层
                            .addGuidePage(GuidePage.newInstance()//添加一页引导页
                                    .addHighLightWithOptions(fragment_guest_setting,  options)//添加高亮的view
                                    .setLayoutRes(R.layout.guide_guest_home_third))//设置引导页布局
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {

                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    if (!SharedUtil.getBoolean("IsShowGuide", false)) {
                                        SharedUtil.putBoolean("IsShowGuide", false);
                                    }
                                }
                            })
                            .show();//显示引导层
                }
            }
        }
    }
}
