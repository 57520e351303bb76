/*
 * Supplies an AdapterView with one row per reservation record from a list of
 * GetMemberReservationList, building each row's text from that record's fields. getView inflates a
 * row only when no recycled row is offered and keeps the row's views in a ViewHolder stored as the
 * row tag. On every call it rebinds text, tags, button visibility and click handlers for the
 * current position. Each tap is passed on as a row position to the
 * OnAppointmentRecordsListAdapterListener given at construction, which decides what the action
 * does. The list is held by reference, so any change to it shows only after the widget asks the
 * adapter again.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetMemberReservationList;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AppointmentRecordsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Used directly by getCount, getItem and getView with no null check, so it must be non-null
     * from construction onward.
     */
    private List<GetMemberReservationList> dataList;
    /**
     * Called from every row's click handlers without a null check, so a listener has to be
     * supplied before any row can be tapped.
     */
    private OnAppointmentRecordsListAdapterListener onAppointmentRecordsListAdapterListener;

    public AppointmentRecordsListAdapter(Context context, List<GetMemberReservationList> dataList, OnAppointmentRecordsListAdapterListener onAppointmentRecordsListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onAppointmentRecordsListAdapterListener = onAppointmentRecordsListAdapterListener;
    }


    /**
     * Only swaps the list reference. The caller still has to call notifyDataSetChanged before the
     * widget redraws with the new records.
     */
    public void LoadData(List<GetMemberReservationList> dataList) {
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
        // The position itself serves as the id, so an id names a slot in the list rather than a
        // particular record, and it changes when records move.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        // convertView is a row being recycled. When it is null, a new row is inflated and its
        // ViewHolder is saved as the tag. Otherwise the tag set on that earlier pass is reused,
        // which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_appointment_records_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The text is joined straight from the record fields. For example, property_name "A" with
        // room_no "301" gives "A 301", area 80 gives "80㎡ " followed by room_type, and rent 2000
        // gives "2000/月".
        Common.setRoundCornersImage(context, dataList.get(position).getImage(), viewHolder.adapter_my_concern_list_img);
        viewHolder.adapter_my_concern_list_name.setText(dataList.get(position).getProperty_name() + " " + dataList.get(position).getRoom_no());
        viewHolder.adapter_my_concern_list_area.setText(dataList.get(position).getArea() + "㎡ " + dataList.get(position).getRoom_type());
        viewHolder.adapter_my_concern_list_rent.setText(dataList.get(position).getRent() + "/月");
        viewHolder.adapter_my_concern_list_address.setText(dataList.get(position).getAreaName() + "  " + dataList.get(position).getPosition());

        // All four tag views are hidden first because a recycled row may still show tags from the
        // record it held before. Only the views that receive a label below become visible again.
        viewHolder.adapter_my_concern_list_tag1.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag2.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag3.setVisibility(View.GONE);
        viewHolder.adapter_my_concern_list_tag4.setVisibility(View.GONE);

        // Label i goes into tag view i+1. With six labels, indexes 4 and 5 match no case and are
        // dropped. With an empty label list, all four tags stay hidden.
        for (int i = 0; i < dataList.get(position).getLabel().size(); i++) {
            switch (i) {
                case 0:
                    viewHolder.adapter_my_concern_list_tag1.setText((CharSequence) dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.adapter_my_concern_list_tag2.setText((CharSequence) dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.adapter_my_concern_list_tag3.setText((CharSequence) dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.adapter_my_concern_list_tag4.setText((CharSequence) dataList.get(position).getLabel().get(i));
                    viewHolder.adapter_my_concern_list_tag4.setVisibility(View.VISIBLE);
                    break;
            }
        }


        viewHolder.adapter_appointment_records_list_state.setText(dataList.get(position).getStatus_msg());
        viewHolder.adapter_appointment_records_list_time.setText(dataList.get(position).getCreate_time());
        viewHolder.adapter_appointment_records_list_appointment_time.setText(dataList.get(position).getViewing_time());

        // Handlers are set again on every call, so a recycled row reports the position it now
        // shows rather than the one it was first built for.
        viewHolder.adapter_appointment_records_list_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onMessage(position);
            }
        });

        viewHolder.adapter_appointment_records_list_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onPhone(position);
            }
        });

        viewHolder.adapter_appointment_records_list_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onRoomDetails(position);
            }
        });

        viewHolder.adapter_appointment_records_list_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onDeleteRecords(position);
            }
        });

        viewHolder.adapter_appointment_records_list_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onEvaluate(position);
            }
        });

        viewHolder.adapter_appointment_records_list_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppointmentRecordsListAdapterListener.onCancelReservation(position);
            }
        });

        // Status "1" hides btn1, which reports delete, and shows btn3, which reports cancel. Every
        // other status does the reverse. btn2 keeps whatever visibility the layout gives it.
        if (dataList.get(position).getStatus().equals("1")) {
            viewHolder.adapter_appointment_records_list_btn1.setVisibility(View.GONE);
            viewHolder.adapter_appointment_records_list_btn3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.adapter_appointment_records_list_btn1.setVisibility(View.VISIBLE);
            viewHolder.adapter_appointment_records_list_btn3.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's views so a recycled row needs no fresh lookups. ButterKnife.bind fills each
     * annotated field through this holder's view-binding class, so every id listed here must exist
     * in adapter_appointment_records_list.
     */
    static class ViewHolder {

        @BindView(R.id.adapter_my_concern_list_img)
        ImageView adapter_my_concern_list_img;

        @BindView(R.id.adapter_my_concern_list_name)
        TextView adapter_my_concern_list_name;

        @BindView(R.id.adapter_my_concern_list_area)
        TextView adapter_my_concern_list_area;

        @BindView(R.id.adapter_my_concern_list_rent)
        TextView adapter_my_concern_list_rent;

        @BindView(R.id.adapter_my_concern_list_address)
        TextView adapter_my_concern_list_address;

        @BindView(R.id.adapter_my_concern_list_tag1)
        TextView adapter_my_concern_list_tag1;

        @BindView(R.id.adapter_my_concern_list_tag2)
        TextView adapter_my_concern_list_tag2;

        @BindView(R.id.adapter_my_concern_list_tag3)
        TextView adapter_my_concern_list_tag3;

        @BindView(R.id.adapter_my_concern_list_tag4)
        TextView adapter_my_concern_list_tag4;

        @BindView(R.id.adapter_appointment_records_list_state)
        TextView adapter_appointment_records_list_state;

        @BindView(R.id.adapter_appointment_records_list_time)
        TextView adapter_appointment_records_list_time;

        @BindView(R.id.adapter_appointment_records_list_appointment_time)
        TextView adapter_appointment_records_list_appointment_time;

        @BindView(R.id.adapter_appointment_records_list_name)
        TextView adapter_appointment_records_list_name;

        @BindView(R.id.adapter_appointment_records_list_message)
        ImageView adapter_appointment_records_list_message;

        @BindView(R.id.adapter_appointment_records_list_phone)
        ImageView adapter_appointment_records_list_phone;

        @BindView(R.id.adapter_appointment_records_list_view)
        LinearLayout adapter_appointment_records_list_view;

        @BindView(R.id.adapter_appointment_records_list_btn1)
        TextView adapter_appointment_records_list_btn1;

        @BindView(R.id.adapter_appointment_records_list_btn2)
        TextView adapter_appointment_records_list_btn2;

        @BindView(R.id.adapter_appointment_records_list_btn3)
        TextView adapter_appointment_records_list_btn3;

        /**
         * Binding happens once per inflated row. getView then reads the holder back from the row
         * tag instead of constructing a new one.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the adapter position of the row that was tapped, so the implementer
     * can fetch the record with getItem(position) from the list this adapter currently holds.
     */
    public interface OnAppointmentRecordsListAdapterListener {
        void onMessage(int position);

        void onPhone(int position);

        void onRoomDetails(int position);

        void onDeleteRecords(int position);

        void onEvaluate(int position);

        void onCancelReservation(int position);
    }

}
