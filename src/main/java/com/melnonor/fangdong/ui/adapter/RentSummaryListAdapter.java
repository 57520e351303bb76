/*
 * Feeds a ListView one row per overdue rent order and sends taps on a row to a listener given at
 * construction. getView recycles rows through convertView with the ViewHolder in its tag, fills
 * the four texts from the order at that position and attaches a new click listener that reports
 * the position. The list is read by reference, so after LoadData the caller must call
 * notifyDataSetChanged for counts, texts and reported positions to follow the new list.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetOverdueRent;

import java.util.List;

/**
 * Overdue rent orders: room, rent period, amount and days overdue. A tap on a row is passed to the
 * listener by position.
 */
public class RentSummaryListAdapter extends BaseAdapter {

    private Context context;
    private List<GetOverdueRent.ReceivedRentList> dataList;
    /**
     * Called on each row tap; if a null listener was passed in, any tap throws.
     */
    private OnRentSummaryListAdapterClickListener onRentSummaryListAdapterClickListener;

    public RentSummaryListAdapter(Context context, List<GetOverdueRent.ReceivedRentList> dataList, OnRentSummaryListAdapterClickListener onRentSummaryListAdapterClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onRentSummaryListAdapterClickListener = onRentSummaryListAdapterClickListener;
    }

    public void LoadData(List<GetOverdueRent.ReceivedRentList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_rent_summary_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The room line is the property name, a space and the room number, so A栋 and 302 give A栋
        // 302; the overdue line wraps the day count, so 5 gives 逾期5天.
        holder.adapter_rent_summary_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getNumber());
        holder.adapter_rent_summary_list_time.setText("租期:" + dataList.get(position).getRent_time());
        holder.adapter_rent_summary_list_money.setText("金额:" + dataList.get(position).getSum());
        holder.adapter_rent_summary_list_overdue.setText("逾期" + dataList.get(position).getOverdue_time() + "天");
        // A new listener is set on every call so a recycled row reports the position it now shows,
        // not the one it was built for. Because the row itself takes the click, the ListView's own
        // item click listener does not receive these taps.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRentSummaryListAdapterClickListener.onRentSummaryListAdapterClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_rent_summary_list_name)
        TextView adapter_rent_summary_list_name;
        @BindView(R.id.adapter_rent_summary_list_time)
        TextView adapter_rent_summary_list_time;
        @BindView(R.id.adapter_rent_summary_list_money)
        TextView adapter_rent_summary_list_money;
        @BindView(R.id.adapter_rent_summary_list_overdue)
        TextView adapter_rent_summary_list_overdue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position indexes the list in use when the row was drawn, so the receiver can look the
     * order up with getItem.
     */
    public interface OnRentSummaryListAdapterClickListener {
        void onRentSummaryListAdapterClick(int position);
    }
}
