/*
 * Shows an editable row for each pre-sale permit: a number field, an issuing time, a building
 * field and a delete icon. Edits and taps are not written into the list here. Each one is passed
 * to the listener with the row position, and the list changes only if the listener changes it.
 * getView builds a fresh row every time and attaches the listeners. It then fills the fields from
 * the item while the shared isHead flag is true, so the filling does not come back to the listener
 * as an edit.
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
import com.melnonor.fangdong.model.PreSalePermit;

import java.util.List;

public class AgentAddNewHouseAddPermitAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read by getCount and getView. getDataList hands out this same reference, so changes made
     * through it show up here.
     */
    private List<PreSalePermit> dataList;

    public AgentAddNewHouseAddPermitAdapter(Context context, List<PreSalePermit> dataList, OnAgentAddNewHouseAddPermitAdapterListener onAgentAddNewHouseAddPermitAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onAgentAddNewHouseAddPermitAdapterListener=onAgentAddNewHouseAddPermitAdapterListener;
    }

    /**
     * Only replaces the reference. Rows already built keep their contents until getView runs for
     * them again.
     */
    public void LoadData(List<PreSalePermit> dataList) {
        this.dataList = dataList;
    }

    public List<PreSalePermit> getDataList() {
        return dataList;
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

    /**
     * Every listener below captures the final position i, so each callback reports the position
     * this row was built for.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The offered recycled view is ignored and a new row is inflated on each call. No row ever
        // carries watchers from an earlier position, at the cost of a new layout and listener set
        // every time.
        view= LayoutInflater.from(context).inflate(R.layout.adapter_agent_add_new_house_add_permit,null);
        ImageView adapter_agent_add_new_house_add_permit_delete=(ImageView)view.findViewById(R.id.adapter_agent_add_new_house_add_permit_delete);
        final EditText adapter_agent_add_new_house_add_permit_number=(EditText)view.findViewById(R.id.adapter_agent_add_new_house_add_permit_number);
        final TextView adapter_agent_add_new_house_add_permit_issuing_time=(TextView)view.findViewById(R.id.adapter_agent_add_new_house_add_permit_issuing_time);
        final EditText adapter_agent_add_new_house_add_permit_bound_building=(EditText)view.findViewById(R.id.adapter_agent_add_new_house_add_permit_bound_building);
        // Raised before the watchers are attached and the text is filled, so the setText calls
        // further down reach afterTextChanged with isHead true and return early.
        isHead=true;
        //删除点击监听
        adapter_agent_add_new_house_add_permit_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgentAddNewHouseAddPermitAdapterListener.onAgentAddNewHouseAddPermitAdapterDelete(i);
            }
        });
        //编辑框的输入监听，号码
        adapter_agent_add_new_house_add_permit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the change made while the row is being filled. Only later typing reaches
                // the listener, with the field's full current text.
                if(isHead){
                    return;
                }
                onAgentAddNewHouseAddPermitAdapterListener.onAgentAddNewHouseAddPermitAdapterSetNumber(i,editable.toString());
            }
        });
        //时间点击监听
        adapter_agent_add_new_house_add_permit_issuing_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is not edited in place; the listener is asked to supply it for this
                // position.
                onAgentAddNewHouseAddPermitAdapterListener.onAgentAddNewHouseAddPermitAdapterSetTime(i);
            }
        });
        //所属楼盘编辑框的输入监听
        adapter_agent_add_new_house_add_permit_bound_building.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(isHead){
                    return;
                }
                onAgentAddNewHouseAddPermitAdapterListener.onAgentAddNewHouseAddPermitAdapterSetBuilding(i,editable.toString());
            }
        });
        // Filling happens after the watchers are attached, so isHead must still be true here.
        // Otherwise each rebuild would report the stored values as new edits.
        adapter_agent_add_new_house_add_permit_number.setText(dataList.get(i).getNumber());
        adapter_agent_add_new_house_add_permit_issuing_time.setText(dataList.get(i).getTime());
        adapter_agent_add_new_house_add_permit_bound_building.setText(dataList.get(i).getBuilding());
        // Cleared once filling ends, so typing in this row or any earlier row is reported. Because
        // the flag is one field for the whole adapter, it is true only during the filling step of
        // a getView call.
        isHead=false;
        return view;
    }
    /**
     * Starts true and is set back to true at the start of each getView call.
     */
    private boolean isHead=true;
    /**
     * Callbacks through which a row hands edits, time requests and deletions to the owner. Each
     * takes the row position, and the two setters also take the whole current text of the field.
     */
    public interface OnAgentAddNewHouseAddPermitAdapterListener {

        void onAgentAddNewHouseAddPermitAdapterSetNumber(int position, String string);

        void onAgentAddNewHouseAddPermitAdapterSetBuilding(int position, String string);

        void onAgentAddNewHouseAddPermitAdapterSetTime(int position);

        void onAgentAddNewHouseAddPermitAdapterDelete(int position);

    }
    /**
     * Set in the constructor and called without a null check, so a null listener throws on the
     * first tap or typed change.
     */
    OnAgentAddNewHouseAddPermitAdapterListener onAgentAddNewHouseAddPermitAdapterListener;
}
