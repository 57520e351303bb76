/*
 * Runs the code-entry step of a phone login. It reads the phone number from its arguments and
 * shows it. When the code view reports a complete input, it sends the phone number, the code and
 * device details to the login endpoint. On status 200 it stores the token, client type, login id
 * and user id in the application object. It then either routes by client type straight away, or,
 * when the password flag is 300, asks whether to set a password first and routes after a skip or
 * after a successful password screen. The host gets login and timer-stop events through
 * GuestCodeFragmentListener and pushes text back in through setTimeTxt.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.LoginByCode;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestSettingPasswordActivity;
import com.melnonor.fangdong.ui.dialog.InformationHintsDialog;
import com.melnonor.fangdong.util.AndroidInfo;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.codeview.VerifyCodeView;

/**
 * Keeps the bound views and the last login reply in fields, so dialog callbacks that run later can
 * still read the reply's client type.
 */
public class GuestCodeFragment extends BaseFragment {

    @BindView(R.id.fragment_guest_code_phone)
    TextView fragment_guest_code_phone;
    @BindView(R.id.fragment_guest_code_view)
    VerifyCodeView fragment_guest_code_view;
    @BindView(R.id.fragment_guest_code_time)
    TextView fragment_guest_code_time;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**
     * Set in onCreateView and released in onDestroy; it stays null if the view was never created,
     * which is why onDestroy checks it.
     */
    Unbinder unbinder;

    private String phone;

    /**
     * Assigned only after a reply with status 200; the skip handler of the password dialog reads
     * its client type from here.
     */
    private CommonResponse<LoginByCode> loginByCodeCommonResponse;

    /**
     * Receives login and timer-stop events; set through the setter or in onAttach, and every use
     * in the reply handler first checks it for null.
     */
    private GuestCodeFragmentListener guestCodeFragmentListener;

    /**
     * Lets a caller supply the listener directly; onAttach overwrites it when the attaching
     * context implements the interface.
     */
    public void setGuestCodeFragmentListener(GuestCodeFragmentListener guestCodeFragmentListener) {
        this.guestCodeFragmentListener = guestCodeFragmentListener;
    }

