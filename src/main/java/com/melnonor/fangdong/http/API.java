/*
 * Collects the server addresses the app calls as public static final String constants, so calling
 * code uses a name instead of a literal URL. Most endpoints are PublicServerPath plus a path
 * grouped by area: /login, /user, /looking-room, /new-house, /second-hand-house, /landlord, /index
 * and /broker. Most /broker entries and a few others are written out as whole URLs instead. The
 * three check_ entries are bare paths without a host, and PublicImgPath names a separate image
 * host.
 */
package com.melnonor.fangdong.http;

/**
 * Declares no methods or instance fields; every member is a String constant whose value is fixed
 * at compile time.
 */
public class API {
    /**
     * Base for every concatenated constant below. It has no trailing slash, so each appended path
     * starts with '/'; get_logout, for example, is this base followed by /user/logout. Because
     * these are constant expressions, Java inlines their values into classes that read them, so
     * changing this base needs those classes recompiled too.
     */
    public static final String PublicServerPath = "http://api.host.example";//线上

    /**
     * Bare path with no scheme or host. Prefixed with PublicServerPath it gives the same string as
     * the whole-URL post_customersAdd, and the next two pair the same way with post_housingAdd and
     * post_buildingDishAdd, so a path change has to be made in both places.
     */
    public static final String check_customersAdd = "/broker/customers-add";//经济人办用户新增入验证
    public static final String check_housingAdd = "/broker/housing-add";//经济人办用户新增房源验证
    public static final String check_buildingDishAdd = "/broker/building-dish-add";//经济人办楼盘表新增验证

    /**
     * Separate image host that ends in a slash, unlike PublicServerPath; a relative image path
     * joined to it by plain concatenation must not start with '/' or the result holds a double
     * slash.
     */
    public static final String PublicImgPath = "http://image.host.example/";

    /**
     * Login and account endpoints, all built from PublicServerPath, so they move together when the
     * base changes.
     */
    public static final String get_getSystemSetting = PublicServerPath + "/login/get-system-setting";//系统配置
    public static final String get_sendVerificationCode = PublicServerPath + "/login/send-verification-code";//新用户发送注册验证码
    public static final String get_findBackCode = PublicServerPath + "/login/find-back-code";//找回密码验证码
    /**
     * The code for rebinding a phone is fetched under /login, but the rebinding itself
     * (get_changeMobile) and the password change go under /user, so one flow spans two path
     * groups.
     */
    public static final String get_bindMobileCode = PublicServerPath + "/login/bind-mobile-code";//换绑手机验证码
    public static final String get_changeMobile = PublicServerPath + "/user/change-mobile";//换绑手机
    public static final String get_saveLoginPwd = PublicServerPath + "/user/save-login-pwd";//修改密码
    public static final String get_findBackPasswd = PublicServerPath + "/login/find-back-passwd";//找回密码
    public static final String get_loginByCode = PublicServerPath + "/login/login-by-code";//验证码登陆
    public static final String get_checkCode = PublicServerPath + "/login/check-code";//验证验证码
    public static final String get_loginByPasswd = PublicServerPath + "/login/login-by-passwd";//密码登陆
    public static final String get_logout = PublicServerPath + "/user/logout";//退出
    public static final String get_getAppVersion = PublicServerPath + "/login/get-app-version";//获取应用版本
    public static final String get_getGuideMap = PublicServerPath + "/login/get-guide-map";//引导页多图加载
    public static final String get_HomeData = PublicServerPath + "/index/get-home-data";//首页加载第一数据

    public static final String get_getLocationCity = PublicServerPath + "/looking-room/get-location-city";//城市定位
    /**
     * Each of the three listing groups has a whole-city list and a district-filtered list: this
     * pair for /looking-room, the next for /new-house and the last for /second-hand-house.
     */
    public static final String get_getCityStateRoom = PublicServerPath + "/looking-room/get-city-state-room";//所有房源列表
    public static final String get_getStateRegionRoom = PublicServerPath + "/looking-room/get-state-region-room";//根据选区加载房源
    public static final String get_getCityNewHouse = PublicServerPath + "/new-house/get-city-new-house";//所有新房列表
    public static final String get_getStateRegionNewHouse = PublicServerPath + "/new-house/get-state-region-new-house";//根据选区加载新房
    public static final String get_getCityStateHouse = PublicServerPath + "/second-hand-house/get-city-state-house";//所有二手房列表
    public static final String get_getStateRegionHouse = PublicServerPath + "/second-hand-house/get-state-region-house";//根据选区加载二手房

