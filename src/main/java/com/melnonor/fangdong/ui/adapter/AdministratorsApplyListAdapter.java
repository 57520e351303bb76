/*
 * Lists check-in applications through BaseQuickAdapter, which calls convert for each item to fill
 * one row of the adapter_administrators_apply_list layout. A row shows the applicant's head image,
 * name, creation time, room image, property name and room number. It also shows a status label
 * whose text and color come from the status code. Tapping the row background passes the item to
 * the listener.
 */
package com.melnonor.fangdong.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.GetCheckInApplication;
import com.melnonor.fangdong.util.Common;

import java.util.List;

public class AdministratorsApplyListAdapter extends BaseQuickAdapter<GetCheckInApplication, BaseViewHolder> {

    private Context context;
    private OnAdministratorsApplyListAdapterClickListener onAdministratorsApplyListAdapterClickListener;

    public interface OnAdministratorsApplyListAdapterClickListener {
        void onAdministratorsApplyListAdapterClick(GetCheckInApplication data);
    }

    public AdministratorsApplyListAdapter(Context context, List<GetCheckInApplication> data, OnAdministratorsApplyListAdapterClickListener onAdministratorsApplyListAdapterClickListener) {
        // The layout id and the list go to BaseQuickAdapter, which uses them to build each row.
        // This class keeps only the context for image loading and the listener.
        super(R.layout.adapter_administrators_apply_list, data);
        this.context=context;
        this.onAdministratorsApplyListAdapterClickListener=onAdministratorsApplyListAdapterClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetCheckInApplication item) {

        Common.setImageHead(context, item.getHead_img(), (ImageView) helper.getView(R.id.adapter_administrators_apply_list_head));
        helper.setText(R.id.adapter_administrators_apply_list_name, item.getUser_name());
        helper.setText(R.id.adapter_administrators_apply_list_time, item.getCreate_time());
        Common.setImage(context, item.getRoom_img(), (ImageView) helper.getView(R.id.adapter_administrators_apply_list_img));
        helper.setText(R.id.adapter_administrators_apply_list_apartment_name, item.getProperty_name());
        // The room number is followed by three spaces and a fixed suffix, so room_no "302" shows
        // as "302", then the spaces, then the suffix.
        helper.setText(R.id.adapter_administrators_apply_list_apartment_number, item.getRoom_no()+"   房");
        // Status "1", "2" and "3" each get their own label and color. Any other value, including
        // null, falls to the last branch, which uses the same grey as "2". Calling equals on the
        // literal keeps a null status from throwing.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.adapter_administrators_apply_list_state, "待审核");
            helper.setTextColor(R.id.adapter_administrators_apply_list_state, Color.parseColor("#0F73EE"));
        }else if("2".equals(item.getStatus())) {
            helper.setText(R.id.adapter_administrators_apply_list_state, "已处理");
            helper.setTextColor(R.id.adapter_administrators_apply_list_state, Color.parseColor("#666666"));
        }else if("3".equals(item.getStatus())) {
            helper.setText(R.id.adapter_administrators_apply_list_state, "已拒绝");
            helper.setTextColor(R.id.adapter_administrators_apply_list_state, Color.parseColor("#E00629"));
        }else {
            helper.setText(R.id.adapter_administrators_apply_list_state, "已取消");
            helper.setTextColor(R.id.adapter_administrators_apply_list_state, Color.parseColor("#666666"));
        }

        // The listener receives the item this row was converted from, captured as a final
        // parameter, rather than a position.
        helper.setOnClickListener(R.id.adapter_administrators_apply_list_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdministratorsApplyListAdapterClickListener.onAdministratorsApplyListAdapterClick(item);
            }
        });

    }
}
