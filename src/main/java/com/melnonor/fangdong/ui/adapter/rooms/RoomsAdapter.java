/*
 * Shows a three-level expandable list of properties, their floors and the rooms on each floor. The
 * constructor maps each item type to its layout, and convert switches on the view type, casting
 * the entity to the matching model. Tapping a property or floor row toggles its expansion at the
 * row's current position. Tapping a room row hands that room's property and room ids to the
 * listener.
 */
package com.melnonor.fangdong.ui.adapter.rooms;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnonor.fangdong.R;

import java.util.List;

public class RoomsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = RoomsAdapter.class.getSimpleName();

    /**
     * These values must equal what each model's getItemType returns, because convert casts based
     * on them: 0 is PropertyModel, 1 is FloorListModel and 2 is RoomsListModel.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    private OnRoomsAdapterClickListener onRoomsAdapterClickListener;

    public RoomsAdapter(List<MultiItemEntity> data, OnRoomsAdapterClickListener onRoomsAdapterClickListener) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.adapter_rooms_list_one);
        addItemType(TYPE_LEVEL_1, R.layout.adapter_rooms_list_two);
        addItemType(TYPE_PERSON, R.layout.adapter_rooms_list_three);
        this.onRoomsAdapterClickListener = onRoomsAdapterClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // An entity whose reported type does not match its class would fail at the cast in its
        // branch.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final PropertyModel propertyModel = (PropertyModel) multiItemEntity;
                holder.setText(R.id.adapter_rooms_list_one_name, propertyModel.getProperty().getProperty_name());
                // The total is shown with a room-count suffix; for example, 12 becomes "12间".
                holder.setText(R.id.adapter_rooms_list_one_num, propertyModel.getProperty().getTotal() + "间");
                if (propertyModel.isExpanded()) { //获得当前Item的状态-展开/折叠
                    holder.setImageResource(R.id.adapter_rooms_list_one_img, R.drawable.adapter_rooms_list_open);
                } else {
                    holder.setImageResource(R.id.adapter_rooms_list_one_img, R.drawable.adapter_rooms_list_close);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing rows above shifts it.
                        int pos = holder.getAdapterPosition();
                        if (propertyModel.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:
                final FloorListModel floorListModel = (FloorListModel) multiItemEntity;
                // The floor is shown with a floor suffix; for example, 3 becomes "3层".
                holder.setText(R.id.adapter_rooms_list_two_name, floorListModel.getItem().getFloor() + "层");
                if (floorListModel.isExpanded()) { //获得当前Item的状态-展开/折叠
                    holder.setImageResource(R.id.adapter_rooms_list_two_img, R.drawable.adapter_rooms_list_open);
                } else {
                    holder.setImageResource(R.id.adapter_rooms_list_two_img, R.drawable.adapter_rooms_list_close);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = holder.getAdapterPosition();
                        if (floorListModel.isExpanded()) {
                            // Floors use the overloads that pass false as the library's animate
                            // flag, while properties above use the defaults.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;

            case TYPE_PERSON:
                final RoomsListModel roomsListModel = (RoomsListModel) multiItemEntity;
                holder.setText(R.id.adapter_rooms_list_three_num, roomsListModel.getRoom_list().getNumber());
                // Builds a layout label; for example, room 2 and hall 1 give "2室1厅".
                holder.setText(R.id.adapter_rooms_list_three_hall, roomsListModel.getRoom_list().getRoom() + "室" + roomsListModel.getRoom_list().getHall() + "厅");
                // Status "1" shows idle in grey and "2" shows rented in blue. Any other value sets
                // neither the text nor the color.
                if (roomsListModel.getRoom_list().getRoom_status().equals("1")) { //闲置
                    holder.setText(R.id.adapter_rooms_list_three_state, "闲置");
                    holder.setTextColor(R.id.adapter_rooms_list_three_state, Color.parseColor("#8D8E9A"));
                } else if (roomsListModel.getRoom_list().getRoom_status().equals("2")) { //已租
                    holder.setText(R.id.adapter_rooms_list_three_state, "已租");
                    holder.setTextColor(R.id.adapter_rooms_list_three_state, Color.parseColor("#0F73EE"));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener given to the constructor must be non-null, as it is called
                        // without a check.
                        onRoomsAdapterClickListener.onRoomsAdapterClick(roomsListModel.getRoom_list().getPk_property_id(), roomsListModel.getRoom_list().getPk_property_room_id());
                    }
                });
                break;
        }
    }

    /**
     * Receives the property id and room id of a tapped room row.
     */
    public interface OnRoomsAdapterClickListener {
        void onRoomsAdapterClick(String pk_property_id, String pk_property_room_id);
    }
}
