/*
 * Declares the Dagger component that fills the injected members of the app's activities and
 * fragments. Dagger generates the implementation of this interface, and each screen passes itself
 * to the `inject` overload for its own type. The generated code then sets that object's `@Inject`
 * fields and calls its `@Inject` methods, using bindings from `ActivityModule` and from
 * constructors marked `@Inject`. The component carries the `FragmentScope` annotation, so scoped
 * objects are created once per component instance and shared by every target injected through that
 * same instance. The component must be built before any `inject` call, and each target stays
 * uninjected until its own overload runs.
 */
package com.ralvedex.Main.component;

import com.ralvedex.Main.di.module.ActivityModule;
import com.ralvedex.Main.inject.FragmentScope;
import com.ralvedex.Main.ui.appointmentremind.AppointmentHistoryActivity;
import com.ralvedex.Main.ui.appointmentremind.AppointmentRecordActivity;
import com.ralvedex.Main.ui.appointmentremind.ConstructAppointmentActivity;
import com.ralvedex.Main.ui.bind.BindChildCodeActivity;
import com.ralvedex.Main.ui.caneat.CanEatActivity;
import com.ralvedex.Main.ui.caneat.caneatsearch.CanEatSearchActivity;
import com.ralvedex.Main.ui.caneat.category.CanEatCategoryListActivity;
import com.ralvedex.Main.ui.carerecords.DDSTActivity;
import com.ralvedex.Main.ui.chart.AddGrowthRecordActivity;
import com.ralvedex.Main.ui.chart.AddGrowthRecordMiPushActivity;
import com.ralvedex.Main.ui.chart.GrowthChartFragment;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemActivity;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemDetailActivity;
import com.ralvedex.Main.ui.classtimetable.ClassTimeTableActivty;
import com.ralvedex.Main.ui.comments.CommentsListActivty;
import com.ralvedex.Main.ui.dailytips.DailyTipListActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorListMoreActivity;
import com.ralvedex.Main.ui.feed.FeedRecordActivity;
import com.ralvedex.Main.ui.feed.feces.FecesActivity;
import com.ralvedex.Main.ui.feed.feces.PeeFragment;
import com.ralvedex.Main.ui.feed.feces.ShitFragment;
import com.ralvedex.Main.ui.feed.food.FoodFragment;
import com.ralvedex.Main.ui.feed.nurse.BottleBreastMilkFragment;
import com.ralvedex.Main.ui.feed.nurse.BreastMilkFragment;
import com.ralvedex.Main.ui.feed.nurse.FormulaMilkFragment;
import com.ralvedex.Main.ui.feed.sleep.SleepActivity;
import com.ralvedex.Main.ui.feed.sleep.SleepDefaultFragment;
import com.ralvedex.Main.ui.feed.sleep.SleepInputFragment;
import com.ralvedex.Main.ui.feed.sleep.SleepTimingFragment;
import com.ralvedex.Main.ui.feed.statistics.FeedAnalysisActivity;
import com.ralvedex.Main.ui.feed.statistics.FeedStatisticsActivity;
import com.ralvedex.Main.ui.feed.zuoxi.ZuoxiActivity;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.DiagnosisRecordDetailActivity;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.DiagnosisRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.UploadCaseSheetFragment;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.UploadCriticalDataFragment;
import com.ralvedex.Main.ui.growthdevelopment.followup.MyFollowUpActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceDetailActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordMiPushActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.calendar.MedicationCalendarActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.MedicationAlarmRemindActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.MedicationRemindListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm.AddMedicationRemindActivity;
import com.ralvedex.Main.ui.growthpackage.GrowthPackageActivity;
import com.ralvedex.Main.ui.healthservice.address.AddressListActivity;
import com.ralvedex.Main.ui.healthservice.askdoctor.AskDoctorActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialWaitingActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PayActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PicConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.ServicePackListActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.ShowDialTimeActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.UploadPicForCallActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.UploadPicForCallDetailActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.healthservice.doctorteam.DoctorteamListActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamServiceListActivity;
import com.ralvedex.Main.ui.healthservice.freequestion.FreeAskFragment;
import com.ralvedex.Main.ui.healthservice.freequestion.FreeQuestionListFragment;
import com.ralvedex.Main.ui.healthservice.goods.GoodsCommendActivity;
import com.ralvedex.Main.ui.healthservice.goodslist.GoodsListActivity;
import com.ralvedex.Main.ui.healthservice.goodspay.GoodsPayActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.ui.healthservice.intelligentanswer.IntelligentAnswerActivity;
import com.ralvedex.Main.ui.healthservice.intelligentanswer.NewIntelligentAnswerActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.HospitalListActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.PacksTrainListActivity;
import com.ralvedex.Main.ui.hospital.HospitalNotificationActivity;
import com.ralvedex.Main.ui.hospital.ParentingGuidanceActivity;
import com.ralvedex.Main.ui.hospital.media.HospitalAudioListActivity;
import com.ralvedex.Main.ui.hospital.media.HospitalVideoListActivity;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeBaseActivity;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeListActivty;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeListFragment;
import com.ralvedex.Main.ui.knowledgebase.SpecialVoiceTabLayoutActivity;
import com.ralvedex.Main.ui.knowledgebase.VideoListFragment;
import com.ralvedex.Main.ui.knowledgebase.knowledgecharge.KnowledgePayActivity;
import com.ralvedex.Main.ui.knowledgebase.reward.RewardActivity;
import com.ralvedex.Main.ui.knowledgebase.video.SpecialVideoTabLayoutActivity;
import com.ralvedex.Main.ui.knowledgebase.video.VideoListActivity;
import com.ralvedex.Main.ui.livebroadcast.LBAppointmentDetailActivity;
import com.ralvedex.Main.ui.livebroadcast.LBAppointmentFragment;
import com.ralvedex.Main.ui.livebroadcast.LBCommentFragment;
import com.ralvedex.Main.ui.livebroadcast.LBHomeActivity;
import com.ralvedex.Main.ui.livebroadcast.LBListFragment;
import com.ralvedex.Main.ui.livebroadcast.LBMainActivity;
import com.ralvedex.Main.ui.livebroadcast.LBTrainerInfoFragment;
import com.ralvedex.Main.ui.login.LoginActivity;
import com.ralvedex.Main.ui.login.PhoneCodeLoginActivity;
import com.ralvedex.Main.ui.loginvf.AddChildActivity;
import com.ralvedex.Main.ui.loginvf.BindPhoneNumberActivity;
import com.ralvedex.Main.ui.loginvf.ConformChildInfoActivity;
import com.ralvedex.Main.ui.loginvf.FindSecretByPhoneActivity;
import com.ralvedex.Main.ui.loginvf.GetPhoneCodeActivity;
import com.ralvedex.Main.ui.loginvf.LoginByAcountActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.loginvf.NewChildActivity;
import com.ralvedex.Main.ui.loginvf.SetSecretActivity;
import com.ralvedex.Main.ui.loginvf.VerifyByChildNameActivity;
import com.ralvedex.Main.ui.loginvf.VerifyByPhoneActivity;
import com.ralvedex.Main.ui.main.GrowthCommunityFragment;
import com.ralvedex.Main.ui.main.GrowthTreeFragment;
import com.ralvedex.Main.ui.main.HealthRecordActivity;
import com.ralvedex.Main.ui.main.HealthServiceFragment;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.main.PersonalCenterFragment;
import com.ralvedex.Main.ui.main.StudyKnowledgeFragment;
import com.ralvedex.Main.ui.main.growthtree.GrowthDetailActivity;
import com.ralvedex.Main.ui.main.growthtree.GrowthSendActivity;
import com.ralvedex.Main.ui.main.growthtree.VideoRecordActivity;
import com.ralvedex.Main.ui.main.systemmsg.OgraMessageListActivity;
import com.ralvedex.Main.ui.main.systemmsg.SystemMessageFragment;
import com.ralvedex.Main.ui.medicalreport.ExaminationTimeFragment;
import com.ralvedex.Main.ui.medicalreport.HealthReportActivity;
import com.ralvedex.Main.ui.medicalreport.PdfReportDetailActivity;
import com.ralvedex.Main.ui.medicalreport.ReportDetailActivity;
import com.ralvedex.Main.ui.medicalreport.RoutineActivity;
import com.ralvedex.Main.ui.medicalreport.UploadHealthReportActivity;
import com.ralvedex.Main.ui.medicalreport.VaccineTimeFragment;
import com.ralvedex.Main.ui.parentingdictionary.ParentingDictionaryActivity;
import com.ralvedex.Main.ui.password.ResetPasswordByChildIdActivity;
import com.ralvedex.Main.ui.password.ResetPasswordByPhoneActivity;
import com.ralvedex.Main.ui.personal.appfile.AppFileCompleteActivity;
import com.ralvedex.Main.ui.personal.childhomepage.AddDoctorActivity;
import com.ralvedex.Main.ui.personal.childhomepage.BindChildActivity;
import com.ralvedex.Main.ui.personal.childhomepage.BindPhoneActivity;
import com.ralvedex.Main.ui.personal.childhomepage.ChangeHeadImageActivity;
import com.ralvedex.Main.ui.personal.childhomepage.PersonalInformationActivity;
import com.ralvedex.Main.ui.personal.childhomepage.modifychildinfo.CMChildInfoActivity;
import com.ralvedex.Main.ui.personal.comment.MyCommentListActivity;
import com.ralvedex.Main.ui.personal.feedback.FeedBackActivity;
import com.ralvedex.Main.ui.personal.modifypwd.ModifyPwdActivity;
import com.ralvedex.Main.ui.personal.mydoctorteam.LatestMyDoctorTeamActivity;
import com.ralvedex.Main.ui.personal.myfavorite.MyFavoriteActivity;
import com.ralvedex.Main.ui.personal.order.OrderDetailActivity;
import com.ralvedex.Main.ui.personal.order.goodsorderdetail.GoodsOrderDetailActivity;
import com.ralvedex.Main.ui.personal.order.logistics.LogisticsInfoActivity;
import com.ralvedex.Main.ui.personal.order.refund.CommitRefundActivity;
import com.ralvedex.Main.ui.personal.order.refund.ReFundActivity;
import com.ralvedex.Main.ui.personal.parentInfo.CompleteParentInfoActivity;
import com.ralvedex.Main.ui.personal.set.SettingsActivity;
import com.ralvedex.Main.ui.personal.signdoctor.AddPicForCallActivity;
import com.ralvedex.Main.ui.personal.signdoctor.PhoneFragment;
import com.ralvedex.Main.ui.personal.signdoctor.SignDoctorFragment;
import com.ralvedex.Main.ui.personal.vip.VipActivity;
import com.ralvedex.Main.ui.personal.vip.VipPayActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.AddDailySickActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.AddDischargeSummaryActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.DailySickFragment;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.DiseaseDetailActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.DiseaseManageActivity;
import com.ralvedex.Main.ui.prematurebaby.earlydevelopment.EarlyDevelopmentListActivity;
import com.ralvedex.Main.ui.prematurebaby.followup.PrematureFollowUpListActivity;
import com.ralvedex.Main.ui.prematurebaby.hospitalrecord.HospitalRecordActivity;
import com.ralvedex.Main.ui.prematurebaby.individualizedguidance.PrematureIndGuidanceListActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.DietAnalysisFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.DietRecordFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalMealActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalSearchActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.artificial.ArtificialFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.assist.AssistFoodRecordActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.bottle.BottleFeedActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastActivity;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastDefaultFragment;
import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast.BreastInputFragment;
import com.ralvedex.Main.ui.register.RegisterActivity;
import com.ralvedex.Main.ui.scale.ScaleDetailCommonFragment;
import com.ralvedex.Main.ui.scale.ScaleDetailHeightFragment;
import com.ralvedex.Main.ui.scale.ScaleHistoryActivity;
import com.ralvedex.Main.ui.scale.ScaleHomepageActivity;
import com.ralvedex.Main.ui.scale.ScaleProcessActivity;
import com.ralvedex.Main.ui.scale.ScaleSpecailResultFragment;
import com.ralvedex.Main.ui.scale.ScaleSpecialFragment;
import com.ralvedex.Main.ui.search.SearchActivity;
import com.ralvedex.Main.ui.search.SearchListActivty;
import com.ralvedex.Main.ui.sleep.SleepNewActivity;
import com.ralvedex.Main.ui.sleep.SleepRecordActivity;
import com.ralvedex.Main.ui.solidfood.MainSolidFoodActivity;
import com.ralvedex.Main.ui.solidfood.SolidFoodListActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceHomeActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceListActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePageFragment;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceSeriesInfoActivity;
import com.ralvedex.Main.ui.specialty.FollowUpQuestionnaireActivity;
import com.ralvedex.Main.ui.specialty.SpecialistConsultFragment;
import com.ralvedex.Main.ui.specialty.SpecialtyFollowUpActivity;
import com.ralvedex.Main.ui.specialty.SpecialtyFragment;
import com.ralvedex.Main.ui.splash.SplashActivity;
import com.ralvedex.Main.ui.topic.PublishTopicActivity;
import com.ralvedex.Main.ui.topic.TopicDetailActivty;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.ui.topic.TopicListFragment;
import com.ralvedex.Main.ui.topic.TopicsActivity;
import com.ralvedex.Main.ui.tuoyu.TuoyuLearningActivty;
import com.ralvedex.Main.ui.tuoyu.TuoyuPictureActivty;
import com.ralvedex.Main.ui.tuoyu.TuoyuRecordActivty;
import com.ralvedex.Main.ui.video.VideoDetailActivty;
import com.ralvedex.Main.ui.video.VideoPlayActivty;

