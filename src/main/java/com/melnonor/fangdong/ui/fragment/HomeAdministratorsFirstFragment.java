/*
 * Shows the landlord's home screen: a four-image banner with a row of indicator dots, income and
 * room or tenant counters with badge icons, and a grid of buttons that open management screens.
 * ButterKnife binds the views in onCreateView. After that, initView sizes the banner from the
 * width passed through getInstance and builds one indicator dot per image. Each onResume, and each
 * pull-to-refresh while a token exists, calls getHomeData, which sends the token to the landlord
 * home endpoint and hands the parsed Home to setData to fill the counters, badges and repair icon.
 * The swipe spinner is stopped when a reply or failure arrives while the fragment is still added.
 */
package com.melnonor.fangdong.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.http.CommonResponse;
import com.melnonor.fangdong.model.Home;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsApplicationForAdmissionActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHousingRepairActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsOrderMeetingActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsRentSummaryActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsRoomListActivity;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.view.PointImageView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 房东主页
 */
public class HomeAdministratorsFirstFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to INVISIBLE in initView, so the arrow keeps its space in the header but cannot be seen.
     */
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.fragment_home_guest_first_banner)
    XBanner fragment_home_guest_first_banner;
    /**
     * Holds the banner dots; setBannerIndicatorLocation appends one ImageView to it per image.
     */
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    /**
     * Pull-to-refresh wrapper whose listener is this fragment; the callbacks in getHomeData end
     * its spinner.
     */
    @BindView(R.id.fragment_home_guest_swipe)
    SwipeRefreshLayout fragment_home_guest_swipe;
    @BindView(R.id.fragment_home_administrators_first_day_total)
    TextView fragment_home_administrators_first_day_total;//今日收入
    @BindView(R.id.fragment_home_administrators_first_month_total)
    TextView fragment_home_administrators_first_month_total;//本月收入
    @BindView(R.id.fragment_home_administrators_first_room_reservation)
    TextView fragment_home_administrators_first_room_reservation;//房间预约
    @BindView(R.id.fragment_home_administrators_first_txt1)
    TextView fragment_home_administrators_first_txt1;//空闲
    @BindView(R.id.fragment_home_administrators_first_txt2)
    TextView fragment_home_administrators_first_txt2;//已入住
    @BindView(R.id.fragment_home_administrators_first_txt3)
    TextView fragment_home_administrators_first_txt3;//入住申请
    @BindView(R.id.fragment_home_administrators_first_txt4)
    TextView fragment_home_administrators_first_txt4;//入住办理
    @BindView(R.id.fragment_home_administrators_first_txt5)
    TextView fragment_home_administrators_first_txt5;//到期
    @BindView(R.id.fragment_home_administrators_first_txt6)
    TextView fragment_home_administrators_first_txt6;//退房申请
    /**
     * The four badge icons get their counts through setBarNum in setData.
     */
    @BindView(R.id.iv_ruzhu)
    PointImageView iv_ruzhu;//入住
    @BindView(R.id.iv_ruzhushengqing)
    PointImageView iv_ruzhushengqing;//入住申请
    @BindView(R.id.iv_yiruzhu)
    PointImageView iv_yiruzhu;//已入住
    @BindView(R.id.iv_ruzhubanli)
    PointImageView iv_ruzhubanli;//入住办理
    /**
     * Its top drawable switches between a plain icon and a red icon, depending on
     * Home.getRepair().
     */
    @BindView(R.id.fragment_home_administrators_first_btn10)
    TextView fragment_home_administrators_first_btn10;//房屋报修

    /**
     * Banner width in pixels; initView replaces it with the MWidth argument and falls back to 720
     * when that argument is absent.
     */
    private  int mWidth = 720;//自适应当前屏幕宽度

    private String tag = "HomeAdministratorsFirstFragment";
    List<String> mListImage;
    /**
     * Indicator dots kept in banner order, so index i is the dot for banner page i; onPageSelected
     * depends on this.
     */
    List<ImageView> listIndication = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Same text as tag; both serve as log tags in getHomeData.
     */
    String TAG = "HomeAdministratorsFirstFragment";

    /**
     * Stores the screen width under the argument key MWidth, which initView reads back.
     */
    public static HomeAdministratorsFirstFragment getInstance(int mWidth) {
        HomeAdministratorsFirstFragment fragment = new HomeAdministratorsFirstFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MWidth",mWidth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_administrators_first1, container, false);
        /**
         * 注入
         */
        unbinder = ButterKnife.bind(this, view);
        Log.i(tag, "onCreateView: ");
        initView();
        return view;
    }

    /**
     * Puts num on the badge, switches it to point mode 3 and turns its marker on; setData calls
     * this once per badge on each reply.
     */
    private void setBarNum(PointImageView PointImageView, int num){
        PointImageView.setMessageNum(num);
        PointImageView.setPointMode(3);
        PointImageView.setHaveMesage(true);
    }

    /**
     * 初始化组件
     */
    private void initView() {
        // This runs from onCreateView, so the argument is read again each time the view is
        // created.
        if (getArguments() != null) {
            mWidth = getArguments().getInt("MWidth",720);
        }
        guest_common_head_back.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) fragment_home_guest_first_banner.getLayoutParams();
        ps.width = mWidth;
        // Keeps a 750:400 aspect ratio with integer math: a width of 720 gives 720*400/750 = 384
        // pixels, and 1080 gives 576.
        ps.height = mWidth*400/750;
        fragment_home_guest_first_banner.setLayoutParams(ps);

        // Each add is paired with setBannerIndicatorLocation for the same index, so the dot count
        // matches the image count (four here); the fourth URL repeats the third.
        mListImage = new ArrayList<>();
        mListImage.add("https://img.example/whFIaVbhmsnLLZTUoRdl5b7KjzQT88");
        setBannerIndicatorLocation(0);
        mListImage.add("https://img.example/zMWE8eu9NxeVZdfEwmvCBKK4k1Qjde");
        setBannerIndicatorLocation(1);
        mListImage.add("https://img.example/tcRuVMhO5XRpEmJtytskAHFVsRRBQN");
        setBannerIndicatorLocation(2);
        mListImage.add("https://img.example/tcRuVMhO5XRpEmJtytskAHFVsRRBQN");
        setBannerIndicatorLocation(3);
        fragment_home_guest_swipe.setOnRefreshListener(this);

        /**
         * 设置图片集合
         */
        fragment_home_guest_first_banner.setData(mListImage, null);
        /**
         * 滑动切换事件
         */
        fragment_home_guest_first_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("setOnPageChangeListener", "onPageScrolled:>> " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to the unselected image, then marks only the dot for the
                // selected page; position indexes listIndication's four entries.
                ImageView imageView = listIndication.get(position);
                setBannerIndicatorReSet();
                imageView.setImageResource(R.mipmap.tuoyuan);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.i("setOnPageChangeListener", "onPageScrollStateChanged: " + i);
            }
        });
        /**
         * 图片加载数据
         */
        fragment_home_guest_first_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                // CENTER_CROP fills the 750:400 banner box and crops images that have a different
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide is tied to this fragment, so each load follows the fragment's lifecycle.
                Glide.with(HomeAdministratorsFirstFragment.this).load(mListImage.get(position)).into(imageView);
            }
        });
        /**
         * 点击事件监听
         */
        fragment_home_guest_first_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            // Banner taps are received but do nothing.
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
    }

    /**
     * Builds one indicator dot and sets its view id to the page index. Dot 0 starts with the
     * selected image and the others with the unselected one, which matches the banner opening on
     * its first page.
     */
    private void setBannerIndicatorLocation(int id){

        ImageView imageView = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setId(id);
        // 8 pixels of right padding spaces the dots apart.
        imageView.setPadding(0,0,8,0);
        imageView.setLayoutParams(params);
        if(id == 0){
            imageView.setImageResource(R.mipmap.tuoyuan);
        }else {
            imageView.setImageResource(R.mipmap.slices);
        }
        ll_indicator.addView(imageView);
        listIndication.add(imageView);
    }

    /**
     * Sets every dot to the unselected image; onPageSelected then highlights a single one.
     */
    public void setBannerIndicatorReSet(){

        for(ImageView imageView :listIndication){
            imageView.setImageResource(R.mipmap.slices);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made in the screens opened from here show up on
        // return.
        getHomeData();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(tag, "onPause: ");
    }


    private void getHomeData() {

        RequestParams params = new RequestParams();
        // The token from MyApplication is the only request parameter.
        params.addFormDataPart("token", MyApplication.getInstance().getToken());

        Log.i(TAG, "URL:https://api.example/landlord/home");
        HttpRequest.get("https://api.example/landlord/home", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                // A reply that comes after the user left the home screen is dropped.
                if (!isAdded()) {
                    return;
                }
                //刷新结束
                fragment_home_guest_swipe.setRefreshing(false);
                Log.i(TAG, "" + t);
                // The first parse reads only the status and msg. The payload type is applied only
                // when the status is 200: a reply with status 401, for example, skips the second
                // parse and shows its msg as a toast.
                CommonResponse commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse>() {}.getType());
                if (commonResponse.getStatus() == 200) {
                    // Parses the same text a second time as CommonResponse<Home>, so that getData
                    // yields a Home for setData.
                    commonResponse = Common.getGson().fromJson(t, new TypeToken<CommonResponse<Home>>() {}.getType());
                    Home home = (Home)commonResponse.getData();
                    setData(home);
                } else {
                    ToastUtils.show(commonResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Common.netBackError reports the error. The spinner is touched only while the
                // fragment is added, because its views may be gone otherwise.
                Common.netBackError(errorCode, msg);
                //刷新结束
                if (isAdded()) {
                    fragment_home_guest_swipe.setRefreshing(false);
                }
                Log.i(tag, "errorCode:" + msg);
            }
        });
    }

    /**
     * Fills the counters from Home's string fields. A null or empty value shows as 0; otherwise
     * the text is shown with a unit, 间 for idle rooms and 人 for the rest. For example, idle "5"
     * shows as "5   间".
     */
    private void setData(Home home){
        fragment_home_administrators_first_day_total.setText(home.getTodayIncome());//今日收入
        fragment_home_administrators_first_month_total.setText(home.getMonthIncome());//本月收入
        if(home.getRoomReservation() == null || home.getRoomReservation().equals("")){
            fragment_home_administrators_first_room_reservation.setText("0"+"   人");//房间预约
        }else{
            fragment_home_administrators_first_room_reservation.setText(home.getRoomReservation()+"   人");//房间预约
        }
        if(home.getIdle() == null || home.getIdle().equals("")){
            fragment_home_administrators_first_txt1.setText("0"+"   间");//空闲
        }else{
            fragment_home_administrators_first_txt1.setText(home.getIdle()+"   间");//空闲
        }
        if(home.getChecked() == null || home.getChecked().equals("")){
            fragment_home_administrators_first_txt2.setText("0"+"   人");//已入住
        }else{
            fragment_home_administrators_first_txt2.setText(home.getChecked()+"   人");//已入住
        }
        if(home.getInviting_in() == null || home.getInviting_in().equals("")){
            fragment_home_administrators_first_txt3.setText("0"+"   人");//入住申请
        }else{
            fragment_home_administrators_first_txt3.setText(home.getInviting_in()+"   人");//入住申请
        }
        if(home.getOverdue() == null || home.getOverdue().equals("")){
            fragment_home_administrators_first_txt4.setText("0"+"   人");//入住办理
        }else{
            fragment_home_administrators_first_txt4.setText(home.getOverdue()+"   人");//入住办理
        }
        if(home.getMaturity() == null || home.getMaturity().equals("")){
            fragment_home_administrators_first_txt5.setText("0"+"   人");//到期
        }else{
            fragment_home_administrators_first_txt5.setText(home.getMaturity()+"   人");//到期
        }
        if(home.getInviting_out() == null || home.getInviting_out().equals("")){
            fragment_home_administrators_first_txt6.setText("0"+"   人");//退房申请
        }else{
            fragment_home_administrators_first_txt6.setText(home.getInviting_out()+"   人");//退房申请
        }


        // The badges reuse the same fields parsed as int, with null or empty counted as 0. For
        // example, inviting_in "3" puts 3 on iv_ruzhushengqing. Overdue feeds the 入住办理 badge, as
        // it feeds txt4.
        if(home.getIdle() == null || home.getIdle().equals("")){
            setBarNum(iv_ruzhu, 0);//入住
        }else{
            setBarNum(iv_ruzhu, Integer.parseInt(home.getIdle()));//入住
        }
        if(home.getInviting_in() == null || home.getInviting_in().equals("")){
            setBarNum(iv_ruzhushengqing, 0);//入住申请
        }else{
            setBarNum(iv_ruzhushengqing, Integer.parseInt(home.getInviting_in()));//入住申请
        }
        if(home.getChecked() == null || home.getChecked().equals("")){
            setBarNum(iv_yiruzhu, 0);//已入住
        }else{
            setBarNum(iv_yiruzhu, Integer.parseInt(home.getChecked()));//已入住
        }
        if(home.getOverdue() == null || home.getOverdue().equals("")){
            setBarNum(iv_ruzhubanli, 0);//入住办理
        }else{
            setBarNum(iv_ruzhubanli, Integer.parseInt(home.getOverdue()));//入住办理
        }
        // A repair value of "0" picks the plain icon; any other value picks the red one.
        if(home.getRepair().equals("0")){
            Drawable drawable= getResources().getDrawable(R.drawable.fragment_home_administrators_first_btn9);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            fragment_home_administrators_first_btn10.setCompoundDrawables(null, drawable, null, null);//房屋报修
        }else{
            Drawable drawable= getResources().getDrawable(R.drawable.fragment_home_administrators_first_btn9_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            fragment_home_administrators_first_btn10.setCompoundDrawables(null, drawable, null, null);//房屋报修
        }

    }


    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings made in onCreateView; the null check covers a fragment
        // whose view was never created.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 监听组件
     * @param view
     */
    @OnClick({
            R.id.fragment_home_administrators_first_btn1,//预约看房
            R.id.fragment_home_administrators_first_btn2,
            R.id.fragment_home_administrators_first_btn3,
            R.id.fragment_home_administrators_first_btn4,//入住申请
            R.id.fragment_home_administrators_first_btn5,
            R.id.fragment_home_administrators_first_btn6,
            R.id.fragment_home_administrators_first_btn7,
            R.id.fragment_home_administrators_first_btn8,
            R.id.fragment_home_administrators_first_btn9,
            R.id.fragment_home_administrators_first_btn10,//房屋报修
            R.id.fragment_home_administrators_first_btn11
    })
    public void onViewClicked(View view) {
        // btn2 and btn3 open the same room list with CurrentItem 1 and 2. btn4 and btn8 open the
        // admission screen with Type 1 and 2. btn5, btn7, btn9 and btn11 only show a not-yet-open
        // toast.
        switch (view.getId()) {
            case R.id.fragment_home_administrators_first_btn1:
                 startActivity(new Intent(getActivity(), AdministratorsOrderMeetingActivity.class));
                 break;
            case R.id.fragment_home_administrators_first_btn2:
                Intent intent = new Intent(getActivity(), AdministratorsRoomListActivity.class);
                intent.putExtra("CurrentItem",1);
                startActivity(intent);
                break;
            case R.id.fragment_home_administrators_first_btn3:
                Intent intent1 = new Intent(getActivity(), AdministratorsRoomListActivity.class);
                intent1.putExtra("CurrentItem",2);
                startActivity(intent1);
                break;
            case R.id.fragment_home_administrators_first_btn4:
                Intent intent2 = new Intent(getActivity(), AdministratorsApplicationForAdmissionActivity.class);
                intent2.putExtra("Type",1);
                startActivity(intent2);
                break;
            case R.id.fragment_home_administrators_first_btn5:
                Toast.makeText(getContext(), "还没开放，请耐心等待！",Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_home_administrators_first_btn6:
                startActivity(new Intent(getActivity(), AdministratorsRentSummaryActivity.class));
                break;
            case R.id.fragment_home_administrators_first_btn7:
                Toast.makeText(getContext(), "还没开放，请耐心等待！",Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_home_administrators_first_btn8:
                Intent intent3= new Intent(getActivity(), AdministratorsApplicationForAdmissionActivity.class);
                intent3.putExtra("Type",2);
                startActivity(intent3);
                break;
            case R.id.fragment_home_administrators_first_btn9:
                Toast.makeText(getContext(), "还没开放，请耐心等待！",Toast.LENGTH_SHORT).show();
                break;
            case R.id.fragment_home_administrators_first_btn10:
                startActivity(new Intent(getActivity(), AdministratorsHousingRepairActivity.class));
                break;
            case R.id.fragment_home_administrators_first_btn11:
                Toast.makeText(getContext(), "还没开放，请耐心等待！",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // With no token, no request is sent and the spinner is stopped right away, so it does not
        // keep spinning.
        if(MyApplication.getInstance().getToken() != null){
            getHomeData();
        }else {
            fragment_home_guest_swipe.setRefreshing(false);
        }
    }
}