    /**
     * Nearby and filtered lists per group: nearest and filtered rooms under /looking-room,
     * filtered and nearest new houses under /new-house, and filtered and nearest second-hand
     * houses plus the estate's second-hand list under /second-hand-house.
     */
    public static final String get_getUserNearbyRoom = PublicServerPath + "/looking-room/get-user-nearby-room";//最近房源
    /**
     * Written as a whole URL under /broker rather than built from PublicServerPath, so it keeps
     * its value if the base field is edited; its host text matches the base.
     */
    public static final String get_searchRegionByDistrict = "http://api.host.example/broker/search-region-by-district";//获取城市区域
    public static final String get_getNearbyRoomList = PublicServerPath + "/looking-room/get-nearby-room-list";//附近房源（筛选）
    public static final String get_getNewPropertyList = PublicServerPath + "/new-house/get-new-property-list";//获取周边新房（筛选）
    public static final String get_getUserNearbyNewHouse = PublicServerPath + "/new-house/get-user-nearby-new-house";//最近新房
    public static final String get_getEstateHouseList = PublicServerPath + "/second-hand-house/get-estate-house-list";//新房楼盘二手房
    public static final String get_getSecondHandHouseList = PublicServerPath + "/second-hand-house/get-second-hand-house-list";//获取二手房列表（筛选）
    public static final String get_getUserNearbyHouse = PublicServerPath + "/second-hand-house/get-user-nearby-house";//最近二手房

    /**
     * Landlord endpoints follow, mostly under /landlord; the exceptions in this block are
     * get_getAllArea under /user and get_checkAuthority under /broker.
     */
    public static final String get_getPropertyRoomList = PublicServerPath + "/landlord/get-property-room-list";//房态列表
    public static final String get_getAllArea = PublicServerPath + "/user/get-all-area";//获取区域

    public static final String get_getLandlordBill = PublicServerPath + "/landlord/get-landlord-bill";//账单列表
    public static final String get_getLandlordBillDetails = PublicServerPath + "/landlord/get-landlord-bill-details";//账单列表详情
    public static final String get_getOneNillingDetails = PublicServerPath + "/landlord/get-one-billing-details";//账单详情
    public static final String get_saveProperty = PublicServerPath + "/landlord/save-property";//保存物业推介
    public static final String get_home = PublicServerPath + "/landlord/home";//房东主页
    public static final String get_checkAuthority = PublicServerPath + "/broker/check-authority";//验证经纪人权限

    public static final String get_saveRoomInfo = PublicServerPath + "/landlord/save-room-info";//保存房间信息
    public static final String get_getPropertyInfo = PublicServerPath + "/landlord/get-property-info";//查询物业
    public static final String get_getRoomDetails = PublicServerPath + "/landlord/get-room-details";//查询一个房子的详情
    public static final String get_userFeedback = PublicServerPath + "/landlord/user-feedback";//用户反馈
    public static final String get_saveMeterReading = PublicServerPath + "/landlord/save-meter-reading";//抄表
    public static final String get_getMeterReadingNum = PublicServerPath + "/landlord/get-meter-reading-num";//查询读数
    public static final String get_getLastMeterReadingInfo = PublicServerPath + "/landlord/get-last-meter-reading-info";//查询上次信息
    /**
     * These three switch to /looking-room for the public room list, room detail and nearby
     * communities, although they sit among the landlord constants.
     */
    public static final String get_getPropertyRoomsList = PublicServerPath + "/looking-room/get-property-rooms-list";//房源列表页面
    public static final String get_getPropertyRoomDetail = PublicServerPath + "/looking-room/get-property-room-detail";//房源详情页
    public static final String get_nearby = PublicServerPath + "/looking-room/get-nearby";//附件的小区

