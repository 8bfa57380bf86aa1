/*
 * Keeps the driver app's session and settings in one process-wide singleton: the logged-in user, a
 * temporary access token, the current driver, the vehicle list, the dynamic API host, push tags
 * and a set of on/off switches. Each setter updates the in-memory field and writes the same value
 * to MMKV. The init block at the end reads all of it back on first access, so values survive
 * restarts. The login flow needs this order of calls: saveTempAccessToken, then loginSuccess.
 * After that, isLogin, getAccessToken and the update methods all work from the token held in
 * mUserEntity.
 */
package com.elsabex.driver.app

import com.google.gson.Gson
import com.elsabex.driver.component.MMKVManager
import com.elsabex.driver.entity.DictDataEntity
import com.elsabex.driver.entity.DriverEntity
import com.elsabex.driver.entity.UserEntity
import com.elsabex.driver.entity.VehicleEntity
import com.elsabex.driver.entity.local.VehicleListEntity
import com.elsabex.driver.util.isEmptyy
import com.elsabex.driver.util.isNotEmptyy

object BasicDataProxy {

    var currentActivityIsRun: Int = 0

    //当前激活的Activity的类名称
    var currentActivityComponentName: String = ""

    //当前配置的请求基地址IP（可配置）
    private var mDynamicIPHost: String? = null

    /**
     * Writes to MMKV first, then to memory; init restores the value from the same key on the next
     * start.
     */
    fun saveDynamicIPHost(ipHost: String) {
        MMKVManager.save("MMKV_KEY_API_HOST_STRING", ipHost)
        mDynamicIPHost = ipHost
    }

    /**
     * Removes both copies, so after this getDynamicIPHost returns "" both now and after a restart.
     */
    fun removeDynamicIPHost() {
        MMKVManager.remove("MMKV_KEY_API_HOST_STRING")
        mDynamicIPHost = null
    }

    /**
     * Never returns null: an unset host comes back as an empty string.
     */
    fun getDynamicIPHost(): String {
        return mDynamicIPHost ?: ""
    }
    val dynamicIPHost: String @JvmName("dynamicIPHost") get() = getDynamicIPHost()

    //开关：是否开启平台运价
    private var mIsOpenSuggest: Boolean = true

    /**
     * Every switch setter follows the same pattern: set the field, store "1" or "0", and always
     * return true. Init turns the stored text back into a Boolean by checking it equals "1".
     */
    fun updateUserSuggest(isOpen: Boolean): Boolean {
        mIsOpenSuggest = isOpen
        MMKVManager.save("MMKV_KEY_SUGGEST_STRING", if (isOpen) "1" else "0")
        return true
    }

    //开关：是否需要提示通知权限
    private var mIsNeedNoticeNotificationPermission: Boolean = true

    fun updateNoticeNotificationPermission(isNeed: Boolean): Boolean {
        mIsNeedNoticeNotificationPermission = isNeed
        MMKVManager.save("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING", if (isNeed) "1" else "0")
        return true
    }

    //开关：是否开启消息推送
    private var mIsOpenMsgPush: Boolean = true

    fun updateMsgPush(isOpen: Boolean): Boolean {
        mIsOpenMsgPush = isOpen
        MMKVManager.save("MMKV_KEY_MSG_PUSH_STRING", if (isOpen) "1" else "0")
        return true
    }

    //开关：是否开启接单响铃
    private var mIsOpenLisOrder: Boolean = false
    /**
     * Unlike most switches, this one starts false. Init writes "0" when the key is missing, so it
     * stays off until it is turned on explicitly.
     */
    fun updateLisOrder(isOpen: Boolean): Boolean {
        mIsOpenLisOrder = isOpen
        MMKVManager.save("MMKV_KEY_LIS_ORDER_STRING", if (isOpen) "1" else "0")
        return true
    }

    //开关：是否开启高德轨迹纠偏
    private var mIsOpenAMapTrack: Boolean = false
    fun updateAMapTrack(isOpen: Boolean): Boolean {
        mIsOpenAMapTrack = isOpen
        MMKVManager.save("MMKV_KEY_AMAP_TRACK_STRING", if (isOpen) "1" else "0")
        return true
    }

