/*
 * Binds a sectioned checklist of room search options and reports user toggles to a listener.
 * Header rows show the name of the section's search condition. Each body row is a checkbox that
 * takes its label and checked state from its RoomListSelectBodyModel. The isChange flag separates
 * programmatic setChecked calls made during binding from real taps, so that only taps reach
 * onBodyCheckedChanged.
 */
package com.melnonor.fangdong.ui.adapter.roomlistscreen;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonor.fangdong.R;

import java.util.List;

public class RoomListSelectAdapter extends BaseSectionQuickAdapter<RoomListSelectTitleModel, BaseViewHolder> {

    private OnRoomListSelectAdapterCheckedChangeListener onRoomListSelectAdapterCheckedChangeListener;
    private boolean isChange = true;  //是CheckBox改变导致的下面选中和未选中，还是setCheck导致的选中和未选中

    public RoomListSelectAdapter(int layoutResId, int sectionHeadResId, List data, OnRoomListSelectAdapterCheckedChangeListener onRoomListSelectAdapterCheckedChangeListener) {
        super(layoutResId, sectionHeadResId, data);
        this.onRoomListSelectAdapterCheckedChangeListener = onRoomListSelectAdapterCheckedChangeListener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RoomListSelectTitleModel item) {
        helper.setText(R.id.adapter_rooms_list_select_title_txt, item.getGetRoomSearchCondition().getName());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RoomListSelectTitleModel item) {
        // A recycled checkbox still carries the listener from its previous binding, and setChecked
        // below would fire it. Clearing the flag first makes that callback do nothing.
        isChange = false;  //改变CheckBox状态的标志
        final RoomListSelectBodyModel t = item.t;
        helper.setText(R.id.adapter_rooms_list_select_body_check, t.getItem().getName());
        helper.setChecked(R.id.adapter_rooms_list_select_body_check, t.getIsCheck());
        // The listener is installed after setChecked, so the new listener never sees the bind-time
        // change.
        helper.setOnCheckedChangeListener(R.id.adapter_rooms_list_select_body_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChange) {
                    // The position passed on is the layout position, which counts header rows as
                    // well as body rows. The listener given to the constructor must be non-null.
                    onRoomListSelectAdapterCheckedChangeListener.onBodyCheckedChanged(helper.getLayoutPosition(), isChecked);
                }
            }
        });
        // The flag is restored so that later user taps are forwarded.
        isChange = true;
    }

    public interface OnRoomListSelectAdapterCheckedChangeListener {
        void onBodyCheckedChanged(int position, boolean isChecked);
    }
}
