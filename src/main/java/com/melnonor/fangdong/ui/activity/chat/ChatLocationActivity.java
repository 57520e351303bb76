/*
 * Lets the user pick a place on a map and returns it to the caller as coordinates plus an address
 * string. Each time the camera settles, the map centre is reverse-geocoded to get a city code, and
 * a paged POI search runs within 1000 metres of that centre. The results fill a single-selection
 * list whose first entry is the default choice. The chosen coordinates and street text go back
 * through setResult with code 25, either straight from the Send button or after a map snapshot has
 * been uploaded and its URL added. The order is camera settle, then reverse geocode, then POI
 * search, then list refresh, and it depends on latLonPoint and cityCode being set before search
 * runs.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.UploadHeadImg;
import com.melnonor.fangdong.model.chat.MyPoiItem;
import com.melnonor.fangdong.ui.adapter.chat.ChatLocationListAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the map's camera and marker listener, the geocoder's listener and every
 * PoiSearch's listener, so all the asynchronous results come back into this one instance.
 */
public class ChatLocationActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.guest_common_head_map)
    TextView guest_common_head_map;
    @BindView(R.id.activity_chat_location_map)
    MapView activity_chat_location_map;
    @BindView(R.id.activity_chat_location_point)
    ImageView activity_chat_location_point;
    @BindView(R.id.activity_chat_location_search)
    EditText activity_chat_location_search;
    @BindView(R.id.activity_chat_location_list)
    ListView activity_chat_location_list;
    /**
     * Fetched from the MapView in initMap only when still null, so repeated calls reuse the same
     * map controller.
     */
    private AMap aMap;
    private ChatLocationListAdapter chatLocationListAdapter;
    /**
     * Centre of the last settled camera position; search uses it as the centre of its circular
     * bound, and it stays null until the first onCameraChangeFinish.
     */
    private LatLonPoint latLonPoint;
    /**
     * One-based page number sent with each POI query; every new search resets it to 1 before
     * calling search.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * City code of the settled map centre, taken from the reverse-geocode result and used to
     * restrict the POI query to that city.
     */
    private String cityCode;
    /**
     * Keyword for the POI query; the empty string means the query carries no keyword.
     */
    private String searchContent = "";
    /**
     * Replaced by a new list before each search so that fresh results never append to the old
     * ones; the adapter and the item-click handler both read whichever list is current.
     */
    private List<MyPoiItem> dataList = new ArrayList<>();
    /**
     * Guards onPoiSearched: the first callback only clears this flag and its results are not
     * shown.
     */
    private boolean isFirst = true;
    /**
     * mLatitude, mLongitude and mStreet hold the current selection that is sent back to the
     * caller; they are set from the first result of each search or from the item the user taps.
     */
    private double mLatitude;
    private double mLongitude;
    private String mStreet;
    //根据坐标换取地址
    private GeocodeSearch geocodeSearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_location);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before initMap asks it for the map.
        activity_chat_location_map.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 需要软键盘隐藏不掉的可以追溯在此数组中放入控件id
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.activity_chat_location_search};
    }

    private void initView() {
        guest_common_head_title.setText("发送位置");
        // Clearing all four compound drawables leaves the header's right-hand view showing only
        // the "发送" text, which acts as the Send button.
        guest_common_head_map.setCompoundDrawables(null, null, null, null);
        guest_common_head_map.setText("发送");
        guest_common_head_map.setTextSize(18);
        activity_chat_location_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true; any
                // other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击键盘搜索键，请求网络
                    if (!Common.isEmpty(activity_chat_location_search.getText().toString())) {
                        searchContent = activity_chat_location_search.getText().toString();
                    } else {
                        searchContent = "";
                    }
                    // Resetting the page and the list here makes the new keyword's results replace
                    // the old ones instead of being added to them.
                    pageIndex = 1;
                    dataList = new ArrayList<>();
                    search();
                    KeyBoardUtils.hideInputForce(ChatLocationActivity.this);
                    return true;
                }
                return false;
            }
        });
        initMap();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = activity_chat_location_map.getMap();
        }

        //显示地位标志
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        // Location updates for the blue-dot style are requested every 2000 ms.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Zoom level 17 matches the "mapview" value put into the result intent.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17.0f));
        myLocationStyle.myLocationType(2);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        // This listener starts the whole chain: each settled camera move leads to a reverse
        // geocode and then to a new POI search.
        aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        aMap.setOnMarkerClickListener(this);

        // One geocoder is created here and reused for every camera change; its answers arrive in
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @OnClick({R.id.guest_common_head_back, R.id.guest_common_head_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.guest_common_head_map:
                // The selection goes back as is, with no snapshot and so no "path" extra; the
                // caller reads it under result code 25.
                Intent intent = new Intent();
                intent.putExtra("latitude", mLatitude);
                intent.putExtra("longitude", mLongitude);
                intent.putExtra("mapview", 17);
                intent.putExtra("street", mStreet);
                setResult(25, intent);
                finish();
                break;
        }
    }

    //截图
    private void screenshotMap() {
        // The snapshot arrives asynchronously in the callback below, and everything after it,
        // including the upload, runs there.
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                // The pin drawable is drawn centred over the map image, matching the fixed centre
                // pin on screen; for example a 1080×1920 snapshot and a 60×80 icon put the icon's
                // top-left corner at (510, 920).
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.activity_chat_location_point);
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int icon_w = bmp.getWidth(), icon_h = bmp.getHeight();
                Bitmap resultBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBmp);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(bmp, (w - icon_w) / 2, (h - icon_h) / 2, null);
                canvas.save();
                canvas.restore();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int options = 100;
                resultBmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // The size is compared in whole kilobytes through integer division; for example a
                // 700 KB result at quality 100 is encoded again at 90, then 80 and so on, until it
                // is 500 KB or less.
                while (baos.toByteArray().length / 1024 > 500) { //循环判断如果压缩后图片是否大于500kb,大于继续压缩
                    baos.reset();//重置baos即清空baos
                    options -= 10;
                    resultBmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                    int size = baos.toByteArray().length;
                }
                // The file name is a timestamp accurate to the second, so two snapshots taken
                // within the same second use the same file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String time = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                File file = new File(Environment.getExternalStorageDirectory(), time + ".png");
                try {
                    FileOutputStream fout = new FileOutputStream(file);
                    try {
                        byte[] bytes = baos.toByteArray();
                        fout.write(bytes);
                        fout.flush();
                        fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The upload runs after the write attempt whether or not the write succeeded; its
                // callback produces the activity result.
                uploadImage(file);
            }
        });
    }

    private void uploadImage(File file) {
        RequestParams params = new RequestParams();
        // Sends the session token and the image file as multipart form parts.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());
        params.addFormDataPart("file", file);
        HttpRequest.post("https://api.rental.example/user/upload-headimg", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response is parsed once without a data type just to read the status, then
                // parsed again with the UploadHeadImg type only when the status is 200.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse>() {
                }.getType());
                if (commonResponse.getStatus() == 200) {
                    CommonResponse<UploadHeadImg> data = Common.getGson().fromJson(responseInfo, new TypeToken<CommonResponse<UploadHeadImg>>() {
                    }.getType());
                    Intent intent = new Intent();
                    intent.putExtra("latitude", mLatitude);
                    intent.putExtra("longitude", mLongitude);
                    intent.putExtra("mapview", 17);
                    intent.putExtra("street", mStreet);
                    // Adds the uploaded image's URL to the same location extras that the Send
                    // button returns.
                    intent.putExtra("path", data.getData().getUrl());
                    setResult(25, intent);
                    finish();
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Network failures are passed to the shared Common.netBackError handler; the
                // activity stays open.
                Common.netBackError(errorCode, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host's lifecycle calls forwarded: resume, pause, save state and
        // destroy are each passed on from the matching activity method.
        activity_chat_location_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_chat_location_map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activity_chat_location_map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_chat_location_map.onDestroy();
    }

    //区域调整
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Plays the pin animation each time the camera settles, so the user sees that a new
        // location is being looked up.
        activity_chat_location_point.startAnimation(AnimationUtils.loadAnimation(this, R.anim.point_anim));
        // The new centre becomes both the reverse-geocode point and, through latLonPoint, the
        // centre of the next POI search bound.
        latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // Reverse-geocodes within a 200-metre radius using the map's own coordinate type; the
        // answer comes back in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    //坐标获取地址
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // On an error code or an empty address the list and the selection are left as they were.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // Takes the city code, then starts from page 1 with a new list, so every settled camera
        // move replaces the list with places near the new centre.
        cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        pageIndex = 1;
        dataList = new ArrayList<>();
        search();
    }

    //关键字查位置
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (isFirst) {
            isFirst = false;
        } else if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            for (int j = 0; j < poiResult.getPois().size(); j++) {
                // The first result added to an empty list is pre-checked and becomes the default
                // selection, so Send returns a place even if the user taps nothing.
                if (dataList.size() == 0) {
                    dataList.add(new MyPoiItem(true, poiResult.getPois().get(j)));
                    mLatitude = dataList.get(0).getPoiItem().getLatLonPoint().getLatitude();
                    mLongitude = dataList.get(0).getPoiItem().getLatLonPoint().getLongitude();
                    if (!Common.isEmpty(dataList.get(0).getPoiItem().getSnippet())) {
                        // mStreet is built as title + "(" + province + city + district + ")-*-" +
                        // province + city + district + snippet; for example title "A", province
                        // "P", city "C", district "D" and snippet "S" give "A(PCD)-*-PCDS", and
                        // the snippet is left off when it is empty.
                        mStreet = dataList.get(0).getPoiItem().getTitle() + "(" + dataList.get(0).getPoiItem().getProvinceName()
                                + dataList.get(0).getPoiItem().getCityName() + dataList.get(0).getPoiItem().getAdName() + ")-*-"
                                + dataList.get(0).getPoiItem().getProvinceName() + dataList.get(0).getPoiItem().getCityName()
                                + dataList.get(0).getPoiItem().getAdName() + dataList.get(0).getPoiItem().getSnippet();
                    } else {
                        mStreet = dataList.get(0).getPoiItem().getTitle() + "(" + dataList.get(0).getPoiItem().getProvinceName()
                                + dataList.get(0).getPoiItem().getCityName() + dataList.get(0).getPoiItem().getAdName() + ")-*-"
                                + dataList.get(0).getPoiItem().getProvinceName() + dataList.get(0).getPoiItem().getCityName()
                                + dataList.get(0).getPoiItem().getAdName();
                    }
                } else {
                    dataList.add(new MyPoiItem(false, poiResult.getPois().get(j)));
                }
            }
            // The adapter and the click handler are set up on the first shown result only; later
            // results are handed to the same adapter through LoadData.
            if (chatLocationListAdapter == null) {
                chatLocationListAdapter = new ChatLocationListAdapter(ChatLocationActivity.this, dataList);
                activity_chat_location_list.setAdapter(chatLocationListAdapter);
                activity_chat_location_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // Unchecking every item before checking the tapped one keeps exactly one
                        // item selected.
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setCheck(false);
                        }
                        dataList.get(position).setCheck(true);
                        chatLocationListAdapter.LoadData(dataList);
                        chatLocationListAdapter.notifyDataSetChanged();
                        mLatitude = dataList.get(position).getPoiItem().getLatLonPoint().getLatitude();
                        mLongitude = dataList.get(position).getPoiItem().getLatLonPoint().getLongitude();
                        // Builds the street text the same way as for the default first item, so
                        // both paths return the same format.
                        if (!Common.isEmpty(dataList.get(position).getPoiItem().getSnippet())) {
                            mStreet = dataList.get(position).getPoiItem().getTitle() + "(" + dataList.get(position).getPoiItem().getProvinceName()
                                    + dataList.get(position).getPoiItem().getCityName() + dataList.get(position).getPoiItem().getAdName() + ")-*-"
                                    + dataList.get(position).getPoiItem().getProvinceName() + dataList.get(position).getPoiItem().getCityName()
                                    + dataList.get(position).getPoiItem().getAdName() + dataList.get(position).getPoiItem().getSnippet();
                        } else {
                            mStreet = dataList.get(position).getPoiItem().getTitle() + "(" + dataList.get(position).getPoiItem().getProvinceName()
                                    + dataList.get(position).getPoiItem().getCityName() + dataList.get(position).getPoiItem().getAdName() + ")-*-"
                                    + dataList.get(position).getPoiItem().getProvinceName() + dataList.get(position).getPoiItem().getCityName()
                                    + dataList.get(position).getPoiItem().getAdName();
                        }
                        // Moves the map to the tapped place so that the centre pin sits on the
                        // selection.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(mLatitude, mLongitude)));
                    }
                });
            } else {
                chatLocationListAdapter.LoadData(dataList);
                chatLocationListAdapter.notifyDataSetChanged();
            }
            // Scrolls back to the top, where the pre-checked first result is, and shows the Send
            // button once results have arrived.
            activity_chat_location_list.smoothScrollToPosition(0);
            guest_common_head_map.setVisibility(View.VISIBLE);
        }
    }

    private void search() {
        // The empty second argument leaves the POI type unfiltered, so the keyword and the city
        // code alone decide the matches.
        PoiSearch.Query query = new PoiSearch.Query(searchContent, "", cityCode);
        query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageIndex);// 设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits results to a 1000-metre circle around latLonPoint; the answer arrives in
        // onPoiSearched.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
        poiSearch.searchPOIAsyn();
    }

    /**
     * Required by the POI search listener interface; single-item lookups are not used here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Required by the geocode listener interface; only reverse geocoding is used, and its results
     * go to onRegeocodeSearched.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