    //开关：是否开启高德AI模拟导航
    private var mIsOpenAMapAiNavi: Boolean = true
    fun updateAMapAiNavi(isOpen: Boolean): Boolean {
        mIsOpenAMapAiNavi = isOpen
        MMKVManager.save("MMKV_KEY_AMAP_AI_NAVI_STRING", if (isOpen) "1" else "0")
        return true
    }
    //开关：是否开启系统悬浮提醒
    private var mIsOpenSystemAlert: Boolean = false
    fun updateSystemAlert(isOpen: Boolean): Boolean {
        mIsOpenSystemAlert = isOpen
        MMKVManager.save("MMKV_KEY_SYSTEM_ALERT_STRING", if (isOpen) "1" else "0")
        return true
    }

    //开关：是否连接阿里云OSS存储
    private var mIsUseALiOSSConnection: Boolean = true
    /**
     * Defaults to true. A missing key is written as "1" during init.
     */
    fun updateUseALiOSSConnection(isUse: Boolean): Boolean {
        mIsUseALiOSSConnection = isUse
        MMKVManager.save("MMKV_KEY_ALI_OSS_CONNECTION_STRING", if (isUse) "1" else "0")
        return true
    }

    //保存临时Token
    fun saveTempAccessToken(temp_access_token: String) {
        // The temporary token is persisted so that init can restore it if the process restarts
        // before loginSuccess runs. While it is non-empty, getAccessToken returns it in preference
        // to the user's token.
        MMKVManager.save("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING", temp_access_token)
        mTempAccessToken = temp_access_token
    }

    //登录成功时：保存用户实体，成功与否取决于是否有临时Token
    fun loginSuccess(userEntity: UserEntity): Boolean {
        // Login can only finish after saveTempAccessToken. With no temporary token the user entity
        // is neither stored nor made current.
        if (isEmptyy(mTempAccessToken)) {
            return false
        } else {
            // apply changes the caller's object in place, so the entity passed in also gets the
            // temporary token as its accessToken. That same instance becomes mUserEntity.
            mUserEntity = userEntity.apply {
                accessToken = mTempAccessToken
            }
            MMKVManager.save(
                "MMKV_KEY_LOGIN_USER_ENTITY",
                mGson.toJson(mUserEntity)
            )
            //清空临时Token，标志为登录Token
            mTempAccessToken = ""
            // Clearing happens only after the token has been copied into the user entity. From
            // here on, getAccessToken falls through to mUserEntity.accessToken, and isLogin
            // becomes true.
            MMKVManager.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
            return true
        }
    }

