/*
 * Shows an address book of contacts grouped under index letters, with a search box and a letter
 * sidebar for jumping through the list. Creating the view starts a token-authenticated GET; on a
 * 200 status the response becomes the address book. initView flattens it into one row list, with a
 * letter row followed by its contact rows, plus a list of letters for the sidebar. Typing in the
 * search box runs filterData, which swaps the adapter's rows and the sidebar letters, and touching
 * a sidebar letter scrolls to the first row carrying that letter. The row objects and their
 * showType values are shared state that both initView and filterData rewrite, and tapping a
 * contact row opens a details screen with that row's model.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.AdministratorsAddressBookAdapterModel;
import com.melnonor.fangdong.model.GetLandlordAddressBook;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsContactsDetailsActivity;
import com.melnonor.fangdong.ui.adapter.AdministratorsAddressBookAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.view.SideBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives sidebar letter touches through setLetterVisibility and setLetter, and contact taps
 * through onAdministratorsAddressBookAdapterClick.
 */
public class HomeAdministratorsThirdFragment extends BaseFragment implements SideBarView.LetterTouchListener, AdministratorsAddressBookAdapter.OnAdministratorsAddressBookAdapterClickListener {
    Unbinder unbinder;

    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;

    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    @BindView(R.id.fragment_home_administrators_third_input)
    EditText fragment_home_administrators_third_input;

    @BindView(R.id.fragment_home_administrators_third_list)
    RecyclerView fragment_home_administrators_third_list;

    @BindView(R.id.fragment_home_administrators_third_letter)
    TextView fragment_home_administrators_third_letter;

    @BindView(R.id.fragment_home_administrators_third_sidebar)
    SideBarView fragment_home_administrators_third_sidebar;

    @BindView(R.id.fragment_home_administrators_third_hint)
    TextView fragment_home_administrators_third_hint;


    /**
     * Stays null until the address-book request succeeds; initView reads it and must not run
     * before that.
     */
    private GetLandlordAddressBook getLandlordAddressBook ;
    /**
     * Full flattened row list built by initView; filterData searches it every time and hands it
     * back to the adapter when the search box is cleared.
     */
    private List<AdministratorsAddressBookAdapterModel> dataList;
    LinearLayoutManager layoutManager;
    private AdministratorsAddressBookAdapter administratorsAddressBookAdapter;
    /**
     * Sidebar letters in address-book order, one per group, restored to the sidebar when the
     * search is cleared.
     */
    private List<String> stringList;

