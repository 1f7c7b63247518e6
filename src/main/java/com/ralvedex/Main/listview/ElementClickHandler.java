/*
 * Turns a tap on a list element into navigation. handleClick records the tap and then switches on
 * the element's numeric resType. Depending on the code it starts a screen, opens a signed web
 * page, posts an event or shows a toast, and any code it does not list goes to
 * ElementIntentRouter. Many cases build their URL the same way: a Params builder collects ids and
 * the user id, getSignParamMap signs the map with ParamsFactory's secret key, and UrlUtils.getUrl
 * joins it to a path. Private helpers such as openHealthReport, openVoiceDetail and openWebPage
 * hold the longer branches, and the class keeps no state beyond its single lazily created
 * instance.
 */
package com.ralvedex.Main.listview;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.data.model.ChildcareProblem;
import com.ralvedex.Main.data.model.DoctorInfoForList;
import com.ralvedex.Main.data.model.Element.ActivityElement;
import com.ralvedex.Main.data.model.Element.AdlElement;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.data.model.Element.KnowledgeNormalElement;
import com.ralvedex.Main.data.model.Element.LiveBroadcastElement;
import com.ralvedex.Main.data.model.Element.ServicePackElement;
import com.ralvedex.Main.data.model.Element.SpecialCommonFunctionElement;
import com.ralvedex.Main.data.model.Element.TopicElement;
import com.ralvedex.Main.data.model.Element.VideoElement;
import com.ralvedex.Main.data.model.GraphicRecord;
import com.ralvedex.Main.data.model.HealthReportData;
import com.ralvedex.Main.data.model.HighRiskDoctor;
import com.ralvedex.Main.data.model.OrderInfo;
import com.ralvedex.Main.data.model.ReadMsgType;
import com.ralvedex.Main.data.model.SpecialHomeData;
import com.ralvedex.Main.data.model.SystemMessageElement;
import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.ScanCodeEvent;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.navigation.ElementIntentRouter;
import com.ralvedex.Main.navigation.HospitalElementActions;
import com.ralvedex.Main.ui.caneat.CanEatActivity;
import com.ralvedex.Main.ui.carerecords.DDSTActivity;
import com.ralvedex.Main.ui.chart.AddGrowthRecordActivity;
import com.ralvedex.Main.ui.chart.GrowthChartActivity;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemActivity;
import com.ralvedex.Main.ui.childcareproblem.ChildcareProblemDetailActivity;
import com.ralvedex.Main.ui.classtimetable.ClassTimeTableActivty;
import com.ralvedex.Main.ui.doctorvf.DoctorInfoActivity;
import com.ralvedex.Main.ui.doctorvf.DoctorListMoreActivity;
import com.ralvedex.Main.ui.feed.sleep.SleepActivity;
import com.ralvedex.Main.ui.feed.statistics.FeedAnalysisActivity;
import com.ralvedex.Main.ui.feed.zuoxi.ZuoxiActivity;
import com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord.DiagnosisRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.followup.MyFollowUpActivity;
import com.ralvedex.Main.ui.growthdevelopment.individualizedguidance.IndividualizedGuidanceListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationrecord.MedicationRecordListActivity;
import com.ralvedex.Main.ui.growthdevelopment.medicationremind.MedicationRemindListActivity;
import com.ralvedex.Main.ui.growthpackage.GrowthPackageActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
import com.ralvedex.Main.ui.healthservice.doctorteam.DoctorteamListActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamDetailsActivity;
import com.ralvedex.Main.ui.healthservice.goods.GoodsCommendActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.HospitalListActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.PacksTrainDetailsActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.PacksTrainListActivity;
import com.ralvedex.Main.ui.hospital.HospitalNotificationActivity;
import com.ralvedex.Main.ui.hospital.ParentingGuidanceActivity;
import com.ralvedex.Main.ui.hospital.media.HospitalAudioListActivity;
import com.ralvedex.Main.ui.hospital.media.HospitalVideoListActivity;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeBaseActivity;
import com.ralvedex.Main.ui.knowledgebase.KnowledgeListActivty;
import com.ralvedex.Main.ui.knowledgebase.SpecialVoiceTabLayoutActivity;
import com.ralvedex.Main.ui.knowledgebase.video.SpecialVideoTabLayoutActivity;
import com.ralvedex.Main.ui.knowledgebase.video.VideoListActivity;
import com.ralvedex.Main.ui.livebroadcast.LBAppointmentDetailActivity;
import com.ralvedex.Main.ui.livebroadcast.LBHomeActivity;
import com.ralvedex.Main.ui.livebroadcast.LBMainActivity;
import com.ralvedex.Main.ui.main.HealthRecordActivity;
import com.ralvedex.Main.ui.main.growthtree.VideoRecordActivity;
import com.ralvedex.Main.ui.main.systemmsg.OgraMessageListActivity;
import com.ralvedex.Main.ui.medicalreport.PdfReportDetailActivity;
import com.ralvedex.Main.ui.medicalreport.ReportDetailActivity;
import com.ralvedex.Main.ui.parentingdictionary.ParentingDictionaryActivity;
import com.ralvedex.Main.ui.personal.mydoctorteam.LatestMyDoctorTeamActivity;
import com.ralvedex.Main.ui.personal.order.OrderDetailActivity;
import com.ralvedex.Main.ui.personal.order.goodsorderdetail.GoodsOrderDetailActivity;
import com.ralvedex.Main.ui.prematurebaby.diseasemanagement.DiseaseManageActivity;
import com.ralvedex.Main.ui.prematurebaby.earlydevelopment.EarlyDevelopmentListActivity;
import com.ralvedex.Main.ui.prematurebaby.followup.PrematureFollowUpListActivity;
import com.ralvedex.Main.ui.prematurebaby.hospitalrecord.HospitalRecordActivity;
import com.ralvedex.Main.ui.prematurebaby.individualizedguidance.PrematureIndGuidanceListActivity;
import com.ralvedex.Main.ui.scale.ScaleHomepageActivity;
import com.ralvedex.Main.ui.search.SearchListActivty;
import com.ralvedex.Main.ui.solidfood.MainSolidFoodActivity;
import com.ralvedex.Main.ui.solidfood.SolidFoodListActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceHomeActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceListActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoicePayActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceSeriesInfoActivity;
import com.ralvedex.Main.ui.specialty.DoFollowUpQuestionnaire;
import com.ralvedex.Main.ui.specialty.FollowUpQuestionnaireActivity;
import com.ralvedex.Main.ui.specialty.GrowthSpecialistConsultActivity;
import com.ralvedex.Main.ui.topic.TopicDetailListActivity;
import com.ralvedex.Main.ui.topic.TopicListActivity;
import com.ralvedex.Main.ui.topic.TopicsActivity;
import com.ralvedex.Main.ui.tuoyu.TuoyuLearningActivty;
import com.ralvedex.Main.ui.tuoyu.TuoyuPictureActivty;
import com.ralvedex.Main.ui.tuoyu.TuoyuRecordActivty;
import com.ralvedex.Main.ui.video.VideoDetailActivty;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.ui.web.WebMiPushActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.MsgUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.UrlUtils;
import com.ralvedex.Main.util.UserRecord;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ElementClickHandler {
  /**
   * Set on the first getInstance call and reused after that; the handler has no other fields, so
   * every caller shares this one object.
   */
  private static ElementClickHandler instance;

  /**
   * Lazy creation with a plain null check: the first call constructs the handler and later calls
   * return the same object.
   */
  public static ElementClickHandler getInstance() {
    if (instance == null) {
      instance = new ElementClickHandler();
    }
    return instance;
  }

  /**
   * Tells whether the user has signed with the doctor team of a special tab. It reads the
   * session's special tab types, finds the tab whose id equals tabId, and looks up that tab's
   * signing config. Example: tab "A" stored with signFlag false returns false and toasts the
   * config's signPrompt; tab "A" with signFlag true returns true with no toast; tab "B" not stored
   * returns false silently.
   */
  private boolean checkDoctorTeamSign(String tabId, Context context) {
    AppPreferences appPreferences = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    List<TabType> specialTypes = appPreferences.getSpecialTypes();
    // Without stored special types no config can be looked up, so the check fails and no toast is
    // shown.
    if (specialTypes == null) {
      return false;
    }
    SpecialHomeData.DoctorTeamSigningConfig signingConfig = null;
    // The config is looked up only for a tab id found among the stored types, and the loop stops
    // at the first match. tabId must be non-null, because equals is called on it.
    for (TabType t : specialTypes) {
      if (tabId.equals(t.getId())) {
        signingConfig = appPreferences.getDoctorTeamSigningConfig(tabId);
        break;
      }
    }
    // An unknown tab, or a known tab without a stored config, counts as not signed and gives no
    // prompt.
    if (signingConfig == null) {
      return false;
    }
    // Only an unsigned result shows the prompt; the returned value is the same flag, so the toast
    // and a false result always go together.
    if (!signingConfig.isSignFlag()) {
      ToastUtils.show(context, signingConfig.getSignPrompt());
    }
    return signingConfig.isSignFlag();
  }

  /**
   * Handles one tap. elements is the list the tapped element came from and is read only by the
   * doctor and doctor-team cases to collect sibling ids. view, when present, supplies
   * selectedPosition for the tap record and several events; most cases use -1 when view is null,
   * and the childcare problem case uses 0.
   */
  public void handleClick(
          Context context, BaseElement element, List<? extends BaseElement> elements, BaseItemView view) {
    // A null element, or AppUtils.clickAble() returning false, ends the call before anything is
    // recorded or opened.
    if (element == null || !AppUtils.clickAble()) {
      return;
    }
    // Switching on a null Integer would throw NullPointerException when it is unboxed. A missing
    // resType therefore becomes 0, which matches no case and reaches the default branch, and the
    // element keeps the 0 afterwards.
    if (element.resType == null) {
      element.resType = 0;
    }
    // The tap is recorded before the switch, so codes that open nothing below are still counted;
    // with a view the record also carries selectedPosition.
    if (view == null) {
      UserRecord.onEvent(element);
    } else {
      UserRecord.onEvent(view.selectedPosition, element);
    }
    // Most cases read only BaseElement fields such as resId, resName, mouldType and jumpEnabled.
    // Cases that cast element to a subclass, for example AdlElement, ChildcareProblem,
    // ServicePackElement, SystemMessageElement, OrderInfo, GoodsElement or VideoElement, need the
    // element for that code to be an instance of that subclass, or the cast throws
    // ClassCastException. Casts of context to Activity likewise need an Activity context.
    switch (element.resType) {
      case 301013:
      case 301108:
      case 306204:
      case 317004:
        // 这些类型不跳转
        break;
      // Opens the knowledge list with the whole element and logs knowledge_parentingtitle at
      // position -1 with the element's name.
      case 301101:
        KnowledgeListActivty.start(context, element);
        UmengUtil.onEvent(context, "knowledge_parentingtitle", -1, element.resName);
        break;
      case 301102:
        SpecialVoiceTabLayoutActivity.start(context, element);
        break;
      // AppUtils.checkLogin gates this case. When it returns false, neither the screen nor the
      // event follows.
      case 301103:
        if (AppUtils.checkLogin(context)){
          SpecialVideoTabLayoutActivity.start(context, element);
          UmengUtil.onEvent(context, "knowledge_parentingtitle", -1, element.resName);
        }
        break;
      case 301104:
        context.startActivity(ChildcareProblemActivity.newIntent(context, false));
        break;
      case 301105:
        context.startActivity(CanEatActivity.newIntent(context, false));
        break;
      // Two codes share the knowledge base screen; the event here carries no name.
      case 301106:
      case 301107:
        context.startActivity(KnowledgeBaseActivity.createIntent(context, false));
        UmengUtil.onEvent(context, "knowledgebase_type", -1, null);
        break;
      case 301109:
        TopicListActivity.start(context, element);
        break;
      // startWithIds receives the code itself along with resId and resName, so both codes reach
      // one list screen with their own code.
      case 301110:
      case 301111:
        KnowledgeListActivty.startWithIds(context, element.resType, element.resId, element.resName);
        UmengUtil.onEvent(context, "knowledge_parentingtitle", -1, element.resName);
        break;
      case 301112:
        context.startActivity(
          ParentingDictionaryActivity.newIntent(
            context, element.resType, element.resId, element.resName, false));
        break;
      // The dictionary screen gets the code, resId and resName, with the same false flag passed to
      // most newIntent calls here.
      case 301113:
      case 303212:
        if (AppUtils.checkLogin(context)) {
          SpecialistVoiceHomeActivity.start(context, element);
        }
        break;
      // These four codes open the same list as 301110 and 301111 but log no event.
      case 301114:
      case 301115:
      case 301116:
      case 307108:
        KnowledgeListActivty.startWithIds(context, element.resType, element.resId, element.resName);
        break;
      case 301117:
        TopicsActivity.start(context, element.resName, "parentingTopics");
        break;
      // SolidFoodListActivity.start takes the name before the id.
      case 301118:
        SolidFoodListActivity.start(context, element.resName, element.resId);
        break;
      case 301119:
        HospitalVideoListActivity.start(context, element);
        break;
      case 301120:
        HospitalAudioListActivity.start(context, element);
        break;
      // The code is passed through, so one list screen serves all three codes.
      case 301121:
      case 301122:
      case 301123:
        SpecialistVoiceListActivity.start(context, element.resName, element.resType, element.resId);
        break;
      // The series id comes from resId here; 301212 below uses objectId instead.
      case 301125:
        SpecialistVoiceSeriesInfoActivity.start(context, element.resName, element.resId);
        break;
      case 301126:
        VideoListActivity.start(context, element);
        break;
      case 301127:
        if (AppUtils.checkLogin(context)){
          SpecialVideoTabLayoutActivity.start(context, element);
        }
        break;
      // Every tap logs knowledge_parenting. When the element's mouldType is 301007,
      // hospital_info_parenting is also logged, so that placement is counted under both event
      // names.
      case 301201:
        openKnowledgeDetail(context, element);
        UmengUtil.onEvent(context, "knowledge_parenting", view != null ? view.selectedPosition : -1, element.resName);
        if (element.mouldType == 301007) {
          UmengUtil.onEvent(context, "hospital_info_parenting", view != null ? view.selectedPosition : -1, element.resName);
        }
        break;
      // openVoiceDetail picks the page path from the code, so one event name covers both codes
      // here.
      case 301202:
      case 301210:
        openVoiceDetail(context, element);
        UmengUtil.onEvent(context, "knowledge_voicedetail", view != null ? view.selectedPosition : -1, element.resName);
        break;
      // start4 takes an Activity, so this case needs an Activity context; the event follows the
      // start call.
      case 301203:
      case 301211:
        VideoDetailActivty.start4((Activity) context, element);
        UmengUtil.onEvent(context, "knowledge_videodetail", view != null ? view.selectedPosition : -1, element.resName);
        break;
      // Opens the same signed knowledge page as openKnowledgeDetail, but through getStartIntent
      // with no share data, so any BaseElement works here.
      case 301204:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/learn/knowledge/detail/html.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .resType(element.resType)
                        .city(AppUtils.getCity())
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      // Both codes need an AdlElement. 301213 opens a video by objectId. 301205 opens a web page,
      // with the element's share fields, only when action equals urlJump; any other action does
      // nothing.
      case 301205:
      case 301213: {
        AdlElement adlElement = (AdlElement) element;
        if (element.resType == 301213) {
          VideoDetailActivty.startById((Activity) context, adlElement.objectId, adlElement.resName, element.resType);
        } else if ("urlJump".equals(adlElement.action)) {
          WebMiPushActivity.runIn(context, element.resName, adlElement.jumpAddress, adlElement.shareDes, adlElement.shareUrl, adlElement.resPic);
        }
        break;
      }
      // A TopicElement's own itemClick binder, when set, runs first at position 0 with the tapped
      // view. The topic detail list then opens for every element with this code, TopicElement or
      // not, and the context must be an Activity.
      case 301206:
        if (element instanceof TopicElement) {
          ElementBinder itemClick = ((TopicElement) element).itemClick;
          if (itemClick != null) {
            itemClick.bindAt(view, element, 0);
          }
        }
        TopicDetailListActivity.start((Activity) context, element);
        break;
      // The unread count is reported and readFlag is set only on the first open, so later taps on
      // the same item do not report again. The detail screen gets position 0 when view is null.
      case 301207: {
        ChildcareProblem problem = (ChildcareProblem) element;
        if (!problem.getReadFlag()) {
          MsgUtils.readMsg(ReadMsgType.questionUnReadCount, 1);
          problem.setReadFlag(true);
        }
        context.startActivity(
                ChildcareProblemDetailActivity.newIntent(
                        context, false, element.resId, element.resType, view == null ? 0 : view.selectedPosition, false));
        break;
      }
      // This code opens nothing; it only shows its own resType in a short toast.
      case 301208:
        Toast.makeText(context, "resType:" + element.resType, Toast.LENGTH_SHORT).show();
        break;
      // Same screen as 301125, but keyed by objectId rather than resId.
      case 301212:
        SpecialistVoiceSeriesInfoActivity.start(context, element.resName, element.objectId);
        break;
      // The entries from 302101 to 302105 each log health_titlemore with the element's name.
      case 302101:
        context.startActivity(DoctorListActivity.createIntent(context, false));
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      case 302102:
        // 更多医院
        context.startActivity(HospitalListActivity.newIntent(context, false));
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      case 302103:
        // 302103 and 302105 open the same list, telling it apart only by the strings "1" and "2".
        context.startActivity(PacksTrainListActivity.newIntent(context, false, "1"));
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      case 302104:
        // 医生团队
        context.startActivity(
                DoctorteamListActivity.createIntent(context, element.resId, false));
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      case 302105:
        context.startActivity(PacksTrainListActivity.newIntent(context, false, "2"));
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      // Collects the resIds of sibling doctor entries for the details screen. Entries with
      // mouldType 0 or another code are skipped. Example: siblings [header with mouldType 0,
      // doctor A with 302201, doctor B with 302201, a team with 302203] give ids [A, B]. A null
      // list gives an empty ids list.
      case 302201: {
        ArrayList<String> ids = new ArrayList<>();
        if (elements != null) {
          for (BaseElement t : elements) {
            if (t.mouldType == 0 || t.resType != 302201) {
              continue;
            }
            ids.add(t.resId);
          }
        }
        // DoctorInfoForList and HighRiskDoctor both carry isHighRiskOrder and get the high-risk
        // intent. Any other element gets the plain intent with the same ids and resId.
        if (element instanceof DoctorInfoForList) {
          String isHighRiskOrder = ((DoctorInfoForList) element).getIsHighRiskOrder();
          context.startActivity(
                  DoctorDetailsActivity.createHighRiskIntent(
                          context, ids, element.resId, "", false,isHighRiskOrder));
        }else if (element instanceof HighRiskDoctor) {
          String isHighRiskOrder = ((HighRiskDoctor) element).getIsHighRiskOrder();
          context.startActivity(
                  DoctorDetailsActivity.createHighRiskIntent(
                          context, ids, element.resId, "", false,isHighRiskOrder));
        }else {
          context.startActivity(
                  DoctorDetailsActivity.createIntent(
                          context, ids, element.resId, "", false));
        }
        UmengUtil.onEvent(context, "doclist_list",
                view != null ? view.selectedPosition : -1, element.resName);
        break;
      }
      // Both codes need a ServicePackElement, which supplies the name, the price fields and the id
      // for the detail screen; the URL is signed from resId and the user id.
      case 302202:
      case 302204: {
        ServicePackElement servicePackElement = (ServicePackElement) element;
        String url =
                UrlUtils.getUrl(
                        "/v3/health/showPackDetail.xhtml",
                        Params.getParamsBuilder()
                                .id(element.resId)
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()));
        // The price value handed to the detail screen is formed with Java's + from price and
        // vipPrice.
        String price = servicePackElement.price + servicePackElement.vipPrice;
        context.startActivity(
                PacksTrainDetailsActivity.newIntent(
                        context, false, servicePackElement.resName, url, price, servicePackElement.resId));
        break;
      }
      // Unlike 302201, only mouldType 0 entries are skipped and entries with any code are kept.
      // Example: [header with mouldType 0, team T1, team T2] gives [T1, T2]. elements is iterated
      // directly, so this case needs a non-null list.
      case 302203: {
        ArrayList<String> ids = new ArrayList<>();
        for (BaseElement t : elements) {
          if (t.mouldType == 0) {
            continue;
          }
          ids.add(t.resId);
        }
        context.startActivity(
                DoctorTeamDetailsActivity.createIntentWithList(context, "", element.resId, ids, false));
        UmengUtil.onEvent(context, "docteam_list",
                view != null ? view.selectedPosition : -1, element.resName);
        break;
      }
      // The hospital detail is a signed web page keyed by resId and titled with the element's
      // name, with an event that always uses position -1.
      case 302205: {
        String url =
                UrlUtils.getUrl(
                        "/v3/health/showHospitalDetail.xhtml",
                        Params.getParamsBuilder()
                                .id(element.resId)
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()));
        context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName, url));
        UmengUtil.onEvent(context, "health_commend_hospital", -1, element.resName);
        break;
      }
      // Opens the question chat keyed by resId; 312201 reaches the same intent for records without
      // a team.
      case 302207: // 提问
        context.startActivity(IMDetailActivity.createQuestionIntent(context, element.resId, false));
        break;
      case 303101:
      case 303102:
        KnowledgeListActivty.startWithIds(context, element.resType, element.resId, element.resName);
        break;
      case 303211:
        MainSolidFoodActivity.start(context);
        break;
      case 303222: // 课程表
        ClassTimeTableActivty.start(context);
        break;
      case 303231:
        SpecialistVoiceHomeActivity.start(context, element);
        break;
      case 303232:
        HealthRecordActivity.start(context, element.resName);
        break;
      case 303233:
        OgraMessageListActivity.start(context, element.resName, element.resType);
        break;
      // The whole element goes to HospitalElementActions, which decides how the hospital is
      // opened.
      case 303234:
        HospitalElementActions.openHospital(context, element);
        break;
      // newIntentWithIndex gets index 0; 319008 below does the same.
      case 303235:
        context.startActivity(GrowthChartActivity.newIntentWithIndex(context, false, 0));
        break;
      case 303236:
        KnowledgeListActivty.start(context, element);
        break;
      // openWebPage builds the query from resId through ParamsFactory.getResIdParams, not through
      // the Params builder used elsewhere.
      case 303237:
        openWebPage(context, "/v5/home/showYangyuInfo.xhtml", element);
        break;
      // 303238 and 304231 both call AppUtils.runtoMiniProg with only the context.
      case 303238:
        AppUtils.runtoMiniProg(context);
        break;
      case 303239:
        TuoyuPictureActivty.start(context, element.resName);
        break;
      case 303240:
        TuoyuLearningActivty.start(context, element.resName);
        break;
      case 303241:
        TuoyuRecordActivty.start(context, element.resName);
        break;
      // Needs a SystemMessageElement. An element placed in mouldType 303212 also logs
      // hospital_info_newsdetail. A nonzero disCount is passed to MsgUtils.readMsg under
      // unReadCount before the page opens, and the same count goes to the web screen. Example:
      // disCount 3 reports 3; disCount 0 reports nothing and passes 0.
      case 304206: {
        if (element.mouldType == 303212) {
          UmengUtil.onEvent(context, "hospital_info_newsdetail", -1, element.resName);
        }
        String url = UrlUtils.getUrl("/v3/sysInfo/showSysInfo.xhtml", Params.getParamsBuilder()
                .id(element.resId)
                .userId(ParamsFactory.getUserId())
                .build()
                .getSignParamMap(ParamsFactory.getSecretKey()));
        SystemMessageElement systemMessageElement = (SystemMessageElement) element;
        if (systemMessageElement.getDisCount() != 0){
            MsgUtils.readMsg(ReadMsgType.unReadCount, systemMessageElement.getDisCount());
        }
        context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName, url, systemMessageElement.getDisCount()));
        break;
      }
      // Request code 8 lets the calling Activity match the sleep screen's result in
      // onActivityResult. With a non-Activity context nothing opens.
      case 304207:
        if (context instanceof Activity){
          ((Activity) context).startActivityForResult(SleepActivity.createIntent(context, false), 8);
        }
        break;
      // canCreatReservation is sent as "1" when the element's flag is true and "0" when it is
      // false. Unread counting then works as in 304206.
      case 304210: {
        SystemMessageElement systemMessageElement = (SystemMessageElement) element;
        String url = UrlUtils.getUrl("/v3/sysInfo/showRemindInfo.xhtml", Params.getParamsBuilder()
                .id(element.resId)
                .userId(ParamsFactory.getUserId())
                .canCreatReservation(!systemMessageElement.getCanCreatReservation() ? "0" : "1")
                .build()
                .getSignParamMap(ParamsFactory.getSecretKey()));
        if (systemMessageElement.getDisCount() != 0){
            MsgUtils.readMsg(ReadMsgType.unReadCount, systemMessageElement.getDisCount());
        }
        context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName, url, systemMessageElement.getDisCount()));
        break;
      }
      case 304228:
        context.startActivity(HospitalNotificationActivity.getStartIntent(context, element.resName, false));
        break;
      case 304229:
        context.startActivity(ParentingGuidanceActivity.getStartIntent(context, element.resName, false));
        break;
      case 304231:
        AppUtils.runtoMiniProg(context);
        break;
      // The whole element goes to DoctorListMoreActivity, with the false flag.
      case 304232:
      case 304233:
      case 304238:
        DoctorListMoreActivity.start(context, element, false);
        break;
      // Four codes share the message list; the code itself is passed along with the name.
      case 304234:
      case 304235:
      case 304236:
      case 304237:
        OgraMessageListActivity.start(context, element.resName, element.resType);
        break;
      case 305001:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/special/premature/earlyDevelopment/detail.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      // Many function entries from here on share one rule: when jumpEnabled is false, the
      // element's unableJumpDes is toasted instead of opening the screen. Where an event follows
      // the if/else, it is logged in both outcomes.
      case 306101:
        if (element.jumpEnabled) {
          MyFollowUpActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "growth_r_HDFP", -1, element.resName);
        break;
      case 306103:
        if (element.jumpEnabled) {
          MedicationRemindListActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "growth_r_medicaltips", -1, element.resName);
        break;
      // Unlike the neighbouring entries, this one has no jumpEnabled check.
      case 306107:
        IndividualizedGuidanceListActivity.start(context);
        UmengUtil.onEvent(context, "growth_r_individuation", -1, element.resName);
        break;
      // The doctor-team chat opens with resId and 2 as the third argument; 312201 passes 0 for its
      // team chat.
      case 306110:
        if (element.jumpEnabled) {
          context.startActivity(IMDetailActivity.createDoctorTeamIntent(context, element.resId, 2, false));
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      case 306111:
        if (element.jumpEnabled) {
          context.startActivity(AddGrowthRecordActivity.newIntent(context, false));
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "growth_r_grecord", -1, element.resName);
        break;
      case 306112:
        if (element.jumpEnabled) {
          DiagnosisRecordListActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // Uses the same doctor-team list intent as 302104 and 307110, under its own event name.
      case 306114:
        context.startActivity(
                DoctorteamListActivity.createIntent(context, element.resId, false));
        UmengUtil.onEvent(context, "growth_r_doctor", -1, element.resName);
        break;
      case 306115:
        KnowledgeListActivty.startWithIds(context, element.resType, element.resId, element.resName);
        UmengUtil.onEvent(context, "growth_r_knowledgelist", -1, element.resName);
        break;
      case 306116:
      case 307111:
        LatestMyDoctorTeamActivity.start(context);
        break;
      // Detail pages in this range are signed web pages built from resId and the user id and
      // titled with the element's name; only the path differs between codes.
      case 306201:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/special/growing/development/followUp/detail.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      case 306202:
        if (element.jumpEnabled) {
          MedicationRecordListActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "growth_r_medicalrecord", -1, element.resName);
        break;
      case 306205:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/special/growing/development/keyDataAppointment/detail.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      // Both codes open the page that openHealthReport also uses for userMedicalRecord and
      // userPhysicalReport, keyed here by resId rather than an appointment id.
      case 306206:
      case 306207:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/appointment/acography/detail/jsp.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      // createGuidanceIntent gets null as its second argument; 307206 opens the same intent with
      // another event name.
      case 306214:
        context.startActivity(DoctorTeamDetailsActivity.createGuidanceIntent(context, element.resId, null, false));
        UmengUtil.onEvent(context, "growth_r_doctorlist", -1, element.resName);
        break;
      case 307101:
        if (element.jumpEnabled) {
          EarlyDevelopmentListActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      case 307102:
        if (element.jumpEnabled) {
          context.startActivity(GrowthChartActivity.newIntent(context, false));
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      case 307103:
        if (element.jumpEnabled) {
          DiseaseManageActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "pre_baby_illnessmanager", -1, element.resName);
        break;
      case 307104:
        if (element.jumpEnabled) {
          PrematureFollowUpListActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        UmengUtil.onEvent(context, "pre_baby_followupresult", -1, element.resName);
        break;
      case 307105:
        if (element.jumpEnabled) {
          HospitalRecordActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      case 307106:
        if (element.jumpEnabled) {
          GrowthSpecialistConsultActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // pre_baby_individuation_list is logged before the start and pre_baby_individuation after
      // it, so each tap produces both events.
      case 307107:
        UmengUtil.onEvent(context, "pre_baby_individuation_list", -1, element.resName);
        PrematureIndGuidanceListActivity.start(context);
        UmengUtil.onEvent(context, "pre_baby_individuation", -1, element.resName);
        break;
      // This event is logged with a null name, unlike 306114.
      case 307110:
        context.startActivity(
                DoctorteamListActivity.createIntent(context, element.resId, false));
        UmengUtil.onEvent(context, "pre_baby_doctor", -1, null);
        break;
      case 307112:// 量表首页
        if (element.jumpEnabled) {
          ScaleHomepageActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // The plan list URL carries only the signed user id, with no resId.
      case 307113:
        if (element.jumpEnabled) {
          context.startActivity(
              WebMiPushActivity.getStartIntent(
                  context,
                  false,
                  element.resName,
                  UrlUtils.getUrl(
                      "/lowBirthWeightChild/getPlanList.xhtml",
                      Params.getParamsBuilder()
                          .userId(ParamsFactory.getUserId())
                          .build()
                          .getSignParamMap(ParamsFactory.getSecretKey()))));
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // startWithTitle passes the element's name, while 307104 opens the same list with plain
      // start.
      case 307114:
        if (element.jumpEnabled) {
          PrematureFollowUpListActivity.startWithTitle(context, element.resName);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // With jumpEnabled, only a SpecialCommonFunctionElement opens anything. When it reports a
      // current high-risk home questionnaire, openQuestionnaire runs; otherwise the follow-up
      // questionnaire list opens. Other element types do nothing even when enabled.
      case 307115:
        if (element.jumpEnabled) {
          if (element instanceof SpecialCommonFunctionElement){
            if (((SpecialCommonFunctionElement) element).isHasCurrentHighRiskHomeQuestionnaire()){
              openQuestionnaire(context,element);
            }else {
              FollowUpQuestionnaireActivity.start(context);
            }
          }
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // Opens without any jumpEnabled check, through openWebPage with the element's resId.
      case 307116:
          openHighRiskQuestionnaire(context, element);
          break;
      case 307202:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/appointment/dailyIllness/detail/jsp.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      case 307203:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/appointment/dischargeAbstract/detail/jsp.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      case 307204:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/special/premature/interviewResult/detail/jsp.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      case 307205:
        context.startActivity(
            WebMiPushActivity.getStartIntent(
                context,
                false,
                element.resName,
                UrlUtils.getUrl(
                    "/v3/special/premature/inHospitalRecord/detail.xhtml",
                    Params.getParamsBuilder()
                        .resId(element.resId)
                        .userId(ParamsFactory.getUserId())
                        .build()
                        .getSignParamMap(ParamsFactory.getSecretKey()))));
        break;
      case 307206:
        context.startActivity(DoctorTeamDetailsActivity.createGuidanceIntent(context, element.resId, null, false));
        UmengUtil.onEvent(context, "pre_baby_doctorlist", -1, element.resName);
        break;
      // Needs an OrderInfo for its order status. The position goes to the screen as a string: "-1"
      // without a view, or for example "2" for the third row.
      case 307301: { // 预约详情
        String orderStatus = ((OrderInfo) element).getOrderStatus();
        context.startActivity(OrderDetailActivity.createIntent(context, element.resId, String.valueOf(view != null ? view.selectedPosition : -1), orderStatus, false));
        break;
      }
      // Same position string as 307301, but no order status is read, so no subclass is needed.
      case 307302: // 购买详情
        context.startActivity(GoodsOrderDetailActivity.newIntent(context, element.resId, String.valueOf(view != null ? view.selectedPosition : -1), false));
        break;
      case 310101:
        if (element.jumpEnabled) {
          FeedAnalysisActivity.start(context);
        } else {
          ToastUtils.show(context, element.unableJumpDes);
        }
        break;
      // openHealthReport only acts when the element is a HealthReportData.
      case 311201:
        openHealthReport(context, element);
        break;
      // For a GraphicRecord, an empty doctorTeamId opens the question chat. Otherwise centerType
      // decides: "5" opens the team chat for doctorTeamId and "6" opens the question chat for
      // resId. An empty or other centerType opens nothing, and so does an element that is not a
      // GraphicRecord.
      case 312201:
        if (element instanceof GraphicRecord) {
          String doctorTeamId = ((GraphicRecord) element).getDoctorTeamId();
          if (StringUtils.isEmpty(doctorTeamId)) {
            context.startActivity(IMDetailActivity.createQuestionIntent(context, element.resId, false));
          } else if (!StringUtils.isEmpty(element.centerType)) {
            switch (element.centerType) {
              case "5":
                context.startActivity(IMDetailActivity.createDoctorTeamIntent(context, doctorTeamId, 0, false));
                break;
              case "6":
                context.startActivity(IMDetailActivity.createQuestionIntent(context, element.resId, false));
                break;
              default:
                break;
            }
          }
        }
        break;
      // Each search code launches the same search screen with its own category string and the
      // element's name.
      case 313101:
        SearchListActivty.launch(context, "freeQuestion", element.resName);
        break;
      case 313102:
        SearchListActivty.launch(context, "doctor", element.resName);
        break;
      case 313103:
        SearchListActivty.launch(context, "pushInfo", element.resName);
        break;
      case 313104:
        SearchListActivty.launch(context, "food", element.resName);
        break;
      case 313105:
        SearchListActivty.launch(context, "goods", element.resName);
        break;
      case 313106:
        SearchListActivty.launch(context, "voice", element.resName);
        break;
      case 313107:
        SearchListActivty.launch(context, "video", element.resName);
        break;
      case 314101:
        GoodsCommendActivity.start(context);
        UmengUtil.onEvent(context, "health_titlemore", -1, element.resName);
        break;
      // Posts ScanCodeEvent on the default EventBus instead of starting a screen, so the scan is
      // handled by whatever subscriber is registered for that event type at that moment.
      case 314200:
        EventBus.getDefault().post(new ScanCodeEvent());
        UmengUtil.onEvent(context, "health_commend_goods_scan", -1, element.resName);
        break;
      // Needs a GoodsElement, whose liveId is signed into the query with resId. The page title is
      // a fixed string rather than the element's name.
      case 314201: {
        String url =
                UrlUtils.getUrl(
                        "/goods/detail/jsp.xhtml",
                        Params.getParamsBuilder()
                                .resId(element.resId)
                                .liveId(((GoodsElement) element).liveId)
                                .userId(ParamsFactory.getUserId())
                                .build()
                                .getSignParamMap(ParamsFactory.getSecretKey()));
        UmengUtil.onEvent(context, "health_commend_goods_details",
                view != null ? view.selectedPosition : -1, element.resName);
        context.startActivity(WebMiPushActivity.getStartIntent(context, false, "商品详情", url));
        break;
      }
      // 315002 and 315005 open the knowledge list with the whole element, as 301101 does, but log
      // no event.
      case 315002:
      case 315005:
        KnowledgeListActivty.start(context, element);
        break;
      case 315003:
        openActivityDetail(context, element);
        break;
      case 315004:
        openFamilyPdfDetail(context, element);
        break;
      // Both codes open the same page, with the element's resId in the query.
      case 315101:
      case 315102:
        openWebPage(context, "/v3/sysConfig/toActivityDialogIndex.xhtml", element);
        break;
      case 315103:
        // The second argument is the element's resId and the third is the fixed string
        // voiceVideoVip.
        SpecialistVoicePayActivity.start(context, element.resId, "voiceVideoVip");
        break;
      case 315104:
        GrowthPackageActivity.start(context, element.resName);
        break;
      // For a LiveBroadcastElement with accessLimit false, notAllowedTips is toasted. With access,
      // 317002 opens the main screen with false, and 317001 opens it with true while status is
      // living and the appointment detail otherwise. Example: 317001 with status "living" gives
      // start3(..., true). Other element types skip the access and status checks, so 317001 always
      // gets the appointment detail.
      case 317001:
      case 317002:
        if (element instanceof LiveBroadcastElement){
          LiveBroadcastElement liveBroadcastElement = (LiveBroadcastElement)element;
          if (liveBroadcastElement.accessLimit){
            if (element.resType == 317002) {
              LBMainActivity.start3(context, element.resName, element.resId, false);
            } else {
              if ("living".equals(liveBroadcastElement.status)){
                LBMainActivity.start3(context, element.resName, element.resId, true);
              }else {
                LBAppointmentDetailActivity.start(context, element.resName, element.resId);
              }
            }
          }else {
            ToastUtils.show(context, liveBroadcastElement.notAllowedTips);
          }
        }else {
          if (element.resType == 317002) {
            LBMainActivity.start3(context, element.resName, element.resId, false);
          } else {
            LBAppointmentDetailActivity.start(context, element.resName, element.resId);
          }
        }

        break;
      case 317005:
        LBHomeActivity.start(context, element.resName);
        break;
      // This case and 318003 cast context to Activity, so both need an Activity context.
      case 318002:
        VideoRecordActivity.startForGrowthTask((Activity) context, element.resId);
        break;
      case 318003:
        ZuoxiActivity.start((Activity) context, false);
        break;
      case 319001:
      case 319002:
        DoctorInfoActivity.start(context, element.resId, false);
        break;
      // Both codes open the doctor info screen for resId.
      case 319003:
        VideoPlayActivty.startFromContext(context, element.resId, element.resType);
        break;
      case 319005:
        openWebPage(context, "/v5/zhaohu/schoolManage/showLectureInfo.xhtml", element);
        break;
      case 319007:
      case 319009:
        DDSTActivity.start(context, element, false);
        break;
      case 319008:
        context.startActivity(GrowthChartActivity.newIntentWithIndex(context, false, 0));
        break;
      // resId goes straight to runIn, without building a URL as other web cases do.
      case 319010:
        WebMiPushActivity.runIn(context, false, element.resName, element.resId, false);
        break;
      // Needs a VideoElement, which supplies the file path and praise fields for the player, and
      // an Activity context.
      case 319013: {
        VideoElement videoElement = (VideoElement) element;
        VideoPlayActivty.startWithDetail(
                (Activity) context,
                videoElement.filePathAli,
                element.resId,
                element.resType,
                videoElement.praiseCount,
                videoElement.havePraised,
                videoElement.isPraised);
        break;
      }
      // Same home screen as 301113, but without the login check.
      case 320001:
      case 320002:
        SpecialistVoiceHomeActivity.start(context, element);
        break;
      case 320003:
        openWebPage(context, "/v5/localservice/toServiceIntroduction.xhtml", element);
        break;
      // Every code not listed, including the 0 set for a missing resType, goes to
      // ElementIntentRouter.route with the whole element.
      default:
        ElementIntentRouter.route(context, element);
        break;
    }
  }

  /**
   * Picks the report screen from centerType. The PDF group keys on the element's resId and passes
   * demoData; every other branch keys its signed URL on getAppointmentId() instead. Elements that
   * are not HealthReportData, and centerType values that are not listed, open nothing. Switching
   * on a String throws NullPointerException when centerType is null, so a HealthReportData needs a
   * non-null centerType.
   */
  private void openHealthReport(Context context, BaseElement element) {
    if (element instanceof HealthReportData) {
      HealthReportData healthReportData = (HealthReportData) element;
      switch (element.centerType) {
        // These five report kinds share one PDF viewer. The PDF URL carries resId and centerType,
        // so one endpoint serves every kind.
        case "normal":
        case "highRisk":
        case "bodyWeak":
        case "ScaleStatisLCData":
        case "infantHeartScale":
          context.startActivity(
                  PdfReportDetailActivity.newIntent(
                          context,
                          false,
                          element.centerType,
                          element.resId,
                          element.demoData,
                          element.resName,
                          UrlUtils.getUrl("/v3/appointment/showReportPdf.xhtml", Params.getParamsBuilder().resId(element.resId).centerType(element.centerType).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // A signed web page keyed by appointment id, titled with the element's name.
        case "lowBirthWeightChildAppointment":
          //低体重儿
          context.startActivity(
                  WebMiPushActivity.getStartIntent(context, false, element.resName,
                          UrlUtils.getUrl("/v3/appointment/lowBirthWeightChildAppointment/detail/jsp.xhtml",
                                  Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // ReportDetailActivity gets centerType and resId, while the page it shows is looked up by
        // appointment id.
        case "customAppointment":
          // 自定义预约
          context.startActivity(
                  ReportDetailActivity.newIntent(
                          context,
                          false,
                          element.centerType,
                          element.resId,
                          element.resName,
                          UrlUtils.getUrl("/v3/appointment/userUpload/detail/jsp.xhtml",
                                  Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // Same shape as the low-birth-weight case, with the doctor-upload path.
        case "doctorUpload":
          // 医生上传
          context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName,
                  UrlUtils.getUrl("/v3/appointment/doctorUpload/detail/jsp.xhtml",
                          Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // Both values share the page that 306206 and 306207 open, here keyed by appointment id.
        case "userMedicalRecord":
        case "userPhysicalReport":
          context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName,
                  UrlUtils.getUrl("/v3/appointment/acography/detail/jsp.xhtml",
                          Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // Same page as 307203, but keyed by appointment id instead of resId.
        case "userDischargeSummary":
          //出院小结
          context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName,
                  UrlUtils.getUrl("/v3/appointment/dischargeAbstract/detail/jsp.xhtml",
                          Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // Same page as 307202, but keyed by appointment id.
        case "userPrematureMedicalRecord":
          //日常病历
          context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName,
                  UrlUtils.getUrl("/v3/appointment/dailyIllness/detail/jsp.xhtml",
                          Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        // Both key-data kinds share one detail page, keyed by appointment id.
        case "keyDataAppointment":
        case "keyDataAppointmentForYear":
          //重点数据
          context.startActivity(WebMiPushActivity.getStartIntent(context, false, element.resName,
                  UrlUtils.getUrl("/v3/appointment/keyDataAppointment/detail/jsp.xhtml",
                          Params.getParamsBuilder().resId(healthReportData.getAppointmentId()).userId(ParamsFactory.getUserId()).build().getSignParamMap(ParamsFactory.getSecretKey()))));
          break;
        default:
          break;
      }

    }
  }

  /**
   * Shared by several cases and helpers. It joins the path with the parameters
   * ParamsFactory.getResIdParams builds from resId and opens the result titled with resName,
   * without share data.
   */
  private void openWebPage(Context context, String path, BaseElement element) {
    // 跳转网页
    WebMiPushActivity.runIn(context, false, element.resName, UrlUtils.getUrl(path, ParamsFactory.getResIdParams(element.resId)));
  }

  /**
   * Uses the same path as openQuestionnaire, but the query comes from the element's resId and the
   * page opens in WebMiPushActivity instead of DoFollowUpQuestionnaire.
   */
  private void openHighRiskQuestionnaire(Context context, BaseElement element){
    openWebPage(context, "/v3/highRiskHomeQuestionnaire/toHighRiskHomeQuestionnaire.xhtml", element);
  }

  /**
   * 居家随访问卷
   */
  private void openQuestionnaire(Context context, BaseElement element) {
    // The query is ParamsFactory.generalSignedParams(), so no element id is sent; the element
    // supplies only resDes, passed to DoFollowUpQuestionnaire with the URL.
    String url = UrlUtils.getUrl("/v3/highRiskHomeQuestionnaire/toHighRiskHomeQuestionnaire.xhtml", ParamsFactory.generalSignedParams());
    DoFollowUpQuestionnaire.start(context, element.resDes, url);
  }

  /**
   * 育儿知识详情
   */
  private void openKnowledgeDetail(Context context, BaseElement element) {
    // Needs a KnowledgeNormalElement for its share fields. resId, resType, the current city and
    // the user id are signed into the query, and the page opens with the name, share description,
    // share URL and picture.
    KnowledgeNormalElement normalElement = (KnowledgeNormalElement) element;
    String url =
            UrlUtils.getUrl(
                    "/v3/learn/knowledge/detail/html.xhtml",
                    Params.getParamsBuilder()
                            .resId(element.resId)
                            .resType(element.resType)
                            .city(AppUtils.getCity())
                            .userId(ParamsFactory.getUserId())
                            .build()
                            .getSignParamMap(ParamsFactory.getSecretKey()));
    WebMiPushActivity.runIn(context, element.resName, url, normalElement.shareDes, normalElement.shareUrl, normalElement.resPic);
  }

  /**
   * 专家语音详情，需付费且非限时免费时不传分享地址
   */
  private void openVoiceDetail(Context context, BaseElement element) {
    // The share URL is withheld only when the item is paid and not free for a limited time.
    // Example: needPaidFlag true and freeForTimeFlag false give need true, so null is passed; with
    // freeForTimeFlag true, need is false and shareUrl is passed.
    DoctorVoiceElement doctorVoiceElement = (DoctorVoiceElement) element;
    boolean need = doctorVoiceElement.needPaidFlag && !doctorVoiceElement.freeForTimeFlag;
    // 301210 selects the hospital audio/video share page, 301202 selects the specialist voice
    // page, and any other code falls back to the knowledge detail page.
    String path =
            element.resType == 301210
                    ? "/v3/pushInfo/audioOrVideoFromHospital/share.xhtml"
                    : element.resType == 301202
                        ? "/v3/pushInfo/specialistVoiceDetail.xhtml" : "/v3/learn/knowledge/detail/html.xhtml";
    // Besides the usual id, code, city and user, specialType is fixed to NORMAL before signing.
    String url =
            UrlUtils.getUrl(
                    path,
                    Params.getParamsBuilder()
                            .resId(element.resId)
                            .resType(element.resType)
                            .city(AppUtils.getCity())
                            .specialType("NORMAL")
                            .userId(ParamsFactory.getUserId())
                            .build()
                            .getSignParamMap(ParamsFactory.getSecretKey()));
    WebMiPushActivity.runIn(
            context,
            element.resName,
            url,
            doctorVoiceElement.shareDes,
            need ? null : doctorVoiceElement.shareUrl,
            doctorVoiceElement.resPic);
  }

  /**
   * 活动详情
   */
  private void openActivityDetail(Context context, BaseElement element) {
    // Needs an ActivityElement for its share fields. The signed query holds resId, resType and the
    // user id, with no city.
    ActivityElement activityElement = (ActivityElement) element;
    String url =
            UrlUtils.getUrl(
                    "/activity/showActivityDetail.xhtml",
                    Params.getParamsBuilder()
                            .resId(element.resId)
                            .resType(element.resType)
                            .userId(ParamsFactory.getUserId())
                            .build()
                            .getSignParamMap(ParamsFactory.getSecretKey()));
    WebMiPushActivity.runIn(
            context,
            element.resName,
            url,
            activityElement.shareDes,
            activityElement.shareUrl,
            activityElement.resPic);
  }

  /**
   * A thin wrapper: the family PDF detail goes through openWebPage with the element's resId.
   */
  private void openFamilyPdfDetail(Context context, BaseElement element) {
    // 跳转网页
    openWebPage(context, "/v3/familyHome/getPdfDetail.xhtml", element);
  }
}
