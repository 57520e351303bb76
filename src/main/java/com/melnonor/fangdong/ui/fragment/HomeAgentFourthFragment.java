/*
 * Shows the agent's "my" page with the avatar, name, post, company and eleven counters loaded from
 * a remote endpoint. onCreateView binds the views with ButterKnife, then initView hides the header
 * back button, sets the title, starts the first request and registers the pull-to-refresh
 * listener. Each refresh sends the same request again. On status 200 the body is parsed again as a
 * typed CommonResponse<MyInfo> and passed to initData; any other status shows the server message
 * in a toast. Both network callbacks check the swipe field for null because unbind clears the
 * bound views while a request may still be running.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.melnonor.fangdong.model.MyInfo;
import com.melnonor.fangdong.ui.activity.agent.AgentDownloadActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentSettingActivity;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.RoundImageView;

// 注释：经纪人APP 首页4
public class HomeAgentFourthFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Attaches an empty argument Bundle; onCreate reads no keys from it.
     */
    public static HomeAgentFourthFragment getInstance() {
        HomeAgentFourthFragment fragment = new HomeAgentFourthFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is discarded, so no argument value reaches this fragment.
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_agent_fourth, container, false);
        // Binding has to come before initView, which uses the bound fields; the returned Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    private void initView() {
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_title.setText("我的");
        // The first load runs without the spinner showing. The listener registered next makes
        // later pull gestures call onRefresh, which calls this method again.
        getMyInfo();
        fragment_home_agent_fourth_swipe.setOnRefreshListener(this);
    }

    private void getMyInfo() {
        RequestParams params = new RequestParams();
        // The application's token travels as a form parameter on the GET request.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        HttpRequest.get("https://api.landlord-app.example/broker/my-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // After onDestroy has unbound the views, this field is null and the response is
                // dropped, so no cleared view is touched.
                if (fragment_home_agent_fourth_swipe == null) {
                    return;
                }
                fragment_home_agent_fourth_swipe.setRefreshing(false);
                // The raw parse reads only status and msg, before the body is committed to the
                // typed MyInfo parse below.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<MyInfo> myInfoResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<MyInfo>>() {
                    }.getType());
                    // initData reads the user, achievement and business sections directly, so a
                    // 200 response is expected to carry all three.
                    initData(myInfoResponse.getData());
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Common.netBackError reports the failure. The spinner is stopped only while the
                // views are still bound.
                Common.netBackError(errorCode, msg);
                if (fragment_home_agent_fourth_swipe != null) {
                    fragment_home_agent_fourth_swipe.setRefreshing(false);
                }
            }
        });
    }

    @BindView(R.id.fragment_home_agent_fourth_swipe)
    SwipeRefreshLayout fragment_home_agent_fourth_swipe;

    @BindView(R.id.fragment_home_agent_fourth_head)
    RoundImageView fragment_home_agent_fourth_head;
    @BindView(R.id.fragment_home_agent_fourth_name)
    TextView fragment_home_agent_fourth_name;
    @BindView(R.id.fragment_home_agent_fourth_post)
    TextView fragment_home_agent_fourth_post;
    @BindView(R.id.fragment_home_agent_fourth_company)
    TextView fragment_home_agent_fourth_company;

    @BindView(R.id.fragment_home_agent_fourth_txt1)
    TextView fragment_home_agent_fourth_txt1;
    @BindView(R.id.fragment_home_agent_fourth_txt2)
    TextView fragment_home_agent_fourth_txt2;
    @BindView(R.id.fragment_home_agent_fourth_txt3)
    TextView fragment_home_agent_fourth_txt3;
    @BindView(R.id.fragment_home_agent_fourth_txt4)
    TextView fragment_home_agent_fourth_txt4;
    @BindView(R.id.fragment_home_agent_fourth_txt5)
    TextView fragment_home_agent_fourth_txt5;
    @BindView(R.id.fragment_home_agent_fourth_txt6)
    TextView fragment_home_agent_fourth_txt6;
    @BindView(R.id.fragment_home_agent_fourth_txt7)
    TextView fragment_home_agent_fourth_txt7;
    @BindView(R.id.fragment_home_agent_fourth_txt8)
    TextView fragment_home_agent_fourth_txt8;
    @BindView(R.id.fragment_home_agent_fourth_txt9)
    TextView fragment_home_agent_fourth_txt9;
    @BindView(R.id.fragment_home_agent_fourth_txt10)
    TextView fragment_home_agent_fourth_txt10;
    @BindView(R.id.fragment_home_agent_fourth_txt11)
    TextView fragment_home_agent_fourth_txt11;

    private void initData(MyInfo data) {
        Common.setImageHead(getActivity(), data.getUser().getHead_img(), fragment_home_agent_fourth_head);
        fragment_home_agent_fourth_name.setText(data.getUser().getTrue_name());
        fragment_home_agent_fourth_post.setText(data.getUser().getDuty_name());
        fragment_home_agent_fourth_company.setText(data.getUser().getAgency_name());

        // txt1 to txt3 show achievement counts and txt4 to txt11 show business counts. Each value
        // passes through Common.checkString before it is displayed.
        fragment_home_agent_fourth_txt1.setText(Common.checkString(data.getAchievement().getSecondHandHouse()));
        fragment_home_agent_fourth_txt2.setText(Common.checkString(data.getAchievement().getLease()));
        fragment_home_agent_fourth_txt3.setText(Common.checkString(data.getAchievement().getNewHouse()));
        fragment_home_agent_fourth_txt4.setText(Common.checkString(data.getBusiness().getPublicDisk()));
        fragment_home_agent_fourth_txt5.setText(Common.checkString(data.getBusiness().getPrivateDisk()));
        fragment_home_agent_fourth_txt6.setText(Common.checkString(data.getBusiness().getSpecialDisk()));
        fragment_home_agent_fourth_txt7.setText(Common.checkString(data.getBusiness().getSealedDisk()));
        fragment_home_agent_fourth_txt8.setText(Common.checkString(data.getBusiness().getDutyDisk()));
        fragment_home_agent_fourth_txt9.setText(Common.checkString(data.getBusiness().getPublicCustomer()));
        fragment_home_agent_fourth_txt10.setText(Common.checkString(data.getBusiness().getPrivateCustomer()));
        fragment_home_agent_fourth_txt11.setText(Common.checkString(data.getBusiness().getTrade()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreateView never ran. unbinder is not reset here,
        // which is fine because onDestroy runs only once.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    Unbinder unbinder;

    @OnClick({R.id.fragment_home_agent_fourth_setting, R.id.fragment_home_agent_fourth_qrcode})
    public void onViewClicked(View view) {
        // A single handler serves both annotated views, so the view id selects which activity
        // opens.
        switch (view.getId()) {
            case R.id.fragment_home_agent_fourth_qrcode:
                startActivity(new Intent(getActivity(), AgentDownloadActivity.class));
                break;
            case R.id.fragment_home_agent_fourth_setting:
                startActivity(new Intent(getActivity(), AgentSettingActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        getMyInfo();
    }
}
