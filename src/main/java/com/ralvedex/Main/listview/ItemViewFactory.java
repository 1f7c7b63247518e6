/*
 * Turns numeric mould types into row views and flattens catalog elements into the rows that follow
 * them. createItemView switches from mouldType to a BaseItemView subclass, where several codes
 * share one view class and any unlisted code gets ItemViewBlank, so it never returns null.
 * expandCatalogs walks a list backwards and, for headers whose resType is in
 * ResourceIds.primaryIds and whose mouldType is in ResourceIds.secondaryIds, inserts each header's
 * children right after it. ElementAdapter calls expandCatalogs once per setElements and
 * createItemView whenever a row has no view with a matching tag.
 */
package com.ralvedex.Main.listview;

import android.content.Context;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CatalogElement;
import com.ralvedex.Main.data.model.Element.HealthServiceCatalog;
import com.ralvedex.Main.data.model.Element.IndividualizedGuidanceColumn;
import com.ralvedex.Main.data.model.Element.KnowledgePushColumn;
import com.ralvedex.Main.data.model.Element.SignDoctorTeamInfoColumn;
import com.ralvedex.Main.data.model.Element.SpecialistVoiceHeardElement;
import com.ralvedex.Main.listview.item.ItemAppointment;
import com.ralvedex.Main.listview.item.ItemCanEatTwoLevel;
import com.ralvedex.Main.listview.item.ItemChildcareProblem;
import com.ralvedex.Main.listview.item.ItemEarlyDevelopment;
import com.ralvedex.Main.listview.item.ItemGraphicRecord;
import com.ralvedex.Main.listview.item.ItemHealthReport;
import com.ralvedex.Main.listview.item.ItemHospitalRecord;
import com.ralvedex.Main.listview.item.ItemMedicalRecord;
import com.ralvedex.Main.listview.item.ItemMedicalRemind;
import com.ralvedex.Main.listview.item.ItemMyFreeProblem;
import com.ralvedex.Main.listview.item.ItemPhoneRecord;
import com.ralvedex.Main.listview.item.ItemProgress;
import com.ralvedex.Main.listview.item.ItemSchedule;
import com.ralvedex.Main.listview.item.ItemViewAppointHistory;
import com.ralvedex.Main.listview.item.ItemViewAskDoctorDoctor;
import com.ralvedex.Main.listview.item.ItemViewAskDoctorTitle;
import com.ralvedex.Main.listview.item.ItemViewAudio;
import com.ralvedex.Main.listview.item.ItemViewAudioSec;
import com.ralvedex.Main.listview.item.ItemViewBlank;
import com.ralvedex.Main.listview.item.ItemViewCare;
import com.ralvedex.Main.listview.item.ItemViewCareRecords;
import com.ralvedex.Main.listview.item.ItemViewCareRecordsSpecial;
import com.ralvedex.Main.listview.item.ItemViewCell;
import com.ralvedex.Main.listview.item.ItemViewClassTimeTable;
import com.ralvedex.Main.listview.item.ItemViewComment;
import com.ralvedex.Main.listview.item.ItemViewCommunityDailyTip;
import com.ralvedex.Main.listview.item.ItemViewCommunityFunctions;
import com.ralvedex.Main.listview.item.ItemViewCommunityOpenHospital;
import com.ralvedex.Main.listview.item.ItemViewCommunityOpenHospitalDept;
import com.ralvedex.Main.listview.item.ItemViewCommunityOpenHospitalDeptNoti;
import com.ralvedex.Main.listview.item.ItemViewCommunityOpenHospitalNoti;
import com.ralvedex.Main.listview.item.ItemViewCommunityOrganArea;
import com.ralvedex.Main.listview.item.ItemViewCommunityParentingTopics;
import com.ralvedex.Main.listview.item.ItemViewCommunitySmallChart;
import com.ralvedex.Main.listview.item.ItemViewCommunityTodayTask;
import com.ralvedex.Main.listview.item.ItemViewCoupons;
import com.ralvedex.Main.listview.item.ItemViewDepartmentElite;
import com.ralvedex.Main.listview.item.ItemViewDietRecord;
import com.ralvedex.Main.listview.item.ItemViewDietSumInfo;
import com.ralvedex.Main.listview.item.ItemViewDoctor;
import com.ralvedex.Main.listview.item.ItemViewDoctorTeamServiceHistory;
import com.ralvedex.Main.listview.item.ItemViewFeedRecord;
import com.ralvedex.Main.listview.item.ItemViewGoodsForSearch;
import com.ralvedex.Main.listview.item.ItemViewGoodsOrder;
import com.ralvedex.Main.listview.item.ItemViewGrowthTaskGroup;
import com.ralvedex.Main.listview.item.ItemViewHealthServiceContent;
import com.ralvedex.Main.listview.item.ItemViewHealthServiceImage;
import com.ralvedex.Main.listview.item.ItemViewHealthServiceTitle;
import com.ralvedex.Main.listview.item.ItemViewHorizontalFunction;
import com.ralvedex.Main.listview.item.ItemViewHospital;
import com.ralvedex.Main.listview.item.ItemViewHospitalFunctions;
import com.ralvedex.Main.listview.item.ItemViewHospitalTopPicture;
import com.ralvedex.Main.listview.item.ItemViewKnowledgeTraining;
import com.ralvedex.Main.listview.item.ItemViewLiveBroadcast;
import com.ralvedex.Main.listview.item.ItemViewLiveGoods;
import com.ralvedex.Main.listview.item.ItemViewLiveNotice;
import com.ralvedex.Main.listview.item.ItemViewNameAndTag;
import com.ralvedex.Main.listview.item.ItemViewNormal;
import com.ralvedex.Main.listview.item.ItemViewNormalSec;
import com.ralvedex.Main.listview.item.ItemViewNotificationNotice;
import com.ralvedex.Main.listview.item.ItemViewNutritionalSearchResult;
import com.ralvedex.Main.listview.item.ItemViewOgrVideo;
import com.ralvedex.Main.listview.item.ItemViewOgraMessage;
import com.ralvedex.Main.listview.item.ItemViewOgraMessageDetail;
import com.ralvedex.Main.listview.item.ItemViewOrder;
import com.ralvedex.Main.listview.item.ItemViewPager;
import com.ralvedex.Main.listview.item.ItemViewQuestionnaireHistory;
import com.ralvedex.Main.listview.item.ItemViewRecommend;
import com.ralvedex.Main.listview.item.ItemViewRecommendGoods;
import com.ralvedex.Main.listview.item.ItemViewRelationDoctor;
import com.ralvedex.Main.listview.item.ItemViewScaleHistory;
import com.ralvedex.Main.listview.item.ItemViewScroll;
import com.ralvedex.Main.listview.item.ItemViewServicePack;
import com.ralvedex.Main.listview.item.ItemViewSolid;
import com.ralvedex.Main.listview.item.ItemViewSpecialDoctor;
import com.ralvedex.Main.listview.item.ItemViewSpecialistVoiceHeardContent;
import com.ralvedex.Main.listview.item.ItemViewSpecialistVoiceHeardEmpty;
import com.ralvedex.Main.listview.item.ItemViewSpecialistVoicePayExpirationReminder;
import com.ralvedex.Main.listview.item.ItemViewSpecialistVoiceRecommend;
import com.ralvedex.Main.listview.item.ItemViewSpecialistVoiceSeriesInfo;
import com.ralvedex.Main.listview.item.ItemViewStatistics;
import com.ralvedex.Main.listview.item.ItemViewSwipe;
import com.ralvedex.Main.listview.item.ItemViewSystemInfo;
import com.ralvedex.Main.listview.item.ItemViewTitle;
import com.ralvedex.Main.listview.item.ItemViewTopic;
import com.ralvedex.Main.listview.item.ItemViewTopicCatalog;
import com.ralvedex.Main.listview.item.ItemViewTopicHead;
import com.ralvedex.Main.listview.item.ItemViewTopicType;
import com.ralvedex.Main.listview.item.ItemViewTuoyuRecord;
import com.ralvedex.Main.listview.item.ItemViewUploadVideo;
import com.ralvedex.Main.listview.item.ItemViewVideo;
import com.ralvedex.Main.listview.item.ItemViewVideoSchool;
import com.ralvedex.Main.listview.item.ItemViewVideoSec;
import com.ralvedex.Main.listview.item.ItemViewGrowthTaskSingle;

