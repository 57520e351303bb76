/*
 * Shows the signed-in user's browsing history as a paged list and lets the user select entries and
 * delete them. onCreate styles the two header titles and fetches page one. getMemberFootprint
 * appends each page to dataList, and initView hands that list to the adapter. onScrollToEnd asks
 * for the next page until a short page marks the end. The edit icon and edit text switch per-item
 * isShow flags, checkboxes write isCheck, and deleteMemberCollection sends the checked ids and
 * then reloads from page one. Refresh and a successful delete replace dataList with a new list,
 * which lets late responses see that they are stale.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.melnonor.fangdong.model.GetMemberFootprint;
import com.melnonor.fangdong.ui.adapter.GetMemberFootprintAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.CustomScrollView;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:浏览记录
 */
public class GuestBrowseRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener, CustomScrollView.OnScrollChangeListener, GetMemberFootprintAdapter.OnGetMemberFootprintAdapterCheckedChangeListener {
    @BindView(R.id.activity_guest_my_concern_scroll)
    CustomScrollView activity_guest_my_concern_scroll;
    @BindView(R.id.activity_guest_my_concern_list)
    NoneScrollListView activity_guest_my_concern_list;
    @BindView(R.id.activity_guest_my_concern_edit)
    TextView activity_guest_my_concern_edit;
    @BindView(R.id.activity_guest_my_concern_bottom)
    RelativeLayout activity_guest_my_concern_bottom;
    @BindView(R.id.activity_guest_my_concern_select_all)
    CheckBox activity_guest_my_concern_select_all;
    @BindView(R.id.activity_guest_my_concern_refresh)
    SwipeRefreshLayout activity_guest_my_concern_refresh;
    @BindView(R.id.activity_guest_my_concern_cancel)
    TextView activity_guest_my_concern_cancel;
    @BindView(R.id.activity_guest_my_concern_hint)
    TextView activity_guest_my_concern_hint;
    @BindView(R.id.activity_guest_my_concern_title1)
    TextView activity_guest_my_concern_title1;
    @BindView(R.id.activity_guest_my_concern_title2)
    TextView activity_guest_my_concern_title2;
    @BindView(R.id.activity_guest_my_concern_edit_img)
    ImageView activity_guest_my_concern_edit_img;

    private String TAG = "GuestBrowseRecordActivity";
    /**
     * Created on the first non-empty result and reused after that. Later updates go through
     * LoadData, because dataList may by then point to a different list.
     */
    private GetMemberFootprintAdapter getMemberFootprintAdapter;
    //page页
    private int pageIndex = 1;
    //每页大小
    private int pageSize = 10;
    //是否加载完全部
    private boolean isLoadAll = false;
    //是否正在加载
    private boolean isLoading = false;
    //数据
    private List<GetMemberFootprint.ListModel> dataList;

