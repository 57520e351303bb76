/*
 * Shows a landlord's properties as a grid list grouped by property, floor and room, filtered by
 * the room status passed to getInstance. onCreateView binds the views and starts
 * getPropertyRoomList. Its callback parses the reply and switches between the list and an empty
 * hint. For a non-empty reply it also reports the total, empty and checked counts to
 * OnTagNumberListener and calls initView to build the adapter tree. Tapping a room comes back
 * through onRoomsAdapterClick, which opens the room detail screen with the property and room ids.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.http.HttpUtil;
import com.melnonor.fangdong.model.GetPropertyRoomList;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsRoomDetailsActivity;
import com.melnonor.fangdong.ui.adapter.rooms.FloorListModel;
import com.melnonor.fangdong.ui.adapter.rooms.PropertyModel;
import com.melnonor.fangdong.ui.adapter.rooms.RoomsAdapter;
import com.melnonor.fangdong.ui.adapter.rooms.RoomsListModel;
import com.melnonor.fangdong.util.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表
 */
public class AdministratorsRoomsListFragment extends BaseFragment implements RoomsAdapter.OnRoomsAdapterClickListener {

    private String TAG = AdministratorsRoomsListFragment.class.getSimpleName();

    Unbinder unbinder;

    @BindView(R.id.fragment_rooms_list_recycler)
    RecyclerView fragment_rooms_list_recycler;

    @BindView(R.id.fragment_rooms_list_hint)
    TextView fragment_rooms_list_hint;

    private RoomsAdapter roomsAdapter;

    /**
     * Top-level rows for the adapter, rebuilt from scratch on every initView call; each entry is a
     * PropertyModel carrying its floors and rooms as sub-items.
     */
    private List<MultiItemEntity> multiItemEntityList;

    /**
     * Room status filter read from the "Type" argument and sent as room_status on every request;
     * it stays 0 if no arguments were set.
     */
    private int type;

    /**
     * Receives the counts of each non-empty reply; it is called without a null check, so it has to
     * be set before the first such reply arrives.
     */
    private OnTagNumberListener onTagNumberListener;

    /**
     * Data from the last non-empty reply; initView reads it and expects it to be set.
     */
    private GetPropertyRoomList getPropertyRoomList;