import java.util.List;

public class ItemViewFactory {

    /**
     * A new view is built on every call, and reuse is left to the adapter's tag check. The list
     * and adapter are passed only where a constructor takes them: ItemViewFeedRecord gets the
     * list, five view classes get the adapter, and all other views get the context alone.
     */
    public static BaseItemView createItemView(int type, Context context, List<? extends BaseElement> list,ElementAdapter adapter) {
        switch (type) {
            // Type 0 is what ElementAdapter.getView assigns when an element has no mouldType, so
            // such elements render as ItemProgress.
            case 0:
                return new ItemProgress(context);
            case 1:
                return new ItemViewSpecialistVoiceSeriesInfo(context);
            case 301001:
                return new ItemViewPager(context);
            case 301002:
                return new ItemViewScroll(context);
            case 301003:
                return new ItemViewCell(context);
            case 301004:
                return new ItemViewVideo(context);
            // Stacked labels map several codes to one view class, but the adapter tags rows with
            // the code itself. For example, a row moving from 301005 to 301207 still gets a fresh
            // ItemViewAudio, because the tags differ.
            case 301005:
            case 301207:
                return new ItemViewAudio(context);
            // 301006, 301211, 303104 and 303111 are also the header codes that expandCatalogs can
            // expand, so such a header renders as ItemViewTitle followed by its child rows.
            case 301006:
            case 301211:
            case 303104:
            case 303105:
            case 303111:
                return new ItemViewTitle(context);
            case 301007:
                return new ItemViewNormal(context);
            case 301008:
            case 301214:
                return new ItemViewVideoSec(context);
            case 301009:
                return new ItemViewAudioSec(context);
            case 301010:
            case 301215:
            case 303204:
                // Three codes share the knowledge training view, and each keeps its own tag in the
                // adapter.
                return new ItemViewKnowledgeTraining(context);
            case 301101:
                return new ItemViewNormalSec(context);
            case 301202:
                return new ItemCanEatTwoLevel(context);
            case 302008:
                return new ItemViewGoodsForSearch(context);
            case 303108:
                return new ItemViewCommunityDailyTip(context);

            case 303109:
                return new ItemViewCommunityFunctions(context);
            case 303110:
                return new ItemViewHospitalFunctions(context);
            case 303112:
                return new ItemViewCommunityOpenHospital(context);
            case 303113:
                return new ItemViewCommunityOpenHospitalNoti(context);
            case 303114:
                return new ItemViewCommunityOpenHospitalDept(context);
            case 303115:
                return new ItemViewCommunityOpenHospitalDeptNoti(context);
            case 303116:
                return new ItemViewCommunityParentingTopics(context);
            case 303117:
                return new ItemViewCommunityOrganArea(context);
            case 303118:
                return new ItemViewDepartmentElite(context);
            case 303119:
                return new ItemViewUploadVideo(context);
            case 303121:
                return new ItemViewOgrVideo(context);
            case 303202:
                return new ItemViewAppointHistory(context);
            case 303203:
                return new ItemViewCare(context);
            case 303205:
            case 303213:
                return new ItemViewSystemInfo(context);
            // This is the only case that receives the list, which is the adapter's expanded
            // element list as passed from getView.
            case 303206:
                return new ItemViewFeedRecord(context, list);
            case 303207:
                return new ItemSchedule(context);
            case 303208:
                return new ItemViewAskDoctorDoctor(context);
            case 303209:
                return new ItemViewAskDoctorTitle(context);
            case 303210:
                return new ItemViewRelationDoctor(context);
            case 303212:
                return new ItemViewNotificationNotice(context);
            case 303214:
            case 303215:
               return new ItemViewSpecialDoctor(context);
            case 303216:
            case 303217:
            case 303218:
                // Three detail codes share one view and the next four codes share another, so
                // those seven codes use two view classes.
                return new ItemViewOgraMessageDetail(context);
            case 303219:
            case 303220:
            case 303221:
            case 303222:
                return new ItemViewOgraMessage(context);
            // Both codes build the swipe row, which takes the adapter that tracks the open swipe
            // layout, its tag and the transition flag.
            case 304001:
            case 304008:
                return new ItemViewSwipe(context,adapter);
            case 304002:
                // The medical record and reminder rows also get the adapter, as the swipe row
                // does.
                return new ItemMedicalRecord(context, adapter);
            case 304003:
                return new ItemMedicalRemind(context, adapter);
            case 304005:
                return new ItemViewNameAndTag(context);
            case 304006:
                return new ItemViewHorizontalFunction(context);
            case 304007:
            case 305003:
                return new ItemViewCommonFunction(context);
            case 305002:
                return new ItemHospitalRecord(context);
            case 305004:
                return new ItemViewQuestionnaireHistory(context);
            case 307201:
                return new ItemEarlyDevelopment(context);
            case 307301:
                return new ItemViewOrder(context);
            case 307302:
                return new ItemViewGoodsOrder(context);
            case 307401:
                return new ItemViewCoupons(context);
            case 309102:
                return new ItemViewScaleHistory(context);
            case 310001:
                // The diet record and diet summary rows are the last views here that take the
                // adapter.
                return new ItemViewDietRecord(context, adapter);
            case 310002:
                return new ItemViewDietSumInfo(context, adapter);
            case 310003:
                return new ItemViewStatistics(context);
            case 310005:
                return new ItemViewNutritionalSearchResult(context);
            case 311001:
                return new ItemHealthReport(context);
            case 312201:
                return new ItemGraphicRecord(context);
            case 312202:
                return new ItemPhoneRecord(context);
            case 313101:
                return new ItemViewRecommendGoods(context);
            case 313205:
                return new ItemViewLiveGoods(context);
            case 317001:
                return new ItemViewLiveBroadcast(context);
            case 317003:
                return new ItemViewLiveNotice(context);
            case 318001:
                return new ItemViewGrowthTaskGroup(context);
            case 318002:
                return new ItemViewGrowthTaskSingle(context);
            case 319005:
                return new ItemViewVideoSchool(context);
            case 319006:
                return new ItemViewCareRecords(context);
            case 319011:
                return new ItemViewCareRecordsSpecial(context);
            case 319012:
                return new ItemViewClassTimeTable(context);
            case 9000001:
                return new ItemViewTuoyuRecord(context);
            // Case order does not matter in a switch, so these later labels match the same way as
            // earlier ones, and Java rejects a label that appears twice, so each code maps to
            // exactly one view.
            case 301013:
                return new ItemChildcareProblem(context);
            case 301014:
                return new ItemMyFreeProblem(context);
            case 301204:
                return new ItemViewSolid(context);
            case 301205:
                return new ItemViewSpecialistVoiceRecommend(context);
            case 301206:
                return new ItemViewSpecialistVoiceHeardContent(context);
            case 301208:
                return new ItemViewSpecialistVoiceHeardEmpty(context);
            case 301209:
                return new ItemViewSpecialistVoicePayExpirationReminder(context);
            case 301301:
                return new ItemViewTopic(context);
            case 301302:
                return new ItemViewTopicCatalog(context);
            case 301303:
                return new ItemViewTopicType(context);
            case 301304:
                return new ItemViewTopicHead(context);
            // The same code is treated by expandCatalogs as a HealthServiceCatalog header whose
            // dataList rows are inserted after this title view.
            case 302001:
                return new ItemViewHealthServiceTitle(context);
            case 302002:
                return new ItemViewHealthServiceImage(context);
            case 302003:
                return new ItemViewRecommend(context);
            case 302301:
                return new ItemViewHealthServiceContent(context);
            case 302302:
                return new ItemViewHospital(context);
            case 302303:
            // Two codes from different ranges share the doctor view.
            case 319002:
                return new ItemViewDoctor(context);
            case 302304:
                return new ItemViewServicePack(context);
            case 302305:
                return new ItemViewDoctorTeamServiceHistory(context);
            case 303001:
            case 303002:
                return new ItemViewComment(context);
            case 303101:
                return new ItemViewCommunityTodayTask(context);
            case 303102:
                return new ItemViewHospitalTopPicture(context);
            case 303103:
                return new ItemViewCommunitySmallChart(context);
            case 303106:
                return new ItemAppointment(context);
            // Any unlisted code, including negative ones, falls through to ItemViewBlank, so an
            // unknown type shows an empty row instead of leaving the adapter with a null view.
            default:
                return new ItemViewBlank(context);
        }
    }


