/*
 * Validates and uploads a case sheet. It checks that a date and at least one picture are present,
 * uploads the picture files, then records them with the date, a record type and an id through the
 * data layer. The view gets a message for each failed check, a loading indicator once the checks
 * pass, and success handling through UploadCaseSheetSubscriber.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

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

/**
 *
 * 上传病历
 */
class UploadCaseSheetPresenter extends BasePresenter<UploadCaseSheetContract.View2>
        implements UploadCaseSheetContract.Presenter {


    @Inject
    UploadCaseSheetPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Left empty, so this hook does nothing for this presenter; uploadCaseSheet shows its loading
     * indicator directly.
     */
    @Override
    protected void showProgress(Disposable disposable) {

    }

    @Override
    public void uploadCaseSheet(boolean isCaseDetail, BaseActivity base, ArrayList<Image> resultList
            , String date, String dataId) {
        if (StringUtils.isEmpty(date)) {
            getView().showMessage(R.string.tips_diagnosis_date);
            return;
        }

        // The date is checked first, so when both are missing only the date message appears; the
        // picture message depends on whether a case detail or a sheet is being uploaded.
        if (resultList.size() == 0) {
            if (isCaseDetail) {
                getView().showMessage(R.string.tips_diagnosis_case_pic);
                return;
            } else {
                getView().showMessage(R.string.tips_diagnosis_sheet_pic);
                return;
            }
        }
        String type;
        if (isCaseDetail) {
            type = "userMedicalRecord";
        } else {
            type = "userPhysicalReport";
        }
        getView().showLoadingIndicator(true, R.string.uoload_loading);
        List<String> pics = new ArrayList<>();
        for (Image bean : resultList) {
            pics.add(bean.getPath());
        }
        String dataid;
        // An empty id is sent as "-1".
        if (StringUtils.isEmpty(dataId)) {
            dataid = "-1";
        } else {
            dataid = dataId;
        }
        // The data request starts only inside the upload callback and uses the data that the file
        // upload returns; clinicRecord and .png are passed as the upload's name and suffix
        // arguments.
        OssUtils.asyncUploadFiles(base, pics, "clinicRecord", ".png", null, data -> addSubscription(getDataManager()
                .addAppointment(type, date, dataid, data), new UploadCaseSheetSubscriber(this)));
    }

    @Override
    public void loadChildBirthDay(){
        // Reads the birthday from the current session's child info and passes it to the view as a
        // raw long.
        long time =getDataManager().getUserSession().getChildInfo().getChildBirthDay();
        getView().setBirthTime(time);
    }



}
