/*
 * Receives the loaded reminder list and passes it to the view, then shows a no-data tip when the
 * list is null or empty.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class LoadRemindsSubscriber extends BasePresenter<MedicationRemindContract.View2>.ResponseSubscriber<List<MedicationRemind>> {
    final MedicationRemindPresenter presenter;
    LoadRemindsSubscriber(MedicationRemindPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    protected void success(List<MedicationRemind> healthClinicList) {
        presenter.getView().showRemindList(healthClinicList);
        // The view is still called first with a null or empty list. The list screen's
        // showRemindList ignores a null list apart from stopping the refresh.
        if(healthClinicList == null || healthClinicList.size() == 0) presenter.getView().showMessage(R.string.tips_medical_remind_no_data);
    }
}