    /**
     * The given list is changed in place and that same instance is returned, so it must support
     * add at an index. An unmodifiable or fixed-size list throws UnsupportedOperationException on
     * the first insertion, and entries must be non-null because resType is read from each one
     * directly.
     */
    public static List<BaseElement> expandCatalogs(List<BaseElement> list) {
        if (list == null) {
            // A null list is returned as is, which leaves the adapter with zero rows.
            return list;
        }

        // Walking from the end means insertions after position i never shift the elements still to
        // visit, and inserted children are never visited, so a child that is itself a catalog is
        // not expanded. For example, with [A, C, B] where C has children x and y: i=2 checks B,
        // i=1 inserts x at 2 and y at 3 giving [A, C, x, y, B], and i=0 checks A.
        for (int i = list.size() - 1; i >= 0; i--) {
            BaseElement element = list.get(i);
            // All three conditions must hold (a non-null resType in primaryIds and a mouldType in
            // secondaryIds); every other element stays a single row.
            if (element.resType != null
                    && ResourceIds.primaryIds.contains(element.resType)
                    && ResourceIds.secondaryIds.contains(element.mouldType)) {
                switch (element.mouldType) {
                    // The cast requires any qualifying element with this code to be a
                    // HealthServiceCatalog; another class throws ClassCastException here.
                    case 302001: {
                        HealthServiceCatalog catalog =
                                (HealthServiceCatalog) element;
                        // indexOf gives the header's current position, and pre-incrementing places
                        // each child one slot after the previous one, so the children keep their
                        // dataList order; dataList must be non-null for the loop.
                        int index = list.indexOf(element);
                        for (BaseElement e : catalog.dataList) {
                            list.add(++index, e);
                        }
                        break;
                    }
                    // For the title codes the element's class decides where the children come
                    // from, and an element of none of the five checked classes keeps its row with
                    // no children added.
                    case 301006:
                    case 301211:
                    case 303104:
                    case 303111:
                        // Each class check is a separate if and recomputes index from indexOf, so
                        // its children start directly after the header.
                        if (element instanceof CatalogElement) {
                            CatalogElement catalog =
                                    (CatalogElement) element;
                            int index = list.indexOf(element);
                            for (BaseElement e : catalog.dataList) {
                                list.add(++index, e);
                            }
                        }

                        // These column classes expose children through getDataList(), while
                        // CatalogElement and SpecialistVoiceHeardElement are read through their
                        // dataList field.
                        if (element instanceof IndividualizedGuidanceColumn) {
                            IndividualizedGuidanceColumn catalog =
                                    (IndividualizedGuidanceColumn) element;
                            int index = list.indexOf(element);
                            for (BaseElement e : catalog.getDataList()) {
                                list.add(++index, e);
                            }
                        }

                        if (element instanceof KnowledgePushColumn) {
                            KnowledgePushColumn catalog =
                                    (KnowledgePushColumn) element;
                            int index = list.indexOf(element);
                            for (BaseElement e : catalog.getDataList()) {
                                list.add(++index, e);
                            }
                        }

                        if (element instanceof SignDoctorTeamInfoColumn) {
                            SignDoctorTeamInfoColumn catalog =
                                    (SignDoctorTeamInfoColumn) element;
                            int index = list.indexOf(element);
                            for (BaseElement e : catalog.getDataList()) {
                                list.add(++index, e);
                            }
                        }

                        // The children are inserted after the header in the same way as for the
                        // other classes.
                        if (element instanceof SpecialistVoiceHeardElement) {
                            SpecialistVoiceHeardElement catalog =
                                    (SpecialistVoiceHeardElement) element;
                            int index = list.indexOf(element);
                            for (BaseElement e : catalog.dataList) {
                                list.add(++index, e);
                            }
                        }
                        // This break leaves only the switch; the for loop continues at i - 1, the
                        // element before the header.
                        break;
                    // Codes in secondaryIds that are not listed above keep their single row.
                    default:
                        break;
                }
            }
        }

        // The returned list is the argument itself, now with each expanded header kept in place
        // and its children right after it.
        return list;
    }
}
