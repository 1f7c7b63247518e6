/*
 * Receives the initial routine examination record loaded by RoutinePresenter and asks the view to
 * display it.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.RoutineData;
import com.ralvedex.Main.ui.base.BasePresenter;

class LoadCallback extends BasePresenter<RoutineContract.View2>.ResponseSubscriber<RoutineData> {

    final RoutinePresenter presenter;

    LoadCallback(RoutinePresenter presenter) {
        // Binds this inner-class subscriber to the presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(RoutineData routineData) {
        presenter.getView().showRoutineData(routineData);
    }
}
