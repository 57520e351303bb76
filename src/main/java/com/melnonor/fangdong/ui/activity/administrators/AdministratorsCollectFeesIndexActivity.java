/*
 * Shows a screen with a header title, a list filled through CollectFeesIndexRecordListAdapter, and
 * four tappable views that share one click handler. onCreate inflates the layout, binds the views
 * with ButterKnife, then sets the title and fills the list. Tapping the back view closes the
 * screen, and tapping the renew view opens AdministratorsCollectFeesRenewActivity.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.ui.adapter.CollectFeesIndexRecordListAdapter;
import com.melnonor.fangdong.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsCollectFeesIndexActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_collect_fees_index_list)
    NoneScrollListView activity_administrators_collect_fees_index_list;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_collect_fees_index);
        // Binding must come after setContentView, because each required view is looked up in the
        // inflated layout and a missing one throws. initView must come after binding because it
        // writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("续费/增容");

        // The adapter gets ten empty strings, so the list has exactly ten rows however the adapter
        // draws each one.
        List<String> listItem = new ArrayList<>();
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");
        listItem.add("");

        // The list view is a NoneScrollListView, so all ten rows go through this adapter at once.
        CollectFeesIndexRecordListAdapter collectFeesIndexRecordListAdapter = new CollectFeesIndexRecordListAdapter(this, listItem);
        activity_administrators_collect_fees_index_list.setAdapter(collectFeesIndexRecordListAdapter);
    }

    /**
     * All four ids send clicks here and the switch picks a branch by view id. Only the back and
     * renew ids lead to an action.
     */
    @OnClick({R.id.guest_common_head_back,R.id.activity_administrators_collect_fees_index_renew,R.id.activity_administrators_collect_fees_index_increase_capacity,R.id.activity_administrators_collect_fees_index_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_collect_fees_index_increase_capacity:

                break;
            case R.id.activity_administrators_collect_fees_index_renew:
                startActivity(new Intent(this, AdministratorsCollectFeesRenewActivity.class));
                break;
            case R.id.activity_administrators_collect_fees_index_btn:

                break;
        }
    }
}
