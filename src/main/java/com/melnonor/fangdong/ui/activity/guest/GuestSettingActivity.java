/*
 * Shows the guest settings screen, with the current cache size and entries for personal settings,
 * customer service, user agreement, disclaimer, about page and identity switching. System settings
 * are fetched on start and cached in MyApplication. The four entries that need these settings open
 * their page at once when the cache is set. Otherwise they call getGetSystemSetting with a type
 * id, and the success callback opens the page after caching. Clearing the cache goes through a
 * confirm dialog and then refreshes the size label, and results from personal settings are passed
 * on to this screen's caller.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.ui.activity.SwitchIdentityActivity;
import com.melnonor.fangdong.ui.activity.WebViewActivity;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.DataCleanManagerUtil;
import com.melnonor.fangdong.util.SharedUtil;

/**
 * 房客设置界面
 */
public class GuestSettingActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_setting_change)
    TextView activity_guest_setting_change;
    @BindView(R.id.activity_guest_setting_cache)
    TextView activity_guest_setting_cache;

    /**
     * Kept as a field so that the dialog's own button listeners can dismiss it.
     */
    InformationHintsDialog informationHintsDialog;

    /**
     * Log tag used when printing the raw settings response.
     */
    String TAG = "getGetSystemSetting";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_setting);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 获取系统设置
     */
    private void getGetSystemSetting(int typeId) {
        // typeId decides what happens after a successful fetch: 0 only caches, 1 opens customer
        // service, 2 the user agreement, 3 the about page and 4 the disclaimer. The click handler
        // passes the id that matches the tapped entry.
        HttpRequest.get("http://api.rental.example/login/get-system-setting", null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                Log.i(TAG, "onSuccess: " + responseString);
                // The response is parsed untyped first to check the status. Only a 200 response is
                // parsed again as CommonResponse<GetSystemSetting>.
                CommonResponse commonResponseTwo = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseTwo.getStatus() == 200) {
                    CommonResponse<GetSystemSetting> commonResponse = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<GetSystemSetting>>() {
                    }.getType());
                    // Caching here lets later clicks skip the network and open pages directly. The
                    // web-page cases read their URL back from this cache.
                    MyApplication.getInstance().setGetSystemSetting(commonResponse.getData());

                    switch (typeId) {
                        case 1:
                            Intent customerServiceCenterActivity = new Intent(GuestSettingActivity.this, GuestCustomerServiceCenterActivity.class);
                            startActivity(customerServiceCenterActivity);
                            break;
                        case 2:
                            Intent userAgreementWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                            userAgreementWebViewActivity.putExtra("urlTitle", "用户协议");
                            userAgreementWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                            startActivity(userAgreementWebViewActivity);
                            break;
                        case 3:
                            Intent aboutUsWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                            aboutUsWebViewActivity.putExtra("urlTitle", "关于我们");
                            aboutUsWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                            startActivity(aboutUsWebViewActivity);
                            break;
                        case 4:
                            Intent disclaimerWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                            disclaimerWebViewActivity.putExtra("urlTitle", "免责声明");
                            disclaimerWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getDisclaimer_url());
                            startActivity(disclaimerWebViewActivity);
                            break;
                    }
                } else {
                    // A non-200 response shows the server message and opens nothing.
                    ToastUtils.show(commonResponseTwo.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initView() {
        guest_common_head_title.setText("设置");

        try {
            // The size comes from DataCleanManagerUtil and is labelled in MB. If the call throws,
            // the stack trace is printed and the label keeps its layout text.
            activity_guest_setting_cache.setText(DataCleanManagerUtil.getTotalCacheLongSize(this) + " MB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefetches with type 0 so the cache is usually filled before the user taps an entry.
        getGetSystemSetting(0);

        // The guide highlighting the switch-identity entry shows only when a token exists and the
        // saved "IsShowGuide" flag is true.
        if (MyApplication.getInstance().getToken() != null) {
            if (SharedUtil.getBoolean("IsShowGuide", false)) {
                NewbieGuide.with(this)
                        .setLabel("GuestSettingActivity")
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(activity_guest_setting_change)
                                .setLayoutRes(R.layout.guide_guest_setting))
                        .show();
            }
        }
    }

    /**
     * One handler serves all eight clickable ids. Customer, help, disclaimer and about share one
     * pattern: they open directly from cached settings, or else fetch with ids 1, 2, 4 and 3
     * respectively.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_setting_personal,
            R.id.activity_guest_setting_customer, R.id.activity_guest_setting_help, R.id.activity_guest_setting_disclaimer, R.id.activity_guest_setting_about, R.id.activity_guest_setting_change, R.id.activity_guest_setting_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_setting_personal:
                //个人设置
                Intent guestPersonalSettingActivity = new Intent(GuestSettingActivity.this, GuestPersonalSettingActivity.class);
                // Started for a result with request code 114, which onActivityResult checks.
                startActivityForResult(guestPersonalSettingActivity, 114);
                break;
            case R.id.activity_guest_setting_customer:
                //客服中心
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(1);
                } else {
                    Intent customerServiceCenterActivity = new Intent(GuestSettingActivity.this, GuestCustomerServiceCenterActivity.class);
                    startActivity(customerServiceCenterActivity);
                }
                break;
            case R.id.activity_guest_setting_help:
                //用户协议
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(2);
                } else {
                    Intent userAgreementWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                    userAgreementWebViewActivity.putExtra("urlTitle", "用户协议");
                    userAgreementWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAgreement_url());
                    startActivity(userAgreementWebViewActivity);
                }
                break;
            case R.id.activity_guest_setting_change:
                //切换身份
                Intent switchIdentityActivity = new Intent(GuestSettingActivity.this, SwitchIdentityActivity.class);
                startActivity(switchIdentityActivity);
                break;
            case R.id.activity_guest_setting_disclaimer:
                //免责声明
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(4);
                } else {
                    Intent disclaimerWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                    disclaimerWebViewActivity.putExtra("urlTitle", "免责声明");
                    disclaimerWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getDisclaimer_url());
                    startActivity(disclaimerWebViewActivity);
                }
                break;
            case R.id.activity_guest_setting_about:
                //关于
                if (MyApplication.getInstance().getGetSystemSetting() == null) {
                    getGetSystemSetting(3);
                } else {
                    Intent aboutUsWebViewActivity = new Intent(GuestSettingActivity.this, WebViewActivity.class);
                    aboutUsWebViewActivity.putExtra("urlTitle", "关于我们");
                    aboutUsWebViewActivity.putExtra("urlString", MyApplication.getInstance().getGetSystemSetting().getAbout_url());
                    startActivity(aboutUsWebViewActivity);
                }
                break;
            case R.id.activity_guest_setting_clear:
                //清除缓存
                informationHintsDialog = InformationHintsDialog.getInstance();
                informationHintsDialog.setContent("提示");
                informationHintsDialog.setHintInformation("确认清除缓存？");
                informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                    @Override
                    public void onCancelClick() {
                        informationHintsDialog.dismiss();
                    }
                });
                informationHintsDialog.setConfirmOnclickListener("确认", new InformationHintsDialog.OnConfirmOnclickListener() {
                    @Override
                    public void onConfirmClick() {
                        informationHintsDialog.dismiss();

                        // The success toast and refreshed size appear only when clearAllCache
                        // returns true. A false result just leaves the dialog closed.
                        if (DataCleanManagerUtil.clearAllCache(GuestSettingActivity.this)) {
                            ToastUtils.show("缓存清除成功");

                            try {
                                activity_guest_setting_cache.setText(DataCleanManagerUtil.getTotalCacheLongSize(GuestSettingActivity.this) + " MB");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Branches on the result code, not the request code. RESULT_OK matters only for request
        // 114 and marks this screen's own result as OK without closing it. A result of 115 from
        // any child is passed straight up and closes this screen.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 114) {
                    setResult(RESULT_OK);
                }
                break;
            case 115:
                setResult(115);
                finish();
                break;
        }
    }
}
