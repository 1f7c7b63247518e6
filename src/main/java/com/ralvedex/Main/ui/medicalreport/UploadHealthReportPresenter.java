/*
 * Validates and uploads a user health report. uploadHealthReport checks the date, the image list
 * and the description in that order, shows a loading indicator, and uploads the image files
 * through OssUtils. Once the file URLs come back, it submits an appointment record holding them,
 * and UploadHealthReportSubscriber reports success. loadChildBirthDay reads the birth timestamp
 * from the session and hands it to the view.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class UploadHealthReportPresenter extends BasePresenter<UploadHealthReportContract.View2> implements UploadHealthReportContract.Presenter {

    @Inject
    public UploadHealthReportPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void uploadHealthReport(BaseActivity activity, ArrayList<Image> images, String date, String desc) {
        // Each failed check shows its own message and returns, so at most one prompt appears per
        // attempt and nothing is uploaded.
        if (StringUtils.isEmpty(date)) {
            getView().showMessage(R.string.tips_upload_health_report_date);
            return;
        }

        if (images.size() == 0) {
            getView().showMessage(R.string.tips_upload_health_report_pic);
            return;
        }

        if (StringUtils.isEmpty(desc)) {
            getView().showMessage(R.string.tips_upload_health_report_des);
            return;
        }

        getView().showLoadingIndicator(true, R.string.uoload_loading);

        // Only the local file paths are uploaded, and other Image fields are dropped.
        List<String> uploadPicList = new ArrayList<>();
        for (Image image : images) {
            uploadPicList.add(image.getPath());
        }

        String suffix = ".png";
        // The record request is made inside the upload callback, so it starts only after the files
        // are uploaded and it uses the URLs those uploads produced.
        OssUtils.asyncUploadFiles(activity, uploadPicList, "medicalRecord", suffix, null, urls ->
                addSubscription(getDataManager().addAppointment("userUpload", date, desc, urls), new UploadHealthReportSubscriber(this)));
    }

    @Override
    public void loadChildBirthDay() {
        long birthtimeStamp = getDataManager().getUserSession().getChildInfo().getChildBirthDay();
        getView().showChildBirthDay(birthtimeStamp);
    }

    @Override
    protected void showProgress(Disposable disposable) {
        // the loading indicator is shown explicitly in uploadHealthReport
    }
}
