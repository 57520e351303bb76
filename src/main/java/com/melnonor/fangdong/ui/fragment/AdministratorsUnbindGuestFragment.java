/*
 * Lets a landlord end a tenant's stay in a room by entering new electricity and water meter
 * readings and, in one mode, a move-out date. onCreateView fetches the last recorded readings, and
 * initView shows them and sets the layout by type. The confirm click checks the new readings
 * against the last ones. With type 1, determine sends the cancel request and passes the readings
 * to the listener on success. With type 2, the readings go straight to the listener with no
 * request. The close and background clicks remove the fragment through back.
 */
package com.melnonor.fangdong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.melnonor.fangdong.model.GetLastMeterReadingInfo;
import com.melnonor.fangdong.util.Common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//解绑租客
public class AdministratorsUnbindGuestFragment extends BaseFragment {

    Unbinder unbinder;

    /**
     * Gets the readings after a successful confirm; it is used without a null check, so hosts have
     * to set it before the user can confirm.
     */
    private OnAdministratorsUnbindGuestFragmentSuccessListener onAdministratorsUnbindGuestFragmentSuccessListener;

    private String propertyId;

    private String roomId;

    /**
     * With 1 the date row shows and determine sends the cancel request; with 2 the date row hides
     * and the readings go to the listener; other values do neither.
     */
    private int type;

    @BindView(R.id.fragment_administrators_unbind_guest_electric_time)
    TextView fragment_administrators_unbind_guest_electric_time;

    @BindView(R.id.fragment_administrators_unbind_guest_electric_last_number)
    TextView fragment_administrators_unbind_guest_electric_last_number;

    @BindView(R.id.fragment_administrators_unbind_guest_electric_number)
    EditText fragment_administrators_unbind_guest_electric_number;

    @BindView(R.id.fragment_administrators_unbind_guest_water_time)
    TextView fragment_administrators_unbind_guest_water_time;

    @BindView(R.id.fragment_administrators_unbind_guest_water_last_number)
    TextView fragment_administrators_unbind_guest_water_last_number;

    @BindView(R.id.fragment_administrators_unbind_guest_water_number)
    EditText fragment_administrators_unbind_guest_water_number;

    @BindView(R.id.fragment_administrators_unbind_guest_time)
    EditText fragment_administrators_unbind_guest_time;

    @BindView(R.id.fragment_administrators_unbind_guest_time_bg)
    LinearLayout fragment_administrators_unbind_guest_time_bg;

    @BindView(R.id.fragment_administrators_unbind_guest_time_bg_title)
    TextView fragment_administrators_unbind_guest_time_bg_title;

    /**
     * Date picker, built anew on each tap of the date row; its select callback dismisses it
     * through this field.
     */
    private TimePickerView pvTime;

    /**
     * Last recorded readings from the server; null until that reply arrives, a case the confirm
     * checks handle.
     */
    private GetLastMeterReadingInfo getLastMeterReadingInfo;

    /**
     * Packs the property id, room id and mode into the arguments, which onCreate reads back.
     */
    public static AdministratorsUnbindGuestFragment getInstance(String propertyId, String roomId, int type) {

        Bundle bundle = new Bundle();
        AdministratorsUnbindGuestFragment administratorsUnbindGuestFragment = new AdministratorsUnbindGuestFragment();
        bundle.putString("PropertyId", propertyId);
        bundle.putString("RoomId", roomId);
        bundle.putInt("Type", type);
        administratorsUnbindGuestFragment.setArguments(bundle);
        return administratorsUnbindGuestFragment;
    }

