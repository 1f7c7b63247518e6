/*
 * Sends a sleep entry to the DataManager, built from the view's start time, end time, soothing
 * method, description and input text. submitSleepInput sends it through addSleepTime and
 * saveSleepInput through sleepEnd2. Apart from that call, the two methods check, build and handle
 * results in the same way.
 */
package com.ralvedex.Main.ui.feed.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SleepInputPresenter extends BasePresenter<SleepInputContract.View2>
    implements SleepInputContract.Presenter {

  @Inject
  public SleepInputPresenter(
      DataManager dataManager,
      SchedulerProvider scheduler,
      CompositeDisposable disposables) {
    super(dataManager, scheduler, disposables);
  }


  @Override
  public void submitSleepInput() {
    String soothingMethod = getView().getSoothingMethod();
    // An empty soothing method, as StringUtils.isEmpty judges it, stops here with a prompt message
    // and no request.
    if (StringUtils.isEmpty(soothingMethod)) {
      getView().showMessage("请选择安抚方式！");
      return;
    }
    // The start and end times are passed on exactly as the view returns them.
    addSubscription(
        getDataManager().addSleepTime(
            getView().getStartTime(),
            getView().getEndTime(),
            soothingMethod,
            getView().getDescription(),
            getView().getInputText()), submitResult -> {
          // Success calls the view's onSubmitSuccess; failure shows the server's message.
          if (submitResult.isSuccessful()) {
            getView().onSubmitSuccess();
          } else {
            getView().showMessage(submitResult.getMessage());
          }
        });
  }

  @Override
  public void saveSleepInput() {
    String soothingMethod = getView().getSoothingMethod();
    // Same guard as in submitSleepInput: with no soothing method chosen, no request is made.
    if (StringUtils.isEmpty(soothingMethod)) {
      getView().showMessage("请选择安抚方式！");
      return;
    }
    addSubscription(
        getDataManager().sleepEnd2(
            getView().getStartTime(),
            getView().getEndTime(),
            soothingMethod,
            getView().getDescription(),
            getView().getInputText()), submitResult -> {
          // Results are handled exactly as in submitSleepInput.
          if (submitResult.isSuccessful()) {
            getView().onSubmitSuccess();
          } else {
            getView().showMessage(submitResult.getMessage());
          }
        });
  }
}