    /**
     * Stores the phone number under the key "Phone" in the arguments, so it survives recreation
     * and onCreate can read it back.
     */
    public static GuestCodeFragment getInstance(String phone) {
        GuestCodeFragment fragment = new GuestCodeFragment();
        Bundle args = new Bundle();
        args.putString("Phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment recreated with its screen, as after a rotation, is told its host again here.
        if (context instanceof GuestCodeFragmentListener) {
            guestCodeFragmentListener = (GuestCodeFragmentListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the plain constructor is used, phone stays null.
        if (getArguments() != null) {
            phone = getArguments().getString("Phone");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_code, container, false);
        // Binds the annotated fields to this layout; this must come before initView, which uses
        // those fields.
        unbinder = ButterKnife.bind(this, view  );
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // After unbind the bound view fields are null, which is why setTimeTxt checks its field.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Sets the title and the phone prompt, and hooks the code view so that a full code calls
     * checkCode with the entered text; invalid content is ignored.
     */
    private void initView() {
        guest_common_head_title.setText("验证码");
        fragment_guest_code_phone.setText("验证码 已发送至 +86 " + phone);
        fragment_guest_code_view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                checkCode(fragment_guest_code_view.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    /**
     * 验证验证码
     *
     * @param code 验证码
     */
    private void checkCode(String code) {
        // Sends mobile and code every time, adds bind_user_id only when a stored u_id is
        // non-empty, and adds the stored RegistrationId, phone model, device id and MAC address.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("mobile", phone);
        requestParams.addFormDataPart("code", code);
        if (!Common.isEmpty(SharedUtil.getString("u_id", ""))) {
            requestParams.addFormDataPart("bind_user_id", SharedUtil.getString("u_id", ""));
        }
        requestParams.addFormDataPart("regId", SharedUtil.getString("RegistrationId", ""));
        requestParams.addFormDataPart("phone_model", AndroidInfo.getPhoneModel());
        requestParams.addFormDataPart("imei", AndroidInfo.getUniqueID(getActivity()));
        requestParams.addFormDataPart("mac_address", AndroidInfo.getMacAddress(getActivity()));
        // Sends a GET with these parameters; success replies are parsed below and failures go to
        // the shared error handler.
        HttpRequest.get("http://api.example/login/login-by-code", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String bean) {
                super.onSuccess(bean);
                // A reply that comes after the user left this screen is dropped.
                if (!isAdded()) {
                    return;
                }
                // The first parse uses the raw CommonResponse type, so only status and message are
                // read before the data is taken to be a LoginByCode.
                CommonResponse<LoginByCode> loginByCodeCommonResponse = Common.getGson().fromJson(bean,
                        new TypeToken<CommonResponse>() {
                        }.getType());
                if (loginByCodeCommonResponse.getStatus() == 200) {
                    // Parsed again with the full generic type now that the status is 200, then
                    // saved in the field for later callbacks.
                    loginByCodeCommonResponse = Common.getGson().fromJson(bean,
                            new TypeToken<CommonResponse<LoginByCode>>() {
                            }.getType());
                    GuestCodeFragment.this.loginByCodeCommonResponse = loginByCodeCommonResponse;
                    // token
                    MyApplication.getInstance().setToken(loginByCodeCommonResponse.getData().getToken());
                    // 客户端类型
                    MyApplication.getInstance().setType(loginByCodeCommonResponse.getData().getClient());
                    // 登录id
                    MyApplication.getInstance().setLoginId(GuestCodeFragment.this.loginByCodeCommonResponse.getData().getLoginId());
                    // 用户id
                    MyApplication.getInstance().setUserId(GuestCodeFragment.this.loginByCodeCommonResponse.getData().getUserId());
                    // Passwd 200 routes at once, and 300 shows the set-password dialog; any other
                    // value stores the login but neither routes nor notifies.
                    if (GuestCodeFragment.this.loginByCodeCommonResponse.getData().getPasswd() == 200) {
                        // 跳转
                        if (guestCodeFragmentListener != null) {
                            ToastUtils.show("登录成功");
                            // Routes by client type: 1 tells the host and removes this fragment, 2
                            // opens AgentHomeActivity, 3 opens AdministratorsHomeActivity, and
                            // anything else does nothing. For example, a reply with client 2 and
                            // passwd 200 shows the toast, then starts the agent home screen.
                            switch (GuestCodeFragment.this.loginByCodeCommonResponse.getData().getClient()) {
                                case 1:
                                    guestCodeFragmentListener.onLogin();
                                    back();
                                    break;
                                case 2:
                                    GuestCodeFragment.this.startActivity(new Intent(getActivity(),
                                            AgentHomeActivity.class));
                                    break;
                                case 3:
                                    GuestCodeFragment.this.startActivity(new Intent(getActivity(),
                                            AdministratorsHomeActivity.class));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (loginByCodeCommonResponse.getData().getPasswd() == 300) {
                        // 未设置密码,弹框提示设置
                        if (guestCodeFragmentListener != null) {
                            // Stops the host's timer before the dialog appears.
                            guestCodeFragmentListener.timeStop();
                            InformationHintsDialog informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setHintInformation("检测到您尚未设置密码，是否前往设置");
                            informationHintsDialog.setCancelOnclickListener("跳过", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    // Skip routes by the same client-type rule as the passwd 200
                                    // path, reading the client type from the stored reply.
                                    switch (GuestCodeFragment.this.loginByCodeCommonResponse.getData().getClient()) {
                                        case 1:
                                            guestCodeFragmentListener.onLogin();
                                            back();
                                            break;
                                        case 2:
                                            GuestCodeFragment.this.startActivity(new Intent(getActivity(), AgentHomeActivity.class));
                                            break;
                                        case 3:
                                            GuestCodeFragment.this.startActivity(new Intent(getActivity(),
                                                    AdministratorsHomeActivity.class));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("前往", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    Intent intent = new Intent(getActivity(), GuestSettingPasswordActivity.class);
                                    // Request code 110 links the password screen's result back to
                                    // onActivityResult.
                                    startActivityForResult(intent, 110);
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        }
                    }
                } else {
                    // For a status other than 200, shows the server's message and stores nothing.
                    ToastUtils.show(loginByCodeCommonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network and HTTP failures go to the shared handler with their code and message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 110 routes onward; a cancelled password screen leaves the
        // user on this one.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // The client type was saved at login, and stays when this fragment is recreated.
                    switch (MyApplication.getInstance().getType()) {
                        case 1:
                            guestCodeFragmentListener.onLogin();
                            back();
                            break;
                        case 2:
                            GuestCodeFragment.this.startActivity(new Intent(getActivity(),
                                    AgentHomeActivity.class));
                            break;
                        case 3:
                            GuestCodeFragment.this.startActivity(new Intent(getActivity(),
                                    AdministratorsHomeActivity.class));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the header back button is bound to this handler, so every other id falls through.
     */
    @OnClick(R.id.guest_common_head_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * Removes this fragment with the hold and slide-right animations. commit throws
     * IllegalStateException once the host has saved its state, so the catch retries with
     * commitAllowingStateLoss, and the removal may then be lost if that saved state is restored.
     */
    public void back() {
        try {
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold,
                    R.anim.activity_sliding_right_out).remove(this).commit();
        } catch (Exception e) {
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold,
                    R.anim.activity_sliding_right_out).remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Implemented by the host: onLogin after a client-type-1 login, and timeStop just before the
     * set-password prompt.
     */
    public interface GuestCodeFragmentListener {
        void onLogin();

        void timeStop();
    }

    /**
     * Shows text from the host in the time view, and does nothing while the view is not bound.
     */
    public void setTimeTxt(String text) {
        if (fragment_guest_code_time != null)
            fragment_guest_code_time.setText(text);
    }
}
