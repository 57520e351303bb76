/*
 * Shows one image, or a swipeable set of images, full screen; a tap closes it and a long press
 * offers to save the image. The caller creates it with getInstance and passes a URL list and a
 * start position through setImageURL before the view is created, because initData reads the list
 * only once, from onCreateView. With a non-empty list, each URL gets its own PhotoView page in
 * photo_pager; otherwise photo_img shows imageURL. Saving loads the current image again through
 * Picasso, writes it as a PNG under FileUtil's DCIM photograph path, asks the media scanner to
 * index it and shows the path in a toast.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.ui.dialog.IOSBottomDialog;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.FileUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoFragment extends BaseFragment {

    @BindView(R.id.photo_img)
    PhotoView photo_img;
    @BindView(R.id.photo_pager)
    ViewPager photo_pager;

    /**
     * Built once in initView; its first option calls download for whichever page is showing at
     * that moment.
     */
    private IOSBottomDialog photoDialog;
    Unbinder unbinder;
    private String imageURL;
    /**
     * A non-null, non-empty list switches the fragment into pager mode; a null or empty list falls
     * back to the single imageURL.
     */
    private List<String> imageURLList;
    /**
     * Start page for the pager; ViewPager clamps it into range, so 5 with three URLs opens the
     * last page.
     */
    private int index;


    /**
     * The pages are built once in initViewPager; the adapter then adds and removes these same
     * views as the user swipes.
     */
    private ArrayList<View> pageList = new ArrayList<>();

    private boolean isDownload = true; // 设置下载状态

    /**
     * Kept in a field because Picasso holds its targets weakly; a local target could be
     * garbage-collected before the image arrives, and the save would then never happen.
     */
    private Target saveTarget;


    /**
     * The arguments Bundle is empty, so the images must be supplied through setImageURL.
     */
    public static PhotoFragment getInstance() {
        PhotoFragment photoFragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        photoFragment.setArguments(bundle);
        return photoFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    /**
     * 多张图片
     */
    public void setImageURL(List<String> imageURLList, int index) {
        // Must be called before the view is created; a later call does not rebuild the pages.
        this.imageURLList = imageURLList;
        this.index = index;
    }

    /***
     * 设置下载状态
     */
    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }


    @OnClick({R.id.photo_back})
    public void onViewClicked(View view) {
        // Only photo_back is bound to this handler, and it closes the fragment.
        switch (view.getId()) {
            case R.id.photo_back:
                back();
                break;
        }
    }

    private void download() {
        // In pager mode the saved image is the one on the visible page; for example, after swiping
        // to the third page, list item 2 is saved.
        if (imageURLList != null && imageURLList.size() > 0) {
            download(Common.checkImg(imageURLList.get(photo_pager.getCurrentItem())));
        } else {
            download(Common.checkImg(imageURL));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before onCreateView ever ran.
        if (unbinder != null) unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_photo, container, false);
        // Binding must happen before initView, which reads photo_img and photo_pager.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        photoDialog = new IOSBottomDialog.Builder(getActivity(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int requestCode) {
                // requestCode 0 is the first option, the save entry; any other code is ignored.
                switch (requestCode) {
                    case 0:
                        download();
                        break;
                }
            }
        })
                .setStrFirst("保存图片")
                .create();
        initData();
    }


    private void initData() {
        if (imageURLList != null && imageURLList.size() > 0) {
            photo_img.setVisibility(View.GONE);
            photo_pager.setVisibility(View.VISIBLE);
            initViewPager();
        } else {
            photo_img.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the pager's space in the layout while the single
            // photo is shown.
            photo_pager.setVisibility(View.INVISIBLE);
            initPhoto();
        }
    }

    private void initPhoto() {
        Picasso.with(getActivity()).load(imageURL).into(photo_img);
    }

    private void initViewPager() {
        for (int i = 0; i < imageURLList.size(); i++) {
            PhotoView view = new PhotoView(getActivity());
            // Each page fills the pager in both directions.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            Picasso.with(getActivity()).load(Common.checkImg(imageURLList.get(i))).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the page's tap listener does not
                    // also close the fragment.
                    photoDialog.show();

                    return true;
                }
            });
            pageList.add(view);

        }
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(pageList);
        // Keeps up to four pages on each side of the current one attached, so nearby images stay
        // loaded while the user swipes.
        photo_pager.setOffscreenPageLimit(4);
        photo_pager.setAdapter(adapter);
        photo_pager.setCurrentItem(index);
        photo_pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                back();
            }
        });
        photo_pager.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                photoDialog.show();

                return true;
            }
        });
    }

    private void download(String imgName) {
        // The application context is taken now, so the callback can still send its broadcast after
        // the fragment has left its activity.
        final Context context = getActivity().getApplicationContext();
        saveTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Naming the file after the current millisecond count keeps successive saves from
                // overwriting each other.
                String fileName = System.currentTimeMillis() + ".png";

                File file = FileUtil.getDCIMFile(FileUtil.PATH_PHOTOGRAPH, fileName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    // Nulling the stream after a successful close stops the finally block from
                    // closing it a second time.
                    out = null;
                    // When compress fails or an exception is thrown, the method returns before the
                    // scan broadcast and the toast, so the user sees no message.
                    if (!saved) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The scan broadcast makes the new file visible to gallery apps.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                ToastUtils.show("图片下载至:" + file);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        Picasso.with(getActivity()).load(imgName).into(saveTarget);
    }


    /**
     * ViewPager适配器
     */
    public class MyViewPagerAdapter extends PagerAdapter
    {

        /**
         * This is the fragment's own pageList, passed in by reference, so the adapter and the
         * fragment share one list of pages.
         */
        private ArrayList<View> datas;

        public MyViewPagerAdapter(ArrayList<View> datas)
        {
            this.datas = datas;
        }

        @Override
        public int getCount()
        {
            return datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View mView = datas.get(position);
            // The view itself is returned as the page key, and isViewFromObject matches it by
            // identity.
            container.addView(mView);
            return mView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // The view stays in datas after it is removed, so it can be added back when its page
            // scrolls into range again.
            container.removeView(datas.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }

    public void back() {
        // The removal is committed asynchronously, so the fragment is still attached when this
        // method returns.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

}
