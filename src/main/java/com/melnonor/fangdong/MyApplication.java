package com.melnonor.fangdong;

import android.app.Application;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.base.AppManager;
import com.melnonor.fangdong.model.GetSystemSetting;
import com.melnonor.fangdong.model.HomeData;
import com.melnonor.fangdong.receiver.NotificationClickEventReceiver;
import com.melnonor.fangdong.util.SharedUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application object holds the session of this process. The token is null while nobody is
 * logged in, and the app state stays -1 until StartActivity has run, which is how BaseActivity
 * tells a process that was recreated by the system. The setters of the token, type, login id,
 * registration id and current city also save them through SharedUtil, where StartActivity and
 * GuideActivity read them back on the next start.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Groups (by group id) with an unread @me or @all message.
     */
    public static Map<Long, Boolean> isAtMe = new HashMap<>();
    public static Map<Long, Boolean> isAtall = new HashMap<>();

    private String token;
    private int type;
    private String userId;
    /**
     * Chat user name suffix of the current role: "_gr" guest, "_jjr" agent, "_fd" landlord.
     */
    private String userType = "_gr";
    private int appState = -1;
    private boolean isLoginChat;

    private String currentCity;
    private String currentCityId;
    private String locationCity;
    private String locationCityId;
    private GetSystemSetting getSystemSetting;
    private List<HomeData.CityList> cityList;

    private boolean firstHint = true;
    private boolean firstHint2 = true;
    private boolean firstHint3 = true;

    /**
     * The house card that ChatActivity sends once when it opens: send flag, house type ("1" room,
     * "2" second-hand house, "3" new house), image, name, price text and the ids.
     */
    private boolean send;
    private String houseType;
    private String image;
    private String name;
    private String money;
    private String mainId;
    private String roomId;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        JMessageClient.init(this);
        JPushInterface.init(this);
        JMLinkAPI.getInstance().init(this);
        new NotificationClickEventReceiver(getApplicationContext());
    }

    /**
     * Ends the session: the token goes back to null and the saved token, type and login id are
     * cleared, so the next start opens the guest home.
     */
    public void logout() {
        setToken(null);
        setType(0);
        setLoginId("");
        userId = null;
        isLoginChat = false;
    }

    /**
     * Finishes every activity on the stack.
     */
    public void exit() {
        AppManager.getAppManager().finishAllActivity();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SharedUtil.putString("Token", token);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        SharedUtil.putInt("Type", type);
    }

    public void setLoginId(String loginId) {
        SharedUtil.putString("LoginId", loginId);
    }

    public void setRegistrationId(String registrationId) {
        SharedUtil.putString("RegistrationId", registrationId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId_2() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getAppState() {
        return appState;
    }

    public void setAppState(int appState) {
        this.appState = appState;
    }

    public boolean getIsLoginChat() {
        return isLoginChat;
    }

    public void setIsLoginChat(boolean isLoginChat) {
        this.isLoginChat = isLoginChat;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
        SharedUtil.putString("CurrentCity", currentCity);
    }

    public String getCurrentCityId() {
        return currentCityId;
    }

    public void setCurrentCityId(String currentCityId) {
        this.currentCityId = currentCityId;
        SharedUtil.putString("CurrentCityId", currentCityId);
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationCityId() {
        return locationCityId;
    }

    public void setLocationCityId(String locationCityId) {
        this.locationCityId = locationCityId;
    }

    public GetSystemSetting getGetSystemSetting() {
        return getSystemSetting;
    }

    public void setGetSystemSetting(GetSystemSetting getSystemSetting) {
        this.getSystemSetting = getSystemSetting;
    }

    public List<HomeData.CityList> getCityList() {
        return cityList;
    }

    public void setCityList(List<HomeData.CityList> cityList) {
        this.cityList = cityList;
    }

    public boolean isFirstHint() {
        return firstHint;
    }

    public void setFirstHint(boolean firstHint) {
        this.firstHint = firstHint;
    }

    public boolean isFirstHint2() {
        return firstHint2;
    }

    public void setFirstHint2(boolean firstHint2) {
        this.firstHint2 = firstHint2;
    }

    public boolean isFirstHint3() {
        return firstHint3;
    }

    public void setFirstHint3(boolean firstHint3) {
        this.firstHint3 = firstHint3;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
