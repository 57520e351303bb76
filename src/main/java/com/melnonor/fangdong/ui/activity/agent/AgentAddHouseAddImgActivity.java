/*
 * Lets an agent manage a house's photos in nine sections: bedroom, living room, toilet, kitchen,
 * balcony, apartment view, dining room, neighbourhood and other. Each section is a draggable photo
 * grid with its own list, adapter and ItemTouchHelper. Existing photos arrive in the
 * "AgentHouseImg" extra under type strings "1" to "9" and are split into the lists in initView.
 * Tapping a tile stores a section code and tile index, then opens a camera/album dialog; the image
 * passes through onActivityResult, Luban compression in setPhoto and a multipart POST in
 * uploadImage, whose reply fills the list. Confirm packs every section back into the same extra
 * with RESULT_OK.
 */
package com.melnonor.fangdong.ui.activity.agent;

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
public class AgentAddHouseAddImgActivity extends BaseActivity {

    /**
     * The title view and the nine photo grids below are injected by ButterKnife.bind in onCreate,
     * so none of them may be touched before that call.
     */
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    //卧室照片
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_bedroom)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_bedroom;
    //起居室照片
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_living_room)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_living_room;
    //厕所照片
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_toilet)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_toilet;
    //厨房
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_kitchen)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_kitchen;
    //阳台
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_balcony)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_balcony;
    //其他
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_other)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_other;
    //公寓风貌
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_apartment)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_apartment;
    //餐厅
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_eat)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_eat;
    //小区风貌
    @BindView(R.id.activity_administrators_room_details_modify_info_add_img_village)
    MyPhotoRecyclerView activity_administrators_room_details_modify_info_add_img_village;

    /**
     * One adapter per section, each built in initView over the matching UrlList; setmData is
     * called again after every list change, so adapter and list refer to the same data.
     */
    private MyPhotoRecyclerAdapter bedroomPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter livingRoomPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter toiletPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter kitchenPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter otherPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter balconyPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter apartmentPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter eatPhotoRecyclerAdapter;
    private MyPhotoRecyclerAdapter villagePhotoRecyclerAdapter;

    /**
     * One drag helper per section, attached to that section's grid; the long-click listeners call
     * startDrag on it to begin a reorder.
     */
    private ItemTouchHelper bedroomTouchHelper;
    private ItemTouchHelper livingRoomTouchHelper;
    private ItemTouchHelper toiletTouchHelper;
    private ItemTouchHelper kitchenTouchHelper;
    private ItemTouchHelper otherTouchHelper;
    private ItemTouchHelper balconyTouchHelper;
    private ItemTouchHelper apartmentTouchHelper;
    private ItemTouchHelper eatTouchHelper;
    private ItemTouchHelper villageTouchHelper;

    /**
     * The backing data of each grid. initView fills them from the intent, the delete branches
     * remove from them, uploadImage inserts into or overwrites them, and submitPhoto reads them
     * back through the adapters' getmData.
     */
    private List<UploadRoomImages> bedroomUrlList;
    private List<UploadRoomImages> livingRoomUrlList;
    private List<UploadRoomImages> toiletUrlList;
    private List<UploadRoomImages> kitchenUrlList;
    private List<UploadRoomImages> otherUrlList;
    private List<UploadRoomImages> balconyUrlList;
    private List<UploadRoomImages> apartmentUrlList;
    private List<UploadRoomImages> eatUrlList;
    private List<UploadRoomImages> villageUrlList;

    /**
     * Photos passed in by the caller under "AgentHouseImg"; may be null when the extra is absent,
     * in which case every section starts empty.
     */
    private ArrayList<EditorRoomInfo.Room_images_size> roomImagesSizeArrayList;

    /**
     * Bottom sheet with two choices: item 0 starts the camera path and item 1 starts the album
     * path, both behind permission checks.
     */
    private IOSBottomDialog photoDialog;
    /**
     * Section code of the last tapped tile: 1 bedroom, 2 living room, 3 toilet, 4 kitchen, 5
     * balcony, 6 apartment, 7 dining room, 8 neighbourhood, 9 other. uploadImage uses it to choose
     * the list and the position field, and it matches the type strings written by submitPhoto.
     */
    private int clickPosition;
    /**
     * Image file shared between steps: takePhoto creates it before launching the camera, the album
     * branch of onActivityResult overwrites it, and the camera branch reads it back after the
     * capture returns.
     */
    private File localTempImgFileName;
    /**
     * Index of the tapped tile in each section's list, one field per section, read by uploadImage
     * through the same section code as clickPosition.
     */
    private int bedroomUploadPosition;
    private int livingRoomUploadPosition;
    private int toiletUploadPosition;
    private int kitchenUploadPosition;
    private int otherUploadPosition;
    private int balconyUploadPosition;
    private int apartmentUploadPosition;
    private int eatUploadPosition;
    private int villageUploadPosition;

    /**
     * The layout must be set before ButterKnife.bind, and bind must run before initView, because
     * initView uses the bound title and grid views at once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_house_add_img);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds the dialog and parses the incoming photos into the nine lists. Then, for each
     * section, it creates adapter, drag helper and grid setup, and finally registers the
     * listeners; listenDragView needs the adapters created here, so it comes last.
     */
    private void initView() {
        guest_common_head_title.setText("上传照片");
        // The anonymous listener runs later on a dialog tap. By then clickPosition and the
        // section's upload position have already been set by the tile click that opened the
        // dialog.
        photoDialog = new IOSBottomDialog.Builder(this, new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int clickType) {
                // Any clickType other than 0 or 1 falls through the switch and does nothing.
                switch (clickType) {
                    case 0:
                        AgentAddHouseAddImgActivityPermissionsDispatcher.takePhotoWithCheck(AgentAddHouseAddImgActivity.this);
                        break;
                    case 1:
                        AgentAddHouseAddImgActivityPermissionsDispatcher.choicePhotoWithCheck(AgentAddHouseAddImgActivity.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // Reads the same key that submitPhoto writes back. The caller can hand this screen's
        // result straight back in to edit it again.
        roomImagesSizeArrayList = getIntent().getParcelableArrayListExtra("AgentHouseImg");
        // The lists are created before the null check, so each one is non-null and at worst empty;
        // the adapters and submitPhoto rely on this.
        bedroomUrlList = new ArrayList<>();
        livingRoomUrlList = new ArrayList<>();
        toiletUrlList = new ArrayList<>();
        kitchenUrlList = new ArrayList<>();
        otherUrlList = new ArrayList<>();
        balconyUrlList = new ArrayList<>();
        apartmentUrlList = new ArrayList<>();
        eatUrlList = new ArrayList<>();
        villageUrlList = new ArrayList<>();
        // With no extra, the loop is skipped and all nine grids start empty.
        if (roomImagesSizeArrayList != null) {
            for (int i = 0; i < roomImagesSizeArrayList.size(); i++) {
                // Each incoming group is routed by its type string: "1" bedroom, "2" living room,
                // "3" toilet, "4" kitchen, "5" balcony, "6" apartment, "7" dining room, "8"
                // neighbourhood, "9" other. A group with any other type string is silently
                // ignored.
                if (roomImagesSizeArrayList.get(i).getType().equals("1")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(1);
                        // The thumbnail address becomes the display url and the full image address
                        // becomes saveUrl. A non-empty saveUrl is what the drag and submit checks
                        // treat as an uploaded photo.
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        bedroomUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("2")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(2);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        livingRoomUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("3")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(3);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        toiletUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("4")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(4);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        kitchenUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("5")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        balconyUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("6")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        apartmentUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("7")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        eatUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("8")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        villageUrlList.add(uploadRoomImages);
                    }
                } else if (roomImagesSizeArrayList.get(i).getType().equals("9")) {
                    for (int j = 0; j < roomImagesSizeArrayList.get(i).getImages().size(); j++) {
                        UploadRoomImages uploadRoomImages = new UploadRoomImages();
                        uploadRoomImages.setType(5);
                        uploadRoomImages.setUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getThumb_image_url());
                        uploadRoomImages.setSaveUrl(roomImagesSizeArrayList.get(i).getImages().get(j).getImage_url());
                        otherUrlList.add(uploadRoomImages);
                    }
                }
            }
        }
        // The same three steps repeat for every section: wrap the list in an adapter, attach an
        // ItemTouchHelper driven by ItemDragHelperCallback over that adapter, and let
        // RecyclerViewUtil.initGridScroll set up the grid with the adapter.
        bedroomPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(bedroomUrlList, this, 5);
        bedroomTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(bedroomPhotoRecyclerAdapter));
        bedroomTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_bedroom);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_bedroom, bedroomPhotoRecyclerAdapter, 3);
        //起居室
        livingRoomPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(livingRoomUrlList, this, 5);
        livingRoomTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(livingRoomPhotoRecyclerAdapter));
        livingRoomTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_living_room);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_living_room, livingRoomPhotoRecyclerAdapter, 3);
        //厕所
        toiletPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(toiletUrlList, this, 5);
        toiletTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(toiletPhotoRecyclerAdapter));
        toiletTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_toilet);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_toilet, toiletPhotoRecyclerAdapter, 3);
        //厨房照片list
        kitchenPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(kitchenUrlList, this, 5);
        kitchenTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(kitchenPhotoRecyclerAdapter));
        kitchenTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_kitchen);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_kitchen, kitchenPhotoRecyclerAdapter, 3);
        //其他照片list
        otherPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(otherUrlList, this, 5);
        otherTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(otherPhotoRecyclerAdapter));
        otherTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_other);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_other, otherPhotoRecyclerAdapter, 3);
        //阳台照片list
        balconyPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(balconyUrlList, this, 5);
        balconyTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(balconyPhotoRecyclerAdapter));
        balconyTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_balcony);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_balcony, balconyPhotoRecyclerAdapter, 3);
        //公寓风貌照片
        apartmentPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(apartmentUrlList, this, 5);
        apartmentTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(apartmentPhotoRecyclerAdapter));
        apartmentTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_apartment);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_apartment, apartmentPhotoRecyclerAdapter, 3);
        //餐厅照片
        eatPhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(eatUrlList, this, 5);
        eatTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(eatPhotoRecyclerAdapter));
        eatTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_eat);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_eat, eatPhotoRecyclerAdapter, 3);
        //小区风貌照片
        villagePhotoRecyclerAdapter = new MyPhotoRecyclerAdapter(villageUrlList, this, 5);
        villageTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback(villagePhotoRecyclerAdapter));
        villageTouchHelper.attachToRecyclerView(activity_administrators_room_details_modify_info_add_img_village);
        RecyclerViewUtil.initGridScroll(this, activity_administrators_room_details_modify_info_add_img_village, villagePhotoRecyclerAdapter, 3);
        // Registers click, long-click and finger-up listeners for all nine grids; it must follow
        // the adapter creation above.
        listenDragView();
    }

    /**
     * 长按拖动相关监听
     **/
    private void listenDragView() {
        //卧室图片
        bedroomPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // A tap on the tile body starts a photo pick for the bedroom section, and a tap on its
            // delete icon removes that entry at once. No server call is made for a delete.
            @Override
            public void OnItemClick(View v, int position) {
                // Records section code 1 and the tile index before showing the dialog; uploadImage
                // later reads both fields to know where the new photo belongs.
                if (v.getId() == R.id.item) {
                    clickPosition = 1;
                    bedroomUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    // The list is edited directly and then handed back to the adapter, so the grid
                    // and the list stay the same object.
                    bedroomUrlList.remove(position);
                    bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                    bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                    // A second notifyDataSetChanged is posted 100 ms later on a Handler bound to
                    // the main looper, so the grid is rebound once more after the immediate
                    // refresh.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            // Starts a drag on long press of the tile body, but only for entries whose saveUrl is
            // non-empty; a tile with an empty saveUrl cannot be moved.
            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                // Long presses on the delete icon or any other child view are ignored.
                if (v.getId() == R.id.item) {
                    //只有已上传的图片才能拖动
                    if (!Common.isEmpty(bedroomUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        bedroomTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_bedroom.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_bedroom.mLongClickRunnable, 10);
                    }
                }
            }

            // Left empty; the grid is resynced in the finger-up listener below instead.
            @Override
            public void OnItemChangeOver() {

            }
        });
        // When the finger lifts, the same list is handed to the adapter again and the whole grid
        // rebound, so the grid shows the list's current order once a drag ends.
        activity_administrators_room_details_modify_info_add_img_bedroom.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //起居室图片
        livingRoomPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Same flow as the bedroom listener, with section code 2 and the living-room list,
            // adapter and drag helper.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 2 makes uploadImage pick livingRoomUrlList and
                    // livingRoomUploadPosition.
                    clickPosition = 2;
                    livingRoomUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    livingRoomUrlList.remove(position);
                    livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                    livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            // Only entries with a non-empty saveUrl can be dragged, exactly as in the bedroom
            // grid.
            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(livingRoomUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        livingRoomTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_living_room.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_living_room.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the living-room grid after a drag so it follows the list order.
        activity_administrators_room_details_modify_info_add_img_living_room.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //厕所图片
        toiletPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Toilet section: code 3, toiletUrlList and toiletUploadPosition, otherwise the same
            // tap and delete handling as the bedroom grid.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 3 routes the upload result to the toilet list.
                    clickPosition = 3;
                    toiletUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    toiletUrlList.remove(position);
                    toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                    toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(toiletUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        toiletTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_toilet.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_toilet.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the toilet grid after a drag.
        activity_administrators_room_details_modify_info_add_img_toilet.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //厨房图片
        kitchenPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Kitchen section: code 4 with kitchenUrlList; the tap, delete and drag rules match
            // the bedroom grid.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 4 routes the upload result to the kitchen list.
                    clickPosition = 4;
                    kitchenUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    kitchenUrlList.remove(position);
                    kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                    kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(kitchenUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        kitchenTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_kitchen.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_kitchen.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the kitchen grid after a drag.
        activity_administrators_room_details_modify_info_add_img_kitchen.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //阳台照片
        balconyPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Balcony section: code 5 with balconyUrlList; the same tap and delete handling.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 5 picks balconyUrlList in uploadImage, at slot 5 of its lookup list.
                    clickPosition = 5;
                    balconyUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    balconyUrlList.remove(position);
                    balconyPhotoRecyclerAdapter.setmData(balconyUrlList);
                    balconyPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            balconyPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(balconyUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        balconyTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_balcony.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_balcony.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the balcony grid after a drag.
        activity_administrators_room_details_modify_info_add_img_balcony.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                balconyPhotoRecyclerAdapter.setmData(balconyUrlList);
                balconyPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //公寓风貌照片
        apartmentPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Apartment-view section: code 6 with apartmentUrlList; the same tap and delete
            // handling.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 6 picks apartmentUrlList and apartmentUploadPosition in uploadImage.
                    clickPosition = 6;
                    apartmentUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    apartmentUrlList.remove(position);
                    apartmentPhotoRecyclerAdapter.setmData(apartmentUrlList);
                    apartmentPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apartmentPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(apartmentUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        apartmentTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_apartment.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_apartment.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the apartment grid after a drag.
        activity_administrators_room_details_modify_info_add_img_apartment.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                apartmentPhotoRecyclerAdapter.setmData(apartmentUrlList);
                apartmentPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //餐厅照片
        eatPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Dining-room section: code 7 with eatUrlList; the same tap and delete handling.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 7 picks eatUrlList and eatUploadPosition in uploadImage.
                    clickPosition = 7;
                    eatUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    eatUrlList.remove(position);
                    eatPhotoRecyclerAdapter.setmData(eatUrlList);
                    eatPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            eatPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(eatUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        eatTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_eat.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_eat.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the dining-room grid after a drag.
        activity_administrators_room_details_modify_info_add_img_eat.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                eatPhotoRecyclerAdapter.setmData(eatUrlList);
                eatPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //小区风貌照片
        villagePhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Neighbourhood section: code 8 with villageUrlList; the same tap and delete handling.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 8 picks villageUrlList and villageUploadPosition in uploadImage.
                    clickPosition = 8;
                    villageUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    villageUrlList.remove(position);
                    villagePhotoRecyclerAdapter.setmData(villageUrlList);
                    villagePhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            villagePhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(villageUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        villageTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_village.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_village.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the neighbourhood grid after a drag.
        activity_administrators_room_details_modify_info_add_img_village.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                villagePhotoRecyclerAdapter.setmData(villageUrlList);
                villagePhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });
        //其他图片
        otherPhotoRecyclerAdapter.SetOnClickListener(new MyPhotoRecyclerAdapter.OnItemOnclickListener() {
            // Other section, registered last: code 9 with otherUrlList, which sits in the last
            // slot of uploadImage's lookup lists.
            @Override
            public void OnItemClick(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Code 9 matches the type string "9" that submitPhoto writes for this section.
                    clickPosition = 9;
                    otherUploadPosition = position;
                    photoDialog.show();// 弹出选择相机相册
                } else if (v.getId() == R.id.img_delete) {
                    otherUrlList.remove(position);
                    otherPhotoRecyclerAdapter.setmData(otherUrlList);
                    otherPhotoRecyclerAdapter.notifyDataSetChanged();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            otherPhotoRecyclerAdapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }

            @Override
            public void OnItemLongClick(RecyclerView.ViewHolder vh, View v, int position) {
                //只有已上传的图片才能拖动
                if (v.getId() == R.id.item) {
                    if (!Common.isEmpty(otherUrlList.get(position).getSaveUrl())) {
                        //通过ItemTouchHelper开启拖拽
                        otherTouchHelper.startDrag(vh);
                        //开启拖动速度的延时
                        activity_administrators_room_details_modify_info_add_img_other.mHandler
                                .postDelayed(activity_administrators_room_details_modify_info_add_img_other.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });
        // Rebinds the other-photos grid after a drag.
        activity_administrators_room_details_modify_info_add_img_other.setOnEventUpLis(new MyPhotoRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                otherPhotoRecyclerAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * ButterKnife routes both the back button and the confirm button here. Back closes the screen
     * with no result set, so the caller receives no photo list; confirm validates and returns the
     * photos.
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

    /*提交图片*/
    private void submitPhoto() {
        // The first guard covers an empty bedroom section. The second branch needs the first
        // bedroom entry to have a non-empty saveUrl; otherwise the else branch shows the same
        // message. So a bedroom grid whose first tile has not been uploaded is rejected.
        if (bedroomPhotoRecyclerAdapter.getmData() == null || bedroomPhotoRecyclerAdapter.getmData().size() == 0) {
            ToastUtils.show("请至少上传1张卧室图片");
        } else if (!Common.isEmpty(bedroomPhotoRecyclerAdapter.getmData().get(0).getSaveUrl())) {
            // One Room_images_size is built per section. Each carries the section's type string
            // and an Images entry per photo, pairing the thumbnail url with the saved full url.
            ArrayList<EditorRoomInfo.Room_images_size> roomImagesSizes = new ArrayList<>();
            //卧室照片
            if (bedroomPhotoRecyclerAdapter.getmData().size() > 1) {
                // Written only when the section holds more than one entry. A section with exactly
                // one entry, say [P], is left out of the result entirely.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("1");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                // Entries are kept in list order, so the order set by dragging is the order
                // returned to the caller.
                for (int i = 0; i < bedroomPhotoRecyclerAdapter.getmData().size(); i++) {
                    // Only a null saveUrl is skipped; an entry whose saveUrl is an empty string
                    // would still be copied.
                    if (bedroomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("1");
                        images.setThumb_image_url(bedroomPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(bedroomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //起居室照片
            if (livingRoomPhotoRecyclerAdapter.getmData().size() > 1) {
                // Living-room group, type "2", built with the same size and saveUrl rules as the
                // bedroom group.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("2");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < livingRoomPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (livingRoomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("2");
                        images.setThumb_image_url(livingRoomPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(livingRoomPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //厕所照片
            if (toiletPhotoRecyclerAdapter.getmData().size() > 1) {
                // Toilet group, type "3", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("3");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < toiletPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (toiletPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("3");
                        images.setThumb_image_url(toiletPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(toiletPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //厨房照片
            if (kitchenPhotoRecyclerAdapter.getmData().size() > 1) {
                // Kitchen group, type "4", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("4");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < kitchenPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (kitchenPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("4");
                        images.setThumb_image_url(kitchenPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(kitchenPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //阳台照片
            if (balconyPhotoRecyclerAdapter.getmData().size() > 1) {
                // Balcony group, type "5", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("5");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < balconyPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (balconyPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("5");
                        images.setThumb_image_url(balconyPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(balconyPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //公寓风貌
            if (apartmentPhotoRecyclerAdapter.getmData().size() > 1) {
                // Apartment-view group, type "6", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("6");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < apartmentPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (apartmentPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("6");
                        images.setThumb_image_url(apartmentPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(apartmentPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //餐厅照片
            if (eatPhotoRecyclerAdapter.getmData().size() > 1) {
                // Dining-room group, type "7", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("7");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < eatPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (eatPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("7");
                        images.setThumb_image_url(eatPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(eatPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //小区风貌照片
            if (villagePhotoRecyclerAdapter.getmData().size() > 1) {
                // Neighbourhood group, type "8", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("8");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < villagePhotoRecyclerAdapter.getmData().size(); i++) {
                    if (villagePhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("8");
                        images.setThumb_image_url(villagePhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(villagePhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            //其他照片
            if (otherPhotoRecyclerAdapter.getmData().size() > 1) {
                // Other group, type "9", with the same rules.
                EditorRoomInfo.Room_images_size room_images_size = new EditorRoomInfo.Room_images_size();
                room_images_size.setType("9");
                ArrayList<EditorRoomInfo.Images> list = new ArrayList<>();
                for (int i = 0; i < otherPhotoRecyclerAdapter.getmData().size(); i++) {
                    if (otherPhotoRecyclerAdapter.getmData().get(i).getSaveUrl() != null) {
                        EditorRoomInfo.Images images = new EditorRoomInfo.Images();
                        images.setType("9");
                        images.setThumb_image_url(otherPhotoRecyclerAdapter.getmData().get(i).getUrl());
                        images.setImage_url(otherPhotoRecyclerAdapter.getmData().get(i).getSaveUrl());
                        list.add(images);
                    }

                }
                room_images_size.setImages(list);
                roomImagesSizes.add(room_images_size);
            }
            // Sections are appended in the fixed order 1 through 9, skipping groups that were left
            // out. The list goes back under the same "AgentHouseImg" key that initView reads.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("AgentHouseImg", roomImagesSizes);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Reached when the bedroom list is non-empty but its first entry has no saveUrl.
            ToastUtils.show("请至少上传1张卧室图片");
        }
    }

    /**
     * Camera path, reached only through the generated dispatcher once camera and storage
     * permissions are granted. It creates a target file under a "youjuyuan" folder, points the
     * capture intent at it and launches it with request code 102.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Without mounted external storage, no file or intent is created and only a toast is
        // shown.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                //创建照片目录
                File file = new File(FileUtil.getSDPath() + File.separator + "youjuyuan");
                // Makes the folder when it is missing. If a plain writable file already has that
                // name, it is deleted and replaced by a folder.
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    if (!file.isDirectory() && file.canWrite()) {
                        file.delete();
                        file.mkdirs();
                    }
                }
                // The file name is the current time in milliseconds, e.g. 1500000000000.jpg. The
                // field is set before the camera starts, so onActivityResult can find the image
                // after returning.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "youjuyuan"
                        + File.separator + (new Date()).getTime() + ".jpg");
                // createNewFile failing is only logged; the capture is still launched with the
                // same path.
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    ContentValues contentValues;
                    try {
                        // The DATA column holds the absolute path of the temp file, so the
                        // MediaStore entry refers to the file created above.
                        contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA,
                                localTempImgFileName.getAbsolutePath());
                        // insert may return null; the intent is still launched in that case, just
                        // without an output location.
                        Uri uri = getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues);// SD卡路径方式

                        Intent getImageByCamera = new Intent(
                                "android.media.action.IMAGE_CAPTURE");
                        // The read and write grant flags let the camera app open the content Uri
                        // it is given.
                        getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        getImageByCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // EXTRA_OUTPUT is set only when MediaStore returned a Uri; without it, the
                        // camera saves wherever it chooses and the temp file stays as created.
                        if (uri != null) {
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 selects the camera branch in onActivityResult; any
                        // exception while building the intent is only logged, so nothing visible
                        // happens.
                        startActivityForResult(getImageByCamera, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Before N, a plain file Uri to the temp file goes straight into EXTRA_OUTPUT.
                    Intent getImageByCamera = new Intent(
                            "android.media.action.IMAGE_CAPTURE");
                    Uri photoUri = Uri.fromFile(localTempImgFileName);
                    getImageByCamera.putExtra("orientation", 0);
                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(getImageByCamera, 102);
                }


            } catch (NullPointerException e) {
                // A null storage path from FileUtil.getSDPath surfaces here as a
                // NullPointerException and becomes a toast instead of a crash.
                ToastUtils.show("读取存储路径失败");
            }
        } else {
            // Shown when external storage is not mounted.
            ToastUtils.show("没有可用存储卡");
        }
    }

    /**
     * Album path, gated on storage permissions only. It opens the system picker filtered to images
     * with request code 101.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 101 selects the album branch in onActivityResult.
        startActivityForResult(intent, 101);
    }

    /**
     * Handles both pick paths. Only RESULT_OK is processed, so a cancelled camera or picker
     * changes nothing. Both branches end in setPhoto with the image file and a 100 by 100 bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case 101://相册
                    // The picked content Uri is resolved to a File by BitmapUtil, which overwrites
                    // the temp camera file field; setPhoto shows a toast when this resolves to
                    // null.
                    localTempImgFileName = BitmapUtil.getFileByUri(this, data.getData());
                    bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102://相机
                    // A null file here means no capture target was recorded; setPhoto(null, null)
                    // just shows the "cannot get image" toast.
                    if (localTempImgFileName == null) {
                        setPhoto(null, null);
                        break;
                    }
                    try {
                        String url = "";
                        try {
                            // Only before N is the captured file copied into the media store here;
                            // on N and later it was registered before the capture, and url stays
                            // "".
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException ne) {
                            ne.printStackTrace();
                        }
                        // An empty url, on N or later or when the insert gave nothing, falls back
                        // to a file Uri of the temp file; otherwise the media store Uri is used to
                        // build the bitmap.
                        Uri imageUri = Common.isEmpty(url) ?
                                Uri.fromFile(localTempImgFileName) : Uri.parse(url);
                        bitmap = BitmapUtil.getContentImage(imageUri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing image file ends the flow with a toast, and no upload starts.
                        ToastUtils.show("无法获取到该图片，请重新选择");
                    }
                    break;
            }
        }
    }

    /**
     * Hands the permission result to the generated dispatcher, which calls takePhoto or
     * choicePhoto once the requested permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        AgentAddHouseAddImgActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * luban压缩照片并上传
     *
     * @param file 照片file
     * @param bm   照片缩略图
     */
    private void setPhoto(File file, Bitmap bm) {
        // A null file ends the flow with a toast; nothing is compressed or uploaded.
        if (file == null) {
            ToastUtils.show("无法获取到该图片，请重新选择");
            return;
        }
        // Luban compresses the file in the background and reports through the listener, so the
        // upload starts only after compression has succeeded.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // The compressed file, not the original, is what uploadImage sends.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传压缩后的图片文件
                        uploadImage(file);
                    }

                    // A failed compression shows a toast and the tile stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("图片压缩失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * Posts the compressed image with the user's token and merges the server reply into the
     * section list tapped before the pick. Section and tile are captured up front because the
     * request completes later, after other taps may have changed clickPosition and the upload
     * positions.
     */
    private void uploadImage(File file) {
        // Copied into a final local so the callback still uses this section if another tile is
        // tapped before the reply arrives.
        final int uploadType = clickPosition;
        // The tapped tile is kept, not its index: a tile deleted while the upload runs moves the ones after it.
        final List<UploadRoomImages> uploadList = Arrays.asList(null, bedroomUrlList, livingRoomUrlList, toiletUrlList, kitchenUrlList, balconyUrlList,
                apartmentUrlList, eatUrlList, villageUrlList, otherUrlList).get(uploadType);
        // Slot 0 of both lookups is a filler so codes 1 to 9 index them directly. For example,
        // code 5 takes balconyUrlList and balconyUploadPosition.
        final UploadRoomImages uploadItem = uploadList.get(new int[]{0, bedroomUploadPosition, livingRoomUploadPosition, toiletUploadPosition,
                kitchenUploadPosition, balconyUploadPosition, apartmentUploadPosition, eatUploadPosition,
                villageUploadPosition, otherUploadPosition}[uploadType]);
        // Multipart form with two parts: the token from MyApplication and the image under "file".
        RequestParams params = new RequestParams();
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("http://api.example/broker/upload-img", params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            // The body is parsed twice: first untyped to read status and message, then as
            // CommonResponse<UploadRoomImages> only when status is 200, so the data field is typed
            // as an image entry.
            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse response = Common.getGson().fromJson(responseInfo, new
                        TypeToken<CommonResponse>() {
                        }.getType());
                if (response.getStatus() == 200) {
                    CommonResponse<UploadRoomImages> commonResponse = Common.getGson().fromJson(responseInfo, new
                            TypeToken<CommonResponse<UploadRoomImages>>() {
                            }.getType());
                    // The returned entry is tagged with the section code before it is stored in
                    // the list.
                    commonResponse.getData().setType(uploadType);
                    // Where the tapped tile is now; when it was deleted, the photo goes last.
                    final int uploadPosition = uploadList.contains(uploadItem) ? uploadList.indexOf(uploadItem) : uploadList.size() - 1;
                    // Picks the list from the section code. Each case then either inserts the new
                    // entry or overwrites the tapped one, using the position found above.
                    switch (uploadType) {
                        case 1:
                            // Insert when the tapped position is at or past the last index and the
                            // last entry has an empty saveUrl. Example: [A, P] with P's saveUrl
                            // empty and P tapped at 1: 1 >= 1, so add at 1 gives [A, new, P].
                            // Tapping A at 0 instead takes the else branch.
                            if (uploadPosition >= bedroomUrlList.size() - 1 && Common.isEmpty(bedroomUrlList.get(bedroomUrlList.size() - 1).getSaveUrl())) {
                                bedroomUrlList.add(bedroomUrlList.size() - 1, commonResponse.getData());
                                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                // Overwrite in place: a tapped uploaded photo is replaced by the
                                // new one and the list length does not change.
                                bedroomUrlList.set(uploadPosition, commonResponse.getData());
                                bedroomPhotoRecyclerAdapter.setmData(bedroomUrlList);
                                bedroomPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Living-room list, same insert-or-overwrite rule.
                        case 2:
                            if (uploadPosition >= livingRoomUrlList.size() - 1 && Common.isEmpty(livingRoomUrlList.get(livingRoomUrlList.size() - 1).getSaveUrl())) {
                                livingRoomUrlList.add(livingRoomUrlList.size() - 1, commonResponse.getData());
                                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                livingRoomUrlList.set(uploadPosition, commonResponse.getData());
                                livingRoomPhotoRecyclerAdapter.setmData(livingRoomUrlList);
                                livingRoomPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Toilet list, same rule.
                        case 3:
                            if (uploadPosition >= toiletUrlList.size() - 1 && Common.isEmpty(toiletUrlList.get(toiletUrlList.size() - 1).getSaveUrl())) {
                                toiletUrlList.add(toiletUrlList.size() - 1, commonResponse.getData());
                                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                toiletUrlList.set(uploadPosition, commonResponse.getData());
                                toiletPhotoRecyclerAdapter.setmData(toiletUrlList);
                                toiletPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Kitchen list, same rule.
                        case 4:
                            if (uploadPosition >= kitchenUrlList.size() - 1 && Common.isEmpty(kitchenUrlList.get(kitchenUrlList.size() - 1).getSaveUrl())) {
                                kitchenUrlList.add(kitchenUrlList.size() - 1, commonResponse.getData());
                                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                kitchenUrlList.set(uploadPosition, commonResponse.getData());
                                kitchenPhotoRecyclerAdapter.setmData(kitchenUrlList);
                                kitchenPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Balcony list, same rule.
                        case 5:
                            if (uploadPosition >= balconyUrlList.size() - 1 && Common.isEmpty(balconyUrlList.get(balconyUrlList.size() - 1).getSaveUrl())) {
                                balconyUrlList.add(balconyUrlList.size() - 1, commonResponse.getData());
                                balconyPhotoRecyclerAdapter.setmData(balconyUrlList);
                                balconyPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                balconyUrlList.set(uploadPosition, commonResponse.getData());
                                balconyPhotoRecyclerAdapter.setmData(balconyUrlList);
                                balconyPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Apartment-view list, same rule.
                        case 6:
                            if (uploadPosition >= apartmentUrlList.size() - 1 && Common.isEmpty(apartmentUrlList.get(apartmentUrlList.size() - 1).getSaveUrl())) {
                                apartmentUrlList.add(apartmentUrlList.size() - 1, commonResponse.getData());
                                apartmentPhotoRecyclerAdapter.setmData(apartmentUrlList);
                                apartmentPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                apartmentUrlList.set(uploadPosition, commonResponse.getData());
                                apartmentPhotoRecyclerAdapter.setmData(apartmentUrlList);
                                apartmentPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Dining-room list, same rule.
                        case 7:
                            if (uploadPosition >= eatUrlList.size() - 1 && Common.isEmpty(eatUrlList.get(eatUrlList.size() - 1).getSaveUrl())) {
                                eatUrlList.add(eatUrlList.size() - 1, commonResponse.getData());
                                eatPhotoRecyclerAdapter.setmData(eatUrlList);
                                eatPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                eatUrlList.set(uploadPosition, commonResponse.getData());
                                eatPhotoRecyclerAdapter.setmData(eatUrlList);
                                eatPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Neighbourhood list, same rule.
                        case 8:
                            if (uploadPosition >= villageUrlList.size() - 1 && Common.isEmpty(villageUrlList.get(villageUrlList.size() - 1).getSaveUrl())) {
                                villageUrlList.add(villageUrlList.size() - 1, commonResponse.getData());
                                villagePhotoRecyclerAdapter.setmData(villageUrlList);
                                villagePhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                villageUrlList.set(uploadPosition, commonResponse.getData());
                                villagePhotoRecyclerAdapter.setmData(villageUrlList);
                                villagePhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Other list, same rule.
                        case 9:
                            if (uploadPosition >= otherUrlList.size() - 1 && Common.isEmpty(otherUrlList.get(otherUrlList.size() - 1).getSaveUrl())) {
                                otherUrlList.add(otherUrlList.size() - 1, commonResponse.getData());
                                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                                otherPhotoRecyclerAdapter.notifyDataSetChanged();
                            } else {
                                otherUrlList.set(uploadPosition, commonResponse.getData());
                                otherPhotoRecyclerAdapter.setmData(otherUrlList);
                                otherPhotoRecyclerAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                } else {
                    // Any status other than 200 shows the server's message, and the list is left
                    // untouched.
                    ToastUtils.show(response.getMsg());
                }
            }

            // Transport or HTTP failures go to Common.netBackError, and the list is left
            // untouched.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                Common.netBackError(errorCode, msg);
            }

        });

    }

}
