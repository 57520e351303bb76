/*
 * Lists the device's phone contacts and returns the one the user taps to the caller. initView asks
 * for READ_CONTACTS when it is not granted. readContacts then runs either at once or from
 * onRequestPermissionsResult after the grant arrives under request code 1. readContacts queries
 * phone rows, normalises each number, fills contactsList, and shows either the list or a hint
 * view. A tap puts the chosen contact in 'name' and 'phone' extras on a RESULT_OK intent and
 * finishes, so the caller must start this activity for a result.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.AgentContacts;
import com.melnonor.fangdong.ui.adapter.AgentContactsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AgentContactsActivity extends BaseActivity {

    @BindView(R.id.activity_agent_contacts_list)
    ListView activity_agent_contacts_list;
    @BindView(R.id.activity_agent_contacts_hint)
    TextView activity_agent_contacts_hint;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    /**
     * Created on the first non-empty read and reused afterwards. contactsList is shared by the
     * adapter and the item click listener.
     */
    AgentContactsListAdapter agentContactsListAdapter;
    List<AgentContacts> contactsList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_contacts);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("联系人");
        contactsList = new ArrayList<>();
        // Request code 1 must match the case in onRequestPermissionsResult. Without the grant, no
        // query runs here.
        if (ContextCompat.checkSelfPermission(AgentContactsActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(AgentContactsActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        else
            readContacts();

    }

    private void readContacts() {
        Cursor cursor = null;
        try {
            // Each row is one phone number, so a contact with two numbers gives two list entries.
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            if (cursor!=null) {
                while (cursor.moveToNext()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Strips spaces and dashes and removes '+86'. For example, '+86 138-0000-0000'
                    // becomes '13800000000'.
                    contactsList.add(new AgentContacts(displayName, number.replace(" ", "").replace("-", "").replace("+86","")));
                }
                if (contactsList!=null&&contactsList.size()!=0) {
                    activity_agent_contacts_hint.setVisibility(View.GONE);
                    activity_agent_contacts_list.setVisibility(View.VISIBLE);
                    // The adapter and item listener are set up once. A later read reuses the
                    // adapter through LoadData and a data-change notification.
                    if (agentContactsListAdapter == null) {
                        agentContactsListAdapter = new AgentContactsListAdapter(AgentContactsActivity.this, contactsList);
                        activity_agent_contacts_list.setAdapter(agentContactsListAdapter);
                        activity_agent_contacts_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                intent.putExtra("name",contactsList.get(position).getName());
                                intent.putExtra("phone",contactsList.get(position).getPhone());
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        });
                    } else {
                        agentContactsListAdapter.LoadData(contactsList);
                        agentContactsListAdapter.notifyDataSetChanged();
                    }
                } else {
                    activity_agent_contacts_hint.setVisibility(View.VISIBLE);
                    activity_agent_contacts_list.setVisibility(View.GONE);
                }
                // An empty result shows the same toast as a denied permission.
                if (contactsList==null||contactsList.size()==0)
                    ToastUtils.show("获取联系人失败，请确定已开启获取联系人权限");
            }
        } catch (Exception e) {
            // Any failure during the query or the read is only logged, and the list and hint keep
            // their current visibility.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @OnClick({R.id.guest_common_head_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back://返回键点击事件
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults, which occurs when the request is interrupted, is treated
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    readContacts();
                else
                    ToastUtils.show("获取联系人失败，请确定已开启获取联系人权限");
                break;
            default:
                break;
        }
    }
}
