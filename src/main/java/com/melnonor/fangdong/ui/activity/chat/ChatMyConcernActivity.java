/*
 * Shows the signed-in user's saved listings as a paged list fetched from the server. The user can
 * narrow the list to one listing kind, tick and remove entries, or tap an entry to hand it back to
 * the caller. getMemberAttention loads one page into dataList and initView pushes that list into
 * the adapter. Scrolling to the end asks for the next page, while pull-to-refresh, a filter choice
 * or a successful removal each clear paging state and start again from page 1 with a new list. The
 * fields pageIndex, isLoadAll, isLoading, type and dataList carry that state between the
 * callbacks.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.melnonor.fangdong.model.GetMemberAttention;
import com.melnonor.fangdong.ui.adapter.MyConcernListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for scroll-to-end, per-row tick changes, pull-to-refresh and
 * the select-all checkbox, so all four act on the same dataList field.
 */
public class ChatMyConcernActivity extends BaseActivity implements
        CustomScrollView.OnScrollChangeListener,
        MyConcernListAdapter.OnMyConcernListAdapterCheckedChangeListener,
        SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.activity_guest_my_concern_txt1)
    TextView activity_guest_my_concern_txt1;
    @BindView(R.id.activity_guest_my_concern_title1)
    TextView activity_guest_my_concern_title1;
    @BindView(R.id.activity_guest_my_concern_txt2)
    TextView activity_guest_my_concern_txt2;
    @BindView(R.id.activity_guest_my_concern_title2)
    TextView activity_guest_my_concern_title2;
    @BindView(R.id.activity_guest_my_concern_linear)
    LinearLayout activity_guest_my_concern_linear;
    @BindView(R.id.activity_guest_my_concern_edit_img)
    ImageView activity_guest_my_concern_edit_img;
    @BindView(R.id.activity_guest_my_concern_edit)
    TextView activity_guest_my_concern_edit;
    @BindView(R.id.activity_guest_my_concern_list)
    NoneScrollListView activity_guest_my_concern_list;
    @BindView(R.id.activity_guest_my_concern_hint)
    TextView activity_guest_my_concern_hint;
    @BindView(R.id.activity_guest_my_concern_bottom)
    RelativeLayout activity_guest_my_concern_bottom;
    @BindView(R.id.activity_guest_my_concern_scroll)
    CustomScrollView activity_guest_my_concern_scroll;
    @BindView(R.id.activity_guest_my_concern_select_all)
    CheckBox activity_guest_my_concern_select_all;
    @BindView(R.id.activity_guest_my_concern_refresh)
    SwipeRefreshLayout activity_guest_my_concern_refresh;
    /**
     * Built on first use by showSelectPop and reused afterwards; the three TextViews below are its
     * rows, looked up once when it is inflated.
     */
    private Solve7PopupWindow selectTypePopWindow;
    private TextView pop_guest_concern_select_txt1;
    private TextView pop_guest_concern_select_txt2;
    private TextView pop_guest_concern_select_txt3;
    /**
     * Entries loaded so far for the current filter. Every restart swaps in a new list object
     * instead of clearing this one, which is how getMemberAttention recognises replies to older
     * requests.
     */
    private List<GetMemberAttention.ListModel> dataList;
    private MyConcernListAdapter myConcernListAdapter;
    /**
     * Page number sent as "page", starting at 1; raised before a next-page request and lowered
     * again if that request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set when a page comes back shorter than pageSize; blocks further scroll-triggered loads
     * until a restart resets it.
     */
    private boolean isLoadAll = false;
    /**
     * True while a request for the current list is in flight, so reaching the end cannot start a
     * second one.
     */
    private boolean isLoading = false;
    /**
     * Filter code: 0 for all saved entries, 1 for 租房, 2 for 二手房 and 3 for 新楼盘, matching the labels
     * the popup handlers set with each value.
     */
    private int type = 0;
    private String TAG = "ChatMyConcernActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_my_concern);
        ButterKnife.bind(this);
        activity_guest_my_concern_edit_img.setVisibility(View.GONE);
        // Here the 编辑/完成 text, not the icon, toggles edit mode, so it is shown from the start.
        activity_guest_my_concern_edit.setVisibility(View.VISIBLE);
        dataList = new ArrayList<>();
        activity_guest_my_concern_linear.setVisibility(View.VISIBLE);
        activity_guest_my_concern_scroll.setOnScrollChangeListener(this);
        activity_guest_my_concern_refresh.setOnRefreshListener(this);
        activity_guest_my_concern_select_all.setOnCheckedChangeListener(this);
        // The first page loads at once; dataList is already set, so the callbacks' stale-request
        // check matches it.
        getMemberAttention();
        Log.i(TAG, "onCreate: ");
    }

    //获取我的收藏
    private void getMemberAttention() {
        // Captures the list object this request belongs to. onRefresh and a successful delete
        // replace dataList with a new list, so a late reply to an older request finds requestList
        // != dataList and is dropped instead of adding rows from the old filter to the new list.
        isLoading = true;
        final List<GetMemberAttention.ListModel> requestList = dataList;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("page", pageIndex);
        requestParams.addFormDataPart("pageSize", pageSize);
        // With no filter the "type" field is left out of the request entirely.
        if (type != 0) {
            requestParams.addFormDataPart("type", type);
        }
        HttpRequest.get("http://api.rental.example/user/get-member-attention", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                if (requestList != dataList) {
                    return;
                }
                isLoading = false;
                activity_guest_my_concern_refresh.setRefreshing(false);
                // The reply is parsed twice: first as a plain CommonResponse to read status and
                // msg, then, only for status 200, with the GetMemberAttention payload type.
                CommonResponse commonResponse0 = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse0.getStatus() == 200) {
                    CommonResponse<GetMemberAttention> commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetMemberAttention>>() {
                    }.getType());
                    // A short page means nothing more is left. With pageSize 10, a reply of 7 rows
                    // sets isLoadAll. Exactly 10 rows leaves it false, so the next scroll-to-end
                    // asks for the following page even if that page turns out to be empty.
                    if (commonResponse.getData().getList().size() < pageSize) {
                        isLoadAll = true;
                    }
                    // Rows are appended, so page 2 follows page 1 in the same list; initView then
                    // shows them.
                    dataList.addAll(commonResponse.getData().getList());
                    initView();
                } else {
                    // On a non-200 status the server's message is shown and no rows are added.
                    ToastUtils.show(commonResponse0.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the current list's request clears the loading flag and spinner and steps
                // pageIndex back, so the next scroll-to-end retries the same page; page 1 is never
                // lowered. The error is reported for stale requests as well.
                if (requestList == dataList) {
                    isLoading = false;
                    activity_guest_my_concern_refresh.setRefreshing(false);
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
                Common.netBackError(errorCode, msg);
            }
        });
    }

    private void initView() {
        // An empty list hides the list view and shows the hint; a restart shows this state until
        // the first page arrives.
        if (dataList == null || dataList.size() == 0) {
            activity_guest_my_concern_list.setVisibility(View.GONE);
            activity_guest_my_concern_hint.setVisibility(View.VISIBLE);
        } else {
            activity_guest_my_concern_list.setVisibility(View.VISIBLE);
            activity_guest_my_concern_hint.setVisibility(View.GONE);
            // The adapter and item click listener are created once, on the first non-empty load;
            // later loads only hand the adapter the current list.
            if (myConcernListAdapter == null) {
                myConcernListAdapter = new MyConcernListAdapter(this, dataList, this);
                activity_guest_my_concern_list.setAdapter(myConcernListAdapter);
                activity_guest_my_concern_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The listener reads the dataList field at click time, so it indexes the
                        // list currently shown. Type "2" and type "3" send the room id field as
                        // MainId with an empty RoomId. Any other type, null included, is treated
                        // as a rental: it sends the property id as MainId and the room id as
                        // RoomId.
                        if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("2")) {
                            //二手房
                            Intent intent = new Intent();
                            intent.putExtra("Type", "2");
                            intent.putExtra("Image", dataList.get(position).getImage());
                            intent.putExtra("Name", dataList.get(position).getProperty_name());
                            // The price text is getRent() followed by a unit; for a second-hand
                            // entry a rent of 120 gives "120万".
                            intent.putExtra("Money", dataList.get(position).getRent() + "万");
                            intent.putExtra("MainId", dataList.get(position).getFk_property_room_id());
                            intent.putExtra("RoomId", "");
                            // Result code 41 carries these extras back to the caller, and
                            // finishing right away returns control to it.
                            ChatMyConcernActivity.this.setResult(41, intent);
                            ChatMyConcernActivity.this.finish();
                        } else if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("3")) {
                            //新楼盘
                            Intent intent = new Intent();
                            intent.putExtra("Type", "3");
                            intent.putExtra("Image", dataList.get(position).getImage());
                            intent.putExtra("Name", dataList.get(position).getProperty_name());
                            // For a new development the unit is per square metre, so 9000 gives
                            // "9000元/㎡".
                            intent.putExtra("Money", dataList.get(position).getRent() + "元/㎡");
                            intent.putExtra("MainId", dataList.get(position).getFk_property_room_id());
                            intent.putExtra("RoomId", "");
                            ChatMyConcernActivity.this.setResult(41, intent);
                            ChatMyConcernActivity.this.finish();
                        } else {
                            //租房
                            Intent intent = new Intent();
                            intent.putExtra("Type", "1");
                            intent.putExtra("Image", dataList.get(position).getImage());
                            intent.putExtra("Name", dataList.get(position).getProperty_name());
                            // For a rental the unit is per month, so 3500 gives "3500元/月".
                            intent.putExtra("Money", dataList.get(position).getRent() + "元/月");
                            intent.putExtra("MainId", dataList.get(position).getFk_property_id());
                            intent.putExtra("RoomId", dataList.get(position).getFk_property_room_id());
                            ChatMyConcernActivity.this.setResult(41, intent);
                            ChatMyConcernActivity.this.finish();
                        }
                    }
                });
            } else {
                myConcernListAdapter.LoadData(dataList);
                myConcernListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the header back button, the remove button, the edit toggle and the filter label.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_my_concern_cancel,
            R.id.activity_guest_my_concern_edit, R.id.activity_guest_my_concern_relative1,
            R.id.activity_guest_my_concern_relative2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_my_concern_cancel:
                //取消收藏
                deleteMemberCollection();
                break;
            case R.id.activity_guest_my_concern_edit:
                // The toggle's own label holds the mode, and 编辑 means not editing. Entering edit
                // mode shows the bottom bar and sets isShow on every loaded row so the adapter can
                // show its tick boxes. Leaving edit mode reverses both but keeps any isCheck
                // values.
                if (activity_guest_my_concern_edit.getText().equals("编辑")) {
                    activity_guest_my_concern_edit.setText("完成");
                    activity_guest_my_concern_bottom.setVisibility(View.VISIBLE);
                    for (int x = 0; x < dataList.size(); x++) {
                        dataList.get(x).setIsShow(true);
                    }
                    // The adapter exists only after a non-empty load, hence the null check.
                    if (myConcernListAdapter != null) {
                        myConcernListAdapter.LoadData(dataList);
                        myConcernListAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity_guest_my_concern_edit.setText("编辑");
                    activity_guest_my_concern_bottom.setVisibility(View.GONE);
                    for (int x = 0; x < dataList.size(); x++) {
                        dataList.get(x).setIsShow(false);
                    }
                    if (myConcernListAdapter != null) {
                        myConcernListAdapter.LoadData(dataList);
                        myConcernListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.activity_guest_my_concern_relative1:
                //选择收藏类型
                showSelectPop();
                break;
        }
    }

    //选择栏目
    private void showSelectPop() {
        // The popup is built only once; the row labels and handlers below are set again on every
        // show.
        if (selectTypePopWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = layoutInflater.inflate(R.layout.pop_guest_concern_select, new LinearLayout(ChatMyConcernActivity.this));
            selectTypePopWindow = new Solve7PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectTypePopWindow.setContentView(popView);
            pop_guest_concern_select_txt1 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt1);
            pop_guest_concern_select_txt2 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt2);
            pop_guest_concern_select_txt3 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt3);
            //设置外面是否可以点击 和获取焦点
            selectTypePopWindow.setOutsideTouchable(true);
            selectTypePopWindow.setBackgroundDrawable(new BitmapDrawable());
            selectTypePopWindow.setFocusable(true);
        }
        // The row labels depend on the active filter. With no filter the three kinds are offered.
        // With a filter, the first row offers 全部收藏 and the other two list the remaining kinds in
        // the order 租房, 二手房, 新楼盘, so type 2 shows 全部收藏, 租房, 新楼盘.
        switch (type) {
            case 0:
                pop_guest_concern_select_txt1.setText("租房");
                pop_guest_concern_select_txt2.setText("二手房");
                pop_guest_concern_select_txt3.setText("新楼盘");
                break;
            case 1:
                pop_guest_concern_select_txt1.setText("全部收藏");
                pop_guest_concern_select_txt2.setText("二手房");
                pop_guest_concern_select_txt3.setText("新楼盘");
                break;
            case 2:
                pop_guest_concern_select_txt1.setText("全部收藏");
                pop_guest_concern_select_txt2.setText("租房");
                pop_guest_concern_select_txt3.setText("新楼盘");
                break;
            case 3:
                pop_guest_concern_select_txt1.setText("全部收藏");
                pop_guest_concern_select_txt2.setText("租房");
                pop_guest_concern_select_txt3.setText("二手房");
                break;
        }
        // Each handler maps the current type and its row back to the kind that row's label showed.
        // The handlers read type at click time, so they stay in step with the labels set above.
        pop_guest_concern_select_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 1 means 租房 only when no filter is set; otherwise it clears the filter back
                // to 0.
                switch (type) {
                    case 0:
                        type = 1;
                        activity_guest_my_concern_txt1.setText("租房");
                        break;
                    case 1:
                        type = 0;
                        activity_guest_my_concern_txt1.setText("全部收藏");
                        break;
                    case 2:
                        type = 0;
                        activity_guest_my_concern_txt1.setText("全部收藏");
                        break;
                    case 3:
                        type = 0;
                        activity_guest_my_concern_txt1.setText("全部收藏");
                        break;
                }
                // The popup closes first, then paging restarts with the new filter.
                selectTypePopWindow.dismiss();
                onRefresh();
            }
        });
        pop_guest_concern_select_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row 2 shows 二手房 for types 0 and 1 and 租房 for types 2 and 3, hence the new values
                // 2 and 1.
                switch (type) {
                    case 0:
                        type = 2;
                        activity_guest_my_concern_txt1.setText("二手房");
                        break;
                    case 1:
                        type = 2;
                        activity_guest_my_concern_txt1.setText("二手房");
                        break;
                    case 2:
                        type = 1;
                        activity_guest_my_concern_txt1.setText("租房");
                        break;
                    case 3:
                        type = 1;
                        activity_guest_my_concern_txt1.setText("租房");
                        break;
                }
                selectTypePopWindow.dismiss();
                onRefresh();
            }
        });
        pop_guest_concern_select_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row 3 shows 新楼盘 unless that is already the filter, in which case it shows 二手房.
                switch (type) {
                    case 0:
                        type = 3;
                        activity_guest_my_concern_txt1.setText("新楼盘");
                        break;
                    case 1:
                        type = 3;
                        activity_guest_my_concern_txt1.setText("新楼盘");
                        break;
                    case 2:
                        type = 3;
                        activity_guest_my_concern_txt1.setText("新楼盘");
                        break;
                    case 3:
                        type = 2;
                        activity_guest_my_concern_txt1.setText("二手房");
                        break;
                }
                selectTypePopWindow.dismiss();
                onRefresh();
            }
        });
        selectTypePopWindow.showAsDropDown(activity_guest_my_concern_txt1);
    }

    //取消收藏
    private void deleteMemberCollection() {
        // Joins the pk ids of ticked rows with commas, then drops the trailing comma: ticked ids 5
        // and 9 give "5,9," and then "5,9". With nothing ticked the string stays empty and no
        // request is sent.
        String ids = "";
        for (int x = 0; x < dataList.size(); x++) {
            if (dataList.get(x).getIsCheck()) {
                ids = ids + dataList.get(x).getPk_user_attention_id() + ",";
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (ids.length() == 0) {
            ToastUtils.show("请选择要删除的选项");
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("token", MyApplication.getInstance().getToken());
        requestParams.addFormDataPart("ids", ids);
        HttpRequest.get("http://api.rental.example/user/delete-member-collection", requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse commonResponse0 = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                // The server's message is shown whatever the status.
                ToastUtils.show(commonResponse0.getMsg());
                // On success the screen restarts the same way as onRefresh, so removed rows
                // disappear and paging begins again at page 1.
                if (commonResponse0.getStatus() == 200) {
                    activity_guest_my_concern_edit.setText("编辑");
                    activity_guest_my_concern_bottom.setVisibility(View.GONE);
                    activity_guest_my_concern_select_all.setChecked(false);
                    pageIndex = 1;
                    isLoadAll = false;
                    dataList = new ArrayList<>();
                    initView();
                    getMemberAttention();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onScrollToEnd() {
        // A next page is requested only when the last reply was a full page and nothing is in
        // flight.
        if (!isLoadAll && !isLoading) {
            // Not while ticking items for deletion, when the bottom bar is shown.
            if (activity_guest_my_concern_bottom.getVisibility() == View.GONE) {
                // pageIndex is raised before the request; onFailure lowers it again for the
                // current list.
                pageIndex++;
                getMemberAttention();
            }
        }
    }

    /**
     * Reaching the top does nothing; reloading is left to pull-to-refresh.
     */
    @Override
    public void onScrollToStart() {

    }

    @Override
    public void onMyConcernListAdapterCheckedChanged(int position, boolean isChecked) {
        // Stores the row's tick in its model, where deleteMemberCollection reads it, and then
        // redraws the list.
        dataList.get(position).setIsCheck(isChecked);
        myConcernListAdapter.LoadData(dataList);
        myConcernListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Edit mode is reset first. If select-all is checked, unchecking it fires onCheckedChanged
        // on the old list and clears its ticks before dataList is replaced.
        activity_guest_my_concern_edit.setText("编辑");
        activity_guest_my_concern_bottom.setVisibility(View.GONE);
        activity_guest_my_concern_select_all.setChecked(false);
        pageIndex = 1;
        isLoadAll = false;
        // A new list object is used instead of clear(), so any reply still due for the old list is
        // ignored by getMemberAttention. initView then shows the empty hint until page 1 arrives.
        dataList = new ArrayList<>();
        initView();
        getMemberAttention();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all writes the same tick to every row loaded so far; rows from pages loaded later
        // are not touched by this.
        for (int x = 0; x < dataList.size(); x++) {
            dataList.get(x).setIsCheck(isChecked);
        }
        if (myConcernListAdapter != null) {
            myConcernListAdapter.LoadData(dataList);
            myConcernListAdapter.notifyDataSetChanged();
        }
    }

}
