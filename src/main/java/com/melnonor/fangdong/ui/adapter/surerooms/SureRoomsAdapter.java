/*
 * Binds a sectioned list of floor headers and room rows, each with a checkbox, and passes only
 * user-made check changes to a listener by adapter position. convertHead fills header rows and
 * convert fills room rows. Both clear the shared isChange flag while they set the checkbox state,
 * then set it back, so a setChecked made by the code never reaches the listener. The adapter never
 * writes the new check state back into the models; the listener gets the position and state and
 * has to do that.
 */
package com.melnonor.fangdong.ui.adapter.surerooms;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonor.fangdong.R;

import java.util.List;

public class SureRoomsAdapter extends BaseSectionQuickAdapter<SureRoomsFloorModel, BaseViewHolder> {
    //listener
    private OnSureRoomsAdapterCheckedChangeListener onSureRoomsAdapterCheckedChangeListener;
    //false while binding, so setChecked does not trigger the listener
    private boolean isChange = true;

    public SureRoomsAdapter(int layoutResId, int sectionHeadResId, List data, OnSureRoomsAdapterCheckedChangeListener onSureRoomsAdapterCheckedChangeListener) {
        super(layoutResId, sectionHeadResId, data);
        this.onSureRoomsAdapterCheckedChangeListener = onSureRoomsAdapterCheckedChangeListener;
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, SureRoomsFloorModel item) {
        // A recycled row still holds the listener from its earlier binding, and setChecked below
        // runs before the new one is attached, so the flag is cleared first to keep that old
        // listener silent.
        isChange = false;
        helper.setText(R.id.adapter_sure_rooms_list_one_name, item.getFloor());//楼层
        helper.setChecked(R.id.adapter_sure_rooms_list_one_check, item.getIsCheck());//checked
        helper.setOnCheckedChangeListener(R.id.adapter_sure_rooms_list_one_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChange) {
                    // getLayoutPosition is read at click time, so it counts headers and rooms
                    // together and reflects where the row is when clicked, not where it was bound.
                    onSureRoomsAdapterCheckedChangeListener.onHeadCheckedChanged(helper.getLayoutPosition(), isChecked);
                }
            }
        });
        isChange = true;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SureRoomsFloorModel item) {
        isChange = false;
        // For a room row the floor model carries the room in its t field; the label and check
        // state come from that room, not from the floor.
        final SureRoomsModel sureRoomsModel = item.t;
        helper.setText(R.id.adapter_sure_rooms_list_two_check, sureRoomsModel.getRoomNumber());//房号
        helper.setChecked(R.id.adapter_sure_rooms_list_two_check, sureRoomsModel.getIsCheck());//checked
        helper.setOnCheckedChangeListener(R.id.adapter_sure_rooms_list_two_check, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChange) {
                    onSureRoomsAdapterCheckedChangeListener.onBodyCheckedChanged(helper.getLayoutPosition(), isChecked);
                }
            }
        });
        isChange = true;
    }

    public interface OnSureRoomsAdapterCheckedChangeListener {
        //head checked
        void onHeadCheckedChanged(int mPosition, boolean isChecked);

        //body checked
        void onBodyCheckedChanged(int mPosition, boolean isChecked);
    }
}
