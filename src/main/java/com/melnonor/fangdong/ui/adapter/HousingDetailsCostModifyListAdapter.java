/*
 * Shows editable fee rows from GetPropertyInfo.FeeInformation, each with a charge name, an amount
 * field and a delete button, using the add-cost row layout. getView builds a fresh row per call
 * and fills it. It then wires a TextWatcher that forwards edits and a button that forwards
 * deletes, both by row index, to the listener. The listener makes all changes to the data.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetPropertyInfo;

import java.util.List;

public class HousingDetailsCostModifyListAdapter extends BaseAdapter {

    private Context context;
    private List<GetPropertyInfo.FeeInformation> dataList;
    /**
     * False only while getView writes the stored amount into the field, so onTextChange fires for
     * user edits and not for that setup.
     */
    private boolean isChange = true;

    private OnHousingDetailsCostModifyListAdapterListener onHousingDetailsCostModifyListAdapterListener;

    public HousingDetailsCostModifyListAdapter(Context context, List<GetPropertyInfo.FeeInformation> dataList, OnHousingDetailsCostModifyListAdapterListener onHousingDetailsCostModifyListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onHousingDetailsCostModifyListAdapterListener = onHousingDetailsCostModifyListAdapterListener;
    }

    /**
     * Replaces the list reference only. Calling notifyDataSetChanged afterwards is up to the
     * caller.
     */
    public void LoadData(List<GetPropertyInfo.FeeInformation> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // Inflating anew on each call, ignoring the offered view, keeps one watcher per EditText,
        // so an edit reports only this row's index.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_administrators_housing_add_cost_list, null);

        TextView adapter_administrators_housing_add_cost_list_property_title = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_property_title);
        EditText adapter_administrators_housing_add_cost_list_property = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_property);
        ImageView adapter_administrators_housing_add_cost_list_delete = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_delete);

        isChange = false;

        adapter_administrators_housing_add_cost_list_property_title.setText(dataList.get(i).getCharge_name());
        // getExchange() fills the amount field. The watcher is not yet attached and isChange is
        // false, so this write is not reported.
        adapter_administrators_housing_add_cost_list_property.setText(dataList.get(i).getExchange());

        adapter_administrators_housing_add_cost_list_property.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Passes the whole text after each change. Clearing the field sends an empty
                // string, and typing 0 after "10" sends "100".
                if (isChange) {
                    onHousingDetailsCostModifyListAdapterListener.onTextChange(i, editable.toString());
                }
            }
        });

        adapter_administrators_housing_add_cost_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the index captured when this row was built. The listener must remove the
                // item and refresh the list itself.
                onHousingDetailsCostModifyListAdapterListener.onDelete(i);
            }
        });

        isChange = true;

        return view;

    }

    public interface OnHousingDetailsCostModifyListAdapterListener {
        void onDelete(int position);
        void onTextChange(int position, String money);
    }

}
