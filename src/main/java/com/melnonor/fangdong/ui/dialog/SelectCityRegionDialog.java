/*
 * Lets the user pick a city and then one of its districts from two lists, and hands both ids and
 * names to a listener on confirm. The caller passes the area list through setContent. initData
 * builds the city adapter, and picking a city creates or refreshes the district adapter with that
 * city's districts. The selection lives in cityId, cityName, regionId, regionName and
 * localPosition. The check marks are written straight into the isCheck flags of the same list
 * object setContent stored. Confirm needs both a city and a district, calls the listener, then
 * closes.
 */
package com.melnonor.fangdong.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetAreaList;
import com.melnonor.fangdong.ui.adapter.SelectCityListAdapter;
import com.melnonor.fangdong.ui.adapter.SelectRegionListAdapter;

import java.util.List;

public class SelectCityRegionDialog extends DialogFragment {
    @BindView(R.id.dialog_select_city_region_close)
    ImageView dialog_select_city_region_close;
    @BindView(R.id.dialog_select_city_region_list_city)
    ListView dialog_select_city_region_list_city;
    @BindView(R.id.dialog_select_city_region_list_region)
    ListView dialog_select_city_region_list_region;
    Unbinder unbinder;
    private Context content;
    private SelectCityListAdapter selectCityListAdapter;
    private SelectRegionListAdapter selectRegionListAdapter;
    private OnSelectRegionListener onSelectRegionListener;
    private List<GetAreaList> dataList;
    /**
     * Null until a city is picked; confirm refuses to proceed while it is null.
     */
    private String cityId;
    private String cityName;
    /**
     * Reset to null on every city pick, so a district of the previous city can never be confirmed.
     */
    private String regionId;
    private String regionName;
    /**
     * Index of the last picked city; the district callback reads it to know which city's districts
     * its position refers to.
     */
    private int localPosition=0;
    public static SelectCityRegionDialog getInstance() {
        return new SelectCityRegionDialog();
    }

    public interface OnSelectRegionListener {
        void onSelectRegionClick(String cityId,String cityName,String regionId,String regionName);
    }

    public void setOnSelectRegionListener(OnSelectRegionListener onSelectRegionListener) {
        this.onSelectRegionListener = onSelectRegionListener;
    }

    public void setContent(Context content, List<GetAreaList> dataList) {
        this.content = content;
        this.dataList=dataList;
    }

    @OnClick({R.id.dialog_select_city_region_close, R.id.dialog_select_city_region_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_select_city_region_close:
                dismiss();
                break;
            case R.id.dialog_select_city_region_determine:
                // Checked in this order, so a missing city is reported before a missing district.
                if (cityId == null) {
                    ToastUtils.show("请选择城市");
                    return;
                }
                if (regionId == null) {
                    ToastUtils.show("请选择区域");
                    return;
                }
                // Expects a listener set through setOnSelectRegionListener before confirming.
                onSelectRegionListener.onSelectRegionClick(cityId,cityName,regionId,regionName);
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog(); //对dialog进行宽高修改
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                // Width and height both follow the content of the layout.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_city_region, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        unbinder = ButterKnife.bind(this, view);
        // Recreated with its screen, as after a rotation, the dialog has lost its content and its
        // listener, so it closes.
        if (dataList == null) {
            dismiss();
        } else {
            initData();
        }
        return view;
    }

    private void initData() {
        // Created once per fragment instance. If it already exists, its data is reloaded and it is
        // set on the newly inflated list views.
        if (selectCityListAdapter==null){
            selectCityListAdapter=new SelectCityListAdapter(content, dataList, new SelectCityListAdapter.SelectCityListAdapterCheckedChangeListener() {
                @Override
                public void onSelectCityListAdapterCheckedChanged(int position) {
                    // Stored in a field because the district callback is created only once; this
                    // way it still resolves positions against the latest city.
                    localPosition=position;
                    cityId=dataList.get(position).getId();
                    cityName=dataList.get(position).getName();

                    regionId=null;
                    regionName=null;

                    // Leaves exactly one city checked: the picked one is set true and every other
                    // one false, then the adapter redraws.
                    dataList.get(position).setIsCheck(true);
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i != position) {
                            dataList.get(i).setIsCheck(false);
                        }
                    }
                    selectCityListAdapter.LoadData(dataList);
                    selectCityListAdapter.notifyDataSetChanged();


                    // The district adapter is created on the first city pick, built with that
                    // city's districts, and attached then. Later picks only reload it with the new
                    // city's districts.
                    if (selectRegionListAdapter==null){
                        selectRegionListAdapter=new SelectRegionListAdapter(content, dataList.get(position).getDistrict(), new SelectRegionListAdapter.SelectRegionListAdapterCheckedChangeListener() {
                            @Override
                            public void onSelectRegionListAdapterCheckedChanged(int position) {
                                // This position indexes the district list of the city at
                                // localPosition. Example: picking city 2, then district 0, takes
                                // regionId from dataList.get(2).getDistrict().get(0).
                                regionId=dataList.get(localPosition).getDistrict().get(position).getId();
                                regionName=dataList.get(localPosition).getDistrict().get(position).getName();

                                // Applies the same single-check pattern as the city list, to that
                                // city's districts only.
                                dataList.get(localPosition).getDistrict().get(position).setIsCheck(true);
                                for (int i = 0; i < dataList.get(localPosition).getDistrict().size(); i++) {
                                    if (i != position) {
                                        dataList.get(localPosition).getDistrict().get(i).setIsCheck(false);
                                    }
                                }
                                selectRegionListAdapter.LoadData(dataList.get(localPosition).getDistrict());
                                selectRegionListAdapter.notifyDataSetChanged();
                            }
                        });
                        dialog_select_city_region_list_region.setAdapter(selectRegionListAdapter);
                    }else {
                        selectRegionListAdapter.LoadData(dataList.get(position).getDistrict());
                        selectRegionListAdapter.notifyDataSetChanged();
                    }

                }
            });
            dialog_select_city_region_list_city.setAdapter(selectCityListAdapter);
        }else {
            selectCityListAdapter.LoadData(dataList);
            selectCityListAdapter.notifyDataSetChanged();
            dialog_select_city_region_list_city.setAdapter(selectCityListAdapter);
            // Null when no city was picked before the view was recreated, and then the district
            // list stays empty.
            if (selectRegionListAdapter!=null){
                dialog_select_city_region_list_region.setAdapter(selectRegionListAdapter);
            }
        }
    }
}
