/*
 * Turns the arguments of each remote call into the key/value map sent as that call's parameters.
 * Each method takes a fresh builder from Params.getParamsBuilder() and copies its arguments onto
 * named keys, which often differ from the argument names. It then calls build() and ends with
 * either getParamMap() or getSignParamMap(secretKey). Session data comes from the AppPreferences
 * held by the application component: the stored child id fills the userId key and the stored
 * secret key feeds the signed map. Both are read anew on each call, because the class keeps no
 * fields. The unsigned builders, used for login, registration, password reset and profile setup,
 * all set from to "android".
 */
package com.ralvedex.Main.data.remote;

import android.support.annotation.NonNull;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.OpenUser;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalMealActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import java.util.Map;

/**
 * app 网络请求参数工厂
 */
public class ParamsFactory {

    /**
     * Resolves the session store through the application singleton, its component and its data
     * manager on each call, with nothing cached, so every builder below sees whatever session is
     * current at the moment it runs. The singleton and its component must be set up before any
     * parameter map is built.
     */
    public static AppPreferences getPreferencesHelper() {
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    /**
     * The value sent under every userId key in this class is the stored child id, not a separate
     * account id. Changing the active child in the preferences therefore changes the identity
     * attached to all later requests.
     */
    public static String getUserId() {
        return getPreferencesHelper().getChildId();
    }

    /**
     * Supplies the session secret key that each getSignParamMap call here receives. Methods that
     * end in getParamMap never read it, so they work before any secret key has been stored.
     */
    public static String getSecretKey() {
        return getPreferencesHelper().getSecretKey();
    }

    /**
     * 1、手机号+验证码登录
     */
    public static Map<String, Object> loginByPhoneCodeParams(String phoneNumber, String pwd) {
        // Unsigned and without userId: the map comes from getParamMap with no secret key. The pwd
        // argument is sent under the phoneCode key. Version name, location info and the "android"
        // from value are read from AppUtils at call time, not passed in.
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .phoneCode(pwd)
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * 2、登录
     */
    public static Map<String, Object> loginParams(@NonNull String loginName, @NonNull String pwd) {
        // Adds the device id from AppUtils next to version and location. The credentials go under
        // loginName and loginPass. Like the phone-code login it uses getParamMap, so no session
        // key is needed and no userId is added.
        return Params.getParamsBuilder()
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .deviceCode(AppUtils.getDeviceId())
                .loginName(loginName)
                .loginPass(pwd)
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * 4、获取短信验证码接口
     */
    public static Map<String, Object> smsAuthCodeParams(String phoneNumber, String requestType) {
        // Unlike the other pre-login builders, this one adds the stored child id as userId, yet it
        // still returns the unsigned map. requestType is passed through unchanged under the type
        // key.
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .type(requestType)
                .userId(getUserId())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * 5、手机号+验证码注册接口
     */
    public static Map<String, Object> registerByPhoneParams(String phoneNumber, String phoneCode, String pwd) {
        // Carries phoneCode, pwd, the AppUtils device id, version and location together with from.
        // It stays unsigned, so a user with no session yet can build it.
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .phoneCode(phoneCode)
                .pwd(pwd)
                .deviceCode(AppUtils.getDeviceId())
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * 6、绑定手机号
     */
    public static Map<String, Object> getBindPhoneParams(String phoneNumber, String phoneCode) {
        // From here on, most methods share one shape: caller values, then the session userId, then
        // getSignParamMap with the session secret key. This one sets no from value, unlike the
        // unsigned builders above.
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .phoneCode(phoneCode)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 一站式家庭医生 -- 家庭医生
     */
    public static Map<String, Object> getDoctorListParams(int pageNo, String areaCode, String sortType,String specialty, String isSpecialtyDoctor) {
        // The arguments do not land under keys of the same name. areaCode goes under city,
        // sortType under specialty, and specialty under searchHospitalName; pageNo and
        // isSpecialtyDoctor keep their own keys.
        return Params.getParamsBuilder()
                .pageNo(pageNo)
                .city(areaCode)
                .specialty(sortType)
                .searchHospitalName(specialty)
                .isSpecialtyDoctor(isSpecialtyDoctor)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 一站式家庭医生 -- 医生详情
     */

    public static Map<String, Object> getDoctorDetailsParams(String doctorID, String defaultDoctorID) {
        // Null ids are replaced by empty strings before reaching the builder, so both doctorId and
        // doctorCode reach the map. For example, doctorID null and defaultDoctorID "7" give
        // doctorId "" and doctorCode "7".
        return Params.getParamsBuilder()
                .doctorId(doctorID == null ? "" : doctorID)
                .doctorCode(defaultDoctorID == null ? "" : defaultDoctorID)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());

    }

    /**
     * 一站式家庭医生 -- 我的服务包
     */

    public static Map<String, Object> getPurchasedPacksParams(int pageNo, String specialType) {
        // The specialType argument is sent under the doctorId key, next to the page number and the
        // session userId.
        return Params.getParamsBuilder()
                .pageNo(pageNo)
                .doctorId(specialType)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 7、 微信登录接口
     */
    public static Map<String, Object> loginByWechatParams(String code) {
        // The code argument goes under code together with version, location and from. The map is
        // unsigned and carries no userId.
        return Params.getParamsBuilder()
                .code(code)
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * 10、通过openUserKey获取子女信息
     */

    public static Map<String, Object> getUserListByOpenUserKeyParams(String openUserKey, String secretKey) {

        // Signed with the session secret key but without a userId. The caller's secretKey travels
        // as the openUserSecretKey field, so this request carries two different secrets: the
        // open-user one as a value and the session one in the signing call.
        return Params.getParamsBuilder()
                .openUserKey(openUserKey)
                .openUserSecretKey(secretKey)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 11、绑定就诊卡
     */
    public static Map<String, Object> getBindHealthnumberParams(String healthnumber, String name) {
        // Both open-user values come from the stored OpenUser, whose getters are called directly.
        // A stored open user must therefore exist when this runs; a null one would throw a
        // NullPointerException here.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        // healthnumber is sent under childId and name under pwd, alongside the open-user key and
        // secret and the session userId.
        return Params.getParamsBuilder()
                .childId(healthnumber)
                .pwd(name)
                .openUserSecretKey(secretKey)
                .openUserKey(openUserKey)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    // 绑定就诊卡
    public static Map<String, Object> bindHealthnumberForExistOpenChildIdParams(String healthnumber, String name) {
        // Reads the stored OpenUser three times without a null check, so, as in
        // getBindHealthnumberParams, an open user must already be stored.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        String userType = appPreferences.getOpenUser().getOpenUserType();
        // The type recorded on the OpenUser takes priority. The separately stored open-user type
        // from AppPreferences is used only when StringUtils.isEmpty reports the first one empty.
        // For example, an empty type on the OpenUser and "B" in the preferences sends "B".
        String openUserType = StringUtils.isEmpty(userType) ? appPreferences.getOpenUserType() : userType;
        return Params.getParamsBuilder()
                .openUserSecretKey(secretKey)
                .openUserKey(openUserKey)
                .openUserType(openUserType)
                .userId(getUserId())
                .childId(healthnumber)
                .pwd(name)
                .from("android")
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 12、解绑用户
     */
    public static Map<String, Object> getUnBindUserParams(String childId) {
        // The childId argument and the session userId can name different children, and both are
        // sent. The stored OpenUser must be present, since its getters are called directly.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        return Params.getParamsBuilder()
                .userId(getUserId())
                .childId(childId)
                .openUserKey(openUserKey)
                .openUserSecretKey(secretKey)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 13、修改密码
     */
    public static Map<String, Object> getModifyOpenUserPwParams( String phoneNumber,String secretKey,
                                                                String oldpwd, String newpwd) {
        // Unsigned, yet it sends userId and a caller-supplied secretKey as ordinary fields. The
        // secretKey here is whatever the caller passes, not the session key read by getSecretKey.
        return Params.getParamsBuilder()
                .from("android")
                .phoneNumber(phoneNumber)
                .userId(getUserId())
                .secretKey(secretKey)
                .oldpwd(oldpwd)
                .newpwd(newpwd)
                .build()
                .getParamMap();
    }

    /**
     * 14、创建预约信息
     */
    public static Map<String, Object> getAddReservationParams(String reservationDate, String reservationTime, String reservationRecordId, String mealType) {
        // reservationRecordId is sent as resId and mealType as type. The date and time strings
        // pass through unformatted.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .reservationDate(reservationDate)
                .reservationTime(reservationTime)
                .resId(reservationRecordId)
                .type(mealType)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 删除预约信息
     */
    public static Map<String, Object> deleteAppointmentInfoParams(String resId, String type) {
        // The resId argument is sent under the restId key, not resId, together with type and the
        // session userId.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .restId(resId)
                .type(type)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 15、取消预约接口
     */
    public static Map<String, Object> getCancelReservationParams(String reservationId) {
        // Sends only the reservation id and the session userId.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .reservationId(reservationId)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 16、基础信息记录
     */
    public static Map<String, Object> getUpdateRecordParams(String height, String weight, String headCircumference, String bust) {
        // The four measurement strings pass through unchanged. No parsing, unit conversion or
        // range check happens here, so the format the server receives is whatever the caller
        // built.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .height(height)
                .weight(weight)
                .headCircumference(headCircumference)
                .bust(bust)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 17、康复计划
     */
    public static Map<String, Object> getAddMedicationRecordParams(String idList, String des, String date, String paths) {
        // The paths argument is sent under pics. idList, des and date keep their own keys.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .date(date)
                .idList(idList)
                .des(des)
                .pics(paths)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 18、生成周期药历
     */
    public static Map<String, Object> getMedicationCalendarParams(String medicationId, String date) {
        // The medicationId argument is sent under the medicationName key.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .date(date)
                .medicationName(medicationId)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 19、 拉取用户就诊卡列表
     */
    public static Map<String, Object> getPhoneNumberByChildIdParams(String childId) {
        // Unsigned and without userId: the map holds only childId and from.
        return Params.getParamsBuilder()
                .childId(childId)
                .from("android")
                .build()
                .getParamMap();
    }


    /**
     * 20、绑定用户的家长用户验证码登录（绑带宽如果有家长用户则必须验证）
     */
    public static Map<String, Object> bindHealthnumberConfirmParams(String phoneNumber, String phoneCode) {
        // Signed but without userId. phoneNumber is sent under childId and phoneCode under pwd,
        // and the stored OpenUser must be non-null because its getters are called directly.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        return Params.getParamsBuilder()
                .openUserSecretKey(secretKey)
                .openUserKey(openUserKey)
                .childId(phoneNumber)
                .pwd(phoneCode)
                .from("android")
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 21、 切换用户
     */
    public static Map<String, Object> getChangeUserParams(String userId) {
        // The target user argument goes under childId while userId still carries the current
        // session child id, so the map names both the current child and the requested one.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        return Params.getParamsBuilder()
                .userId(getUserId())
                .childId(userId)
                .openUserKey(openUserKey)
                .openUserSecretKey(secretKey)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 29、通过手机号注册并绑定openChildId
     */
    public static Map<String, Object> bindChildIdAfterSignUpParams(String phoneNumber, String phoneCode) {
        // Builds the same fields as bindHealthnumberConfirmParams: the open-user credentials,
        // phoneNumber as childId, phoneCode as pwd, and from. It is signed without userId.
        AppPreferences appPreferences = getPreferencesHelper();
        String secretKey = appPreferences.getOpenUser().getSecretKey();
        String openUserKey = appPreferences.getOpenUser().getOpenUserKey();
        return Params.getParamsBuilder()
                .openUserSecretKey(secretKey)
                .openUserKey(openUserKey)
                .childId(phoneNumber)
                .pwd(phoneCode)
                .from("android")
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 31、 获取二维码地址
     */
    public static Map<String, Object> getGoodsTabParams(String userId) {
        // The argument named userId is sent under resId, while the userId key carries the session
        // child id. The city is read from AppUtils at call time.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(userId)
                .city(AppUtils.getCity())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 32、 获取商品列表
     */
    public static Map<String, Object> getGoodsListParams(int page, String doctorcode, boolean flag) {
        // The boolean flag goes under scanDoctorIdFlag. Unlike the by-type variant below, no city
        // is added.
        return Params.getParamsBuilder()
                .pageNo(page)
                .doctorCode(doctorcode)
                .scanDoctorIdFlag(flag)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 33、 获取商品分类列表
     */
    public static Map<String, Object> getGoodsListByTypeParams(String typeId, int page, String doctorcode, boolean flag) {
        // Same fields as getGoodsListParams plus typeId and the AppUtils city.
        return Params.getParamsBuilder()
                .typeId(typeId)
                .pageNo(page)
                .doctorCode(doctorcode)
                .scanDoctorIdFlag(flag)
                .city(AppUtils.getCity())
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 34、 获取商品详情
     */
    public static Map<String, Object> getOrderDetailsParams(String id) {
        // The id argument is sent as orderId.
        return Params.getParamsBuilder()
                .orderId(id)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 35、 获取订单列表
     */
    public static Map<String, Object> getOrderListParams(int page, String type) {
        // The type argument is sent under orderStatus.
        return Params.getParamsBuilder()
                .pageNo(page)
                .orderStatus(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 36、 取消订单
     *
     * @param id 订单的ID
     */
    public static Map<String, Object> getCancelOrderParams(String id) {
        // Uses the generic id key rather than orderId for the order being cancelled.
        return Params.getParamsBuilder()
                .id(id)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 37、 创建和提交订单
     *
     * @param id              医生的ID
     * @param data            服务包的ID
     * @param isHighRiskOrder 是否高危订单
     */
    public static Map<String, Object> getCreateOrderParams(String id, String data, String isHighRiskOrder) {
        // isHighRiskOrder is sent as the caller's string, not converted to a boolean. id goes
        // under doctorId and data under servicePackId.
        return Params.getParamsBuilder()
                .doctorId(id)
                .servicePackId(data)
                .isHighRiskOrder(isHighRiskOrder)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 38、 支付商品
     *
     * @param id 订单的ID
     */
    public static Map<String, Object> preCreateGoodsOrderParams(String id, String type) {
        // The type argument is sent under the liveId key, next to id.
        return Params.getParamsBuilder()
                .id(id)
                .liveId(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 39、 支付方式选择
     *
     * @param payType    支付方式
     * @param realAmount 支付金额
     * @param orderId    订单的ID
     * @param couponsId  优惠卷的ID
     */
    public static Map<String, Object> selectPayTypeForPayGoodsParams(String payType, String realAmount, String orderId, String couponsId, int ischeck) {
        // The int ischeck is sent as redEnvelopFlag. realAmount stays a string, so no amount
        // parsing or rounding happens here.
        return Params.getParamsBuilder()
                .realAmount(realAmount)
                .orderId(orderId)
                .payType(payType)
                .couponsId(couponsId)
                .redEnvelopFlag(ischeck)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    //点赞
    public static Map<String, Object> addPraise(Integer type, String objId,String type_name) {
        // objId goes under resId and the boxed type under resType. follow, updatFavourite and
        // report build the same three-key map.
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());

    }

    //关注
    public static Map<String, Object> follow(Integer type, String objId) {
        // Produces the same resId, resType and userId map as addPraise.
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    //收藏
    public static Map<String, Object> updatFavourite(Integer type, String objId) {
        // Same resId, resType and userId map as follow.
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    //删除
    public static Map<String, Object> deleteTopic(String id) {
        // Only resId and userId.
        return Params.getParamsBuilder()
                .resId(id)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Same map shape as follow and addPraise.
     */
    public static Map<String, Object> report(Integer type, String objId) {
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .userId(getUserId())
                .build().getSignParamMap(getSecretKey());
    }

    /**
     * mobilecode is sent as parentCommentId and codetypeid as content, with objId and type under
     * resId and resType.
     */
    public static Map<String, Object> addComments(Integer type, String objId, String mobilecode, String codetypeid) {
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .parentCommentId(mobilecode)
                .content(codetypeid)
                .userId(getUserId())
                .build().getSignParamMap(getSecretKey());
    }

    /**
     * The search text goes under name, the search type under type, and the city comes from
     * AppUtils.
     */
    public static Map<String, Object> doSearch(String seacherMsg, int pageNo, String searchType) {
        return Params.getParamsBuilder()
                .name(seacherMsg)
                .pageNo(pageNo)
                .type(searchType)
                .city(AppUtils.getCity())
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The questionId argument is sent as resId.
     */
    public static Map<String, Object> deleteGrowthRecord(String questionId) {
        return Params.getParamsBuilder()
                .resId(questionId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());

    }

    /**
     * The date argument is sent under myGrowthRecordTypeEnum, not under a date key.
     */
    public static Map<String, Object> getGrowthTreeList(int page, String date) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .myGrowthRecordTypeEnum(date)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only page and userId. getHotList and getOnlyPageParams build the same map.
     */
    public static Map<String, Object> getLiveHistoryList(int page) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The type argument is sent under specialType.
     */
    public static Map<String, Object> getSpecialtyHomeParams(String type) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .specialType(type)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId. getMorePdfParams, getNewActivityMoreParams, getResIdParams and
     * getHospitalIntroHomeParams build the same map.
     */
    public static Map<String, Object> getNewActivityHomeParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Same resId and userId map as getNewActivityHomeParams.
     */
    public static Map<String, Object> getMorePdfParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    public static Map<String, Object> getNewActivityMoreParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The general resId-plus-userId map, identical to several named builders around it.
     */
    public static Map<String, Object> getResIdParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    public static Map<String, Object> getHospitalIntroHomeParams(String resId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * type goes under specialType and the AppUtils city is added. The one-argument overload near
     * the end sends the id under id instead of resId.
     */
    public static Map<String, Object> getVideoDetail(String id,String type) {
        return Params.getParamsBuilder()
                .resId(id)
                .specialType(type)
                .city(AppUtils.getCity())
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The time argument is sent under showYearMonth.
     */
    public static Map<String, Object> getChildCoursePlanList(String time, int page) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .showYearMonth(time)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }


    /**
     * Takes a builder the caller has already filled, adds only userId, then builds and signs it.
     * Callers can send fields that no dedicated method here covers.
     */
    public static Map<String, Object> getParamsFromBuilder(Params.Builder type) {
        return type
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Appends userId and the fixed specialType "prematureBaby" to the caller's builder before
     * signing. The caller prepares the remaining fields.
     */
    public static Map<String, Object> getPrematureIndividualizedGuidanceParams(Params.Builder builder) {
        return builder
                .userId(getUserId())
                .specialType("prematureBaby")
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Same as the premature variant, but the fixed specialType is "growingDevelopment".
     */
    public static Map<String, Object> getGrowthIndividualizedGuidanceParams(Params.Builder builder) {
        return builder
                .userId(getUserId())
                .specialType("growingDevelopment")
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The int argument named type is used as the page number.
     */
    public static Map<String, Object> getOnlyPageParams(int type) {
        return Params.getParamsBuilder()
                .pageNo(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The dotString argument is sent under appointmentKeyDataJson.
     */
    public static Map<String, Object> getKeyDataParams(String dotString) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .appointmentKeyDataJson(dotString)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Same page and userId map as getLiveHistoryList.
     */
    public static Map<String, Object> getHotList(int page) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * ReservationId is sent under remindInfoId. The map holds only that value and userId.
     */
    public static Map<String, Object> getAppointmentRecord(int type, String ReservationId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .remindInfoId(ReservationId)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only liveId and userId.
     */
    public static Map<String, Object> getLiveInfo(String liveId) {
        return Params.getParamsBuilder()
                .liveId(liveId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Chooses which time bounds to send by testing each for a positive value, with lastTime
     * checked first.
     */
    public static Map<String, Object> getChatList(String liveId,long lastTime,long gtTime) {
        // A non-positive lastTime sends only gtDate, even when gtTime is also non-positive. For
        // example, lastTime 0 and gtTime 0 send gtDate 0 and no lastDate.
        if (lastTime<=0){
            return Params.getParamsBuilder()
                    .liveId(liveId)
                    .gtDate(gtTime)
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }else if (gtTime<=0){
            // Reached only when lastTime is positive and gtTime is not. lastTime is converted to a
            // decimal string for lastDate, so 1500 becomes "1500".
            return Params.getParamsBuilder()
                    .liveId(liveId)
                    .lastDate(String.valueOf(lastTime))
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }else {
            // Both bounds are positive: lastDate gets the string form while gtDate receives the
            // long value directly.
            return Params.getParamsBuilder()
                    .liveId(liveId)
                    .lastDate(String.valueOf(lastTime))
                    .gtDate(gtTime)
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }

    }
    /**
     * Only liveId, page and userId.
     */
    public static Map<String, Object> getGoodsListForLive(String liveId, int page) {
        return Params.getParamsBuilder()
                .liveId(liveId)
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The id argument is sent as objId and type under type.
     */
    public static Map<String, Object> prePayForGiveRewardParams(String id, String type) {
        return Params.getParamsBuilder()
                .objId(id)
                .type(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The coupon status string passes through under couponStatusEnum.
     */
    public static Map<String, Object> getGetCouponsParams(int page, String  couponStatusEnum) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .couponStatusEnum(couponStatusEnum)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * orderId is sent as objId and couponsId under type. No couponsId key is set, unlike the goods
     * and family-doctor payment builders.
     */
    public static Map<String, Object> selectPayTypeForGiveRewardParams(String payType, String realAmount, String orderId, String couponsId) {
        return Params.getParamsBuilder()
                .objId(orderId)
                .type(couponsId)
                .realAmount(realAmount)
                .payType(payType)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * orderId is sent under type and objId under objId. ischeck becomes redEnvelopFlag, and
     * couponsId keeps its own key.
     */
    public static Map<String, Object> selectPayTypeForPaySpecialistVoiceParams(String payType, String realAmount, String typeId, String objId, String orderId, int ischeck,String couponsId) {
        return Params.getParamsBuilder()
                .objId(objId)
                .typeId(typeId)
                .realAmount(realAmount)
                .payType(payType)
                .type(orderId)
                .redEnvelopFlag(ischeck)
                .couponsId(couponsId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId.
     */
    public static Map<String, Object> postVideoPlay(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The int type goes under resType and progress under progress.
     */
    public static Map<String, Object> updateGrowupTaskVideo(String resId,int progress,int type) {
        return Params.getParamsBuilder()
                .resId(resId)
                .resType(type)
                .progress(progress)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Overload that adds firstDate and sends endDate under the lastDate key.
     */
    public static Map<String, Object> updateGrowupTaskVideo(String resId,int progress,int type,String firstDate,String endDate) {
        return Params.getParamsBuilder()
                .resId(resId)
                .resType(type)
                .firstDate(firstDate)
                .lastDate(endDate)
                .progress(progress)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId.
     */
    public static Map<String, Object> getSpecialVoiceHomeParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    //专家之声详情-》专辑详情列表
    public static Map<String, Object> getSpecialVoiceListParams(int type,String resId,String sortType,int page) {
        // The sortType argument is sent under ageGroupId, and type under resType.
        return Params.getParamsBuilder()
                .resId(resId)
                .resType(type)
                .ageGroupId(sortType)
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId.
     */
    public static Map<String, Object> getSpecialVoiceSeriesInfoParams(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    //专家之声详情-》获取单个年龄组
    public static Map<String, Object> getSpecialVoiceAgeGroupParams(int type,String resId) {
        // resId with the int type under resType.
        return Params.getParamsBuilder()
                .resId(resId)
                .resType(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The int type argument is sent under the age key.
     */
    public static Map<String, Object> getSpecialScaleInfoParams(String resId,int type) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .age(type)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Page is fixed at 1 and analysisResultEnum at "analysisPage". The date string goes under
     * requestDate as given, unlike showDietAnalysisParams, which formats a timestamp.
     */
    public static Map<String, Object> getAnalysisParams(String date,String weight) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .pageNo(1)
                .analysisResultEnum("analysisPage")
                .weight(weight)
                .requestDate(date)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 25、家庭医生团队
     */
    public static Map<String, Object> getDoctorTeamParams(int page, String serviceID) {
        // Signed map of page, service id and the session userId.
        return Params.getParamsBuilder()
                .pageNo(page)//分页页码
                .type(serviceID)//服务id
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 25、家庭医生团队详情
     */
    public static Map<String, Object> getDoctorTeamDetailsParams(String serviceId) {
        // The serviceId argument is sent as doctorTeamId.
        return Params.getParamsBuilder()
                .doctorTeamId(serviceId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Only vodId and userId.
     */
    public static Map<String, Object> getVideoAuthByVideoId(String vodId) {
        return Params.getParamsBuilder()
                .vodId(vodId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * 26、团队服记录
     */
    public static Map<String, Object> getDoctorTeamServiceHistoryListParams(int page, String doctorTeamId) {
        // page with doctorTeamId.
        return Params.getParamsBuilder()
                .pageNo(page)
                .doctorTeamId(doctorTeamId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 27、提问
     */
    public static Map<String, Object> getAddQuestionParams(String picPathList, String content, String reportId) {
        // picPathList is sent under files and reportId under doctorId.
        return Params.getParamsBuilder()
                .files(picPathList)
                .doctorId(reportId)
                .content(content)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 27、提问
     */
    public static Map<String, Object> getAddQuestionForDoctorTeamParams(String picPathList, String content, String reportId,String individuationguidanceId) {
        // A null individuationguidanceId becomes an empty string, so the key is sent either way.
        // reportId goes under doctorTeamId.
        return Params.getParamsBuilder()
                .files(picPathList)
                .doctorTeamId(reportId)
                .content(content)
                .individuationguidanceId(individuationguidanceId==null?"":individuationguidanceId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 28、获取回答
     */
    public static Map<String, Object> getAnswerListParams(String id, String time) {
        // The id argument is sent as doctorTeamId and time under lastDate.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .doctorTeamId(id)
                .lastDate(time)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 28、获取回答
     */
    public static Map<String, Object> getAnswerListByQuestionIdParams(String questionID, String lastDate) {
        // questionId with lastDate.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .questionId(questionID)
                .lastDate(lastDate)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 29、获取回答
     */
    public static Map<String, Object> getAnswerListByOrderIdParams(String orderId, String time) {
        // orderId with lastDate.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .orderId(orderId)
                .lastDate(time)
                .build()
                .getSignParamMap(getSecretKey());
    }


    /**
     * 28、追问
     */
    public static Map<String, Object> getAddAnswerForGrowthParams(String serviceId, String content, String type, int voicetime, String path) {
        // The int voicetime goes under time, type under msgType, and serviceId under doctorTeamId.
        return Params.getParamsBuilder()
                .doctorTeamId(serviceId)
                .content(content)
                .msgType(type)
                .time(voicetime)
                .files(path)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 28、追问
     */
    public static Map<String, Object> getAddAnswerParams(String reportId, String content, String type, int voicetime, String path) {
        // Same fields as getAddAnswerForGrowthParams, except the first argument goes under
        // questionId instead of doctorTeamId.
        return Params.getParamsBuilder()
                .questionId(reportId)
                .content(content)
                .msgType(type)
                .time(voicetime)
                .files(path)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 28、免费提问
     */
    public static Map<String, Object> getAddFreeQuestionParams(String title, String content, String path) {
        // path is sent under pics, with title and content.
        return Params.getParamsBuilder()
                .title(title)
                .content(content)
                .pics(path)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 41、上传头像
     */
    public static Map<String, Object> getUploadHeadImageParams(String path) {
        // The image path is sent under files.
        return Params.getParamsBuilder()
                .files(path)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 42、获取初次进入的首页数据
     */

    public static Map<String, Object> getFamilyHomeDataParams(int type, boolean openUserKey) {
        // Unlike the other builders that read the OpenUser, this one checks for null before using
        // it.
        AppPreferences appPreferences = getPreferencesHelper();
        OpenUser user = appPreferences.getOpenUser();
        // With no stored OpenUser, it falls back to the "openUserKey" string config from SPUtil,
        // defaulting to an empty string.
        String openUserKey1 = user!=null?user.getOpenUserKey():SPUtil.getStringConfig("openUserKey", "");
        // The int type is turned into a string, so 2 sends "2". The boolean parameter named
        // openUserKey is sent under flag, not under the openUserKey key.
        return Params.getParamsBuilder()
                .city(AppUtils.getCity())
                .userId(getUserId())
                .openUserKey(openUserKey1)
                .type(String.valueOf(type))
                .flag(openUserKey)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 42、发布成长记录
     */

    public static Map<String, Object> publishGrowthRecord(String content, String path, String time, int type) {
        // Reads the "landmarkDate" long config, which defaults to 0 when absent.
        long longConfig = SPUtil.getLongConfig("landmarkDate",0L);
        // A value of 0, whether missing or stored as 0, leaves landmarkDate out. time goes under
        // centerType, content under resDes, path under files, and the int type under fileLength.
        if (longConfig==0L){
            return Params.getParamsBuilder()
                    .centerType(time)
                    .resDes(content)
                    .files(path)
                    .fileLength(type)
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }else {
            // A non-zero config value is added as landmarkDate; the other fields match the first
            // branch.
            return Params.getParamsBuilder()
                    .centerType(time)
                    .resDes(content)
                    .files(path)
                    .fileLength(type)
                    .landmarkDate(longConfig)
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }

    }
    /**
     * 43、获取上一份指标历史
     */
    public static Map<String, Object> getSolidFood() {
        // Only userId, the same map as generalSignedParams.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 46、获取喂养记录
     */
    public static Map<String, Object> getFeedRecordListParams(int page) {
        // Page only. The overload further down adds requestDate.
        return Params.getParamsBuilder()
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * 删除喂养记录
     */
    public static Map<String, Object> deleteFeedingRecord(String resId,String centerType) {
        // resId with centerType.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .centerType(centerType)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * resId with pageNo.
     */
    public static Map<String, Object> getSolidFoodList(String resId,int pageNo) {
        return Params.getParamsBuilder()
                .resId(resId)
                .pageNo(pageNo)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * type is sent under centerType and date under requestDate.
     */
    public static Map<String, Object> getFeedGrowthMonitorMarkParmas(String date,String type) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .centerType(type)
                .requestDate(date)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * email 邮件反馈
     */
    public static Map<String, Object> getSuggestionList(String email) {
        // The email argument is sent under the name key.
        return Params.getParamsBuilder()
                .name(email)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());

    }

    /**
     * ------------------------------------------------------实时营养-----------------------------------------------------------------
     */

    /**
     * 权威解读 获取左右按钮
     */
    public static Map<String, Object> getTopTipicMenu(String type) {
        // The type argument is sent under centerType.
        return Params.getParamsBuilder()
                .userId(getUserId())
                .centerType(type)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * page with resId.
     */
    public static Map<String, Object> getTopicDetailList(int page, String resId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .pageNo(page)
                .resId(resId)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId.
     */
    public static Map<String, Object> getTopicsDetail(String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * 权威解读 获取瀑布流列表
     */
    public static Map<String, Object> getKnowledgeList(int type, String liveGrounpId, int page, String objId) {
        // liveGrounpId is sent as resId, objId as typeId, and type as resType.
        return Params.getParamsBuilder()
                .resId(liveGrounpId)
                .resType(type)
                .pageNo(page)
                .typeId(objId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 获取评论列表
     */
    public static Map<String, Object> getCommentsList(int type, String objId, int page) {
        // objId is sent as resId and type as resType, with page.
        return Params.getParamsBuilder()
                .resId(objId)
                .resType(type)
                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * 获取瀑布流列表
     */
    public static Map<String, Object> getTopicsList(String liveGrounpId, String typeId, int pageNo, String locationId) {
        // typeId is sent as resId, liveGrounpId as centerType, and locationId as typeId.
        return Params.getParamsBuilder()
                .resId(typeId)
                .centerType(liveGrounpId)
                .pageNo(pageNo)
                .typeId(locationId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());

    }

    /**
     * The millisecond timestamp goes through TimeUtils.parseTimestamp2Date before being sent as
     * requestDate. Other builders here call turnTimestamp2Date with an explicit pattern instead.
     */
    public static Map<String, Object> getDayViewDecoratorParams(long startTimeMillis) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .requestDate(TimeUtils.parseTimestamp2Date(startTimeMillis))
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * centerType is fixed to "diet". getAnalysisStateParams builds the same fields.
     */
    public static Map<String, Object> getDietGrowthMonitorMarkParmas(String date) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .requestDate(date)
                .centerType("diet")
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Only the date and userId.
     */
    public static Map<String, Object> getDietRecordStatisticsListParams(String date) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .requestDate(date)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The four non-null strings map in order to chartTypeChoiceEnum, chartFentongChoiceEnum,
     * growthDataTypeEnum and growthStandardEnumBefore.
     */
    public static Map<String, Object> getChildChartParams(@NonNull String arg1, @NonNull String arg2, @NonNull String arg3,@NonNull String arg4) {
        return Params.getParamsBuilder()
                .chartTypeChoiceEnum(arg1)
                .chartFentongChoiceEnum(arg2)
                .growthDataTypeEnum(arg3)
                .growthStandardEnumBefore(arg4)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * deviceCode comes from the caller here, not from AppUtils.getDeviceId.
     */
    public static Map<String, Object> getLinkRecommendParams(String recommendCode,String deviceCode) {
        return Params.getParamsBuilder()
                .recommendCode(recommendCode)
                .deviceCode(deviceCode)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * centerType and userId.
     */
    public static Map<String, Object> getNutrientDietConstantsParams(String  centerType) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .centerType(centerType)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only growthStandardEnum and userId.
     */
    public static Map<String, Object> getChartStandardParams(String  growthStandardEnum) {
        return Params.getParamsBuilder()
                .growthStandardEnum(growthStandardEnum)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * objId is sent as resId and taskId as objId.
     */
    public static Map<String, Object> updateTodayTaskParams(String objId,String taskId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(objId)
                .objId(taskId)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * defaultFoodId is sent as hospitalId and the JSON text as jsonString.
     */
    public static Map<String, Object> getSubmitChildBuildArchivesParams(String stringBuffer, String defaultFoodId) {
        return Params.getParamsBuilder()
                .hospitalId(defaultFoodId)
                .jsonString(stringBuffer)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The log text is sent under userAccessLogsjson.
     */
    public static Map<String, Object> uploadUserRecord(String stringBuffer) {
        return Params.getParamsBuilder()
                .userAccessLogsjson(stringBuffer)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * "0".equals keeps a null type from throwing. Only the exact string "0" adds hospitalId; null
     * or any other value sends userId alone.
     */
    public static Map<String, Object> getHospitalChildBuildArchivesConfigParams(String type,String liveGrounpId) {
        if ("0".equals(type)) {
            return Params.getParamsBuilder()
                    .hospitalId(liveGrounpId)
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }else {
            return Params.getParamsBuilder()
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }

    }
    /**
     * liveGrounpId is sent as hospitalId and liveid as type.
     */
    public static Map<String, Object> getHospitalIntroParams(String liveGrounpId,String liveid) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .hospitalId(liveGrounpId)
                .type(liveid)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * createTime is sent under copyData.
     */
    public static Map<String, Object> getCopyDataParams(String createTime) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .copyData(createTime).build()
                .getSignParamMap(getSecretKey());

    }


    /**
     * title is sent as examineDate and create as des. uploadType is fixed to
     * "userDischargeSummary".
     */
    public static Map<String, Object> getUpLoadSummary(String title, String summary, String create, String path) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .examineDate(title)
                .summary(summary)
                .des(create).
                pics(path)
                .uploadType("userDischargeSummary")
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Adds medicine to the discharge-summary fields, and uploadType is fixed to
     * "userPrematureMedicalRecord".
     */
    public static Map<String, Object> getUpLoadDailySick(String title, String summary, String medicine, String create,String path) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .examineDate(title)
                .summary(summary)
                .medicine(medicine)
                .des(create)
                .pics(path)
                .uploadType("userPrematureMedicalRecord")
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Same examineDate, summary, medicine, des and pics fields plus resId, but with no uploadType.
     */
    public static Map<String, Object> getUpdateAppointmentCustomParams(String title, String summary, String medicine, String create, String path, String resId) {
        return Params.getParamsBuilder()
                .resId(resId)
                .examineDate(title)
                .summary(summary)
                .medicine(medicine)
                .des(create)
                .pics(path)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * A null city becomes an empty string under location, so the key is sent either way.
     */
    public static Map<String, Object> getCityByGpsParams(String city) {
        return Params.getParamsBuilder()
                .location(city==null?"":city)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * Only page and userId.
     */
    public static Map<String, Object> getScaleListHistoryParams(int page) {
        return Params.getParamsBuilder()

                .pageNo(page)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * The argument is sent as resId.
     */
    public static Map<String, Object> getScaleInfoParams(String liveGrounpId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(liveGrounpId)
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * resId with userId, the same map as getScaleInfoParams.
     */
    public static Map<String, Object> getScaleInfoHistoryForHeight(String resId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .build()
                .getSignParamMap(getSecretKey());


    }

    /**
     * The int type is turned into a string, and data is sent under idList.
     */
    public static Map<String, Object> getUpdateFunctionsOrderParams(int type,String data) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .type(String.valueOf(type))
                .idList(data).build()
                .getSignParamMap(getSecretKey());


    }

    /**
     * tag is sent as couponsId and code as resId.
     */
    public static Map<String, Object> getRedPacket(String tag,String code) {
       return Params.getParamsBuilder()
                .couponsId(tag)
               .resId(code)
               .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * The city comes from the caller rather than AppUtils.getCity.
     */
    public static Map<String, Object> getHealthServiceHomeParams(String city) {
        return Params.getParamsBuilder()
                .city(city)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * id1 is sent as doctorId and id2 as doctorTeamId. The one-argument overload below sends
     * doctorId alone.
     */
    public static Map<String, Object> getDoctorOtherInfoParams(String id1,String id2) {
        return Params.getParamsBuilder()
                .doctorId(id1)
                .doctorTeamId(id2)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * liveId is sent under phoneRecordId.
     */
    public static Map<String, Object> getPhoneRecordPicInfoParams(String liveId) {
        return Params.getParamsBuilder()
                .phoneRecordId(liveId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * The doctorId argument is sent under content. getAskQuestionAnswerParams builds the same map.
     */
    public static Map<String, Object> getAskQuestionParams(String doctorId) {
        return Params.getParamsBuilder()
                .content(doctorId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * Same content and userId map as getAskQuestionParams.
     */
    public static Map<String, Object> getAskQuestionAnswerParams(String doctorId) {
        return Params.getParamsBuilder()
                .content(doctorId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());


    }
    /**
     * The seven non-null strings pass through unchanged; eatigbn goes under eating.
     */
    public static Map<String, Object> addGrowthRecordParams(@NonNull String inputDate, @NonNull String weight,@NonNull String height,@NonNull String headCircumference,@NonNull String sleepTime ,@NonNull String sportTime,@NonNull String eatigbn) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .inputDate(inputDate)//记录日期
                .weight(weight)
                .height(height)
                .headCircumference(headCircumference)
                .sleepTime(sleepTime)
                .sportTime(sportTime)
                .eating(eatigbn)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * The date goes under inputDate.
     */
    public static Map<String, Object> queryGrowthMonitorParams(@NonNull String date) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .inputDate(date)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Arguments are sent under other keys: height as fatherHeight, weight as motherHeight, date as
     * sex, birth as childName, and resId as scaleId.
     */
    public static Map<String, Object> addHeightPredictionScaleParams(@NonNull String resId, @NonNull String height, @NonNull String weight,@NonNull String date,@NonNull String birth) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .scaleId(resId)
                .fatherHeight(height)
                .motherHeight(weight)
                .sex(date)
                .childName(birth)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * requestDate is sent under month.
     */
    public static Map<String, Object> queryGrowthMonitorByMonthParams(@NonNull String requestDate) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .month(requestDate)
                .build()
                .getSignParamMap(getSecretKey());
    }
    /**
     * Only resId and userId.
     */
    public static Map<String, Object> getScaleSpecialResult(String resId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Whether the map is signed depends on AppUtils.isLogin at call time.
     */
    public static Map<String, Object> loadingParams() {
        // When logged in, the map carries userId and is signed with the session key.
        if (AppUtils.isLogin()){
            return Params.getParamsBuilder()
                    .type("startup")
                    .from("android")
                    .userId(getUserId())
                    .build()
                    .getSignParamMap(getSecretKey());
        }else {
            // When logged out, it sends the same type and from without userId, through the
            // unsigned map, so no stored key is needed.
            return Params.getParamsBuilder()
                    .type("startup")
                    .from("android")
                    .build()
                    .getParamMap();
        }


    }

    /**
     * feedingType "supplementaryFood" and milkType "formula" are fixed; the caller supplies the
     * date, food, pictures and note.
     */
    public static Map<String, Object> addBabyFoodParams(String feedingDate, String foodMaterial, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("supplementaryFood")
                .milkType("formula")
                .feedingDate(feedingDate)
                .foodMaterial(foodMaterial)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Fixed feedingType "feedMilk" and milkType "bottleBreastMilk". The float amount passes to
     * milkAmount.
     */
    public static Map<String, Object> addBottleBreastMilkParams(String feedingDate, float milkAmount, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("feedMilk")
                .milkType("bottleBreastMilk")
                .feedingDate(feedingDate)
                .milkAmount(milkAmount)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Sets no feedingType or milkType, only times, date and the float feedingTime.
     */
    public static Map<String, Object> addBreastFeedingParams(String startTime, String endTime, String feedingDate, float feedingTime) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .startTime(startTime)
                .endTime(endTime)
                .feedingDate(feedingDate)
                .feedingTime(feedingTime)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Fixed feedingType "feedMilk" and milkType "breastMilk". Minutes are sent as the caller's
     * string.
     */
    public static Map<String, Object> addBreastMilkParams(String feedingDate, String breastMilkMinute, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("feedMilk")
                .milkType("breastMilk")
                .feedingDate(feedingDate)
                .breastMilkMinute(breastMilkMinute)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Same scaleId and contents map as addSpecialScaleParams.
     */
    public static Map<String, Object> addCommonScaleParams(@NonNull String scaleId, @NonNull String contents) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .scaleId(scaleId)
                .contents(contents)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Fixed feedingType "feedMilk" and milkType "formula". The two float amounts pass unchanged to
     * milkAmount and artificalAdditiveAmount.
     */
    public static Map<String, Object> addFormulaMilkParams(String feedingDate, float milkAmount, String feedingFormula, String milkBrand,
                                                           String artificalAdditiveBrand, float artificalAdditiveAmount, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("feedMilk")
                .milkType("formula")
                .feedingDate(feedingDate)
                .milkAmount(milkAmount)
                .feedingFormula(feedingFormula)
                .milkBrand(milkBrand)
                .artificalAdditiveBrand(artificalAdditiveBrand)
                .artificalAdditiveAmount(artificalAdditiveAmount)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * liveId and content with userId.
     */
    public static Map<String, Object> addLiveChat(String liveId, String content) {
        return Params.getParamsBuilder()
                .liveId(liveId)
                .content(content)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Unsigned. The open-user secret and device code come from the caller, and no userId is added.
     */
    public static Map<String, Object> addOpenChildProfileParams(String phoneNumber, String openUserKey, String openUserSecretKey, String name,
                                                                String sex, String birthday, String deviceCode) {
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .openUserKey(openUserKey)
                .name(name)
                .sex(sex)
                .birthday(birthday)
                .openUserSecretKey(openUserSecretKey)
                .deviceCode(deviceCode)
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * fecesType is fixed to "pee". The date goes under feedingDate.
     */
    public static Map<String, Object> addPeeParams(String feedingDate, String fecesColor, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .fecesType("pee")
                .feedingDate(feedingDate)
                .fecesColor(fecesColor)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * files carries the attachment string.
     */
    public static Map<String, Object> addPicAndContentForPhoneRecord(String doctorId, String content, String files) {
        return Params.getParamsBuilder()
                .doctorId(doctorId)
                .content(content)
                .files(files)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * fecesType is fixed to "shit" and adds fecesShape to the pee fields.
     */
    public static Map<String, Object> addShitParams(String feedingDate, String fecesShape, String fecesColor, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .fecesType("shit")
                .feedingDate(feedingDate)
                .fecesShape(fecesShape)
                .fecesColor(fecesColor)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Fixed feedingType "sleep" with sleepStartDate and sleepEndDate. sleepEndParams sends the
     * same fields without feedingType.
     */
    public static Map<String, Object> addSleepTimeParams(String sleepStartDate, String sleepEndDate, String pacifyMode, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("sleep")
                .sleepStartDate(sleepStartDate)
                .sleepEndDate(sleepEndDate)
                .pacifyMode(pacifyMode)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Same fields as addCommonScaleParams.
     */
    public static Map<String, Object> addSpecialScaleParams(@NonNull String scaleId, @NonNull String contents) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .scaleId(scaleId)
                .contents(contents)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Like addOpenChildProfileParams, but the secret is sent under secretKey, not
     * openUserSecretKey.
     */
    public static Map<String, Object> completeProfileParams(String phoneNumber, String openUserKey, String secretKey, String name,
                                                            String sex, String birthday, String deviceCode) {
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .openUserKey(openUserKey)
                .name(name)
                .sex(sex)
                .birthday(birthday)
                .secretKey(secretKey)
                .deviceCode(deviceCode)
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * Only userId and resId.
     */
    public static Map<String, Object> deleteFeedRecordParams(String resId) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .resId(resId)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * appointmentId with type.
     */
    public static Map<String, Object> downloadPdfFileParams(String appointmentId, String type) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .appointmentId(appointmentId)
                .type(type)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * feedingType "sleep", with the times under startDate and endDate instead of the
     * sleepStartDate keys.
     */
    public static Map<String, Object> endSleepParams(String startDate, String endDate, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .feedingType("sleep")
                .startDate(startDate)
                .endDate(endDate)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The smallest signed map: userId alone.
     */
    public static Map<String, Object> generalSignedParams() {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * childPhonenumber, id and type with userId.
     */
    public static Map<String, Object> getAddPhoneRecordParams(String childPhonenumber, String id, String type) {
        return Params.getParamsBuilder()
                .childPhonenumber(childPhonenumber)
                .id(id)
                .type(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * title, content, topic type id and name, and files.
     */
    public static Map<String, Object> getAddTopicParams(String title, String content, String topicTypeId, String topicTypeName, String files) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .title(title)
                .content(content)
                .topicTypeId(topicTypeId)
                .topicTypeName(topicTypeName)
                .files(files)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Fixed centerType "diet", the same fields as getDietGrowthMonitorMarkParmas.
     */
    public static Map<String, Object> getAnalysisStateParams(String requestDate) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .centerType("diet")
                .requestDate(requestDate)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * childId and pwd with userId, but no open-user credentials, unlike
     * bindHealthnumberForExistOpenChildIdParams.
     */
    public static Map<String, Object> getBindHealthnumberForExistOpenChildParams(String childId, String pwd) {
        return Params.getParamsBuilder()
                .childId(childId)
                .pwd(pwd)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The old and new phone number and code pairs go under separate keys.
     */
    public static Map<String, Object> getChangePhoneParams(String oldPhoneNumber, String oldPhoneCode, String phoneNumber, String phoneCode) {
        return Params.getParamsBuilder()
                .oldphonenumber(oldPhoneNumber)
                .oldphoneCode(oldPhoneCode)
                .phoneNumber(phoneNumber)
                .phoneCode(phoneCode)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The timestamp is formatted with "yyyy-MM-dd HH:mm:ss" before it is sent. The float weight
     * becomes its string form, so 3.5f sends "3.5" and 3f sends "3.0".
     */
    public static Map<String, Object> getDietAnalysisWeightParams(long timestamp, float weight) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .requestDate(TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd HH:mm:ss"))
                .weight(String.valueOf(weight))
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Single-id overload: only doctorId and userId.
     */
    public static Map<String, Object> getDoctorOtherInfoParams(String doctorId) {
        return Params.getParamsBuilder()
                .doctorId(doctorId)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * The date is the current time at the call, formatted as "yyyy-MM-dd HH:mm:ss", so two calls a
     * second apart can differ.
     */
    public static Map<String, Object> getMedicationRemindParams(int page) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .userId(getUserId())
                .date(TimeUtils.turnTimestamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * id with userId.
     */
    public static Map<String, Object> getNoticeById(String id) {
        return Params.getParamsBuilder()
                .id(id)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * readed passes through as the caller's string.
     */
    public static Map<String, Object> getNotifyAnswerReadedByIdParams(String answerId, String readed) {
        return Params.getParamsBuilder()
                .answerId(answerId)
                .readed(readed)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * reservationDate with userId.
     */
    public static Map<String, Object> getReservationTimeFreeParams(String reservationDate) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .reservationDate(reservationDate)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * A null specialType becomes "NORMAL", so specialType is sent either way.
     */
    public static Map<String, Object> prePayForSpecialistVoiceParams(String objId, String type, String specialType) {
        return Params.getParamsBuilder()
                .objId(objId)
                .type(type)
                .specialType(specialType == null ? "NORMAL" : specialType)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Unsigned. Adds childId to the phone-code reset fields.
     */
    public static Map<String, Object> resetPasswordByChildIdParams(String phoneNumber, String phoneCode, String pwd, String childId) {
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .phoneCode(phoneCode)
                .pwd(pwd)
                .childId(childId)
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * Unsigned phone, code and new password with version, location and from.
     */
    public static Map<String, Object> resetPasswordByPhoneCodeParams(String phoneNumber, String phoneCode, String pwd) {
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .phoneCode(phoneCode)
                .pwd(pwd)
                .clientVersion(AppUtils.getVersionName())
                .location(AppUtils.getLocationInfo())
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * Same fields as selectPayTypeForPayGoodsParams, with ischeck under redEnvelopFlag.
     */
    public static Map<String, Object> selectPayTypeForFamilyDoctorParams(String payType, String realAmount, String orderId, String couponsId, int ischeck) {
        return Params.getParamsBuilder()
                .realAmount(realAmount)
                .orderId(orderId)
                .couponsId(couponsId)
                .payType(payType)
                .redEnvelopFlag(ischeck)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * analysisResult must be non-null because getType is called on it. The timestamp and weight
     * are formatted as in getDietAnalysisWeightParams.
     */
    public static Map<String, Object> showDietAnalysisParams(long timestamp, int page,
                                                             NutritionalMealActivity.AnalysisResultEnum analysisResult, float weight) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .requestDate(TimeUtils.turnTimestamp2Date(timestamp, "yyyy-MM-dd HH:mm:ss"))
                .pageNo(page)
                .analysisResultEnum(analysisResult.getType())
                .weight(String.valueOf(weight))
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Same as addSleepTimeParams without feedingType.
     */
    public static Map<String, Object> sleepEndParams(String sleepStartDate, String sleepEndDate, String pacifyMode, String pics, String des) {
        return Params.getParamsBuilder()
                .userId(getUserId())
                .sleepStartDate(sleepStartDate)
                .sleepEndDate(sleepEndDate)
                .pacifyMode(pacifyMode)
                .pics(pics)
                .des(des)
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Unsigned: phoneNumber, childId and from, with no userId.
     */
    public static Map<String, Object> smsAuthCodeForResetPasswordParams(String phoneNumber, String childId) {
        return Params.getParamsBuilder()
                .phoneNumber(phoneNumber)
                .childId(childId)
                .from("android")
                .build()
                .getParamMap();
    }

    /**
     * Overload that adds requestDate to the page-only feed list.
     */
    public static Map<String, Object> getFeedRecordListParams(int page, String requestDate) {
        return Params.getParamsBuilder()
                .pageNo(page)
                .requestDate(requestDate)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Overload of addPraise that sends the id under id, not resId, with an int resType.
     */
    public static Map<String, Object> addPraise(String id, int type) {
        return Params.getParamsBuilder()
                .id(id)
                .resType(type)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

    /**
     * Overload that sends the id under id, with no specialType or city.
     */
    public static Map<String, Object> getVideoDetail(String id) {
        return Params.getParamsBuilder()
                .id(id)
                .userId(getUserId())
                .build()
                .getSignParamMap(getSecretKey());
    }

}
