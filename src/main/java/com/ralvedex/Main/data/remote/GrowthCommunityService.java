/*
 * Declares the server's form-encoded POST routes for Retrofit and builds their implementation in
 * Creator. A caller fills a map of form fields and calls one method to get an RxJava Observable.
 * Nothing is sent until that Observable is subscribed. On subscription Retrofit encodes each map
 * entry as a form field, posts it, and converts the JSON reply into the declared type through the
 * converter chain set up in Creator. That type is a Resp or ListResp wrapper around a model, a raw
 * Gson tree, or, for one route, raw bytes. Each new subscription sends the request again, because
 * the adapter clones the call per subscriber. An instance must come from
 * Creator.newGrowthCommunityService; the interface holds no state of its own.
 */
package com.ralvedex.Main.data.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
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
import com.ralvedex.Main.data.model.ChartStandardData;
import com.ralvedex.Main.data.model.ChildData;
import com.ralvedex.Main.data.model.ChildIdPsdLoginData;
import com.ralvedex.Main.data.model.ChildcareProDetail;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.ConfigData;
import com.ralvedex.Main.data.model.CouponForList;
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
import com.ralvedex.Main.data.model.IntelligentAnswer;
import com.ralvedex.Main.data.model.IntelligentAnswerHistory;
import com.ralvedex.Main.data.model.AppFileInfo.Item;
import com.ralvedex.Main.data.model.ItemViewCareData;
import com.ralvedex.Main.data.model.KnowledgeBaseInfo;
import com.ralvedex.Main.data.model.LBAppointmentInfo;
import com.ralvedex.Main.data.model.LBChatResult;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.LiveBroadcastInfo;
import com.ralvedex.Main.data.model.LoadingData;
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

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

/**
 * 网络请求接口
 * <p>
 * Every path is the method's name under the base URL R.string.server_base_url; the form fields
 * are the maps ParamsFactory / Params build (signed ones carry "sign").
 */
public interface GrowthCommunityService {

    /**
     * Each map entry becomes one form field, and Retrofit turns its value into text with toString,
     * so an Integer 3 is sent as 3. A null map, or a null key or value inside it, makes Retrofit
     * throw IllegalArgumentException when the request is built. Callers must therefore leave
     * absent fields out of the map rather than store null. The reply is bound to ChangeUserData,
     * the same model unBindUser and getUserListByOpenUserKey use, so a change to that model
     * affects all three.
     */
    @FormUrlEncoded
    @POST("changeUser")
    Observable<Resp<ChangeUserData>> changeUser(@FieldMap Map<String, Object> params);

    /**
     * Takes the same map type and binds the same FecesConstant model as
     * getNutrientDietFecesConstant; the two differ only by path, so swapping them changes which
     * server route answers while parsing stays identical.
     */
    @FormUrlEncoded
    @POST("fecesConstant")
    Observable<Resp<FecesConstant>> fecesConstant(@FieldMap Map<String, Object> params);

