/*
 * Loads and saves the routine examination record. loadRoutineData fetches the initial record and
 * shows it through LoadCallback. saveRoutine reads the form from the view, validates it and
 * submits an update, and SubmitCallback reports a successful save.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RoutinePresenter extends BasePresenter<RoutineContract.View2> implements RoutineContract.Presenter {

    @Inject
    public RoutinePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadRoutineData() {
        addSubscription(getDataManager().getInitialRecord2(), new LoadCallback(this));
    }

    @Override
    public void saveRoutine() {
        String height = getView().getHeight();
        // Height is checked before weight, so when both are empty only the height prompt is shown
        // and nothing is sent.
        if (StringUtils.isEmpty(height)){
            getView().showMessage(R.string.tips_input_height);
            return;
        }

        String weight = getView().getWeight();
        if (StringUtils.isEmpty(weight)){
            getView().showMessage(R.string.tips_input_weight);
            return;
        }

        // Date and remark are not validated and are sent even when empty.
        String date = getView().getCheckDate();
        String remark = getView().getRemark();

        addSubscription(getDataManager().updateRecord2(height, weight, date, remark), new SubmitCallback(this));
    }
}
