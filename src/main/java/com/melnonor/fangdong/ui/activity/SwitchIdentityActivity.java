/*
 * Lets a signed-in user switch the client type MyApplication tracks: 1 for the guest home, 2 for
 * the agent home, 3 for the administrators home. initView shows the current type and puts the
 * other two types on the two buttons. onViewClicked maps each button back to its target type, and
 * switchIdentity sends that target to the server. On status 200 the new type and a matching
 * user-type suffix are stored and the matching home screen opens. Other statuses show a toast,
 * open a settled-in state screen or an authentication screen, or do nothing.
 */
package com.melnonor.fangdong.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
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
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsSettledInStateActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestRealNameAuthenticationActivity;
import com.melnonor.fangdong.util.Common;

public class SwitchIdentityActivity extends BaseActivity {
    @BindView(R.id.activity_switch_identity_type_img)
    ImageView activity_switch_identity_type_img;
    @BindView(R.id.activity_switch_identity_type_txt)
    TextView activity_switch_identity_type_txt;
    @BindView(R.id.activity_switch_identity_btn1)
    TextView activity_switch_identity_btn1;
    @BindView(R.id.activity_switch_identity_btn2)
    TextView activity_switch_identity_btn2;

    private String TAG = "SwintchIdentityActivity";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_identity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Any type other than 1, 2 or 3 leaves the layout's default image and texts.
     */
    private void initView(){
        int type = MyApplication.getInstance().getType();
        switch (type){
            case 1: //个人
                activity_switch_identity_type_img.setImageResource(R.drawable.activity_switch_identity_type1);
                activity_switch_identity_type_txt.setText("您当前的身份是“个人”");
                activity_switch_identity_btn1.setText("房东");
                activity_switch_identity_btn2.setText("经纪人");
                break;
            case 2: //经纪人
                activity_switch_identity_type_img.setImageResource(R.drawable.activity_switch_identity_type2);
                activity_switch_identity_type_txt.setText("您当前的身份是“经纪人”");
                activity_switch_identity_btn1.setText("个人");
                activity_switch_identity_btn2.setText("房东");
                break;
            case 3: // 房东
                activity_switch_identity_type_img.setImageResource(R.mipmap.activity_switch_identity_type4);
                activity_switch_identity_type_txt.setText("您当前的身份是“房东”");
                activity_switch_identity_btn1.setText("个人");
                activity_switch_identity_btn2.setText("经纪人");
                break;
        }
    }

    /**
     * The targets here must stay in line with the button labels set in initView. Button 1 targets
     * 3 from type 1, otherwise 1. Button 2 targets 3 from type 2, otherwise 2.
     */
    @OnClick({R.id.activity_switch_identity_back, R.id.activity_switch_identity_btn1, R.id.activity_switch_identity_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_switch_identity_back:
                finish();
                break;
            case R.id.activity_switch_identity_btn1:
                switch (MyApplication.getInstance().getType()){
                    case 1:
                        switchIdentity(3);
                        break;
                    case 2:
                        switchIdentity(1);
                        break;
                    case 3:
                        switchIdentity(1);
                        break;
                }
                break;
            case R.id.activity_switch_identity_btn2:
                switch (MyApplication.getInstance().getType()){
                    case 1:
                        switchIdentity(2);
                        break;
                    case 2:
                        switchIdentity(3);
                        break;
                    case 3:
                        switchIdentity(2);
                        break;
                }
                break;
        }
    }

    //切换身份
    private void switchIdentity(final int type) {
        // type is final because the asynchronous callback reads it to choose the next screen.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("client", type);
        HttpRequest.get("http://api.rental-app.example/user/exchange-client", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                CommonResponse response = Common.getGson().fromJson(json, new TypeToken<CommonResponse>() {
                }.getType());
                // Only the status is read, from an untyped parse; response data is never used
                // here.
                int state = response.getStatus();
                switch (state){
                    case 200:
                        // The local type and user-type suffix change only after the server accepts
                        // the switch, so a rejected switch keeps the current identity.
                        switch (type){
                            case 1:
                                MyApplication.getInstance().setType(type);
                                MyApplication.getInstance().setUserType("_gr");
                                Intent intent = new Intent(SwitchIdentityActivity.this,GuestHomeActivity.class);
                                startActivity(intent);
                                break;
                            case 2:
                                MyApplication.getInstance().setType(type);
                                MyApplication.getInstance().setUserType("_jjr");
                                Intent intent2 = new Intent(SwitchIdentityActivity.this,AgentHomeActivity.class);
                                startActivity(intent2);
                                break;
                            case 3:
                                MyApplication.getInstance().setType(type);
                                MyApplication.getInstance().setUserType("_fd");
                                Intent intent3 = new Intent(SwitchIdentityActivity.this,AdministratorsHomeActivity.class);
                                startActivity(intent3);
                                break;
                        }
                        break;
                    // Status 300 shows the server's message and stays on this screen.
                    case 300:
                        ToastUtils.show(response.getMsg());
                        break;
                    // Statuses 400 and 900 open the settled-in state screen with State 1 and 2
                    // respectively, whatever the target type.
                    case 400:
                        Intent intent2 = new Intent(SwitchIdentityActivity.this,AdministratorsSettledInStateActivity.class);
                        intent2.putExtra("State",1);
                        startActivity(intent2);
                        break;
                    case 900:
                        Intent intent3 = new Intent(SwitchIdentityActivity.this,AdministratorsSettledInStateActivity.class);
                        intent3.putExtra("State",2);
                        startActivity(intent3);
                        break;
                    // Statuses 600 and 700, and any status not listed, leave the screen unchanged
                    // with no message.
                    case 700:
                    case 600:
                        break;
                    // Authentication is opened only for targets 2 and 3, with IdentityType set to
                    // the target; target 1 with status 800 does nothing.
                    case 800: // 需要认证
                        switch (type){
                            case 2:
                                Intent intent = new Intent(SwitchIdentityActivity.this, GuestRealNameAuthenticationActivity.class);
                                intent.putExtra("IdentityType",2);
                                startActivity(intent);
                                break;
                            case 3:
                                Intent intent4 = new Intent(SwitchIdentityActivity.this, GuestRealNameAuthenticationActivity.class);
                                intent4.putExtra("IdentityType",3);
                                startActivity(intent4);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

}
