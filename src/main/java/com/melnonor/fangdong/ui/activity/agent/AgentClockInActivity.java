/*
 * Runs the agent attendance screen. It starts from an address and coordinates passed in the
 * launching Intent, fetches the day's attendance page from the server, and fills in the agent's
 * name, schedule, recorded punches and the in-range or field-mode style. After the server supplies
 * a timestamp, a TimeThread posts a message to mHandler every second. The handler advances
 * currentTimeMillis locally, redraws the clock button, and asks for a new location fix whenever
 * the whole-second count ends in 0 while isRun holds. Each successful fix replaces the address and
 * coordinates and reloads the page, so the range state and clock resync with the server. Tapping
 * the clock sends the current position to the attend endpoint. Clearing isRun in finish or
 * onDestroy ends the tick loop and makes later location and page results be ignored.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AttendPage;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.IsGpsWork;
import com.melnonor.fangdong.view.RoundImageView;

public class AgentClockInActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_clock_in_view)
    View activity_agent_clock_in_view;
    @BindView(R.id.activity_agent_clock_in_start_clock)
    TextView activity_agent_clock_in_start_clock;
    @BindView(R.id.activity_agent_clock_in_end_clock)
    TextView activity_agent_clock_in_end_clock;
    @BindView(R.id.activity_agent_clock_in_head)
    RoundImageView activity_agent_clock_in_head;
    @BindView(R.id.activity_agent_clock_in_name)
    TextView activity_agent_clock_in_name;
    @BindView(R.id.activity_agent_clock_in_is_normal)
    TextView activity_agent_clock_in_is_normal;
    @BindView(R.id.activity_agent_clock_in_location)
    TextView activity_agent_clock_in_location;
    @BindView(R.id.activity_agent_clock_in_date) TextView activity_agent_clock_in_date;
    @BindView(R.id.activity_agent_clock_in_time) TextView activity_agent_clock_in_time;
    @BindView(R.id.activity_agent_clock_in_end_point)
    ImageView activity_agent_clock_in_end_point;
    @BindView(R.id.activity_agent_clock_in_end_date)
    TextView activity_agent_clock_in_end_date;
    @BindView(R.id.activity_agent_clock_in_start_address)
    TextView activity_agent_clock_in_start_address;
    @BindView(R.id.activity_agent_clock_in_start_date)
    TextView activity_agent_clock_in_start_date;
    @BindView(R.id.activity_agent_clock_in_end_address)
    TextView activity_agent_clock_in_end_address;
    @BindView(R.id.activity_agent_clock_in_end_date_layout)
    RelativeLayout activity_agent_clock_in_end_date_layout;


    /**
     * Server time in milliseconds, advanced by 1000 on each tick. It stays 0 until a page response
     * carries attend_timestamp, and each later page load overwrites it.
     */
    private long currentTimeMillis = 0;

    /**
     * Seeded from the Intent extras (0 when an extra is absent) and replaced by each successful
     * fix. Both network requests send these values.
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * Created on the first qualifying tick by getCurrentLocationLatLng and reused afterwards.
     * finish destroys it and sets it to null, and the listener returns early once it is null.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private String address;

    /**
     * At most one instance runs, because the page-success path starts a thread only when this
     * field is null. onPause nulls it, so the reload in onResume can start a fresh one.
     */
    private TimeThread timeThread;

    private boolean isRun = true;
    /**
     * Makes only the first page response that has a timestamp draw the clock text at once. Later
     * loads leave the redraw to the next tick.
     */
    private boolean isFirst = true;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and can update views that TimeThread cannot touch.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                // The clock moves forward from the server's timestamp instead of reading the
                // device clock, so the time shown follows server time between page loads.
                currentTimeMillis = currentTimeMillis + 1000;

                String sfd = "HH:mm:ss";
                CharSequence sysTimeStr = DateFormat.format(sfd, currentTimeMillis);
                activity_agent_clock_in_time.setText("打卡" + "\n" + sysTimeStr);

                // Example: 12340000 ms gives "12340", which ends in "0", so a fix is requested;
                // 12341000 gives "12341", so nothing happens. This matches only ticks whose
                // whole-second count is a multiple of ten.
                String str = String.valueOf(currentTimeMillis / 1000);
                String substring = str.substring(str.length() - 1, str.length());

                // 每十秒重新定位一次
                if (substring.equals("0") && isRun) {
                    // The listener stops the client after every result, so later ticks restart the
                    // existing client instead of building a new one.
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();
                    } else {
                        getCurrentLocationLatLng();
                    }
                }
            }
        }
    };

    /**
     * Builds the client with a high-accuracy option and starts a request. Because the listener
     * stops the client after each result, every startLocation yields a single fix.
     */
    private void getCurrentLocationLatLng() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //高精准

        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // After finish has destroyed and nulled the client, a late callback is dropped here.
            if (mLocationClient == null) {
                return;
            }
            // When IsGpsWork reports the provider disabled, the user is prompted and the client
            // stops, and the coordinates keep their previous values.
            if (!IsGpsWork.isGpsEnabled(getApplicationContext())) {
                ToastUtils.show("请开启定位后再试");
                mLocationClient.stopLocation();
            } else {
                if (null != loc) {
                    //解析定位结果
                    if (loc.getErrorCode() == 0) {
                        if (isRun) {
                            address = loc.getProvince() + loc.getCity() + loc.getDistrict() + loc.getStreet() + loc.getStreetNum();
                            activity_agent_clock_in_location.setText("您当前的位置：" + address);

                            latitude = loc.getLatitude();
                            longitude = loc.getLongitude();

                            // Reloads the page with the new coordinates so the in-range flag and
                            // clock reflect where the agent is now.
                            getAttendPage();
                        }
                        // Stops the client whether or not isRun holds, keeping each start to one
                        // result.
                        mLocationClient.stopLocation();
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:" + loc.getErrorCode() + ", errInfo:" + loc.getErrorInfo());
                        mLocationClient.stopLocation();
                    }
                }
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_clock_in);

        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("考勤");

        address = getIntent().getStringExtra("Address");
        longitude = getIntent().getDoubleExtra("Longitude", 0);
        latitude = getIntent().getDoubleExtra("Latitude", 0);

        activity_agent_clock_in_location.setText("您当前的位置：" + address);

        // onResume also calls getAttendPage, so a fresh launch sends this request twice: once here
        // and once when the activity resumes.
        getAttendPage();
    }


    /**
     * Sends the token and current coordinates. The body is parsed once untyped to read the status,
     * and again as CommonResponse<AttendPage> only when the status is 200. Any other status shows
     * the server's message as a toast.
     */
    private void getAttendPage() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);

        HttpRequest.get("http://api.landlord-app.example/broker/attend-page", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                try {
                    // Drops responses that arrive after the activity has started finishing, since
                    // the views may no longer be usable.
                    if (!isRun) {
                        return;
                    }

                    CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                    }.getType());

                    if (commonResponse.getStatus() == 200) {
                        CommonResponse<AttendPage> response = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<AttendPage>>() {
                        }.getType());

                        Common.setImageHead(AgentClockInActivity.this, response.getData().getHead_img(), activity_agent_clock_in_head);
                        activity_agent_clock_in_name.setText(response.getData().getBrokerName());
                        activity_agent_clock_in_date.setText(response.getData().getAttend_date());
                        activity_agent_clock_in_start_date.setText("上班时间：" + response.getData().getStart_work_time_config());
                        activity_agent_clock_in_start_clock.setText("打卡时间：" + response.getData().getAttendInfo().getStart_work_time());
                        activity_agent_clock_in_start_address.setText(response.getData().getAttendInfo().getStart_address());

                        activity_agent_clock_in_end_date.setText("下班时间：" + response.getData().getEnd_work_time_config());
                        activity_agent_clock_in_end_clock.setText("打卡时间：" + response.getData().getAttendInfo().getEnd_work_time());
                        activity_agent_clock_in_end_address.setText(response.getData().getAttendInfo().getEnd_address());

                        // show_type arrives as a string. A non-numeric value throws, the catch
                        // below handles it, and every step after this line is skipped.
                        showType(Integer.parseInt(response.getData().getShow_type()));

                        // Only "1" gives the in-range text, colour and background. Any other value
                        // selects field-mode styling.
                        if (response.getData().getIn_range().equals("1")) {
                            activity_agent_clock_in_is_normal.setText("您已进入考勤范围");
                            activity_agent_clock_in_is_normal.setTextColor(Color.parseColor("#28AAFE"));
                            activity_agent_clock_in_time.setBackgroundResource(R.drawable.activity_agent_clock_in_bg1);


                        } else {
                            activity_agent_clock_in_is_normal.setText("当前为外勤打卡模式");
                            activity_agent_clock_in_is_normal.setTextColor(Color.parseColor("#FF7247"));
                            activity_agent_clock_in_time.setBackgroundResource(R.drawable.activity_agent_clock_in_bg2);

                        }


                        // The timestamp is used as milliseconds, which is what DateFormat.format
                        // expects. Each load that carries one resets the ticking clock to server
                        // time.
                        if (!Common.isEmpty(response.getData().getAttend_timestamp())) {
                            currentTimeMillis = Long.parseLong(response.getData().getAttend_timestamp());

                            if (isFirst) {
                                isFirst = false;
                                String sfd = "HH:mm:ss";
                                CharSequence sysTimeStr = DateFormat.format(sfd, currentTimeMillis);
                                activity_agent_clock_in_time.setText("打卡" + "\n" + sysTimeStr);
                            }

                            if (timeThread == null) {
                                timeThread = new TimeThread();
                                timeThread.start();
                            }
                        }

                    } else {
                        ToastUtils.show(commonResponse.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }

    /**
     * Type 1 shows only the start schedule. Type 2 adds the start punch time and address. Type 3
     * also shows the divider, end marker and end schedule. Type 4 additionally shows the end punch
     * layout. Any other value leaves visibility unchanged.
     */
    private void showType(int type) {
        switch (type) {
            case 1:
                activity_agent_clock_in_view.setVisibility(View.GONE);
                activity_agent_clock_in_end_point.setVisibility(View.GONE);
                activity_agent_clock_in_start_clock.setVisibility(View.GONE);
                activity_agent_clock_in_start_address.setVisibility(View.GONE);
                activity_agent_clock_in_end_date.setVisibility(View.GONE);
                activity_agent_clock_in_end_date_layout.setVisibility(View.GONE);
                activity_agent_clock_in_end_point.setVisibility(View.GONE);
                break;
            case 2:
                activity_agent_clock_in_view.setVisibility(View.GONE);
                activity_agent_clock_in_end_point.setVisibility(View.GONE);
                activity_agent_clock_in_start_clock.setVisibility(View.VISIBLE);
                activity_agent_clock_in_start_address.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_date.setVisibility(View.GONE);
                activity_agent_clock_in_end_date_layout.setVisibility(View.GONE);
                activity_agent_clock_in_end_point.setVisibility(View.GONE);
                break;
            case 3:
                activity_agent_clock_in_view.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_point.setVisibility(View.VISIBLE);
                activity_agent_clock_in_start_clock.setVisibility(View.VISIBLE);
                activity_agent_clock_in_start_address.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_date.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_date_layout.setVisibility(View.GONE);
                break;
            case 4:
                activity_agent_clock_in_view.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_point.setVisibility(View.VISIBLE);
                activity_agent_clock_in_start_clock.setVisibility(View.VISIBLE);
                activity_agent_clock_in_start_address.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_date.setVisibility(View.VISIBLE);
                activity_agent_clock_in_end_date_layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The clock text view doubles as the punch button.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_clock_in_time, R.id.activity_agent_clock_in_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_clock_in_time:
                attend();
                break;
            case R.id.activity_agent_clock_in_statistics:
                Intent intent = new Intent(AgentClockInActivity.this, AgentClockInStatisticsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the token, coordinates and address. The callbacks ignore the result, so the screen
     * changes only on the next page load, which comes from a later fix or from onResume.
     */
    private void attend() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("longitude", longitude);
        params.addFormDataPart("latitude", latitude);
        params.addFormDataPart("address", address);

        HttpRequest.get("http://api.landlord-app.example/broker/attend", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    /**
     * Waits 500 ms on the calling thread and then interrupts the ticker. The interrupt wakes its
     * sleep with InterruptedException, which makes run return. Nulling the field lets the next
     * successful page load start a new thread.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (timeThread != null) {
            try {
                Thread.sleep(500);
                timeThread.interrupt();
                timeThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void finish() {

        // If onPause already nulled timeThread, these calls throw. Any exception is printed, and
        // the cleanup below still runs.
        try {
            Thread.sleep(500);
            timeThread.interrupt();
            timeThread.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing isRun before the client is destroyed makes any late location or page result
        // skip its UI updates.
        isRun = false;
        timeThread = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;

        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Also covers destruction that does not pass through finish, such as the system destroying
        // the activity.
        isRun = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the status on each return to the screen. Because onPause nulled timeThread,
        // this is also what restarts the ticker.
        getAttendPage();
    }

    /**
     * Sleeps one second, then posts what=1 to mHandler, repeating while isRun holds. An interrupt
     * that arrives outside the sleep leaves the flag set, so the next sleep throws at once and the
     * thread still exits.
     */
    class TimeThread extends Thread {

        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    mHandler.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (isRun);
        }
    }

}
