package com.ralvedex.Main.ui.growthdevelopment.medicationremind.addremindalarm;

import com.ralvedex.Main.data.model.MedicationRemind;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 新增 / 修改用药提醒
 */
public interface AddMedicationRemindContract {

    interface View extends MvpView {
        /**
         * 服务器保存成功，返回保存后的提醒（含闹钟编号）
         */
        void onRemindSaved(MedicationRemind remind);
    }

    interface Presenter extends MvpPresenter<View> {
        void addRemind(long remindTime, String remindType, String description);

        void updateRemind(String id, long remindTime, String remindType, String description);
    }
}
