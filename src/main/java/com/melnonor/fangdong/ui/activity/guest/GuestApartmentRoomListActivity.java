/*
 * Shows the rooms of one apartment property as a paged list that the user can narrow by rent
 * range, room type and a further option, each chosen in one shared drop-down popup. onCreate binds
 * the views, and initView reads the property id and name from the launching Intent.
 * getPropertyRoomsList then fetches one page at a time, copies property-level fields onto each
 * room and appends the rooms to getPropertyRoomsListList, which initAdapter hands to the list.
 * Scrolling near the end raises pageIndex and fetches the next page, guarded by isLoadAll. Picking
 * a filter stores rent, room or oriented and calls initList, which empties the list, bumps
 * requestGeneration and restarts from page 1, so replies for the old filter are ignored. Each
 * filter button keeps a "0" or "1" tag that decides whether a tap opens or closes the popup.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.GetPropertyRoomsList;
import com.melnonor.fangdong.model.MoreSearch;
import com.melnonor.fangdong.model.RentRange;
import com.melnonor.fangdong.model.RoomType;
import com.melnonor.fangdong.ui.adapter.GuestMapSearchListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectMoreListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRentListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRoomTypeListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.DrawableRightCenterTextView;
import com.melnonor.fangdong.view.PopupWindowInterface;
import com.melnonor.fangdong.view.Solve7PopupWindow;
import com.melnonor.fangdong.view.Solve7PopupWindowImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 公寓看房下的房源列表
 */
public class GuestApartmentRoomListActivity extends BaseActivity implements SelectMoreListAdapter.OnTagChangeListener,PopupWindowInterface {
    /**
     * The three filter buttons below carry a view tag of "0" or "1", set by
     * setResetBackgroundColor and setBackgroundColor; switchClick reads it to choose between
     * opening the popup and closing it.
     */
    @BindView(R.id.activity_guest_apartment_room_list_type)
    DrawableRightCenterTextView activity_guest_apartment_room_list_type;
    @BindView(R.id.activity_guest_apartment_room_list_rent)
    DrawableRightCenterTextView activity_guest_apartment_room_list_rent;
    @BindView(R.id.activity_guest_apartment_room_list_orientation)
    DrawableRightCenterTextView activity_guest_apartment_room_list_orientation;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**
     * Anchor row under which showPopupWindow drops the filter popup.
     */
    @BindView(R.id.activity_guest_apartment_room_list_select)
    LinearLayout activity_guest_apartment_room_list_select;
    /**
     * Room list; its adapter and its click and scroll listeners are attached on the first
     * successful page in initAdapter.
     */
    @BindView(R.id.activity_guest_apartment_room_list_list)
    ListView activity_guest_apartment_room_list_list;
    /**
     * Views inside the popup content, looked up once when mMorePopWindow is first built and reused
     * on every later show.
     */
    private LinearLayout pop_guest_select_region_layout;
    private LinearLayout pop_guest_select_rent_layout;
    private LinearLayout pop_guest_select_type_layout;
    private LinearLayout pop_guest_select_more_layout;
    private ListView pop_guest_select_rent_list;
    private ListView pop_guest_select_type_list;
    private ListView pop_guest_select_more_list;
    /**
     * Single popup shared by all three filters; it stays null until a filter's options have loaded
     * for the first time.
     */
    private Solve7PopupWindow mMorePopWindow;
    private SelectRentListAdapter selectRentListAdapter;
    private SelectRoomTypeListAdapter selectRoomTypeListAdapter;
    private SelectMoreListAdapter selectMoreListAdapter;
    private RelativeLayout pop_guest_select_bg;
    private RelativeLayout pop_guest_select_layout_bg;
    private View pop_guest_select_more_bg;
    private TextView pop_guest_select_more_btn;
    /**
     * Options for each filter, null until the matching request succeeds; switchClick uses null to
     * choose between fetching and showing the cached list.
     */
    private List<RentRange> rentRangeList;
    private List<RoomType> roomTypeList;
    private List<MoreSearch> moreSearchList;
    /**
     * Current filter values sent with each room request; a value that Common.isEmpty treats as
     * empty is left out of the request.
     */
    private String rent;
    private String room;
    private String oriented;
    /**
     * 1-based page number sent as page; the scroll listener raises it, a failed load lowers it
     * again, and initList resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Rooms per page; a page shorter than this marks the end of the data.
     */
    private int pageSize = 10;
    /**
     * True while a page request is in flight or after the last page arrived; the scroll listener
     * loads more only when it is false.
     */
    private boolean isLoadAll = false;
    /**
     * Counter captured by each room request; initList increments it, so a reply started under an
     * older filter sees a mismatch and is dropped.
     */
    private int requestGeneration = 0;
    String apartmentId;
    String apartmentName;
    /**
     * Rooms shown so far across pages; initAdapter passes it to the adapter and the item click
     * reads rooms from it by position.
     */
    List<GetPropertyRoomsList.Room> getPropertyRoomsListList=new ArrayList<>();
    GuestMapSearchListAdapter guestMapSearchListAdapter;
    private String TAG=GuestApartmentRoomListActivity.class.getSimpleName();

