/*
 * Checks the breastfeeding form read from the attached view and submits it as a start time,
 * minutes, side and feeding action. At the first failing field it shows one message and stops.
 * Checks run as time validity, minutes, side, then feeding action, and the request is subscribed
 * only after all of them pass. Attaching a view seeds the last breastfeeding time from the user
 * session.
 */
package com.ralvedex.Main.ui.feed.nurse;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.FeedRecordUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BreastMilkPresenter extends BasePresenter<BreastMilkContract.View2> implements BreastMilkContract.Presenter {

  @Inject
  public BreastMilkPresenter(DataManager dataManager,
                      SchedulerProvider schedulerProvider,
                      CompositeDisposable subscriptions) {
    super(dataManager, schedulerProvider, subscriptions);
  }

  @Override
  public void submit() {
    if (!getView().isTimeValid()) {
      return ;
    }

    // Minutes come from getFeedMinutes; getFeedTime supplies the start time that is sent further
    // down.
    String timeText = getView().getFeedMinutes();
    if (StringUtils.isEmpty(timeText)) {
      getView().showMessage(R.string.tips_input_breast_minute);
      return ;
    }
    // Non-numeric, out-of-range and non-positive minutes get a message.
    int feedtime;
    try {
      feedtime = Integer.parseInt(timeText);
    } catch (NumberFormatException e) {
      getView().showMessage(R.string.msg_breast_time);
      return ;
    }
    // Zero or a negative count such as "-10" parses but gets the same message as bad text.
    if (feedtime <= 0) {
      getView().showMessage(R.string.msg_breast_time);
      return ;
    }
    String side = getView().getFeedingSide();
    if (StringUtils.isEmpty(side)) {
      // This message is a literal string, unlike the resource ids used everywhere else here.
      getView().showMessage("请选择喂养侧");
      return ;
    }
    // 喂养行动及反馈
    String subTitle = getView().getSubtitle();
    String timeTitle = getView().getTimeTitle();
    if (StringUtils.isEmpty(subTitle)) {
      getView().showMessage(R.string.msg_select_feedingaction);
      return ;
    }
    // A time title is needed only for this one subtitle value; other non-empty subtitles pass
    // without one.
    if (subTitle.equals("消极对待") && StringUtils.isEmpty(timeTitle)) {
      getView().showMessage(R.string.msg_input_feedingaction);
      return ;
    }
    // The start time string goes through unparsed, while the minutes are sent as the parsed int.
    addSubscription(
        getDataManager().addMotherMilkFeedingByStartTime(
            getView().getFeedTime(),
            feedtime,
            side,
            subTitle,
            timeTitle
        ), (Resp resp) -> {
          if (resp.isSuccessful()) {
            getView().onSubmitSuccess();
          } else {
            getView().showMessage(resp.getMessage());
          }
        }
    );
  }

  @Override
  public void attachView(BreastMilkContract.View2 mvpView) {
    super.attachView(mvpView);
    // Runs after super.attachView so that getView returns the view just attached.
    getView().setTimestamp(FeedRecordUtils.breastMilkLastFeedingTime(getDataManager().getUserSession()));
  }
}
