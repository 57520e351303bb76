/*
 * Shows the yearly bill total and a per-month list, and lets the user switch years from a
 * drop-down popup. initView starts getLandlordBill, whose success callback stores the parsed bill
 * and calls updateData. updateData fills the header, swaps between the list and an empty hint, and
 * on the first load builds the list of selectable years. Picking a year in showYearSelectPop sets
 * currentYear and repeats the same request, so every reload flows through getLandlordBill and then
 * updateData. Tapping a month opens AdministratorsMyBillMonthActivity with that month's year and
 * month.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.melnonor.fangdong.model.GetLandlordBill;
import com.melnonor.fangdong.ui.adapter.AdministratorsMyBillListAdapter;
import com.melnonor.fangdong.ui.adapter.PopAdministratorsMyBillSelectYearListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsMyBillActivity extends BaseActivity {
    private String TAG = "AdministratorsMyBillActivity";
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_my_bill_total_money)
    TextView activity_administrators_my_bill_total_money;
    @BindView(R.id.activity_administrators_my_bill_year)
    TextView activity_administrators_my_bill_year;
    @BindView(R.id.activity_administrators_my_bill_list)
    ListView activity_administrators_my_bill_list;
    /**
     * Latest bill from the server, replaced on each reload. The month click listener reads this
     * field at click time, so a click uses the months of the year now shown.
     */
    private GetLandlordBill getLandlordBill;
    private AdministratorsMyBillListAdapter administratorsMyBillListAdapter;
    @BindView(R.id.activity_administrators_my_bill_hint)
    TextView activity_administrators_my_bill_hint;
    private PopAdministratorsMyBillSelectYearListAdapter popAdministratorsMyBillSelectYearListAdapter;
    /**
     * Every year that can be picked, newest first. It is built once on the first load and never
     * rebuilt.
     */
    private List<String> yearList;
    /**
     * yearList without currentYear, rebuilt each time the popup opens; popup row positions index
     * into this list.
     */
    private List<String> yearShowList;
    /**
     * Year sent with the request. It stays null until the first reply, so the first request
     * carries no year and the server picks it.
     */
    private String currentYear;
    private ListView pop_administrators_my_bill_select_year_list;
    private Solve7PopupWindow mYearSelectPopWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_my_bill);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        activity_administrators_my_bill_list.setDivider(null);//去除分割线
        guest_common_head_title.setText("我的账单");
        getLandlordBill();
    }

    private void getLandlordBill() {
        final RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        // Skipped on the first load, while currentYear is still null.
        if (currentYear != null) {
            params.addFormDataPart("year", currentYear);
        }
        Log.i(TAG," uil:https://api.rental.example/landlord/get-landlord-bill,year:"+currentYear);
        HttpRequest.get("https://api.rental.example/landlord/get-landlord-bill", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String info) {
                super.onSuccess(info);
                // Parsed first without a data type just to read the status, then parsed again with
                // GetLandlordBill as the data type so that getData returns a bill.
                CommonResponse commonResponse = Common.getGson().fromJson(info, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(info, new TypeToken<CommonResponse<GetLandlordBill>>() {
                    }.getType());
                    getLandlordBill = (GetLandlordBill) commonResponse.getData();
                    updateData();
                } else {
                    // A non-200 reply shows the server message and closes the screen, even when
                    // the user only switched years.
                    ToastUtils.show(commonResponse.getMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network errors leave the screen and the data already shown unchanged.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void updateData() {
        // The total is shown as the server sent it, and the year gets a suffix character, e.g.
        // 2020 shows as 2020年.
        activity_administrators_my_bill_total_money.setText(getLandlordBill.getYearCount());
        activity_administrators_my_bill_year.setText(getLandlordBill.getYear() + "年");

        // An empty or missing month list hides the list and shows the hint instead.
        if (getLandlordBill.getMonthSumList() == null || getLandlordBill.getMonthSumList().size() == 0) {
            activity_administrators_my_bill_list.setVisibility(View.GONE);
            activity_administrators_my_bill_hint.setVisibility(View.VISIBLE);
        } else {
            activity_administrators_my_bill_list.setVisibility(View.VISIBLE);
            activity_administrators_my_bill_hint.setVisibility(View.GONE);
            // The adapter and its click listener are created once. Later loads only hand the new
            // month list to the same adapter and refresh it.
            if (administratorsMyBillListAdapter == null) {
                administratorsMyBillListAdapter = new AdministratorsMyBillListAdapter(AdministratorsMyBillActivity.this,getLandlordBill.getMonthSumList());
                activity_administrators_my_bill_list.setAdapter(administratorsMyBillListAdapter);
                activity_administrators_my_bill_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        Intent intent=new Intent(AdministratorsMyBillActivity.this,AdministratorsMyBillMonthActivity.class);
                        // Year and month come from the clicked row of the current bill and are
                        // passed under the keys "Year" and "Month".
                        intent.putExtra("Year",getLandlordBill.getMonthSumList().get(position).getYear());
                        intent.putExtra("Month",getLandlordBill.getMonthSumList().get(position).getMonth());
                        startActivity(intent);
                    }
                });
            } else {
                administratorsMyBillListAdapter.LoadData(getLandlordBill.getMonthSumList());
                administratorsMyBillListAdapter.notifyDataSetChanged();
            }
        }
        // Years run from the first reply's year down to 2018 inclusive, e.g. "2020" gives 2020,
        // 2019, 2018. Because this runs only once, a later reply with a different year does not
        // change the choices.
        if (yearList == null) {
            yearList = new ArrayList<>();
            int startYear = Integer.parseInt(getLandlordBill.getYear());
            for (; startYear >= 2018; startYear--) {
                yearList.add("" + startYear);
            }
            // currentYear is set from the first reply so the popup can leave out the year on
            // screen.
            currentYear=getLandlordBill.getYear();
        }
    }

    @OnClick({R.id.guest_common_head_back,R.id.activity_administrators_my_bill_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_administrators_my_bill_year:
                showYearSelectPop();
                break;
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    private void showYearSelectPop() {
        // A first year of 2018 gives one entry, and a year before 2018 gives none, so neither
        // opens the popup.
        if(yearList==null || yearList.size() < 2){ //只有一个可以选，没必要显示
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_administrators_my_bill_select_year, null);
        if (null == mYearSelectPopWindow) {
            // The popup and its list view are made on the first opening only and reused
            // afterwards.
            mYearSelectPopWindow = new Solve7PopupWindow(view, 250, ViewGroup.LayoutParams.WRAP_CONTENT);
            mYearSelectPopWindow.setContentView(view);
            pop_administrators_my_bill_select_year_list=view.findViewById(R.id.pop_administrators_my_bill_select_year_list);
            //点击空白处时，隐藏掉pop窗口
            mYearSelectPopWindow.setOutsideTouchable(true);
            mYearSelectPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Leaves out the year now shown, e.g. with current 2019, the years 2020, 2019, 2018 leave
        // 2020 and 2018.
        yearShowList=new ArrayList<>();
        for(int i=0;i<yearList.size();i++){
            if(!yearList.get(i).equals(currentYear)){
                yearShowList.add(yearList.get(i));
            }
        }
        if (popAdministratorsMyBillSelectYearListAdapter == null) {
            popAdministratorsMyBillSelectYearListAdapter = new PopAdministratorsMyBillSelectYearListAdapter(AdministratorsMyBillActivity.this,yearShowList);
            pop_administrators_my_bill_select_year_list.setAdapter(popAdministratorsMyBillSelectYearListAdapter);
        } else {
            popAdministratorsMyBillSelectYearListAdapter.LoadData(yearShowList);
            popAdministratorsMyBillSelectYearListAdapter.notifyDataSetChanged();
        }
        // The listener is set again on each opening and reads yearShowList at click time, which
        // matches the rows just loaded.
        pop_administrators_my_bill_select_year_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // currentYear is set before the request so getLandlordBill sends it. The popup
                // closes at once, before the reply arrives.
                currentYear=yearShowList.get(position);
                getLandlordBill();
                mYearSelectPopWindow.dismiss();
            }
        });
        // Anchored below the year label, which is also the view that opens it.
        mYearSelectPopWindow.showAsDropDown(activity_administrators_my_bill_year);
    }
}
