/*
 * Defines the contract for attaching pictures to a call record. The view supplies the selected
 * images and the call's record id, doctor name and time, and displays the resulting
 * PicForCallRecord. The presenter is additionally bound to a BaseActivity.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.data.model.PicForCallRecord;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface UploadPicForCallContract {
    interface UploadPicForCallView extends MvpView {
        List<Image> getSelectedImages();

        String getCallRecordId();

        String getDoctorName();

        String getCallTime();

        void showRecord(PicForCallRecord record);
    }

    interface UploadPicForCallPresenter extends MvpPresenter<UploadPicForCallView> {
        /**
         * Takes the activity itself in addition to the MvpView attachment that MvpPresenter
         * provides.
         */
        void bindActivity(BaseActivity activity);
    }
}
