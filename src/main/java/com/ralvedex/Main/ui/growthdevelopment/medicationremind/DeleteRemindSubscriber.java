/*
 * Handles a successful delete response. It removes the pending row from the view and shows a
 * confirmation, then removes the view's alarm id from the session's clock numbers and writes that
 * list back.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class DeleteRemindSubscriber extends BasePresenter<MedicationRemindContract.View2>.ResponseSubscriber<String> {
    final MedicationRemindPresenter presenter;
    DeleteRemindSubscriber(MedicationRemindPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }
    @Override
    protected void success(String s) {
        presenter.getView().removeRemindItem();
        presenter.getView().showMessage(R.string.delete_success);
        Integer alarmId = presenter.getView().getAlarmId();
        List<Integer> alarmIds = presenter.getDataManager().getUserSession().getClockNumbers();
        // alarmId is a boxed Integer, so List.remove(Object) is chosen and the value itself is
        // removed, not the element at that index.
        alarmIds.remove(alarmId);
        presenter.getDataManager().getUserSession().setClockNumbers(alarmIds);
    }
}