    public static final String get_getOverdueRent = PublicServerPath + "/landlord/get-overdue-rent";//逾期说明
    public static final String get_getRentOrderList = PublicServerPath + "/landlord/get-rent-order-list";//订单列表
    public static final String get_getOneOrderDetails = PublicServerPath + "/landlord/get-one-order-details";//订单详情
    public static final String get_getRoomPayType = PublicServerPath + "/landlord/get-room-pay-type";
    /**
     * The renting-out application and its type list are under /user; the landlord reads
     * applications back through /landlord/application-detail.
     */
    public static final String get_saveRentOutApplication = PublicServerPath + "/user/save-rent-out-application";//出租申请
    public static final String get_getRentOutType = PublicServerPath + "/user/get-rent-out-type";//获取出租类型
    public static final String get_applicationDetail = PublicServerPath + "/landlord/application-detail";//申请详情
    /**
     * The path segment is checkin without a hyphen, whereas the update and save constants below
     * use check-in; new paths must copy the server's exact spelling character for character.
     */
    public static final String get_getCheckInApplication = PublicServerPath + "/landlord/get-checkin-application";//入住申请
    public static final String get_updateCheckInApplication = PublicServerPath + "/landlord/update-check-in-application";//审核
    /**
     * Submitting a check-in application goes to /user, while listing and reviewing it go to
     * /landlord.
     */
    public static final String get_saveCheckInApplication = PublicServerPath + "/user/save-check-in-application";//入住申请
    /**
     * Editing comes in two pairs, all under /landlord: room info with room exchange, then property
     * info with property exchange.
     */
    public static final String get_editorRoomInfo = PublicServerPath + "/landlord/editor-room-info";//编辑房源信息
    public static final String get_editorRoomExchange = PublicServerPath + "/landlord/editor-room-exchange";//编辑抽房源信息
    public static final String get_editorPropertyInfo = PublicServerPath + "/landlord/editor-property-info";//编辑物业信息
    public static final String get_editorPropertyExchange = PublicServerPath + "/landlord/editor-property-exchange";//编辑物业互换
    /**
     * Has the post_ prefix yet is built from PublicServerPath like its neighbours, unlike the
     * post_ constants at the end, which are whole URLs.
     */
    public static final String post_uploadRoomImages = PublicServerPath + "/landlord/upload-room-images";//上传租约
    public static final String get_addUserTenant = PublicServerPath + "/landlord/add-user-tenant";//添加租客
    public static final String get_getExchangeItem = PublicServerPath + "/landlord/get-exchange-item";//获取互换项
    public static final String get_getRoomSearchCondition = PublicServerPath + "/landlord/get-room-search-condition";//获取条件搜索房源

    /**
     * Reservation list, single reservation and reservation review are landlord paths; the member
     * reservation list and cancel come later under /user.
     */
    public static final String get_getRoomReservationList = PublicServerPath + "/landlord/get-room-reservation-list";//房源预定列表
    public static final String get_getOneRoomReservation = PublicServerPath + "/landlord/get-one-room-reservation";//一条预定信息
    public static final String get_updateRoomReservation = PublicServerPath + "/landlord/update-room-reservation";//预定审核
    public static final String get_getAreaList = PublicServerPath + "/landlord/get-area-list";//查询小区

    public static final String get_getLandlordPropertyList = PublicServerPath + "/landlord/get-landlord-property-list";//获取房东房源
    public static final String get_getLandlordRoomRepair = PublicServerPath + "/landlord/get-landlord-room-repair";//获取报修列表
    public static final String get_getOneRoomRepair = PublicServerPath + "/landlord/get-one-room-repair";//单个报修
    /**
     * Deleting a repair is under /user, even though the surrounding repair list, single repair and
     * status update are /landlord paths.
     */
    public static final String get_deleteRoomRepair = PublicServerPath + "/user/delete-room-repair";//删除报修
    public static final String get_updateRoomRepair = PublicServerPath + "/landlord/update-room-repair";//修改报修状态
    public static final String get_getLandlordAddressBook = PublicServerPath + "/landlord/get-landlord-address-book";//获取房东地址簿

