/*
 * Contract for the health report upload screen. The presenter supplies the child's birth timestamp
 * to the view and uploads picked images together with a date and a description. The view is told
 * about completion through onUploadSuccess.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.ArrayList;

public class UploadHealthReportContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadChildBirthDay();

        void uploadHealthReport(BaseActivity activity, ArrayList<Image> images, String date, String desc);
    }

    interface View2 extends MvpView {
        void showChildBirthDay(long birthTimeStamp);

        void onUploadSuccess();
    }
}
