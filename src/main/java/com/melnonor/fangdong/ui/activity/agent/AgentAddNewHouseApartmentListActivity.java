/*
 * Shows a list of apartment layouts handed in by the caller and lets the user add, edit or delete
 * entries, then returns the whole list to the caller. dataList is the shared state. initView reads
 * it from the intent, and onActivityResult appends an entry (request 142) or replaces one (request
 * 143) with the result from the add/edit screen. The adapter's delete callback removes entries.
 * After a change, initAdapter refreshes the list view and initTag rebuilds the room-count tags.
 * finish is overridden, so every way out, including the back button, reports RESULT_OK with the
 * current list.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.Apartment;
import com.melnonor.fangdong.ui.adapter.AgentAddNewHouseApartmentListAdapter;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.view.tag.MyTagView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AgentAddNewHouseApartmentListActivity extends BaseActivity implements AgentAddNewHouseApartmentListAdapter.AgentAddNewHouseApartmentListAdapterListener {

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_tag)
    MyTagContainerLayout activity_agent_add_new_house_apartment_list_tag;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_view)
    ListView activity_agent_add_new_house_apartment_list_view;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_hint)
    TextView activity_agent_add_new_house_apartment_list_hint;

    /**
     * Working list of apartments. The same list is handed to the adapter, so edits made here
     * appear once the adapter is refreshed.
     */
    private ArrayList<Apartment> dataList;
    /**
     * Read from the "IsModify" extra, defaulting to false, and passed straight to the adapter when
     * it is created.
     */
    private boolean isModify = false;
    /**
     * Holds one selected flag per entry in tags, at the same index. Each initTag call recreates it
     * all false, so tag selections reset whenever the tags are rebuilt.
     */
    private List<Boolean> tagsSelect;
    private List<String> tags;

    AgentAddNewHouseApartmentListAdapter agentAddNewHouseApartmentListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_new_house_apartment_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("户型设置");
        // The "ApartmentList" extra may be absent. A null is replaced by an empty list so that
        // later add results can be appended.
        dataList = getIntent().getParcelableArrayListExtra("ApartmentList");
        isModify = getIntent().getBooleanExtra("IsModify",false);
        if(dataList == null){
            dataList = new ArrayList<>();
        }
        tagsSelect =new ArrayList<>();
        initAdapter();
        initTag();
    }

    /**
     * Builds the tags as "全部" followed by one "<room>室" tag per distinct room value, in order of
     * first appearance. The inner loop counts existing tags equal to the candidate, and a tag is
     * added only when that count is zero. For example, rooms 2, 3, 2 give ["全部", "2室", "3室"].
     */
    private void initTag() {
        //标签
        tags = new ArrayList<>();
        if(dataList != null){
            tags.add("全部");
            for(int i = 0;i<dataList.size();i++){
                int tagFindCount = 0;
                for(int k = 0;k<tags.size();k++){
                    if((dataList.get(i).getRoom()+"室").equals(tags.get(k))){
                        tagFindCount++;
                    }
                }
                if(tagFindCount == 0){
                    tags.add(dataList.get(i).getRoom()+"室");
                }
            }
        }
        activity_agent_add_new_house_apartment_list_tag.setTags(tags);
        // Sizes the flags to the tag count so onTagClick can index them by tag position without
        // going out of range.
        tagsSelect = new ArrayList<>(Collections.nCopies(tags.size(), false));

        //选择标签
        activity_agent_add_new_house_apartment_list_tag.setOnTagClickListener(new MyTagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Flips the tapped tag's flag, then applies the selected or unselected colours to
                // match the new value.
                tagsSelect.set(position, !tagsSelect.get(position));
                if (tagsSelect.get(position)) {
                    setCheck(activity_agent_add_new_house_apartment_list_tag, position);
                }else {
                    setUnCheck(activity_agent_add_new_house_apartment_list_tag, position);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    private void initAdapter() {
        // With no entries, the hint replaces the list. This branch also runs after a delete
        // empties the list.
        if(dataList == null ||dataList.size() == 0){
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.VISIBLE);
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.GONE);
        }else {
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.GONE);
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.VISIBLE);
            // The adapter and item listener are created only on the first non-empty call. Later
            // calls push the current list into the existing adapter and notify it.
            if(agentAddNewHouseApartmentListAdapter == null){
                agentAddNewHouseApartmentListAdapter = new AgentAddNewHouseApartmentListAdapter(this, dataList,isModify, this);
                activity_agent_add_new_house_apartment_list_view.setAdapter(agentAddNewHouseApartmentListAdapter);

                activity_agent_add_new_house_apartment_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Remembers which row is being edited so the request-143 result replaces
                        // that same entry.
                        modifyPosition = position;
                        Intent intent = new Intent(AgentAddNewHouseApartmentListActivity.this,AgentAddNewHouseAddApartmentActivity.class);
                        // Sends the tapped apartment to the add/edit screen. Request code 143
                        // marks the result as an edit rather than an add.
                        intent.putExtra("Apartment",dataList.get(position));
                        startActivityForResult(intent,143);
                    }
                });

            }else {
                agentAddNewHouseApartmentListAdapter.LoadData(dataList);
                agentAddNewHouseApartmentListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ApartmentList",dataList);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_new_house_apartment_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_new_house_apartment_list_add:
                // Opens the add/edit screen empty. Request code 142 marks its result as a new
                // apartment to append.
                startActivityForResult(new Intent(this, AgentAddNewHouseAddApartmentActivity.class),142);
                break;
        }
    }

    private void setCheck(MyTagContainerLayout tags,int position) {
        tags.getTagView(position).setTagBorderColor(Color.parseColor("#3270F8"));
        tags.getTagView(position).setTagBackgroundColor(Color.parseColor("#3270F8"));
        tags.getTagView(position).setTagTextColor(Color.parseColor("#FFFFFF"));
        tags.getTagView(position).requestLayout();
    }

    private void setUnCheck(MyTagContainerLayout tags,int position) {
        tags.getTagView(position).setTagBorderColor(Color.parseColor("#AAAAAA"));
        tags.getTagView(position).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        tags.getTagView(position).setTagTextColor(Color.parseColor("#666666"));
        tags.getTagView(position).requestLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change the list. In that case data is expected to carry an
        // "Apartment" extra.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 142:
                    Apartment apartment = data.getParcelableExtra("Apartment");
                    // Appends the new apartment, then refreshes both the list and the tags, since
                    // a new room count may add a tag.
                    dataList.add(apartment);
                    initAdapter();
                    initTag();
                    break;
                case 143:
                    Apartment apartmentNew = data.getParcelableExtra("Apartment");
                    // Replaces the entry at the index saved when its row was tapped.
                    dataList.set(modifyPosition,apartmentNew);
                    initAdapter();
                    initTag();
                    break;
            }
        }
    }

    /**
     * Index of the row opened for editing. It is set in the item click listener and read when the
     * request-143 result arrives.
     */
    private int modifyPosition;

    @Override
    public void onAgentAddNewHouseApartmentListAdapterDelete(int position) {
        dataList.remove(position);
        initAdapter();
    }
}
