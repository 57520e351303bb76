/*
 * Shows the apartment list passed in under "ApartmentList" and lets the adapter delete entries
 * through a callback. Tapping an entry shows its image in a PhotoFragment overlay. onCreate binds
 * the views, then initView reads the list and calls initAdapter and initTag, and both of these run
 * again when the list changes. initTag builds a row of toggle tags: "全部" plus one tag for each
 * distinct room count, with each tag's state kept in tagsSelect at the same index. Because finish
 * is overridden, any call to finish, including the header back button, returns RESULT_OK with the
 * current dataList.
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
import com.melnonor.fangdong.ui.fragment.PhotoFragment;
import com.melnonor.fangdong.view.tag.MyTagContainerLayout;
import com.melnonor.fangdong.view.tag.MyTagView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
房源新增中:户型管理
 */

public class AgentNewHouseApartmentListActivity extends BaseActivity implements AgentAddNewHouseApartmentListAdapter.AgentAddNewHouseApartmentListAdapterListener{
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_tag)
    MyTagContainerLayout activity_agent_add_new_house_apartment_list_tag;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_view)
    ListView activity_agent_add_new_house_apartment_list_view;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_add)
    TextView activity_agent_add_new_house_apartment_list_add;
    @BindView(R.id.activity_agent_add_new_house_apartment_list_hint)
    TextView activity_agent_add_new_house_apartment_list_hint;
    /**
     * The list being edited and the list that finish returns, so every add and delete goes through
     * it.
     */
    private ArrayList<Apartment> dataList;
    AgentAddNewHouseApartmentListAdapter agentAddNewHouseApartmentListAdapter;
    private List<String> tags;//标签内容
    /**
     * Indexed the same as tags, so tag position i has its state in tagsSelect at index i.
     */
    private List<Boolean> tagsSelect;//每个标签是否被选择
    /**
     * Holds the PhotoFragment most recently opened by an item click.
     */
    private PhotoFragment photoFragment;//图片缩放控件

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_new_house_apartment_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("户型列表");
        // A missing extra gives null here, and it is replaced with an empty list so the later add,
        // remove and finish need no null checks.
        dataList = getIntent().getParcelableArrayListExtra("ApartmentList");
        if (dataList==null) {
            dataList = new ArrayList<>();
        }

        activity_agent_add_new_house_apartment_list_add.setVisibility(View.GONE);

        tagsSelect = new ArrayList<>();

        initAdapter();
        initTag();
    }

    private void initTag() {
        // Tag 0 is always "全部". A room tag ("<room>室") is added only when no tag already in the
        // list matches it (has == 0).
        tags = new ArrayList<>();
        if (dataList!=null) {
            tags.add("全部");
            // Example: rooms 2, 3, 2 give the tags "全部", "2室", "3室". The second 2 finds "2室"
            // already in the list, so has is 1 and nothing is added.
            for (int i = 0; i < dataList.size(); i++) {
                int has = 0;
                for (int j = 0; j < tags.size(); j++) {
                    if ((dataList.get(i).getRoom() + "室").equals(tags.get(j))) {
                        has += 1;
                    }
                }

                if (has == 0) {
                    tags.add(dataList.get(i).getRoom() + "室");
                }
            }
        }
        activity_agent_add_new_house_apartment_list_tag.setTags(tags);
        // Marks every tag as unselected, so rebuilding after an add clears earlier choices. The
        // list has the same size as tags, so a click position can index it directly.
        tagsSelect = new ArrayList<>(Collections.nCopies(tags.size(), false));
        activity_agent_add_new_house_apartment_list_tag.setOnTagClickListener(new MyTagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Each tap flips only that tag's state and restyles it, and the other tags keep
                // their state.
                tagsSelect.set(position, !tagsSelect.get(position));
                if (tagsSelect.get(position)) {
                    setCheck(activity_agent_add_new_house_apartment_list_tag, position);
                } else {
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
        // An empty list shows the hint text and hides the ListView.
        if (dataList!=null&&dataList.size()!=0) {
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.GONE);
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.VISIBLE);

            // The adapter and item listener are created only once, and later calls reload that
            // same adapter instead of replacing it.
            if (agentAddNewHouseApartmentListAdapter==null) {
                agentAddNewHouseApartmentListAdapter = new AgentAddNewHouseApartmentListAdapter(this, dataList, false, this);
                activity_agent_add_new_house_apartment_list_view.setAdapter(agentAddNewHouseApartmentListAdapter);
                activity_agent_add_new_house_apartment_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only entries that have an image URL open the viewer, which gets a
                        // one-item list starting at index 0.
                        if (dataList.get(position).getUrl()!=null){
                            List<String> list = new ArrayList<>();
                            list.add(dataList.get(position).getUrl());
                            photoFragment = PhotoFragment.getInstance();
                            photoFragment.setImageURL(list, 0);
                            // Adds the viewer over android.R.id.content under the tag
                            // "PhotoFragment", the same tag onBackPressed looks up to close it.
                            getSupportFragmentManager().beginTransaction().add(android.R.id.content, photoFragment, "PhotoFragment").commit();
                        }
                    }
                });
            }else {
                agentAddNewHouseApartmentListAdapter.LoadData(dataList);
                agentAddNewHouseApartmentListAdapter.notifyDataSetChanged();
            }

        }else {
            activity_agent_add_new_house_apartment_list_hint.setVisibility(View.VISIBLE);
            activity_agent_add_new_house_apartment_list_view.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.guest_common_head_back,R.id.activity_agent_add_new_house_apartment_list_add})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_agent_add_new_house_apartment_list_add:
                // 142 is the request code that onActivityResult checks for.
                startActivityForResult(new Intent(this, AgentAddNewHouseAddApartmentActivity.class), 142);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the list unchanged.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 142:
                    Apartment apartment = data.getParcelableExtra("Apartment");
                    // Rebuilds both the list and the tags, so a room count that did not exist
                    // before gets its own tag.
                    dataList.add(apartment);
                    initAdapter();
                    initTag();
                    break;
            }
        }
    }

    @Override
    public void onAgentAddNewHouseApartmentListAdapterDelete(int pos) {
        // pos is the position the adapter reports. initAdapter then refreshes the list, or shows
        // the hint once the list is empty.
        dataList.remove(pos);
        initAdapter();
    }

    @Override
    public void finish() {
        // Sends the list back under the same "ApartmentList" key it arrived with, whether or not
        // anything changed.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("ApartmentList", dataList);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private void setCheck(MyTagContainerLayout tagcontainerLayout, int position){
        // Sets the selected colours. requestLayout makes the tag redraw with them, and setUnCheck
        // below restores the unselected colours the same way.
        tagcontainerLayout.getTagView(position).setTagBorderColor(Color.parseColor("#3270F8"));
        tagcontainerLayout.getTagView(position).setTagBackgroundColor(Color.parseColor("#3270F8"));
        tagcontainerLayout.getTagView(position).setTagTextColor(Color.parseColor("#FFFFFF"));
        tagcontainerLayout.getTagView(position).requestLayout();
    }
    private void setUnCheck(MyTagContainerLayout tagcontainerLayout, int position){
        tagcontainerLayout.getTagView(position).setTagBorderColor(Color.parseColor("#AAAAAA"));
        tagcontainerLayout.getTagView(position).setTagBackgroundColor(Color.parseColor("#FFFFFF"));
        tagcontainerLayout.getTagView(position).setTagTextColor(Color.parseColor("#666666"));
        tagcontainerLayout.getTagView(position).requestLayout();
    }

    @Override
    public void onBackPressed() {
        // While the photo viewer is attached, back goes to the viewer instead of leaving the
        // activity.
        if (getSupportFragmentManager().findFragmentByTag("PhotoFragment")!=null) {
            ((PhotoFragment)getSupportFragmentManager().findFragmentByTag("PhotoFragment")).back();
        } else {
            super.onBackPressed();
        }
    }

}
