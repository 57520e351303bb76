/*
 * A fragment form that assigns a tenant to a room. It collects the tenant's mobile number, monthly
 * rent, start date and water and electricity meter readings, then sends them with the property and
 * room ids to the landlord add-tenant endpoint. The two ids come from the argument bundle that
 * getInstance writes and onCreate reads, so the fragment must be created through getInstance for
 * the request to carry them. Every bound tap goes to onViewClicked. The confirm tap runs
 * determine, which checks each field and sends the request; on status 200 it notifies the success
 * listener and removes the form through back.
 */
package com.melnonor.fangdong.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.util.Common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdministratorsBindGuestFragment extends BaseFragment {

    /**
     * Holds the bindings made in onCreateView and is released in onDestroy, after which the
     * EditText fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_administrators_bind_guest_property_phone)
    EditText fragment_administrators_bind_guest_property_phone;
    @BindView(R.id.fragment_administrators_bind_guest_property_fee)
    EditText fragment_administrators_bind_guest_property_fee;
    @BindView(R.id.fragment_administrators_bind_guest_time)
    EditText fragment_administrators_bind_guest_time;
    @BindView(R.id.fragment_administrators_bind_guest_water_meter)
    EditText fragment_administrators_bind_guest_water_meter;
    @BindView(R.id.fragment_administrators_bind_guest_electric_meter)
    EditText fragment_administrators_bind_guest_electric_meter;
    /**
     * Set only from the arguments in onCreate and sent unchanged as propertyId and roomId; it
     * stays null if the fragment has no arguments.
     */
    private String propertyId;
    private String roomId;
    /**
     * Rebuilt on each tap of the date row; the selection callback reads this field to dismiss the
     * picker it belongs to.
     */
    private TimePickerView pvTime;//时间选择器
    /**
     * Must be set before a reply with status 200 arrives, because onSuccess calls it without a
     * null check.
     */
    private OnAdministratorsBindGuestFragmentSuccessListener onAdministratorsBindGuestFragmentSuccessListener;


    /**
     * The keys PropertyId and RoomId must match the ones onCreate reads, or both ids stay null.
     */
    public static AdministratorsBindGuestFragment getInstance(String propertyId,String roomId) {
        AdministratorsBindGuestFragment administratorsBindGuestFragment = new AdministratorsBindGuestFragment();
        Bundle args = new Bundle();
        args.putString("PropertyId", propertyId);
        args.putString("RoomId", roomId);
        administratorsBindGuestFragment.setArguments(args);
        return administratorsBindGuestFragment;
    }


    public void setOnAdministratorsBindGuestFragmentSuccessListener(OnAdministratorsBindGuestFragmentSuccessListener onAdministratorsBindGuestFragmentSuccessListener) {
        this.onAdministratorsBindGuestFragmentSuccessListener = onAdministratorsBindGuestFragmentSuccessListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyId = getArguments().getString("PropertyId");
            roomId = getArguments().getString("RoomId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_bind_guest, container, false);
        // Binding has to come before initView and before any tap, since the handlers read the
        // bound EditText fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards a fragment whose view was never created, since unbinder is then still null;
        // unbind itself throws if it runs twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Both bg and close leave the form. bg1 is bound but has no case below, so a tap on it does
     * nothing here.
     */
    @OnClick({R.id.fragment_administrators_bind_guest_bg, R.id.fragment_administrators_bind_guest_close, R.id.fragment_administrators_bind_guest_bg1, R.id.fragment_administrators_bind_guest_determine, R.id.fragment_administrators_bind_guest_time_bg})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fragment_administrators_bind_guest_bg:
                back();
                break;
            case R.id.fragment_administrators_bind_guest_close:
                back();
                break;
            case R.id.fragment_administrators_bind_guest_time_bg://选择开始时间
                Date date = new Date(System.currentTimeMillis());
                // The upper bound of the picker is today's date two months on: month1 is the
                // 1-based month plus 2, and set takes a 0-based month. On 15 November month1 is
                // 13, giving month index 12, which the default lenient Calendar rolls to 15
                // January of the next year. A 31 December start gives 31 February, which rolls
                // into March.
                int year1 = (int) (Double.parseDouble(new SimpleDateFormat("yyyy").format(date)));
                int month1 = (int) (Double.parseDouble(new SimpleDateFormat("MM").format(date)))+2;
                int day1 = (int) (Double.parseDouble(new SimpleDateFormat("dd").format(date)));;
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                // The earliest date that can be picked is 1 January 1900, since month index 0 is
                // January.
                startDate.set(1900, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(year1, month1 - 1, day1);

                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The date is stored as text formatted by Common.getTime, and determine
                        // sends that text unchanged as the date parameter.
                        fragment_administrators_bind_guest_time.setText(Common.getTime(date));
                        pvTime.dismiss();
                    }
                })

                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                        .setCancelText("取消")
                        .setSubmitText("完成")
                        .setSubmitColor(0xFFE00629)
                        .setCancelColor(0xFF999999)
                        .setContentSize(16)
                        .setTitleSize(16)
                        .setTitleText("")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setTitleBgColor(Color.WHITE)
                        .setBgColor(Color.WHITE)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.fragment_administrators_bind_guest_determine://确定

                determine();
                break;
        }
    }

    /**
     * The checks run in form order and stop at the first empty field, so each tap shows at most
     * one prompt. Common.isEmpty decides what counts as empty, and nothing else about the values
     * is checked here.
     */
    private void determine() {
        if (Common.isEmpty(fragment_administrators_bind_guest_property_phone.getText().toString())) {
            ToastUtils.show("请输入租客的手机号码");
            return;
        }
        if (Common.isEmpty(fragment_administrators_bind_guest_property_fee.getText().toString())) {
            ToastUtils.show("请输入月租金");
            return;
        }
        if (Common.isEmpty(fragment_administrators_bind_guest_time.getText().toString())) {
            ToastUtils.show("请选择出租日期");
            return;
        }
        if (Common.isEmpty(fragment_administrators_bind_guest_water_meter.getText().toString())) {
            ToastUtils.show("请输入水表立方数");
            return;
        }
        if (Common.isEmpty(fragment_administrators_bind_guest_electric_meter.getText().toString())) {
            ToastUtils.show("请输入电表度数");
            return;
        }

        // The token comes from the application instance. All eight values go into params for a GET
        // to the add-tenant endpoint.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("roomId", roomId);
        params.addFormDataPart("mobile", fragment_administrators_bind_guest_property_phone.getText().toString());
        params.addFormDataPart("rent", fragment_administrators_bind_guest_property_fee.getText().toString());
        params.addFormDataPart("date", fragment_administrators_bind_guest_time.getText().toString());
        params.addFormDataPart("water", fragment_administrators_bind_guest_water_meter.getText().toString());
        params.addFormDataPart("electricity", fragment_administrators_bind_guest_electric_meter.getText().toString());


        HttpRequest.get("https://api.example/landlord/add-user-tenant", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown whatever the status, so the user sees success and
                // error text alike.
                ToastUtils.show(commonResponse.getMsg());
                // Only status 200 counts as success; any other status leaves the form open with
                // its input intact.
                if (commonResponse.getStatus() == 200) {//成功
                    onAdministratorsBindGuestFragmentSuccessListener.onAdministratorsBindGuestFragmentSuccess();
                    // The listener runs first, then back removes the form only if it is still
                    // added.
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures go to Common.netBackError, and the form stays open so the user
                // can retry.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Removes the form unless it is gone already, as when back was pressed before the reply came.
     * The removal is allowed after the activity has saved its state.
     */
    public void back() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private void initView() {
    }


    /**
     * Called once for each successful add, just before the form removes itself.
     */
    public interface OnAdministratorsBindGuestFragmentSuccessListener {
        void onAdministratorsBindGuestFragmentSuccess();
    }

}
