/*
 * Checks the formula feeding form one field at a time and, once every check passes, sends it to
 * the data manager as an artificial feeding. The presenter asks the view for each value only when
 * it reaches that check. loadFeedingDetails fills the form from the stored user session, and
 * onSaveClicked reads the form back. The server's answer decides whether the view reports success
 * or shows the returned message.
 */
package com.ralvedex.Main.ui.feed.nurse;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.FeedRecordUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Validates the formula milk form in order and submits it as an artificial feeding; the first
 * failed check shows a message and stops.
 */
public class NurseFeedPresenter extends BasePresenter<NurseFeedContract.View2> implements NurseFeedContract.Presenter {

  @Inject
  public NurseFeedPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable subscriptions) {
    super(dataManager, schedulerProvider, subscriptions);
  }

  /**
   * Options and the last formula feeding time come from the stored user session.
   */
  @Override
  public void loadFeedingDetails() {
    getView().setFeedRecord(getDataManager().getUserSession().getFeedRecordConstant());
    getView().setTimestamp(FeedRecordUtils.formulaLastFeedingTime(getDataManager().getUserSession()));
    getView().showDescription(R.string.text_milk_amount);
  }

  @Override
  public void onSaveClicked() {
    // The time check lives in the view, so on failure the presenter stops here without showing a
    // message of its own.
    if (!getView().isTimeValid()) {
      return ;
    }
    String timeText = getView().getFeedingMinutes();
    if (StringUtils.isEmpty(timeText)) {
      getView().showMessage(R.string.tips_input_feed_minute);
      return ;
    }
    int feedtime;
    // Text that is not a number, or is beyond int range, becomes 0. It then gets the same
    // must-be-positive message as an entered 0 or a negative number.
    try {
      feedtime = Integer.parseInt(timeText);
    } catch (NumberFormatException e) {
      feedtime = 0;
    }
    if (feedtime <= 0) {
      getView().showMessage(R.string.msg_breast_time);
      return ;
    }
    String formulation = getView().getFormulation();
    if (StringUtils.isEmpty(formulation)) {
      getView().showMessage(R.string.msg_select_formulation);
      return ;
    }
    String milkBrand = getView().getMilkBrand();
    if (StringUtils.isEmpty(milkBrand)) {
      getView().showMessage(R.string.msg_select_milk_brand);
      return ;
    }
    // 喂养行动及反馈
    String subTitle = getView().getSubtitle();
    String timeTitle = getView().getTimeTitle();
    if (StringUtils.isEmpty(subTitle)) {
      getView().showMessage(R.string.msg_select_feedingaction);
      return ;
    }
    // Only this one feeding action also requires the time title. Any other action is submitted
    // with whatever timeTitle holds, even if it is empty.
    if (subTitle.equals("消极对待") && StringUtils.isEmpty(timeTitle)) {
      getView().showMessage(R.string.msg_input_feedingaction);
      return ;
    }
    // The feeding minutes go as the parsed int. The milk volume is turned into its string form
    // with String.valueOf, whatever type getMilkVolume returns.
    addSubscription(
        getDataManager().addArtificialFeeding(
            getView().getTimeString(),
            feedtime,
            formulation,
            getView().getNote(),
            milkBrand,
            String.valueOf(getView().getMilkVolume()),
            subTitle,
            timeTitle
        ), (Resp<Void> resp) -> {
          // On failure the server's message is shown and the form stays open for another try.
          if (resp.isSuccessful()) {
            getView().onSubmitSuccess();
          } else {
            getView().showMessage(resp.getMessage());
          }
        }
    );
  }
}
