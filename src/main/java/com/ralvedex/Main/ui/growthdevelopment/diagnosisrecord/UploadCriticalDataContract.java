/*
 * Declares the critical-data upload contract. The presenter validates and submits measurements
 * plus a body-data map and loads the child's birthday; the view shows that birthday and the upload
 * outcome.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.Map;

public class UploadCriticalDataContract {

    interface Presenter extends MvpPresenter<View2> {

        /**
         * The implementation writes into bodyData, so callers must pass a mutable map.
         */
        void uploadCriticalData(String date, String height, String weight, String growthVal, String addLength,
                                String addWeight,String isMalaise ,String malaiseRemark, String boneAge, String growthHormone,
                                Map<String,String> bodyData);

        void loadChildBirthDay();

    }

    interface View2 extends MvpView {

        void showChildBirthDay(long data);

        void showUploadSuccess();

    }
}
