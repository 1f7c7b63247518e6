/*
 * Checks the bottled breast milk form read from the attached view and sends it to the data
 * manager. At the first field that fails it shows one message and stops. The order is fixed: time
 * validity, feed minutes, additive brand, additive amount, then feeding action. Only when every
 * check passes does submit subscribe to the request, and the response goes back to the view as
 * success or as its server message. Attaching a view seeds the last feeding time from the user
 * session and shows the milk amount hint.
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

public class BottleBreastMilkPresenter extends BasePresenter<BottleBreastMilkContract.View2> implements BottleBreastMilkContract.Presenter{

  @Inject
  public BottleBreastMilkPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable subscriptions) {
    super(dataManager, schedulerProvider, subscriptions);
  }

  @Override
  public void submit() {
    // Returns without a message of its own when the view reports the time invalid.
    if (!getView().isTimeValid()) {
      return ;
    }

    String timeText = getView().getFeedTime();
    if (StringUtils.isEmpty(timeText)) {
      getView().showMessage(R.string.tips_input_feed_minute);
      return ;
    }
    // Non-numeric minutes are rejected here, like the additive amount below.
    int feedtime;
    try {
      feedtime = Integer.parseInt(timeText);
    } catch (NumberFormatException e) {
      getView().showMessage(R.string.msg_input_legal);
      return ;
    }
    // Zero and negative minutes, such as "0" or "-5", parse fine but are rejected here.
    if (feedtime <= 0) {
      getView().showMessage(R.string.msg_breast_time);
      return ;
    }
    // 添加品牌与剂量
    String addictiveBrand = getView().getAdditiveBrand();
    String additiveBrandId = getView().getAdditiveBrandId();
    // Only the brand name is checked; the brand id is sent as read, even when it is empty.
    if (StringUtils.isEmpty(addictiveBrand)) {
      getView().showMessage(R.string.msg_select_additive_brand);
      return ;
    }
    String addictiveAmount = getView().getAddictiveAmount();
    if (StringUtils.isEmpty(addictiveAmount)) {
      getView().showMessage(R.string.hint_input_addictive_amount);
      return ;
    } else {
      try {
        // The amount must parse as an integer and must not be zero. "0" gets its own message,
        // "2.5" fails parsing, and "-3" passes. The original string, not the parsed value, is what
        // gets sent.
        if (Integer.parseInt(addictiveAmount) == 0) {
          getView().showMessage(R.string.msg_addictive_amount_zero);
          return ;
        }
      } catch (NumberFormatException e) {
        getView().showMessage(R.string.msg_input_legal);
        return ;
      }
    }
    // 喂养行动及反馈
    String subTitle = getView().getSubtitle();
    String timeTitle = getView().getTimeTitle();
    if (StringUtils.isEmpty(subTitle)) {
      getView().showMessage(R.string.msg_select_feedingaction);
      return ;
    }
    // A time title is required only for this one subtitle value; any other non-empty subtitle
    // passes with an empty time title.
    if (subTitle.equals("消极对待") && StringUtils.isEmpty(timeTitle)) {
      getView().showMessage(R.string.msg_input_feedingaction);
      return ;
    }
    // Milk capacity is sent as the float's string form, so 100 becomes "100.0".
    addSubscription(
        getDataManager().addBottleMilk(
            getView().getTimeString(),
            String.valueOf(getView().getMilkCapacity()),
            feedtime,
            additiveBrandId,
            addictiveBrand,
            addictiveAmount,
            subTitle,
            timeTitle
        ), (Resp resp) -> {
          // On success the view is told to finish; on failure it shows the message carried in the
          // response.
          if (resp.isSuccessful()) {
            getView().onSubmitSuccess();
          } else {
            getView().showMessage(resp.getMessage());
          }
        }
    );
  }

  @Override
  public void attachView(BottleBreastMilkContract.View2 mvpView) {
    super.attachView(mvpView);
    // Runs after super.attachView so that getView returns the view just attached.
    getView().setTimestamp(FeedRecordUtils.bottleBreastMilkLastFeedingTime(getDataManager().getUserSession()));
    getView().showDescription(R.string.text_milk_amount);
  }
}