    //初始化
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_my_concern);
        ButterKnife.bind(this);
        // title1 gets the bg3 drawable with dark text and title2 gets bg2 with white text. Only
        // title1 is bound to a click, and that click switches to the concern screen.
        activity_guest_my_concern_title1.setBackgroundResource(R.drawable.activity_guest_my_concern_title_bg3);
        activity_guest_my_concern_title1.setTextColor(Color.parseColor("#333333"));
        activity_guest_my_concern_title2.setBackgroundResource(R.drawable.activity_guest_my_concern_title_bg2);
        activity_guest_my_concern_title2.setTextColor(Color.parseColor("#FFFFFF"));

        //实例化
        dataList = new ArrayList<>();

        //事件初始化
        activity_guest_my_concern_scroll.setOnScrollChangeListener(this);
        activity_guest_my_concern_refresh.setOnRefreshListener(this);
        activity_guest_my_concern_select_all.setOnCheckedChangeListener(this);

        //数据初始化
        getMemberFootprint();
        // The layout's cancel view is relabelled as the delete action, and its click runs
        // deleteMemberCollection.
        activity_guest_my_concern_cancel.setText("删除");
    }

    //获取数据
    private void getMemberFootprint() {
        // Set before the request goes out so onScrollToEnd cannot start a second page while this
        // one is in flight. Only a response for the current list clears it.
        isLoading = true;
        // Captures the identity of the list this page belongs to. onRefresh and a successful
        // delete replace dataList with a new list, so a response that arrives afterwards finds
        // requestList != dataList and is dropped instead of adding old rows to the new list.
        final List<GetMemberFootprint.ListModel> requestList = dataList;
        final RequestParams params = new RequestParams();
        // pageIndex is 1-based, and pageSize is fixed at 10 rows per request.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.get("http://api.lettings.example/user/get-member-footprint", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseStr) {
                super.onSuccess(responseStr);
                // A stale response returns before touching isLoading or the spinner, because the
                // newer request owns that state.
                if (requestList != dataList) {
                    return;
                }
                isLoading = false;
                activity_guest_my_concern_refresh.setRefreshing(false);
                // The first, untyped parse reads only status and msg. The typed parse that follows
                // runs only when the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseStr, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseStr, new TypeToken<CommonResponse<GetMemberFootprint>>() {
                    }.getType());
                    // A short page marks the end. For example, page 3 with 4 rows (fewer than 10)
                    // sets isLoadAll, and onScrollToEnd stops asking. A page of exactly 10 leaves
                    // it false, so one more request is made, and that one comes back short.
                    if (((GetMemberFootprint) commonResponse.getData()).getList().size() < pageSize) {
                        isLoadAll = true;
                    }
                    dataList.addAll(((GetMemberFootprint) commonResponse.getData()).getList());
                    initView();
                } else {
                    // Undoes the increment made by onScrollToEnd so the next scroll asks for the
                    // same page again. For example, a failed page 3 puts pageIndex back to 2, and
                    // the next scroll requests 3. Page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Only the current request resets the loading state, but netBackError reports the
                // error for stale requests too.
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

    //初始化布局
    private void initView() {
        // The empty hint shows when the first page has no rows. It also shows right after
        // onRefresh or a delete, which call this before fetching, so the old rows vanish while
        // page one reloads.
        if (dataList == null || dataList.size() == 0) {
            activity_guest_my_concern_list.setVisibility(View.GONE);
            activity_guest_my_concern_hint.setVisibility(View.VISIBLE);
        } else {
            activity_guest_my_concern_list.setVisibility(View.VISIBLE);
            activity_guest_my_concern_hint.setVisibility(View.GONE);

            // The activity itself is passed as the listener for row checkboxes, so row checks come
            // back to onGetMemberFootprintAdapterCheckedChanged.
            if (getMemberFootprintAdapter == null) {
                getMemberFootprintAdapter = new GetMemberFootprintAdapter(GuestBrowseRecordActivity.this, dataList, this);
                activity_guest_my_concern_list.setAdapter(getMemberFootprintAdapter);
                activity_guest_my_concern_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Routes by the type string. "2" opens the old-house details with the room
                        // id as HouseId. "3" opens the new-house details with the room id as
                        // NewHouseId. Any other value, including null, opens the general details
                        // with both the property and room ids. position indexes dataList directly.
                        if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("2")) { // 二手房
                            Intent intent = new Intent(GuestBrowseRecordActivity.this, GuestOldHouseDetailsActivity.class);
                            intent.putExtra("HouseId", dataList.get(position).getFk_property_room_id());
                            startActivity(intent);
                        } else if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("3")) { // 新房
                            Intent intent = new Intent(GuestBrowseRecordActivity.this, GuestNewHouseDetailActivity.class);
                            intent.putExtra("NewHouseId", dataList.get(position).getFk_property_room_id());
                            // Only the new-house screen is started for a result, with request code
                            // 144. The other two are plain starts.
                            startActivityForResult(intent, 144);
                        } else {
                            Intent intent = new Intent(GuestBrowseRecordActivity.this, GuestHouseDetailsActivity.class);
                            intent.putExtra("PropertyId", dataList.get(position).getFk_property_id());
                            intent.putExtra("RoomId", dataList.get(position).getFk_property_room_id());
                            startActivity(intent);
                        }
                    }
                });
            } else {
                getMemberFootprintAdapter.LoadData(dataList);
                getMemberFootprintAdapter.notifyDataSetChanged();
            }
        }
    }

    //点击事件
    @OnClick({R.id.guest_common_head_back, R.id.activity_guest_my_concern_cancel,
            R.id.activity_guest_my_concern_title1, R.id.activity_guest_my_concern_edit_img, R.id.activity_guest_my_concern_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_guest_my_concern_title1:
                // Opens the concern screen and finishes this one, so the two screens replace each
                // other instead of stacking.
                startActivity(new Intent(GuestBrowseRecordActivity.this, GuestMyConcernActivity.class));
                finish();
                break;

            case R.id.activity_guest_my_concern_edit_img:
                // Enters edit mode. The bottom bar appears and the edit icon is swapped for the
                // edit text. onScrollToEnd checks that text's visibility to hold off paging while
                // editing.
                activity_guest_my_concern_bottom.setVisibility(View.VISIBLE);
                activity_guest_my_concern_edit_img.setVisibility(View.GONE);
                activity_guest_my_concern_edit.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setIsShow(true);
                }
                // the adapter only exists once data has been loaded
                if (getMemberFootprintAdapter != null) {
                    getMemberFootprintAdapter.LoadData(dataList);
                    getMemberFootprintAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.activity_guest_my_concern_edit:
                // Leaves edit mode. isCheck flags are left as they are, so rows checked earlier
                // are still deleted if edit mode is reopened and delete is pressed.
                activity_guest_my_concern_bottom.setVisibility(View.GONE);
                activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
                activity_guest_my_concern_edit.setVisibility(View.GONE);
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setIsShow(false);
                }
                if (getMemberFootprintAdapter != null) {
                    getMemberFootprintAdapter.LoadData(dataList);
                    getMemberFootprintAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.activity_guest_my_concern_cancel:  //删除
                deleteMemberCollection();
                break;
        }
    }

    //删除
    private void deleteMemberCollection() {
        // Joins the record ids of checked rows. For example, checked ids 5 and 9 give "5,9,",
        // which is trimmed to "5,9".
        String ids = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsCheck()) {
                ids += dataList.get(i).getPk_user_browse_record_id() + ",";
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }

        // With nothing checked, a prompt is shown and no request is sent.
        if (ids.length() == 0) {
            ToastUtils.show("请选择要删除的选项");
            return;
        }
        final RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("ids", ids);
        HttpRequest.get("http://api.lettings.example/user/delete-member-footprint", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseStr) {
                super.onSuccess(responseStr);
                CommonResponse commonResponse = Common.getGson().fromJson(responseStr, new TypeToken<CommonResponse>() {
                }.getType());
                // The server message is shown for any status, not only on failure.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    activity_guest_my_concern_bottom.setVisibility(View.GONE);
                    activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
                    activity_guest_my_concern_edit.setVisibility(View.GONE);
                    // setChecked(false) fires onCheckedChanged only if the box was checked. It
                    // runs while dataList is still the old list, so it clears isCheck there.
                    activity_guest_my_concern_select_all.setChecked(false);
                    // Resets paging and swaps in a new list. initView then shows the empty hint
                    // until page one arrives, and the new list marks any in-flight page request as
                    // stale.
                    pageIndex = 1;
                    isLoadAll = false;
                    dataList = new ArrayList<>();
                    initView();
                    getMemberFootprint();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed delete leaves edit mode and the current selection unchanged.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    //滑动监听到达底部
    @Override
    public void onScrollToEnd() {
        // The next page is requested only when the end has not been reached, no load is running,
        // and edit mode is off, which is detected by the edit text being GONE.
        if (!isLoadAll && !isLoading) {
            if (activity_guest_my_concern_edit.getVisibility() == View.GONE) {
                pageIndex++;
                getMemberFootprint();
            }
        }
    }

    //滑动监听到达顶部
    @Override
    public void onScrollToStart() {

    }

    //是否选择
    @Override
    public void onGetMemberFootprintAdapterCheckedChanged(int position, boolean isChecked) {
        // position comes from the adapter and indexes dataList. Rebinding makes the row redraw
        // with the new check state.
        dataList.get(position).setIsCheck(isChecked);
        getMemberFootprintAdapter.LoadData(dataList);
        getMemberFootprintAdapter.notifyDataSetChanged();
    }

    //刷新
    @Override
    public void onRefresh() {
        // Applies the same reset as after a successful delete, except that the select-all checkbox
        // is not touched.
        activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
        activity_guest_my_concern_edit.setVisibility(View.GONE);
        activity_guest_my_concern_bottom.setVisibility(View.GONE);
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<>();
        initView();
        getMemberFootprint();
    }

    //全选
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets or clears isCheck on every row loaded so far. The adapter check covers a toggle
        // before any data has arrived.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setIsCheck(isChecked);
        }
        if (getMemberFootprintAdapter != null) {
            getMemberFootprintAdapter.LoadData(dataList);
            getMemberFootprintAdapter.notifyDataSetChanged();
        }
    }
}
