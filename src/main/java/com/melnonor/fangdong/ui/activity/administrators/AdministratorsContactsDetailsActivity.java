/*
 * Shows one contact, passed in through the launching Intent as a parcelable
 * AdministratorsAddressBookAdapterModel: the name, the property name with the number, and the
 * mobile. initView stores the model in a field that onViewClicked reads again, so the model must
 * be present before any click. Tapping the apartment text opens AdministratorsRoomListActivity.
 * Tapping the phone row dials through Common.callPhone when a mobile is set.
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
import com.melnonor.fangdong.model.AdministratorsAddressBookAdapterModel;
import com.melnonor.fangdong.util.Common;

public class AdministratorsContactsDetailsActivity extends BaseActivity {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_administrators_contacts_details_name)
    TextView activity_administrators_contacts_details_name;
    @BindView(R.id.activity_administrators_contacts_details_apartment)
    TextView activity_administrators_contacts_details_apartment;
    @BindView(R.id.activity_administrators_contacts_details_phone)
    TextView activity_administrators_contacts_details_phone;

    /**
     * Set once in initView from the Intent extra and read again by the phone click branch.
     */
    private AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_contacts_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The key must match the one the sender used. The result is used at once with no null
        // check, so a missing extra throws NullPointerException during onCreate.
        administratorsAddressBookAdapterModel = getIntent().getParcelableExtra("AdministratorsAddressBookAdapterModel");

        guest_common_head_title.setText("通讯录");
        activity_administrators_contacts_details_name.setText(administratorsAddressBookAdapterModel.getTrue_name());
        // Concatenation turns a null part into the text "null". For example, property name "A" and
        // number 12 give "A" followed by six spaces and "12".
        activity_administrators_contacts_details_apartment.setText(administratorsAddressBookAdapterModel.getProperty_name() + "      " + administratorsAddressBookAdapterModel.getNumber());
        activity_administrators_contacts_details_phone.setText(administratorsAddressBookAdapterModel.getMobile());
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_contacts_details_apartment, R.id.activity_administrators_contacts_details_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_contacts_details_apartment:
                // No extras are attached, so the room list opens without the selected contact.
                startActivity(new Intent(this, AdministratorsRoomListActivity.class));
                break;
            case R.id.activity_administrators_contacts_details_phone_layout:
                // The null check stops callPhone from being reached without a number. An empty
                // string still passes.
                if (administratorsAddressBookAdapterModel.getMobile() != null) {
                    Common.callPhone(administratorsAddressBookAdapterModel.getMobile());
                }
                break;
        }
    }
}