    /**
     * Block of /user paths; get_cancelUserTenant is the one /landlord path inside it, the
     * counterpart of get_addUserTenant.
     */
    public static final String get_applyForCertification = PublicServerPath + "/user/apply-for-certification";//数据中心申请认证
    public static final String get_getMemberRoomRepair = PublicServerPath + "/user/get-member-room-repair";//租客报修单
    public static final String get_getRepairType = PublicServerPath + "/user/get-repair-type";//报修类型
    public static final String get_saveMemberRoomRepair = PublicServerPath + "/user/save-member-room-repair";//添加报修信息
    public static final String get_deleteRoomApplication = PublicServerPath + "/user/delete-room-application";//删除申请
    public static final String get_getMemberReservationList = PublicServerPath + "/user/get-member-reservation-list";//租客预定单
    /**
     * Shares its trailing comment with get_deleteRoomApplication but uses delete-room-reservation,
     * a different path; pick between them by path, not by comment.
     */
    public static final String get_deleteRoomReservation = PublicServerPath + "/user/delete-room-reservation";//删除申请
    public static final String get_getMemberOrderList = PublicServerPath + "/user/get-member-order-list";//租客订单列表
    public static final String get_deleteMemberCollection = PublicServerPath + "/user/delete-member-collection";//删除租客关注
    public static final String get_getMemberFootprint = PublicServerPath + "/user/get-member-footprint";//房间浏览历史
    public static final String get_getMemberAttention = PublicServerPath + "/user/get-member-attention";//租客收藏列表
    public static final String get_getCheckInOutApplication = PublicServerPath + "/user/get-check-in-out-application";//入住退租申请列表
    /**
     * The path is get-member-new-info, so the constant's name does not spell out the exact path
     * text.
     */
    public static final String get_getMemberInfo = PublicServerPath + "/user/get-member-new-info";//获取用户信息（新）
    public static final String get_addMemberCollection = PublicServerPath + "/user/add-member-collection";//添加租客关注
    public static final String get_deleteMemberFootprint = PublicServerPath + "/user/delete-member-footprint";//删除租客足迹
    public static final String get_cancelRoomReservation = PublicServerPath + "/user/cancel-room-reservation";//取消房源预定
    public static final String get_checkInOutApplicationDetail = PublicServerPath + "/user/check-in-out-application-detail";//入驻详情
    public static final String get_roomRepairDetail = PublicServerPath + "/user/room-repair-detail";//租客报修详情
    public static final String get_cancelUserTenant = PublicServerPath + "/landlord/cancel-user-tenant";//取消租客
    public static final String get_saveMemberRoomReservation = PublicServerPath + "/user/save-member-room-reservation";//新增预定审核
    public static final String get_updateUserPosition = PublicServerPath + "/user/update-user-position";//更新用户的位置信息
    public static final String get_ExchangeClient = PublicServerPath + "/user/exchange-client";//获取互换客户列表
    public static final String get_updateUserInfo = PublicServerPath + "/user/update-user-info";//提交用户基本信息
    public static final String get_dealPropertyInviting = PublicServerPath + "/user/deal-property-inviting";//处理物业邀请

    /**
     * Written as a whole URL under /index, so unlike get_HomeData it does not follow
     * PublicServerPath.
     */
    public static final String get_getRecommendRoom = "http://api.host.example/index/get-recommend-room";//获取相关推荐

    /**
     * From here to the end every constant is a whole literal URL, not a PublicServerPath
     * concatenation, so moving the server means editing each of these lines.
     */
    public static final String get_customersList = "http://api.host.example/broker/customers-list";//经济人办用户列表
    public static final String get_customersDetail = "http://api.host.example/broker/customers-detail";//经济人办用户详情
    public static final String get_customersConfig = "http://api.host.example/broker/customers-config";//经济人办用户下拉列表
    /**
     * Customers and housing each expose list, detail and a configuration lookup, the last feeding
     * dropdowns or filters going by the trailing comments.
     */
    public static final String get_housingList = "http://api.host.example/broker/housing-list";//经济人办房源列表
    public static final String get_housingDetail = "http://api.host.example/broker/housing-detail";//经纪人办房源详情
    public static final String get_HousingListConfig = "http://api.host.example/broker/housing-list-config";//经济人办房源筛选
    /**
     * Viewing records have list, detail and delete here, with add and update among the post_
     * constants at the end.
     */
    public static final String get_watchList = "http://api.host.example/broker/watch-list";//经纪人带客列表
    public static final String get_watchDetail = "http://api.host.example/broker/watch-detail";//经纪人带客详情
    public static final String get_watchDelete = "http://api.host.example/broker/watch-delete";//经济人办带客删除
    public static final String get_getFollowLog = "http://api.host.example/broker/get-follow-log";//经济人办日志列表
    public static final String get_mobileLog = "http://api.host.example/broker/mobile-log";//经济人办手机日志
    public static final String get_myInfo = "http://api.host.example/broker/my-info";//经纪人的属性
    public static final String get_agencyList = "http://api.host.example/broker/agency-list";//左右滑筛选
    public static final String get_agencyStaffList = "http://api.host.example/broker/agency-staff-list";//上下拉刷新列表
    public static final String get_agencyStaff = "http://api.host.example/broker/agency-staff";//门店人员信息
    public static final String get_getCustomerMatchingList = "http://api.host.example/broker/get-customer-matching-list";//客户匹配列表
    public static final String get_getLog = "http://api.host.example/broker/get-log";//会员日志
    public static final String get_brokerHome ="http://api.host.example/broker/home" ;//经纪人主页