    //登录后更新当前缓存用户信息数据
    fun updateLoginUser(userEntity: UserEntity): Boolean {
        // Copies only nickname, phone, avatar, isSetPayPwd and suggestCode from the given entity.
        // The stored accessToken and every other field stay as they were. It returns false and
        // changes nothing when not logged in.
        if (isLogin()) {
            if (null !== mUserEntity) {
                mUserEntity?.apply {
                    nickname = userEntity.nickname
                    phone = userEntity.phone
                    avatar = userEntity.avatar
                    isSetPayPwd = userEntity.isSetPayPwd
                    suggestCode = userEntity.suggestCode
                }
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }

    //更新当前登录用户信息
    fun updateLoginUser(userName: String?, userAvatar: String?): Boolean {
        if (isLogin()) {
            if (null !== mUserEntity) {
                mUserEntity?.apply {
                    // A null argument is stored as "", not null. The single-field updaters below
                    // do the same.
                    nickname = userName ?: ""
                    avatar = userAvatar ?: ""
                }
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }

    //更新当前登录用户头像地址
    fun updateLoginUserAvatar(userAvatar: String?): Boolean {
        if (isLogin()) {
            if (null !== mUserEntity) {
                mUserEntity?.apply {
                    avatar = userAvatar ?: ""
                }
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }

    //更新当前登录用户用户名
    fun updateLoginUserName(userName: String?): Boolean {
        if (isLogin()) {
            if (null !== mUserEntity) {
                mUserEntity?.apply {
                    nickname = userName ?: ""
                }
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }

    //更新当前登录用户支付密码设置情况
    fun updateLoginUserPayPwd(isSetPwd: Boolean): Boolean {
        if (isLogin()) {
            if (null !== mUserEntity) {
                mUserEntity?.apply {
                    // Changes only the pay-password flag and then persists the whole user entity
                    // again.
                    isSetPayPwd = isSetPwd
                }
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }


    //接单取消预约订单开关
    private var mCancelReserveSwitch: String? = null

    /**
     * Held only in memory: it is not saved to MMKV or read in init, so it is null again after
     * every restart until this is called.
     */
    fun updateCancelReserveSwitch(cancelReserveSwitch: String) {
        mCancelReserveSwitch = cancelReserveSwitch
    }

    //当前登录用户信息
    private var mUserEntity: UserEntity? = null

    //当前司机信息数据（为空即没有激活的司机信息）
    private var mDriverEntity: DriverEntity? = null

    //当前车辆列表
    private var mVehicleList: List<VehicleEntity>? = null

    //更新当前司机资料
    fun updateCurrentDriver(driverEntity: DriverEntity?): Boolean {
        // Needs a login and a driver with a non-empty authId. Otherwise it returns false and
        // leaves the previous driver in memory and storage untouched.
        if (isLogin()) {
            if (null !== driverEntity && isNotEmptyy(driverEntity.authId)) {
                //验证成功：更新当前司机资料
                MMKVManager.save(
                    "MMKV_KEY_DRIVER_ENTITY",
                    mGson.toJson(driverEntity)
                )
                // The in-memory driver is rebuilt from the JSON just written, so mDriverEntity is
                // a separate parsed object, not the instance passed in.
                val driverJson = MMKVManager.query("MMKV_KEY_DRIVER_ENTITY")
                if (isNotEmptyy(driverJson)) {
                    mDriverEntity = mGson.fromJson(driverJson, DriverEntity::class.java)
                }
                return true
            }
        }
        return false
    }

    //更新当前车辆列表
    fun updateCurrentVehicle(vehicleList: List<VehicleEntity>?): Boolean {
        if (isLogin()) {
            // A null or empty list is rejected and returns false. Logout is the only shown path
            // that clears the stored vehicles.
            if (null !== vehicleList && vehicleList.isNotEmpty()) {
                MMKVManager.save(
                    "MMKV_KEY_VEHICLE_LIST",
                    mGson.toJson(VehicleListEntity(vehicleList))
                )
                //验证成功：更新当前车辆列表
                val vehicleJson = MMKVManager.query("MMKV_KEY_VEHICLE_LIST")
                if (isNotEmptyy(vehicleJson)) {
                    val entity = mGson.fromJson(vehicleJson, VehicleListEntity::class.java)
                    if (entity?.list != null && entity.list!!.isNotEmpty()) {
                        // The cached list is a new ArrayList filled from the parsed copy.
                        // getCurrentVehicleList hands out this list itself, not a copy of it.
                        mVehicleList = ArrayList<VehicleEntity>().apply {
                            addAll(entity.list!!)
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    //刷新本地用户信息
    fun refreshLocalUserEntity(): Boolean {
        if (isLogin()) {
            // Persists whatever the shared instance currently holds. That includes changes made
            // directly on the object returned by getCurrentUser, which is the same reference as
            // mUserEntity.
            if (null != mUserEntity) {
                MMKVManager.save(
                    "MMKV_KEY_LOGIN_USER_ENTITY",
                    mGson.toJson(mUserEntity)
                )
                return true
            }
        }
        return false
    }

    //刷新AccessToken
    fun refreshToken(token: String?): Boolean {
        if (null != mUserEntity && isLogin() && isNotEmptyy(token)) {
            // The !! operators rely on the condition above, which has already checked mUserEntity
            // and token.
            mUserEntity!!.accessToken = token!!
            MMKVManager.save(
                "MMKV_KEY_LOGIN_USER_ENTITY",
                mGson.toJson(mUserEntity)
            )
            // The temporary token is replaced only if one exists. getAccessToken prefers it, so
            // leaving the old value would keep returning the previous token.
            if (isNotEmptyy(mTempAccessToken)) {
                //更新临时Token
                mTempAccessToken = token
            }
            return true
        }
        return false
    }

    //注销
    fun logoutSuccess() {
        // Clears the user, driver and vehicles in memory and in storage, and removes the temporary
        // token key. The API host and most switches are kept.
        mUserEntity = null
        mDriverEntity = null
        mVehicleList = null
        // Set to "" rather than null. getDynamicPushTags returns "" either way.
        mDynamicPushTags = ""
        MMKVManager.remove("MMKV_KEY_LOGIN_USER_ENTITY")
        MMKVManager.remove("MMKV_KEY_DRIVER_ENTITY")
        MMKVManager.remove("MMKV_KEY_VEHICLE_LIST")
        MMKVManager.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
        // Only the stored key is removed; mIsOpenMsgPush keeps its value for this process. On the
        // next start, init finds the key missing and writes "1".
        MMKVManager.remove("MMKV_KEY_MSG_PUSH_STRING")
        MMKVManager.remove("MMKV_KEY_PUSH_TAGS_STRING")
    }

    //是否已经登录
    fun isLogin(): Boolean {
        // Only the user entity's token counts here. A pending temporary token alone does not make
        // this true; isGetAccessToken does include it.
        return isNotEmptyy(mUserEntity?.accessToken)
    }

    //是否获取到了AccessToken
    fun isGetAccessToken(): Boolean {
        return isNotEmptyy(getAccessToken())
    }

    //是否打开消息推送
    fun isOpenMsgPush(): Boolean {
        return mIsOpenMsgPush
    }

    //是否打开接单响铃开关
    fun isOpenLisOrder(): Boolean {
        return mIsOpenLisOrder
    }
    val isOpenLisOrder: Boolean @JvmName("isOpenLisOrderValue") get() = isOpenLisOrder()

    //是否接单取消预约订单开关
    fun isOpenCanNotCancelReserveSwitch(): Boolean {
        // True only when the value is exactly "1". Null, empty or any other value gives false.
        return isNotEmptyy(mCancelReserveSwitch) && mCancelReserveSwitch == "1"
    }
    //是否打开高德地图轨迹纠偏开关
    fun isOpenAMapTrack(): Boolean {
        return mIsOpenAMapTrack
    }
    val isOpenAMapTrack: Boolean @JvmName("isOpenAMapTrackValue") get() = isOpenAMapTrack()
    //是否打开高德地图AI模拟导航开关，默认开启
    fun isOpenAMapAiNavi(): Boolean {
        return mIsOpenAMapAiNavi
    }
    val isOpenAMapAiNavi: Boolean @JvmName("isOpenAMapAiNaviValue") get() = isOpenAMapAiNavi()
    //是否打开系统悬浮提醒开关
    fun isOpenSystemAlert(): Boolean {
        return mIsOpenSystemAlert
    }
    //是否打开平台运价开关，默认开启
    fun isOpenSuggest(): Boolean {
        return mIsOpenSuggest
    }
    //是否开启权限提示检查开关，默认开启
    fun isNeedNoticeNotificationPermission(): Boolean {
        return mIsNeedNoticeNotificationPermission
    }
    //是否开启存储连接阿里OSS开关，默认开启
    fun isUseALiOSSConnection(): Boolean {
        return mIsUseALiOSSConnection
    }
    val isUseALiOSSConnection: Boolean @JvmName("isUseALiOSSConnectionValue") get() = isUseALiOSSConnection()
    //获取当前用户信息
    fun getCurrentUser(): UserEntity? {
        return mUserEntity
    }
    val currentUser: UserEntity? @JvmName("currentUser") get() = getCurrentUser()

    //获取当前司机信息
    fun getCurrentDriver(): DriverEntity? {
        return mDriverEntity
    }
    val currentDriver: DriverEntity? @JvmName("currentDriver") get() = getCurrentDriver()

    //获取当前车辆列表信息
    fun getCurrentVehicleList(): List<VehicleEntity> {
        // When no list has been loaded, each call returns a new empty list instead of null.
        return mVehicleList ?: ArrayList()
    }

    //gson实例对象
    private val mGson: Gson by lazy {
        Gson()
    }

    //当前由客户端保存的临时Token
    private var mTempAccessToken: String = ""

    //当前正常使用的Token，优先返回临时Token
    fun getAccessToken(): String {
        // Example: temporary token "t1" and user token "u1" gives "t1". After loginSuccess clears
        // the temporary token, the same call gives "u1". With neither set, it gives "".
        return if (isNotEmptyy(mTempAccessToken)) {
            mTempAccessToken
        } else {
            mUserEntity?.accessToken ?: ""
        }
    }

    //获取当前推送的标签信息
    private var mDynamicPushTags: String? = null

    /**
     * Persisted and restored by init. Logout removes the key and sets the field to "".
     */
    fun saveDynamicPushTags(pushTags: String) {
        MMKVManager.save("MMKV_KEY_PUSH_TAGS_STRING", pushTags)
        mDynamicPushTags = pushTags
    }

    fun removeDynamicPushTags() {
        MMKVManager.remove("MMKV_KEY_PUSH_TAGS_STRING")
        mDynamicPushTags = null
    }

    fun getDynamicPushTags(): String {
        return mDynamicPushTags ?: ""
    }

    //保存应用配置中的客服电话
    fun saveAppConfig(list: List<DictDataEntity>?) {
        // Only the first entry whose dictLabel is "customer_service_phone" is used. If that entry
        // has an empty dictValue, nothing is saved, and any number stored earlier is kept.
        if (null !== list && list.isNotEmpty()) {
            list.firstOrNull {
                isNotEmptyy(it.dictLabel) && it.dictLabel == "customer_service_phone"
            }?.let {
                if (isNotEmptyy(it.dictValue)) {
                    MMKVManager.save("customer_service_phone", it.dictValue)
                }
            }
        }
    }

    //读取应用配置，客服电话未保存时返回默认号码
    fun getAppConfig(key: String): String {
        // Only the "customer_service_phone" key is handled. Any other key returns "".
        return when (key) {
            "customer_service_phone" -> {
                val phone = MMKVManager.query("customer_service_phone")
                // Falls back to a fixed default number when none has been saved, so this branch
                // never returns an empty string.
                if (isNotEmptyy(phone)) phone.toString() else "4000000000"
            }
            else -> ""
        }
    }

    private var mCustomerServiceTelephone = ""
    fun getCustomerServiceTelephone(): String {
        // getAppConfig never returns empty for this key, so the first call fixes the value for the
        // rest of the process. A later saveAppConfig only takes effect after a restart.
        if (isEmptyy(mCustomerServiceTelephone)) {
            mCustomerServiceTelephone = getAppConfig("customer_service_phone")
        }
        return mCustomerServiceTelephone
    }
    val customerServiceTelephone: String @JvmName("customerServiceTelephone") get() = getCustomerServiceTelephone()

    /**
     * Kotlin runs property initializers and init blocks in textual order. Placing this block last
     * means the loaded values are not overwritten by the field defaults declared above it. The
     * first assignments here repeat those defaults before storage is read.
     */
    init {
        mIsOpenMsgPush = true
        mIsOpenAMapAiNavi = true
        mIsOpenSuggest = true
        mIsNeedNoticeNotificationPermission = true
        mIsUseALiOSSConnection = true
        mCustomerServiceTelephone = ""
        currentActivityComponentName = ""
        mTempAccessToken = ""
        // The host and push tags are restored only when the stored value passes isNotEmptyy.
        // Otherwise the fields stay null, and their getters return "".
        val ipHost = MMKVManager.query("MMKV_KEY_API_HOST_STRING")
        if (isNotEmptyy(ipHost)) {
            mDynamicIPHost = ipHost
        }
        val pushTags = MMKVManager.query("MMKV_KEY_PUSH_TAGS_STRING")
        if (isNotEmptyy(pushTags)) {
            mDynamicPushTags = pushTags
        }
        val tempAccessToken = MMKVManager.query("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
        // Unlike the other keys, this one is checked only for null. A stored empty string is
        // copied as is and is treated as no temporary token.
        if (tempAccessToken != null) {
            mTempAccessToken = tempAccessToken
        }
        val userJson = MMKVManager.query("MMKV_KEY_LOGIN_USER_ENTITY")
        if (isNotEmptyy(userJson)) {
            // Restoring a user whose JSON holds a non-empty accessToken makes isLogin true right
            // away, without a new login.
            mUserEntity = mGson.fromJson(userJson, UserEntity::class.java)
        }

        val driverJson = MMKVManager.query("MMKV_KEY_DRIVER_ENTITY")
        if (isNotEmptyy(driverJson)) {
            mDriverEntity = mGson.fromJson(driverJson, DriverEntity::class.java)
        }
        val vehicleJson = MMKVManager.query("MMKV_KEY_VEHICLE_LIST")
        if (isNotEmptyy(vehicleJson)) {
            val entity = mGson.fromJson(vehicleJson, VehicleListEntity::class.java)
            // A stored list that is null or empty leaves mVehicleList null, so
            // getCurrentVehicleList returns an empty list.
            if (entity?.list != null && entity.list!!.isNotEmpty()) {
                mVehicleList = ArrayList<VehicleEntity>().apply {
                    addAll(entity.list!!)
                }
            }
        }
        //更新消息推送开关
        val msgPush = MMKVManager.query("MMKV_KEY_MSG_PUSH_STRING")
        // Each switch is read the same way. A non-empty value means on only if it equals "1", so a
        // value such as "0" or "true" means off. A missing value takes the default and writes it
        // back, so the key exists from the first start on.
        if (isNotEmptyy(msgPush)) {
            mIsOpenMsgPush = msgPush == "1"
        } else {
            //默认打开消息推送
            mIsOpenMsgPush = true
            MMKVManager.save("MMKV_KEY_MSG_PUSH_STRING", "1")
        }
        //更新接单响铃开关
        val lisOrder = MMKVManager.query("MMKV_KEY_LIS_ORDER_STRING")
        if (isNotEmptyy(lisOrder)) {
            // Off by default: a missing key is stored as "0".
            mIsOpenLisOrder = lisOrder == "1"
        } else {
            //默认关闭接单响铃开关
            mIsOpenLisOrder = false
            MMKVManager.save("MMKV_KEY_LIS_ORDER_STRING", "0")
        }

        //更新高德地图轨迹纠偏开关
        val aMapTrack = MMKVManager.query("MMKV_KEY_AMAP_TRACK_STRING")
        if (isNotEmptyy(aMapTrack)) {
            mIsOpenAMapTrack = aMapTrack == "1"
        } else {
            //默认关闭高德地图轨迹纠偏开关
            mIsOpenAMapTrack = false
            MMKVManager.save("MMKV_KEY_AMAP_TRACK_STRING", "0")
        }

        //更新高德地图AI模拟导航开关
        val aMapAiNavi = MMKVManager.query("MMKV_KEY_AMAP_AI_NAVI_STRING")
        if (isNotEmptyy(aMapAiNavi)) {
            mIsOpenAMapAiNavi = aMapAiNavi == "1"
        } else {
            //默认打开高德地图AI模拟导航开关
            mIsOpenAMapAiNavi = true
            MMKVManager.save("MMKV_KEY_AMAP_AI_NAVI_STRING", "1")
        }
        //更新系统悬浮提醒开关
        val systemAlert = MMKVManager.query("MMKV_KEY_SYSTEM_ALERT_STRING")
        if (isNotEmptyy(systemAlert)) {
            mIsOpenSystemAlert = systemAlert == "1"
        } else {
            //默认关闭系统悬浮提醒开关
            mIsOpenSystemAlert = false
            MMKVManager.save("MMKV_KEY_SYSTEM_ALERT_STRING", "0")
        }
        //更新查询平台运价开关
        val suggest = MMKVManager.query("MMKV_KEY_SUGGEST_STRING")
        if (isNotEmptyy(suggest)) {
            mIsOpenSuggest = suggest == "1"
        } else {
            //默认打开平台运价开关
            mIsOpenSuggest = true
            MMKVManager.save("MMKV_KEY_SUGGEST_STRING", "1")
        }
        //更新是否需要提示通知权限开关
        val noticePermission = MMKVManager.query("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING")
        if (isNotEmptyy(noticePermission)) {
            mIsNeedNoticeNotificationPermission = noticePermission == "1"
        } else {
            //默认开启通知权限提示开关
            mIsNeedNoticeNotificationPermission = true
            // On by default: a missing key is stored as "1", so the notification-permission prompt
            // is shown until updateNoticeNotificationPermission(false) is called.
            MMKVManager.save("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING", "1")
        }
        //更新是否连接阿里OSS存储开关
        val aliOssConnection = MMKVManager.query("MMKV_KEY_ALI_OSS_CONNECTION_STRING")
        if (isNotEmptyy(aliOssConnection)) {
            mIsUseALiOSSConnection = aliOssConnection == "1"
        } else {
            //默认开启阿里OSS连接开关
            mIsUseALiOSSConnection = true
            MMKVManager.save("MMKV_KEY_ALI_OSS_CONNECTION_STRING", "1")
        }
    }

}
