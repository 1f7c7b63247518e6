/*
 * Fills the dependency fields of the app's screens and fragments at runtime by reflection. Each
 * typed inject overload hands its target to one shared routine. That routine walks the target's
 * class hierarchy, finds fields marked with javax.inject.Inject and asks a type-based lookup for
 * each value. The lookup serves a fixed set of types from the app-wide component or from factories
 * over the per-screen module. Any other type is built through its @Inject constructor, resolving
 * the parameters recursively and then filling that new object's own fields. A Builder must receive
 * both the module and the app-wide component before build succeeds, and every inject call on the
 * resulting instance shares those two references.
 */
package com.ralvedex.Main.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ralvedex.Main.di.module.ActivityContextFactory;
import com.ralvedex.Main.di.module.ActivityFactory;
import com.ralvedex.Main.di.module.ActivityModule;
import com.ralvedex.Main.di.module.CompositeDisposableFactory;
import com.ralvedex.Main.di.module.SchedulerProviderFactory;
import com.ralvedex.Main.inject.AppContextQualifier;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;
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
import com.ralvedex.Main.ui.healthservice.im.IMGroupDetailActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.order.MyOrderActivity;
import com.ralvedex.Main.ui.web.WebMiPushActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javax.inject.Inject;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The screens' component. With no annotation processor in this build, it fills each @Inject field
 * of the target (and of the objects it builds) from ActivityModule's bindings and the AppComponent
 * it depends on (see ActivityComponent2); other types are built through their @Inject constructor.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the per-screen bindings: Activity, unqualified Context, SchedulerProvider and
   * CompositeDisposable. On every request, provide wraps this module in a fresh factory and calls
   * get, and nothing here keeps the result between requests.
   */
  private final ActivityModule activityModule;

  /**
   * Source of the app-wide bindings: DataManager, Application and the Context marked with
   * AppContextQualifier. provide calls these accessors again for every field or constructor
   * parameter that needs them and does not cache the results here.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or app
   * component, so both final fields are non-null for the life of the instance.
   */
  private DaggerActivityComponent(Builder builder) {
    this.activityModule = builder.activityModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Entry point for callers, who set activityModule and appComponent in either order and then call
   * build; leaving either one unset makes build throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AppointmentHistoryActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AppointmentRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ConstructAppointmentActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BindChildCodeActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CanEatActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CanEatSearchActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CanEatCategoryListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DDSTActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddGrowthRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddGrowthRecordMiPushActivity target) {
    injectMembers(target);
  }

  /**
   * Fragments take the same path as activities. Their Activity and unqualified Context values come
   * from the single ActivityModule this component was built with, because nothing here
   * distinguishes a fragment target from a screen target.
   */
  @Override
  public void inject(GrowthChartFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ChildcareProblemActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ChildcareProblemDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ClassTimeTableActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(CommentsListActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(DailyTipListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorListMoreActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FeedRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FecesActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PeeFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ShitFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(FoodFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(BottleBreastMilkFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(BreastMilkFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(FormulaMilkFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepDefaultFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepInputFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepTimingFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(FeedAnalysisActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FeedStatisticsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ZuoxiActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DiagnosisRecordDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DiagnosisRecordListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(UploadCaseSheetFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(UploadCriticalDataFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(MyFollowUpActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(IndividualizedGuidanceDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(IndividualizedGuidanceListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationRecordListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationRecordMiPushActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationCalendarActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationAlarmRemindActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MedicationRemindListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddMedicationRemindActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GrowthPackageActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddressListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AskDoctorActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DialConsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DialWaitingActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorDetailsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PayActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PicConsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ServicePackListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ShowDialTimeActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(UploadPicForCallActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(UploadPicForCallDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorteamListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorTeamDetailsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DoctorTeamServiceListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FreeAskFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(FreeQuestionListFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(GoodsCommendActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GoodsListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GoodsPayActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(IMDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(IntelligentAnswerActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(NewIntelligentAnswerActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HospitalListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PacksTrainListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HospitalNotificationActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ParentingGuidanceActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HospitalAudioListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HospitalVideoListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(KnowledgeBaseActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(KnowledgeListActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(KnowledgeListFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialVoiceTabLayoutActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VideoListFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(KnowledgePayActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(RewardActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialVideoTabLayoutActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VideoListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBAppointmentDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBAppointmentFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBCommentFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBHomeActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBListFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBMainActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LBTrainerInfoFragment target) {
    injectMembers(target);
  }

  /**
   * A null target fails immediately with a NullPointerException from target.getClass() inside
   * injectMembers, before any field is read or written; that exception is not wrapped.
   */
  @Override
  public void inject(LoginActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PhoneCodeLoginActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddChildActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BindPhoneNumberActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ConformChildInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FindSecretByPhoneActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GetPhoneCodeActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LoginByAcountActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LoginByPhoneActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(NewChildActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SetSecretActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VerifyByChildNameActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VerifyByPhoneActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GrowthCommunityFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(GrowthTreeFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(HealthRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HealthServiceFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(MainActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PersonalCenterFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(StudyKnowledgeFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(GrowthDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GrowthSendActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VideoRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(OgraMessageListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SystemMessageFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ExaminationTimeFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(HealthReportActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PdfReportDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ReportDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(RoutineActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(UploadHealthReportActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VaccineTimeFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ParentingDictionaryActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ResetPasswordByChildIdActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ResetPasswordByPhoneActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AppFileCompleteActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddDoctorActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BindChildActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BindPhoneActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ChangeHeadImageActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PersonalInformationActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CMChildInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MyCommentListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FeedBackActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ModifyPwdActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LatestMyDoctorTeamActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MyFavoriteActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(OrderDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(GoodsOrderDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(LogisticsInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CommitRefundActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ReFundActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(CompleteParentInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SettingsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddPicForCallActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PhoneFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SignDoctorFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(VipActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(VipPayActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddDailySickActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AddDischargeSummaryActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DailySickFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(DiseaseDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DiseaseManageActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(EarlyDevelopmentListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PrematureFollowUpListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(HospitalRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PrematureIndGuidanceListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(DietAnalysisFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(DietRecordFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(NutritionalMealActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(NutritionalSearchActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ArtificialFeedActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(AssistFoodRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BottleFeedActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BreastActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(BreastDefaultFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(BreastInputFragment target) {
    injectMembers(target);
  }

  /**
   * Resolution failures surface to the caller of this method as IllegalStateException, either
   * wrapped around a reflection error or raised directly when no binding exists for a field's
   * type.
   */
  @Override
  public void inject(RegisterActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleDetailCommonFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleDetailHeightFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleHistoryActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleHomepageActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleProcessActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleSpecailResultFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(ScaleSpecialFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SearchActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SearchListActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepNewActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SleepRecordActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MainSolidFoodActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SolidFoodListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistVoiceHomeActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistVoiceListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistVoicePageFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistVoicePayActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistVoiceSeriesInfoActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(FollowUpQuestionnaireActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialistConsultFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialtyFollowUpActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(SpecialtyFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(SplashActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(PublishTopicActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(TopicDetailActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(TopicDetailListActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(TopicListFragment target) {
    injectMembers(target);
  }

  @Override
  public void inject(TopicsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(TuoyuLearningActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(TuoyuPictureActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(TuoyuRecordActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(VideoDetailActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(VideoPlayActivty target) {
    injectMembers(target);
  }

  @Override
  public void inject(IMGroupDetailActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MyCouponsActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(MyOrderActivity target) {
    injectMembers(target);
  }

  /**
   * The final overload, like all the others, fills fields synchronously on the calling thread; the
   * resolved values are in place as soon as this call returns.
   */
  @Override
  public void inject(WebMiPushActivity target) {
    injectMembers(target);
  }

  private void injectMembers(Object target) {
    // The try turns checked reflection failures (access errors, InstantiationException,
    // InvocationTargetException from a throwing constructor) into an IllegalStateException naming
    // this target. A failure inside a nested call on a constructed dependency is already an
    // IllegalStateException, so it passes this catch unchanged and keeps the inner object's class
    // name.
    try {
      // Walks from the runtime class up the superclass chain and stops before Object. Example: for
      // a target of class C extending B, the loop visits C and then B, so a @Inject DataManager
      // declared in B is set just as one declared in C would be. Subclass fields are assigned
      // before superclass fields.
      for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
        // getDeclaredFields returns the fields of this one class at any visibility, which is why
        // the walk above has to climb the hierarchy to reach inherited fields.
        for (Field field : type.getDeclaredFields()) {
          // Only fields carrying javax.inject.Inject itself are touched. Other annotations on the
          // field are passed along as qualifiers and matter only when the field's type is Context.
          if (field.isAnnotationPresent(Inject.class)) {
            // Needed because injected fields are commonly private or package-private in another
            // package; without it Field.set throws IllegalAccessException, which would be wrapped
            // below.
            field.setAccessible(true);
            // The lookup keys on the field's declared raw class. Generic arguments play no part,
            // so a field of List<X> is resolved as List. A primitive field such as int has no
            // constructors and ends in the "No binding" error. A field typed as a subclass of a
            // bound type is not matched by the identity checks in provide and falls through to
            // constructor lookup.
            field.set(target, provide(field.getType(), field.getAnnotations()));
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      // The original reflection exception is kept as the cause, and the message names the concrete
      // runtime class that was being injected.
      throw new IllegalStateException("Cannot inject " + target.getClass().getName(), e);
    }
  }

  /**
   * Resolves one value for a requested class. It first checks for identity against six bound types
   * in a fixed order, and the first match wins. Only Context looks at the qualifier annotations.
   * For all other bound types qualifiers are ignored, so a DataManager field with any extra
   * annotation still gets appComponent.dataManager().
   */
  private Object provide(Class<?> type, Annotation[] qualifiers) throws ReflectiveOperationException {
    // An exact class match is required: a field declared as a subtype or supertype of DataManager
    // skips this branch.
    if (type == DataManager.class) {
      return appComponent.dataManager();
    }
    // Application comes from the app-wide component rather than the per-screen module, so every
    // screen resolves it through the same appComponent instance.
    if (type == Application.class) {
      return appComponent.application();
    }
    // Context is the only type with two bindings, and the qualifier picks between them. Example: a
    // field declared as @Inject @AppContextQualifier Context gets appComponent.context(). A plain
    // @Inject Context finds no such annotation in the loop and receives the module's context
    // instead.
    if (type == Context.class) {
      // The array holds every annotation on the field or parameter, including @Inject itself;
      // annotations that are not AppContextQualifier are simply skipped.
      for (Annotation qualifier : qualifiers) {
        if (qualifier instanceof AppContextQualifier) {
          return appComponent.context();
        }
      }
      // Reached when no AppContextQualifier is present, including when the qualifier array is
      // empty, so unqualified Context requests always resolve to the per-screen module's context.
      return ActivityContextFactory.create(activityModule).get();
    }
    // Matches the Activity class only. A field typed as a concrete activity subclass does not
    // match here; it goes to constructor lookup and most likely ends in the "No binding" error.
    if (type == Activity.class) {
      return ActivityFactory.create(activityModule).get();
    }
    // A new factory is made over the same module on each request, and its get result is returned
    // directly.
    if (type == SchedulerProvider.class) {
      return SchedulerProviderFactory.create(activityModule).get();
    }
    // As with the other module bindings, each request goes through a fresh factory; this method
    // keeps no record of earlier results.
    if (type == CompositeDisposable.class) {
      return CompositeDisposableFactory.create(activityModule).get();
    }
    // Fallback for any type with no fixed binding: the first declared constructor carrying @Inject
    // is used. getDeclaredConstructors does not promise any order, so if a class declares two
    // @Inject constructors, which one runs is not fixed. Constructors without @Inject are never
    // considered, even a public no-argument one.
    for (Constructor<?> constructor : type.getDeclaredConstructors()) {
      if (constructor.isAnnotationPresent(Inject.class)) {
        // The types and parameter annotations are read as parallel arrays, so index i in each
        // describes the same parameter. That lets a constructor parameter carry
        // AppContextQualifier just as a field can.
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Annotation[][] parameterQualifiers = constructor.getParameterAnnotations();
        Object[] args = new Object[parameterTypes.length];
        // Each argument is resolved by recursion with the same rules as a field. A constructor
        // that needs its own type, directly or through other constructed types, recurses until a
        // StackOverflowError, which the catch in injectMembers does not handle.
        for (int i = 0; i < args.length; i++) {
          // No instance is reused: two fields or parameters of the same constructed type each get
          // a separately built object, and so does every target that needs that type.
          args[i] = provide(parameterTypes[i], parameterQualifiers[i]);
        }
        // Allows private or package-private @Inject constructors to be invoked; without it
        // newInstance throws IllegalAccessException.
        constructor.setAccessible(true);
        // An exception thrown by the constructor body comes back wrapped in
        // InvocationTargetException. An abstract class raises InstantiationException. Both are
        // ReflectiveOperationException and end up wrapped by injectMembers' catch.
        Object instance = constructor.newInstance(args);
        // Members are filled after construction, so the new object's @Inject fields, including
        // inherited ones, are already set when it is assigned to the requesting field. If this
        // step were removed, such fields on constructed dependencies would stay null.
        injectMembers(instance);
        return instance;
      }
    }
    // Reached for interfaces, primitives, abstract types and classes whose constructors all lack
    // @Inject. This IllegalStateException is not a ReflectiveOperationException, so it reaches the
    // inject caller without the wrapping message and names the type that could not be resolved.
    throw new IllegalStateException("No binding for " + type.getName());
  }

  /**
   * Mutable holder for the two required inputs. Its setters reject null at once, and build rejects
   * values that were never set, so a component can only exist with both in place.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called; build checks it first.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until the setter is called; build checks it after the module.
     */
    private AppComponent appComponent;

    /**
     * Private so that instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Copies the current references into a new component. The builder is not reset, so calling
     * build again returns a second component that shares the same module and app component.
     */
    public DaggerActivityComponent build() {
      // Checked before the app component, so when both are missing the message names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Only reached once the module is known to be set; a missing app component produces its own
      // message built from the interface's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * fails here rather than at build. Calling this twice keeps only the later module, and
     * returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as the module setter: a null argument throws at once, a repeated call replaces
     * the earlier value, and the builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
