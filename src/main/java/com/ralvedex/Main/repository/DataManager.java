/*
 * Acts as the repository between the app's screens and its backend. Most public methods build a
 * signed parameter map, call one endpoint on the injected GrowthCommunityService and return the
 * RxJava Observable unchanged. A smaller group adds map or flatMap steps that write results into
 * the AppPreferences session before the caller sees them, so login, account switching, child
 * binding and config loading all update the session as a side effect of the emission.
 * LocalDataSourceImpl holds IM messages and growth-chart standard curves, and chart and home-page
 * loads first download those curves when the local table is empty. Parameter maps are built when a
 * method is called rather than when it is subscribed, so the user id and secret key read at call
 * time are the ones signed in.
 */
package com.ralvedex.Main.repository;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.AcographyDetail;
import com.ralvedex.Main.data.model.AcographyElement;
import com.ralvedex.Main.data.model.AddOpenChildProfileRespData;
import com.ralvedex.Main.data.model.Address;
import com.ralvedex.Main.data.model.AddressDto;
import com.ralvedex.Main.data.model.AgeGroup;
import com.ralvedex.Main.data.model.AiAnswer;
import com.ralvedex.Main.data.model.AlarmData;
import com.ralvedex.Main.data.model.AnalysisState;
import com.ralvedex.Main.data.model.AppFileInfo;
import com.ralvedex.Main.data.model.AppointmentData;
import com.ralvedex.Main.data.model.ChangeUserData;
import com.ralvedex.Main.data.model.ChartStandard;
import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.ChildData;
import com.ralvedex.Main.data.model.ChildIdPsdLoginData;
import com.ralvedex.Main.data.model.ChildInfo;
import com.ralvedex.Main.data.model.ChildcareProDetail;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.CouponForList;
import com.ralvedex.Main.data.model.DailyTip;
import com.ralvedex.Main.data.model.DietDecorator;
import com.ralvedex.Main.data.model.DietRecordRespData;
import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.data.model.DoctorDetailInfo;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorInfo;
import com.ralvedex.Main.data.model.DoctorInfoData;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.DoctorTeamDetailInfo;
import com.ralvedex.Main.data.model.EatCategory;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.Element.FeedRecordElement;
import com.ralvedex.Main.data.model.Element.FeedStatisticsElement;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceSeriesInfoElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.data.model.FecesConstant;
import com.ralvedex.Main.data.model.FeedMonitorMark;
import com.ralvedex.Main.data.model.FeedRecordConstant;
import com.ralvedex.Main.data.model.FeedRecordList;
import com.ralvedex.Main.data.model.FollowUpListInfo;
import com.ralvedex.Main.data.model.GoodOrderDetails;
import com.ralvedex.Main.data.model.GoodsListData;
import com.ralvedex.Main.data.model.GraphicRecord;
import com.ralvedex.Main.data.model.GrowthChartData;
import com.ralvedex.Main.data.model.GrowthChartDataWithStandard;
import com.ralvedex.Main.data.model.GrowthChartDetailRespData;
import com.ralvedex.Main.data.model.GrowthMonitorData;
import com.ralvedex.Main.data.model.GrowthPakageInfo;
import com.ralvedex.Main.data.model.GrowthTreeResult;
import com.ralvedex.Main.data.model.GuidanceDetail;
import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.data.model.HighRiskDoctor;
import com.ralvedex.Main.data.model.HighRiskQuestionnaire;
import com.ralvedex.Main.data.model.HospitalInfoList;
import com.ralvedex.Main.data.model.HospitalRecordData;
import com.ralvedex.Main.data.model.HotResult;
import com.ralvedex.Main.data.model.ImAnswerDetail;
import com.ralvedex.Main.data.model.IndividualizedGuidance;
import com.ralvedex.Main.data.model.IntelligentAnswerHistory;
import com.ralvedex.Main.data.model.IntelligentQuestion;
import com.ralvedex.Main.data.model.IntelligentQuestionAnswer;
import com.ralvedex.Main.data.model.AppFileInfo.Item;
import com.ralvedex.Main.data.model.ItemViewCareData;
import com.ralvedex.Main.data.model.KnowledgeBaseInfo;
import com.ralvedex.Main.data.model.LBAppointmentInfo;
import com.ralvedex.Main.data.model.LBChatResult;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.data.model.LoadingData;
import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.model.LogisticsInfo;
import com.ralvedex.Main.data.model.MedicationRecord;
import com.ralvedex.Main.data.model.MedicationRecordDrug;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.data.model.MyDoctorData;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.data.model.MyFavoriteData;
import com.ralvedex.Main.data.model.NewParentVVElement;
import com.ralvedex.Main.data.model.NoticeInfo;
import com.ralvedex.Main.data.model.OpenUser;
import com.ralvedex.Main.data.model.OrderData;
import com.ralvedex.Main.data.model.OrderInfoData;
import com.ralvedex.Main.data.model.PacksTrainInfoList;
import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.data.model.ParentingDictionaryCategory;
import com.ralvedex.Main.data.model.PayInfo;
import com.ralvedex.Main.data.model.PayVerificationInfo;
import com.ralvedex.Main.data.model.PhoneData;
import com.ralvedex.Main.data.model.PhoneRecord;
import com.ralvedex.Main.data.model.PhoneRecordPicData;
import com.ralvedex.Main.data.model.PhoneRegisterData;
import com.ralvedex.Main.data.model.PicForCallRecord;
import com.ralvedex.Main.data.model.PreRewardInfo;
import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.data.model.ReFundData;
import com.ralvedex.Main.data.model.RecommendCodeData;
import com.ralvedex.Main.data.model.RecordDateBean;
import com.ralvedex.Main.data.model.ReservationTimeFree;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.model.RoutineData;
import com.ralvedex.Main.data.model.ScaleDetailData;
import com.ralvedex.Main.data.model.ScaleHeightDetailData;
import com.ralvedex.Main.data.model.ScaleInfoData;
import com.ralvedex.Main.data.model.ScaleInfoHeightData;
import com.ralvedex.Main.data.model.ScaleResult;
import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.data.model.ScaleTypeData;
import com.ralvedex.Main.data.model.SelectedAddressInfo;
import com.ralvedex.Main.data.model.SleepConstant;
import com.ralvedex.Main.data.model.SleepStatus;
import com.ralvedex.Main.data.model.SolidFoodResult;
import com.ralvedex.Main.data.model.SolidTypeResult;
import com.ralvedex.Main.data.model.SpecialHomeData;
import com.ralvedex.Main.data.model.SpecificEatCategoryInfo;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.data.model.SystemMessageList;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.data.model.TopicTypeBeam;
import com.ralvedex.Main.data.model.UpdateChildInfo;
import com.ralvedex.Main.data.model.VaccineExaminationSchedule;
import com.ralvedex.Main.data.model.VersionInfo;
import com.ralvedex.Main.data.model.VideoDetail;
import com.ralvedex.Main.data.model.VipInfo;
import com.ralvedex.Main.data.model.VoiceVideoPrePayInfo;
import com.ralvedex.Main.data.model.ZuoXiData;
import com.ralvedex.Main.data.model.im.BindChildReturnData;
import com.ralvedex.Main.data.remote.GrowthCommunityService;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.di.module.GlideApp;
import com.ralvedex.Main.event.LoadConfigCompleteEvent;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.localdata.LocalDataSourceImpl;
import com.ralvedex.Main.util.AgeUtils;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.FileUtils;
import com.ralvedex.Main.util.GrowthChartUtils;
import com.ralvedex.Main.util.JsonUtils;
import com.ralvedex.Main.util.OpenUserUtils;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.TimeUtils;

import timber.log.Timber;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is shared across the injection graph, so every caller works against the same
 * session, service and local store objects.
 */
@Singleton
public class DataManager {

    /**
     * Session store read and written by the response handlers below: login state and type, active
     * child, secret key, child id, user list, open user, cached constants and remembered
     * credentials.
     */
    private final AppPreferences userSession;
    /**
     * Backend service interface; every network request in this class goes through it, via
     * getCommunityService().
     */
    private final GrowthCommunityService communityService;
    /**
     * Local persistence for IM messages and growth-chart standard data, used reactively through
     * save and load calls and also synchronously through countChartStandardData, queryChartData
     * and the message count.
     */
    private final LocalDataSourceImpl messageStore;

    /**
     * Constructor injection only; no request or session read happens here, so creating the manager
     * has no side effects.
     */
    @Inject
    public DataManager(final AppPreferences userSession,
                       final LocalDataSourceImpl messageStore,
                       final GrowthCommunityService communityService) {
        this.userSession = userSession;
        this.communityService = communityService;
        this.messageStore = messageStore;
    }

    /**
     * Shared post-login step for the login, binding and profile-completion flows. On success it
     * makes the returned child active through saveChildInfo, stores the full user list, sets the
     * logged-in and first-time flags and calls AppUtils.initApp. Independently of success, a
     * response whose code is needCompleteProfile and that carries data stores its open user and
     * in-hospital child info. Any other failed response leaves the session untouched.
     */
    private void handleLoginResponse(Resp<LoginData> loginDataResp){
        if(loginDataResp.isSuccessful()){
            saveChildInfo(loginDataResp.getData().getChildInfo());
            //保存账户的所有宝宝
            userSession.setUserList(loginDataResp.getData().getUserList());
            userSession.setLoginState(true);
            //保存openUser
            if(loginDataResp.getData().getOpenUser() != null) {
                userSession.setOpenUser(loginDataResp.getData().getOpenUser());
            }
            userSession.setFirstTimeLogin(true);
            // Runs last in the success branch, after the child, user list, login state and open
            // user have been written.
            AppUtils.initApp();
        }
        // Checked separately from isSuccessful, so a failed response with this code still records
        // the open user and the in-hospital child info.
        if(loginDataResp.getCode().equals("needCompleteProfile") && loginDataResp.getData() != null) {
            userSession.setOpenUser(loginDataResp.getData().getOpenUser());
            userSession.setInHospitalChildInfo(loginDataResp.getData().getPhoneIsInHospitalChildInfo());
        }
    }