import dagger.Component;
import com.ralvedex.Main.ui.healthservice.im.IMGroupDetailActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.order.MyOrderActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;

/**
 * `FragmentScope` ties scoped bindings to this component object. A binding with the same scope
 * annotation is built on its first request and then reused for as long as the component instance
 * lives. Unscoped bindings get a fresh object at every injection point. Dagger fails the build if
 * `ActivityModule` offers a binding with some other custom scope, so a new scoped provider added
 * there must use `FragmentScope` or no scope at all.
 */
@FragmentScope
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(AppointmentHistoryActivity target);

    void inject(AppointmentRecordActivity target);

    void inject(ConstructAppointmentActivity target);

    void inject(BindChildCodeActivity target);

    void inject(CanEatActivity target);

    void inject(CanEatSearchActivity target);

    void inject(CanEatCategoryListActivity target);

    void inject(DDSTActivity target);

    void inject(AddGrowthRecordActivity target);

    /**
     * Java picks the overload from the argument's compile-time type. Passing `this` from inside a
     * listed class selects that class's own overload. A reference held as some other listed
     * supertype selects the supertype's overload instead, which leaves subclass-only injected
     * fields null with no error.
     */
    void inject(AddGrowthRecordMiPushActivity target);

    /**
     * Fragments sit beside activities in this single component. A fragment injected from the same
     * component instance as its host activity receives the very same `FragmentScope` objects as
     * the host. A fragment injected from a separately built instance receives its own copies, so
     * shared state between them depends on which instance makes the call.
     */
    void inject(GrowthChartFragment target);

    void inject(ChildcareProblemActivity target);

    void inject(ChildcareProblemDetailActivity target);

    void inject(ClassTimeTableActivty target);

    void inject(CommentsListActivty target);

    void inject(DailyTipListActivity target);

    void inject(DoctorInfoActivity target);

    void inject(DoctorListMoreActivity target);

    void inject(FeedRecordActivity target);

    void inject(FecesActivity target);

    void inject(PeeFragment target);

    void inject(ShitFragment target);

    void inject(FoodFragment target);

    void inject(BottleBreastMilkFragment target);

    void inject(BreastMilkFragment target);

    void inject(FormulaMilkFragment target);

    /**
     * `SleepActivity` here and `SleepNewActivity` further down come from different packages and
     * are imported by simple name. That only works while every target has a distinct simple name.
     * A new target whose simple name matches an existing import would need a fully qualified
     * parameter type in its overload.
     */
    void inject(SleepActivity target);

    void inject(SleepDefaultFragment target);

    void inject(SleepInputFragment target);

    void inject(SleepTimingFragment target);

    void inject(FeedAnalysisActivity target);

    void inject(FeedStatisticsActivity target);

    void inject(ZuoxiActivity target);

    void inject(DiagnosisRecordDetailActivity target);

    void inject(DiagnosisRecordListActivity target);

    void inject(UploadCaseSheetFragment target);

    void inject(UploadCriticalDataFragment target);

    void inject(MyFollowUpActivity target);

    void inject(IndividualizedGuidanceDetailActivity target);

    void inject(IndividualizedGuidanceListActivity target);

    void inject(MedicationRecordActivity target);

    void inject(MedicationRecordListActivity target);

    void inject(MedicationRecordMiPushActivity target);

    void inject(MedicationCalendarActivity target);

    void inject(MedicationAlarmRemindActivity target);

    void inject(MedicationRemindListActivity target);

    void inject(AddMedicationRemindActivity target);

    void inject(GrowthPackageActivity target);

    void inject(AddressListActivity target);

    void inject(AskDoctorActivity target);

    void inject(DialConsActivity target);

    void inject(DialWaitingActivity target);

    void inject(DoctorDetailsActivity target);

    /**
     * Each target type appears exactly once. Java rejects two methods with the same name and the
     * same parameter type, so adding a duplicate overload is a compile error rather than a second
     * injection path.
     */
    void inject(PayActivity target);

    void inject(PicConsActivity target);

    void inject(ServicePackListActivity target);

    void inject(ShowDialTimeActivity target);

    void inject(UploadPicForCallActivity target);

    void inject(UploadPicForCallDetailActivity target);

    void inject(DoctorListActivity target);

    void inject(DoctorteamListActivity target);

    void inject(DoctorTeamDetailsActivity target);

    void inject(DoctorTeamServiceListActivity target);

    void inject(FreeAskFragment target);

    void inject(FreeQuestionListFragment target);

    void inject(GoodsCommendActivity target);

    void inject(GoodsListActivity target);

    void inject(GoodsPayActivity target);

    void inject(IMDetailActivity target);

    void inject(IntelligentAnswerActivity target);

    void inject(NewIntelligentAnswerActivity target);

    void inject(HospitalListActivity target);

    void inject(PacksTrainListActivity target);

    void inject(HospitalNotificationActivity target);

    void inject(ParentingGuidanceActivity target);

    void inject(HospitalAudioListActivity target);

    void inject(HospitalVideoListActivity target);

    void inject(KnowledgeBaseActivity target);

    void inject(KnowledgeListActivty target);

    void inject(KnowledgeListFragment target);

    void inject(SpecialVoiceTabLayoutActivity target);

    void inject(VideoListFragment target);

    void inject(KnowledgePayActivity target);

    void inject(RewardActivity target);

    void inject(SpecialVideoTabLayoutActivity target);

    void inject(VideoListActivity target);

    void inject(LBAppointmentDetailActivity target);

    void inject(LBAppointmentFragment target);

    void inject(LBCommentFragment target);

    void inject(LBHomeActivity target);

    void inject(LBListFragment target);

    void inject(LBMainActivity target);

    void inject(LBTrainerInfoFragment target);

    void inject(LoginActivity target);

    void inject(PhoneCodeLoginActivity target);

    void inject(AddChildActivity target);

    void inject(BindPhoneNumberActivity target);

    void inject(ConformChildInfoActivity target);

    void inject(FindSecretByPhoneActivity target);

    void inject(GetPhoneCodeActivity target);

    void inject(LoginByAcountActivity target);

    void inject(LoginByPhoneActivity target);

    void inject(NewChildActivity target);

    void inject(SetSecretActivity target);

    void inject(VerifyByChildNameActivity target);

    void inject(VerifyByPhoneActivity target);

    void inject(GrowthCommunityFragment target);

    void inject(GrowthTreeFragment target);

    void inject(HealthRecordActivity target);

    void inject(HealthServiceFragment target);

    /**
     * Injecting `MainActivity` does not inject the fragments it shows, such as
     * `GrowthTreeFragment` or `PersonalCenterFragment`. Members injection touches only the object
     * passed in, so each fragment has its own overload above and must make its own call.
     */
    void inject(MainActivity target);

    void inject(PersonalCenterFragment target);

    void inject(StudyKnowledgeFragment target);

    void inject(GrowthDetailActivity target);

    void inject(GrowthSendActivity target);

    void inject(VideoRecordActivity target);

    void inject(OgraMessageListActivity target);

    void inject(SystemMessageFragment target);

    void inject(ExaminationTimeFragment target);

    void inject(HealthReportActivity target);

    void inject(PdfReportDetailActivity target);

    void inject(ReportDetailActivity target);

    void inject(RoutineActivity target);

    void inject(UploadHealthReportActivity target);

    void inject(VaccineTimeFragment target);

    void inject(ParentingDictionaryActivity target);

    void inject(ResetPasswordByChildIdActivity target);

    void inject(ResetPasswordByPhoneActivity target);

    void inject(AppFileCompleteActivity target);

    void inject(AddDoctorActivity target);

    void inject(BindChildActivity target);

    void inject(BindPhoneActivity target);

    void inject(ChangeHeadImageActivity target);

    void inject(PersonalInformationActivity target);

    void inject(CMChildInfoActivity target);

    void inject(MyCommentListActivity target);

    void inject(FeedBackActivity target);

    void inject(ModifyPwdActivity target);

    void inject(LatestMyDoctorTeamActivity target);

    void inject(MyFavoriteActivity target);

    void inject(OrderDetailActivity target);

    void inject(GoodsOrderDetailActivity target);

    void inject(LogisticsInfoActivity target);

    void inject(CommitRefundActivity target);

    void inject(ReFundActivity target);

    void inject(CompleteParentInfoActivity target);

    void inject(SettingsActivity target);

    void inject(AddPicForCallActivity target);

    /**
     * A fragment that the system recreates is a new object whose injected fields start out null,
     * so `inject` has to run again for it. Which scoped instances it then receives depends on the
     * component instance used for that call.
     */
    void inject(PhoneFragment target);

    void inject(SignDoctorFragment target);

    void inject(VipActivity target);

    void inject(VipPayActivity target);

    void inject(AddDailySickActivity target);

    void inject(AddDischargeSummaryActivity target);

    void inject(DailySickFragment target);

    void inject(DiseaseDetailActivity target);

    void inject(DiseaseManageActivity target);

    void inject(EarlyDevelopmentListActivity target);

    void inject(PrematureFollowUpListActivity target);

    void inject(HospitalRecordActivity target);

    void inject(PrematureIndGuidanceListActivity target);

    void inject(DietAnalysisFragment target);

    void inject(DietRecordFragment target);

    void inject(NutritionalMealActivity target);

    void inject(NutritionalSearchActivity target);

    void inject(ArtificialFeedActivity target);

    void inject(AssistFoodRecordActivity target);

    void inject(BottleFeedActivity target);

    void inject(BreastActivity target);

    void inject(BreastDefaultFragment target);

    void inject(BreastInputFragment target);

    /**
     * These methods return `void`. Dagger also accepts a members-injection method that returns its
     * argument so callers can chain the call, and either form fills the target the same way.
     */
    void inject(RegisterActivity target);

    void inject(ScaleDetailCommonFragment target);

    void inject(ScaleDetailHeightFragment target);

    void inject(ScaleHistoryActivity target);

    void inject(ScaleHomepageActivity target);

    void inject(ScaleProcessActivity target);

    void inject(ScaleSpecailResultFragment target);

    void inject(ScaleSpecialFragment target);

    void inject(SearchActivity target);

    void inject(SearchListActivty target);

    void inject(SleepNewActivity target);

    void inject(SleepRecordActivity target);

    void inject(MainSolidFoodActivity target);

    void inject(SolidFoodListActivity target);

    void inject(SpecialistVoiceHomeActivity target);

    void inject(SpecialistVoiceListActivity target);

    void inject(SpecialistVoicePageFragment target);

    void inject(SpecialistVoicePayActivity target);

    void inject(SpecialistVoiceSeriesInfoActivity target);

    void inject(FollowUpQuestionnaireActivity target);

    void inject(SpecialistConsultFragment target);

    void inject(SpecialtyFollowUpActivity target);

    void inject(SpecialtyFragment target);

    /**
     * Calling `inject` a second time on the same object runs all the assignments again. Unscoped
     * fields are replaced with new objects, while `FragmentScope` fields get back the same cached
     * objects, as long as the same component instance makes both calls.
     */
    void inject(SplashActivity target);

    void inject(PublishTopicActivity target);

    void inject(TopicDetailActivty target);

    void inject(TopicDetailListActivity target);

    void inject(TopicListFragment target);

    void inject(TopicsActivity target);

    void inject(TuoyuLearningActivty target);

    void inject(TuoyuPictureActivty target);

    void inject(TuoyuRecordActivty target);

    void inject(VideoDetailActivty target);

    void inject(VideoPlayActivty target);

    /**
     * This overload and the three after it follow the alphabetical run of the earlier targets
     * instead of sitting beside their packages. Method order in a Dagger component has no effect
     * on the generated code, so new targets may be added at any position.
     */
    void inject(IMGroupDetailActivity target);

    void inject(MyCouponsActivity target);

    void inject(MyOrderActivity target);

    /**
     * Fields declared as `Lazy<T>` or `Provider<T>` in any of these targets receive a wrapper
     * rather than the object itself. For a `FragmentScope` binding, every `get()` on that wrapper
     * returns the one instance cached by the component that injected it. For an unscoped binding,
     * each `Provider.get()` builds a new object, and a `Lazy` builds one on its first `get()` and
     * then keeps it.
     */
    void inject(WebMiPushActivity target);

}
