package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import android.app.Activity;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.data.model.MedicationRecordDrug;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加用药记录页面与 MedicationRecordPresenter 的约定
 */
public interface MedicationRecordContract {

    interface ViewContract extends MvpView {
        /**
         * 医生团队是否给出了可选的药品
         */
        boolean hasDrugs();

        void showDrugs(List<MedicationRecordDrug> drugs);

        /**
         * 可选日期的起点（孩子出生日期）
         */
        void selectDate(long date);

        void onRecordSubmitted();
    }

    interface PresenterContract extends MvpPresenter<ViewContract> {
        /**
         * @param time     选中药品的 id，逗号分隔
         * @param remark   备注
         * @param medicine 用药日期（yyyy-MM-dd）
         */
        void submitRecord(Activity activity, ArrayList<Image> selectImages, String time, String remark, List<String> medicine);

        /**
         * 拉取可选药品
         */
        void loadTeamInfo();

        /**
         * 读取孩子出生日期
         */
        void loadDrugs();
    }
}
