/*
 * A fragment form that adds one cost item. The user picks an item type from a dropdown and enters
 * an amount; on save, the chosen item with its money set goes to the listener and the form removes
 * itself. The item types are fetched from the exchange-item endpoint on the first tap of the
 * title, kept in dataList and reused on later taps. Before the dropdown shows, it filters out
 * types whose name matches an entry given through setDataList, so setDataList must be called
 * before the title is tapped.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.melnonor.fangdong.model.GetExchangeItem;
import com.melnonor.fangdong.ui.adapter.PopAdministratorsHousingAddCostSelectAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.Solve7PopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AdministratorsHousingAddCostFragment extends BaseFragment {

    private Unbinder unbinder;
    @BindView(R.id.fragment_housing_add_cost_list_title)
    TextView fragment_housing_add_cost_list_title;
    @BindView(R.id.fragment_housing_add_cost_list_money)
    EditText fragment_housing_add_cost_list_money;
    /**
     * Holds every item type from the server. It stays null until the first fetch succeeds, and the
     * title tap checks that.
     */
    private List<GetExchangeItem> dataList;
    /**
     * The filtered subset the popup shows; row clicks index into this list.
     */
    private List<GetExchangeItem> dataListShow;
    /**
     * Items the host already has. They are compared only by name when filtering.
     */
    private List<GetExchangeItem> dataListSelected;
    /**
     * The picked item, which stays null until a popup row is tapped; save is refused while it is
     * null.
     */
    private GetExchangeItem getExchangeItem;
    private PopAdministratorsHousingAddCostSelectAdapter popAdministratorsHousingAddCostSelectAdapter;
    private ListView pop_administrators_housing_add_cost_select_list;
    private Solve7PopupWindow mMorePopWindow;
    private OnAdministratorsHousingAddCostFragmentListener onAdministratorsHousingAddCostFragmentListener;

    public static AdministratorsHousingAddCostFragment getInstance() {
        AdministratorsHousingAddCostFragment administratorsHousingAddCostFragment = new AdministratorsHousingAddCostFragment();
        Bundle args = new Bundle();
        administratorsHousingAddCostFragment.setArguments(args);
        return administratorsHousingAddCostFragment;
    }


    public void setOnAdministratorsHousingAddCostFragmentListener(OnAdministratorsHousingAddCostFragmentListener onAdministratorsHousingAddCostFragmentListener) {
        this.onAdministratorsHousingAddCostFragmentListener = onAdministratorsHousingAddCostFragmentListener;
    }

    /**
     * The list is kept as given, without a copy, so the caller's later changes show up in the next
     * filter.
     */
    public void setDataList(List<GetExchangeItem> getExchangeItems) {
        this.dataListSelected = getExchangeItems;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            ;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_administrators_housing_add_cost, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * The background, both close views and cancel only remove the form; none of them calls the
     * listener.
     */
    @OnClick({R.id.fragment_housing_add_cost_list_bg, R.id.fragment_housing_add_cost_list_close, R.id.fragment_housing_add_cost_list_title, R.id.fragment_housing_add_cost_list_cancel, R.id.fragment_housing_add_cost_list_preservation, R.id.fragment_housing_add_cost_list_close1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_housing_add_cost_list_bg:
                back();
                break;
            case R.id.fragment_housing_add_cost_list_close:
                back();
                break;
            case R.id.fragment_housing_add_cost_list_close1:
                back();
                break;
            case R.id.fragment_housing_add_cost_list_title:
                // The first tap fetches the list, and the fetch opens the popup itself on success.
                // Later taps open it straight from the cached list.
                if (dataList == null) {
                    getExchangeItem();
                } else {
                    showSelectPop();
                }
                break;
            case R.id.fragment_housing_add_cost_list_cancel:
                back();
                break;
            case R.id.fragment_housing_add_cost_list_preservation:
                // Save needs a picked item and a non-empty amount, checked in that order.
                if (getExchangeItem == null) {
                    ToastUtils.show("请选择费用项目");
                    return;
                }
                if (Common.isEmpty(fragment_housing_add_cost_list_money.getText().toString())) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                // The amount is stored on the very object held in dataList, so the cached entry
                // carries it too. The listener must be set before save, because it is called
                // without a null check.
                getExchangeItem.setMoney(fragment_housing_add_cost_list_money.getText().toString());
                onAdministratorsHousingAddCostFragmentListener.onSelectCost(getExchangeItem);
                back();
                break;
        }
    }


    private void showSelectPop() {

        // The popup is built once and reused. Outside taps dismiss a
        // PopupWindow only when it has a background, hence the empty drawable.
        if (mMorePopWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(
                    R.layout.pop_administrators_housing_add_cost_select,
                    new LinearLayout(getActivity()));
            mMorePopWindow = new Solve7PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopWindow.setContentView(view);
            // Found once together with the popup and reused with it.
            pop_administrators_housing_add_cost_select_list = (ListView) view.findViewById(R.id.pop_administrators_housing_add_cost_select_list);
            mMorePopWindow.setOutsideTouchable(true);
            mMorePopWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Rebuilt on every show, so the filter reflects the current selected list.
        dataListShow = new ArrayList<>();

        // An item is kept only if its name differs from every selected name, which means the
        // mismatch count equals the selected size. With types Water, Power and Net and Power
        // already selected, Water and Net score 1 of 1 and are kept, while Power scores 0 and is
        // dropped. An empty selected list keeps everything, since 0 equals 0.
        for (int i = 0; i < dataList.size(); i++) {//循环之前那个的所有数据
            int sameProjectName = 0;
            for (int j = 0; j < dataListSelected.size(); j++) {//循环已选中那个的所有数据
                if (!dataList.get(i).getName().equals(dataListSelected.get(j).getName())) {
                    sameProjectName++;
                }
            }
            if (sameProjectName == dataListSelected.size()) {
                dataListShow.add(dataList.get(i));
            }
        }

        // The adapter is built from the first filtered list; each later list reaches it through
        // LoadData.
        if (popAdministratorsHousingAddCostSelectAdapter == null) {
            popAdministratorsHousingAddCostSelectAdapter = new PopAdministratorsHousingAddCostSelectAdapter(getActivity(), dataListShow);
            pop_administrators_housing_add_cost_select_list.setAdapter(popAdministratorsHousingAddCostSelectAdapter);
        } else {
            popAdministratorsHousingAddCostSelectAdapter.LoadData(dataListShow);
            popAdministratorsHousingAddCostSelectAdapter.notifyDataSetChanged();
        }

        // Set again on every show. It reads the dataListShow field, so a position maps into the
        // list just given to the adapter.
        pop_administrators_housing_add_cost_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragment_housing_add_cost_list_title.setText(dataListShow.get(position).getName());
                getExchangeItem = dataListShow.get(position);
                mMorePopWindow.dismiss();
            }
        });

        // Opens anchored below the title view.
        mMorePopWindow.showAsDropDown(fragment_housing_add_cost_list_title);
    }

    private void getExchangeItem() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        HttpRequest.get("https://api.example/landlord/get-exchange-item", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());

                // The first parse reads only status and message. The typed parse of the data list
                // runs only for status 200, and the popup then opens at once.
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<List<GetExchangeItem>> commonResponse1 = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<List<GetExchangeItem>>>() {
                    }.getType());
                    dataList = commonResponse1.getData();
                    showSelectPop();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // dataList stays null on failure, so the next title tap fetches again.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    /**
     * Uses commit, which throws IllegalStateException once the activity has saved its state, so it
     * is meant for taps while the form is on screen.
     */
    public void back() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    private void initView() {
    }


    /**
     * Receives the picked item with its amount set, once per save.
     */
    public interface OnAdministratorsHousingAddCostFragmentListener {
        void onSelectCost(GetExchangeItem getExchangeItem);
    }

}