    /**
     * Key details and attendance are read here; keys are created and changed through post_keyAdd
     * and post_keyUpdate.
     */
    public static final String get_keyDetail ="http://api.host.example/broker/key-detail" ;//钥匙详情
    public static final String get_attend ="http://api.host.example/broker/attend" ;//考勤
    public static final String get_attendPage ="http://api.host.example/broker/attend-page" ;//考勤页面
    public static final String get_createQrcode ="http://api.host.example/broker/create-qrcode" ;//生成二维码
    public static final String get_brokerConfig ="http://api.host.example/broker/broker-config" ;//经纪人配置
    /**
     * The building-dish table follows the list, list config and detail pattern; new rows go to
     * post_buildingDishAdd and edits to post_buildingDishUpdate.
     */
    public static final String get_buildingDishList = "http://api.host.example/broker/building-dish-list";//获取楼盘表
    public static final String get_buildingDishListConfig = "http://api.host.example/broker/building-dish-list-config";//获取楼盘表配置
    public static final String get_buildingDishDetail = "http://api.host.example/broker/building-dish-detail";//获取楼盘表详情
    /**
     * New-house and second-hand config and detail live in their own path groups but are whole
     * URLs, unlike the list constants of those groups, which are built from PublicServerPath.
     */
    public static final String get_newHouseConfig = "http://api.host.example/new-house/new-house-config";//新房配置
    public static final String get_newHouseDetail = "http://api.host.example/new-house/new-house-detail";//新房详情
    public static final String get_secondHandHouseConfig = "http://api.host.example/second-hand-house/second-hand-house-config";//二手房配置
    public static final String get_secondHandHouseDetail = "http://api.host.example/second-hand-house/second-hand-house-detail";//二手房详情
    public static final String get_rentRange ="http://api.host.example/looking-room/get-rent-range" ;//获取租金范围
    public static final String get_roomType ="http://api.host.example/looking-room/get-room-type" ;//获取房间类型
    public static final String get_citySubwayList ="http://api.host.example/looking-room/get-city-subway-list" ;//获取城市地铁列表
    public static final String get_moreSearch ="http://api.host.example/looking-room/get-more-search" ;//获取更多搜索
    public static final String get_cityRegionList ="http://api.host.example/looking-room/get-city-region-list" ;//获取城市区域列表

    /**
     * Write endpoints for broker records; each add and update pair shares the path group and noun
     * of a get_ list or detail constant above, e.g. watch-add and watch-update with watch-list.
     */
    public static final String post_watchAdd = "http://api.host.example/broker/watch-add";//经济人办新增带客
    public static final String post_watchUpdate = "http://api.host.example/broker/watch-update";//经纪人办带客编辑
    public static final String post_followAdd = "http://api.host.example/broker/follow-add";//经济人办新增跟进
    public static final String post_applyBroker = "http://api.host.example/broker/apply-broker";//申请经纪人
    public static final String post_businessLicense = "http://api.host.example/broker/business-license";//上传营业执照
    public static final String post_uploadImg= "http://api.host.example/broker/upload-img";//上传图片
    /**
     * Customers and housing each have an add and an update path; the update paths have no check_
     * counterpart.
     */
    public static final String post_customersAdd = "http://api.host.example/broker/customers-add";//经济人办新增用户
    public static final String post_customersUpdate = "http://api.host.example/broker/customers-update";//经济人办更新用户
    public static final String post_housingAdd = "http://api.host.example/broker/housing-add";//经济人办房源新增
    public static final String post_housingUpdate = "http://api.host.example/broker/housing-update";//经济人办房源更新
    public static final String post_buildingDishAdd = "http://api.host.example/broker/building-dish-add";//楼盘表新增
    public static final String post_buildingDishUpdate = "http://api.host.example/broker/building-dish-update";//楼盘表更新
    public static final String post_keyAdd = "http://api.host.example/broker/key-add";//钥匙新增
    public static final String post_keyUpdate = "http://api.host.example/broker/key-update";//钥匙更新
    /**
     * The only post_ path under /user; every other whole-URL post_ constant here is under /broker.
     */
    public static final String post_uploadHeadImg = "http://api.host.example/user/upload-headimg";//头像修改
}
