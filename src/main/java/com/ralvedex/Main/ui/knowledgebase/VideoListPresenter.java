/*
 * Runs the list screen's requests. Each load or action method picks a DataManager request from its
 * arguments and passes it to BasePresenter.addSubscription, together with a subscriber bound to
 * this presenter. On success, the JSON subscribers wrap the response in a DataListResult and call
 * showDataList on the view. Praise reports through onPraiseSuccess, and collect reports through
 * onFinishLoading. The presenter keeps no state of its own between calls.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VideoListPresenter
    extends BasePresenter<ListContract.View2>
    implements ListContract.Presenter {

  @Inject
  public VideoListPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // All three dependencies go to BasePresenter; this class declares no fields.
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void loadKnowledgeList(
      Integer resType, String date, final String userId, final Integer pageNo, String categoryId) {
    // Passes all five arguments through unchanged; the result always goes to SearchSubscriber,
    // whatever the resType.
    addSubscription(
        getDataManager()
            .getSpecialVoiceGuideList(resType, date, userId, pageNo, categoryId),
        new SearchSubscriber(this)
    );
  }

  @Override
  public void loadSpecialList(
      Integer resType, String date, final String userId, final Integer pageNo, String tabId) {

    // The switch unboxes resType, so a null resType throws NullPointerException before any request
    // is made.
    switch (resType) {
      // Only 301109 goes to getTopicsListWithSort. That request takes userId before date and does
      // not receive resType.
      case 301109:
        addSubscription(
            getDataManager().getTopicsListWithSort(userId, date, pageNo, tabId),
            new ReorderSubscriber(this)
        );
        break;
      // Every other code goes to getKnowledgeListWithSource with resType, date, pageNo and tabId,
      // and userId goes unused.
      default:
        addSubscription(
            getDataManager()
                .getKnowledgeListWithSource(
                    resType,
                    date, pageNo, tabId),
            new TaggedQuerySubscriber(this)
        );
        break;
    }
  }

  @Override
  public void loadVideoList(
      Integer resType, String date, final String userId, final Integer pageNo, String topicID) {
    // All arguments go through in their declared order, and UpdateSubscriber shows the result.
    addSubscription(
        getDataManager()
            .getVideoList(
                    resType,
                    date,
                    userId,
                    pageNo,
                    topicID),
        new UpdateSubscriber(this)
    );
  }

  /**
   * Unlike the other load methods, this one takes userId before date, so positional callers must
   * keep that order.
   */
  @Override
  public void loadKnowledgeListPage(
      Integer resType,
      final String userId,
      String date,
      final Integer pageNo
  ) {
    // The resource type code selects which list request is made
    switch (resType) {
      // A null resType throws on unboxing here too. For example, 20001 calls
      // getHealthReportList(pageNo) and ignores userId and date, and LoadSubscriber shows the
      // result.
      case 20001:
        addSubscription(
            getDataManager()
                .getHealthReportList(pageNo),
            new LoadSubscriber(this)
        );
        break;

      case 304232:
        addSubscription(
            getDataManager()
                .getDeptCoreStaffList(pageNo),
            new ItemListSubscriber(this)
        );
        break;

      // 20002 has no body of its own, so it falls through and both codes send the same request.
      case 20002:
      case 303232:
        addSubscription(
            getDataManager()
                .getChildServiceCatalogList2(pageNo),
            new DeleteSubscriber(this)
        );
        break;

      // The same code sends a different request here than in loadSpecialList: getTopicsList2 with
      // date, userId and pageNo.
      case 301109:
        addSubscription(
            getDataManager()
                .getTopicsList2(date, userId, pageNo),
            new BatchSubscriber(this)
        );

        break;

      // Only userId is sent, so pageNo has no effect; the same holds for 10002 and 315002.
      case 315005:
        addSubscription(
            getDataManager()
                .getMorePdf(userId),
            new TopicFetchSubscriber(this)
        );
        break;

      case 318001:
        addSubscription(
            getDataManager()
                .getGrowupTaskList(pageNo, userId),
            new CountSubscriber(this)
        );
        break;

      // This request takes no arguments, so userId, date and pageNo are all ignored.
      case 10000:
        addSubscription(
            getDataManager()
                .getLiveListForAppointment(),
            new InitialLoadSubscriber(this)
        );
        break;

      case 10001:
        addSubscription(
            getDataManager()
                .getLiveHistoryList2(pageNo),
            new PageLoadSubscriber(this)
        );
        break;

      case 10004:
      case 303236:
        addSubscription(
            getDataManager()
                .getSchoolCourseList2(pageNo),
            new FilteredListSubscriber(this)
        );
        break;

      // userId is sent as a request argument and is also given to LiveIdResultSubscriber as the
      // liveId that it writes into each GoodsElement.
      case 10003:
        addSubscription(
            getDataManager()
                .getGoodsListForLive(userId, pageNo),
            new LiveIdResultSubscriber(this, userId)
        );
        break;

      case 10002:
        addSubscription(
            getDataManager()
                .getNoticeList(userId),
            new StringFetchSubscriber(this)
        );
        break;

      case 315002:
        addSubscription(
            getDataManager()
                .getNewActivityMore2(userId),
            new TagFetchSubscriber(this)
        );
        break;

      // Any other code forwards resType itself with userId and pageNo, and date goes unused.
      default:
        addSubscription(
            getDataManager()
                .getKnowledgeList(
                    resType,
                    userId,
                    pageNo),
            new DefaultQuerySubscriber(this)
        );
        break;
    }
  }

  @Override
  protected void handleError(Throwable throwable) {
    super.handleError(throwable);
  }

  @Override
  public void praiseItem(String resId, int resType) {
    // resType goes before resId, the reverse of this method's own parameter order, with null as
    // the third argument; on success the view gets onPraiseSuccess.
    addSubscription(
        getDataManager().addPraise(resType, resId, null),
        new ActionDoneSubscriber(this)
    );
  }

  @Override
  public void collectItem(String Id, int type) {
    // type goes before Id in the call to follow; on success RemoveDoneSubscriber calls
    // onFinishLoading on the view.
    addSubscription(
        getDataManager().follow(type, Id),
        new RemoveDoneSubscriber(this)
    );
  }
}