    public void setOnAdministratorsUnbindGuestFragmentSuccessListener(OnAdministratorsUnbindGuestFragmentSuccessListener onAdministratorsUnbindGuestFragmentSuccessListener) {
        this.onAdministratorsUnbindGuestFragmentSuccessListener = onAdministratorsUnbindGuestFragmentSuccessListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyId = getArguments().getString("PropertyId");
            roomId = getArguments().getString("RoomId");
            type = getArguments().getInt("Type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_unbind_guest, container, false);
        unbinder = ButterKnife.bind(this, view);
        getLastMeterReadingInfo();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //初始化View
    private void initView() {

        // The electricity and water rows show the same creation time, because the reply holds one
        // time for both readings.
        fragment_administrators_unbind_guest_electric_time.setText(getLastMeterReadingInfo.getCreate_time());
        fragment_administrators_unbind_guest_electric_last_number.setText(getLastMeterReadingInfo.getLast_electricity());

        fragment_administrators_unbind_guest_water_time.setText(getLastMeterReadingInfo.getCreate_time());
        fragment_administrators_unbind_guest_water_last_number.setText(getLastMeterReadingInfo.getLast_water());

        // Only 1 and 2 change visibility; any other type keeps what the layout sets.
        switch (type) {
            case 1:
                fragment_administrators_unbind_guest_time_bg_title.setVisibility(View.VISIBLE);
                fragment_administrators_unbind_guest_time_bg.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragment_administrators_unbind_guest_time_bg_title.setVisibility(View.GONE);
                fragment_administrators_unbind_guest_time_bg.setVisibility(View.GONE);
                break;

        }
    }

    //获取上次水电表显示数
    private void getLastMeterReadingInfo() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("roomId", roomId);
        params.addFormDataPart("propertyId", propertyId);
        HttpRequest.get("https://api.rental.example/landlord/get-last-meter-reading-info", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                CommonResponse commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse>() {
                }.getType());
                // Status is read from an untyped parse first; the typed parse only runs on 200.
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<GetLastMeterReadingInfo> commonResponse1 = Common.getGson().fromJson(body, new TypeToken<CommonResponse<GetLastMeterReadingInfo>>() {
                    }.getType());
                    // The data is kept even when the view is gone, but the labels are filled only
                    // while bound, since unbinding nulls them.
                    getLastMeterReadingInfo = commonResponse1.getData();
                    if (fragment_administrators_unbind_guest_electric_time != null) {
                        initView();
                    }
                } else {
                    // Non-200 replies show the server message and leave the last readings null, so
                    // confirming later reports that they are missing.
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
     * Background and close both remove the fragment; the confirm button validates and then submits
     * by type; the date row opens the picker.
     */
    @OnClick({R.id.fragment_administrators_unbind_guest_bg, R.id.fragment_administrators_unbind_guest_close, R.id.fragment_administrators_unbind_guest_bg1, R.id.fragment_administrators_unbind_guest_time_bg, R.id.fragment_administrators_unbind_guest_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_administrators_unbind_guest_bg:

                back();

                break;
            case R.id.fragment_administrators_unbind_guest_close:

                back();

                break;
            case R.id.fragment_administrators_unbind_guest_determine:


                try {
                // Electricity is checked fully before water, so only the first problem is
                // reported. Each new reading must be present, the last one known and the new one
                // not smaller: with a last reading of 120.5, entering 118 is rejected while 120.5
                // itself passes, since the test is strictly less than.
                if (Common.isEmpty(fragment_administrators_unbind_guest_electric_number.getText().toString())) {
                    ToastUtils.show("请输入电表度数");
                    return;
                }

                if (getLastMeterReadingInfo == null || Common.isEmpty(getLastMeterReadingInfo.getLast_electricity())) {

                    ToastUtils.show("没有获取到上一次的电表读数");
                    return;

                } else if (Double.parseDouble(fragment_administrators_unbind_guest_electric_number.getText().toString()) < Double.parseDouble(getLastMeterReadingInfo.getLast_electricity())) {

                    ToastUtils.show("电表读数不能小于上一次");
                    return;

                }

                if (Common.isEmpty(fragment_administrators_unbind_guest_water_number.getText().toString())) {
                    ToastUtils.show("请输入水表立方数");
                    return;
                }

                if (getLastMeterReadingInfo == null || Common.isEmpty(getLastMeterReadingInfo.getLast_water())) {

                    ToastUtils.show("没有获取到上一次的水表读数");
                    return;

                } else if (Double.parseDouble(fragment_administrators_unbind_guest_water_number.getText().toString()) < Double.parseDouble(getLastMeterReadingInfo.getLast_water())) {

                    ToastUtils.show("水表读数不能小于上一次");
                    return;

                }
                } catch (NumberFormatException e) {
                    // Any text that Double.parseDouble cannot read, in a new or a last reading,
                    // ends up here, and nothing is submitted.
                    ToastUtils.show("请输入正确的读数");
                    return;
                }

                // Type 2 passes water first, then electricity, matching the listener's parameter
                // order.
                switch (type) {
                    case 1:
                        determine();
                        break;
                    case 2:
                        onAdministratorsUnbindGuestFragmentSuccessListener.onAdministratorsUnbindGuestFragmentSuccess(fragment_administrators_unbind_guest_water_number.getText().toString(), fragment_administrators_unbind_guest_electric_number.getText().toString());
                        break;
                }

                break;
            case R.id.fragment_administrators_unbind_guest_time_bg:

                // The upper bound is today plus two months: the month text is raised by 2, then
                // lowered by 1 for Calendar's zero-based months. On the 10th of month 11, month
                // becomes 13 and the end is set to index 12, which the default lenient Calendar
                // rolls into January of the next year.
                Date date = new Date(System.currentTimeMillis());
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
                int month = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date)) + 2;
                int day = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Lower bound is the first of January 1900, written as month 1 - 1 because
                // Calendar months start at 0.
                startDate.set(1900, 1 - 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(year, month - 1, day);
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as text by Common.getTime, and determine sends
                        // that text unchanged as the date parameter.
                        fragment_administrators_unbind_guest_time.setText(Common.getTime(date));
                        pvTime.dismiss();
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("完成")
                        .setSubmitColor(0xffe00629)
                        .setCancelColor(0xff999999)
                        .setContentSize(16)
                        .setTitleSize(16)
                        .setTitleText("")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTitleColor(0xff000000)
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();

                pvTime.show();

                break;
        }
    }

    /**
     * Used only for type 1; requires a move-out date on top of the readings the click handler
     * checked, then sends token, property id, room id, date and both readings.
     */
    private void determine() {

        if (Common.isEmpty(fragment_administrators_unbind_guest_time.getText().toString())) {
            ToastUtils.show("请选择退租时间");
            return;
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("roomId", roomId);
        params.addFormDataPart("date", fragment_administrators_unbind_guest_time.getText().toString());
        // The readings are kept for the reply, which may come after the form is closed.
        final String water = fragment_administrators_unbind_guest_water_number.getText().toString();
        final String electric = fragment_administrators_unbind_guest_electric_number.getText().toString();
        params.addFormDataPart("water", water);
        params.addFormDataPart("electricity", electric);
        HttpRequest.get("https://api.rental.example/landlord/cancel-user-tenant", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                CommonResponse commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse>() {
                }.getType());

                // The server message is shown for every parsed reply, success or not; only status
                // 200 reaches the listener.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    onAdministratorsUnbindGuestFragmentSuccessListener.onAdministratorsUnbindGuestFragmentSuccess(water, electric);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures go to Common.netBackError and nothing removes the fragment, so the
                // entries stay for another try.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //移除当前Fragment
    public void back() {
        // Removes this fragment from the manager that holds it, unless it is gone already. Nothing
        // is added to the back stack.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Implemented by the host to act on the confirmed readings, passed as the strings the user
     * typed.
     */
    public interface OnAdministratorsUnbindGuestFragmentSuccessListener {
        void onAdministratorsUnbindGuestFragmentSuccess(String water, String electric);
    }
}
