/*
 * Defines both sides of the reminder list screen. The presenter loads the list or deletes a
 * reminder by id. The view shows results, drops the deleted row and supplies the alarm id to
 * clear.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationremind;

import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface MedicationRemindContract {
    interface View2 extends MvpView {
        void showRemindList(List<MedicationRemind> list);

        void removeRemindItem();

        int getAlarmId();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadRemindList(int action);

        void deleteRemind(String id);
    }
}