    /**
     * Switches the active account to targetAccount and, on success, replaces the user list, open
     * user and active child before passing the response on. Unlike changeUser2 it adds no delay;
     * refreshFamilyHome chains the home load directly after it.
     */
    private Observable<Resp<ChangeUserData>> changeUserSession(@NonNull String targetAccount) {
        return getCommunityService().changeUser(ParamsFactory.getChangeUserParams(targetAccount))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        //保存账户的所有宝宝
                        userSession.setUserList(resp.getData().getUserList());
                        //保存openUser
                        userSession.setOpenUser(resp.getData().getOpenUser());
                        saveChildInfo(resp.getData().getChildInfo());
                    }
                    return resp;
                });
    }

    /**
     * Single access point for the service, used by every request method.
     */
    private GrowthCommunityService getCommunityService() {
        return communityService;
    }

    /**
     * Accessor for the local store, used by the chart loading paths.
     */
    private LocalDataSourceImpl getMessageStore() {
        return messageStore;
    }

    /**
     * Fetches feces constants and caches them in the session on success. loadFecesRecords zips
     * this with a record page, and because zip waits for both sources, the constants are already
     * stored when the page is emitted.
     */
    private Observable<Resp<FecesConstant>> loadFecesConstant() {
        return getCommunityService().fecesConstant(ParamsFactory.generalSignedParams()).map(resp -> {
                    if (resp.isSuccessful()) {
                        getUserSession().setFecesConstant(resp.getData());
                    }
                    return resp;
                });
    }

    /**
     * Sleep counterpart of loadFecesConstant. The constants are written to the session before
     * loadFeedRecords emits its page.
     */
    private Observable<Resp<SleepConstant>> loadSleepConstant() {
        return getCommunityService().sleepConstant(ParamsFactory.generalSignedParams()).map(resp -> {
                    if (resp.isSuccessful()) {
                        getUserSession().setSleepConstant(resp.getData());
                    }
                    return resp;
                });
    }

    /**
     * Only the page number is supplied; the rest of the signed map comes from
     * ParamsFactory.getOnlyPageParams, as with the other paged lists here.
     */
    public Observable<Resp<MyFavoriteData>> getMyFavorites(int pageNo) {
        return getCommunityService().getMyFavoriteList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Reuses the doctor-other-info parameter builder with just an id; the raw JSON body is passed
     * through to the caller.
     */
    public Observable<Resp<JsonObject>> likeDoctor2(String id) {
        return getCommunityService().likeDoctor(ParamsFactory.getDoctorOtherInfoParams(id));
    }

    /**
     * Team version of likeDoctor2, built with the same parameters as getDoctorTeamDetails2 and
     * createOrderForDoctorTeam.
     */
    public Observable<Resp<JsonObject>> likeDoctorTeam2(String id) {
        return getCommunityService().likeDoctorTeam(ParamsFactory.getDoctorTeamDetailsParams(id));
    }

    /**
     * Same endpoint and parameters as sendPhoneValidCodeRetry; the raw Resp carries only the
     * status.
     */
    public Observable<Resp> sendPhoneValidCode(String phoneNumber, String type) {
        return getCommunityService().getPhoneValidCode(ParamsFactory.smsAuthCodeParams(phoneNumber, type));
    }

    /**
     * Marks the session as a WeChat login before looking at the result, so the type is set even on
     * failure. When data is present and a phone is already bound, normal login handling runs.
     * Otherwise only the open user's secret key and key go into SPUtil config, where
     * weixinBindPhoneByPhoneCode, childIdBindPhone, addChild and the parent-information calls read
     * them later. A null data leaves everything except the login type unchanged.
     */
    public Observable<Resp<LoginData>> loginByWechat(String code) {
        return getCommunityService().loginByWechat(ParamsFactory.loginByWechatParams(code))
                .map(resp -> {
                    userSession.setLoginType("weiXin");
                    if (resp.getData() != null) {
                        if (resp.getData().isBindedPhone()) {
                            handleLoginResponse(resp);
                        } else {
                            SPUtil.setConfig("openUserSecretKey", resp.getData().getOpenUser().getSecretKey());
                            SPUtil.setConfig("openUserKey", resp.getData().getOpenUser().getOpenUserKey());
                        }
                    }
                    return resp;
                });
    }

    /**
     * Same request as sendPhoneValidCode.
     */
    public Observable<Resp> sendPhoneValidCodeRetry(String phoneNumber, String type) {
        return getCommunityService().getPhoneValidCode(ParamsFactory.smsAuthCodeParams(phoneNumber, type));
    }

    /**
     * Sends the edited info and, on success, replaces only the stored child info. Unlike
     * saveChildInfo it leaves the stored secret key and child id as they were.
     */
    public Observable<Resp<UpdateChildInfo>> modifyUserInfo(String info) {
        return getCommunityService().modifyAndCompleteUserInfo(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .updateInfo(info)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        ChildInfo newInfo = resp.getData().getChildInfo();
                        //更新UserInfo
                        userSession.setChildInfo(newInfo);
                    }
                    return resp;
                });
    }

    /**
     * Uses the reset-password variant of both the SMS parameters and the endpoint, separate from
     * sendPhoneValidCode.
     */
    public Observable<Resp> sendPhoneValidCodeForFindPassword(String phoneNumber, String type) {
        return getCommunityService().getPhoneValidCodeForFindPassword(
                ParamsFactory.smsAuthCodeForResetPasswordParams(phoneNumber, type));
    }

    /**
     * Reports a play of the resource; the Void body means callers only check the status.
     */
    public Observable<Resp<Void>> postVideoPlay2(String resId) {
        return getCommunityService().postVideoPlay(ParamsFactory.postVideoPlay(resId));
    }

    /**
     * Loads one address for editing, signed with the current user id and secret key.
     */
    public Observable<Resp<SelectedAddressInfo>> preEditAddress(String id) {
        return getCommunityService().preEdit(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Records for one date string and type; the raw JSON is left for the caller to parse.
     */
    public Observable<Resp<JsonObject>> getTuoyuRecordList2(String dateStr, String type) {
        return getCommunityService().getTuoyuRecordList(
                Params.getParamsBuilder()
                        .dateStr(dateStr)
                        .type(type)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Monitor data for one month, built by the dedicated growth-monitor parameter factory.
     */
    public Observable<Resp<GrowthMonitorData>> queryGrowthMonitor2(String month) {
        return getCommunityService().queryGrowthMonitor(ParamsFactory.queryGrowthMonitorParams(month));
    }

    /**
     * Team details by id; the same parameter builder backs likeDoctorTeam2 and
     * createOrderForDoctorTeam.
     */
    public Observable<Resp<DoctorTeamDetailInfo>> getDoctorTeamDetails2(String id) {
        return getCommunityService().getDoctorTeamDetails(ParamsFactory.getDoctorTeamDetailsParams(id));
    }

    /**
     * Returns a list of strings for the month, built by a factory separate from
     * queryGrowthMonitor2.
     */
    public Observable<Resp<List<String>>> queryGrowthMonitorByMonth2(String month) {
        return getCommunityService().queryGrowthMonitorByMonth(ParamsFactory.queryGrowthMonitorByMonthParams(month));
    }

    /**
     * Passes resId and resType to the detail endpoint; getHospitalVideoDetail2 calls a different
     * endpoint with the type fixed to NORMAL.
     */
    public Observable<Resp<JsonObject>> getVideoDetail2(String resId, String resType) {
        return getCommunityService().getVideoDetail(ParamsFactory.getVideoDetail(resId, resType));
    }

    /**
     * Marks the address with this id as the default. Nothing is cached here, so an address list
     * that is already loaded is not updated by this call.
     */
    public Observable<Resp<JsonObject>> setDefaultAddress(String id) {
        return getCommunityService().setDefault(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Both tag and parameter are forwarded as given to the recommend-link parameter factory.
     */
    public Observable<Resp<JsonObject>> linkRecommend(String ftag, String fparam) {
        return getCommunityService().linkRecommend(ParamsFactory.getLinkRecommendParams(ftag, fparam));
    }

    /**
     * Unbinds targetAccount and, on success, stores the returned user list, open user and active
     * child. The 600 ms delay sits after that map, so the session is updated at once while the
     * emission to the caller is held back.
     */
    public Observable<Resp<ChangeUserData>> unBindUser2(@NonNull final String targetAccount) {
        return getCommunityService().unBindUser(ParamsFactory.getUnBindUserParams(targetAccount))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        //保存账户的所有宝宝
                        userSession.setUserList(resp.getData().getUserList());
                        //保存openUser
                        userSession.setOpenUser(resp.getData().getOpenUser());
                        saveChildInfo(resp.getData().getChildInfo());
                    }
                    return resp;
                }).delay(600L, TimeUnit.MILLISECONDS);
    }

    /**
     * Records login type and account before the result is known. On success the remember-password
     * switch decides what is kept: when on, the password is stored and the account map gains or
     * overwrites this phone's entry; when off, any entry for the phone is removed.
     * handleLoginResponse then runs for every response and ignores failures other than
     * needCompleteProfile.
     */
    public Observable<Resp<LoginData>> login(@NonNull String phoneNumber, @NonNull String password) {
        return getCommunityService().login(ParamsFactory.loginParams(phoneNumber, password))
                .map(resp -> {
                    userSession.setLoginType("phone");
                    userSession.setLoginAccount(phoneNumber);
                    if (resp.isSuccessful()) {
                        // Example: account A logging in with p1 while remembering is on leaves the
                        // map holding A=p1; a later successful login by A with remembering off
                        // removes A; with remembering off and no entry for A, nothing is written.
                        Map<String, String> map = userSession.getAccountPasswordMap();
                        if (userSession.isRememberPassword()) {
                            userSession.setLoginPassword(password);
                            map.put(phoneNumber, password);
                            userSession.setAccountPasswordMap(map);
                        } else if (map.containsKey(phoneNumber)) {
                            map.remove(phoneNumber);
                            userSession.setAccountPasswordMap(map);
                        }
                    }
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Task status is updated by resource id alone; the Void body carries only the status.
     */
    public Observable<Resp<Void>> updateGrowupTaskStatus2(String resId) {
        return getCommunityService().updateGrowupTaskStatus(
                Params.getParamsBuilder()
                        .resId(resId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Clears the session through clearPreservingAccount, then calls AppUtils.logoutApp; no network
     * request is made.
     */
    public void logout() {
        userSession.clearPreservingAccount();
        AppUtils.logoutApp();
    }

    /**
     * 退出应用（登录流程中双击返回）：未登录时清除本次登录流程留下的数据，保留账号密码
     */
    public void onAppExit() {
        // Only a session that has not reached the logged-in state is cleared; a logged-in user who
        // exits keeps everything.
        if (!userSession.isLoggedIn()) {
            userSession.clearPreservingAccount();
        }
    }

    /**
     * Same endpoint and parameters as getAvatars.
     */
    public Observable<Resp<JsonObject>> uploadHeadImage2(String files) {
        return getCommunityService().uploadHeadImage(ParamsFactory.getUploadHeadImageParams(files));
    }

    /**
     * 上传宝宝头像，返回 gravatar 与 gravatar_big
     */
    public Observable<Resp<JsonObject>> getAvatars(String files) {
        return getCommunityService().uploadHeadImage(ParamsFactory.getUploadHeadImageParams(files));
    }

    /**
     * Built with the same live-info parameters as getLiveInfo2, getNoticeList and the live praise
     * calls.
     */
    public Observable<Resp<LiveBroadcastInfo>> getHistoryLiveInfo(String id) {
        return getCommunityService().getHistoryLiveInfo(ParamsFactory.getLiveInfo(id));
    }

    /**
     * Sends the avatar URL in the files field with the type set to openuser, signed with the
     * current user id and secret key.
     */
    public Observable<Resp<JsonObject>> uploadGravatar(
            String gravatarUrl) {
        return getCommunityService().uploadOrUpdateGravatar(
                Params.getParamsBuilder()
                        .files(gravatarUrl)
                        .type("openuser")
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Sets the login type and account unconditionally, then leaves all success handling to
     * handleLoginResponse. No password is stored, since none is sent.
     */
    public Observable<Resp<LoginData>> loginByPhoneCode(String phoneNumber, String phoneCode) {
        return getCommunityService().loginByPhoneCode(ParamsFactory.loginByPhoneCodeParams(phoneNumber, phoneCode))
                .map(resp -> {
                    userSession.setLoginType("phone");
                    getUserSession().setLoginAccount(phoneNumber);
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * The records string is forwarded as given; the response lists strings.
     */
    public Observable<Resp<List<String>>> uploadUserRecord2(String records) {
        return getCommunityService().uploadUserRecord(ParamsFactory.uploadUserRecord(records));
    }

    /**
     * Phone number and secret key are read from the stored open user when this method is called,
     * so an open user must already be in the session. On success only the stored login password
     * changes; the account-password map is left as it is.
     */
    public Observable<Resp<Void>> modifyOpenUserPassword(String oldPassword, String newPassword) {
        return getCommunityService().modifyOpenUserPw(
                ParamsFactory.getModifyOpenUserPwParams(userSession.getOpenUser().getPhonenumber(),
                        userSession.getOpenUser().getSecretKey(), oldPassword, newPassword))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        userSession.setLoginPassword(newPassword);
                    }
                    return resp;
                });
    }

    /**
     * The refund is identified only by refundId, signed with the current user id and secret key.
     */
    public Observable<Resp<Void>> withdrawRefund2(String refundId) {
        return getCommunityService().withdrawRefund(
                Params.getParamsBuilder()
                        .refundId(refundId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Delegates straight to the session's logged-in flag; no open-user checks are made, unlike
     * autoLogin.
     */
    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    /**
     * Marks an answer as read by id and type, and returns the answer detail.
     */
    public Observable<Resp<ImAnswerDetail>> notifyAnswerReadById(String id, String type) {
        return getCommunityService().notifyAnswerReadedById(ParamsFactory.getNotifyAnswerReadedByIdParams(id, type));
    }

    /**
     * Parameters come from the same factory call as deleteTopic2 and addLiveInfoForAppointment,
     * carrying only the id.
     */
    public Observable<Resp<LBAppointmentInfo>> getLiveInfoForAppointment(String id) {
        return getCommunityService().getLiveInfoForAppointment(ParamsFactory.deleteTopic(id));
    }

    /**
     * The join id is forwarded as given; the response is raw JSON.
     */
    public Observable<Resp<JsonObject>> getNewActivityMore2(String join_id) {
        return getCommunityService().getNewActivityMore(ParamsFactory.getNewActivityMoreParams(join_id));
    }

    /**
     * Signed with the session's child id and secret key directly, not through ParamsFactory;
     * typeIds travels in the resId field.
     */
    public Observable<ListResp<NewParentVVElement>> getNewParentRightCategory(String typeIds) {
        return getCommunityService().getNewParentRightCategoryData(
                Params.getParamsBuilder()
                        .userId(getUserSession().getChildId())
                        .resId(typeIds)
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * The argument goes to ParamsFactory.getNoticeById and from there to the endpoint.
     */
    public Observable<Resp<NoticeInfo>> getNoticeById2(String pageNo) {
        return getCommunityService().getNoticeById(ParamsFactory.getNoticeById(pageNo));
    }

    /**
     * Takes an id and reuses the live-info parameters.
     */
    public Observable<Resp<JsonObject>> getNoticeList(String id) {
        return getCommunityService().getNoticeList(ParamsFactory.getLiveInfo(id));
    }

    /**
     * Creates a child profile for the open user. On success the new child becomes active and the
     * returned list replaces the stored user list; login state and first-time flag are not
     * touched, unlike in handleLoginResponse.
     */
    public Observable<Resp<AddOpenChildProfileRespData>> addOpenChildProfile2(String childName,
                                                                      String childNickName,
                                                                      String childBirthDay,
                                                                      String childSex,
                                                                      String longitude,
                                                                      String latitude,
                                                                      String osType) {

        return getCommunityService().addOpenChildProfile(ParamsFactory.addOpenChildProfileParams(childName, childNickName, childBirthDay, childSex,
                longitude, latitude, osType))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        saveChildInfo(resp.getData().getChildInfo());
                        getUserSession().setUserList(resp.getData().getUserList());
                    }
                    return resp;
                });
    }

    /**
     * Caches into the same session slot as loadFecesConstant but from the nutrient-diet endpoint
     * keyed by centerType, so whichever of the two succeeds last decides the stored constants.
     */
    public Observable<Resp<FecesConstant>> getNutrientDietFecesConstant2(String centerType) {
        return getCommunityService().getNutrientDietFecesConstant(ParamsFactory.getNutrientDietConstantsParams(centerType)).map(
                resp -> {
                    if (resp.isSuccessful()) {
                        getUserSession().setFecesConstant(resp.getData());
                    }
                    return resp;
                });
    }

    /**
     * The caller supplies the open user's key pair and the child's basic data, and the response
     * goes through handleLoginResponse, so a successful response logs the user in with the
     * returned child active.
     */
    public Observable<Resp<LoginData>> completeChildBasicProfile2(String openUserSecretKey,
                                                         String openUserKey,
                                                         String childName,
                                                         String childBirthDay,
                                                         String childSex,
                                                         String longitude,
                                                         String latitude) {

        return getCommunityService().completeChildBasicProfile(ParamsFactory.completeProfileParams(openUserSecretKey, openUserKey, childName, childBirthDay, childSex,
                longitude, latitude))
                .map(loginDataResp -> {
                    handleLoginResponse(loginDataResp);
                    return loginDataResp;
                });
    }

    /**
     * Order details keyed by fparam; getGoodsOrderDetails2 builds its parameters with the same
     * factory.
     */
    public Observable<Resp<PayInfo>> getOrderDetails2(String fparam) {
        return getCommunityService().getOrderDetails(ParamsFactory.getOrderDetailsParams(fparam));
    }

    /**
     * pageSize is an Integer and pageNo a String, both forwarded to the factory as given.
     */
    public Observable<Resp<GrowthTreeResult>> getGrowthTreeList2(Integer pageSize, String pageNo) {
        return getCommunityService().getGrowthTreeList(ParamsFactory.getGrowthTreeList(pageSize, pageNo));
    }

    /**
     * Returns a single phone record for the child; getPhonesByChildId returns a JSON array from a
     * different endpoint.
     */
    public Observable<Resp<PhoneData>> getPhoneByChildId(String childId) {
        return getCommunityService().getPhoneByChildId(ParamsFactory.getPhoneNumberByChildIdParams(childId));
    }

    /**
     * Reports a resource by type and id; addReport sends the same pair built with the Params
     * builder instead.
     */
    public Observable<Resp<Void>> report(Integer resType, String resId) {
        return getCommunityService().report(ParamsFactory.report(resType, resId));
    }

    /**
     * Picture info for one phone record id.
     */
    public Observable<Resp<PhoneRecordPicData>> getPhoneRecordPicInfo(String id) {
        return getCommunityService().getPhoneRecordPicInfo(ParamsFactory.getPhoneRecordPicInfoParams(id));
    }

    /**
     * Signed with the current user id and secret key; the array is returned unparsed.
     */
    public Observable<Resp<JsonArray>> getPhonesByChildId(String childId) {
        return getCommunityService().getPhonesByChildId(
                Params.getParamsBuilder()
                        .childId(childId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * The question id goes in the resId field.
     */
    public Observable<Resp<ChildcareProDetail>> getQuestionDetail2(String id) {
        return getCommunityService().getQuestionDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(id)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * On success stores the active child and the returned user list; login flags are left alone.
     */
    public Observable<Resp<BindChildReturnData>> bindHealthnumberConfirm(String childId, String code) {
        return getCommunityService().bindHealthnumberConfirm(ParamsFactory.bindHealthnumberConfirmParams(childId, code))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        saveChildInfo(resp.getData().getChildInfo());
                        userSession.setUserList(resp.getData().getUserList());
                    }
                    return resp;
                });
    }

    /**
     * The questionnaire id travels in the id field, not in resId.
     */
    public Observable<Resp<JsonObject>> getQuestionnaireDetailByQId(String id) {
        return getCommunityService().getQuestionnaireDetailByQId(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paging plus id through the doctor-team parameter builder, which getSysInfoListV5, getSysList
     * and getDoctorTeamList also use.
     */
    public Observable<Resp<SystemMessageList>> getSysInfoList(int pageNo, String id) {
        return getCommunityService().getSysInfoList(ParamsFactory.getDoctorTeamParams(pageNo, id));
    }

    /**
     * Passes the raw userId as the only argument, without any signed parameter map.
     */
    public Observable<Resp<RecommendCodeData>> getRecommendCode2(String userId) {
        return getCommunityService()
                .getRecommendCode(userId);
    }

    /**
     * Same session handling as bindHealthnumberConfirm: active child and user list are stored on
     * success.
     */
    public Observable<Resp<BindChildReturnData>> bindHealthnumberForExistOpenChildId(String childId, String code) {
        return getCommunityService().bindHealthnumberForExistOpenChildId(
                ParamsFactory.bindHealthnumberForExistOpenChildIdParams(childId, code))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        saveChildInfo(resp.getData().getChildInfo());
                        userSession.setUserList(resp.getData().getUserList());
                    }
                    return resp;
                });
    }

    /**
     * Free reservation times for the given id.
     */
    public Observable<Resp<ReservationTimeFree>> getReservationTimeFree2(String id) {
        return getCommunityService().getReservationTimeFree(ParamsFactory.getReservationTimeFreeParams(id));
    }

    /**
     * Uses only the general signed parameters; the response is a single element.
     */
    public Observable<Resp<BaseElement>> getGrowupPackageReceive2() {
        return getCommunityService().getGrowupPackageReceive(ParamsFactory.generalSignedParams());
    }

    /**
     * Signed like getNewParentRightCategory, with the session's child id and secret key; typeIds
     * goes in resId.
     */
    public Observable<ListResp<ParentingDictionaryCategory>> getRightCategoryData2(String typeIds) {
        return getCommunityService().getRightCategoryData(
                Params.getParamsBuilder()
                        .userId(getUserSession().getChildId())
                        .resId(typeIds)
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * Shares its endpoint with getIndividuationGuidance; only the parameter factory applied to the
     * caller's builder differs.
     */
    public Observable<ListResp<IndividualizedGuidance>> getPrematureIndividualizedGuidance(Params.Builder builder) {
        return getCommunityService().getIndividuationGuidanceList(ParamsFactory.getPrematureIndividualizedGuidanceParams(builder));
    }

    /**
     * Scale info by scale type; getScaleInfoForHeight2, getScaleInfoHistory2 and
     * getScaleSpecialResult2 build their parameters with the same factory.
     */
    public Observable<Resp<ScaleInfoData>> getScaleInfo2(String scaleType) {
        return getCommunityService().getScaleInfo(ParamsFactory.getScaleInfoParams(scaleType));
    }

    /**
     * Same parameter factory as getScaleInfo2, aimed at the height endpoint.
     */
    public Observable<Resp<ScaleInfoHeightData>> getScaleInfoForHeight2(@NonNull String id) {
        return getCommunityService().getScaleInfoForHeight(ParamsFactory.getScaleInfoParams(id));
    }

    /**
     * 获取更多知识库
     */
    public Observable<ListResp<KnowledgeBaseInfo>> getKnowledgeBaseList2() {
        return getCommunityService().getKnowledgeBaseList(ParamsFactory.generalSignedParams());
    }

    /**
     * History for one scale id, built with the same parameters as getScaleInfo2.
     */
    public Observable<Resp<ScaleDetailData>> getScaleInfoHistory2(@NonNull String id) {
        return getCommunityService().getScaleInfoHistory(ParamsFactory.getScaleInfoParams(id));
    }

    /**
     * Signed with the session's child id and secret key and no other fields.
     */
    public Observable<ListResp<ParentingDictionaryCategory>> getParentingDictionaryOneLevelList2() {
        return getCommunityService().getParentingDictionaryOneLevelList(
                Params.getParamsBuilder()
                        .userId(getUserSession().getChildId())
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * Uses its own height-history factory rather than the shared scale-info one.
     */
    public Observable<Resp<ScaleHeightDetailData>> getScaleInfoHistoryForHeight2(@NonNull String id) {
        return getCommunityService().getScaleInfoHistoryForHeight(ParamsFactory.getScaleInfoHistoryForHeight(id));
    }

    /**
     * Registration alone does not log in: the response is not passed to handleLoginResponse and
     * nothing is written to the session.
     */
    public Observable<Resp<PhoneRegisterData>> registerByPhone(String phoneNumber, String phoneCode, String password) {
        return getCommunityService().registerByPhone(ParamsFactory.registerByPhoneParams(phoneNumber, phoneCode, password));
    }

    /**
     * The scale id passes through the shared scale-info parameter factory.
     */
    public Observable<Resp<ScaleSpecialResult>> getScaleSpecialResult2(String scaleId) {
        return getCommunityService().getScaleSpecialResult(ParamsFactory.getScaleInfoParams(scaleId));
    }

    /**
     * Resets the password for a specific child id; nothing in the session changes, including
     * remembered passwords.
     */
    public Observable<Resp> resetPasswordByChildId(String childId, String phoneNumber, String phoneCode, String password) {
        return getCommunityService().resetAppPasswordByPhoneCodeAndChildId(
                ParamsFactory.resetPasswordByChildIdParams(childId, phoneNumber, phoneCode, password));
    }

    /**
     * The flag string is forwarded as given to the special-voice home parameters.
     */
    public Observable<Resp<List<JsonObject>>> getSpecialVoiceHome2(String is_child_plan) {
        return getCommunityService().getSpecialVoiceHome(ParamsFactory.getSpecialVoiceHomeParams(is_child_plan));
    }

    /**
     * Chooses the payment type for a reward; the account sign and dynamic password are forwarded
     * unchanged.
     */
    public Observable<Resp<PayVerificationInfo>> selectPayTypeForGiveReward(String id, String accountSign, String dynamicPsd, String payType) {
        return getCommunityService().selectPayTypeForGiveReward(
                ParamsFactory.selectPayTypeForGiveRewardParams(id, accountSign, dynamicPsd, payType));
    }

    /**
     * Series info for one material identifier.
     */
    public Observable<Resp<SpecialistVoiceSeriesInfoElement>> getSpecialVoiceSeriesInfo2(String material) {
        return getCommunityService().getSpecialVoiceSeriesInfo(ParamsFactory.getSpecialVoiceSeriesInfoParams(material));
    }

    /**
     * Builds its parameters with the same factory as selectPayTypeForGiveReward but posts to the
     * resource-payment endpoint.
     */
    public Observable<Resp<PayVerificationInfo>> selectPayTypeForPayResource(String id, String accountSign, String dynamicPsd, String payType) {
        return getCommunityService().selectPayTypeForPayResourse(
                ParamsFactory.selectPayTypeForGiveRewardParams(id, accountSign, dynamicPsd, payType));
    }

    /**
     * On success caches the doctor-team signing config under specialtyId, so each specialty keeps
     * its own entry; a failure leaves any earlier entry in place.
     */
    public Observable<Resp<SpecialHomeData>> getSpecialtyHomeData2(String specialtyId) {
        return getCommunityService()
                .getSpecialtyHomeData(ParamsFactory.getSpecialtyHomeParams(specialtyId))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        SpecialHomeData.DoctorTeamSigningConfig config =
                                resp.getData().getDoctorTeamSigning();
                        getUserSession().setDoctorTeamSigningConfig(specialtyId, config);
                    }
                    return resp;
                });
    }

    /**
     * Hot list for one model type.
     */
    public Observable<Resp<HotResult>> getHotList2(int modelType) {
        return getCommunityService().getHotList(ParamsFactory.getHotList(modelType));
    }

    /**
     * Suggestions for a partial name, returned as plain strings.
     */
    public Observable<Resp<List<String>>> getSuggestionList2(String name) {
        return getCommunityService().getSuggestionList(ParamsFactory.getSuggestionList(name));
    }

    /**
     * Deletes one topic by resource id; the same parameter factory also backs the live appointment
     * calls.
     */
    public Observable<Resp<Void>> deleteTopic2(String resId) {
        return getCommunityService().deleteTopic(ParamsFactory.deleteTopic(resId));
    }

    /**
     * The summary id is sent in the resId field.
     */
    public Observable<Resp<DiseaseData>> getSummaryDetail(String id) {
        return getCommunityService().getSummaryDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(id)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Signed with the session's child id and secret key only; getNewParentRightCategory then
     * narrows by type ids.
     */
    public Observable<ListResp<NewParentVVElement>> getNewParentLeftCategory() {
        return getCommunityService().getNewParentLeftCategoryData(
                Params.getParamsBuilder()
                        .userId(getUserSession().getChildId())
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * Menu entries for the given id, returned as base elements.
     */
    public Observable<Resp<List<BaseElement>>> getTopTopicMenu(String id) {
        return getCommunityService().getTopTipicMenu(ParamsFactory.getTopTipicMenu(id));
    }

    @Deprecated
    public Observable<Resp<JsonObject>> getTopicsDetail2(String id) {
        return getCommunityService().getTopicsDetail(ParamsFactory.getTopicsDetail(id));
    }

    /**
     * Signed with just the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getPicTypeList2() {
        return getCommunityService().getPicTypeList(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Video authorisation for one resource id, returned as raw JSON.
     */
    public Observable<Resp<JsonObject>> getVideoAuthByVideoId2(String resId) {
        return getCommunityService().getVideoAuthByVideoId(ParamsFactory.getVideoAuthByVideoId(resId));
    }

    /**
     * Returns the live session object; writes through it are seen by every method here.
     */
    public AppPreferences getUserSession() {
        return userSession;
    }

    /**
     * Typed detail response, built with the single-argument getVideoDetail factory overload.
     */
    public Observable<Resp<VideoDetail>> getVideoDetailV52(String resId) {
        return getCommunityService().getVideoDetailV5(ParamsFactory.getVideoDetail(resId));
    }

    /**
     * Paged list of the user's doctors; getAskDoctors2 and getAskDoctorList2 take the same page
     * parameters to other endpoints.
     */
    public Observable<Resp<MyDoctorData>> getMyDoctors2(int pageNo) {
        return getCommunityService().getMyDoctors(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Home modules for the given module type, as raw JSON objects.
     */
    public Observable<Resp<List<JsonObject>>> hospitalIntroHome2(String moduleType) {
        return getCommunityService().hospitalIntroHome(ParamsFactory.getHospitalIntroHomeParams(moduleType));
    }

    /**
     * Uses the medication-calendar parameters for the start and end of the range.
     */
    public Observable<Resp<List<RecordDateBean>>> getRecordHistory2(String startTime, String endTime) {
        return getCommunityService().getRecordHistory(ParamsFactory.getMedicationCalendarParams(startTime, endTime));
    }

    /**
     * Paged problems of the current user, built from the page number alone.
     */
    public Observable<ListResp<ChildcareProblem>> getMyParentingProblems(int pageNo) {
        return getCommunityService().getMyParentingProblemsList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * On success stores user list, open user and active child, resets AppUtils' current
     * organisation index to 0 and, when the list is non-empty, sets the app's hospital list from
     * the first user. getConfig2 triggers this for open users without using its result.
     */
    public Observable<Resp<ChangeUserData>> getChildInfoByOpenUser(String openUserKey, String secretKey) {
        return getCommunityService().getUserListByOpenUserKey(ParamsFactory.getUserListByOpenUserKeyParams(openUserKey, secretKey))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        //保存账户的所有宝宝
                        userSession.setUserList(resp.getData().getUserList());
                        //保存openUser
                        userSession.setOpenUser(resp.getData().getOpenUser());
                        saveChildInfo(resp.getData().getChildInfo());
                        AppUtils.setmCurrOrgan(0);
                        if (resp.getData() != null && resp.getData().getUserList() != null
                                && resp.getData().getUserList().size() > 0) {
                            // Only index 0 supplies hospitals: with two children in the list, the
                            // second child's hospitals are not used.
                            AppUtils.setmHospitalList(resp.getData().getUserList().get(0).getHospitalList());
                        }
                    }
                    return resp;
                });
    }

    /**
     * Paged training packs; the page number is passed under the name num.
     */
    public Observable<Resp<PacksTrainInfoList>> getTrainList2(int num) {
        return getCommunityService().getTrainList(ParamsFactory.getOnlyPageParams(num));
    }

    /**
     * The order id for the refund is sent in resId.
     */
    public Observable<Resp<ReFundData>> getGoodsOrderForRefund2(String resId) {
        return getCommunityService().getGoodsOrderForRefund(
                Params.getParamsBuilder()
                        .resId(resId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Sends phone, password and device code. Login type, account and the remember-password map are
     * handled as in login. handleLoginResponse runs only when the response carries an open user
     * whose last login time is less than 50065408 ms before the current clock; otherwise nothing
     * else is saved, even on success.
     */
    public Observable<Resp<LoginData>> loginByPassword(String phoneNumber, String password) {
        return getCommunityService().loginByPassword(
                Params.getParamsBuilder()
                        .phoneNumber(phoneNumber)
                        .deviceCode(AppUtils.getDeviceId())
                        .loginPass(password)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    userSession.setLoginType("phone");
                    userSession.setLoginAccount(phoneNumber);
                    if (resp.isSuccessful()) {
                        Map<String, String> map = userSession.getAccountPasswordMap();
                        if (userSession.isRememberPassword()) {
                            userSession.setLoginPassword(password);
                            map.put(phoneNumber, password);
                            userSession.setAccountPasswordMap(map);
                        } else if (map.containsKey(phoneNumber)) {
                            map.remove(phoneNumber);
                            userSession.setAccountPasswordMap(map);
                        }
                    }
                    LoginData data = resp.getData();
                    // 仅在openUser上次登录时间未超时的情况下保存登录信息
                    if (data != null && data.getOpenUser() != null
                            && System.currentTimeMillis() - data.getOpenUser().getLoginLastTime() < 50065408L) {
                        handleLoginResponse(resp);
                    }
                    return resp;
                });
    }

    /**
     * The id is sent in the id field, unlike getQuestionDetail2, which uses resId.
     */
    public Observable<Resp<ChildcareProDetail>> getIntelligentDetail(String id) {
        return getCommunityService().getIntelligentDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .id(id)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Sleep status from the sleepStatus endpoint; getSleepStatus and getCurrentSleepStatus2 call
     * other endpoints with the same general parameters.
     */
    public Observable<Resp<SleepStatus>> querySleepStatus() {
        return getCommunityService().sleepStatus(ParamsFactory.generalSignedParams());
    }

    /**
     * Returns a list of address DTOs for the id through the service's getList endpoint.
     */
    public Observable<Resp<List<AddressDto>>> getAddressDetail(String id) {
        return getCommunityService().getList(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Same live-info parameters as getHistoryLiveInfo but a different endpoint.
     */
    public Observable<Resp<LiveBroadcastInfo>> getLiveInfo2(String id) {
        return getCommunityService().getLiveInfo(ParamsFactory.getLiveInfo(id));
    }

    /**
     * Builds its parameters with the give-reward pre-pay factory, with payType in the second
     * position.
     */
    public Observable<Resp<PayInfo>> prePayForResourse2(String id, String payType) {
        return getCommunityService().prePayForResourse(ParamsFactory.prePayForGiveRewardParams(id, payType));
    }

    /**
     * The task and id strings are forwarded as given.
     */
    public Observable<Resp> updateTodayTask2(String task, String id) {
        return getCommunityService().updateTodayTask(ParamsFactory.updateTodayTaskParams(task, id));
    }

    /**
     * Phone-code login with type login and the device code. It applies the same open-user
     * last-login time check as loginByPassword before calling handleLoginResponse, and has no
     * remember-password handling.
     */
    public Observable<Resp<LoginData>> loginByPhoneCodeV5(String phoneNumber, String phoneCode) {
        return getCommunityService().v5loginByPhoneCode(
                Params.getParamsBuilder()
                        .phoneNumber(phoneNumber)
                        .type("login")
                        .deviceCode(AppUtils.getDeviceId())
                        .phoneCode(phoneCode)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    userSession.setLoginType("phone");
                    getUserSession().setLoginAccount(phoneNumber);
                    LoginData data = resp.getData();
                    // 仅在openUser上次登录时间未超时的情况下保存登录信息
                    if (data != null && data.getOpenUser() != null
                            && System.currentTimeMillis() - data.getOpenUser().getLoginLastTime() < 50065408L) {
                        handleLoginResponse(resp);
                    }
                    return resp;
                });
    }

    /**
     * Plan filter and page number go through the course-plan parameter factory.
     */
    public Observable<Resp<JsonObject>> getChildCoursePlanList2(String plain, int pageNo) {
        return getCommunityService().getChildCoursePlanList(ParamsFactory.getChildCoursePlanList(plain, pageNo));
    }

    /**
     * Goods for one live session, paged.
     */
    public Observable<Resp<JsonObject>> getGoodsListForLive(String liveId, int pageNo) {
        return getCommunityService().getGoodsListForLive(ParamsFactory.getGoodsListForLive(liveId, pageNo));
    }

    /**
     * Stores only the active child on success; the user list is not refreshed, unlike
     * bindHealthnumberConfirm.
     */
    public Observable<Resp<BindChildReturnData>> bindHealthnumberForExistOpenChild(String childId, String childName) {
        return getCommunityService().bindHealthnumberForExistOpenChild(
                ParamsFactory.getBindHealthnumberForExistOpenChildParams(childId, childName))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        saveChildInfo(resp.getData().getChildInfo());
                    }
                    return resp;
                });
    }

    /**
     * Binds a phone with its SMS code; the session is not changed here.
     */
    public Observable<Resp<JsonObject>> bindPhonenumber2(String phoneNumber, String smsAuthCode) {
        return getCommunityService().bindPhonenumber(ParamsFactory.getBindPhoneParams(phoneNumber, smsAuthCode));
    }

    /**
     * Paged health services with the same page parameters as getTrainList2.
     */
    public Observable<Resp<PacksTrainInfoList>> getHealthServiceList2(int pageNo) {
        return getCommunityService().getHealthServiceList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * The caller fills the builder; getParamsFromBuilder turns it into the signed map.
     */
    public Observable<ListResp<VaccineExaminationSchedule>> getVaccineSchedule2(Params.Builder builder) {
        return getCommunityService().getVaccineSchedule(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Deletes one growth record by resource id.
     */
    public Observable<Resp<Void>> deleteGrowthRecord2(String resId) {
        return getCommunityService().deleteGrowthRecord(ParamsFactory.deleteGrowthRecord(resId));
    }

    /**
     * Paged hospital list.
     */
    public Observable<Resp<HospitalInfoList>> getHospitalList2(int pageNo) {
        return getCommunityService().getHospitalList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Medication tags as plain strings.
     */
    public Observable<Resp<List<String>>> getMedicationTag2() {
        return getCommunityService().getMedicationTag(ParamsFactory.generalSignedParams());
    }

    /**
     * Passes both id and type to the two-argument overload of the doctor-other-info factory.
     */
    public Observable<Resp<DoctorDialTime>> getDoctorAcceptServiceTime(String id, String type) {
        return getCommunityService().getDoctorAcceptServiceTime(ParamsFactory.getDoctorOtherInfoParams(id, type));
    }

    /**
     * Paged live history, returned as raw JSON.
     */
    public Observable<Resp<JsonObject>> getLiveHistoryList2(int pageNo) {
        return getCommunityService().getLiveHistoryList(ParamsFactory.getLiveHistoryList(pageNo));
    }

    /**
     * The GPS string goes through the same factory as getConfig2's request.
     */
    public Observable<Resp<JsonObject>> getCityByGps(String gps) {
        return getCommunityService().getCityByGps(ParamsFactory.getCityByGpsParams(gps));
    }

    /**
     * Downloads the full phoneAll standard-curve set and passes it to the local store, emitting
     * whatever saveChartStandardData emits. A failed response emits false instead of an error, so
     * callers that flatMap on it still go on to their chart or home load; transport errors are not
     * caught and propagate.
     */
    private Observable<Boolean> loadChartStandardFlag() {
        return getCommunityService()
                .getChartStandardData(ParamsFactory.getChartStandardParams(ChartStandard.phoneAll.name()))
                .flatMap(resp -> {
                    if (resp.isSuccessful()) {
                        return messageStore.saveChartStandardData(resp.getData());
                    }
                    return Observable.fromCallable((Callable<Boolean>) () -> false);
                });
    }

    @Deprecated
    public Observable<Resp<SleepStatus>> getSleepStatus() {
        // Deprecated sleep-status call; querySleepStatus reaches the sleepStatus endpoint with the
        // same parameters.
        return getCommunityService().getSleepStatus(ParamsFactory.generalSignedParams());
    }

    /**
     * Reuses the order-details parameter factory with the goods order id.
     */
    public Observable<Resp<GoodOrderDetails>> getGoodsOrderDetails2(String orderId) {
        return getCommunityService().getGoodsOrderDetails(ParamsFactory.getOrderDetailsParams(orderId));
    }

    /**
     * Home sections for learning content, as raw JSON objects.
     */
    public Observable<Resp<List<JsonObject>>> learnKnowledgeHome2() {
        return getCommunityService().learnKnowledgeHome(ParamsFactory.generalSignedParams());
    }

    /**
     * The plan flag is forwarded as given to the health-service home parameters.
     */
    public Observable<Resp<List<JsonObject>>> getHealthServiceHome(String isChildPlanSet) {
        return getCommunityService().getHealthServiceHomeData(ParamsFactory.getHealthServiceHomeParams(isChildPlanSet));
    }

    public Observable<Resp<JsonObject>> getHospitalVideoDetail2(String id) {
        // The resource type is fixed to NORMAL for hospital videos.
        return getCommunityService().getHospitalVideoDetail(ParamsFactory.getVideoDetail(id, "NORMAL"));
    }

    /**
     * Turns one question into a two-item conversation: first the question, stamped with the
     * current child and today's date, then the server's answer. A failed response becomes a
     * RespException, so subscribers get onError instead of a Resp.
     */
    public Observable<List<IntelligentQuestionAnswer>> getAskQuestionAnswer(String question) {
        return getCommunityService().getAskQuestionAnswer(ParamsFactory.getAskQuestionAnswerParams(question))
                .map(resp -> {
                    if (!resp.isSuccessful()) {
                        throw new RespException(resp);
                    }
                    List<IntelligentQuestionAnswer> answers = new ArrayList<>();
                    IntelligentQuestion questionPart = new IntelligentQuestion(question, getUserSession().getChildInfo(),
                            TimeUtils.getDateFromTime(System.currentTimeMillis()));
                    IntelligentQuestionAnswer answerQuestion = new IntelligentQuestionAnswer(questionPart);
                    IntelligentQuestionAnswer answerAnswer = new IntelligentQuestionAnswer(resp.getData());
                    answers.add(answerQuestion);
                    answers.add(answerAnswer);
                    return answers;
                });
    }

    /**
     * The expert id and amount go through the give-reward pre-pay factory, also used by
     * prePayForResourse2.
     */
    public Observable<Resp<PreRewardInfo>> prePayForGiveReward2(String expertId, String amount) {
        return getCommunityService().prePayForGiveReward(ParamsFactory.prePayForGiveRewardParams(expertId, amount));
    }

    /**
     * Logistics for one order id, signed with the current user id and secret key.
     */
    public Observable<Resp<LogisticsInfo>> getLogisticsInfo2(String orderId) {
        return getCommunityService().getLogisticsInfo(
                Params.getParamsBuilder()
                        .orderId(orderId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Also reached through getConfirmInfo and submitArchivesAndGetConfig.
     */
    public Observable<Resp<JsonObject>> submitChildBuildArchives(String hospitalId, String content) {
        return getCommunityService().submitChildBuildArchives(ParamsFactory.getSubmitChildBuildArchivesParams(hospitalId, content));
    }

    /**
     * The plan flag is forwarded to the activity home parameters.
     */
    public Observable<Resp<List<JsonObject>>> getNewActivityHome2(String is_child_plan) {
        return getCommunityService().getNewActivityHome(ParamsFactory.getNewActivityHomeParams(is_child_plan));
    }

    /**
     * The body is returned untyped as Object; getChildInfoData2 returns a typed ChildData from
     * another endpoint.
     */
    public Observable<Resp<Object>> getChildInfo2() {
        return getCommunityService().getChildInfo(ParamsFactory.generalSignedParams());
    }

    /**
     * Untyped request with only the general signed parameters.
     */
    public Observable<Resp<Object>> requestData() {
        return getCommunityService().requestData(ParamsFactory.generalSignedParams());
    }

    public Observable<Resp<ChildData>> getChildInfoData2() {
        return getCommunityService().getChildInfoData(ParamsFactory.generalSignedParams());
    }

    /**
     * Paged purchased packs, filtered by type id.
     */
    public Observable<ListResp<BaseElement>> getPurchasedPacks2(int pageNo, String typeId) {
        return getCommunityService().getPurchasedPacks(ParamsFactory.getPurchasedPacksParams(pageNo, typeId));
    }

    /**
     * Paged follow-up list for growth development.
     */
    public Observable<Resp<FollowUpListInfo>> getGrowthDevelopmentFollowUpList(int pageNo) {
        return getCommunityService().getGrowthDevelopmentFollowUpList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * The caller fills the builder; the result is a list of schedule items.
     */
    public Observable<ListResp<ItemViewCareData>> getPhysicalExaminationSchedule2(Params.Builder builder) {
        return getCommunityService().getPhysicalExaminationSchedule(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Order type, id and fparam are forwarded to the create-order factory.
     */
    public Observable<Resp<PayInfo>> createOrder2(String orderType, String orderId, String fparam) {
        return getCommunityService().createOrder(ParamsFactory.getCreateOrderParams(orderType, orderId, fparam));
    }

    /**
     * Creates a team order from the same parameters as the team details request.
     */
    public Observable<Resp<JsonObject>> createOrderForDoctorTeam(String id) {
        return getCommunityService().creatOrderForDoctorTeam(ParamsFactory.getDoctorTeamDetailsParams(id));
    }

    /**
     * The function tag is an int here; the response is an untyped Resp.
     */
    public Observable<Resp> updateFunctionOrder2(int ftag, String fparam) {
        return getCommunityService().updateFunctionOrder(ParamsFactory.getUpdateFunctionsOrderParams(ftag, fparam));
    }

    /**
     * Lives open for appointment, using only the general signed parameters.
     */
    public Observable<Resp<JsonObject>> getLiveListForAppointment() {
        return getCommunityService().getLiveListForAppointment(ParamsFactory.generalSignedParams());
    }

    /**
     * Deletes one reminder by id and returns a string result.
     */
    public Observable<Resp<String>> deleteMedicationRemind2(String id) {
        return getCommunityService().deleteMedicationRemind(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Deletes one feed record by resource id.
     */
    public Observable<Resp> deleteFeedRecord2(String resId) {
        return getCommunityService().deleteFeedRecord(ParamsFactory.deleteFeedRecordParams(resId));
    }

    /**
     * Posts to the same custom-appointment endpoint as uploadDailySick; only the parameter factory
     * differs.
     */
    public Observable<Resp<String>> uploadSummary(String uploadType, String examineDate, String des, String files) {
        return getCommunityService().addAppointmentCustom(ParamsFactory.getUpLoadSummary(uploadType, examineDate, des, files));
    }

    /**
     * Doctor details for an id in a given view mode.
     */
    public Observable<Resp<DoctorDetailInfo>> getDoctorDetails2(String id, String viewMode) {
        return getCommunityService().getDoctorDetails(ParamsFactory.getDoctorDetailsParams(id, viewMode));
    }

    /**
     * Scale types, using only the general signed parameters.
     */
    public Observable<Resp<ScaleTypeData>> getScaleType2() {
        return getCommunityService().getScaleType(ParamsFactory.generalSignedParams());
    }

    /**
     * Private feces page source, combined with the constants in loadFecesRecords.
     */
    private Observable<ListResp<FeedRecordElement>> getFecesFeedRecords(int page) {
        return getCommunityService().fecesList(ParamsFactory.getFeedRecordListParams(page));
    }

    /**
     * Private sleep page source, combined with the constants in loadFeedRecords.
     */
    private Observable<ListResp<FeedRecordElement>> getSleepFeedRecords(int page) {
        return getCommunityService().sleepList(ParamsFactory.getFeedRecordListParams(page));
    }

    /**
     * Loads the app configuration for an optional GPS string, chaining two maps so the open-user
     * refresh is started before the config is applied.
     */
    public Observable<Resp<ConfigData>> getConfig2(@Nullable String gps) {
        return getCommunityService().getConfig(ParamsFactory.getCityByGpsParams(gps))
                .map(resp -> {
                    // For open users, the child list is refreshed by subscribing here; its result
                    // is ignored and its errors are only logged.
                    if(OpenUserUtils.isOpenUser()){
                        getChildInfoByOpenUser(getUserSession().getOpenUser().getOpenUserKey(),
                                getUserSession().getOpenUser().getSecretKey()).subscribe(r -> {}, throwable -> Timber.e(throwable));
                    }
                    return resp;
                })
                .map(resp -> {
                    // On success the config is applied to the session, the app reinitialised and
                    // LoadConfigCompleteEvent posted, in that order, so the event is posted after
                    // the session holds the new values.
                    if (resp.isSuccessful()) {
                        applyConfigData(resp.getData());
                        AppUtils.initApp();
                        EventBus.getDefault().post(new LoadConfigCompleteEvent());
                    }
                    return resp;
                });
    }

    /**
     * Paged scale history as base elements.
     */
    public Observable<ListResp<BaseElement>> getScaleListHistory2(int pageNo) {
        return getCommunityService().getScaleListHistory(ParamsFactory.getScaleListHistoryParams(pageNo));
    }

    /**
     * Visiting dates returned as the nested Item type of AppFileInfo.
     */
    public Observable<Resp<List<Item>>> getVisitingDateList2() {
        return getCommunityService().getVisitingDateList(ParamsFactory.generalSignedParams());
    }

    /**
     * Signed with only the current user id and secret key.
     */
    public Observable<Resp<GrowthPakageInfo>> getGrowupPackageHome() {
        return getCommunityService()
                .growupPackageHome(Params.getParamsBuilder().userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Month-purchase pre-pay using the general signed parameters.
     */
    public Observable<Resp<VoiceVideoPrePayInfo>> prePayForSpecialistVoiceBuyMonth() {
        return getCommunityService().prePayForSpecialistVoiceBuyMonth(ParamsFactory.generalSignedParams());
    }

    /**
     * Passes null for the sort argument; getTopicsListWithSort supplies a value there.
     */
    public Observable<Resp<JsonObject>> getTopicsList2(String pageSize, String pageNo, int modelType) {
        return getCommunityService().getTopicsList(ParamsFactory.getTopicsList(pageSize, pageNo, modelType, null));
    }

    /**
     * Paged history for one doctor team.
     */
    public Observable<ListResp<BaseElement>> getDoctorTeamServiceHistory(int pageNo, String doctorTeamId) {
        return getCommunityService().getDoctorTeamServiceHistoryList(ParamsFactory.getDoctorTeamServiceHistoryListParams(pageNo, doctorTeamId));
    }

    /**
     * Doctor, phone number and content go through the phone-record factory.
     */
    public Observable<Resp<JsonObject>> addPreTwoPhoneRecord(String doctorId, String phoneNumber, String content) {
        return getCommunityService().addPreTwoPhoneRecord(ParamsFactory.getAddPhoneRecordParams(doctorId, phoneNumber, content));
    }

    /**
     * Binds a child id with its password after sign-up, then runs handleLoginResponse, so success
     * logs in with the returned child active.
     */
    public Observable<Resp<LoginData>> bindChildIdAfterSignUp(String childId, String password) {
        return getCommunityService().bindChildIdAfterSignUp(ParamsFactory.bindChildIdAfterSignUpParams(childId, password))
                .map(resp -> {
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Needs both the old and the new phone with their codes; the session is not changed.
     */
    public Observable<Resp<JsonObject>> changeBindPhonenumber(String oldPhone, String oldCode, String newPhone, String newCode) {
        return getCommunityService().changeBindPhonenumber(ParamsFactory.getChangePhoneParams(oldPhone, oldCode, newPhone, newCode));
    }

    /**
     * Same session handling as changeUserSession plus a 600 ms delay on the emission; the session
     * writes happen before the delay starts.
     */
    public Observable<Resp<ChangeUserData>> changeUser2(@NonNull final String targetAccount) {
        return getCommunityService().changeUser(ParamsFactory.getChangeUserParams(targetAccount))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        //保存账户的所有宝宝
                        userSession.setUserList(resp.getData().getUserList());
                        //保存openUser
                        userSession.setOpenUser(resp.getData().getOpenUser());
                        saveChildInfo(resp.getData().getChildInfo());
                    }
                    return resp;
                }).delay(600L, TimeUnit.MILLISECONDS);
    }

    /**
     * The refund id is sent in the orderId field, together with pictures, remark and refund type.
     */
    public Observable<Resp<Void>> commitRefund2(String refundId, String refundType, String refundPics, String refundRemark) {
        return getCommunityService().commitRefund(
                Params.getParamsBuilder()
                        .orderId(refundId)
                        .pics(refundPics)
                        .remark(refundRemark)
                        .refundType(refundType)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * The caller's builder is turned into a signed map; results are follow-up entries.
     */
    public Observable<ListResp<FollowUpListInfo.FollowUpInfo>> getPrematureInterviewResultList(Params.Builder builder) {
        return getCommunityService().getPrematureInterviewResultList(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Deletes by record time and flag; deleteFeedRecordData2 sends the same parameters to another
     * endpoint.
     */
    public Observable<Resp<Void>> deleteFeedingRecord2(String recordTime, String flag) {
        return getCommunityService().deleteFeedingRecord(ParamsFactory.deleteFeedingRecord(recordTime, flag));
    }

    /**
     * Answers for a parent id and amount; getAnswerListByOrderId hits the same endpoint with
     * different parameters.
     */
    public Observable<Resp<QuestionDetails>> getAnswerList(String parent, String amount) {
        return getCommunityService().getAnswerList(ParamsFactory.getAnswerListParams(parent, amount));
    }

    /**
     * Resets the password by phone code; unlike resetPasswordByChildId no child id is sent.
     */
    public Observable<Resp> resetPasswordByPhoneCode(String phoneNumber, String phoneCode, String password) {
        return getCommunityService().resetAppPasswordByPhoneCode(
                ParamsFactory.resetPasswordByPhoneCodeParams(phoneNumber, phoneCode, password));
    }

    /**
     * VIP detail using the general signed parameters.
     */
    public Observable<Resp<VipInfo>> getMyVipDetail2() {
        return getCommunityService().getMyVipDetail(ParamsFactory.generalSignedParams());
    }

    /**
     * Paged comments of the current user as raw JSON objects.
     */
    public Observable<ListResp<JsonObject>> getMyCommentList(int pageNo) {
        return getCommunityService().getMyCommentList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * On success the returned tab list replaces the stored special types; a failure leaves them as
     * they were.
     */
    public Observable<Resp<List<TabType>>> getSpecialtyType2() {
        return getCommunityService().getSpecialtyType(ParamsFactory.generalSignedParams())
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        List<TabType> types = resp.getData();
                        getUserSession().setSpecialTypes(types);
                    }
                    return resp;
                });
    }

    /**
     * Paged system messages for the home page.
     */
    public Observable<Resp<SystemMessageList>> getSysInfoHomeList2(int pageNo) {
        return getCommunityService().getSysInfoHomeList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Goods tabs for one id.
     */
    public Observable<Resp<List<TabType>>> getGoodsTab2(String id) {
        return getCommunityService().getGoodsTab(ParamsFactory.getGoodsTabParams(id));
    }

    /**
     * Stores account and password only on success and does not call handleLoginResponse, so this
     * method sets no login state; the ChildIdPsdLoginData is left to the caller.
     */
    public Observable<Resp<ChildIdPsdLoginData>> loginByChildIdAndPwd(String childId, String password) {
        return getCommunityService().loginByChildIdAndPwd(
                Params.getParamsBuilder()
                        .childId(childId)
                        .pwd(password)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        userSession.setLoginAccount(childId);
                        userSession.setLoginPassword(password);
                    }
                    return resp;
                });
    }

    /**
     * Follows a resource by type and id.
     */
    public Observable<Resp<Void>> follow(Integer resType, String resid) {
        return getCommunityService().follow(ParamsFactory.follow(resType, resid));
    }

    /**
     * Paged reservations for one remind id, built with the appointment-record factory.
     */
    public Observable<ListResp<String>> queryReservationByRemindInfoId2(int num, String remindId) {
        return getCommunityService().queryReservationByRemindInfoId(ParamsFactory.getAppointmentRecord(num, remindId));
    }

    /**
     * Paged high-risk questionnaires.
     */
    public Observable<ListResp<HighRiskQuestionnaire>> getHighRiskHomeQuestionnaire(int pageNo) {
        return getCommunityService().getHighRiskHomeQuestionnaire(ParamsFactory.getOnlyPageParams(pageNo));
    }

    @Deprecated
    public Observable<ListResp<NutritionalSearchElement>> getDietList2(String ftag, String fparam) {
        return getCommunityService().getDietList(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .centerType(ftag)
                        .name(fparam)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Uses the phone field rather than phoneNumber and adds the device code.
     */
    public Observable<Resp<String>> getLoginPhoneValidCode2(String phone, String type) {
        return getCommunityService().getLoginPhoneValidCode(
                Params.getParamsBuilder()
                        .phone(phone)
                        .type(type)
                        .deviceCode(AppUtils.getDeviceId())
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Video tabs using only the general signed parameters.
     */
    public Observable<Resp<List<TabType>>> getSpecialVideoTab2() {
        return getCommunityService().getSpecialVideoTab(ParamsFactory.generalSignedParams());
    }

    /**
     * Voice tabs using only the general signed parameters.
     */
    public Observable<Resp<List<TabType>>> getSpecialVoiceTab2() {
        return getCommunityService().getSpecialVoiceTab(ParamsFactory.generalSignedParams());
    }

    /**
     * Shares the growth-monitor-mark endpoint with getFeedGrowthMonitorMark; this variant sends
     * only the date.
     */
    public Observable<Resp<FeedMonitorMark>> getDietGrowthMonitorMark(String date) {
        return getCommunityService().getGrowthMonitorMark(ParamsFactory.getDietGrowthMonitorMarkParmas(date));
    }

    /**
     * The guidance id goes in resId.
     */
    public Observable<Resp<GuidanceDetail>> getIndividuationGuidanceDetail(String id) {
        return getCommunityService().getIndividuationGuidanceDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(id)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * More PDFs for one resource type.
     */
    public Observable<Resp<JsonObject>> getMorePdf(String resTpye) {
        return getCommunityService().getMorePdf(ParamsFactory.getMorePdfParams(resTpye));
    }

    /**
     * Passes null as the last factory argument; getKnowledgeListWithSource supplies an ownerId
     * there instead.
     */
    public Observable<Resp<JsonObject>> getKnowledgeList(Integer modelType, String parent, int pageNo) {
        return getCommunityService().getKnowledgeList(ParamsFactory.getKnowledgeList(modelType, parent, pageNo, null));
    }

    /**
     * addLivePraise and cancelLivePraise send identical parameters to opposite endpoints.
     */
    public Observable<Resp<Void>> addLivePraise(String ftag) {
        return getCommunityService().addLivePraise(ParamsFactory.getLiveInfo(ftag));
    }

    /**
     * Stores only the active child on success; the user list is not refreshed.
     */
    public Observable<Resp<BindChildReturnData>> bindHealthnumber2(String childId, String childName) {
        return getCommunityService().bindHealthnumber(ParamsFactory.getBindHealthnumberParams(childId, childName))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        saveChildInfo(resp.getData().getChildInfo());
                    }
                    return resp;
                });
    }

    public Observable<Resp<Void>> cancelLivePraise(String ftag) {
        return getCommunityService().cancelLivePraise(ParamsFactory.getLiveInfo(ftag));
    }

    /**
     * The body comes back untyped as Object.
     */
    public Observable<Resp<Object>> cancelOrder2(String orderId) {
        return getCommunityService().cancelOrder(ParamsFactory.getCancelOrderParams(orderId));
    }

    /**
     * Same parameters as deleteFeedingRecord2 but a different endpoint.
     */
    public Observable<Resp<Void>> deleteFeedRecordData2(String recordTime, String flag) {
        return getCommunityService().deleteFeedRecordData(ParamsFactory.deleteFeedingRecord(recordTime, flag));
    }

    /**
     * Goods, expanded order JSON, pictures and live id are signed with the current user id and
     * secret key.
     */
    public Observable<Resp<PayInfo>> createGoodsOrder(String goodsId, String goodsOrderExpandJson, String pics, String liveId) {
        return getCommunityService().creatGoodsOrder(
                Params.getParamsBuilder()
                        .goodsId(goodsId)
                        .goodsOrderExpandJson(goodsOrderExpandJson)
                        .pics(pics)
                        .liveId(liveId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Signs with the caller's uid and sign instead of the session values, and stamps the request
     * with the time of the call, not of the subscription.
     */
    public Observable<Resp<List<AlarmData>>> getAllAlarm2(String uid, String sign) {
        return getCommunityService().getAllAlarm(
                Params.getParamsBuilder()
                        .userId(uid)
                        .date(TimeUtils.turnTimestamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                        .build()
                        .getSignParamMap(sign));
    }

    /**
     * Returns the local store's countMessages result directly, without an Observable.
     */
    public Long getCountOfUnReadMessages() {
        return messageStore.countMessages();
    }

    public Observable<ListResp<MedicationRecord>> getDevelopmentMedicationRecordList(int pageNo) {
        return getCommunityService().getDevelopmentMedicationRecordList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Pages through locally stored IM messages; no network request is involved.
     */
    public Observable<List<LocalIMMessage>> getLocalIMMessages(int pageNum) {
        return messageStore.loadMessagePage(pageNum);
    }

    /**
     * Solid food data from a factory call that takes no arguments.
     */
    public Observable<Resp<SolidFoodResult>> getSolidFood2() {
        return getCommunityService().getSolidFood(ParamsFactory.getSolidFood());
    }

    /**
     * Staff detail by id, signed with the current user id and secret key.
     */
    public Observable<Resp<DoctorInfo>> getDeptCoreStaffDetail(String id) {
        return getCommunityService().getDeptCoreStaffDetail(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Screening detail by id, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getDevelopmentScreeningById(String id) {
        return getCommunityService().getDevelopmentScreeningById(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Books a live session, using the same parameters as deleteTopic2.
     */
    public Observable<Resp<Void>> addLiveInfoForAppointment(String id) {
        return getCommunityService().addLiveInfoForAppointment(ParamsFactory.deleteTopic(id));
    }

    /**
     * Posts a live chat message with tag and parameter.
     */
    public Observable<Resp<Void>> addLiveChat2(String ftag, String fparam) {
        return getCommunityService().addLiveChat(ParamsFactory.addLiveChat(ftag, fparam));
    }

    /**
     * Raw AI answer; getAskQuestionAnswer wraps a different endpoint into a two-item conversation.
     */
    public Observable<Resp<AiAnswer>> askQuestion2(String question) {
        return getCommunityService().askQuestion(ParamsFactory.getAskQuestionParams(question));
    }

    /**
     * Signed with only the current user id and secret key.
     */
    public Observable<ListResp<EatCategory>> getEatCategory() {
        return getCommunityService().getEatCategoryData(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Latest app version using only the general signed parameters.
     */
    public Observable<Resp<VersionInfo>> getFamilyLastUpdateVersion() {
        return getCommunityService().getFamilyLastUpdateVersion(ParamsFactory.generalSignedParams());
    }

    @Deprecated
    public void reportFeedRecordConstant() {
        // Sends the request immediately and caches the constants on success; errors are only
        // logged and nothing is returned to the caller.
        getCommunityService().getFeedRecordConstant(ParamsFactory.generalSignedParams())
                .subscribe(feedRecordConstantResp -> {
                    if (feedRecordConstantResp.isSuccessful()) {
                        userSession.setFeedRecordConstant(feedRecordConstantResp.getData());
                    }
                }, throwable -> Timber.e(throwable));
    }

    /**
     * Confirms which phone users belong to the open user and passes the response through
     * handleLoginResponse.
     */
    public Observable<Resp<LoginData>> confirmPhoneUsers(String openUserSecretKey, String openUserKey, String childIds) {
        return getCommunityService().confirmPhoneUsers(
                Params.getParamsBuilder()
                        .openUserSecretKey(openUserSecretKey)
                        .openUserKey(openUserKey)
                        .childIds(childIds)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Emits an empty list when the server reports no history, otherwise the stored question with
     * its submit date followed by its answer; failures surface as RespException errors.
     */
    public Observable<List<IntelligentQuestionAnswer>> getAskQuestionAnswerHistory2() {
        return getCommunityService().getAskQuestionAnswerHistory(ParamsFactory.generalSignedParams())
                .map(resp -> {
                    if (!resp.isSuccessful()) {
                        throw new RespException(resp);
                    }
                    List<IntelligentQuestionAnswer> answers = new ArrayList<>();
                    IntelligentAnswerHistory history = resp.getData();
                    if (history.isHaveHistory()) {
                        IntelligentQuestion question = new IntelligentQuestion(
                                history.getContent(),
                                getUserSession().getChildInfo(),
                                history.getSubmitDate());
                        IntelligentQuestionAnswer answerPart = new IntelligentQuestionAnswer(question);
                        IntelligentQuestionAnswer answerAnswer = new IntelligentQuestionAnswer(history);
                        answers.add(answerPart);
                        answers.add(answerAnswer);
                    }
                    return answers;
                });
    }

    /**
     * Returns the splash list chosen between the cached and freshly fetched data, and leaves the
     * new server list in the session for the next call.
     */
    public Observable<List<LoadingData.LoadingsBean>> getLoadings() {
        return getCommunityService().getLoading(ParamsFactory.loadingParams())
                .map(resp -> {
                    // 先返回本地缓存的启动页，本地为空时才使用新获取的数据
                    List<LoadingData.LoadingsBean> cached = getUserSession().getLoadingBeans();
                    // Clearing before the write means the session ends up holding either the fresh
                    // server list or nothing. Example: cached [A], server [B] emits [A] and stores
                    // [B]; cached empty, server [B] emits [B]; cached [A] with a failed response
                    // emits [A] and stores nothing.
                    getUserSession().clearLoadingBeans();
                    if (resp.isSuccessful()) {
                        getUserSession().setLoadingBeans(resp.getData().getLoadings());
                        if (CollectionUtils.isEmpty(cached)
                                && CollectionUtils.isNotEmpty(resp.getData().getLoadings())) {
                            return resp.getData().getLoadings();
                        }
                    } else {
                        getUserSession().clearLoadingBeans();
                    }
                    return cached;
                });
    }

    /**
     * Deletes one summary by resource id.
     */
    public Observable<Resp<Void>> deleteSummary2(String resId) {
        return getCommunityService().deleteSummary(ParamsFactory.getResIdParams(resId));
    }

    /**
     * Links the height and weight ids to a record for the given child.
     */
    public Observable<Resp<Void>> updateRecord2(String resId,
                                       String childId, String heightId, String weightId) {
        return getCommunityService().updateRecord(ParamsFactory.getUpdateRecordParams(resId, childId, heightId, weightId));
    }

    /**
     * Standard-curve rows for one chart type, returned without being saved locally.
     */
    public Observable<Resp<List<ChartStandardData>>> getChartStandardData2(String chartType) {
        return getCommunityService().getChartStandardData(ParamsFactory.getChartStandardParams(chartType));
    }

    /**
     * Requests a code for an open user id and type.
     */
    public Observable<Resp<Void>> getPhoneValidCodeV5(String openuserId, String type) {
        return getCommunityService().getPhoneValidCodev5(
                Params.getParamsBuilder()
                        .openuserId(openuserId)
                        .type(type)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Fetches the child's chart, then enriches it with the matching standard curves from the local
     * store. A failed response becomes a RespException. The query uses the chart's own standard
     * type, the variant argument, the session child's sex and the chart's x range, and the
     * enriched chart replaces the original inside the same Resp that is emitted.
     */
    private Observable<Resp<GrowthChartDetailRespData>> loadChildChart(
            String date, String type, String variant, String month) {
        return getCommunityService().getChildChart(ParamsFactory.getChildChartParams(date, type, variant, month))
                .flatMap(resp -> {
                    if (!resp.isSuccessful()) {
                        throw new RespException(resp);
                    }
                    final GrowthChartData data = resp.getData().getGrowthChart();
                    String chartType = data.getChartStandard();
                    // Requires a child in the session; its sex selects which standard curves are
                    // loaded.
                    String childSex = getUserSession().getChildInfo().getChildSex();
                    // The bounds are truncated to ints: an x range of 0.5 to 36.9 queries 0 to 36.
                    int variantBegin = data.getChartAgeXYRange().getXmin().intValue();
                    int variantEnd = data.getChartAgeXYRange().getXmax().intValue();
                    return getMessageStore().loadChartStandardData(chartType, variant, childSex, variantBegin, variantEnd)
                            .map(list -> {
                                GrowthChartDataWithStandard chartDataWithStandard = new GrowthChartDataWithStandard(data);
                                chartDataWithStandard.setStandardYdataList(GrowthChartUtils.parseToYdataList(list));
                                resp.getData().setGrowthChart(chartDataWithStandard);
                                return resp;
                            });
                });
    }

    /**
     * Red packet for an id and type, returned as raw JSON.
     */
    public Observable<Resp<JsonObject>> getRedPacket(String id, String type) {
        return getCommunityService().getRedPacket(ParamsFactory.getRedPacket(id, type));
    }

    /**
     * The disease id goes in resId.
     */
    public Observable<Resp<DiseaseData>> getDiseaseDetail2(String id) {
        return getCommunityService().getDiseaseDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(id)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Task home sections, as raw JSON objects.
     */
    public Observable<Resp<List<JsonObject>>> growupTaskHome2() {
        return getCommunityService().growupTaskHome(ParamsFactory.generalSignedParams());
    }

    /**
     * On success the new password replaces the stored login password; the account map is not
     * updated.
     */
    public Observable<Resp<Void>> modifyPassword(String oldPassword, String newPassword) {
        return getCommunityService().modifyPassword(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .oldpwd(oldPassword)
                        .newPassword(newPassword)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    if (resp.isSuccessful()) {
                        userSession.setLoginPassword(newPassword);
                    }
                    return resp;
                });
    }

    /**
     * Prepares a goods order for a goods id and an optional live id.
     */
    public Observable<Resp<OrderData>> preCreateGoodsOrder(String goodsId, String liveId) {
        return getCommunityService().preCreateGoodsOrder(ParamsFactory.preCreateGoodsOrderParams(goodsId, liveId));
    }

    /**
     * Measures firstDir when subscribed, adds secondDir's size and formats the total; sizes of
     * 1024 and 2048 give 3072 before formatting. It runs on whatever scheduler the caller
     * subscribes on.
     */
    public Observable<String> getCacheSize(File firstDir, File secondDir) {
        return Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            emitter.onNext(FileUtils.getFileLongSize(firstDir));
        }).map(size -> {
            return FileUtils.getFileLongSize(secondDir) + size;
        }).map(FileUtils::formatLongSizeToString);
    }

    /**
     * The pay type is an int here, unlike selectPayTypeForGiveReward.
     */
    public Observable<Resp<PayVerificationInfo>> selectPayTypeForPayGoods2(String id, String accountSign, String dynamicPsd, String liveId, int payType) {
        return getCommunityService().selectPayTypeForPayGoods(ParamsFactory.selectPayTypeForPayGoodsParams(id, accountSign, dynamicPsd, liveId, payType));
    }

    /**
     * Drug id, name, change and record date go through the medication-record factory.
     */
    public Observable<Resp<String>> addMedicationRecord2(String drugId, String drugName, String drugChange, String recordDate) {
        return getCommunityService().addMedicationRecord(ParamsFactory.getAddMedicationRecordParams(drugId, drugName, drugChange, recordDate));
    }

    /**
     * Shares the custom-appointment endpoint with uploadSummary, with an extra field.
     */
    public Observable<Resp<String>> uploadDailySick(String uploadType, String examineDate, String des, String files, String extra) {
        return getCommunityService().addAppointmentCustom(
                ParamsFactory.getUpLoadDailySick(uploadType, examineDate, des, files, extra));
    }

    /**
     * The caller's builder becomes the signed map for the problem list.
     */
    public Observable<ListResp<ChildcareProblem>> getParentingProblems(Params.Builder builder) {
        return getCommunityService().getParentingProblemsList(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Counts the local standard table synchronously at call time. When it has rows the chart loads
     * right away; otherwise the full standard set is downloaded first, and the chart load follows
     * whatever the save emitted.
     */
    public Observable<Resp<GrowthChartDetailRespData>> getGrowthChartWithStandard(
            String growthType, String date, String chartStandardType, String variant) {
        // 本地已有标准曲线数据时直接加载，否则先下载标准数据
        if (messageStore.countChartStandardData() > 0L) {
            return loadChildChart(growthType, date, chartStandardType, variant);
        }
        return loadChartStandardFlag().flatMap(flag -> loadChildChart(growthType, date, chartStandardType, variant));
    }

    /**
     * Copy data for the given paging string.
     */
    public Observable<Resp<JsonObject>> getCopyData2(String pageing) {
        return getCommunityService().getCopyData(ParamsFactory.getCopyDataParams(pageing));
    }

    /**
     * Paged video list, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getVideoListMore2(int pageNo) {
        return getCommunityService().getVideoListMore(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Saves an address from JSON; the id field links it to an existing address.
     */
    public Observable<Resp<JsonObject>> saveAddress2(String addressJson, String id) {
        return getCommunityService().saveAddress(
                Params.getParamsBuilder()
                        .addressJson(addressJson)
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged doctors for one team via the doctor-team parameter builder.
     */
    public Observable<ListResp<DoctorInfoForList>> getDoctorTeamList(int pageNo, String id) {
        return getCommunityService().getDoctorTeamList(ParamsFactory.getDoctorTeamParams(pageNo, id));
    }

    /**
     * Same endpoint as getPrematureIndividualizedGuidance with the growth parameter factory.
     */
    public Observable<ListResp<IndividualizedGuidance>> getIndividuationGuidance(Params.Builder builder) {
        return getCommunityService().getIndividuationGuidanceList(ParamsFactory.getGrowthIndividualizedGuidanceParams(builder));
    }

    /**
     * Paged daily-sick entries as base elements.
     */
    public Observable<ListResp<BaseElement>> getDailySickList2(int pageNo) {
        return getCommunityService().getDailySickList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Solid foods for a type and kind.
     */
    public Observable<Resp<SolidTypeResult>> getSolidFoodList2(String type, int kind) {
        return getCommunityService().getSolidFoodList(ParamsFactory.getSolidFoodList(type, kind));
    }

    @Deprecated
    public Observable<ListResp<FeedRecordElement>> getFeedRecordList2(int page) {
        // The map is an identity step; the list response is emitted unchanged.
        return getCommunityService().getFeedRecordList(ParamsFactory.getFeedRecordListParams(page)).map(resp -> resp);
    }

    /**
     * Sends the relationship, device code and location info, then passes the response through
     * handleLoginResponse.
     */
    public Observable<Resp<LoginData>> confirmRelationship(String openuserId, String childId, String validCode, String relationship) {
        return getCommunityService().confirmRelationship(
                Params.getParamsBuilder()
                        .openuserId(openuserId)
                        .childId(childId)
                        .validCode(validCode)
                        .relationship(relationship)
                        .deviceCode(AppUtils.getDeviceId())
                        .location(AppUtils.getLocationInfo())
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Deletes one medication record by id.
     */
    public Observable<Resp<String>> deleteMedicationRecord2(String id) {
        return getCommunityService().deleteMedicationRecord(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Answers by question id, built with a factory separate from getAnswerList's.
     */
    public Observable<Resp<QuestionDetails>> getAnswerListByQuestionId(String parent, String amount) {
        return getCommunityService().getAnswerListByQuestionId(ParamsFactory.getAnswerListByQuestionIdParams(parent, amount));
    }

    /**
     * Reminders within the given time length.
     */
    public Observable<Resp<List<MedicationRemind>>> getMedicationRemindList2(int timeLength) {
        return getCommunityService().getMedicationRemindList(ParamsFactory.getMedicationRemindParams(timeLength));
    }

    /**
     * Searches by center type and name, signed with the current user id and secret key.
     */
    public Observable<ListResp<NutritionalSearchElement>> getLatestNutrientDietSearchList2(String ftag, String fparam) {
        return getCommunityService().getLatestNutrientDietSearchList(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .centerType(ftag)
                        .name(fparam)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged growth doctors of the user.
     */
    public Observable<ListResp<HighRiskDoctor>> getMyGrowthDoctor(int pageNo) {
        return getCommunityService().getMyGrowthDoctor(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Paged doctors for asking, from a different endpoint than getMyDoctors2.
     */
    public Observable<Resp<MyDoctorData>> getAskDoctors2(int pageNo) {
        return getCommunityService().getAskDoctors(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Hospital records from the caller's builder.
     */
    public Observable<ListResp<HospitalRecordData>> getHospitalRecord2(Params.Builder builder) {
        return getCommunityService().getHospitalRecord(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Attends a course by resource id.
     */
    public Observable<Resp<Void>> attendCourse2(String resId) {
        return getCommunityService().attendCourse(
                Params.getParamsBuilder()
                        .resId(resId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged discharge summaries.
     */
    public Observable<ListResp<BaseElement>> getDischargeSummaryList2(int pageNo) {
        return getCommunityService().getDischargeSummaryList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Shares the growth-monitor-mark endpoint with getDietGrowthMonitorMark; this variant also
     * sends a type.
     */
    public Observable<Resp<FeedMonitorMark>> getFeedGrowthMonitorMark(String date, String type) {
        return getCommunityService().getGrowthMonitorMark(ParamsFactory.getFeedGrowthMonitorMarkParmas(date, type));
    }

    /**
     * The acography id goes in resId.
     */
    public Observable<Resp<AcographyDetail>> getAcographyDetail2(String resId) {
        return getCommunityService().getAcographyDetail(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(resId)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Maternity home sections, as raw JSON objects.
     */
    public Observable<Resp<List<JsonObject>>> maternityServiceHome2() {
        return getCommunityService().maternityServiceHome(ParamsFactory.generalSignedParams());
    }

    /**
     * Family-doctor payment also carries a price and an int pay type.
     */
    public Observable<Resp<PayVerificationInfo>> selectPayTypeForFamilyDoctor(String id, String accountSign, String dynamicPsd, String price, int payType) {
        return getCommunityService().selectPayTypeForFamilyDoctor(
                ParamsFactory.selectPayTypeForFamilyDoctorParams(id, accountSign, dynamicPsd, price, payType));
    }

    /**
     * Early-development list from the caller's builder.
     */
    public Observable<ListResp<BaseElement>> getEarlyDevelopmentList2(Params.Builder builder) {
        return getCommunityService().getEarlyDevelopmentList(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Both arguments are required strings for the special scale submission.
     */
    public Observable<Resp<ScaleSpecialResult>> addScaleSpecialSubmit2(@NonNull String hasDone, @NonNull String sex) {
        return getCommunityService().addScaleSpecialSubmit(ParamsFactory.addSpecialScaleParams(hasDone, sex));
    }

    /**
     * Publishes a topic with title, type, content and pictures.
     */
    public Observable<Resp<Void>> addTopic2(String title, String typeId, String typeName, String content, String pics) {
        return getCommunityService().addTopic(ParamsFactory.getAddTopicParams(title, typeId, typeName, content, pics));
    }

    @Deprecated
    public Observable<Resp> addSleepTime(String sleepTime, String wakeTime, String matter, String quality, String way) {
        // Deprecated sleep entry; addSleepTimeOther builds the same parameters for the
        // addSleepRecord endpoint.
        return getCommunityService().sleepAdd(ParamsFactory.addSleepTimeParams(sleepTime, wakeTime, matter, quality, way));
    }

    /**
     * The user's questions from the caller's builder.
     */
    public Observable<ListResp<GraphicRecord>> getMyQuestions(Params.Builder builder) {
        return getCommunityService().getMyQuestions(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Paged push info from the hospital introduction.
     */
    public Observable<ListResp<KnowledgeNormalElement>> getHospitalIntroPushInfoList2(int pageNo) {
        return getCommunityService().getHospitalIntroPushInfoList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Rear-service home sections, as raw JSON objects.
     */
    public Observable<Resp<List<JsonObject>>> rearServiceHome2() {
        return getCommunityService().rearServiceHome(ParamsFactory.generalSignedParams());
    }

    /**
     * 这里是改变当前激活的，并用此用户进行基础配置的业务（登录 或切换时）
     */
    public void saveChildInfo(ChildInfo childInfo) {
        // A null child is ignored, so callers can pass response fields straight through without
        // checking.
        if (null == childInfo) {
            return;
        }
        userSession.setChildInfo(childInfo);
        // The secret key and child id stored here are what addRemind, updateRemind and the
        // category requests sign with.
        userSession.setSecretKey(childInfo.getSecretKey());
        userSession.setChildId(childInfo.getChildId());
    }

    /**
     * Second-level food categories, paged and filtered by name.
     */
    public Observable<ListResp<SpecificEatCategoryInfo>> getCanEatTwoLevel(String resId, String name, int pageNo) {
        return getCommunityService().getCanEatTwoLevel(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resId(resId)
                        .name(name)
                        .pageNo(pageNo)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    @Deprecated
    public Observable<Resp> addFeedRecord2(String category, String content, String quantity, String quantityTime) {
        // Deprecated feed entry; addFeedRecordBabyFood posts to the same endpoint with baby-food
        // parameters.
        return getCommunityService().addFeedRecord(ParamsFactory.addBreastMilkParams(category, content, quantity, quantityTime));
    }

    /**
     * Attaches content and files to a phone record, signed with the current user id and secret
     * key.
     */
    public Observable<Resp<Void>> addPicForCall(String content, String files, String phoneRecordId) {
        return getCommunityService().addPicForCall(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .content(content)
                        .files(files)
                        .phoneRecordId(phoneRecordId)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Posts the remark with only growType and children set, then discards that response and emits
     * the analysis state for growType; the state request follows any emitted response, successful
     * or not.
     */
    public Observable<Resp<AnalysisState>> addGrowthMonitorRemarks2(@NonNull String growType, @NonNull String children) {
        return getCommunityService().addGrowthMonitorRemarks(ParamsFactory.addGrowthRecordParams(growType, children, null, null, null, null, null))
                .flatMap(it -> getAnalysisState2(growType));
    }

    /**
     * Special scale info for a height and an age in months.
     */
    public Observable<Resp<ScaleSpecialInfo>> getScaleSpecialInfo2(String height, int month) {
        return getCommunityService().getScaleSpecialInfo(ParamsFactory.getSpecialScaleInfoParams(height, month));
    }

    /**
     * Team question with age group, title and image URLs.
     */
    public Observable<Resp<JsonObject>> addQuestionForDoctorTeam(String ageGroup, String title, String imgUrls, String teamId) {
        return getCommunityService().addQuestionForDoctorTeam(ParamsFactory.getAddQuestionForDoctorTeamParams(ageGroup, title, imgUrls, teamId));
    }

    /**
     * Drugs for the medication record.
     */
    public Observable<Resp<List<MedicationRecordDrug>>> getMedicationRecordDrugs2() {
        return getCommunityService().getMedicationRecordDrugs(ParamsFactory.generalSignedParams());
    }

    /**
     * Paged hospital videos.
     */
    public Observable<ListResp<VideoElement>> getHospitalVideoList2(int pageNo) {
        return getCommunityService().getHospitalVideoList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Paged online activity videos, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getOnlineActivityVideoList(int pageNo) {
        return getCommunityService().getOnlineAvtivityVideoList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Signed doctors from the caller's builder.
     */
    public Observable<ListResp<MyDoctorInfo>> getMySignDoctors(Params.Builder builder) {
        return getCommunityService().getMySignDoctors(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Cancels one reservation by id.
     */
    public Observable<Resp<Void>> cancelReservation2(String reservationId) {
        return getCommunityService().cancelReservation(ParamsFactory.getCancelReservationParams(reservationId));
    }

    /**
     * Deletes appointment info with a message for the remind id.
     */
    public Observable<Resp> deleteAppointmentInfo2(String remindInfoId, String message) {
        return getCommunityService().deleteAppointmentInfo(ParamsFactory.deleteAppointmentInfoParams(remindInfoId, message));
    }

    /**
     * Appointment info from the caller's builder.
     */
    public Observable<ListResp<AppointmentData>> queryAppointmentInfo2(Params.Builder builder) {
        return getCommunityService().queryAppointmentInfo(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * The open user key comes from the SPUtil config written by loginByWechat; if it was never
     * written the default empty string is sent. The login type is set to WeChat before
     * handleLoginResponse runs.
     */
    public Observable<Resp<LoginData>> weixinBindPhoneByPhoneCode(String openUserSecretKey, String phoneCode, String phoneNumber) {
        return getCommunityService().weixinBindPhoneByPhoneCode(
                Params.getParamsBuilder()
                        .openUserKey(SPUtil.getStringConfig("openUserKey", ""))
                        .openUserSecretKey(openUserSecretKey)
                        .phoneCode(phoneCode)
                        .phoneNumber(phoneNumber)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    userSession.setLoginType("weiXin");
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Life-beat data for the given date.
     */
    public Observable<Resp<ZuoXiData>> getChildLifeBeat(String currentDate) {
        return getCommunityService().getChildLifeBeat(
                Params.getParamsBuilder()
                        .currentDate(currentDate)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Uses the pee parameter factory with a feeds JSON; addFecesShit posts to the same endpoint
     * with shit parameters.
     */
    public Observable<Resp> addFeces2(String isShit, String isPee, String dailyNum, String feedsJSON) {
        return getCommunityService().addFeces(ParamsFactory.addPeeParams(isShit, isPee, dailyNum, feedsJSON));
    }

    /**
     * Unlike confirmRelationship, the LoginData here is not passed to handleLoginResponse, so
     * nothing is saved.
     */
    public Observable<Resp<LoginData>> confirmPhoneCodeByOpenIdAndChildId(String openuserId, String childId, String validCode) {
        return getCommunityService().confirmPhoneCodeByOpenIdAndChildId(
                Params.getParamsBuilder()
                        .openuserId(openuserId)
                        .childId(childId)
                        .validCode(validCode)
                        .deviceCode(AppUtils.getDeviceId())
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Initial routine record with the general signed parameters.
     */
    public Observable<Resp<RoutineData>> getInitialRecord2() {
        return getCommunityService().getInitialRecord(ParamsFactory.generalSignedParams());
    }

    @Deprecated
    public Observable<Resp> endSleep(String finishSleep, String matter, String quality, String way) {
        // Deprecated end-of-sleep call; sleepEnd2 also sends a wake time.
        return getCommunityService().endSleep(ParamsFactory.endSleepParams(finishSleep, matter, quality, way));
    }

    /**
     * Zips the sleep constants with one page of sleep records and emits only the records. Since
     * zip waits for both, the constants are cached when the page arrives, and an error in either
     * source fails the whole result.
     */
    public Observable<ListResp<FeedRecordElement>> loadFeedRecords(int page) {
        return Observable.zip(loadSleepConstant(), getSleepFeedRecords(page),
                (resp, recordResp) -> recordResp);
    }

    /**
     * Knowledge list with an owner id in the last factory argument, where getKnowledgeList passes
     * null.
     */
    public Observable<Resp<JsonObject>> getKnowledgeListWithSource(Integer modelType, String parent, int pageNo, String ownerId) {
        return getCommunityService().getKnowledgeList(ParamsFactory.getKnowledgeList(modelType, parent, pageNo, ownerId));
    }

    /**
     * Builds the full list of dated tips and marks the one that matches the child's current age.
     */
    public Observable<List<DailyTip>> getDailyTips() {
        // The tip map is read when subscribed; its keys are compared against the child's age in
        // days.
        return Observable.fromCallable(JsonUtils::getDailyTip)
                .map(map -> {
                    List<DailyTip> tips = new ArrayList<>();
                    // Requires a child in the session; the birthday feeds both today's day count
                    // and each tip's age label.
                    final long day = userSession.getChildInfo().getChildBirthDay();
                    int current = AgeUtils.getDaysFromNow(day);
                    int focal;

                    // 超过一岁且当天没有提示时，向前查找最近有提示的一天
                    if (current > 366 && !map.containsKey(current)) {
                        // Beyond 1097 days no lookback is made and focal becomes
                        // Integer.MAX_VALUE, which the loop below never reaches, so no tip is
                        // marked.
                        if(current > 1097){
                            Timber.d("out of range!");
                            focal = Integer.MAX_VALUE;
                        }else{
                            // Looks back 1 to 19 days. Example: current 400, with a tip on day 395
                            // but none on 396 to 399, stops at backStep 5 and picks 395. If none
                            // of those days has a tip, focal stays 0, so the day-0 tip is the one
                            // marked when the map has one.
                            focal = 0;
                            for (int backStep = 1; backStep < 20; backStep++) {
                                int expect = current - backStep;
                                if(map.containsKey(expect)){
                                    focal = expect;
                                    break;
                                }
                            }
                        }
                    } else focal = current;

                    // Emits tips in day order for days 0 to 1087 only. When current is 366 or
                    // less, or today has its own tip, focal is today, so a day without a tip marks
                    // nothing.
                    for (int i = 0; i <= 1087; i++) {
                        if (map.containsKey(i)) {
                            DailyTip tip = new DailyTip(i, map.get(i), AgeUtils.getSeparateAge(day, i));
                            // The focal tip shows the child's age today instead of the age for its
                            // own day, so a tip found by the lookback still reads as current.
                            if (i == focal) {
                                tip.setAge(AgeUtils.getSeparateAge(day, current));
                                tip.setSpecial(true);
                            }
                            tips.add(tip);
                        }
                    }
                    return tips;
                });
    }

    /**
     * Feces version of loadFeedRecords: constants are cached before the page is emitted, and
     * either error fails the result.
     */
    public Observable<ListResp<FeedRecordElement>> loadFecesRecords(int page) {
        return Observable.zip(loadFecesConstant(), getFecesFeedRecords(page),
                (resp, recordResp) -> recordResp);
    }

    /**
     * Paged topic details for one resource id.
     */
    public Observable<ListResp<JsonObject>> getTopicDetailList2(int pageno, String resid) {
        return getCommunityService().getTopicDetailList(ParamsFactory.getTopicDetailList(pageno, resid));
    }

    /**
     * Deletes one address by id.
     */
    public Observable<Resp<JsonObject>> deleteAddress2(String id) {
        return getCommunityService().deleteAddress(
                Params.getParamsBuilder()
                        .id(id)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged hospital audio.
     */
    public Observable<ListResp<DoctorVoiceElement>> getHospitalAudioList2(int pageNo) {
        return getCommunityService().getHospitalAudioList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Same endpoint as getAnswerList with the order-id parameter factory.
     */
    public Observable<Resp<QuestionDetails>> getAnswerListByOrderId(String parent, String amount) {
        return getCommunityService().getAnswerList(ParamsFactory.getAnswerListByOrderIdParams(parent, amount));
    }

    /**
     * Learning list for a date string and type.
     */
    public Observable<Resp<JsonObject>> getTuoyuLearningList2(String dateStr, String type) {
        return getCommunityService().getTuoyuLearningList(
                Params.getParamsBuilder()
                        .dateStr(dateStr)
                        .type(type)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Signed with only the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getGrowthPackageVideoList2() {
        return getCommunityService().getGrowthPackageVideoList(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Search key, page size and page number go through the search factory.
     */
    public Observable<Resp<JsonObject>> doSearch2(String searchKey, int pageSize, String pageNo) {
        return getCommunityService().doSearch(ParamsFactory.doSearch(searchKey, pageSize, pageNo));
    }

    /**
     * Toggles a favourite by type and id.
     */
    public Observable<Resp<Void>> updateFavourite2(Integer resType, String resid) {
        return getCommunityService().updateFavourite(ParamsFactory.updatFavourite(resType, resid));
    }

    @Deprecated
    public Observable<Resp> sleepEnd2(String finishSleep, String matter, String quality, String way, String wakeTime) {
        // Deprecated; endSleep sends the same fields without a wake time.
        return getCommunityService().sleepEnd(ParamsFactory.sleepEndParams(finishSleep, matter, quality, way, wakeTime));
    }

    /**
     * Reserves morning and afternoon counts for a module.
     */
    public Observable<Resp<Void>> addReservation2(String resid, String moduleId, String amCount, String pmCount) {
        return getCommunityService().addReservation(ParamsFactory.getAddReservationParams(resid, moduleId, amCount, pmCount));
    }

    /**
     * Records a WeChat login type even though the binding uses a phone and code, reads the open
     * user key from SPUtil config, then hands off to handleLoginResponse.
     */
    public Observable<Resp<LoginData>> childIdBindPhone(String childId, String secretKey, String validCode, String phoneNumber) {
        return getCommunityService().childIdBindPhone(
                Params.getParamsBuilder()
                        .openUserKey(SPUtil.getStringConfig("openUserKey", ""))
                        .childId(childId)
                        .secretKey(secretKey)
                        .validCode(validCode)
                        .phoneNumber(phoneNumber)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    userSession.setLoginType("weiXin");
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Price, type and way go through the special-voice pre-pay factory.
     */
    public Observable<Resp<VoiceVideoPrePayInfo>> prePayForSpecialistVoice2(String price, String type, String way) {
        return getCommunityService().prePayForSpecialistVoice(ParamsFactory.prePayForSpecialistVoiceParams(price, type, way));
    }

    /**
     * Archive configuration for a hospital and type; getAppFileInfo returns exactly this.
     */
    public Observable<Resp<AppFileInfo>> getHospitalChildBuildArchivesConfig(String hospitalId, String type) {
        return getCommunityService().getHospitalChildBuildArchivesConfig(
                ParamsFactory.getHospitalChildBuildArchivesConfigParams(hospitalId, type));
    }

    /**
     * 建档资料配置
     */
    public Observable<Resp<AppFileInfo>> getAppFileInfo(String hospitalId, String type) {
        return getHospitalChildBuildArchivesConfig(hospitalId, type);
    }

    /**
     * 提交建档资料，返回 showConfirmButton 与 showConfirmText
     */
    public Observable<Resp<JsonObject>> getConfirmInfo(String hospitalId, String content) {
        // Delegates to submitChildBuildArchives.
        return submitChildBuildArchives(hospitalId, content);
    }

    /**
     * Analysis state for one source key; addGrowthMonitorRemarks2 ends with this call.
     */
    public Observable<Resp<AnalysisState>> getAnalysisState2(String sourceKey) {
        return getCommunityService().getAnalysisState(ParamsFactory.getAnalysisStateParams(sourceKey));
    }

    /**
     * Same endpoint as getTopicsList2 with a sort value instead of null.
     */
    public Observable<Resp<JsonObject>> getTopicsListWithSort(String pageSize, String pageNo, int modelType, String sorted) {
        return getCommunityService().getTopicsList(ParamsFactory.getTopicsList(pageSize, pageNo, modelType, sorted));
    }

    /**
     * Orders filtered by tag and resource id.
     */
    public Observable<Resp<OrderInfoData>> getOrderList2(int ftag, String resId) {
        return getCommunityService().getOrderList(ParamsFactory.getOrderListParams(ftag, resId));
    }

    /**
     * Cancels a lecture; attendLecture posts the same id with a person count.
     */
    public Observable<Resp<Void>> cancelLecture(String resId) {
        return getCommunityService().cancelLecture(
                Params.getParamsBuilder()
                        .resId(resId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Phone records from the caller's builder.
     */
    public Observable<ListResp<PhoneRecord>> getMyPhoneRecords(Params.Builder builder) {
        return getCommunityService().getMyPhoneRecords(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Deletes one daily-sick entry with the same resource-id parameters as deleteSummary2.
     */
    public Observable<Resp<Void>> deleteDailySick2(String resId) {
        return getCommunityService().deleteDailySick(ParamsFactory.getResIdParams(resId));
    }

    /**
     * Submits archives and reloads config together; zip emits the config response once both have
     * emitted. The config side effects run whatever the archive result, and an error from either
     * request fails the pair.
     */
    public Observable<Resp<ConfigData>> submitArchivesAndGetConfig(String hospitalId, String content, String gps) {
        return Observable.zip(submitChildBuildArchives(hospitalId, content), getConfig2(gps),
                (archivesResp, configResp) -> configResp);
    }

    /**
     * Pictures between two dates, with type, order and page.
     */
    public Observable<Resp<JsonObject>> getTuoyuPictureList(String startDateStr, String endDateStr, String orderBy, String type, int pageNo) {
        return getCommunityService().getTuoyuPictureList(
                Params.getParamsBuilder()
                        .startDateStr(startDateStr)
                        .endDateStr(endDateStr)
                        .type(type)
                        .orderBy(orderBy)
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Task list for an id, paged.
     */
    public Observable<Resp<JsonObject>> getGrowupTaskList(int pageno, String id) {
        return getCommunityService().getGrowupTaskList(
                Params.getParamsBuilder()
                        .resId(id)
                        .pageNo(pageno)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paid question; addFreeQuestion sends the same fields to the free endpoint.
     */
    public Observable<Resp<JsonObject>> addQuestion(String ageGroup, String title, String imgUrls) {
        return getCommunityService().addQuestion(ParamsFactory.getAddQuestionParams(ageGroup, title, imgUrls));
    }

    /**
     * Paged ask-doctor list from a third endpoint besides getMyDoctors2 and getAskDoctors2.
     */
    public Observable<Resp<MyDoctorData>> getAskDoctorList2(int pageNo) {
        return getCommunityService().getAskDoctorList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    @Deprecated
    public Observable<Resp> fecesAdd2(String isShit, String isPee, String dailyNum, String quantityTime) {
        return getCommunityService().fecesAdd(ParamsFactory.addPeeParams(isShit, isPee, dailyNum, quantityTime));
    }

    /**
     * Confirms a system message by resource id.
     */
    public Observable<Resp<Void>> confirmSysInfo2(String resId) {
        return getCommunityService().confirmSysInfo(
                Params.getParamsBuilder()
                        .resId(resId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Sends the open user keys from SPUtil config, empty strings when absent, with the device
     * code.
     */
    public Observable<Resp<ParentInfo>> getParentsInformation2() {
        return getCommunityService().getParentsInformation(
                Params.getParamsBuilder()
                        .deviceCode(AppUtils.getDeviceId())
                        .userId(ParamsFactory.getUserId())
                        .openUserSecretKey(SPUtil.getStringConfig("openUserSecretKey", ""))
                        .openUserKey(SPUtil.getStringConfig("openUserKey", ""))
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * VIP card order using only the general signed parameters.
     */
    public Observable<Resp<PayInfo>> createVipCardOrder() {
        return getCommunityService().creatOrderForVipCard(ParamsFactory.generalSignedParams());
    }

    /**
     * Only the sleep time is set; the other four sleep fields are passed as null.
     */
    public Observable<Resp> addSleepRecord2(String sleepTime) {
        return getCommunityService().addSleepRecord(ParamsFactory.addSleepTimeParams(sleepTime, null, null, null, null));
    }

    /**
     * Doctor teams from the caller's builder.
     */
    public Observable<ListResp<MyDoctorInfo>> getMyDoctorTeams2(Params.Builder builder) {
        return getCommunityService().getMyDoctorTeams(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Age groups for a property type id and mode.
     */
    public Observable<Resp<List<AgeGroup>>> getAgeGroupList2(int propertyTypeId, String propertyModeType) {
        return getCommunityService().getAgeGroupList(ParamsFactory.getSpecialVoiceAgeGroupParams(propertyTypeId, propertyModeType));
    }

    public Observable<Resp<JsonObject>> addFreeQuestion(String ageGroup, String title, String imgUrls) {
        return getCommunityService().addFreeQuestion(ParamsFactory.getAddFreeQuestionParams(ageGroup, title, imgUrls));
    }

    /**
     * Full sleep entry posted to the same endpoint as addSleepRecord2.
     */
    public Observable<Resp> addSleepTimeOther(String sleepTime, String wakeTime, String matter, String quality, String way) {
        return getCommunityService().addSleepRecord(ParamsFactory.addSleepTimeParams(sleepTime, wakeTime, matter, quality, way));
    }

    /**
     * Current sleep status using only the general signed parameters.
     */
    public Observable<Resp<SleepStatus>> getCurrentSleepStatus2() {
        return getCommunityService().getCurrentSleepStatus(ParamsFactory.generalSignedParams());
    }

    /**
     * Sets login type phone and the account, then passes the response through handleLoginResponse.
     */
    public Observable<Resp<LoginData>> childIdBindByPhoneCode(String childId, String phoneNumber, String phoneCode) {
        return getCommunityService().childIdBindByPhoneCode(
                Params.getParamsBuilder()
                        .childId(childId)
                        .phoneNumber(phoneNumber)
                        .deviceCode(AppUtils.getDeviceId())
                        .phoneCode(phoneCode)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    userSession.setLoginType("phone");
                    getUserSession().setLoginAccount(phoneNumber);
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Parent profile fields plus the open user keys from SPUtil config and the device code.
     */
    public Observable<Resp<Void>> improveParentsInformation2(String nickname, String uesrSex, String birthday) {
        return getCommunityService().improveParentsInformation(
                Params.getParamsBuilder()
                        .nickname(nickname)
                        .sex(uesrSex)
                        .userId(ParamsFactory.getUserId())
                        .birthday(birthday)
                        .deviceCode(AppUtils.getDeviceId())
                        .openUserSecretKey(SPUtil.getStringConfig("openUserSecretKey", ""))
                        .openUserKey(SPUtil.getStringConfig("openUserKey", ""))
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged system messages from the hospital introduction.
     */
    public Observable<ListResp<SystemMessageElement>> getHospitalIntroSysInfoList2(int pageNo) {
        return getCommunityService().getHospitalIntroSysInfoList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Growth answer with praise, title, type and id.
     */
    public Observable<Resp<JsonObject>> addAnswerForGrowth(String question, String praise, String title, int resType, String resId) {
        return getCommunityService().addAnswerForGrowth(ParamsFactory.getAddAnswerForGrowthParams(question, praise, title, resType, resId));
    }

    /**
     * Shares the addFeces endpoint with addFeces2 but uses the shit parameter factory.
     */
    public Observable<Resp> addFecesShit(String isShit, String isPee, String quantityTime, String dailyNum, String peePictures) {
        return getCommunityService().addFeces(ParamsFactory.addShitParams(isShit, isPee, quantityTime, dailyNum, peePictures));
    }

    /**
     * The caller supplies the open user key pair; the response goes through handleLoginResponse.
     */
    public Observable<Resp<LoginData>> bindHealthnumberByPhoneCode(String openUserKey, String openUserSecretKey, String childId,
                                                          String childPhoneOpenId, String phoneCode) {
        return getCommunityService().bindHealthnumberByPhoneCode(
                Params.getParamsBuilder()
                        .openUserKey(openUserKey)
                        .openUserSecretKey(openUserSecretKey)
                        .childId(childId)
                        .childPhoneOpenId(childPhoneOpenId)
                        .phoneCode(phoneCode)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * No session update here; confirmPhoneUsers is the call that runs handleLoginResponse.
     */
    public Observable<Resp<JsonObject>> mergeWeixinAndPhoneUsers(String openUserSecretKey, String openUserKey, String childIds) {
        return getCommunityService().mergeWeixinAndPhoneUsers(
                Params.getParamsBuilder()
                        .openUserSecretKey(openUserSecretKey)
                        .openUserKey(openUserKey)
                        .childIds(childIds)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Topic types using only the general signed parameters.
     */
    public Observable<Resp<TopicTypeBeam>> getTopicType2() {
        return getCommunityService().getTopicType(ParamsFactory.generalSignedParams());
    }

    /**
     * Baby-food entry through the addFeedRecord endpoint.
     */
    public Observable<Resp> addFeedRecordBabyFood(String feedType, String feedName, String quantity, String quantityTime) {
        return getCommunityService().addFeedRecord(ParamsFactory.addBabyFoodParams(feedType, feedName, quantity, quantityTime));
    }

    /**
     * Content, files and phone record id go through a dedicated factory; addPicForCall builds a
     * similar map with the Params builder.
     */
    public Observable<Resp<PicForCallRecord>> addPicAndContentForPhoneRecord(String content, String files, String phoneRecordId) {
        return getCommunityService().addPicAndContentForPhoneRecord(
                ParamsFactory.addPicAndContentForPhoneRecord(content, files, phoneRecordId));
    }

    /**
     * Binds by scanned code with the caller's open user key pair; the session is not updated.
     */
    public Observable<Resp<JsonObject>> bindHealthnumberByScanCode(String openUserKey, String openUserSecretKey, String childId) {
        return getCommunityService().bindHealthnumberByScanCode(
                Params.getParamsBuilder()
                        .openUserKey(openUserKey)
                        .openUserSecretKey(openUserSecretKey)
                        .childId(childId)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * handleLoginResponse runs only when the response lists at least one user; an empty or missing
     * list leaves the session untouched even on success.
     */
    public Observable<Resp<LoginData>> confirmPhoneCodeAndPwd(String phone, String code, String password) {
        return getCommunityService().comfirmPhoneCodeAndPwd(
                Params.getParamsBuilder()
                        .phone(phone)
                        .code(code)
                        .deviceCode(AppUtils.getDeviceId())
                        .pwd(password)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    List<ChildInfo> userList = resp.getData() != null ? resp.getData().getUserList() : null;
                    if (userList != null && userList.size() > 0) {
                        handleLoginResponse(resp);
                    }
                    return resp;
                });
    }

    /**
     * V5 system messages with the doctor-team paging parameters.
     */
    public Observable<Resp<SystemMessageList>> getSysInfoListV5(int pageNo, String id) {
        return getCommunityService().getSysInfoListV5(ParamsFactory.getDoctorTeamParams(pageNo, id));
    }

    /**
     * Diet statistics for one date.
     */
    public Observable<Resp<FeedStatisticsElement>> getDietRecordStatisticsList(String date) {
        return getCommunityService().getDietRecordStatisticsList(ParamsFactory.getDietRecordStatisticsListParams(date));
    }

    @Deprecated
    public Observable<Resp> fecesAddShit(String isShit, String isPee, String quantityTime, String dailyNum, String peeType) {
        // Deprecated; addFecesShit uses the same factory for the addFeces endpoint.
        return getCommunityService().fecesAdd(ParamsFactory.addShitParams(isShit, isPee, quantityTime, dailyNum, peeType));
    }

    /**
     * Paged school courses, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getSchoolCourseList2(int pageNo) {
        return getCommunityService().getSchoolCourseList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Submits one option for a scale; addHeightPredictionScale posts to the same endpoint.
     */
    public Observable<Resp<ScaleResult>> addScaleSubmit2(@NonNull String scaleId, @NonNull String optionId) {
        return getCommunityService().addScaleSubmit(ParamsFactory.addCommonScaleParams(scaleId, optionId));
    }

    /**
     * Paged health reports as raw JSON.
     */
    public Observable<Resp<JsonObject>> getHealthReportList(int pageNo) {
        return getCommunityService().getHealthReportList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Each home-data emission also triggers a config reload with the current location, subscribed
     * inside the map with errors only logged; the home response is passed on unchanged.
     */
    public Observable<Resp<List<JsonObject>>> fetchingFamilyHomeData2(int reloadType, boolean isFirstLoad) {
        return getCommunityService()
                .fetchingFamilyHomeData(ParamsFactory.getFamilyHomeDataParams(reloadType, isFirstLoad))
                .map(resp -> {
                    getConfig2(AppUtils.getLocationInfo()).subscribe(r -> {}, throwable -> Timber.e(throwable));
                    return resp;
                });
    }

    /**
     * Signed with only the current user id and secret key.
     */
    public Observable<Resp<List<Address>>> getAddressList() {
        return getCommunityService().getAddressList(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged comments on one resource.
     */
    public Observable<Resp<JsonObject>> getCommentsList(Integer resType, String resId, int pageNo) {
        return getCommunityService().getCommentsList(ParamsFactory.getCommentsList(resType, resId, pageNo));
    }

    /**
     * Deletes the user's comment on a resource by type and id.
     */
    public Observable<Resp<Void>> deleteMyComment(Integer resType, String resid) {
        return getCommunityService().deleteMyComment(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resType(resType)
                        .resId(resid)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Short overload without start and end times; updateGrowupTaskVideoProgress adds them.
     */
    public Observable<Resp<Void>> updateGrowupTaskVideo(String resId, int duration, int isFinish) {
        return getCommunityService().updateGrowupTaskVideo(ParamsFactory.updateGrowupTaskVideo(resId, duration, isFinish));
    }

    /**
     * Messages with the doctor-team paging parameters from a third endpoint.
     */
    public Observable<Resp<SystemMessageList>> getSysList(int pageNo, String id) {
        return getCommunityService().getSysList(ParamsFactory.getDoctorTeamParams(pageNo, id));
    }

    public Observable<Resp<Void>> updateGrowupTaskVideoProgress(String resId, int duration, int isFinish, String startTime, String endTime) {
        return getCommunityService().updateGrowupTaskVideo(
                ParamsFactory.updateGrowupTaskVideo(resId, duration, isFinish, startTime, endTime));
    }

    /**
     * Paged messages, signed with the current user id and secret key.
     */
    public Observable<Resp<SystemMessageList>> getFuzhenSysList2(int pageNo) {
        return getCommunityService().getFuzhenSysList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Comment with content and pictures on a resource.
     */
    public Observable<Resp<Void>> addComments(Integer resType, String resId, String content, String pics) {
        return getCommunityService().addComments(ParamsFactory.addComments(resType, resId, content, pics));
    }

    /**
     * Unpraises a video, with the same parameters addPraiseVideo builds.
     */
    public Observable<Resp<Void>> cancelPraiseVideo(String resId, int resType) {
        return getCommunityService().cancelPraiseVideo(ParamsFactory.addPraise(resId, resType));
    }

    //发布记录
    public Observable<Resp<Void>> publishGrowthRecord2(String circle, String topic, String content, int syncStatus) {
        // Circle, topic, content and sync status go through the publish factory.
        return getCommunityService().publishGrowthRecord(ParamsFactory.publishGrowthRecord(circle, topic, content, syncStatus));
    }

    /**
     * Praises a resource or one of its comments.
     */
    public Observable<Resp<Void>> addPraise(Integer resType, String resId, String commentId) {
        return getCommunityService().addPraise(ParamsFactory.addPraise(resType, resId, commentId));
    }

    /**
     * Signed without a userId field; the open user keys come from SPUtil config, and the response
     * goes through handleLoginResponse, making the new child active on success.
     */
    public Observable<Resp<LoginData>> addChild(String name, String sex, String birthday, String relationship) {
        return getCommunityService().addChild(
                Params.getParamsBuilder()
                        .name(name)
                        .sex(sex)
                        .birthday(birthday)
                        .relationship(relationship)
                        .deviceCode(AppUtils.getDeviceId())
                        .openUserSecretKey(SPUtil.getStringConfig("openUserSecretKey", ""))
                        .openUserKey(SPUtil.getStringConfig("openUserKey", ""))
                        .build().getSignParamMap(ParamsFactory.getSecretKey()))
                .map(resp -> {
                    handleLoginResponse(resp);
                    return resp;
                });
    }

    /**
     * Paged core staff list, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getDeptCoreStaffList(int pageNo) {
        return getCommunityService().getDeptCoreStaffList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Chat messages for a channel between two timestamps.
     */
    public Observable<Resp<LBChatResult>> getChatList(String channelId, long startTime, long endTime) {
        return getCommunityService().getChatList(ParamsFactory.getChatList(channelId, startTime, endTime));
    }

    /**
     * Diet records from the caller's builder.
     */
    public Observable<Resp<DietRecordRespData>> getDietRecordList(Params.Builder builder) {
        return getCommunityService().getDietRecordList(ParamsFactory.getParamsFromBuilder(builder));
    }

    /**
     * Moves credentials left in SPUtil into the session: remembering is switched on, account and
     * password are stored, and SPUtil's copy is cleared, so the move happens once. The result is
     * the login flag only when the stored open user has both an open user key and a phone number;
     * otherwise it is false whatever the flag says.
     */
    public boolean autoLogin() {

        if (SPUtil.isLoginAccountPasswordExists()) {
            userSession.setRememberPassword(true);
            userSession.setLoginAccount(SPUtil.getLoginAccount());
            userSession.setLoginPassword(SPUtil.getLoginPassword());
            // A new single-entry map is written, so any other remembered accounts are replaced
            // during the move.
            Map<String, String> map = new HashMap<>();
            map.put(SPUtil.getLoginAccount(), SPUtil.getLoginPassword());
            userSession.setAccountPasswordMap(map);
            SPUtil.clearAccountPassword();
        }
        OpenUser openUser = getUserSession().getOpenUser();
        return (null != openUser && !StringUtils.isEmpty(openUser.getOpenUserKey()) && !StringUtils.isEmpty(openUser.getPhonenumber())) ? getUserSession().isLoggedIn() : false;
    }

    /**
     * Diet records for a page and date, through the two-argument feed-record factory.
     */
    public Observable<Resp<FeedRecordList>> getDietRecords(int pageNo, String date) {
        return getCommunityService().getDietRecords(ParamsFactory.getFeedRecordListParams(pageNo, date));
    }

    /**
     * Builds the same parameter set as getKnowledgeList, with title in the fourth position.
     */
    public Observable<Resp<JsonObject>> getVideoList(Integer modelType, String parent, String orderBy, Integer pageNo, String title) {
        return getCommunityService().getVideoList(ParamsFactory.getKnowledgeList(modelType, parent, pageNo, title));
    }

    /**
     * Attends a lecture with a person count.
     */
    public Observable<Resp<Void>> attendLecture(String resId, int personCount) {
        return getCommunityService().attendLecture(
                Params.getParamsBuilder()
                        .resId(resId)
                        .personCount(personCount)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged service catalog, signed with the current user id and secret key.
     */
    public Observable<Resp<JsonObject>> getChildServiceCatalogList2(int pageNo) {
        return getCommunityService().getChildServiceCatalogList(
                Params.getParamsBuilder()
                        .pageNo(pageNo)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Returns whatever the session's toggleSetSwitchState returns for the requested state.
     */
    public boolean setRememberLogin(boolean rememberPsd) {
        return userSession.toggleSetSwitchState(rememberPsd);
    }

    /**
     * secondDir is deleted only when firstDir was deleted, because && stops at a false first
     * result; the boolean is emitted five seconds later.
     */
    public Observable<Boolean> deleteCacheDirectories(File firstDir, File secondDir) {
        return Observable.just(firstDir).map(FileUtils::deleteDirectory).map(deleted -> {
            return deleted && FileUtils.deleteDirectory(secondDir);
        }).delay(5L, TimeUnit.SECONDS);
    }

    /**
     * The arguments are not used; it emits a single 0L after two seconds on the Android main
     * thread.
     */
    public Observable<Long> waitTwoSeconds(String id, String type, int pageNo) {
        return Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Signed with the session's child id and secret key, as set by saveChildInfo.
     */
    public Observable<Resp<MedicationRemind>> addRemind(long remindTime, String remindType, String description) {
        return getCommunityService().increasedRemind(
                Params.getParamsBuilder()
                        .remindTime(remindTime)
                        .remindType(remindType)
                        .description(description)
                        .userId(getUserSession().getChildId())
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * Same signing as addRemind, plus the id of the reminder to change.
     */
    public Observable<Resp<MedicationRemind>> updateRemind(String id, long remindTime, String remindType, @NonNull String description) {
        return getCommunityService().updateRemind(
                Params.getParamsBuilder()
                        .id(id)
                        .remindTime(remindTime)
                        .remindType(remindType)
                        .description(description)
                        .userId(getUserSession().getChildId())
                        .build().getSignParamMap(getUserSession().getSecretKey()));
    }

    /**
     * Doctor search by name, age, department and hospital, paged.
     */
    public Observable<Resp<DoctorInfoData>> getDoctorList(int pageNo, String doctorName, String age, String deptName, String hospitalName) {
        return getCommunityService().getDoctorList(ParamsFactory.getDoctorListParams(pageNo, doctorName, age, deptName, hospitalName));
    }

    /**
     * Coupons for a page and state.
     */
    public Observable<Resp<CouponForList>> getCoupons2(int num, String state) {
        return getCommunityService().getCoupons(ParamsFactory.getGetCouponsParams(num, state));
    }

    /**
     * General answer; addAnswerForGrowth sends the same fields to the growth endpoint.
     */
    public Observable<Resp<JsonObject>> addAnswer(String question, String praise, String title, int resType, String resId) {
        return getCommunityService().addAnswer(ParamsFactory.getAddAnswerParams(question, praise, title, resType, resId));
    }

    /**
     * Appointment records from the caller's builder.
     */
    public Observable<ListResp<HealthReportData>> getAppointmentRecordList2(Params.Builder builder) {
        return getCommunityService().getAppointmentRecordList(ParamsFactory.getParamsFromBuilder(builder));
    }

    @Deprecated
    public Observable<Resp> addBottleBreastMilkRecord(String category, float quantity, String quantityTime, String remark) {
        // Deprecated bottle entry posting to addFeedRecord.
        return getCommunityService().addFeedRecord(ParamsFactory.addBottleBreastMilkParams(category, quantity, quantityTime, remark));
    }

    @Deprecated
    public Observable<Resp> addFormulaMilkRecord(String category, float quantity, String brandId, String brandName, String quantityTime,
                                        float addedQuantity, String addedName, String remark) {
        // Deprecated formula entry posting to addFeedRecord.
        return getCommunityService().addFeedRecord(ParamsFactory.addFormulaMilkParams(category, quantity, brandId, brandName,
                quantityTime, addedQuantity, addedName, remark));
    }

    public Observable<Resp<ScaleResult>> addHeightPredictionScale(@NonNull String scaleId, @NonNull String fatherHeight,
                                                         @NonNull String motherHeight, @NonNull String childHeight,
                                                         @NonNull String sex) {
        // Height prediction uses the generic scale submit endpoint with parent and child heights.
        return getCommunityService().addScaleSubmit(
                ParamsFactory.addHeightPredictionScaleParams(scaleId, fatherHeight, motherHeight, childHeight, sex));
    }

    /**
     * Feedback with contact, content and file paths.
     */
    public Observable<Resp<String>> addFeedback2(String contact, String content, String paths) {
        return getCommunityService().addFeedback(
                Params.getParamsBuilder()
                        .content(content)
                        .files(paths)
                        .contact(contact)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Returns the store's saveMessage result directly.
     */
    public Long saveLocalIMMessage(LocalIMMessage message) {
        return messageStore.saveMessage(message);
    }

    /**
     * Plain home-data request without the config reload that fetchingFamilyHomeData2 adds.
     */
    public Observable<Resp<List<JsonObject>>> getFamilyHomeData(int reloadType, boolean isFirstLoad) {
        return getCommunityService().fetchingFamilyHomeData(ParamsFactory.getFamilyHomeDataParams(reloadType, isFirstLoad));
    }

    /**
     * Counts the local standard table synchronously when called. With data, config and home page
     * load together; without it, the standard-curve download joins the zip. Either way the home
     * response is emitted only after each request has emitted once, and getConfig2's session
     * updates run as part of that.
     */
    public Observable<Resp<List<JsonObject>>> loadFamilyHome(@Nullable String ip, int reloadType, boolean isFirstLoad) {
        // 本地没有标准曲线数据时同时下载
        if (messageStore.countChartStandardData() > 0L) {
            return Observable.zip(
                    getConfig2(ip),
                    getFamilyHomeData(reloadType, isFirstLoad),
                    (__, respDatumResp) -> respDatumResp);
        }
        return Observable.zip(
                getConfig2(ip),
                loadChartStandardFlag(),
                getFamilyHomeData(reloadType, isFirstLoad),
                (__, ___, respDatumResp) -> respDatumResp);
    }

    /**
     * Switches account first and starts the home load only after the switch emits, so the new
     * child's session values are in place when loadFamilyHome builds its requests. The switch
     * response is not checked, so a failed switch still goes on to the load.
     */
    public Observable<Resp<List<JsonObject>>> refreshFamilyHome(@Nullable String ip, int reloadType, boolean isFirstLoad, @NonNull final String targetAccount) {
        return changeUserSession(targetAccount)
                .flatMap(it -> loadFamilyHome(ip, reloadType, isFirstLoad));
    }

    /**
     * Stores the GPS city name, the config and the active child, then rewrites the stored user
     * list so entries matching the config's child are replaced with the fresh child info. Example:
     * stored [X aged 1, Y aged 3] with a config child X aged 1 gives [config X, Y]; with no stored
     * list it stops after saveChildInfo.
     */
    private void applyConfigData(ConfigData data) {
        userSession.setGpsCity(data.getLocaltion().getCityName());
        userSession.setConfigData(data);
        saveChildInfo(data.getChildInfo());

        List<ChildInfo> child = userSession.getUserList();
        if (CollectionUtils.isEmpty(child)) return;
        List<ChildInfo> children = new ArrayList<>();
        for (ChildInfo kid : child) {
            // A match needs both name and current age name, and every matching entry is replaced.
            if (kid.getChildName().equals(data.getChildInfo().getChildName())
                    && kid.getCurrentAgeName().equals(data.getChildInfo().getCurrentAgeName())) {
                children.add(data.getChildInfo());
            } else {
                children.add(kid);
            }
        }
        userSession.setUserList(children);
    }

    /**
     * Appointment with upload type, description, date and files.
     */
    public Observable<Resp<Void>> addAppointment(String uploadType, String examineDate, String des, String files) {
        return getCommunityService().addAppointment(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .uploadType(uploadType)
                        .des(des)
                        .examineDate(examineDate)
                        .files(files)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Paged acography list.
     */
    public Observable<ListResp<AcographyElement>> getAcographyList2(int pageNo) {
        return getCommunityService().getAcographyList(ParamsFactory.getOnlyPageParams(pageNo));
    }

    /**
     * Reports a resource; the report method sends the same pair through a factory.
     */
    public Observable<Resp<Void>> addReport(Integer resType, String resid) {
        return getCommunityService().addReport(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .resType(resType)
                        .resId(resid)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Key data for an appointment, passed as one parameter string.
     */
    public Observable<Resp<Void>> addKeyData(String fparam) {
        return getCommunityService().addAppointmentKeyData(ParamsFactory.getKeyDataParams(fparam));
    }

    /**
     * Synchronous counterpart of loadChildChart's enrichment: it queries the local curves on the
     * calling thread for the chart's standard type, the given variant, the session child's sex and
     * the truncated x range, then wraps the chart with them.
     */
    public GrowthChartDataWithStandard buildGrowthChartWithStandard(GrowthChartData data, String variant) {
        String chartType = data.getChartStandard();
        String childSex = getUserSession().getChildInfo().getChildSex();
        int variantBegin = data.getChartAgeXYRange().getXmin().intValue();
        int variantEnd = data.getChartAgeXYRange().getXmax().intValue();
        List<ChartStandardData> list = getMessageStore().queryChartData(chartType, variant, childSex, variantBegin, variantEnd);
        GrowthChartDataWithStandard chartDataWithStandard = new GrowthChartDataWithStandard(data);
        chartDataWithStandard.setStandardYdataList(GrowthChartUtils.parseToYdataList(list));
        return chartDataWithStandard;
    }

    /**
     * Full growth record sent through the same endpoint addGrowthMonitorRemarks2 uses, without the
     * follow-up analysis request.
     */
    public Observable<Resp> addGrowthRecord(@NonNull String growType, @NonNull String children, @NonNull String height, @NonNull String weight, @NonNull String weightToHeight, @NonNull String headSize, @NonNull String recordTime) {
        return getCommunityService().addGrowthMonitorRemarks(ParamsFactory.addGrowthRecordParams(growType, children, height, weight, weightToHeight, headSize, recordTime));
    }

    /**
     * Complementary feeding with its records, date and duration.
     */
    public Observable<Resp<Void>> addComplementaryFeeding(String requestRecords, String feedingDate, float feedingTime) {
        return getCommunityService().addComplementaryFeeding(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .feedingDate(feedingDate)
                        .feedingTime(feedingTime)
                        .requestRecords(requestRecords)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * startTime is sent both as startTime and as feedingDate.
     */
    public Observable<Resp<Void>> addArtificialFeeding(String startTime, float feedingTime, String feedingFormulaName,
                                              String milkBrandId, String milkBrandName, String feedingVolume,
                                              String feedShow, String remarks) {
        return getCommunityService().addArtificialFeeding(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .startTime(startTime)
                        .feedingDate(startTime)
                        .feedingTime(feedingTime)
                        .feedingFormulaName(feedingFormulaName)
                        .milkBrandId(milkBrandId)
                        .milkBrandName(milkBrandName)
                        .feedingVolume(feedingVolume)
                        .feedShow(feedShow)
                        .remarks(remarks)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Like addArtificialFeeding, startTime fills both startTime and feedingDate; the additive
     * brand replaces the formula fields.
     */
    public Observable<Resp<Void>> addBottleMilk(String startTime, String feedingVolume, float feedingTime,
                                       String additiveBrandId, String additiveBrandName, String feedingWeight,
                                       String feedShow, String remarks) {
        return getCommunityService().addBottleMilk(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .startTime(startTime)
                        .feedingDate(startTime)
                        .feedingTime(feedingTime)
                        .feedingVolume(feedingVolume)
                        .breastMilkAdditiveBrandId(additiveBrandId)
                        .breastMilkAdditiveBrandName(additiveBrandName)
                        .feedingWeight(feedingWeight)
                        .feedShow(feedShow)
                        .remarks(remarks)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Breast feeding with position, remarks and duration.
     */
    public Observable<Resp<Void>> addBreastFeeding(String startTime, String feedPosition, String remarks, float feedingTime) {
        return getCommunityService().addBreastFeeding(ParamsFactory.addBreastFeedingParams(startTime, feedPosition, remarks, feedingTime));
    }

    /**
     * Sends a weight for a date; the response has no body.
     */
    public Observable<Resp<Void>> getDietAnalysisWeight(long date, float weight) {
        return getCommunityService().getDietAnalysisWeight(ParamsFactory.getDietAnalysisWeightParams(date, weight));
    }

    /**
     * Calendar decorations for one date.
     */
    public Observable<Resp<DietDecorator>> getDayViewDecorator(long date) {
        return getCommunityService().getDayViewDecorator(ParamsFactory.getDayViewDecoratorParams(date));
    }

    /**
     * startTime also fills feedingDate, as in the other feeding calls.
     */
    public Observable<Resp> addMotherMilkFeedingByStartTime(String startTime, float feedingTime, String feedPosition,
                                                   String feedShow, String remarks) {
        return getCommunityService().addMotherMilkFeedingByStartTime(
                Params.getParamsBuilder()
                        .userId(ParamsFactory.getUserId())
                        .startTime(startTime)
                        .feedingDate(startTime)
                        .feedingTime(feedingTime)
                        .feedPosition(feedPosition)
                        .feedShow(feedShow)
                        .remarks(remarks)
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * Same parameter set as getVideoList, sent to the guide endpoint.
     */
    public Observable<Resp<JsonObject>> getSpecialVoiceGuideList(Integer modelType, String parent, String orderBy, Integer pageNo, String title) {
        return getCommunityService().getSpecialVoiceGuideList(ParamsFactory.getKnowledgeList(modelType, parent, pageNo, title));
    }

    /**
     * Streams the response body into file and emits writeFile's result.
     */
    public Observable<Boolean> downloadPdfFile(File file, String id, String type) {
        return getCommunityService().downloadPdfFile(ParamsFactory.downloadPdfFileParams(id, type))
                .map(body -> {
                    return FileUtils.writeFile(body.byteStream(), file);
                });
    }

    /**
     * Voice list paged and filtered by age, label and kind.
     */
    public Observable<ListResp<DoctorVoiceElement>> getSpecialVoiceList2(int pageNo, String age, String label, int kind) {
        return getCommunityService().getSpecialVoiceList(ParamsFactory.getSpecialVoiceListParams(pageNo, age, label, kind));
    }

    /**
     * Voice payment with price, type, int pay type and remark.
     */
    public Observable<Resp<PayVerificationInfo>> selectPayTypeForPaySpecialistVoice(String id, String accountSign, String dynamicPsd,
                                                                          String price, String type, int payType,
                                                                          String remark) {
        return getCommunityService().selectPayTypeForPaySpecialistVoice(
                ParamsFactory.selectPayTypeForPaySpecialistVoiceParams(id, accountSign, dynamicPsd, price, type, payType, remark));
    }

    /**
     * For each URL, in list order, loads a bitmap, saves it to a new JPEG file and emits the Image
     * that FileUtils.loadImageFromSDCard produces; a failure on any URL ends the stream with an
     * error.
     */
    public Observable<Image> downloadImages(List<String> urls) {
        return Observable.fromIterable(urls).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(url -> {
            // submit().get() blocks until the bitmap is ready; subscribeOn(io) keeps that off the
            // caller's thread.
            return (Bitmap) GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
                    .asBitmap().load(url).submit().get();
        }).map(bitmap -> {
            // Each image gets a new file from FileUtils.createFile with the IMG_ prefix and .jpg
            // suffix, under a download folder in external storage.
            File file = FileUtils.createFile(new File(Environment.getExternalStorageDirectory(),
                    "/06GrowthCommunity/download/"), "IMG_", ".jpg");
            FileUtils.saveBitmap(bitmap, file);
            return file;
        }).flatMap(FileUtils::loadImageFromSDCard);
    }

    /**
     * Updates a custom appointment by id with the same fields as uploadDailySick.
     */
    public Observable<Resp<Void>> updateAppointmentCustom(String id, String uploadType, String examineDate, String des,
                                                 String files, String extra) {
        return getCommunityService().updateAppointmentCustom(
                ParamsFactory.getUpdateAppointmentCustomParams(id, uploadType, examineDate, des, files, extra));
    }

    /**
     * Goods paged by type, with a flag for the first special page.
     */
    public Observable<Resp<GoodsListData>> getGoodsList2(int pageNo, String typeId, boolean isFirstSpecial) {
        return getCommunityService().getGoodsList(ParamsFactory.getGoodsListParams(pageNo, typeId, isFirstSpecial));
    }

    /**
     * Same as getGoodsList2 with an order field.
     */
    public Observable<Resp<GoodsListData>> getGoodsListByType2(String orderBy, int pageNo, String goodsTypeId, boolean isFirstSpecial) {
        return getCommunityService().getGoodsListByType(ParamsFactory.getGoodsListByTypeParams(orderBy, pageNo, goodsTypeId, isFirstSpecial));
    }

    /**
     * Praises a video; cancelPraiseVideo sends the same parameters.
     */
    public Observable<Resp<Void>> addPraiseVideo(String resId, int resType) {
        return getCommunityService().addPraiseVideo(ParamsFactory.addPraise(resId, resType));
    }

    /**
     * Life-beat entries for one date as a data-list string.
     */
    public Observable<Resp<Void>> addChildLifeBeat(String currentDate, String dataList) {
        return getCommunityService().addChildLifeBeat(
                Params.getParamsBuilder()
                        .currentDate(currentDate)
                        .dataList(dataList)
                        .userId(ParamsFactory.getUserId())
                        .build().getSignParamMap(ParamsFactory.getSecretKey()));
    }

    /**
     * 把标准曲线数据放进生长曲线的返回结果（loadChildChart 中的 map）
     */
    public static void appendList(Resp<GrowthChartDetailRespData> resp, List<ChartStandardData> list) {
        // Changes resp in place: its chart is wrapped with the parsed standard list and written
        // back.
        GrowthChartDataWithStandard chartDataWithStandard = new GrowthChartDataWithStandard(resp.getData().getGrowthChart());
        chartDataWithStandard.setStandardYdataList(GrowthChartUtils.parseToYdataList(list));
        resp.getData().setGrowthChart(chartDataWithStandard);
    }

    /**
     * zip 合并：第一个请求只需完成，结果取第二个（submitArchivesAndGetConfig、loadFamilyHome）
     */
    public static <T> Resp<T> mergeResponses(Resp<?> localResp, Resp<T> remoteResp) {
        // localResp is ignored; only remoteResp is returned.
        return remoteResp;
    }

    /**
     * zip 合并：常量请求只需完成，结果取记录列表（loadFeedRecords）
     */
    public static <T> ListResp<T> mergeRespIntoList(Resp<?> resp, ListResp<T> list) {
        // Returns the list argument and ignores resp.
        return list;
    }

    /**
     * zip 合并：常量请求只需完成，结果取记录列表（loadFecesRecords）
     */
    public static <T> ListResp<T> mergeRespPairWithList(Resp<?> itemIdResp, ListResp<T> listTypeResp) {
        // Returns listTypeResp and ignores itemIdResp.
        return listTypeResp;
    }

    /**
     * zip 合并：配置与标准曲线只需完成，结果取首页数据（loadFamilyHome）
     */
    public static <T> Resp<T> mergeRespBoolResp(Resp<?> firstResp, Boolean flag, Resp<T> secondResp) {
        // Returns secondResp; the first response and the flag are ignored.
        return secondResp;
    }

    /**
     * 列表结果原样返回（getFeedRecordList2）
     */
    public static <T> ListResp<T> unwrapList(ListResp<T> listResp) {
        // Returns its argument unchanged.
        return listResp;
    }
}
