/*
 * Screen where a tenant applies to end a lease. On creation it fetches the move-out reasons from
 * the server and shows them in a single-choice list; the user then picks a move-out date and types
 * a remark. The reason list (dataList) is shared by three paths: the network callback that fills
 * it, the adapter callback that keeps one item checked, and the submit path that reads the checked
 * item back. Submitting needs a picked date, a checked reason and a non-empty remark, checked in
 * that order. On a 200 status the screen returns RESULT_OK and closes.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetRepairType;
import com.melnonor.fangdong.ui.adapter.GuestAddHousingRepairListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GuestAddApplyRentWithdrawalListActivity extends BaseActivity implements GuestAddHousingRepairListAdapter.OnGuestAddHousingRepairListAdapterCheckedChangeListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_add_apply_rent_withdrawal_list)
    NoneScrollListView activity_guest_add_apply_rent_withdrawal_list;
    @BindView(R.id.activity_guest_add_apply_rent_withdrawal_txt)
    TextView activity_guest_add_apply_rent_withdrawal_txt;
    @BindView(R.id.activity_guest_add_apply_rent_withdrawal_input)
    EditText activity_guest_add_apply_rent_withdrawal_input;
    @BindView(R.id.activity_guest_add_apply_rent_withdrawal_time)
    TextView activity_guest_add_apply_rent_withdrawal_time;

    /**
     * The remark input is the only edit view this screen reports through the base class's
     * hideSoftByEditViewIds hook.
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_guest_add_apply_rent_withdrawal_input};
    }

    /**
     * 时间选择器
     */
    private TimePickerView pvTime;
    /**
     * Formatted move-out date confirmed in the picker. It stays empty until the user confirms a
     * date, and the submit check relies on that.
     */
    private String timeStr = "";
    /**
     * Reasons from the server, each carrying its own checked flag. It is null until the first
     * successful fetch.
     */
    private List<GetRepairType> dataList;
    /**
     * Built on the first data load and reused by every later load or check change.
     */
    private GuestAddHousingRepairListAdapter guestAddHousingRepairListAdapter;

    /**
     * Binding must happen before initView, because initView reads and writes the bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_add_apply_rent_withdrawal);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets the title, starts the asynchronous reason fetch, and keeps the counter text equal to
     * 140 minus the remark length.
     */
    private void initView() {
        guest_common_head_title.setText("申请退租");
        getRentOutType();
        activity_guest_add_apply_rent_withdrawal_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole field length after every edit, so typing 12 characters
                // shows 128.
                activity_guest_add_apply_rent_withdrawal_txt.setText(140 - activity_guest_add_apply_rent_withdrawal_input.length() + "");
            }
        });
    }

    /**
     * 获取退租方式
     */
    private void getRentOutType() {
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        // The request runs asynchronously, so the reason list stays empty on screen until
        // onSuccess fills it.
        HttpRequest.get("http://api.rental.example/user/get-rent-out-type", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The body is parsed twice. The first pass, as a raw response, only reads status
                // and message. On 200 the second pass uses the generic type, so data deserialises
                // as a list of GetRepairType.
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<GetRepairType>>>() {
                    }.getType());
                    // Replaces the shared list; each item's checked flag starts as the server sent
                    // it.
                    dataList = (List<GetRepairType>) commonResponse.getData();
                    // The first load builds and attaches the adapter. A repeat load hands the new
                    // list to the existing adapter and refreshes it.
                    if (guestAddHousingRepairListAdapter == null) {
                        guestAddHousingRepairListAdapter = new GuestAddHousingRepairListAdapter(GuestAddApplyRentWithdrawalListActivity.this, dataList, GuestAddApplyRentWithdrawalListActivity.this);
                        activity_guest_add_apply_rent_withdrawal_list.setAdapter(guestAddHousingRepairListAdapter);
                    } else {
                        guestAddHousingRepairListAdapter.LoadData(dataList);
                        guestAddHousingRepairListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server message and leaves the current list
                    // untouched.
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
     * Single handler for the three clickable views. The binding class routes each click here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_add_apply_rent_withdrawal_submit, R.id.activity_guest_add_apply_rent_withdrawal_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_add_apply_rent_withdrawal_time:
                selectTime();
                break;
            case R.id.activity_guest_add_apply_rent_withdrawal_submit:
                saveRentOutApplication();
                break;
        }
    }

    /**
     * Builds a fresh date-only picker on every tap. It opens on today and is limited to the range
     * from today to the same day two months later.
     */
    private void selectTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat formatDay = new SimpleDateFormat("dd");

        // Year, month and day are read as text from today's date. MM is one-based, so March reads
        // as 03 and parses to 3.
        int Year = (int) Double.parseDouble(formatYear.format(date));
        int Month = (int) Double.parseDouble(formatMonth.format(date));
        int Day = (int) Double.parseDouble(formatDay.format(date));

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so Month - 1 is the current month: with MM of 03 this is
        // index 2, March.
        startDate.set(Year, Month - 1, Day);
        Calendar endDate = Calendar.getInstance();
        // Month + 1 lands two months past the current one: with MM of 03 the index is 4, May.
        endDate.set(Year, Month + 1, Day);

        //时间选择器
        pvTime = new TimePickerView.Builder(GuestAddApplyRentWithdrawalListActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stores the formatted date for submission, shows it in the date field, and closes
                // the picker.
                timeStr = Common.getTime(date);
                activity_guest_add_apply_rent_withdrawal_time.setText(timeStr);
                pvTime.dismiss();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setSubmitColor(0xffe00629)//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 保存退租申请
     */
    private void saveRentOutApplication() {
        // Collects the checked reason. After any tap in the list at most one row is checked, and
        // the loop keeps the last checked row it finds.
        String type = "";
        // When no fetch has succeeded dataList is null, so type stays empty and the reason check
        // below stops the submit.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getIsCheck()) {
                    type = dataList.get(i).getType();
                }
            }
        }
        // Checks run in a fixed order: date, then reason, then remark. The first one that fails
        // shows its message and aborts the submit.
        if (Common.isEmpty(timeStr)) {
            ToastUtils.show("请选择退租时间");
            return;
        }
        if (Common.isEmpty(type)) {
            ToastUtils.show("请选择退租原因");
            return;
        }
        if (Common.isEmpty(activity_guest_add_apply_rent_withdrawal_input.getText().toString())) {
            ToastUtils.show("请备注详细信息");
            return;
        }
        // Token, date, reason type and remark are all sent as parameters of one GET request.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("rent_date", timeStr);
        requestParams.addFormDataPart("out_type", type);
        requestParams.addFormDataPart("out_remark", activity_guest_add_apply_rent_withdrawal_input.getText().toString());
        HttpRequest.get("http://api.rental.example/user/save-rent-out-application", requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown for any status. Only a 200 status reports RESULT_OK
                // to the caller and closes the screen.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    setResult(RESULT_OK);
                    finish();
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
     * Called by the adapter when a row's check state changes. It keeps the choice single by
     * clearing every flag and then giving only the touched row the new state, so unchecking a row
     * leaves nothing selected. dataList must already be loaded, since it is indexed directly.
     */
    @Override
    public void onGuestAddHousingRepairListAdapterCheckedChange(int position, boolean ischeck) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setIsCheck(false);
        }
        dataList.get(position).setIsCheck(ischeck);
        // Redraws the list so every row reflects the reset flags.
        if (guestAddHousingRepairListAdapter == null) {
            guestAddHousingRepairListAdapter = new GuestAddHousingRepairListAdapter(this, dataList, this);
            activity_guest_add_apply_rent_withdrawal_list.setAdapter(guestAddHousingRepairListAdapter);
        } else {
            guestAddHousingRepairListAdapter.LoadData(dataList);
            guestAddHousingRepairListAdapter.notifyDataSetChanged();
        }
    }
}
