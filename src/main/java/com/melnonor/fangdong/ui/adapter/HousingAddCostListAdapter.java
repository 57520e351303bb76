/*
 * Shows editable cost rows built from GetExchangeItem, each with a name, an amount field and a
 * delete button. Edits and deletions go back to a listener by row index. getView inflates a new
 * row on each call, fills it, then attaches a TextWatcher and a click handler. The adapter never
 * changes dataList itself; that is left to the listener.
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
import com.melnonor.fangdong.model.GetExchangeItem;

import java.util.List;

public class HousingAddCostListAdapter extends BaseAdapter{

    private Context context;
    private List<GetExchangeItem> dataList;
    /**
     * Gate read by the TextWatcher. It is false while getView writes the amount and true
     * otherwise, so only later edits reach onTextChange.
     */
    private boolean isChange = true;

    private OnHousingAddCostListAdapterListener onHousingAddCostListAdapterListener;

    public HousingAddCostListAdapter(Context context, List<GetExchangeItem> dataList, OnHousingAddCostListAdapterListener onHousingAddCostListAdapterListener){
        this.context = context;
        this.dataList = dataList;
        this.onHousingAddCostListAdapterListener = onHousingAddCostListAdapterListener;
    }

    public void LoadData(List<GetExchangeItem> dataList){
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

        // A new row is inflated every time instead of reusing view. Each EditText therefore
        // carries exactly one watcher, and no earlier row's watcher can fire for this index.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_administrators_housing_add_cost_list, null);

        TextView adapter_administrators_housing_add_cost_list_property_title = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_property_title);
        EditText adapter_administrators_housing_add_cost_list_property = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_property);
        ImageView adapter_administrators_housing_add_cost_list_delete = view.findViewById(R.id.adapter_administrators_housing_add_cost_list_delete);

        isChange = false;

        adapter_administrators_housing_add_cost_list_property_title.setText(dataList.get(i).getName());
        // The watcher is added after this line, so this initial text raises no callback.
        adapter_administrators_housing_add_cost_list_property.setText(dataList.get(i).getMoney());

        adapter_administrators_housing_add_cost_list_property.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports the full new text. For example, typing 5 after "12" sends
                // onTextChange(i, "125"). The row index i is the one captured when the row was
                // built.
                if(isChange){
                    onHousingAddCostListAdapterListener.onTextChange(i, editable.toString());
                }
            }
        });

        adapter_administrators_housing_add_cost_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the listener; removing the item and refreshing the list are left
                // to it.
                onHousingAddCostListAdapterListener.onDelete(i);
            }
        });

        isChange = true;

        return view;

    }

    public interface OnHousingAddCostListAdapterListener{
        void onDelete(int position);
        void onTextChange(int position, String money);
    }

}
