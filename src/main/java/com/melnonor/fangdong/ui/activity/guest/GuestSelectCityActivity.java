/*
 * Builds a grouped city picker. initView flattens an optional GPS city, the saved recent-city
 * entry and the application-wide city list into one row list (dataList) and a sidebar letter list
 * (stringList). If the city list is not cached yet, it is fetched and the screen is rebuilt.
 * Typing in the search box swaps the adapter to a filtered copy of the city rows, and clearing the
 * box restores the full lists. Sidebar touches scroll to the first row of a letter, and choosing a
 * city updates a three-entry history in SharedUtil and returns the pick with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GuestSelectCityListAdapterModel;
import com.melnonor.fangdong.model.HomeData;
import com.melnonor.fangdong.ui.adapter.GuestSelectCityListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.view.SideBarView;

import java.util.ArrayList;
import java.util.List;

public class GuestSelectCityActivity extends BaseActivity implements GuestSelectCityListAdapter.OnGuestSelectCityListAdapterListener, SideBarView.LetterTouchListener {
    @BindView(R.id.activity_guest_select_city_search)
    EditText activity_guest_select_city_search;
    @BindView(R.id.activity_guest_select_city_search_list)
    RecyclerView activity_guest_select_city_search_list;
    @BindView(R.id.activity_guest_select_city_search_letter)
    TextView activity_guest_select_city_search_letter;
    @BindView(R.id.activity_guest_select_city_search_sidebar)
    SideBarView activity_guest_select_city_search_sidebar;

    /**
     * Sidebar letters for the full list, in row order. "#" appears at most once and only at the
     * front, because each source adds it only while this list is empty, except the GPS block,
     * which always runs first.
     */
    private List<String> stringList;
    /**
     * The full flattened row list. showType 0 is a section title, 1 a GPS or recent city row, 2 a
     * letter header, 3 a city inside a letter group and 4 the last city of its group. The filter
     * reads only types 3 and 4.
     */
    List<GuestSelectCityListAdapterModel> dataList;
    private GuestSelectCityListAdapter guestSelectCityListAdapter;
    /**
     * Returned by RecyclerViewUtil when the list is set up. setLetter and filterData use it to
     * scroll a row to the top with zero offset.
     */
    LinearLayoutManager layoutManager;

    @Override
    public int[] hideSoftByEditViewIds() {
        // Only the search box id is given to this BaseActivity hook.
        return new int[]{R.id.activity_guest_select_city_search};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_select_city);
        // Binding must happen before initView, which reads every bound view.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Both lists are recreated here, so the second call from getHomeData's success path
        // rebuilds the rows from scratch instead of appending to them.
        dataList = new ArrayList<>();
        stringList = new ArrayList<>();

        // A located city adds a title row and one city row. Both are lettered "#" so that the "#"
        // sidebar entry scrolls to them.
        if (MyApplication.getInstance().getLocationCity() != null) {
            stringList.add("#");
            GuestSelectCityListAdapterModel guestSelectCityListAdapterModel = new GuestSelectCityListAdapterModel();
            guestSelectCityListAdapterModel.setShowType(0);
            guestSelectCityListAdapterModel.setCityLetter("#");
            guestSelectCityListAdapterModel.setCityName("GPS定位城市");
            dataList.add(guestSelectCityListAdapterModel);

            GuestSelectCityListAdapterModel guestSelectCityListAdapterModel1 = new GuestSelectCityListAdapterModel();
            guestSelectCityListAdapterModel1.setShowType(1);
            guestSelectCityListAdapterModel1.setCityName(MyApplication.getInstance().getLocationCity());
            guestSelectCityListAdapterModel1.setCityId(MyApplication.getInstance().getLocationCityId());
            guestSelectCityListAdapterModel1.setCityLetter("#");
            dataList.add(guestSelectCityListAdapterModel1);
        }

        // The recent section exists only when the saved name string is non-empty. The whole stored
        // string, written by onGuestSelectCity as comma-joined names such as "B,A,C,", becomes
        // this row's name, and the stored id string becomes its id.
        if (SharedUtil.getString("HistoryRecordsCityName", "").length() > 0) {
            // "#" is added only if the GPS block did not already add it.
            if (stringList.size() == 0) {
                stringList.add("#");
            }

            GuestSelectCityListAdapterModel guestSelectCityListAdapterModel = new GuestSelectCityListAdapterModel();
            guestSelectCityListAdapterModel.setShowType(0);
            guestSelectCityListAdapterModel.setCityLetter("#");
            guestSelectCityListAdapterModel.setCityName("最近访问城市");
            dataList.add(guestSelectCityListAdapterModel);

            GuestSelectCityListAdapterModel guestSelectCityListAdapterModel1 = new GuestSelectCityListAdapterModel();
            guestSelectCityListAdapterModel1.setShowType(1);
            guestSelectCityListAdapterModel1.setCityName(SharedUtil.getString("HistoryRecordsCityName", ""));
            guestSelectCityListAdapterModel1.setCityId(SharedUtil.getString("HistoryRecordsCityId", ""));
            guestSelectCityListAdapterModel1.setCityLetter("#");
            dataList.add(guestSelectCityListAdapterModel1);
        }

        // With no cached city list, the rows built so far are shown now and getHomeData fills in
        // the rest when it returns.
        if (MyApplication.getInstance().getCityList() != null) {
            List<HomeData.CityList> cityLists = MyApplication.getInstance().getCityList();
            for (int i = 0; i < cityLists.size(); i++) {
                GuestSelectCityListAdapterModel guestSelectCityListAdapterModel1 = new GuestSelectCityListAdapterModel();
                // Each letter group starts with a header row that carries only the letter.
                guestSelectCityListAdapterModel1.setShowType(2);
                guestSelectCityListAdapterModel1.setCityLetter(cityLists.get(i).getLetter());
                dataList.add(guestSelectCityListAdapterModel1);

                // A "#" group letter joins the sidebar only when nothing precedes it, so "#" is
                // never listed twice. Every other letter is always appended.
                if (stringList.size() == 0 || !cityLists.get(i).getLetter().equals("#")) {
                    stringList.add(cityLists.get(i).getLetter());
                }

                for (int j = 0; j < cityLists.get(i).getItem().size(); j++) {
                    // Every city except the last in its group gets type 3, and the last gets type
                    // 4. A group of three cities yields types 3, 3, 4, and a one-city group yields
                    // a single 4.
                    if (j < (cityLists.get(i).getItem().size() - 1)) {
                        GuestSelectCityListAdapterModel guestSelectCityListAdapterModel = new GuestSelectCityListAdapterModel();
                        guestSelectCityListAdapterModel.setShowType(3);
                        guestSelectCityListAdapterModel.setCityName(cityLists.get(i).getItem().get(j).getName());
                        guestSelectCityListAdapterModel.setCityId(cityLists.get(i).getItem().get(j).getId());
                        guestSelectCityListAdapterModel.setCityLetter(cityLists.get(i).getLetter());
                        dataList.add(guestSelectCityListAdapterModel);
                    } else {
                        GuestSelectCityListAdapterModel guestSelectCityListAdapterModel = new GuestSelectCityListAdapterModel();
                        guestSelectCityListAdapterModel.setShowType(4);
                        guestSelectCityListAdapterModel.setCityName(cityLists.get(i).getItem().get(j).getName());
                        guestSelectCityListAdapterModel.setCityId(cityLists.get(i).getItem().get(j).getId());
                        guestSelectCityListAdapterModel.setCityLetter(cityLists.get(i).getLetter());
                        dataList.add(guestSelectCityListAdapterModel);
                    }
                }
            }
        } else {
            getHomeData();
        }

        // The adapter starts on dataList itself. filterData later hands it either a filtered copy
        // or this same list.
        guestSelectCityListAdapter = new GuestSelectCityListAdapter(dataList, this);
        layoutManager = RecyclerViewUtil.initNoDecoration(this, activity_guest_select_city_search_list, guestSelectCityListAdapter);

        activity_guest_select_city_search_sidebar.setSideBarList(stringList);
        activity_guest_select_city_search_sidebar.setLetterTouchListener(this);

        // Only onTextChanged acts, so every keystroke re-filters from the full dataList.
        activity_guest_select_city_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void getHomeData() {
        RequestParams params = new RequestParams();
        // Requests home data for the current city id kept in MyApplication.
        params.addFormDataPart("cityId", MyApplication.getInstance().getCurrentCityId());
        HttpRequest.get("http://api.rental.example/index/get-home-data", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                // The body is parsed once untyped just to read the status and message. It is
                // parsed again as CommonResponse<HomeData> only when the status is 200.
                CommonResponse commonResponseTwo = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponseTwo.getStatus() == 200) {
                    CommonResponse<HomeData> commonResponse = Common.getGson().fromJson(responseString, new TypeToken<CommonResponse<HomeData>>() {
                    }.getType());
                    // Caching the list in MyApplication makes the re-run of initView take the
                    // branch that builds city rows instead of fetching again.
                    MyApplication.getInstance().setCityList(commonResponse.getData().getCityList());
                    initView();
                } else {
                    ToastUtils.show(commonResponseTwo.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failures go to Common.netBackError, and the list keeps whatever rows it already
                // had.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void filterData(String filterStr) {
        // Non-empty text keeps only city rows (types 3 and 4) whose name contains it as a
        // case-sensitive substring. Title, GPS, recent and letter-header rows drop out.
        if (!Common.isEmpty(filterStr)) {
            //List用于保存过滤后的数据  
            List<GuestSelectCityListAdapterModel> filterDataList = new ArrayList<>();
            List<String> filterStringList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getShowType() == 3 || dataList.get(i).getShowType() == 4) {
                    if (dataList.get(i).getCityName().indexOf(filterStr) != -1) {
                        // The Gson round trip yields a separate object, so changing its showType
                        // leaves the matching row in dataList untouched.
                        GuestSelectCityListAdapterModel guestSelectCityListAdapterModel = Common.getGson().fromJson(Common.getGson().toJson(dataList.get(i)), GuestSelectCityListAdapterModel.class);
                        guestSelectCityListAdapterModel.setShowType(3);
                        filterDataList.add(guestSelectCityListAdapterModel);

                        // A letter is appended only when it differs from the last one added, so
                        // runs of matches collapse. Matches lettered B, B, C give the sidebar B,
                        // C.
                        if (filterStringList.size() == 0 || !filterStringList.get(filterStringList.size() - 1).equals(dataList.get(i).getCityLetter())) {
                            filterStringList.add(dataList.get(i).getCityLetter());
                        }
                    }
                }
            }

            // Every match was set to type 3, so only the final match is marked 4. An empty result
            // loads an empty list and an empty sidebar.
            if (filterDataList.size() > 0) {
                filterDataList.get(filterDataList.size() - 1).setShowType(4);
            }
            guestSelectCityListAdapter.LoadData(filterDataList);
            guestSelectCityListAdapter.notifyDataSetChanged();
            activity_guest_select_city_search_sidebar.setSideBarList(filterStringList);
        } else {
            //清除输入框,更新以显示完整数据
            guestSelectCityListAdapter.LoadData(dataList);
            guestSelectCityListAdapter.notifyDataSetChanged();
            activity_guest_select_city_search_sidebar.setSideBarList(stringList);
            // After the full lists are restored, the view jumps back to the first row.
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @OnClick(R.id.activity_guest_select_city_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_select_city_back:
                finish();
                break;
        }
    }

    /**
     * Called by the adapter when a city is picked. It rewrites the recent-city history and then
     * closes with the choice as the result.
     */
    @Override
    public void onGuestSelectCity(String cityId, String cityName) {
        int deletePosition = -1;
        String addCityName = "";
        String addCityId = "";

        // Names and ids are kept in two parallel SharedUtil strings and are matched index by
        // index.
        List<String> cityNameList = Common.subStr(SharedUtil.getString("HistoryRecordsCityName", ""));
        List<String> cityIdList = Common.subStr(SharedUtil.getString("HistoryRecordsCityId", ""));

        for (int i = 0; i < cityNameList.size(); i++) {
            // An entry counts as a duplicate only when both its name and its id match at the same
            // index. If several match, the last matching index is the one removed.
            if (cityNameList.get(i).equals(cityName) && cityIdList.get(i).equals(cityId)) {
                deletePosition = i;
            }
        }

        if (deletePosition != -1) {
            cityNameList.remove(deletePosition);
            cityIdList.remove(deletePosition);
        }

        // Example: with history [A, B, C], choosing B gives [B, A, C]. Choosing a new city D gives
        // [D, A, B, C], which the cap below cuts to D, A, B.
        cityNameList.add(0, cityName);
        cityIdList.add(0, cityId);

        int maxNum = 0;
        // At most three entries are kept, each written with a trailing comma, so [D, A, B] is
        // stored as "D,A,B,".
        if (cityNameList.size() > 3) {
            maxNum = 3;
        } else {
            maxNum = cityNameList.size();
        }
        for (int i = 0; i < maxNum; i++) {
            addCityName = addCityName + cityNameList.get(i) + ",";
            addCityId = addCityId + cityIdList.get(i) + ",";
        }
        SharedUtil.putString("HistoryRecordsCityName", addCityName);
        SharedUtil.putString("HistoryRecordsCityId", addCityId);

        Intent intent = new Intent();
        // The caller reads the pick from the "CityId" and "CityName" extras.
        intent.putExtra("CityId", cityId);
        intent.putExtra("CityName", cityName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setLetterVisibility(int i) {
        // The sidebar passes the visibility value for the overlay letter view.
        activity_guest_select_city_search_letter.setVisibility(i);
    }

    @Override
    public void setLetter(String str) {
        // Touches that arrive before the adapter exists, or that carry no letter, are ignored.
        if (guestSelectCityListAdapter == null || str == null) {
            return;
        }

        activity_guest_select_city_search_letter.setText(str);
        // The lookup runs over the adapter's current list, so during a search it scrolls within
        // the filtered rows.
        int position = getPositionForSection(str);
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Scans the rows linearly and returns the first one whose letter matches. With no match it
     * returns 0, so an unknown letter scrolls to the top. With a GPS city present, "#" maps to row
     * 0.
     */
    private int getPositionForSection(String letter) {
        for (int i = 0; i < guestSelectCityListAdapter.getDataList().size(); i++) {
            if (letter.equals(guestSelectCityListAdapter.getDataList().get(i).getCityLetter())) {
                return i;
            }
        }
        return 0;
    }
}
