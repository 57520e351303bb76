/*
 * Shows the signed-in user's saved listings as a paged, filterable list, and lets the user select
 * and delete entries in bulk. onCreate binds the views and asks for page one. Scrolling to the
 * end, pull-to-refresh, the type filter popup and a successful delete all lead to
 * getMemberAttention. That method appends each page to dataList and calls initView, which shows
 * either the list or the empty hint. onRefresh and a delete replace dataList with a new list
 * instead of clearing it, and each reply is checked against the list it was requested for, so a
 * late reply for an old list is dropped. Edit mode means the edit text is visible and every item's
 * isShow flag is set, and paging is blocked while it is on.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.app.hubert.guide.util.ScreenUtils;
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
 * 功能描述：  我的收藏列表
 */
public class GuestMyConcernActivity extends BaseActivity implements CustomScrollView.OnScrollChangeListener,
        MyConcernListAdapter.OnMyConcernListAdapterCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener
{

    /**
     * Header label that shows the current filter; the popup rewrites its text whenever the type
     * changes, and the popup is anchored below it.
     */
    @BindView(R.id.activity_guest_my_concern_txt1)
    TextView activity_guest_my_concern_txt1;            //全部收藏
    @BindView(R.id.activity_guest_my_concern_txt2)
    TextView activity_guest_my_concern_txt2;
    @BindView(R.id.activity_guest_my_concern_hint)
    TextView activity_guest_my_concern_hint;            //暂无数据

    @BindView(R.id.activity_guest_my_concern_refresh)
    SwipeRefreshLayout activity_guest_my_concern_refresh;
    @BindView(R.id.activity_guest_my_concern_scroll)
    CustomScrollView activity_guest_my_concern_scroll;
    @BindView(R.id.activity_guest_my_concern_linear)
    LinearLayout activity_guest_my_concern_linear;
    @BindView(R.id.activity_guest_my_concern_list)
    NoneScrollListView activity_guest_my_concern_list;
    @BindView(R.id.activity_guest_my_concern_bottom)
    RelativeLayout activity_guest_my_concern_bottom;
    @BindView(R.id.activity_guest_my_concern_edit)
    TextView activity_guest_my_concern_edit;
    @BindView(R.id.activity_guest_my_concern_edit_img)
    ImageView activity_guest_my_concern_edit_img;
    @BindView(R.id.activity_guest_my_concern_select_all)
    CheckBox activity_guest_my_concern_select_all;


    //下拉列表
    private TextView pop_guest_concern_select_txt1,pop_guest_concern_select_txt2,pop_guest_concern_select_txt3;

    //当前页码
    private int pageIndex = 1;
    //每页多少条
    private int  pageSize = 10;
    //是否已加载完所有数据
    private boolean isLoadAll = false;

    /**
     * Accumulates every page loaded so far. It is swapped for a new list, not cleared, on refresh
     * and after a delete, and that identity is what the network callbacks compare against.
     */
    private List<GetMemberAttention.ListModel> dataList;
    //获取哪种类型的收藏列表   0 : 全部  1:租房 2:二手房 3:新楼盘
    private int type = 0;
    /**
     * Created on the first call to showSelectPop and reused after that; the three popup TextView
     * fields are only set at that moment.
     */
    private Solve7PopupWindow selectTypePopWindow;

    /**
     * Stays null until the first non-empty page arrives, so code that touches it checks for null
     * first.
     */
    private MyConcernListAdapter myConcernListAdapter;

    /**
     * Used only as the log tag in onCreate.
     */
    private String tap = "GuestMyConcernActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_my_concern);

        ButterKnife.bind(this);

        dataList = new ArrayList<>();
        // Makes the filter header area visible; a click on it is also routed to onViewClicked.
        activity_guest_my_concern_linear.setVisibility(View.VISIBLE);

        // Scrolling to the bottom of the custom scroll view calls onScrollToEnd, which is what
        // loads the next page.
        activity_guest_my_concern_scroll.setOnScrollChangeListener(this);

        // 设置SwipeRefreshLayout的listener
        activity_guest_my_concern_refresh.setOnRefreshListener(this);

        // The select-all box marks every loaded item through onCheckedChanged.
        activity_guest_my_concern_select_all.setOnCheckedChangeListener(this);

        // The first load uses the field defaults: page 1, 10 per page, type 0 (no type filter).
        getMemberAttention();

        Log.i(tap, "onCreate: ");
    }

   //获取我的收藏列表
    private void getMemberAttention() {
        // Sends token, page and pageSize on every request. The type parameter is added only for a
        // non-zero type, so type 0 asks for every kind.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("page", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        if (type != 0)
        {
            params.addFormDataPart("type", type);
        }

        // The list object and page number are captured at request time. If onRefresh or a delete
        // swaps dataList while this request is in flight, the callbacks can tell that the reply
        // belongs to a list that is no longer shown.
        final List<GetMemberAttention.ListModel> requestList = dataList;
        final int requestPage = pageIndex;
        HttpRequest.get("https://api.rental.example/user/get-member-attention", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                Log.i("get_getMemberAttention", "onSuccess: " + s);
                // Example: page 2 is loading when the user pulls to refresh. dataList becomes a
                // new list, so the page-2 reply finds requestList != dataList and is ignored
                // instead of being appended to the fresh page 1.
                if (requestList != dataList) {
                    return;
                }
                // The refresh spinner is stopped as soon as a reply for the current list arrives,
                // whatever its status.
                activity_guest_my_concern_refresh.setRefreshing(false);
                // The first parse reads only status and message as Object, so a non-200 reply is
                // shown as a toast without depending on the shape of its data.
                CommonResponse<Object> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<Object>>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {

                    // The second parse reads the same body as the typed model; only here is
                    // data.list needed, and it is assumed to be present.
                    CommonResponse<GetMemberAttention> response = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetMemberAttention>>() {
                    }.getType());

                    // A page shorter than pageSize means the end has been reached. With 10 per
                    // page and 7 returned, isLoadAll stops further paging. With exactly 10 in
                    // total, the next page returns 0 and sets it then.
                    if (response.getData().getList().size() < pageSize) {
                        isLoadAll = true;
                    }

                    // Pages are appended in arrival order; no duplicate check is made between
                    // pages.
                    dataList.addAll(response.getData().getList());

                    // Redraws from the whole accumulated list, not just the new page.
                    initView();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg)
            {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // A failure for an old list leaves both the spinner and the page counter alone,
                // because they now belong to the newer request.
                if (requestList == dataList) {
                    activity_guest_my_concern_refresh.setRefreshing(false);
                    // Rolls back the page advanced by onScrollToEnd so the next scroll asks for
                    // the same page again. Example: pageIndex 3 fails, goes back to 2, and the
                    // next scroll requests 3. Page 1 is never rolled back, and a counter that has
                    // already moved on is left as it is.
                    if (requestPage > 1 && pageIndex == requestPage) {
                        pageIndex = requestPage - 1;
                    }
                }
            }
        });

    }

    //刷新界面
    private void initView()
    {   //数据为空时
        // After a refresh that returns nothing, only the hint is shown; an existing adapter keeps
        // its old rows behind the hidden list.
        if (dataList == null || dataList.size() == 0)
        {
            activity_guest_my_concern_list.setVisibility(View.GONE);
            activity_guest_my_concern_hint.setVisibility(View.VISIBLE);
        }
        else
        {
            activity_guest_my_concern_list.setVisibility(View.VISIBLE);
            activity_guest_my_concern_hint.setVisibility(View.GONE);
            // The adapter and click listener are made once. Later loads hand the adapter the
            // current dataList, because that field may now point to a new list object.
            if (myConcernListAdapter == null)
            {
                myConcernListAdapter = new MyConcernListAdapter(this, dataList, this);
                activity_guest_my_concern_list.setAdapter(myConcernListAdapter);
                // 给ListView设置item点击事件
                activity_guest_my_concern_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        //旧房
                        if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("2"))
                        {
                            Intent intentOld = new Intent(GuestMyConcernActivity.this, GuestOldHouseDetailsActivity.class);
                            intentOld.putExtra("HouseId", dataList.get(position).getFk_property_room_id());   //房源ID
                            startActivity(intentOld);
                        }
                        //新楼盘
                        else if (dataList.get(position).getType() != null && dataList.get(position).getType().equals("3"))
                        {
                            Intent intentNew = new Intent(GuestMyConcernActivity.this, GuestNewHouseDetailActivity.class);
                            intentNew.putExtra("NewHouseId", dataList.get(position).getFk_property_room_id());
                            startActivityForResult(intentNew, 144);
                        }
                        //租房
                        else
                        {
                            Intent intentRent = new Intent(GuestMyConcernActivity.this, GuestHouseDetailsActivity.class);
                            intentRent.putExtra("PropertyId", dataList.get(position).getFk_property_id());
                            intentRent.putExtra("RoomId", dataList.get(position).getFk_property_room_id());
                            startActivity(intentRent);
                        }

                    }
                });
            }
            else
            {
                // LoadData is passed the current list so the adapter follows the replacement that
                // onRefresh or a delete makes.
                myConcernListAdapter.LoadData(dataList);
                myConcernListAdapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * One handler for the header and edit-mode buttons. Edit mode is entered with the edit image
     * and left with the edit text; the two swap visibility so only one is shown at a time.
     */
    @OnClick({R.id.activity_guest_my_concern_title2, R.id.activity_guest_my_concern_linear, R.id.guest_common_head_back, R.id.activity_guest_my_concern_relative1, R.id.activity_guest_my_concern_cancel, R.id.activity_guest_my_concern_edit, R.id.activity_guest_my_concern_edit_img})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.guest_common_head_back:
                finish();
                break;
            // Opens the browse-record screen and finishes this one, so the two screens replace
            // each other instead of stacking.
            case R.id.activity_guest_my_concern_title2:
                startActivity(new Intent(this, GuestBrowseRecordActivity.class));
                finish();
                break;
           case R.id.activity_guest_my_concern_relative1:// 01 下拉选项
                showSelectPop();
                break;
            // Leaves edit mode: hides the bottom action bar and clears isShow on every loaded
            // item, so the rows stop showing their edit controls.
            case R.id.activity_guest_my_concern_edit:
                activity_guest_my_concern_bottom.setVisibility(View.GONE);
                activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
                activity_guest_my_concern_edit.setVisibility(View.GONE);
                //控制编辑不可见
                for (int j = 0; j < dataList.size(); j++)
                {
                    dataList.get(j).setIsShow(false);
                }
                if (myConcernListAdapter != null)
                {
                    myConcernListAdapter.LoadData(dataList);
                    myConcernListAdapter.notifyDataSetChanged();
                }
                break;
            // Enters edit mode. While the edit text is visible, onScrollToEnd will not load more
            // pages, so the set of selectable items stays fixed.
            case R.id.activity_guest_my_concern_edit_img:
                activity_guest_my_concern_bottom.setVisibility(View.VISIBLE);
                activity_guest_my_concern_edit_img.setVisibility(View.GONE);
                activity_guest_my_concern_edit.setVisibility(View.VISIBLE);
                //控制编辑可见
                for (int k = 0; k < dataList.size(); k++)
                {
                    dataList.get(k).setIsShow(true);
                }
                if (myConcernListAdapter != null)
                {
                    myConcernListAdapter.LoadData(dataList);
                    myConcernListAdapter.notifyDataSetChanged();
                }
                break;
            // The delete action in the bottom bar asks for confirmation first; only the agree
            // button calls deleteMemberCollection.
            case R.id.activity_guest_my_concern_cancel:
                showDialog();
                break;

        }
    }

    //提示语句弹窗
    private void showDialog() {
        // The dialog's layout holds the two buttons looked up below; a new dialog is built on
        // every call.
        View view = LayoutInflater.from(GuestMyConcernActivity.this).inflate(R.layout.guestmyconceractivitydialog, null, false);
        final Dialog dialog = new Dialog(GuestMyConcernActivity.this);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView cancel_btn = (TextView) view.findViewById(R.id.btn_cancel_high_opion);
        TextView agree_btn = (TextView) view.findViewById(R.id.btn_agree_high_opion);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //删除选中的收藏
        agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent first and the dialog is dismissed right away; the
                // result arrives later through that request's callback.
                deleteMemberCollection();
                dialog.dismiss();
            }
        });
        dialog.show();
        //把该行代码加在show的后面，设置高宽有效
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(GuestMyConcernActivity.this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setColor(View view)
    {
        pop_guest_concern_select_txt1.setTextColor(Color.parseColor("#757575"));
        pop_guest_concern_select_txt2.setTextColor(Color.parseColor("#757575"));
        pop_guest_concern_select_txt3.setTextColor(Color.parseColor("#757575"));
        if (view != null)
            ((TextView) view).setTextColor(Color.parseColor("#00AE66"));
    }

    //弹出筛选框
    private void showSelectPop()
    {
        // The popup view is inflated once; outside touch and focus make a tap outside the popup
        // close it.
        if (selectTypePopWindow == null)
        {
            View popView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_guest_concern_select,
                    new LinearLayout(this));

            //设置view的宽高
            selectTypePopWindow = new Solve7PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置菜单内容view
            selectTypePopWindow.setContentView(popView);

            pop_guest_concern_select_txt1 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt1);
            pop_guest_concern_select_txt2 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt2);
            pop_guest_concern_select_txt3 = (TextView) popView.findViewById(R.id.pop_guest_concern_select_txt3);

            // 设置外部可点击
            selectTypePopWindow.setOutsideTouchable(true);
            // 必须要给，否则外部点击无效
            selectTypePopWindow .setBackgroundDrawable(new BitmapDrawable());
            // 设置焦点
            selectTypePopWindow.setFocusable(true);
        }

        //通过type来判断切换下拉框
        switch (type)
        {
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

        //点击事件
        pop_guest_concern_select_txt1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Maps the first entry to a type using the same table as the labels: with type 0
                // it reads rent and selects 1, otherwise it reads all and selects 0.
                switch (type)
                {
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
                // Every choice closes the popup and reloads from page one with the new type
                // through onRefresh.
                selectTypePopWindow.dismiss();
                onRefresh();
            }
        });

        // 菜单项2被点击
        pop_guest_concern_select_txt2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Second entry: with type 0 or 1 it reads second-hand and selects 2; with type 2
                // or 3 it reads rent and selects 1.
                switch (type)
                {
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

        // 菜单项3被点击
        pop_guest_concern_select_txt3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Third entry: with type 0, 1 or 2 it reads new development and selects 3; with
                // type 3 it reads second-hand and selects 2.
                switch (type)
                {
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
        // Listeners are set again on each open because each mapping reads the current type when
        // clicked.
        selectTypePopWindow.showAsDropDown(activity_guest_my_concern_txt1);
    }

    //批量删除
    private void deleteMemberCollection() {
        //获取要删除的数据
        String positionToRemove = "";
        // Joins the ids of the checked items with commas. Example: ids 5 and 9 give "5,9,", and
        // the trailing comma is trimmed below to "5,9".
        for (int i = 0; i < dataList.size(); i++)
        {
            if (dataList.get(i).getIsCheck())
            {
                positionToRemove = positionToRemove + dataList.get(i).getPk_user_attention_id() + ",";
            }
        }
        if (positionToRemove.length()>0) {
            positionToRemove = positionToRemove.substring(0, positionToRemove.length()-1);
        }


        // Nothing is checked, so no request is sent.
        if (positionToRemove.length() == 0)
        {
            ToastUtils.show("请选择要删除的选项");
            return;
        }

        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("ids", positionToRemove);

        HttpRequest.get("https://api.rental.example/user/delete-member-collection", params, new StringHttpRequestCallback()
        {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse<Object> commonResponse = Common.getGson().fromJson(s, new TypeToken<CommonResponse<Object>>() {
                }.getType());
                // The server's message is shown as a toast whatever the status.
                ToastUtils.show(commonResponse.getMsg());
                if (commonResponse.getStatus() == 200) {
                    activity_guest_my_concern_bottom.setVisibility(View.GONE);
                    activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
                    activity_guest_my_concern_edit.setVisibility(View.GONE);
                    // If the box was checked, this fires onCheckedChanged with false, which clears
                    // the check flags on the old list before it is replaced below.
                    activity_guest_my_concern_select_all.setChecked(false);
                    // Resets paging and swaps in a new list so the reload starts from page one and
                    // any in-flight page reply for the old list is dropped.
                    pageIndex = 1;
                    isLoadAll = false;
                    dataList = new ArrayList<>();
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

    //滚动到底部
    @Override
    public void onScrollToEnd() {
        // Loads the next page only while more data may exist and edit mode is off; the page
        // counter is advanced before the request, and the failure callback may roll it back.
        if (!isLoadAll && activity_guest_my_concern_edit.getVisibility() == View.GONE)
        {
            pageIndex = pageIndex + 1;
            getMemberAttention();
        }
    }
    //滚动到顶部
    @Override
    public void onScrollToStart() {}

    //单项选中回调
    @Override
    public void onMyConcernListAdapterCheckedChanged(int index, boolean isChecked) {
        // The index refers to dataList, the same list the adapter was given, so it points at the
        // toggled item.
        dataList.get(index).setIsCheck(isChecked);
        myConcernListAdapter.LoadData(dataList);
        myConcernListAdapter.notifyDataSetChanged();
    }

    //刷新触发接口
    @Override
    public void onRefresh()
    {
        //状态重置
        activity_guest_my_concern_edit_img.setVisibility(View.VISIBLE);
        activity_guest_my_concern_edit.setVisibility(View.GONE);
        activity_guest_my_concern_bottom.setVisibility(View.GONE);

        // Starts from page one with a new list. The in-flight reply check in getMemberAttention
        // relies on this new list object rather than a cleared one.
        pageIndex = 1;
        isLoadAll = false;
        dataList = new ArrayList<GetMemberAttention.ListModel>();
        getMemberAttention();
    }
    //全选
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Marks only the items loaded so far; items from pages loaded later keep the flag they
        // arrive with.
        for (int i = 0; i < dataList.size(); i++)
        {
            dataList.get(i).setIsCheck(isChecked);
        }
        if (myConcernListAdapter != null)
        {
            myConcernListAdapter.LoadData(dataList);
            myConcernListAdapter.notifyDataSetChanged();
        }
    }

}
