package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;

/**
 * 上传病历 / 检查单
 */
public class UploadCaseSheetContract {

    interface Presenter extends MvpPresenter<View2> {

        /**
         * @param isCaseDetail true 上传病历，false 上传检查单
         * @param dataId       记录 id，为空时按 "-1" 上传
         */
        void uploadCaseSheet(boolean isCaseDetail, BaseActivity base, ArrayList<Image> resultList, String date, String dataId);

        /**
         * 读取孩子出生时间，交给 setBirthTime
         */
        void loadChildBirthDay();
    }

    interface View2 extends MvpView {

        void setBirthTime(long time);

        void showUploadSuccess();
    }
}
