/*
 * Saves text and pictures for a phone record in one of two ways. With no image paths it sends the
 * request at once, with an empty picture string. Otherwise it shows a loading indicator, uploads
 * the files, and sends the string the upload callback returns. The request goes out only while a
 * view is attached, and the view's onPicAdded runs only when the request succeeds.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Uploads the chosen pictures, then saves the text and the picture URLs to the phone record.
 */
public class AddPicForCallPresenter extends BasePresenter<AddPicForCallContract.View> implements AddPicForCallContract.Presenter {

    @Inject
    public AddPicForCallPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addPicForCall(BaseActivity activity, String phoneRecordId, String content, List<String> imagePaths) {
        // This branch shows no loading indicator and sends the files field as an empty string.
        if (CollectionUtils.isEmpty(imagePaths)) {
            save(phoneRecordId, content, "");
            return;
        }
        getView().showLoadingIndicator(true, R.string.uoload_loading);
        // The upload reports back asynchronously, and its single result string goes unchanged into
        // the files field of the save request.
        OssUtils.asyncUploadFiles(activity, imagePaths, "telphoneUpload", ".png", null,
                files -> save(phoneRecordId, content, files));
    }

    private void save(String phoneRecordId, String content, String files) {
        // The upload can finish after the screen has gone, so the request is skipped when no view
        // is attached.
        if (!isViewAttached()) {
            return;
        }
        // Only the success callback is written here; any other outcome is left to
        // ResponseSubscriber.
        addSubscription(getDataManager().addPicForCall(content, files, phoneRecordId), new ResponseSubscriber<Void>() {
            @Override
            protected void success(Void data) {
                getView().onPicAdded();
            }
        });
    }
}