    /**
     * Binding must come before initView, because initView writes the title into a bound TextView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_apartment_room_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Adds a hidden no-data view beside the list in the list's parent and registers it as the
     * list's empty view, so ListView shows it only while the adapter has no rows.
     */
    private void setNoDataEmptyView() {
        View mEmptyView = LinearLayout.inflate(this, R.layout.emptyview_nodata, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;

        mEmptyView.setLayoutParams(param);
        mEmptyView.setVisibility(View.GONE);
        ((ViewGroup) (activity_guest_apartment_room_list_list.getParent())).addView(mEmptyView);
        activity_guest_apartment_room_list_list.setEmptyView(mEmptyView);
    }

    /**
     * Same placement as setNoDataEmptyView but with a retry row; tapping it runs initView again,
     * which rereads the Intent extras and requests the current page.
     */
    private void setNoNetWorkEmptyView() {
        View mEmptyView = LinearLayout.inflate(this, R.layout.emptyview_nonetwork, null);
        LinearLayout ll_try_again = mEmptyView.findViewById(R.id.ll_try_again);
        ll_try_again.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
            }
        });

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;

        mEmptyView.setLayoutParams(param);
        mEmptyView.setVisibility(View.GONE);
        ((ViewGroup) (activity_guest_apartment_room_list_list.getParent())).addView(mEmptyView);
        activity_guest_apartment_room_list_list.setEmptyView(mEmptyView);
    }

    /**
     * 界面初始化
     */
    private void initView() {
        // Both extras are read each time initView runs, including from the retry view; the id is
        // later sent as propertyId.
        apartmentId = getIntent().getStringExtra("ApartmentId");
        apartmentName = getIntent().getStringExtra("ApartmentName");
        guest_common_head_title.setText(apartmentName);
        getPropertyRoomsList();
    }

    /**
     * 根据公寓看房的id，从服务器获得房屋数据
     */
    private void getPropertyRoomsList() {
        // Builds the form from the current page and filters: propertyId, pageSize and page are
        // always sent, each filter only when set. Example: with only a rent range chosen, the form
        // holds propertyId, pageSize 10, page 1 and rent.
        RequestParams params = new RequestParams();
        params.addFormDataPart("propertyId", apartmentId);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("page", pageIndex);
        if (!Common.isEmpty(rent)) {
            params.addFormDataPart("rent", rent);
        }
        if (!Common.isEmpty(room)) {
            params.addFormDataPart("room_type", room);
        }
        if (!Common.isEmpty(oriented)) {
            params.addFormDataPart("oriented", oriented);
        }
        // Snapshot of the generation when this request starts, compared on reply to tell a stale
        // response from the current one.
        final int generation = requestGeneration;
        HttpRequest.get("http://rental-api.example/looking-room/get-property-rooms-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // A reply for an older filter is discarded without touching the list or the flags,
                // since initList has already reset them for the newer request.
                if (generation != requestGeneration) {
                    return;
                }
                // Parsed first without a data type only to read status and message; only on status
                // 200 is the body parsed again with GetPropertyRoomsList as data.
                CommonResponse basePojo = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (basePojo.getStatus() == 200) {
                    CommonResponse<GetPropertyRoomsList> dataBean = Common.getGson().fromJson(s, new TypeToken<CommonResponse<GetPropertyRoomsList>>() {
                    }.getType());
                    // A short page means there are no more pages. Example: with pageSize 10, a
                    // page of 7 rooms sets isLoadAll to true and stops further loads; a full page
                    // of 10 clears it so scrolling can fetch the next page.
                    if (dataBean.getData().getRoom().size() < pageSize) {
                        isLoadAll = true;
                    } else {
                        isLoadAll = false;
                    }
                    // Copies property-level fields (name, id, label, address, area name, position)
                    // onto every room, so each row and the item click can read them from the room
                    // alone.
                    for (int i = 0; i < dataBean.getData().getRoom().size(); i++) {
                        dataBean.getData().getRoom().get(i).setProperty_name(dataBean.getData().getProperty_name());
                        dataBean.getData().getRoom().get(i).setProperty_Id(dataBean.getData().getPk_property_id());

                        dataBean.getData().getRoom().get(i).setLabel(dataBean.getData().getLabel());
                        dataBean.getData().getRoom().get(i).setAddress(dataBean.getData().getAddress());
                        dataBean.getData().getRoom().get(i).setAreaName(dataBean.getData().getAreaName());
                        dataBean.getData().getRoom().get(i).setPosition(dataBean.getData().getPosition());
                    }
                    // Appends rather than replaces, so pages accumulate; a fresh list only comes
                    // from initList.
                    getPropertyRoomsListList.addAll(dataBean.getData().getRoom());
                    initAdapter();
                } else {
                    // Only the message is shown here; pageIndex and isLoadAll keep the values they
                    // had when the request was sent.
                    ToastUtils.show(basePojo.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
                // For the current request past page 1, the page number is stepped back and paging
                // re-enabled so the next scroll asks for the same page again. Example: a failed
                // load of page 3 leaves pageIndex at 2 and isLoadAll false. A failed page 1
                // changes neither.
                if (generation == requestGeneration && pageIndex > 1) {
                    pageIndex--;
                    isLoadAll = false;
                }
            }
        });

    }

    /**
     * 加载数据给listview
     */
    private void initAdapter() {
        // The adapter is created once; later calls reload the current list reference into it,
        // which matters after initList swaps in a new list object.
        if (guestMapSearchListAdapter == null) {
            guestMapSearchListAdapter = new GuestMapSearchListAdapter(this, getPropertyRoomsListList);
            activity_guest_apartment_room_list_list.setAdapter(guestMapSearchListAdapter);
            activity_guest_apartment_room_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(GuestApartmentRoomListActivity.this, GuestHouseDetailsActivity.class);
                    // Position maps straight onto getPropertyRoomsListList, so the adapter must
                    // show this list's rows in the same order.
                    intent.putExtra("PropertyId", getPropertyRoomsListList.get(position).getProperty_Id());
                    intent.putExtra("RoomId", getPropertyRoomsListList.get(position).getPk_property_room_id());
                    startActivity(intent);
                }
            });
            activity_guest_apartment_room_list_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // True when the last visible row is within one row of the end. Example: 25
                    // items, first visible 15 and 9 visible gives 10 <= 10, so the next page is
                    // requested.
                    if (totalItemCount - firstVisibleItem <= visibleItemCount + 1) {
                        if (!isLoadAll) {
                            // The flag is set before the request, so the many onScroll calls
                            // during one fetch cannot start a second load of the same page.
                            isLoadAll = true;
                            pageIndex++;
                            getPropertyRoomsList();
                        }

                    }

                }
            });
        } else {
            guestMapSearchListAdapter.LoadData(getPropertyRoomsListList);
            guestMapSearchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 排序条件更改时，更新数据
     */
    private void initList() {
        // The list is replaced rather than cleared, and the new list is handed to the adapter at
        // once so the rows shown match the list the click handler reads.
        getPropertyRoomsListList = new ArrayList<>();
        if (guestMapSearchListAdapter != null) {
            guestMapSearchListAdapter.LoadData(getPropertyRoomsListList);
            guestMapSearchListAdapter.notifyDataSetChanged();
        }
        // Incremented before the new request, so any reply still pending from the old filter fails
        // its generation check.
        requestGeneration++;
        pageIndex = 1;
        // Paging is held until page 1 under the new filter arrives; onSuccess then sets the flag.
        isLoadAll = true;


        getPropertyRoomsList();
    }

    /**
     * Each filter button goes through switchClick; the back control finishes the screen.
     */
    @OnClick({R.id.activity_guest_apartment_room_list_type, R.id.activity_guest_apartment_room_list_rent, R.id.activity_guest_apartment_room_list_orientation, R.id.guest_common_head_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_guest_apartment_room_list_type:
                switchClick(view);
                break;
            case R.id.activity_guest_apartment_room_list_rent:
                switchClick(view);
                break;
            case R.id.activity_guest_apartment_room_list_orientation:
                switchClick(view);
                break;
            case R.id.guest_common_head_back:
                finish();
                break;
        }
    }

    /**
     * 排序的弹窗
     * @param i
     * 1：租金排序  2：房型排序  3：更多排序
     */
    private void showPopupWindow(int i) {
        // Shows one filter panel in the shared popup: 1 for rent, 2 for room type, 3 for the
        // further options. The window and its child views are set up only when mMorePopWindow is
        // null; later calls change only panel visibility and adapter data.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_guest_select, null);
        if (mMorePopWindow == null) {
            mMorePopWindow = new Solve7PopupWindowImpl(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,GuestApartmentRoomListActivity.this);
            mMorePopWindow.setContentView(view);
            pop_guest_select_bg = (RelativeLayout) view.findViewById(R.id.pop_guest_select_bg);
            pop_guest_select_layout_bg = (RelativeLayout) view.findViewById(R.id.pop_guest_select_layout_bg);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            // mHeight comes from BaseActivity; the option panel is two fifths of it, so 800 gives
            // a panel 320 high.
            param.height= mHeight*2/5;


            pop_guest_select_layout_bg.setLayoutParams(param);

            pop_guest_select_region_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_region_layout);
            pop_guest_select_rent_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_rent_layout);
            pop_guest_select_type_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_type_layout);
            pop_guest_select_more_layout = (LinearLayout) view.findViewById(R.id.pop_guest_select_more_layout);
            pop_guest_select_rent_list = (ListView) view.findViewById(R.id.pop_guest_select_rent_list);
            pop_guest_select_type_list = (ListView) view.findViewById(R.id.pop_guest_select_type_list);
            pop_guest_select_rent_list.setDivider(null);
            pop_guest_select_type_list.setDivider(null);
            pop_guest_select_more_list = (ListView) view.findViewById(R.id.pop_guest_select_more_list);
            pop_guest_select_more_list.setDivider(null);
            pop_guest_select_more_bg = view.findViewById(R.id.pop_guest_select_more_bg);
            pop_guest_select_more_btn = (TextView) view.findViewById(R.id.pop_guest_select_more_btn);

            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
            pop_guest_select_more_btn.setVisibility(View.GONE);
            pop_guest_select_more_bg.setVisibility(View.GONE);
            // Gives the option panel its own click handling, so taps on it are consumed and only
            // taps on the surrounding background reach the dismissing listener below.
            pop_guest_select_layout_bg.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            pop_guest_select_bg.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMorePopWindow.dismiss();
                }
            });
        }
        // All four panels are hidden first so only the one picked by i is visible, whatever was
        // shown last time.
        pop_guest_select_region_layout.setVisibility(View.GONE);
        pop_guest_select_rent_layout.setVisibility(View.GONE);
        pop_guest_select_type_layout.setVisibility(View.GONE);
        pop_guest_select_more_layout.setVisibility(View.GONE);
        switch (i) {

            case 1:
                pop_guest_select_rent_layout.setVisibility(View.VISIBLE);
                // The adapter and its item listener are built once; later opens reload
                // rentRangeList into the existing adapter.
                if (selectRentListAdapter == null) {
                    selectRentListAdapter = new SelectRentListAdapter(this, rentRangeList);
                    pop_guest_select_rent_list.setAdapter(selectRentListAdapter);
                    pop_guest_select_rent_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Only the tapped range stays marked, so the adapter can highlight the
                            // current choice; its rent value becomes the filter and its name the
                            // button label before initList reloads from page 1.
                            for (int i = 0; i < rentRangeList.size(); i++) {
                                rentRangeList.get(i).setIsShow(false);
                            }
                            rentRangeList.get(position).setIsShow(true);
                            rent = rentRangeList.get(position).getRent();
                            activity_guest_apartment_room_list_rent.setText(rentRangeList.get(position).getName());
                            initList();
                            mMorePopWindow.dismiss();

                        }
                    });
                } else {
                    selectRentListAdapter.LoadData(rentRangeList);
                    selectRentListAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                pop_guest_select_type_layout.setVisibility(View.VISIBLE);
                if (selectRoomTypeListAdapter == null) {
                    selectRoomTypeListAdapter = new SelectRoomTypeListAdapter(this, roomTypeList);
                    pop_guest_select_type_list.setAdapter(selectRoomTypeListAdapter);
                    pop_guest_select_type_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Same single-choice marking as the rent list; the chosen value is
                            // sent as room_type.
                            for (int i = 0; i < roomTypeList.size(); i++) {
                                roomTypeList.get(i).setIsShow(false);
                            }
                            roomTypeList.get(position).setIsShow(true);
                            room = roomTypeList.get(position).getRoom();
                            activity_guest_apartment_room_list_type.setText(roomTypeList.get(position).getName());
                            initList();
                            mMorePopWindow.dismiss();

                        }
                    });
                } else {
                    selectRoomTypeListAdapter.LoadData(roomTypeList);
                    selectRoomTypeListAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                pop_guest_select_more_layout.setVisibility(View.VISIBLE);
                // Drops any group named 来源 from the options before display; the removal changes
                // moreSearchList itself, so the group index passed to onTagChange refers to the
                // trimmed list.
                for (int j = 0; j < moreSearchList.size(); j++) {
                    if (moreSearchList.get(j).getName().equals("来源")) {
                        moreSearchList.remove(j);
                    }
                }
                if (selectMoreListAdapter == null) {
                    // This activity is passed as the OnTagChangeListener, so choosing an option
                    // calls onTagChange.
                    selectMoreListAdapter = new SelectMoreListAdapter(this, moreSearchList, this);
                    pop_guest_select_more_list.setAdapter(selectMoreListAdapter);
                } else {
                    selectMoreListAdapter.LoadData(moreSearchList);
                    selectMoreListAdapter.notifyDataSetChanged();
                }
                break;
        }

        // The popup is MATCH_PARENT in both directions, so when dropped below the filter row it
        // covers the screen beneath it.
        mMorePopWindow.showAsDropDown(activity_guest_apartment_room_list_select);
    }

    /**
     * 请求租金范围
     */
    private void getRentRange() {
        // Loads the rent ranges with no parameters, caches them in rentRangeList and opens panel
        // 1; switchClick calls this only while the cache is null, so later opens reuse the cached
        // ranges.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental-api.example/looking-room/get-rent-range", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse basePojo = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (basePojo.getStatus() == 200) {
                    CommonResponse<List<RentRange>> dataBean = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RentRange>>>() {
                    }.getType());

                    // Status 200 is required before the typed parse; any other status only shows
                    // the server message and leaves rentRangeList null, so the next tap fetches
                    // again.
                    rentRangeList = dataBean.getData();
                    showPopupWindow(1);
                } else {
                    ToastUtils.show(basePojo.getMsg());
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
     * 请求房型范围
     */
    private void getRoomType() {
        // Same flow as getRentRange for room types, caching roomTypeList and opening panel 2.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental-api.example/looking-room/get-room-type", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse basePojo = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (basePojo.getStatus() == 200) {
                    CommonResponse<List<RoomType>> dataBean = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<RoomType>>>() {
                    }.getType());

                    roomTypeList = dataBean.getData();
                    showPopupWindow(2);
                } else {
                    ToastUtils.show(basePojo.getMsg());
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
     * 更多的排序
     */
    private void getMore() {
        // Same flow for the further options, caching moreSearchList and opening panel 3.
        RequestParams params = new RequestParams();
        HttpRequest.get("http://rental-api.example/looking-room/get-more-search", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonResponse basePojo = Common.getGson().fromJson(s, new TypeToken<CommonResponse>() {
                }.getType());
                if (basePojo.getStatus() == 200) {
                    CommonResponse<List<MoreSearch>> dataBean = Common.getGson().fromJson(s, new TypeToken<CommonResponse<List<MoreSearch>>>() {
                    }.getType());

                    moreSearchList = dataBean.getData();
                    showPopupWindow(3);
                } else {
                    ToastUtils.show(basePojo.getMsg());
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
     * 排序选择更新
     * @param i 选项组的位置
     * @param i1 组内被选中项的位置
     */
    @Override
    public void onTagChange(int i, int i1) {
        // Clears every selection in group i, then marks option i1, so each group holds one choice.
        // The option's type becomes oriented and its name the button label; oriented holds only
        // the latest choice, whatever group it came from. Example: group 0, option 2 sends that
        // option's type as oriented.
        for (int j = 0; j < moreSearchList.get(i).getValue().size(); j++) {
            moreSearchList.get(i).getValue().get(j).setIsSelect(false);
        }
        moreSearchList.get(i).getValue().get(i1).setIsSelect(true);
        oriented = moreSearchList.get(i).getValue().get(i1).getType();
        activity_guest_apartment_room_list_orientation.setText(moreSearchList.get(i).getValue().get(i1).getName());

        // The adapter is reloaded before the popup closes so the marks match the new choice the
        // next time the panel opens.
        selectMoreListAdapter.LoadData(moreSearchList);
        selectMoreListAdapter.notifyDataSetChanged();
        // The popup is closed before initList restarts paging from page 1 with the new oriented
        // value.
        mMorePopWindow.dismiss();
        initList();
    }
    /**
     * Callback from PopupWindowInterface; restoring every button to the idle look and tag "0"
     * means the next tap on any button opens the popup again.
     */
    @Override
    public void ondismiss() {
        setResetBackgroundColor();

    }
    /**
     * No tag or tag "0" means the button is idle: its options are fetched when not yet cached, or
     * the popup is shown at once, and the button is marked selected. A button tagged "1" is the
     * one already open, so a second tap closes the popup and resets all buttons.
     */
    private void switchClick(View view){
        Object tag = view.getTag();
        String names = "";
        if (tag != null) {
            names = view.getTag().toString();
        }
        if (tag == null || "0".equals(names)) {
            switch (view.getId()){
                case R.id.activity_guest_apartment_room_list_type:

                    if (roomTypeList == null) {
                        getRoomType();
                    } else {

                        showPopupWindow(2);
                    }
                    break;
                case R.id.activity_guest_apartment_room_list_rent:

                    if (rentRangeList == null) {
                        getRentRange();
                    } else {

                        showPopupWindow(1);
                    }


                    break;
                case R.id.activity_guest_apartment_room_list_orientation:

                    if (moreSearchList == null) {
                        getMore();
                    } else {

                        showPopupWindow(3);
                    }

                    break;

            }
            // The button is marked selected even while its options are still loading; the popup
            // appears only once that request succeeds.
            setBackgroundColor(view);
        }else{
            closePopWindow();
        }
    }
    /**
     * 关闭筛选弹窗
     */
    private void closePopWindow() {
        // Buttons are reset first, then the popup is dismissed if it has ever been built.
        setResetBackgroundColor();
        if (mMorePopWindow != null) {
            mMorePopWindow.dismiss();
        }
    }

    /**
     * 设置筛选所有按钮颜色
     */
    public void setResetBackgroundColor() {
        // Puts every filter button back to the idle arrow icon, the default text colour and tag
        // "0". setBounds is needed because setCompoundDrawables draws the drawable at the bounds
        // it already has, unlike the intrinsic-bounds variant.
        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activity_guest_apartment_room_list_type.setCompoundDrawables(null, null, drawable, null);
        activity_guest_apartment_room_list_rent.setCompoundDrawables(null, null, drawable, null);
        activity_guest_apartment_room_list_orientation.setCompoundDrawables(null, null, drawable, null);

        activity_guest_apartment_room_list_type.setTextColor(Color.parseColor("#333333"));
        activity_guest_apartment_room_list_type.setTag("0");// 视图中设置的名称
        activity_guest_apartment_room_list_rent.setTextColor(Color.parseColor("#333333"));
        activity_guest_apartment_room_list_rent.setTag("0");// 视图中设置的名称
        activity_guest_apartment_room_list_orientation.setTextColor(Color.parseColor("#333333"));
        activity_guest_apartment_room_list_orientation.setTag("0");// 视图中设置的名字
    }

    /**
     * 选中指定筛选按钮
     */
    public void setBackgroundColor(View view) {
        // Resets all buttons first, so only the tapped one ends up tagged "1" with the active icon
        // and highlight colour; the view must be a DrawableRightCenterTextView for the cast below.
        setResetBackgroundColor();
        view.setTag("1");// 视图中设置的名称

        DrawableRightCenterTextView tv = (DrawableRightCenterTextView) view;

        Drawable drawable = getResources().getDrawable(R.drawable.fragment_home_guest_second_icon_true_turn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(Color.parseColor("#00AE66"));
    }
}
