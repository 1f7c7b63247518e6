/*
 * Connects the add-growth-record screen to the data layer. Each operation reads its inputs from
 * the attached view, starts a DataManager request through BasePresenter's addSubscription and
 * reports the response back to the view. A view must be attached before any method runs, because
 * each method calls getView() first. An accepted submission also posts an AddGrowthRecordEvent on
 * the default EventBus, so other subscribers learn of the new record.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.event.AddGrowthRecordEvent;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddGrowthRecordPresenter extends BasePresenter<AddGrowthRecordContract.View>
    implements AddGrowthRecordContract.Presenter {

  /**
   * The constructor only hands its dependencies to BasePresenter; getDataManager() and
   * addSubscription come from there.
   */
  @Inject
  public AddGrowthRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void submitGrowthRecord() {
    // All inputs are read before validation, so the request sends exactly the values that were
    // checked.
    String recordDate = getView().getRecordDate();
    String weight = getView().getWeight();
    String height = getView().getHeight();
    String headCircumference = getView().getHeadCircumference();
    String chestCircumference = getView().getChestCircumference();
    String measureRemark = getView().getMeasureRemark();
    String remark = getView().getRemark();

    // recordDate is left out of this check, so a date with every other field blank is rejected.
    // For example, weight "" and remark "ok" passes, because only all six being empty stops the
    // submission.
    if (StringUtils.isEmpty(weight) && StringUtils.isEmpty(height) && StringUtils.isEmpty(headCircumference) &&
        StringUtils.isEmpty(chestCircumference) && StringUtils.isEmpty(measureRemark) && StringUtils.isEmpty(remark)) {
      getView().showMessage(R.string.err_msg_none_input_growth_data);
      return;
    }


    // Three outcomes: success shows the server message and posts the event; the code "confirmTips"
    // shows a confirmation message and posts an event that carries false, since isSuccessful() is
    // false on that branch; any other code only shows the message.
    addSubscription(getDataManager().addGrowthRecord(recordDate, weight, height, headCircumference,
        chestCircumference, measureRemark, remark), resp -> {
          if(resp.isSuccessful()){
            getView().showSuccessMessage(resp.getMessage());
            EventBus.getDefault().post(new AddGrowthRecordEvent(resp.isSuccessful()));
          }else{
            if(resp.getCode().equals("confirmTips")){
              getView().showConfirmMessage(resp.getMessage());
              EventBus.getDefault().post(new AddGrowthRecordEvent(resp.isSuccessful()));
            }else{
              getView().showMessage(resp.getMessage());
            }

          }
    });
  }

    @Override
    public void loadGrowthMonitorData() {
        // The birthday comes synchronously from the session before the request starts, so it shows
        // even if the request fails.
        getView().showChildBirthDay(getDataManager().getUserSession().getChildInfo().getChildBirthDay());
        // The query is keyed by the record date at the time of the call; a changed date needs
        // another call. Unsuccessful responses and errors leave the view unchanged.
        addSubscription(getDataManager().queryGrowthMonitor2(getView().getRecordDate()), resp -> {
            if (resp.isSuccessful()) {
                getView().showGrowthMonitorData(resp.getData());
            }
        }, e -> {
        }, () -> {
        }, disposable -> {
        });
    }

    @Override
    public void loadGrowthRecords() {
        // Keyed by getChildId; an unsuccessful response or an error shows nothing.
        addSubscription(getDataManager().queryGrowthMonitorByMonth2(getView().getChildId()), resp -> {
            if (resp.isSuccessful()) {
                getView().showGrowthRecords(resp.getData());
            }
        }, e -> {
        }, () -> {
        }, disposable -> {
        });
    }
}
