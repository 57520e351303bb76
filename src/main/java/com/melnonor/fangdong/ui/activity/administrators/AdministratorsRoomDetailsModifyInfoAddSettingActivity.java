/*
 * Shows a room's configuration options from the caller as a three-column grid, lets the user
 * toggle each option, and hands the edited list back. onCreate inflates and binds the layout, then
 * initView reads the "ConfigureList" extra. If the list is missing or empty it shows a hint;
 * otherwise it shows the grid. Adapter clicks flip an item's selected code between "200" and "300"
 * in configureList and redraw the grid. The save button returns that same list with RESULT_OK,
 * while back finishes without setting a result.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.ui.adapter.AddRoomsDeployAdapter;
import com.melnonor.fangdong.util.RecyclerViewUtil;

import java.util.ArrayList;

public class AdministratorsRoomDetailsModifyInfoAddSettingActivity extends BaseActivity implements AddRoomsDeployAdapter.OnAddRoomsDeployAdapterClickListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_setting_list)
    RecyclerView activity_administrators_room_details_modify_info_add_setting_list;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_setting_hint)
    TextView activity_administrators_room_details_modify_info_add_setting_hint;
    /**
     * Null when the list is missing or empty, since it is only created for a non-empty list.
     */
    private AddRoomsDeployAdapter addRoomsDeployAdapter;
    /**
     * Shared by the adapter, the toggle handler and the save result, so the toggles made here are
     * what the caller receives.
     */
    private ArrayList<EditorRoomInfo.Configure> configureList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_details_modify_info_add_setting);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        guest_common_head_title.setText("房间详情");

        // Null when the starter put no extra under this key.
        configureList = getIntent().getParcelableArrayListExtra("ConfigureList");

        if (configureList == null || configureList.size() == 0) {
            activity_administrators_room_details_modify_info_add_setting_list.setVisibility(View.GONE);
            activity_administrators_room_details_modify_info_add_setting_hint.setVisibility(View.VISIBLE);
        } else {
            activity_administrators_room_details_modify_info_add_setting_list.setVisibility(View.VISIBLE);
            activity_administrators_room_details_modify_info_add_setting_hint.setVisibility(View.GONE);
            addRoomsDeployAdapter = new AddRoomsDeployAdapter(this, configureList, this);
            // The last argument sets three columns per row.
            RecyclerViewUtil.initGrid(this, activity_administrators_room_details_modify_info_add_setting_list, addRoomsDeployAdapter, 3);
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_room_details_modify_info_add_setting_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                // No setResult call here, so the caller sees RESULT_CANCELED with no data.
                finish();
                break;
            case R.id.activity_administrators_room_details_modify_info_add_setting_preservation:
                Intent intent = new Intent();
                // Sent back under the same key it was read from, so the caller reads it the way it
                // wrote it.
                intent.putParcelableArrayListExtra("ConfigureList", configureList);
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }

    @Override
    public void onAddRoomsDeployAdapterClick(int position) {
        // Only "200" counts as selected: "200" becomes "300", while "300" or any other code
        // becomes "200".
        if (configureList.get(position).getSelected().equals("200")) {
            configureList.get(position).setSelected("300");
        } else {
            configureList.get(position).setSelected("200");
        }

        // Handing the list back to the adapter and notifying redraws every cell, including the one
        // just toggled.
        addRoomsDeployAdapter.LoadData(configureList);
        addRoomsDeployAdapter.notifyDataSetChanged();
    }
}