    /**
     * Reply bound to SleepConstant; Gson leaves any model field the JSON omits at its Java default
     * (null, 0 or false) instead of failing, so a partial reply still parses.
     */
    @FormUrlEncoded
    @POST("sleepConstant")
    Observable<Resp<SleepConstant>> sleepConstant(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyFavoriteList")
    Observable<Resp<MyFavoriteData>> getMyFavoriteList(@FieldMap Map<String, Object> params);

    /**
     * Payload kept as a raw Gson JsonObject rather than a model, so callers read fields by name;
     * JsonObject.get returns null for a missing name instead of throwing.
     */
    @FormUrlEncoded
    @POST("likeDoctor")
    Observable<Resp<JsonObject>> likeDoctor(@FieldMap Map<String, Object> params);

    /**
     * Same request and reply shape as likeDoctor; only the path differs.
     */
    @FormUrlEncoded
    @POST("likeDoctorTeam")
    Observable<Resp<JsonObject>> likeDoctorTeam(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp with no type argument: Gson has no model to bind the payload to, so callers can
     * rely only on the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("getPhoneValidCode")
    Observable<Resp> getPhoneValidCode(@FieldMap Map<String, Object> params);

    /**
     * One of many routes whose reply is bound to LoginData (login, loginByPassword,
     * loginByPhoneCode, v5loginByPhoneCode, addChild and others), so any change to that model
     * reaches all of them at once.
     */
    @FormUrlEncoded
    @POST("loginByWechat")
    Observable<Resp<LoginData>> loginByWechat(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("modifyAndCompleteUserInfo")
    Observable<Resp<UpdateChildInfo>> modifyAndCompleteUserInfo(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp like getPhoneValidCode; the two differ only by path.
     */
    @FormUrlEncoded
    @POST("getPhoneValidCodeForFindPassword")
    Observable<Resp> getPhoneValidCodeForFindPassword(@FieldMap Map<String, Object> params);

    /**
     * Void type argument: a Void reference can only hold null, so callers get no payload and judge
     * success from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("postVideoPlay")
    Observable<Resp<Void>> postVideoPlay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("preEdit")
    Observable<Resp<SelectedAddressInfo>> preEdit(@FieldMap Map<String, Object> params);

    /**
     * Raw JsonObject payload, read by field name as with likeDoctor.
     */
    @FormUrlEncoded
    @POST("getTuoyuRecordList")
    Observable<Resp<JsonObject>> getTuoyuRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("queryGrowthMonitor")
    Observable<Resp<GrowthMonitorData>> queryGrowthMonitor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorTeamDetails")
    Observable<Resp<DoctorTeamDetailInfo>> getDoctorTeamDetails(@FieldMap Map<String, Object> params);

    /**
     * Payload parsed as a list of Strings; Gson turns a JSON number or boolean in the list into
     * its text, so 5 becomes "5", while a nested object or array fails the whole parse.
     */
    @FormUrlEncoded
    @POST("queryGrowthMonitorByMonth")
    Observable<Resp<List<String>>> queryGrowthMonitorByMonth(@FieldMap Map<String, Object> params);

    /**
     * Differs from getVideoDetailV5 by path and by keeping the reply as a raw JsonObject, where
     * the V5 route binds VideoDetail; callers of one cannot reuse the other's parsing.
     */
    @FormUrlEncoded
    @POST("getVideoDetail")
    Observable<Resp<JsonObject>> getVideoDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("setDefault")
    Observable<Resp<JsonObject>> setDefault(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("linkRecommend")
    Observable<Resp<JsonObject>> linkRecommend(@FieldMap Map<String, Object> params);

    /**
     * Shares ChangeUserData with changeUser, so both replies are read through that one model.
     */
    @FormUrlEncoded
    @POST("unBindUser")
    Observable<Resp<ChangeUserData>> unBindUser(@FieldMap Map<String, Object> params);

    /**
     * Bound to LoginData like the other login routes; the map carries the credentials as plain
     * form fields.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<Resp<LoginData>> login(@FieldMap Map<String, Object> params);

    /**
     * Void payload, so only the wrapper tells the caller whether the status change was accepted.
     */
    @FormUrlEncoded
    @POST("updateGrowupTaskStatus")
    Observable<Resp<Void>> updateGrowupTaskStatus(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded like every route here, so any image content has to travel as a text value in
     * the map; no multipart part is declared.
     */
    @FormUrlEncoded
    @POST("uploadHeadImage")
    Observable<Resp<JsonObject>> uploadHeadImage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHistoryLiveInfo")
    Observable<Resp<LiveBroadcastInfo>> getHistoryLiveInfo(@FieldMap Map<String, Object> params);

    /**
     * Also form-encoded with a JsonObject reply, the same shape as uploadHeadImage; the image has
     * to be a text field in the map.
     */
    @FormUrlEncoded
    @POST("uploadOrUpdateGravatar")
    Observable<Resp<JsonObject>> uploadOrUpdateGravatar(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("loginByPhoneCode")
    Observable<Resp<LoginData>> loginByPhoneCode(@FieldMap Map<String, Object> params);

    /**
     * Reply is a list of Strings with the same parsing rules as queryGrowthMonitorByMonth.
     */
    @FormUrlEncoded
    @POST("uploadUserRecord")
    Observable<Resp<List<String>>> uploadUserRecord(@FieldMap Map<String, Object> params);

    /**
     * Void payload; success is read from the wrapper only.
     */
    @FormUrlEncoded
    @POST("modifyOpenUserPw")
    Observable<Resp<Void>> modifyOpenUserPw(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("withdrawRefund")
    Observable<Resp<Void>> withdrawRefund(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("notifyAnswerReadedById")
    Observable<Resp<ImAnswerDetail>> notifyAnswerReadedById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLiveInfoForAppointment")
    Observable<Resp<LBAppointmentInfo>> getLiveInfoForAppointment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getNewActivityMore")
    Observable<Resp<JsonObject>> getNewActivityMore(@FieldMap Map<String, Object> params);

    /**
     * Uses the ListResp wrapper instead of Resp around a list; getNewParentLeftCategoryData
     * returns the same type, so both sides can share parsing code.
     */
    @FormUrlEncoded
    @POST("getNewParentRightCategoryData")
    Observable<ListResp<NewParentVVElement>> getNewParentRightCategoryData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getNoticeById")
    Observable<Resp<NoticeInfo>> getNoticeById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getNoticeList")
    Observable<Resp<JsonObject>> getNoticeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addOpenChildProfile")
    Observable<Resp<AddOpenChildProfileRespData>> addOpenChildProfile(@FieldMap Map<String, Object> params);

    /**
     * Binds the same FecesConstant model as fecesConstant under a different path.
     */
    @FormUrlEncoded
    @POST("getNutrientDietFecesConstant")
    Observable<Resp<FecesConstant>> getNutrientDietFecesConstant(@FieldMap Map<String, Object> params);

    /**
     * Returns LoginData, the model the login routes use, so the caller can treat the reply like a
     * login result.
     */
    @FormUrlEncoded
    @POST("completeChildBasicProfile")
    Observable<Resp<LoginData>> completeChildBasicProfile(@FieldMap Map<String, Object> params);

    /**
     * Bound to PayInfo, which createOrder, prePayForResourse, creatGoodsOrder and
     * creatOrderForVipCard also return, so these order flows can share one handler for the reply.
     */
    @FormUrlEncoded
    @POST("getOrderDetails")
    Observable<Resp<PayInfo>> getOrderDetails(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGrowthTreeList")
    Observable<Resp<GrowthTreeResult>> getGrowthTreeList(@FieldMap Map<String, Object> params);

    /**
     * Singular sibling of getPhonesByChildId; this one binds a PhoneData model.
     */
    @FormUrlEncoded
    @POST("getPhoneByChildId")
    Observable<Resp<PhoneData>> getPhoneByChildId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("report")
    Observable<Resp<Void>> report(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getPhoneRecordPicInfo")
    Observable<Resp<PhoneRecordPicData>> getPhoneRecordPicInfo(@FieldMap Map<String, Object> params);

    /**
     * Here the payload must be a JSON array, kept as a raw Gson JsonArray; callers index it and
     * read each element themselves.
     */
    @FormUrlEncoded
    @POST("getPhonesByChildId")
    Observable<Resp<JsonArray>> getPhonesByChildId(@FieldMap Map<String, Object> params);

    /**
     * Bound to the same ChildcareProDetail model as getIntelligentDetail.
     */
    @FormUrlEncoded
    @POST("getQuestionDetail")
    Observable<Resp<ChildcareProDetail>> getQuestionDetail(@FieldMap Map<String, Object> params);

    /**
     * bindHealthnumberConfirm, bindHealthnumber, bindHealthnumberForExistOpenChild and
     * bindHealthnumberForExistOpenChildId all reply with BindChildReturnData;
     * bindHealthnumberByPhoneCode and bindHealthnumberByScanCode do not.
     */
    @FormUrlEncoded
    @POST("bindHealthnumberConfirm")
    Observable<Resp<BindChildReturnData>> bindHealthnumberConfirm(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getQuestionnaireDetailByQId")
    Observable<Resp<JsonObject>> getQuestionnaireDetailByQId(@FieldMap Map<String, Object> params);

    /**
     * SystemMessageList is shared with getSysInfoHomeList, getSysInfoListV5, getSysList and
     * getFuzhenSysList, so all five replies parse into one model, with absent fields left at
     * defaults.
     */
    @FormUrlEncoded
    @POST("getSysInfoList")
    Observable<Resp<SystemMessageList>> getSysInfoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getRecommendCode")
    Observable<Resp<RecommendCodeData>> getRecommendCode(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("bindHealthnumberForExistOpenChildId")
    Observable<Resp<BindChildReturnData>> bindHealthnumberForExistOpenChildId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getReservationTimeFree")
    Observable<Resp<ReservationTimeFree>> getReservationTimeFree(@FieldMap Map<String, Object> params);

    /**
     * Binds a single BaseElement, while most other BaseElement routes return a list of them.
     */
    @FormUrlEncoded
    @POST("getGrowupPackageReceive")
    Observable<Resp<BaseElement>> getGrowupPackageReceive(@FieldMap Map<String, Object> params);

    /**
     * Shares ParentingDictionaryCategory in a ListResp with getParentingDictionaryOneLevelList.
     */
    @FormUrlEncoded
    @POST("getRightCategoryData")
    Observable<ListResp<ParentingDictionaryCategory>> getRightCategoryData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getIndividuationGuidanceList")
    Observable<ListResp<IndividualizedGuidance>> getIndividuationGuidanceList(@FieldMap Map<String, Object> params);

    /**
     * Base scale route; getScaleInfoForHeight is the height variant with its own model.
     */
    @FormUrlEncoded
    @POST("getScaleInfo")
    Observable<Resp<ScaleInfoData>> getScaleInfo(@FieldMap Map<String, Object> params);

    /**
     * Height variant of getScaleInfo, bound to ScaleInfoHeightData rather than ScaleInfoData.
     */
    @FormUrlEncoded
    @POST("getScaleInfoForHeight")
    Observable<Resp<ScaleInfoHeightData>> getScaleInfoForHeight(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getKnowledgeBaseList")
    Observable<ListResp<KnowledgeBaseInfo>> getKnowledgeBaseList(@FieldMap Map<String, Object> params);

    /**
     * History counterpart of getScaleInfo; the height history uses ScaleHeightDetailData instead.
     */
    @FormUrlEncoded
    @POST("getScaleInfoHistory")
    Observable<Resp<ScaleDetailData>> getScaleInfoHistory(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getParentingDictionaryOneLevelList")
    Observable<ListResp<ParentingDictionaryCategory>> getParentingDictionaryOneLevelList(@FieldMap Map<String, Object> params);

    /**
     * Height history bound to ScaleHeightDetailData, paired with getScaleInfoHistory.
     */
    @FormUrlEncoded
    @POST("getScaleInfoHistoryForHeight")
    Observable<Resp<ScaleHeightDetailData>> getScaleInfoHistoryForHeight(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("registerByPhone")
    Observable<Resp<PhoneRegisterData>> registerByPhone(@FieldMap Map<String, Object> params);

    /**
     * ScaleSpecialResult is also what addScaleSpecialSubmit returns, so a submitted result and a
     * fetched one parse the same way.
     */
    @FormUrlEncoded
    @POST("getScaleSpecialResult")
    Observable<Resp<ScaleSpecialResult>> getScaleSpecialResult(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp like resetAppPasswordByPhoneCode; the two differ only by path.
     */
    @FormUrlEncoded
    @POST("resetAppPasswordByPhoneCodeAndChildId")
    Observable<Resp> resetAppPasswordByPhoneCodeAndChildId(@FieldMap Map<String, Object> params);

    /**
     * A list whose elements stay raw JsonObjects, so elements of different shapes all parse.
     * hospitalIntroHome, learnKnowledgeHome, maternityServiceHome, rearServiceHome and several
     * other home routes use the same form.
     */
    @FormUrlEncoded
    @POST("getSpecialVoiceHome")
    Observable<Resp<List<JsonObject>>> getSpecialVoiceHome(@FieldMap Map<String, Object> params);

    /**
     * PayVerificationInfo is the reply of all five selectPayTypeFor routes, so one handler can
     * serve each payment choice.
     */
    @FormUrlEncoded
    @POST("selectPayTypeForGiveReward")
    Observable<Resp<PayVerificationInfo>> selectPayTypeForGiveReward(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialVoiceSeriesInfo")
    Observable<Resp<SpecialistVoiceSeriesInfoElement>> getSpecialVoiceSeriesInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("selectPayTypeForPayResourse")
    Observable<Resp<PayVerificationInfo>> selectPayTypeForPayResourse(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialtyHomeData")
    Observable<Resp<SpecialHomeData>> getSpecialtyHomeData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHotList")
    Observable<Resp<HotResult>> getHotList(@FieldMap Map<String, Object> params);

    /**
     * List of Strings; numbers in it arrive as their text.
     */
    @FormUrlEncoded
    @POST("getSuggestionList")
    Observable<Resp<List<String>>> getSuggestionList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteTopic")
    Observable<Resp<Void>> deleteTopic(@FieldMap Map<String, Object> params);

    /**
     * Bound to DiseaseData like getDiseaseDetail; the two differ only by path.
     */
    @FormUrlEncoded
    @POST("getSummaryDetail")
    Observable<Resp<DiseaseData>> getSummaryDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getNewParentLeftCategoryData")
    Observable<ListResp<NewParentVVElement>> getNewParentLeftCategoryData(@FieldMap Map<String, Object> params);

    /**
     * Wraps a plain list of BaseElement in Resp, while getPurchasedPacks and others carry
     * BaseElement in ListResp, so the two kinds are read through different wrappers.
     */
    @FormUrlEncoded
    @POST("getTopTipicMenu")
    Observable<Resp<List<BaseElement>>> getTopTipicMenu(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getTopicsDetail")
    Observable<Resp<JsonObject>> getTopicsDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getPicTypeList")
    Observable<Resp<JsonObject>> getPicTypeList(@FieldMap Map<String, Object> params);

    /**
     * Raw JsonObject payload; callers read fields by name.
     */
    @FormUrlEncoded
    @POST("getVideoAuthByVideoId")
    Observable<Resp<JsonObject>> getVideoAuthByVideoId(@FieldMap Map<String, Object> params);

    /**
     * Binds VideoDetail where getVideoDetail keeps the raw tree.
     */
    @FormUrlEncoded
    @POST("getVideoDetailV5")
    Observable<Resp<VideoDetail>> getVideoDetailV5(@FieldMap Map<String, Object> params);

    /**
     * MyDoctorData is shared with getAskDoctors and getAskDoctorList.
     */
    @FormUrlEncoded
    @POST("getMyDoctors")
    Observable<Resp<MyDoctorData>> getMyDoctors(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("hospitalIntroHome")
    Observable<Resp<List<JsonObject>>> hospitalIntroHome(@FieldMap Map<String, Object> params);

    /**
     * List of RecordDateBean; an empty JSON array yields an empty list.
     */
    @FormUrlEncoded
    @POST("getRecordHistory")
    Observable<Resp<List<RecordDateBean>>> getRecordHistory(@FieldMap Map<String, Object> params);

    /**
     * Same ListResp of ChildcareProblem as getParentingProblemsList under a different path.
     */
    @FormUrlEncoded
    @POST("getMyParentingProblemsList")
    Observable<ListResp<ChildcareProblem>> getMyParentingProblemsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getUserListByOpenUserKey")
    Observable<Resp<ChangeUserData>> getUserListByOpenUserKey(@FieldMap Map<String, Object> params);

    /**
     * PacksTrainInfoList is also the reply of getHealthServiceList.
     */
    @FormUrlEncoded
    @POST("getTrainList")
    Observable<Resp<PacksTrainInfoList>> getTrainList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGoodsOrderForRefund")
    Observable<Resp<ReFundData>> getGoodsOrderForRefund(@FieldMap Map<String, Object> params);

    /**
     * Login by password, bound to LoginData.
     */
    @FormUrlEncoded
    @POST("loginByPassword")
    Observable<Resp<LoginData>> loginByPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getIntelligentDetail")
    Observable<Resp<ChildcareProDetail>> getIntelligentDetail(@FieldMap Map<String, Object> params);

    /**
     * One of three routes returning SleepStatus, with getSleepStatus and getCurrentSleepStatus;
     * they differ only by path.
     */
    @FormUrlEncoded
    @POST("sleepStatus")
    Observable<Resp<SleepStatus>> sleepStatus(@FieldMap Map<String, Object> params);

    /**
     * Address list bound to AddressDto, while getAddressList binds Address; the two routes use
     * different models.
     */
    @FormUrlEncoded
    @POST("getList")
    Observable<Resp<List<AddressDto>>> getList(@FieldMap Map<String, Object> params);

    /**
     * Bound to LiveBroadcastInfo like getHistoryLiveInfo.
     */
    @FormUrlEncoded
    @POST("getLiveInfo")
    Observable<Resp<LiveBroadcastInfo>> getLiveInfo(@FieldMap Map<String, Object> params);

    /**
     * Reply bound to PayInfo, the model used by the other order routes.
     */
    @FormUrlEncoded
    @POST("prePayForResourse")
    Observable<Resp<PayInfo>> prePayForResourse(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; only the wrapper's own fields are usable.
     */
    @FormUrlEncoded
    @POST("updateTodayTask")
    Observable<Resp> updateTodayTask(@FieldMap Map<String, Object> params);

    /**
     * Same LoginData reply as loginByPhoneCode under a separate path.
     */
    @FormUrlEncoded
    @POST("v5loginByPhoneCode")
    Observable<Resp<LoginData>> v5loginByPhoneCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getChildCoursePlanList")
    Observable<Resp<JsonObject>> getChildCoursePlanList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGoodsListForLive")
    Observable<Resp<JsonObject>> getGoodsListForLive(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bindHealthnumberForExistOpenChild")
    Observable<Resp<BindChildReturnData>> bindHealthnumberForExistOpenChild(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bindPhonenumber")
    Observable<Resp<JsonObject>> bindPhonenumber(@FieldMap Map<String, Object> params);

    /**
     * Shares PacksTrainInfoList with getTrainList.
     */
    @FormUrlEncoded
    @POST("getHealthServiceList")
    Observable<Resp<PacksTrainInfoList>> getHealthServiceList(@FieldMap Map<String, Object> params);

    /**
     * ListResp of VaccineExaminationSchedule.
     */
    @FormUrlEncoded
    @POST("getVaccineSchedule")
    Observable<ListResp<VaccineExaminationSchedule>> getVaccineSchedule(@FieldMap Map<String, Object> params);

    /**
     * Void payload; success is read from the wrapper only.
     */
    @FormUrlEncoded
    @POST("deleteGrowthRecord")
    Observable<Resp<Void>> deleteGrowthRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalList")
    Observable<Resp<HospitalInfoList>> getHospitalList(@FieldMap Map<String, Object> params);

    /**
     * List of Strings, parsed as in queryGrowthMonitorByMonth.
     */
    @FormUrlEncoded
    @POST("getMedicationTag")
    Observable<Resp<List<String>>> getMedicationTag(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorAcceptServiceTime")
    Observable<Resp<DoctorDialTime>> getDoctorAcceptServiceTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLiveHistoryList")
    Observable<Resp<JsonObject>> getLiveHistoryList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getCityByGps")
    Observable<Resp<JsonObject>> getCityByGps(@FieldMap Map<String, Object> params);

    /**
     * Plain list of ChartStandardData inside Resp.
     */
    @FormUrlEncoded
    @POST("getChartStandardData")
    Observable<Resp<List<ChartStandardData>>> getChartStandardData(@FieldMap Map<String, Object> params);

    /**
     * Returns SleepStatus like sleepStatus and getCurrentSleepStatus.
     */
    @FormUrlEncoded
    @POST("getSleepStatus")
    Observable<Resp<SleepStatus>> getSleepStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGoodsOrderDetails")
    Observable<Resp<GoodOrderDetails>> getGoodsOrderDetails(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("learnKnowledgeHome")
    Observable<Resp<List<JsonObject>>> learnKnowledgeHome(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHealthServiceHomeData")
    Observable<Resp<List<JsonObject>>> getHealthServiceHomeData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalVideoDetail")
    Observable<Resp<JsonObject>> getHospitalVideoDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAskQuestionAnswer")
    Observable<Resp<IntelligentAnswer>> getAskQuestionAnswer(@FieldMap Map<String, Object> params);

    /**
     * Bound to PreRewardInfo, unlike the PayInfo that the order routes return.
     */
    @FormUrlEncoded
    @POST("prePayForGiveReward")
    Observable<Resp<PreRewardInfo>> prePayForGiveReward(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLogisticsInfo")
    Observable<Resp<LogisticsInfo>> getLogisticsInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("submitChildBuildArchives")
    Observable<Resp<JsonObject>> submitChildBuildArchives(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getNewActivityHome")
    Observable<Resp<List<JsonObject>>> getNewActivityHome(@FieldMap Map<String, Object> params);

    /**
     * Object type argument: Gson builds plain Java values. A JSON object becomes a Map, an array
     * becomes a List, and every number becomes a Double, so an id of 12 arrives as 12.0 and the
     * caller must convert it back.
     */
    @FormUrlEncoded
    @POST("getChildInfo")
    Observable<Resp<Object>> getChildInfo(@FieldMap Map<String, Object> params);

    /**
     * Same Object payload handling as getChildInfo; numbers come back as Double.
     */
    @FormUrlEncoded
    @POST("requestData")
    Observable<Resp<Object>> requestData(@FieldMap Map<String, Object> params);

    /**
     * Binds ChildData, where getChildInfo leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("getChildInfoData")
    Observable<Resp<ChildData>> getChildInfoData(@FieldMap Map<String, Object> params);

    /**
     * ListResp of BaseElement, the wrapper also used by getScaleListHistory and getDailySickList.
     */
    @FormUrlEncoded
    @POST("getPurchasedPacks")
    Observable<ListResp<BaseElement>> getPurchasedPacks(@FieldMap Map<String, Object> params);

    /**
     * Returns the outer FollowUpListInfo, while getPrematureInterviewResultList returns its nested
     * FollowUpInfo items in a ListResp.
     */
    @FormUrlEncoded
    @POST("getGrowthDevelopmentFollowUpList")
    Observable<Resp<FollowUpListInfo>> getGrowthDevelopmentFollowUpList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getPhysicalExaminationSchedule")
    Observable<ListResp<ItemViewCareData>> getPhysicalExaminationSchedule(@FieldMap Map<String, Object> params);

    /**
     * PayInfo reply, as in getOrderDetails.
     */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<Resp<PayInfo>> createOrder(@FieldMap Map<String, Object> params);

    /**
     * Unlike the other order-creating routes, this keeps the reply as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("creatOrderForDoctorTeam")
    Observable<Resp<JsonObject>> creatOrderForDoctorTeam(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; no payload model.
     */
    @FormUrlEncoded
    @POST("updateFunctionOrder")
    Observable<Resp> updateFunctionOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLiveListForAppointment")
    Observable<Resp<JsonObject>> getLiveListForAppointment(@FieldMap Map<String, Object> params);

    /**
     * String payload: Gson accepts a JSON string, number or boolean as text, so true becomes
     * "true", but an object or array there fails the parse.
     */
    @FormUrlEncoded
    @POST("deleteMedicationRemind")
    Observable<Resp<String>> deleteMedicationRemind(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp, while deleteFeedRecordData and deleteFeedingRecord declare Void; the three are
     * separate paths.
     */
    @FormUrlEncoded
    @POST("deleteFeedRecord")
    Observable<Resp> deleteFeedRecord(@FieldMap Map<String, Object> params);

    /**
     * String payload, parsed as in deleteMedicationRemind.
     */
    @FormUrlEncoded
    @POST("addAppointmentCustom")
    Observable<Resp<String>> addAppointmentCustom(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorDetails")
    Observable<Resp<DoctorDetailInfo>> getDoctorDetails(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getScaleType")
    Observable<Resp<ScaleTypeData>> getScaleType(@FieldMap Map<String, Object> params);

    /**
     * Same ListResp of FeedRecordElement as sleepList and getFeedRecordList.
     */
    @FormUrlEncoded
    @POST("fecesList")
    Observable<ListResp<FeedRecordElement>> fecesList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("sleepList")
    Observable<ListResp<FeedRecordElement>> sleepList(@FieldMap Map<String, Object> params);

    /**
     * Bound to ConfigData; fields the JSON omits stay at Java defaults.
     */
    @FormUrlEncoded
    @POST("getConfig")
    Observable<Resp<ConfigData>> getConfig(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getScaleListHistory")
    Observable<ListResp<BaseElement>> getScaleListHistory(@FieldMap Map<String, Object> params);

    /**
     * Element type is Item nested in AppFileInfo, the model getHospitalChildBuildArchivesConfig
     * returns whole.
     */
    @FormUrlEncoded
    @POST("getVisitingDateList")
    Observable<Resp<List<Item>>> getVisitingDateList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("growupPackageHome")
    Observable<Resp<GrowthPakageInfo>> growupPackageHome(@FieldMap Map<String, Object> params);

    /**
     * VoiceVideoPrePayInfo is shared with prePayForSpecialistVoice.
     */
    @FormUrlEncoded
    @POST("prePayForSpecialistVoiceBuyMonth")
    Observable<Resp<VoiceVideoPrePayInfo>> prePayForSpecialistVoiceBuyMonth(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getTopicsList")
    Observable<Resp<JsonObject>> getTopicsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorTeamServiceHistoryList")
    Observable<ListResp<BaseElement>> getDoctorTeamServiceHistoryList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addPreTwoPhoneRecord")
    Observable<Resp<JsonObject>> addPreTwoPhoneRecord(@FieldMap Map<String, Object> params);

    /**
     * LoginData reply, so the caller can treat a successful bind like a login.
     */
    @FormUrlEncoded
    @POST("bindChildIdAfterSignUp")
    Observable<Resp<LoginData>> bindChildIdAfterSignUp(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("changeBindPhonenumber")
    Observable<Resp<JsonObject>> changeBindPhonenumber(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("commitRefund")
    Observable<Resp<Void>> commitRefund(@FieldMap Map<String, Object> params);

    /**
     * Items of FollowUpListInfo wrapped in ListResp rather than in the outer model.
     */
    @FormUrlEncoded
    @POST("getPrematureInterviewResultList")
    Observable<ListResp<FollowUpListInfo.FollowUpInfo>> getPrematureInterviewResultList(@FieldMap Map<String, Object> params);

    /**
     * Void payload; a separate path from deleteFeedRecord and deleteFeedRecordData.
     */
    @FormUrlEncoded
    @POST("deleteFeedingRecord")
    Observable<Resp<Void>> deleteFeedingRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAnswerList")
    Observable<Resp<QuestionDetails>> getAnswerList(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp like resetAppPasswordByPhoneCodeAndChildId.
     */
    @FormUrlEncoded
    @POST("resetAppPasswordByPhoneCode")
    Observable<Resp> resetAppPasswordByPhoneCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyVipDetail")
    Observable<Resp<VipInfo>> getMyVipDetail(@FieldMap Map<String, Object> params);

    /**
     * ListResp whose elements stay raw JsonObjects, as in getTopicDetailList.
     */
    @FormUrlEncoded
    @POST("getMyCommentList")
    Observable<ListResp<JsonObject>> getMyCommentList(@FieldMap Map<String, Object> params);

    /**
     * One of four tab routes with a plain list of TabType, with getGoodsTab, getSpecialVideoTab
     * and getSpecialVoiceTab.
     */
    @FormUrlEncoded
    @POST("getSpecialtyType")
    Observable<Resp<List<TabType>>> getSpecialtyType(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSysInfoHomeList")
    Observable<Resp<SystemMessageList>> getSysInfoHomeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGoodsTab")
    Observable<Resp<List<TabType>>> getGoodsTab(@FieldMap Map<String, Object> params);

    /**
     * Binds ChildIdPsdLoginData, not the LoginData the other login routes use, so the two replies
     * cannot share a handler.
     */
    @FormUrlEncoded
    @POST("loginByChildIdAndPwd")
    Observable<Resp<ChildIdPsdLoginData>> loginByChildIdAndPwd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("follow")
    Observable<Resp<Void>> follow(@FieldMap Map<String, Object> params);

    /**
     * ListResp whose items are plain Strings.
     */
    @FormUrlEncoded
    @POST("queryReservationByRemindInfoId")
    Observable<ListResp<String>> queryReservationByRemindInfoId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHighRiskHomeQuestionnaire")
    Observable<ListResp<HighRiskQuestionnaire>> getHighRiskHomeQuestionnaire(@FieldMap Map<String, Object> params);

    /**
     * NutritionalSearchElement list, shared with getLatestNutrientDietSearchList.
     */
    @FormUrlEncoded
    @POST("getDietList")
    Observable<ListResp<NutritionalSearchElement>> getDietList(@FieldMap Map<String, Object> params);

    /**
     * String payload; a number there arrives as its text.
     */
    @FormUrlEncoded
    @POST("getLoginPhoneValidCode")
    Observable<Resp<String>> getLoginPhoneValidCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialVideoTab")
    Observable<Resp<List<TabType>>> getSpecialVideoTab(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialVoiceTab")
    Observable<Resp<List<TabType>>> getSpecialVoiceTab(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGrowthMonitorMark")
    Observable<Resp<FeedMonitorMark>> getGrowthMonitorMark(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getIndividuationGuidanceDetail")
    Observable<Resp<GuidanceDetail>> getIndividuationGuidanceDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMorePdf")
    Observable<Resp<JsonObject>> getMorePdf(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getKnowledgeList")
    Observable<Resp<JsonObject>> getKnowledgeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addLivePraise")
    Observable<Resp<Void>> addLivePraise(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("bindHealthnumber")
    Observable<Resp<BindChildReturnData>> bindHealthnumber(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("cancelLivePraise")
    Observable<Resp<Void>> cancelLivePraise(@FieldMap Map<String, Object> params);

    /**
     * Object payload, so numbers arrive as Double as in getChildInfo.
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<Resp<Object>> cancelOrder(@FieldMap Map<String, Object> params);

    /**
     * Void payload, unlike the raw Resp of deleteFeedRecord.
     */
    @FormUrlEncoded
    @POST("deleteFeedRecordData")
    Observable<Resp<Void>> deleteFeedRecordData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("creatGoodsOrder")
    Observable<Resp<PayInfo>> creatGoodsOrder(@FieldMap Map<String, Object> params);

    /**
     * Plain list of AlarmData inside Resp.
     */
    @FormUrlEncoded
    @POST("getAllAlarm")
    Observable<Resp<List<AlarmData>>> getAllAlarm(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDevelopmentMedicationRecordList")
    Observable<ListResp<MedicationRecord>> getDevelopmentMedicationRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSolidFood")
    Observable<Resp<SolidFoodResult>> getSolidFood(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDeptCoreStaffDetail")
    Observable<Resp<DoctorInfo>> getDeptCoreStaffDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDevelopmentScreeningById")
    Observable<Resp<JsonObject>> getDevelopmentScreeningById(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addLiveInfoForAppointment")
    Observable<Resp<Void>> addLiveInfoForAppointment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addLiveChat")
    Observable<Resp<Void>> addLiveChat(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("askQuestion")
    Observable<Resp<AiAnswer>> askQuestion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getEatCategoryData")
    Observable<ListResp<EatCategory>> getEatCategoryData(@FieldMap Map<String, Object> params);

    /**
     * Bound to VersionInfo; fields the JSON omits stay at Java defaults, so a reply without
     * forceUpdate reads as false and one without version reads as null.
     */
    @FormUrlEncoded
    @POST("getFamilyLastUpdateVersion")
    Observable<Resp<VersionInfo>> getFamilyLastUpdateVersion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getFeedRecordConstant")
    Observable<Resp<FeedRecordConstant>> getFeedRecordConstant(@FieldMap Map<String, Object> params);

    /**
     * LoginData reply, like confirmRelationship.
     */
    @FormUrlEncoded
    @POST("confirmPhoneUsers")
    Observable<Resp<LoginData>> confirmPhoneUsers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAskQuestionAnswerHistory")
    Observable<Resp<IntelligentAnswerHistory>> getAskQuestionAnswerHistory(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLoading")
    Observable<Resp<LoadingData>> getLoading(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteSummary")
    Observable<Resp<Void>> deleteSummary(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateRecord")
    Observable<Resp<Void>> updateRecord(@FieldMap Map<String, Object> params);

    /**
     * Declares Void, while getPhoneValidCode and getPhoneValidCodeForFindPassword use raw Resp.
     */
    @FormUrlEncoded
    @POST("getPhoneValidCodev5")
    Observable<Resp<Void>> getPhoneValidCodev5(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getChildChart")
    Observable<Resp<GrowthChartDetailRespData>> getChildChart(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getRedPacket")
    Observable<Resp<JsonObject>> getRedPacket(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDiseaseDetail")
    Observable<Resp<DiseaseData>> getDiseaseDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("growupTaskHome")
    Observable<Resp<List<JsonObject>>> growupTaskHome(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("modifyPassword")
    Observable<Resp<Void>> modifyPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("preCreateGoodsOrder")
    Observable<Resp<OrderData>> preCreateGoodsOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("selectPayTypeForPayGoods")
    Observable<Resp<PayVerificationInfo>> selectPayTypeForPayGoods(@FieldMap Map<String, Object> params);

    /**
     * String payload, as with deleteMedicationRecord.
     */
    @FormUrlEncoded
    @POST("addMedicationRecord")
    Observable<Resp<String>> addMedicationRecord(@FieldMap Map<String, Object> params);

    /**
     * Same ListResp of ChildcareProblem as getMyParentingProblemsList.
     */
    @FormUrlEncoded
    @POST("getParentingProblemsList")
    Observable<ListResp<ChildcareProblem>> getParentingProblemsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getCopyData")
    Observable<Resp<JsonObject>> getCopyData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getVideoListMore")
    Observable<Resp<JsonObject>> getVideoListMore(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("saveAddress")
    Observable<Resp<JsonObject>> saveAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorTeamList")
    Observable<ListResp<DoctorInfoForList>> getDoctorTeamList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDailySickList")
    Observable<ListResp<BaseElement>> getDailySickList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSolidFoodList")
    Observable<Resp<SolidTypeResult>> getSolidFoodList(@FieldMap Map<String, Object> params);

    /**
     * Shares the FeedRecordElement ListResp with fecesList and sleepList.
     */
    @FormUrlEncoded
    @POST("getFeedRecordList")
    Observable<ListResp<FeedRecordElement>> getFeedRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("confirmRelationship")
    Observable<Resp<LoginData>> confirmRelationship(@FieldMap Map<String, Object> params);

    /**
     * String payload; an object there fails the parse.
     */
    @FormUrlEncoded
    @POST("deleteMedicationRecord")
    Observable<Resp<String>> deleteMedicationRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAnswerListByQuestionId")
    Observable<Resp<QuestionDetails>> getAnswerListByQuestionId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMedicationRemindList")
    Observable<Resp<List<MedicationRemind>>> getMedicationRemindList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getLatestNutrientDietSearchList")
    Observable<ListResp<NutritionalSearchElement>> getLatestNutrientDietSearchList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyGrowthDoctor")
    Observable<ListResp<HighRiskDoctor>> getMyGrowthDoctor(@FieldMap Map<String, Object> params);

    /**
     * MyDoctorData again, shared with getMyDoctors and getAskDoctorList.
     */
    @FormUrlEncoded
    @POST("getAskDoctors")
    Observable<Resp<MyDoctorData>> getAskDoctors(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalRecord")
    Observable<ListResp<HospitalRecordData>> getHospitalRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("attendCourse")
    Observable<Resp<Void>> attendCourse(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDischargeSummaryList")
    Observable<ListResp<BaseElement>> getDischargeSummaryList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAcographyDetail")
    Observable<Resp<AcographyDetail>> getAcographyDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("maternityServiceHome")
    Observable<Resp<List<JsonObject>>> maternityServiceHome(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("selectPayTypeForFamilyDoctor")
    Observable<Resp<PayVerificationInfo>> selectPayTypeForFamilyDoctor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getEarlyDevelopmentList")
    Observable<ListResp<BaseElement>> getEarlyDevelopmentList(@FieldMap Map<String, Object> params);

    /**
     * Same ScaleSpecialResult as getScaleSpecialResult.
     */
    @FormUrlEncoded
    @POST("addScaleSpecialSubmit")
    Observable<Resp<ScaleSpecialResult>> addScaleSpecialSubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addTopic")
    Observable<Resp<Void>> addTopic(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; addSleepRecord is a separate path with the same shape.
     */
    @FormUrlEncoded
    @POST("sleepAdd")
    Observable<Resp> sleepAdd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyQuestions")
    Observable<ListResp<GraphicRecord>> getMyQuestions(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalIntroPushInfoList")
    Observable<ListResp<KnowledgeNormalElement>> getHospitalIntroPushInfoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("rearServiceHome")
    Observable<Resp<List<JsonObject>>> rearServiceHome(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getCanEatTwoLevel")
    Observable<ListResp<SpecificEatCategoryInfo>> getCanEatTwoLevel(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; no payload model is bound.
     */
    @FormUrlEncoded
    @POST("addFeedRecord")
    Observable<Resp> addFeedRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addPicForCall")
    Observable<Resp<Void>> addPicForCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addGrowthMonitorRemarks")
    Observable<Resp> addGrowthMonitorRemarks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getScaleSpecialInfo")
    Observable<Resp<ScaleSpecialInfo>> getScaleSpecialInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addQuestionForDoctorTeam")
    Observable<Resp<JsonObject>> addQuestionForDoctorTeam(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMedicationRecordDrugs")
    Observable<Resp<List<MedicationRecordDrug>>> getMedicationRecordDrugs(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalVideoList")
    Observable<ListResp<VideoElement>> getHospitalVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getOnlineAvtivityVideoList")
    Observable<Resp<JsonObject>> getOnlineAvtivityVideoList(@FieldMap Map<String, Object> params);

    /**
     * ListResp of MyDoctorInfo, the same type getMyDoctorTeams returns.
     */
    @FormUrlEncoded
    @POST("getMySignDoctors")
    Observable<ListResp<MyDoctorInfo>> getMySignDoctors(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("cancelReservation")
    Observable<Resp<Void>> cancelReservation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteAppointmentInfo")
    Observable<Resp> deleteAppointmentInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("queryAppointmentInfo")
    Observable<ListResp<AppointmentData>> queryAppointmentInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("weixinBindPhoneByPhoneCode")
    Observable<Resp<LoginData>> weixinBindPhoneByPhoneCode(@FieldMap Map<String, Object> params);

    /**
     * ZuoXiData is bound here; the write counterpart addChildLifeBeat returns Void.
     */
    @FormUrlEncoded
    @POST("getChildLifeBeat")
    Observable<Resp<ZuoXiData>> getChildLifeBeat(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp with the same shape as fecesAdd under a different path.
     */
    @FormUrlEncoded
    @POST("addFeces")
    Observable<Resp> addFeces(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("confirmPhoneCodeByOpenIdAndChildId")
    Observable<Resp<LoginData>> confirmPhoneCodeByOpenIdAndChildId(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getInitialRecord")
    Observable<Resp<RoutineData>> getInitialRecord(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; sleepEnd has the same shape under a different path.
     */
    @FormUrlEncoded
    @POST("endSleep")
    Observable<Resp> endSleep(@FieldMap Map<String, Object> params);

    /**
     * ListResp of raw JsonObjects, like getMyCommentList.
     */
    @FormUrlEncoded
    @POST("getTopicDetailList")
    Observable<ListResp<JsonObject>> getTopicDetailList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteAddress")
    Observable<Resp<JsonObject>> deleteAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalAudioList")
    Observable<ListResp<DoctorVoiceElement>> getHospitalAudioList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getTuoyuLearningList")
    Observable<Resp<JsonObject>> getTuoyuLearningList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGrowthPackageVideoList")
    Observable<Resp<JsonObject>> getGrowthPackageVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("doSearch")
    Observable<Resp<JsonObject>> doSearch(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateFavourite")
    Observable<Resp<Void>> updateFavourite(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp, matching endSleep in shape.
     */
    @FormUrlEncoded
    @POST("sleepEnd")
    Observable<Resp> sleepEnd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addReservation")
    Observable<Resp<Void>> addReservation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("childIdBindPhone")
    Observable<Resp<LoginData>> childIdBindPhone(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("prePayForSpecialistVoice")
    Observable<Resp<VoiceVideoPrePayInfo>> prePayForSpecialistVoice(@FieldMap Map<String, Object> params);

    /**
     * Whole AppFileInfo; getVisitingDateList returns only its nested Item list.
     */
    @FormUrlEncoded
    @POST("getHospitalChildBuildArchivesConfig")
    Observable<Resp<AppFileInfo>> getHospitalChildBuildArchivesConfig(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAnalysisState")
    Observable<Resp<AnalysisState>> getAnalysisState(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getOrderList")
    Observable<Resp<OrderInfoData>> getOrderList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("cancelLecture")
    Observable<Resp<Void>> cancelLecture(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyPhoneRecords")
    Observable<ListResp<PhoneRecord>> getMyPhoneRecords(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteDailySick")
    Observable<Resp<Void>> deleteDailySick(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getTuoyuPictureList")
    Observable<Resp<JsonObject>> getTuoyuPictureList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGrowupTaskList")
    Observable<Resp<JsonObject>> getGrowupTaskList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addQuestion")
    Observable<Resp<JsonObject>> addQuestion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAskDoctorList")
    Observable<Resp<MyDoctorData>> getAskDoctorList(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp, paired in shape with addFeces.
     */
    @FormUrlEncoded
    @POST("fecesAdd")
    Observable<Resp> fecesAdd(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("confirmSysInfo")
    Observable<Resp<Void>> confirmSysInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getParentsInformation")
    Observable<Resp<ParentInfo>> getParentsInformation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("creatOrderForVipCard")
    Observable<Resp<PayInfo>> creatOrderForVipCard(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp, same shape as sleepAdd.
     */
    @FormUrlEncoded
    @POST("addSleepRecord")
    Observable<Resp> addSleepRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getMyDoctorTeams")
    Observable<ListResp<MyDoctorInfo>> getMyDoctorTeams(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAgeGroupList")
    Observable<Resp<List<AgeGroup>>> getAgeGroupList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addFreeQuestion")
    Observable<Resp<JsonObject>> addFreeQuestion(@FieldMap Map<String, Object> params);

    /**
     * Third SleepStatus route, beside sleepStatus and getSleepStatus.
     */
    @FormUrlEncoded
    @POST("getCurrentSleepStatus")
    Observable<Resp<SleepStatus>> getCurrentSleepStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("childIdBindByPhoneCode")
    Observable<Resp<LoginData>> childIdBindByPhoneCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("improveParentsInformation")
    Observable<Resp<Void>> improveParentsInformation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHospitalIntroSysInfoList")
    Observable<ListResp<SystemMessageElement>> getHospitalIntroSysInfoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addAnswerForGrowth")
    Observable<Resp<JsonObject>> addAnswerForGrowth(@FieldMap Map<String, Object> params);

    /**
     * Binds LoginData, unlike the BindChildReturnData of the other bindHealthnumber routes.
     */
    @FormUrlEncoded
    @POST("bindHealthnumberByPhoneCode")
    Observable<Resp<LoginData>> bindHealthnumberByPhoneCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mergeWeixinAndPhoneUsers")
    Observable<Resp<JsonObject>> mergeWeixinAndPhoneUsers(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getTopicType")
    Observable<Resp<TopicTypeBeam>> getTopicType(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addPicAndContentForPhoneRecord")
    Observable<Resp<PicForCallRecord>> addPicAndContentForPhoneRecord(@FieldMap Map<String, Object> params);

    /**
     * Raw JsonObject reply, unlike the other bindHealthnumber routes.
     */
    @FormUrlEncoded
    @POST("bindHealthnumberByScanCode")
    Observable<Resp<JsonObject>> bindHealthnumberByScanCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comfirmPhoneCodeAndPwd")
    Observable<Resp<LoginData>> comfirmPhoneCodeAndPwd(@FieldMap Map<String, Object> params);

    /**
     * SystemMessageList, shared with getSysInfoList and the other system message routes.
     */
    @FormUrlEncoded
    @POST("getSysInfoListV5")
    Observable<Resp<SystemMessageList>> getSysInfoListV5(@FieldMap Map<String, Object> params);

    /**
     * Binds a single FeedStatisticsElement rather than a list.
     */
    @FormUrlEncoded
    @POST("getDietRecordStatisticsList")
    Observable<Resp<FeedStatisticsElement>> getDietRecordStatisticsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSchoolCourseList")
    Observable<Resp<JsonObject>> getSchoolCourseList(@FieldMap Map<String, Object> params);

    /**
     * ScaleResult, distinct from the ScaleSpecialResult of addScaleSpecialSubmit.
     */
    @FormUrlEncoded
    @POST("addScaleSubmit")
    Observable<Resp<ScaleResult>> addScaleSubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getHealthReportList")
    Observable<Resp<JsonObject>> getHealthReportList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("fetchingFamilyHomeData")
    Observable<Resp<List<JsonObject>>> fetchingFamilyHomeData(@FieldMap Map<String, Object> params);

    /**
     * Binds Address, not the AddressDto that getList returns.
     */
    @FormUrlEncoded
    @POST("getAddressList")
    Observable<Resp<List<Address>>> getAddressList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getCommentsList")
    Observable<Resp<JsonObject>> getCommentsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("deleteMyComment")
    Observable<Resp<Void>> deleteMyComment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateGrowupTaskVideo")
    Observable<Resp<Void>> updateGrowupTaskVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSysList")
    Observable<Resp<SystemMessageList>> getSysList(@FieldMap Map<String, Object> params);

    /**
     * SystemMessageList again, so it parses exactly like getSysList.
     */
    @FormUrlEncoded
    @POST("getFuzhenSysList")
    Observable<Resp<SystemMessageList>> getFuzhenSysList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addComments")
    Observable<Resp<Void>> addComments(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("cancelPraiseVideo")
    Observable<Resp<Void>> cancelPraiseVideo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("publishGrowthRecord")
    Observable<Resp<Void>> publishGrowthRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addPraise")
    Observable<Resp<Void>> addPraise(@FieldMap Map<String, Object> params);

    /**
     * LoginData reply, so adding a child yields a login-shaped result.
     */
    @FormUrlEncoded
    @POST("addChild")
    Observable<Resp<LoginData>> addChild(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDeptCoreStaffList")
    Observable<Resp<JsonObject>> getDeptCoreStaffList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getChatList")
    Observable<Resp<LBChatResult>> getChatList(@FieldMap Map<String, Object> params);

    /**
     * DietRecordRespData, a different model from the FeedRecordList of getDietRecords.
     */
    @FormUrlEncoded
    @POST("getDietRecordList")
    Observable<Resp<DietRecordRespData>> getDietRecordList(@FieldMap Map<String, Object> params);

    /**
     * FeedRecordList, not the DietRecordRespData of getDietRecordList.
     */
    @FormUrlEncoded
    @POST("getDietRecords")
    Observable<Resp<FeedRecordList>> getDietRecords(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getVideoList")
    Observable<Resp<JsonObject>> getVideoList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("attendLecture")
    Observable<Resp<Void>> attendLecture(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getChildServiceCatalogList")
    Observable<Resp<JsonObject>> getChildServiceCatalogList(@FieldMap Map<String, Object> params);

    /**
     * MedicationRemind, the same model updateRemind returns and getMedicationRemindList lists.
     */
    @FormUrlEncoded
    @POST("increasedRemind")
    Observable<Resp<MedicationRemind>> increasedRemind(@FieldMap Map<String, Object> params);

    /**
     * MedicationRemind reply, like increasedRemind.
     */
    @FormUrlEncoded
    @POST("updateRemind")
    Observable<Resp<MedicationRemind>> updateRemind(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDoctorList")
    Observable<Resp<DoctorInfoData>> getDoctorList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getCoupons")
    Observable<Resp<CouponForList>> getCoupons(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addAnswer")
    Observable<Resp<JsonObject>> addAnswer(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAppointmentRecordList")
    Observable<ListResp<HealthReportData>> getAppointmentRecordList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addFeedback")
    Observable<Resp<String>> addFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addAppointment")
    Observable<Resp<Void>> addAppointment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getAcographyList")
    Observable<ListResp<AcographyElement>> getAcographyList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addReport")
    Observable<Resp<Void>> addReport(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addAppointmentKeyData")
    Observable<Resp<Void>> addAppointmentKeyData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addComplementaryFeeding")
    Observable<Resp<Void>> addComplementaryFeeding(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addArtificialFeeding")
    Observable<Resp<Void>> addArtificialFeeding(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addBottleMilk")
    Observable<Resp<Void>> addBottleMilk(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addBreastFeeding")
    Observable<Resp<Void>> addBreastFeeding(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDietAnalysisWeight")
    Observable<Resp<Void>> getDietAnalysisWeight(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getDayViewDecorator")
    Observable<Resp<DietDecorator>> getDayViewDecorator(@FieldMap Map<String, Object> params);

    /**
     * Raw Resp; only the wrapper's fields are usable.
     */
    @FormUrlEncoded
    @POST("addMotherMilkFeedingByStartTime")
    Observable<Resp> addMotherMilkFeedingByStartTime(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialVoiceGuideList")
    Observable<Resp<JsonObject>> getSpecialVoiceGuideList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("downloadPdfFile")
    Observable<ResponseBody> downloadPdfFile(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getSpecialVoiceList")
    Observable<ListResp<DoctorVoiceElement>> getSpecialVoiceList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("selectPayTypeForPaySpecialistVoice")
    Observable<Resp<PayVerificationInfo>> selectPayTypeForPaySpecialistVoice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateAppointmentCustom")
    Observable<Resp<Void>> updateAppointmentCustom(@FieldMap Map<String, Object> params);

    /**
     * GoodsListData, shared with getGoodsListByType.
     */
    @FormUrlEncoded
    @POST("getGoodsList")
    Observable<Resp<GoodsListData>> getGoodsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("getGoodsListByType")
    Observable<Resp<GoodsListData>> getGoodsListByType(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("addPraiseVideo")
    Observable<Resp<Void>> addPraiseVideo(@FieldMap Map<String, Object> params);

    /**
     * Void payload; reading the data back goes through getChildLifeBeat, which binds ZuoXiData.
     */
    @FormUrlEncoded
    @POST("addChildLifeBeat")
    Observable<Resp<Void>> addChildLifeBeat(@FieldMap Map<String, Object> params);

    /**
     * A class nested in an interface is implicitly public and static, so it is reached as
     * GrowthCommunityService.Creator without an outer instance.
     */
    class Creator {

        /**
         * Builds a fresh OkHttpClient, Retrofit and proxy on every call, so each result has its
         * own connection pool; call it once and reuse the instance. The proxy parses each method's
         * annotations on that method's first invocation, so an invalid declaration fails then, not
         * here.
         */
        public static GrowthCommunityService newGrowthCommunityService() {
            // No timeouts or interceptors are set, so OkHttp's defaults apply: 10 seconds each for
            // connect, read and write, with no logging and no added headers.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            // Reads the base URL through the application singleton, which must already exist when
            // this runs. Retrofit throws IllegalArgumentException if the base URL's path does not
            // end in a slash, and each relative path is resolved against it. With a base ending in
            // api/, changeUser goes to api/changeUser under the same host. Retrofit asks converter
            // factories in the order they are added, after its built-in ones, and uses the first
            // that returns a converter.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(GrowthCommunityApp.getInstance().getString(R.string.server_base_url))
                    .client(okHttpClient)
                    // String bodies first: GsonConverterFactory accepts every type.
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // The adapter came from create() rather than createAsync(), so each Observable runs
            // its request synchronously on whichever thread subscribes. Android rejects network
            // work on the main thread, so callers need subscribeOn with a background scheduler. A
            // non-2xx status reaches onError as HttpException, and a network failure arrives there
            // as an IOException.
            return retrofit.create(GrowthCommunityService.class);
        }
    }
}
