/*
 * Lets the user edit a room's photos in five sections, numbered 1 to 5 as in clickPosition, and
 * returns the edited set to the screen that opened it. The list passed in under "RoomImagesSize"
 * is split by type into five UploadRoomImages lists. Each list is shown in its own draggable photo
 * grid with its own adapter. Tapping a tile records its section and index and opens a
 * camera-or-gallery dialog. The image comes back through onActivityResult, is compressed in
 * setPhoto and posted in uploadImage, and the server's reply fills or adds a tile in that section.
 * Confirming rebuilds the grouped list from the adapters and returns it under the same key.
 */
package com.melnonor.fangdong.ui.activity.administrators;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.EditorRoomInfo;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.util.BitmapUtil;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;
import com.melnonor.fangdong.util.RecyclerViewUtil;
import com.melnonor.fangdong.view.photolist.ItemDragHelperCallback;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerAdapter;
import com.melnonor.fangdong.view.photolist.MyPhotoRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions
public class AdministratorsRoomDetailsModifyInfoAddImgActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    /**
     * These are the five section grids. Each gets its own adapter, ItemTouchHelper and grid setup
     * in initView, and its own click, long-press and touch-up listeners in listenDragView.
     */
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_bedroom)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_bedroom;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_living_room)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_living_room;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_toilet)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_toilet;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_kitchen)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_kitchen;
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_other)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_other;

    /**
     * Built once in initView and shared by all five sections. The dialog itself does not know
     * which section opened it; that is held in clickPosition and the matching upload position.
     */
    private IOSBottomDialog photoDialog;//上传照片对话框

    private MyPhotoRecyclerAdapter bedroomPhotoRecyclerAdapter;//拖拽相片适配器
    /**
     * Backing list for the bedroom grid, and the same list object is given to its adapter. Every
     * change (delete, upload reply, touch-up after a drag) is made on this list and then pushed
     * with setmData and notifyDataSetChanged. An entry with an empty saveUrl cannot be dragged. An
     * entry whose saveUrl is null is left out by submitPhoto. The other four lists follow the same
     * rules.
     */
    private List<UploadRoomImages> bedroomUrlList;
    private ItemTouchHelper bedroomTouchHelper;//帮助类

    private MyPhotoRecyclerAdapter livingRoomPhotoRecyclerAdapter;//拖拽相片适配器
    private List<UploadRoomImages> livingRoomUrlList;
    private ItemTouchHelper livingRoomTouchHelper;//帮助类

    private MyPhotoRecyclerAdapter toiletPhotoRecyclerAdapter;//拖拽相片适配器
    private List<UploadRoomImages> toiletUrlList;
    private ItemTouchHelper toiletTouchHelper;//帮助类

    private MyPhotoRecyclerAdapter kitchenPhotoRecyclerAdapter;//拖拽相片适配器
    private List<UploadRoomImages> kitchenUrlList;
    private ItemTouchHelper kitchenTouchHelper;//帮助类

    private MyPhotoRecyclerAdapter otherPhotoRecyclerAdapter;//拖拽相片适配器
    private List<UploadRoomImages> otherUrlList;
    private ItemTouchHelper otherTouchHelper;//帮助类

    private int clickPosition;//1卧室、2客餐厅、3卫生间、4厨房、5其他

    /**
     * Index of the tile last tapped in each section. uploadImage reads only the one that matches
     * clickPosition; the other four keep whatever value they last had.
     */
    private int bedroomUploadPosition;
    private int livingRoomUploadPosition;
    private int toiletUploadPosition;
    private int kitchenUploadPosition;
    private int otherUploadPosition;

    /**
     * The value is null when the caller put no such extra. In that case all five lists start
     * empty.
     */
    private ArrayList<EditorRoomInfo.Room_images_size> roomImagesSizeArrayList;//上个界面传过来的数据

    /**
     * ButterKnife.bind has to come after setContentView because it looks the bound views up in the
     * inflated layout. It also has to come before initView, which uses those views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrators_room_details_modify_info_add_img);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("上传照片");
        // Dialog option 0 is the first label (camera) and option 1 the second (gallery). Both go
        // through the generated dispatcher, so takePhoto and choicePhoto only run with their
        // permissions granted.
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                switch (position) {
                    case 0:
                        //拍照
                        AdministratorsRoomDetailsModifyInfoAddImgActivityPermissionsDispatcher.takePhotoWithCheck(AdministratorsRoomDetailsModifyInfoAddImgActivity.this);
                        break;
                    case 1:
                        //相册
                        AdministratorsRoomDetailsModifyInfoAddImgActivityPermissionsDispatcher.choicePhotoWithCheck(AdministratorsRoomDetailsModifyInfoAddImgActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // Each group in this list has a type string and a list of images. These are copied into
        // the five section lists below.
        roomImagesSizeArrayList = getIntent().getParcelableArrayListExtra("RoomImagesSize");

        bedroomUrlList = new ArrayList<UploadRoomImages>();
        livingRoomUrlList = new ArrayList<UploadRoomImages>();
        toiletUrlList = new ArrayList<UploadRoomImages>();
        kitchenUrlList = new ArrayList<UploadRoomImages>();
        otherUrlList = new ArrayList<UploadRoomImages>();

        // Each group's images go to the section matching its type: "1" is bedroom, and so on up to
        // "5" for other. A group with any other type is dropped. thumb_image_url becomes url,
        // which the tile shows, and image_url becomes saveUrl; submitPhoto maps them back the same
        // way, so an untouched photo returns unchanged. For example, a group of type "3" with two
        // images adds two entries to toiletUrlList, both with type 3.
        if (roomImagesSizeArrayList != null) {
            for (int i = 0; i < roomImagesSizeArrayList.size(); i++) {
                if (roomImagesSizeArrayList.get(i).getType().equals("1")) {
                    //卧室
                    for (int k = 0; k < roomImagesSizeArrayList.get(i).getImages().size(); k++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(1);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getImage_url());
                        bedroomUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("2")) {
                    //客厅
                    for (int k = 0; k < roomImagesSizeArrayList.get(i).getImages().size(); k++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(2);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getImage_url());
                        livingRoomUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("3")) {
                    //卫生间
                    for (int k = 0; k < roomImagesSizeArrayList.get(i).getImages().size(); k++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(3);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getImage_url());
                        toiletUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("4")) {
                    //厨房
                    for (int k = 0; k < roomImagesSizeArrayList.get(i).getImages().size(); k++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(4);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getImage_url());
                        kitchenUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("5")) {
                    //其他
                    for (int k = 0; k < roomImagesSizeArrayList.get(i).getImages().size(); k++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(k).getImage_url());
                        otherUrlList.add(uploadRoomImages);
                    }
                }
            }
        }

        // The same setup is repeated for each section. The ItemTouchHelper is built around that
        // section's adapter, so drag moves go to that adapter. It must be attached to the same
        // RecyclerView that shows the adapter, otherwise drags would move the wrong grid's data.
        bedroomPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(bedroomUrlList, this, 5);
        bedroomTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(bedroomPhotoRecyclerAdapter));
        //添加拖拽功能
        bedroomTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_bedroom);
        //自定义控制滑动
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_bedroom, bedroomPhotoRecyclerAdapter, 3);

        livingRoomPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(livingRoomUrlList, this, 5);
        livingRoomTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(livingRoomPhotoRecyclerAdapter));
        //添加拖拽功能
        livingRoomTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_living_room);
        //自定义控制滑动
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_living_room, livingRoomPhotoRecyclerAdapter, 3);

        toiletPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(toiletUrlList, this, 5);
        toiletTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(toiletPhotoRecyclerAdapter));
        //添加拖拽功能
        toiletTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_toilet);
        //自定义控制滑动
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_toilet, toiletPhotoRecyclerAdapter, 3);

        kitchenPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(kitchenUrlList, this, 5);
        kitchenTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(kitchenPhotoRecyclerAdapter));
        //添加拖拽功能
        kitchenTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_kitchen);
        //自定义控制滑动
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_kitchen, kitchenPhotoRecyclerAdapter, 3);

        otherPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(otherUrlList, this, 5);
        otherTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(otherPhotoRecyclerAdapter));
        //添加拖拽功能
        otherTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_other);
        //自定义控制滑动
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_other, otherPhotoRecyclerAdapter, 3);

        // Listeners are set only after all five adapters exist, because listenDragView calls
        // SetOnClickListener on each of them.
        listenDragView();
    }

    /**
     * 拖拽监听
     */
    private void listenDragView() {
        // Bedroom listeners. The four blocks after this one repeat the same logic with their own
        // list, adapter, helper, grid and clickPosition value.
        bedroomPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemClick(View view, int positions) {//点击事件的监听
                // A tap on the tile body records section 1 and the tile index before showing the
                // dialog. The picked image arrives later in onActivityResult, and uploadImage
                // reads these two fields at that point.
                if (view.getId() == R.id.item) {
                    clickPosition = 1;
                    bedroomUploadPosition = positions;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    // Deleting removes the entry at its current index from the list the adapter
                    // shares. The grid is then refreshed at once and refreshed again 100 ms later
                    // through a Handler on this thread's looper. The removed entry is no longer
                    // returned by submitPhoto. An upload still pending for it lands in the last
                    // slot, as decided in uploadImage.
                    bedroomUrlList.remove(positions);
                    bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                    bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            // A long press starts a drag only on a tile body whose entry has a non-empty saveUrl,
            // so a tile with no uploaded photo stays where it is. After startDrag, the grid's own
            // mLongClickRunnable is posted on its mHandler 10 ms later.
            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int postions) {
                //长按监听
                if (view.getId() == R.id.item && !Common.isEmpty(bedroomUrlList.get(postions).getSaveUrl())) {
                    //只有上传成功的容许移动
                    bedroomTouchHelper.startDrag(holder);
                    activity_administrators_room_details_modify_info_add_img_bedroom.mHandler.postDelayed(activity_administrators_room_details_modify_info_add_img_bedroom.mLongClickRunnable, 10);
                }
            }

            // Nothing happens when a move is reported over. The grid's onEventUp listener below
            // redraws the section after the touch ends.
            @Override
            public void OnItemChangeOver() {

            }
        });

        // When a touch on the grid ends, bedroomUrlList is pushed to the adapter again and
        // redrawn. This keeps what the adapter returns from getmData, which submitPhoto reads, in
        // line with the field list.
        activity_administrators_room_details_modify_info_add_img_bedroom.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });

        // Living room section (clickPosition 2). Tap, delete, long-press and touch-up work exactly
        // as in the bedroom block above.
        livingRoomPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemClick(View view, int positions) {//点击事件的监听
                if (view.getId() == R.id.item) {
                    clickPosition = 2;
                    livingRoomUploadPosition = positions;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    livingRoomUrlList.remove(positions);
                    livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                    livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int postions) {
                //长按监听
                if (view.getId() == R.id.item && !Common.isEmpty(livingRoomUrlList.get(postions).getSaveUrl())) {
                    //只有上传成功的容许移动
                    livingRoomTouchHelper.startDrag(holder);
                    activity_administrators_room_details_modify_info_add_img_living_room.mHandler.postDelayed(activity_administrators_room_details_modify_info_add_img_living_room.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        activity_administrators_room_details_modify_info_add_img_living_room.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });

        // Toilet section (clickPosition 3), with the same tap, delete, drag and touch-up steps as
        // the bedroom block.
        toiletPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemClick(View view, int positions) {//点击事件的监听
                if (view.getId() == R.id.item) {
                    clickPosition = 3;
                    toiletUploadPosition = positions;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    toiletUrlList.remove(positions);
                    toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                    toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int postions) {
                //长按监听
                if (view.getId() == R.id.item && !Common.isEmpty(toiletUrlList.get(postions).getSaveUrl())) {
                    //只有上传成功的容许移动
                    toiletTouchHelper.startDrag(holder);
                    activity_administrators_room_details_modify_info_add_img_toilet.mHandler.postDelayed(activity_administrators_room_details_modify_info_add_img_toilet.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        activity_administrators_room_details_modify_info_add_img_toilet.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });

        // Kitchen section (clickPosition 4), with the same tap, delete, drag and touch-up steps as
        // the bedroom block.
        kitchenPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemClick(View view, int positions) {//点击事件的监听
                if (view.getId() == R.id.item) {
                    clickPosition = 4;
                    kitchenUploadPosition = positions;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    kitchenUrlList.remove(positions);
                    kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                    kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int postions) {
                //长按监听
                if (view.getId() == R.id.item && !Common.isEmpty(kitchenUrlList.get(postions).getSaveUrl())) {
                    //只有上传成功的容许移动
                    kitchenTouchHelper.startDrag(holder);
                    activity_administrators_room_details_modify_info_add_img_kitchen.mHandler.postDelayed(activity_administrators_room_details_modify_info_add_img_kitchen.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        activity_administrators_room_details_modify_info_add_img_kitchen.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });

        // Other section (clickPosition 5), with the same tap, delete, drag and touch-up steps as
        // the bedroom block.
        otherPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            @Override
            public void OnItemClick(View view, int positions) {//点击事件的监听
                if (view.getId() == R.id.item) {
                    clickPosition = 5;
                    otherUploadPosition = positions;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    otherUrlList.remove(positions);
                    otherPhotoRecyclerAdapter.setmData(otherUrlList);
                    otherPhotoRecyclerAdapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            otherPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder holder, View view, int postions) {
                //长按监听
                if (view.getId() == R.id.item && !Common.isEmpty(otherUrlList.get(postions).getSaveUrl())) {
                    //只有上传成功的容许移动
                    otherTouchHelper.startDrag(holder);
                    activity_administrators_room_details_modify_info_add_img_other.mHandler.postDelayed(activity_administrators_room_details_modify_info_add_img_other.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        activity_administrators_room_details_modify_info_add_img_other.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                otherPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Back closes the screen without setResult, so the caller receives RESULT_CANCELED and keeps
     * its own photos. Confirm goes through submitPhoto, which can refuse and keep the screen open.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_administrators_room_details_modify_info_add_img_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_administrators_room_details_modify_info_add_img_confirm:
                submitPhoto();
                break;
        }
    }

    /**
     * Builds the result from each adapter's getmData rather than from the field lists, so it
     * follows the adapter's current order. The first bedroom entry must have a non-empty saveUrl.
     * Otherwise nothing is returned, the screen stays open, and a toast asks for at least one
     * bedroom photo.
     */
    private void submitPhoto() {
        if (bedroomPhotoRecyclerAdapter.getmData() != null && bedroomPhotoRecyclerAdapter.getmData().size() != 0 && !Common.isEmpty(bedroomPhotoRecyclerAdapter.getmData().get(0).getSaveUrl())) {
            ArrayList<EditorRoomInfo.Room_images_size> roomImagesSizes = new ArrayList<>();
            // A section is written out only when its adapter holds more than one entry. Within it,
            // only entries with a non-null saveUrl are kept, in grid order. Example: bedroom data
            // [A saved, B saved, C with null saveUrl] gives one group of type "1" with images A
            // then B. A section with a single entry adds no group.
            if (bedroomPhotoRecyclerAdapter.getmData().size() > 1) {
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("1");

                ArrayList<EditorRoomInfo.Images> images = new ArrayList<>();
                for (int i = 0; i < bedroomPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (bedroomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images image = new EditorRoomInfo.Images();
                        image.setType("1");
                        image.setThumb_image_url(bedroomPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        image.setImage_url(bedroomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        images.add(image);
                    }
                }
                room_images_size.setImages(images);
                roomImagesSizes.add(room_images_size);
            }
            // The living room, toilet, kitchen and other sections use the same size and saveUrl
            // rules with types "2" to "5". A section that is skipped produces no group at all
            // rather than an empty one.
            if (livingRoomPhotoRecyclerAdapter.getmData().size() > 1) {
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("2");

                ArrayList<EditorRoomInfo.Images> images = new ArrayList<>();
                for (int i = 0; i < livingRoomPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (livingRoomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images image = new EditorRoomInfo.Images();
                        image.setType("2");
                        image.setThumb_image_url(livingRoomPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        image.setImage_url(livingRoomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        images.add(image);
                    }
                }
                room_images_size.setImages(images);
                roomImagesSizes.add(room_images_size);
            }
            if (toiletPhotoRecyclerAdapter.getmData().size() > 1) {
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("3");

                ArrayList<EditorRoomInfo.Images> images = new ArrayList<>();
                for (int i = 0; i < toiletPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (toiletPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images image = new EditorRoomInfo.Images();
                        image.setType("3");
                        image.setThumb_image_url(toiletPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        image.setImage_url(toiletPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        images.add(image);
                    }
                }
                room_images_size.setImages(images);
                roomImagesSizes.add(room_images_size);
            }
            if (kitchenPhotoRecyclerAdapter.getmData().size() > 1) {
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("4");

                ArrayList<EditorRoomInfo.Images> images = new ArrayList<>();
                for (int i = 0; i < kitchenPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (kitchenPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images image = new EditorRoomInfo.Images();
                        image.setType("4");
                        image.setThumb_image_url(kitchenPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        image.setImage_url(kitchenPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        images.add(image);
                    }
                }
                room_images_size.setImages(images);
                roomImagesSizes.add(room_images_size);
            }
            if (otherPhotoRecyclerAdapter.getmData().size() > 1) {
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("5");

                ArrayList<EditorRoomInfo.Images> images = new ArrayList<>();
                for (int i = 0; i < otherPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (otherPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images image = new EditorRoomInfo.Images();
                        image.setType("5");
                        image.setThumb_image_url(otherPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        image.setImage_url(otherPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        images.add(image);
                    }
                }
                room_images_size.setImages(images);
                roomImagesSizes.add(room_images_size);
            }
            // The result goes under the same extra key the screen was opened with, so the caller
            // reads it the same way it wrote it. setResult has to come before finish for the
            // result to be delivered.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("RoomImagesSize", roomImagesSizes);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show("请至少上传1张卧室图片");
        }
    }

    /**
     * Holds the file shared between the photo steps. takePhoto sets it to the camera's target file
     * before launching the camera, and a gallery result replaces it with the picked file.
     * onActivityResult then hands it to setPhoto. It stays null until one of these runs.
     */
    private File localTempImgFileName;

    /**
     * Only called through the generated takePhotoWithCheck, after the camera and storage
     * permissions are granted. Its result returns under request code 102.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Without mounted external storage no target file can be created. A toast is shown
        // instead, and the camera is not opened.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//检测SD卡是否插入
            try {
                // Photos are stored in a youjuyuan folder under FileUtil.getSDPath(). If that path
                // exists but is not a directory and can be written, it is deleted and recreated as
                // a folder. An existing folder is used as it is.
                File tempDir = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");//youjuyuan为自定义文件夹名
                if (!tempDir.exists()) {//判断该文件夹是否存在，不存在创建文件夹
                    tempDir.mkdirs();
                } else if (!tempDir.isDirectory() && tempDir.canWrite()) {//判断可写
                    tempDir.delete();
                    tempDir.mkdirs();
                }
                // Each capture gets a new file named after the current time in milliseconds with a
                // .jpg suffix. Two calls in the same millisecond would share a name.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan" + File.separator
                        + new Date().getTime() + ".jpg");//创建拍照存储的图片文件

                // If createNewFile fails, the error is only printed. The camera is still launched
                // with this path.
                if (!localTempImgFileName.exists()) {//如果路径下存在此文件则进返回true，否则返回false
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0及以上通过MediaStore获取Uri
                    try {
                        ContentValues cameraValues = new ContentValues(1);
                        cameraValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        cameraValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri localUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cameraValues);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用android的相机
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (localUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, localUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below 7.0 the camera app gets the file Uri directly and writes the photo to
                    // localTempImgFileName.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用android的相机
                    Uri uri = Uri.fromFile(localTempImgFileName);//生成文件地址
                    intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 102);
                }
            } catch (NullPointerException e) {
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            ToastUtils.show("没有可用存储卡");
        }
    }

    /**
     * Only storage permissions are needed here. The picker accepts any image type, and its result
     * comes back under request code 101.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 查看类型 String IMAGE_UNSPECIFIED = "image/*";
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the tapped tile stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery result. BitmapUtil.getFileByUri turns the picked Uri into a File; if
                // that gives null, setPhoto shows the cannot-get-image toast. A 100 by 100 bitmap
                // is read from the same Uri.
                case 101:
                    //选择图片回传
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    Bitmap gotoZhiFuBitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, gotoZhiFuBitmap);
                    break;
                // Camera result. The photo was written into localTempImgFileName by the camera
                // app, so nothing is read from data. A null field means takePhoto never set it,
                // and setPhoto(null, null) reports that.
                case 102:
                    //拍照回传
                    if (localTempImgFileName == null) {
                        setPhoto(null, null);
                        break;
                    }
                    try {
                        String imagePath = "";
                        try {
                            // Below Android 7 this copies the captured file into the system gallery; from 7 on,
                            // the camera wrote it there already. It returns a content Uri string, or null when the
                            // insert fails.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                imagePath = android.provider.MediaStore.Images.Media.insertImage(
                                        getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // The bitmap is read from the gallery Uri when insertImage returned a
                        // non-empty string, and from the file itself otherwise. In both cases
                        // setPhoto receives the same local file.
                        gotoZhiFuBitmap = BitmapUtil.getContentImage(!Common.isEmpty(imagePath) ? Uri.parse(imagePath) : Uri.fromFile(localTempImgFileName), 100, 100);
                        setPhoto(localTempImgFileName, gotoZhiFuBitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to the generated dispatcher. Once the request is granted, the
        // dispatcher goes on to run takePhoto or choicePhoto; without this call the WithCheck
        // requests would never continue after the system prompt.
        AdministratorsRoomDetailsModifyInfoAddImgActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 图片压缩包处理
     */
    private void setPhoto(File imgFileName, Bitmap bitmap) {
        // A null file stops here with a toast, and nothing is compressed or uploaded.
        if (imgFileName == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
            return;
        }

        // The image is compressed first, and only the compressed file is uploaded. A compression
        // error is told to the user, and no upload happens.
        Luban.with(this)
                .load(imgFileName)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // uploadImage runs when compression finishes, so it reads clickPosition
                        // and the section's tile index at that moment.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("图片压缩失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file) {
        // clickPosition has to be 1 to 5 here. It is only set by a tile tap, which happens before
        // the dialog can open. The value is copied into a final so the network callback below uses
        // it even if another tile is tapped meanwhile.
        final int uploadType = clickPosition;
        // The tapped tile is kept, not its index: a tile deleted while the upload runs moves the ones after it.
        final List<UploadRoomImages> uploadList = Arrays.asList(null, bedroomUrlList, livingRoomUrlList, toiletUrlList,
                kitchenUrlList, otherUrlList).get(uploadType);
        // Both lookups have a placeholder at index 0, so clickPosition 1 to 5 indexes them
        // directly. For example, clickPosition 3 picks toiletUrlList and toiletUploadPosition. The
        // entry at that index is kept as an object for the lookup in onSuccess.
        final UploadRoomImages uploadItem = uploadList.get(new int[]{0, bedroomUploadPosition, livingRoomUploadPosition, toiletUploadPosition,
                kitchenUploadPosition, otherUploadPosition}[uploadType]);
        RequestParams params = new RequestParams();
        // The session token and the compressed file are sent as multipart form parts.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("https://rooms.example/landlord/upload-room-images", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                // The reply is parsed twice. The first parse, as a plain CommonResponse, reads the
                // status. Only for status 200 is it parsed again as
                // CommonResponse<UploadRoomImages>, so getData returns the typed entry, which is
                // then tagged with the section number.
                CommonResponse commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    commonResponse = Common.getGson().fromJson(body, new TypeToken<CommonResponse<UploadRoomImages>>() {
                    }.getType());
                    ((UploadRoomImages) commonResponse.getData()).setType(uploadType);
                    // Where the tapped tile is now; when it was deleted, the photo goes last.
                    final int uploadPosition = uploadList.contains(uploadItem) ? uploadList.indexOf(uploadItem) : uploadList.size() - 1;
                    // The section and slot are those of the tile tapped when the upload started.
                    switch (uploadType) {
                        // If the slot is at or past the last index and the last entry has no
                        // saveUrl, the new photo is inserted before that entry, so it stays last.
                        // Otherwise the entry at the slot is replaced. Example: bedroom [A, B, E]
                        // with E unsaved. A tap on E (index 2) gives [A, B, new, E]; a tap on B
                        // (index 1) gives [A, new, E].
                        case 1:
                            //卧室
                            if (uploadPosition >= bedroomUrlList.size() - 1 && Common.isEmpty(bedroomUrlList.get(bedroomUrlList.size() - 1).getSaveUrl())) {
                                bedroomUrlList.add(bedroomUrlList.size() - 1, (UploadRoomImages) commonResponse.getData());
                                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                bedroomUrlList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
                                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // The living room list uses the same insert-or-replace rule.
                        case 2:
                            //客厅
                            if (uploadPosition >= livingRoomUrlList.size() - 1 && Common.isEmpty(livingRoomUrlList.get(livingRoomUrlList.size() - 1).getSaveUrl())) {
                                livingRoomUrlList.add(livingRoomUrlList.size() - 1, (UploadRoomImages) commonResponse.getData());
                                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                livingRoomUrlList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
                                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // The toilet list uses the same insert-or-replace rule.
                        case 3:
                            //卫生间
                            if (uploadPosition >= toiletUrlList.size() - 1 && Common.isEmpty(toiletUrlList.get(toiletUrlList.size() - 1).getSaveUrl())) {
                                toiletUrlList.add(toiletUrlList.size() - 1, (UploadRoomImages) commonResponse.getData());
                                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                toiletUrlList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
                                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // The kitchen list uses the same insert-or-replace rule.
                        case 4:
                            //厨房
                            if (uploadPosition >= kitchenUrlList.size() - 1 && Common.isEmpty(kitchenUrlList.get(kitchenUrlList.size() - 1).getSaveUrl())) {
                                kitchenUrlList.add(kitchenUrlList.size() - 1, (UploadRoomImages) commonResponse.getData());
                                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                kitchenUrlList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
                                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // The other list uses the same insert-or-replace rule.
                        case 5:
                            //其他
                            if (uploadPosition >= otherUrlList.size() - 1 && Common.isEmpty(otherUrlList.get(otherUrlList.size() - 1).getSaveUrl())) {
                                otherUrlList.add(otherUrlList.size() - 1, (UploadRoomImages) commonResponse.getData());
                                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                                otherPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                otherUrlList.set(uploadPosition, (UploadRoomImages) commonResponse.getData());
                                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                                otherPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                } else {
                    // For any status other than 200, the server's message is shown and the section
                    // list is left unchanged.
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network or HTTP failures go to Common.netBackError with their code and message.
                // The tile is left as it was, and the user can tap it to try again.
                Common.netBackError(errorCode,msg);
            }
        });
    }
}