    /**
     * Creates the fragment with an empty argument bundle; nothing is put in it.
     */
    public static HomeAdministratorsThirdFragment getInstance() {
        HomeAdministratorsThirdFragment fragment = new HomeAdministratorsThirdFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before they are touched, and each new view fires a fresh address-book
        // request, so the list is rebuilt from the server whenever the view is recreated.
        View view = inflater.inflate(R.layout.fragment_home_administrators_third, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The back arrow is hidden but keeps its space in the shared header.
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_title.setText("通讯录");

        getLandlordAddressBook();

        return view;
    }

    /**
     * Flattens the response into rows, sets the empty hint, attaches the adapter and sidebar, and
     * starts listening to the search box. For group A with contacts X, Y and group B with Z the
     * rows are A(0), X(1), Y(2), B(0), Z(2): showType 0 marks a letter row, 2 the last contact of
     * a group and 1 any other contact.
     */
    private void initView() {
        dataList = new ArrayList<>();
        stringList = new ArrayList<>();
        // With no address book both lists stay empty, so the hint is shown and the sidebar gets no
        // letters.
        if (getLandlordAddressBook.getAddressBook() != null) {
            List<GetLandlordAddressBook.AddressBook> addressBooks = getLandlordAddressBook.getAddressBook();
            for (int i = 0; i < addressBooks.size(); i++) {
                AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel = new AdministratorsAddressBookAdapterModel();
                // The letter row carries only the letter, which getPositionForSection later uses
                // to find where the group starts.
                administratorsAddressBookAdapterModel.setShowType(0);
                administratorsAddressBookAdapterModel.setLetter(addressBooks.get(i).getLetter());
                dataList.add(administratorsAddressBookAdapterModel);
                stringList.add(addressBooks.get(i).getLetter());

                for (int j = 0; j < addressBooks.get(i).getItem().size(); j++) {
                    // Every contact but the group's last gets type 1 and the last gets type 2, so
                    // a group with a single contact yields just one type 2 row.
                    if (j < addressBooks.get(i).getItem().size() - 1) {
                        AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel1 = new AdministratorsAddressBookAdapterModel();
                        administratorsAddressBookAdapterModel1.setShowType(1);
                        administratorsAddressBookAdapterModel1.setTrue_name(addressBooks.get(i).getItem().get(j).getTrue_name());
                        administratorsAddressBookAdapterModel1.setProperty_name(addressBooks.get(i).getItem().get(j).getProperty_name());
                        administratorsAddressBookAdapterModel1.setMobile(addressBooks.get(i).getItem().get(j).getMobile());
                        // Contact rows also keep their group letter, so a filtered list without
                        // letter rows can still rebuild sidebar letters.
                        administratorsAddressBookAdapterModel1.setLetter(addressBooks.get(i).getLetter());
                        administratorsAddressBookAdapterModel1.setNumber(addressBooks.get(i).getItem().get(j).getNumber());
                        administratorsAddressBookAdapterModel1.setFk_user_id(addressBooks.get(i).getItem().get(j).getFk_user_id());
                        administratorsAddressBookAdapterModel1.setPk_property_id(addressBooks.get(i).getItem().get(j).getPk_property_id());
                        administratorsAddressBookAdapterModel1.setPk_property_room_id(addressBooks.get(i).getItem().get(j).getPk_property_room_id());
                        administratorsAddressBookAdapterModel1.setNick_name(addressBooks.get(i).getItem().get(j).getNick_name());
                        dataList.add(administratorsAddressBookAdapterModel1);
                    } else {
                        AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel1 = new AdministratorsAddressBookAdapterModel();
                        administratorsAddressBookAdapterModel1.setShowType(2);
                        administratorsAddressBookAdapterModel1.setTrue_name(addressBooks.get(i).getItem().get(j).getTrue_name());
                        administratorsAddressBookAdapterModel1.setProperty_name(addressBooks.get(i).getItem().get(j).getProperty_name());
                        administratorsAddressBookAdapterModel1.setMobile(addressBooks.get(i).getItem().get(j).getMobile());
                        administratorsAddressBookAdapterModel1.setLetter(addressBooks.get(i).getLetter());
                        administratorsAddressBookAdapterModel1.setNumber(addressBooks.get(i).getItem().get(j).getNumber());
                        administratorsAddressBookAdapterModel1.setFk_user_id(addressBooks.get(i).getItem().get(j).getFk_user_id());
                        administratorsAddressBookAdapterModel1.setPk_property_id(addressBooks.get(i).getItem().get(j).getPk_property_id());
                        administratorsAddressBookAdapterModel1.setPk_property_room_id(addressBooks.get(i).getItem().get(j).getPk_property_room_id());
                        administratorsAddressBookAdapterModel1.setNick_name(addressBooks.get(i).getItem().get(j).getNick_name());
                        dataList.add(administratorsAddressBookAdapterModel1);
                    }
                }
            }
        }

        // A list holding only letter rows of empty groups still counts as non-empty here.
        if (dataList == null || dataList.size() == 0) {
            fragment_home_administrators_third_hint.setVisibility(View.VISIBLE);
            fragment_home_administrators_third_list.setVisibility(View.GONE);
        } else {
            fragment_home_administrators_third_hint.setVisibility(View.GONE);
            fragment_home_administrators_third_list.setVisibility(View.VISIBLE);
        }
        // The adapter is built on dataList itself, so later showType changes to those row objects
        // show up in it.
        administratorsAddressBookAdapter = new AdministratorsAddressBookAdapter(dataList, this);
        layoutManager = RecyclerViewUtil.initNoDecoration(getActivity(), fragment_home_administrators_third_list, administratorsAddressBookAdapter);

        fragment_home_administrators_third_sidebar.setSideBarList(stringList);
        fragment_home_administrators_third_sidebar.setLetterTouchListener(this);

        // Filters on every keystroke using the whole current text, not only the changed part.
        fragment_home_administrators_third_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Rebuilds the adapter rows and sidebar letters from dataList for the given text. Empty text
     * restores the full list; any other text keeps only contact rows whose true name or number
     * contains it, drops letter rows, and marks the kept rows as one run ending in type 2.
     */
    private void filterData(String filterStr) {
        List<AdministratorsAddressBookAdapterModel> filterDataList;
        List<String> stringFilterDataList;
        AdministratorsAddressBookAdapterModel filterModel;
        if (Common.isEmpty(filterStr)) {
            // Earlier searches overwrote showType on the shared row objects, so types are
            // recomputed: a contact is 2 when it is the last row or the next row is a letter row,
            // else 1. With rows A(0), X(1), Y(1) left by a search, Y is last and becomes 2 while X
            // stays 1.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getShowType() != 0) {
                    dataList.get(i).setShowType(i == dataList.size() - 1 || dataList.get(i + 1).getShowType() == 0 ? 2 : 1);
                }
            }
            filterDataList = dataList;
            administratorsAddressBookAdapter.LoadData(filterDataList);
            administratorsAddressBookAdapter.notifyDataSetChanged();
            fragment_home_administrators_third_sidebar.setSideBarList(stringList);
            // The full list starts back at the top; the filtered branch leaves the scroll position
            // as it is.
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            filterDataList = new ArrayList<>();
            stringFilterDataList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                // Only contact rows are searched, so letter rows never appear in results.
                if (dataList.get(i).getShowType() == 1 || dataList.get(i).getShowType() == 2) {
                    // Plain case-sensitive substring match; a null name falls through to the
                    // number check.
                    if (dataList.get(i).getTrue_name() != null && dataList.get(i).getTrue_name().indexOf(filterStr) != -1) {
                        filterModel = dataList.get(i);
                        // This changes the shared object in dataList, which is why the empty-text
                        // branch recomputes types.
                        filterModel.setShowType(1);
                        filterDataList.add(filterModel);
                        // A letter is added only when it differs from the last one added; rows
                        // arrive grouped by letter, so each matching group adds its letter once.
                        // Matches X and Y under A and Z under B give A, B.
                        if (stringFilterDataList.size() == 0 || !stringFilterDataList.get(stringFilterDataList.size() - 1).equals(dataList.get(i).getLetter())) {
                            stringFilterDataList.add(dataList.get(i).getLetter());
                        }
                    } else if (dataList.get(i).getNumber() != null && dataList.get(i).getNumber().indexOf(filterStr) != -1) {
                        filterModel = dataList.get(i);
                        filterModel.setShowType(1);
                        filterDataList.add(filterModel);
                        if (stringFilterDataList.size() == 0 || !stringFilterDataList.get(stringFilterDataList.size() - 1).equals(dataList.get(i).getLetter())) {
                            stringFilterDataList.add(dataList.get(i).getLetter());
                        }
                    }
                }
            }
            // The last match becomes type 2; matches X, Y, Z end up typed 1, 1, 2.
            if (filterDataList.size() > 0) {
                filterDataList.get(filterDataList.size() - 1).setShowType(2);
            }
            administratorsAddressBookAdapter.LoadData(filterDataList);
            administratorsAddressBookAdapter.notifyDataSetChanged();
            fragment_home_administrators_third_sidebar.setSideBarList(stringFilterDataList);
        }
    }

    /**
     * Fetches the address book with the stored login token and, on success, builds the list if the
     * fragment still has a view.
     */
    private void getLandlordAddressBook() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        HttpRequest.get("https://rental-api.example/landlord/get-landlord-address-book", params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Parsed first without a data type just to read status and message, then parsed
                // again with the concrete data type only when the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<GetLandlordAddressBook>>() {
                    }.getType());

                    // The cast holds because the second parse used the GetLandlordAddressBook type
                    // token.
                    getLandlordAddressBook = (GetLandlordAddressBook) commonResponse.getData();

                    // The response can arrive after the view is gone; initView writes to the bound
                    // views, so it runs only while a view exists.
                    if (getView() != null) {
                        initView();
                    }
                } else {
                    // Any non-200 status shows the server's message and leaves the list untouched.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures go to the shared error handler with their code and message.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreateView; the null check skips this when no view
        // was created.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Shows or hides the large letter overlay while the sidebar is being touched.
     */
    @Override
    public void setLetterVisibility(int visibility) {
        fragment_home_administrators_third_letter.setVisibility(visibility);
    }

    /**
     * Shows the touched letter and scrolls so the first row with that letter sits at the top. The
     * adapter check keeps touches that come before the response from reaching the list.
     */
    @Override
    public void setLetter(String s) {
        if (administratorsAddressBookAdapter != null && s != null) {
            fragment_home_administrators_third_letter.setText(s);
            int position = getPositionForSection(s);
            if (position != -1) {

                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Scans the adapter's current rows rather than dataList, so it also works on a filtered list:
     * in the full list the first match is the letter row, in a filtered list the first matching
     * contact. When no row carries the letter it returns 0.
     */
    private int getPositionForSection(String letter) {
        for (int i = 0; i < administratorsAddressBookAdapter.getDataList().size(); i++) {
            String l = administratorsAddressBookAdapter.getDataList().get(i).getLetter();
            if (letter.equals(l)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the details screen, passing the tapped row's model whole as an extra under the key
     * shown.
     */
    @Override
    public void onAdministratorsAddressBookAdapterClick(AdministratorsAddressBookAdapterModel administratorsAddressBookAdapterModel) {
        Intent intent = new Intent(getActivity(), AdministratorsContactsDetailsActivity.class);
        intent.putExtra("AdministratorsAddressBookAdapterModel", administratorsAddressBookAdapterModel);
        startActivity(intent);
    }
}