    /**
     * Stores the status filter in the arguments under "Type", so onCreate can read it back when
     * the fragment is recreated.
     */
    public static AdministratorsRoomsListFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        AdministratorsRoomsListFragment administratorsRoomsListFragment = new AdministratorsRoomsListFragment();
        bundle.putInt("Type", type);
        administratorsRoomsListFragment.setArguments(bundle);
        return administratorsRoomsListFragment;
    }

    public void setOnTagNumberListener(OnTagNumberListener onTagNumberListener) {
        this.onTagNumberListener = onTagNumberListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_rooms_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts with an empty room_type, so only the status filter narrows the list.
        getPropertyRoomList("");
        HttpUtil.getNetWorkConnectionState();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding nulls both bound view fields, which is what the null check in the request
        // callback relies on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //初始化View
    private void initView() {
        // Builds three levels: a PropertyModel per property, a FloorListModel per item of that
        // property, and a RoomsListModel per room added under its floor. A null list at any level
        // counts as empty, so a property whose item list is null still appears, with no floors
        // under it.
        multiItemEntityList = new ArrayList<>();

        int propertyInt = 0;
        if (getPropertyRoomList.getProperty() != null) {
            propertyInt = getPropertyRoomList.getProperty().size();
        }

        for (int i = 0; i < propertyInt; i++) {

            PropertyModel propertyModel = new PropertyModel(getPropertyRoomList.getProperty().get(i));

            int itemInt = 0;
            if (getPropertyRoomList.getProperty().get(i).getItem() != null) {
                itemInt = getPropertyRoomList.getProperty().get(i).getItem().size();
            }

            for (int j = 0; j < itemInt; j++) {

                FloorListModel floorListModel = new FloorListModel(getPropertyRoomList.getProperty().get(i).getItem().get(j));

                int roomListInt = 0;
                if (getPropertyRoomList.getProperty().get(i).getItem().get(j).getRoom_list() != null) {
                    roomListInt = getPropertyRoomList.getProperty().get(i).getItem().get(j).getRoom_list().size();
                }

                for (int k = 0; k < roomListInt; k++) {

                    floorListModel.addSubItem(new RoomsListModel(getPropertyRoomList.getProperty().get(i).getItem().get(j).getRoom_list().get(k)));

                }

                propertyModel.addSubItem(floorListModel);

            }

            multiItemEntityList.add(propertyModel);
        }


        roomsAdapter = new RoomsAdapter(multiItemEntityList, this);
        // Two columns: items whose view type is 2 take one span, so two sit side by side, and
        // every other type takes the full span count of 2, filling a row.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return roomsAdapter.getItemViewType(position) == 2
                        ? 1 : manager.getSpanCount();
            }
        });
        // A new adapter replaces any earlier one, so each non-empty reply redraws the whole list.
        fragment_rooms_list_recycler.setAdapter(roomsAdapter);
        fragment_rooms_list_recycler.setLayoutManager(manager);
    }

    //获取房源房间列表
    public void getPropertyRoomList(String type2) {
        // room_status comes from the fragment's own type field, while the type2 argument is sent
        // as room_type.
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("room_status", type);
        params.addFormDataPart("room_type", type2);
        HttpRequest.get("https://api.rental.example/landlord/get-property-room-list", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                // The body is parsed twice: first untyped, only to read status and message, then
                // again with the data type once the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    // After onDestroy the bound views are null, so a reply arriving late is
                    // dropped here instead of touching a destroyed layout.
                    if (fragment_rooms_list_hint == null || fragment_rooms_list_recycler == null) {
                        return;
                    }
                    CommonResponse<GetPropertyRoomList> commonResponse1 = Common.getGson().fromJson(body, new TypeToken<CommonResponse<GetPropertyRoomList>>() {
                    }.getType());

                    // A missing parsed reply, data or property list, or an empty property list,
                    // shows the hint instead; the stored data and the counts then stay as they
                    // were.
                    if (commonResponse1 != null && commonResponse1.getData() != null && commonResponse1.getData().getProperty() != null && commonResponse1.getData().getProperty().size() !=0) {

                        fragment_rooms_list_hint.setVisibility(View.GONE);
                        fragment_rooms_list_recycler.setVisibility(View.VISIBLE);

                        getPropertyRoomList = commonResponse1.getData();
                        // The counts go to the listener before the list is built.
                        onTagNumberListener.onTagNumber(getPropertyRoomList.getTotal(), getPropertyRoomList.getEmpty(), getPropertyRoomList.getChecked());
                        initView();

                    }else {

                        fragment_rooms_list_hint.setVisibility(View.VISIBLE);
                        fragment_rooms_list_recycler.setVisibility(View.GONE);

                    }

                } else {
                    // Non-200 replies only show the server's message and leave the views
                    // unchanged.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures go to Common.netBackError with the error code and message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * RecyclerView的点击事件回调
     *
     * @param propertyId 房源ID
     * @param roomId     房间ID
     */
    @Override
    public void onRoomsAdapterClick(String propertyId, String roomId) {
        // The ids are put under the keys "PropertyId" and "RoomId", which the detail activity has
        // to read back with the same keys.
        Intent intent = new Intent(getActivity(), AdministratorsRoomDetailsActivity.class);
        intent.putExtra("PropertyId", propertyId);
        intent.putExtra("RoomId", roomId);
        startActivity(intent);
    }

    /**
     * Implemented by the host to show the three counts, which arrive as the strings held in the
     * parsed reply.
     */
    public interface OnTagNumberListener {
        void onTagNumber(String total, String empty, String checked);
    }

}
