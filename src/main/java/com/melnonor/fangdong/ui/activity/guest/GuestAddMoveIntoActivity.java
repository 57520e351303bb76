/*
 * Lets a guest apply to move into a room. The property and room ids arrive as intent extras, the
 * guest picks a date in a wheel picker and may type a remark, and submit sends these with the
 * session token to the server. rentDate is shared state: selectTime's callback fills it, and
 * saveCheckInApplication refuses to send until it is set. A reply with status 200 reports
 * RESULT_OK to the caller and closes the activity; any other reply only shows the server's
 * message.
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
import com.melnonor.fangdong.util.Common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 申请入住,提交入住时间和备注，请求接口提交
 */
public class GuestAddMoveIntoActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_guest_add_move_into_time)
    TextView activity_guest_add_move_into_time;
    @BindView(R.id.activity_guest_add_move_into_input)
    EditText activity_guest_add_move_into_input;
    @BindView(R.id.activity_guest_add_move_into_txt)
    TextView activity_guest_add_move_into_txt;
    /**
     * Rebuilt on every tap of the date field, so each showing starts again from today's date.
     */
    private TimePickerView pvTime;
    /**
     * Stays null until the guest confirms a date in the picker, then holds that date as formatted
     * by Common.getTime.
     */
    private String rentDate;
    /**
     * Both ids are read once in initView and sent unchanged; if the launching intent omits them,
     * getStringExtra leaves them null.
     */
    private String propertyId;
    private String roomId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_add_move_into);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        int[] ids = {R.id.activity_guest_add_move_into_input};
        return ids;
    }

    /**
     * 初始化
     */
    private void initView() {
        guest_common_head_title.setText("申请入住");
        propertyId = getIntent().getStringExtra("PropertyId");
        roomId = getIntent().getStringExtra("RoomId");
        activity_guest_add_move_into_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters are left out of 140, recomputed from the whole text
                // after each edit; for example, a 12-character remark shows 128.
                activity_guest_add_move_into_txt.setText((140 - activity_guest_add_move_into_input.getText().toString().length()) + "");
            }
        });
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_add_move_into_submit, R.id.activity_guest_add_move_into_time})
    public void onViewClicked(View view) {
        // Only these three ids get listeners, so every click that reaches here matches one case.
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_add_move_into_time:
                selectTime();
                break;
            case R.id.activity_guest_add_move_into_submit:
                saveCheckInApplication();
                break;
        }
    }

    /**
     * 保存客人对房间的入住申请
     */
    private void saveCheckInApplication() {
        //入住时间
        if (Common.isEmpty(rentDate)) {
            // Stops before any request is built when no date has been picked.
            ToastUtils.show("请选择入住时间");
            return;
        }
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("rent_date", rentDate);
        params.addFormDataPart("propertyId", propertyId);
        params.addFormDataPart("roomId", roomId);
        // An empty remark is sent as an empty string; the date is the only field that is checked.
        params.addFormDataPart("out_remark", activity_guest_add_move_into_input.getText().toString());
        HttpRequest.get("http://api.rental-service.example/user/save-check-in-application", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // Every parsed reply, success or not, shows the server's msg as a toast.
                ToastUtils.show(response.getMsg());
                if (response.getStatus() == 200) {
                    // RESULT_OK tells the launching screen the application was saved; on other
                    // statuses the result stays unset and the screen stays open so the guest can
                    // try again.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Transport or HTTP failures go to the shared error handler, and the screen stays
                // open.
                Common.netBackError(errorNo, strMsg);
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        Date d = new Date(System.currentTimeMillis());
        // Today's year, month (1-12) and day are read back as numbers from formatted strings;
        // month is one-based at this point.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(d));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM").format(d));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd").format(d));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month - 1 is the current month. On 15 March, month is
        // 3 and this sets 15 March, which makes today the earliest day that can be picked.
        startDate.set(year, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // month + 1 in zero-based terms is two months ahead, so on 15 March this sets 15 May. In
        // November or December the index passes 11, and the lenient Calendar rolls the date into
        // the next year.
        endDate.set(year, month + 1, day);

        pvTime = new TimePickerView.Builder(GuestAddMoveIntoActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs only when the guest confirms; cancelling or tapping outside leaves rentDate
                // and the label as they were.
                rentDate = Common.getTime(date);
                activity_guest_add_move_into_time.setText(rentDate);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(Color.parseColor("#E00629"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#E00629"))//取消按钮文字颜色
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("选择入住日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//各项的label文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }
}
