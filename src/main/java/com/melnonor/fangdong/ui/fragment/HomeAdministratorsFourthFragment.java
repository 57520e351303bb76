/*
 * Shows the administrator's account page. When its view is created it fills the hotline from the
 * system setting cached in MyApplication, or fetches that setting, and it requests the member
 * profile to fill the avatar, phone and nickname. Clicks on the bound items open the matching
 * activities, dial the hotline, open the about page in a WebViewActivity, or log out. Each
 * system-setting fetch carries a position code telling it what to do once the setting arrives.
 * Network callbacks check isAdded before touching the screen, because a reply can arrive after the
 * fragment is detached.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetMemberInfo;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.WebViewActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsCollectFeesIndexActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsFeedbackActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHousingManagementActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsMyBillActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsSettingActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestCustomerServiceCenterActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.RoundImageView;

public class HomeAdministratorsFourthFragment extends BaseFragment {

    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroy. The null check there
     * covers a fragment destroyed before its view was created.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_home_administrators_fourth_head)
    RoundImageView fragment_home_administrators_fourth_head;
    @BindView(R.id.fragment_home_administrators_fourth_phone)
    TextView fragment_home_administrators_fourth_phone;
    @BindView(R.id.fragment_home_administrators_fourth_customer_phone)
    TextView fragment_home_administrators_fourth_customer_phone;
    @BindView(R.id.fragment_home_administrators_fourth_nickname)
    TextView fragment_home_administrators_fourth_nickname;


    /**
     * Attaches an empty Bundle, so getArguments returns a non-null bundle later even though no
     * values are passed in.
     */
    public static HomeAdministratorsFourthFragment getInstance() {
        HomeAdministratorsFourthFragment homeAdministratorsFourthFragment = new HomeAdministratorsFourthFragment();
        Bundle bundle = new Bundle();
        homeAdministratorsFourthFragment.setArguments(bundle);
        return homeAdministratorsFourthFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_administrators_fourth1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Declared here but bound in the same ButterKnife.bind call as the fields above. money_bg and
     * tv_connectServicer are also click targets handled in onViewClicked.
     */
    @BindView(R.id.fragment_home_administrators_fourth_btn_bg)
    LinearLayout fragment_home_administrators_fourth_btn_bg;
    @BindView(R.id.fragment_home_administrators_fourth_money_bg)
    RelativeLayout fragment_home_administrators_fourth_money_bg;

    @BindView(R.id.tv_connectServicer)
    TextView tv_connectServicer;

    /**
     * When MyApplication already holds the system setting, the hotline is shown at once. Otherwise
     * getGetSystemSetting(0) fetches and caches it and writes the hotline when the reply comes.
     * The profile request is sent in both cases.
     */
    private void initView() {
        if (MyApplication.getInstance().getGetSystemSetting() != null) {
            fragment_home_administrators_fourth_customer_phone.setText(MyApplication.getInstance().getGetSystemSetting().getHotline());
        } else {
            getGetSystemSetting(0);
        }
        getMyUserInfo();
    }



    /**
     * Sends the token stored in MyApplication. The reply is parsed twice: first without a data
     * type to read the status, then as CommonResponse<GetMemberInfo> only when the status is 200.
     */
    private void getMyUserInfo() {
        RequestParams params =new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("http://api.rental.example/user/get-member-new-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // A reply that comes after the user left the home screen is dropped.
                if (!isAdded()) {
                    return;
                }
                // The untyped parse is used only for status and msg, so the typed parse below runs
                // just for a 200 reply.
                CommonResponse response = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<GetMemberInfo> commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse<GetMemberInfo>>() {
                    }.getType());
                    // Avatar, phone and nickname all come from the same parsed data object and are
                    // written together.
                    Common.setImageHead(getActivity(), commonResponse.getData().getHead_img(), fragment_home_administrators_fourth_head);
                    fragment_home_administrators_fourth_phone.setText(commonResponse.getData().getMobile());
                    fragment_home_administrators_fourth_nickname.setText(commonResponse.getData().getNick_name());
                } else {
                    // Any other status shows the server's msg as a toast and leaves the profile
                    // views as they were.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures go to Common.netBackError with their code and message, and no
                // view is changed.
                Common.netBackError(errorCode,msg);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here rather than earlier keeps the bound view fields set until the fragment
        // itself is destroyed.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({R.id.fragment_home_administrators_fourth_customer_phone_layout, R.id.fragment_home_administrators_fourth_setting, R.id.fragment_home_administrators_fourth_view1, R.id.fragment_home_administrators_fourth_view2, R.id.fragment_home_administrators_fourth_view3, R.id.fragment_home_administrators_fourth_view6, R.id.fragment_home_administrators_fourth_view7, R.id.fragment_home_administrators_fourth_view8, R.id.fragment_home_administrators_fourth_view9,R.id.fragment_home_administrators_fourth_money_bg,R.id.tv_connectServicer})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fragment_home_administrators_fourth_money_bg:
                startActivity(new Intent(getActivity(), AdministratorsCollectFeesIndexActivity.class));
                break;
            // With no cached setting, the click only starts a fetch with position 0, which fills
            // the hotline text. The user must click again to dial.
            case R.id.fragment_home_administrators_fourth_customer_phone_layout:
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(0);
                } else {
                    Common.callPhone(MyApplication.getInstance().getGetSystemSetting().getHotline());
                }
                break;
            case R.id.fragment_home_administrators_fourth_setting:
                startActivity(new Intent(getActivity(), AdministratorsSettingActivity.class));
                break;
            case R.id.tv_connectServicer:
                startActivity(new Intent(getActivity(), GuestCustomerServiceCenterActivity.class));
                break;
            case R.id.fragment_home_administrators_fourth_view1://待开发
                Toast.makeText(getContext(), "还没开放，请耐心等待！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_home_administrators_fourth_view2:
                startActivity(new Intent(getActivity(), AdministratorsHousingManagementActivity.class));
                break;
            case R.id.fragment_home_administrators_fourth_view3:
                startActivity(new Intent(getActivity(), AdministratorsMyBillActivity.class));
                break;
            case R.id.fragment_home_administrators_fourth_view6:
                startActivity(new Intent(getActivity(), AdministratorsFeedbackActivity.class));
                break;
            // Uses position 1 when the setting is missing, so the fetch itself opens the about
            // page once the setting arrives and one click is enough.
            case R.id.fragment_home_administrators_fourth_view7:
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(1);
                } else {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("urlTitle", "关于我们");
                    intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                    startActivity(intent);
                }
                break;
            case R.id.fragment_home_administrators_fourth_view8:
                startActivity(new Intent(getActivity(), SwitchIdentityActivity.class));
                break;
            case R.id.fragment_home_administrators_fourth_view9:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * Ends the JMessageClient session first, then sends the token and the stored RegistrationId,
     * or an empty string if none is stored. Local logout through MyApplication runs only on status
     * 200. Any other status shows the server message, and a failure reaches only the superclass
     * callback.
     */
    public void logout() {
        JMessageClient.logout();//退出极光IM
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
        HttpRequest.get("http://api.rental.example/user/logout", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                CommonResponse response = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    // Runs even when the fragment is detached, so the local session ends whichever
                    // screen is showing.
                    MyApplication.getInstance().logout();
                    // The guest home opens only while this screen is still there.
                    if (isAdded()) {
                        startActivity(new Intent(getActivity(), GuestHomeActivity.class));
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

        });
    }

    /**
     * Fetches the system setting with no parameters and stores it in MyApplication, so later
     * clicks and initView use the cache. It then acts on position: 0 writes the hotline into the
     * phone text and 1 opens the about page. Any other value only caches the setting.
     */
    private void getGetSystemSetting(int position) {
        HttpRequest.get("http://api.rental.example/login/get-system-setting", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                CommonResponse response = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<GetSystemSetting> commonResponse = Common.getGson().fromJson(json, new TypeToken<CommonResponse<GetSystemSetting>>() {
                    }.getType());
                    MyApplication.getInstance().setGetSystemSetting(commonResponse.getData());
                    // The setting is kept; the screen is not touched once the user left it.
                    if (!isAdded()) {
                        return;
                    }
                    // Callers fix the position: initView and the hotline click pass 0, and the
                    // about click passes 1.
                    switch (position) {
                        case 0:
                            fragment_home_administrators_fourth_customer_phone.setText(MyApplication.getInstance().getGetSystemSetting().getHotline());
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("urlTitle", "关于我们");
                            intent.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                            startActivity(intent);

                            break;
                    }
                } else {
                    // A non-200 reply leaves the setting uncached, so the next initView or click
                    // that needs it fetches again.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures likewise leave the cache empty and are passed to
                // Common.netBackError.
                Common.netBackError(errorCode, msg);
            }
        });
    }
}
