/*
 * Uploads the images picked on the call-record screen and then attaches their URLs to that record.
 * bindActivity checks the selection, shows a loading indicator and starts an asynchronous file
 * upload. Its callback calls saveCallRecord, which reads the record id and doctor name from the
 * view and sends them with the URL list through DataManager, with ImageRecordCallback showing the
 * result.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.bralenix.android.imageselector.entry.Image;
import com.google.common.collect.Lists;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ImageUploadPresenter extends BasePresenter<UploadPicForCallContract.UploadPicForCallView> implements UploadPicForCallContract.UploadPicForCallPresenter {
    @Inject
    public ImageUploadPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void bindActivity(BaseActivity activity) {
        List<Image> selectedImages = getView().getSelectedImages();
        // With nothing selected it only shows a message: no loading indicator is shown and no
        // upload starts.
        if (CollectionUtils.isEmpty(selectedImages)) {
            getView().showMessage(R.string.msg_select_upload_pic);
            return;
        }
        List<String> files = Lists.newArrayList();
        // Only file paths are sent to the uploader, one per selected image, in selection order.
        for (Image image : selectedImages) {
            files.add(image.getPath());
        }
        getView().showLoadingIndicator(true, R.string.uoload_loading);
        //上传
        OssUtils.asyncUploadFiles(activity, files, "telphoneUpload", ".png", null, imgUrlList -> {
            // The callback gets the uploaded URLs as one string, which is forwarded unchanged.
            saveCallRecord(imgUrlList);
        });
    }

    private void saveCallRecord(String imgUrlList) {
        // Record id and doctor name are read from the view when the upload finishes, not when it
        // starts; a screen left in the meantime has no view and saves nothing.
        if (!isViewAttached()) {
            return;
        }
        String telId = getView().getCallRecordId();
        String doctorName = getView().getDoctorName();
        addSubscription(getDataManager().addPicAndContentForPhoneRecord(doctorName, telId, imgUrlList), new ImageRecordCallback(this));
    }

    @Override
    protected void showProgress(Disposable d) {
    }
}
