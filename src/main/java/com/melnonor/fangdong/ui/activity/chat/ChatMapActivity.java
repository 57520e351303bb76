/*
 * Shows one shared chat location on an AMap 2D map. onCreate binds views, passes the saved state
 * to the MapView, then initView reads latitude, longitude and a description from the launching
 * intent. It splits the description into two address lines and calls initMap, which centres the
 * camera and adds one marker through addMarket. The coordinates and description stay in fields so
 * the turn-map button can hand them to AMapUtil.startMap. The remaining lifecycle callbacks
 * forward to the MapView.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.util.AMapUtil;

public class ChatMapActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.activity_chat_map_view)
    MapView activity_chat_map_view; // 高德地图view
    @BindView(R.id.activity_chat_map_address)
    TextView activity_chat_map_address; // 地址
    @BindView(R.id.activity_chat_map_address2)
    TextView activity_chat_map_address2; // 详细地址
    private AMap mAMap; // 地图Map管理类
    private String mStreet; // 地点信息
    private double mLatitude; // 纬度
    private double mLongitude; // 经度

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_map);
        // Binding must come before the MapView calls below, because it assigns
        // activity_chat_map_view and the text fields; without it they stay null.
        ButterKnife.bind(this);
        // The MapView must receive onCreate before initMap asks it for the map.
        activity_chat_map_view.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        guest_common_head_title.setText("位置信息");
        // 纬度，经度
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        // 地点信息，"-*-" 前后分别为地址和详细地址
        mStreet = getIntent().getStringExtra("locDesc");
        // Text before the first "-*-" becomes the address and text after it becomes the detail
        // line. The +3 skips the three-character separator, so "A-*-B" gives "A" and "B". Without
        // a separator the whole string is the address and the detail line is cleared.
        if (mStreet.indexOf("-*-") != -1) {
            activity_chat_map_address.setText(mStreet.substring(0, mStreet.indexOf("-*-")));
            activity_chat_map_address2.setText(mStreet.substring(mStreet.indexOf("-*-") + 3, mStreet.length()));
        } else {
            activity_chat_map_address.setText(mStreet);
            activity_chat_map_address2.setText("");
        }
        initMap();
    }

    private void initMap() {
        // The map is fetched only once; later calls reuse the cached instance.
        if (mAMap == null) {
            mAMap = activity_chat_map_view.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); // 定位间隔2秒
        myLocationStyle.myLocationType(2); // 设置定位模式
        mAMap.setMyLocationStyle(myLocationStyle);// 新的myLocationStyle放到地图里
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        mAMap.setMyLocationEnabled(true); // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Centres on the received point at zoom level 17 without animation; the marker added
        // afterwards sits at the same LatLng.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 17f));
        mAMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示，非必需设置。
        mAMap.setMyLocationEnabled(true); // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        mAMap.getUiSettings().setZoomGesturesEnabled(true); // 设置/取消缩放手势
        mAMap.getUiSettings().setZoomControlsEnabled(false); // 不显示缩放按钮
        // Registering this activity routes camera moves and marker taps to the callbacks at the
        // end of the class.
        mAMap.setOnCameraChangeListener(this); // 设置camera改变监听
        mAMap.setOnMarkerClickListener(this); // 设置Marker的点击事件
        addMarket();
    }

    /**
     * 添加覆盖物
     */
    private void addMarket() {
        MarkerOptions markerOptions = new MarkerOptions(); // 创建一个MarkerOptions对象
        markerOptions.position(new LatLng(mLatitude, mLongitude)); // 标记位置
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.activity_chat_map_point)); // 设置标记图标
        mAMap.addMarker(markerOptions); // 将Marker放到地图里
    }

    /**
     * Both buttons arrive here and are told apart by view id. Back closes the screen; the other
     * passes the full, unsplit description and the stored coordinates to AMapUtil.startMap.
     */
    @OnClick({R.id.guest_common_head_back, R.id.activity_chat_map_turn_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guest_common_head_back:
                finish();
                break;
            case R.id.activity_chat_map_turn_map:
                AMapUtil.startMap(this, mStreet, new LatLng(mLatitude, mLongitude));
                break;
        }
    }

    /**
     * 地图监听
     */
    @Override // 移动camera时调用
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override // 移动停止时，调用
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false reports the tap as not consumed by this listener.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity_chat_map_view.onResume(); // 在activity执行onResume时执行地图view的onResume()，实现地图生命周期管理
    }

    @Override
    protected void onPause() {
        super.onPause();
        activity_chat_map_view.onPause(); // 在activity执行onPause时执行地图view的onPause()，实现地图生命周期管理
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activity_chat_map_view.onSaveInstanceState(outState); // 在activity执行onSaveInstanceState时执行地图view的onSaveInstanceState(outState)，实现地图生命周期管理
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity_chat_map_view.onDestroy(); // 在activity执行onDestroy时执行地图view的onDestroy()，实现地图生命周期管理
    }
}
