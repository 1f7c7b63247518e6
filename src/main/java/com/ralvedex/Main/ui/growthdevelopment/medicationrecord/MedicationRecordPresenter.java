/*
 * Presenter for the medication record screen. It checks and submits a record, loads the drug list,
 * and sends a child's birth date to the view. When the record has pictures, submitRecord first
 * uploads them through OssUtils and only saves the record from the upload callback. Results come
 * back through CreateRecordSubscriber or UploadRecordSubscriber, which show the success message
 * and tell the view the record was submitted.
 */
package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import android.app.Activity;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MedicationRecordPresenter extends BasePresenter<MedicationRecordContract.ViewContract>
        implements MedicationRecordContract.PresenterContract {
    @Inject
    public MedicationRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitRecord(Activity activity, ArrayList<Image> selectImages, String time, String remark, List<String> medicine) {
        // At least one medicine is required before any other check runs.
        if (medicine == null || medicine.size() == 0) {
            getView().showMessage(R.string.tips_medical_record_date);
            return;
        }
        // Which field is required depends on the view: with drugs present, time or remark must be
        // filled; without drugs, remark alone is required.
        if (getView().hasDrugs()) {
            if (StringUtils.isEmpty(time)&&StringUtils.isEmpty(remark)) {
                getView().showMessage(R.string.tips_medical_record_des_drug_empty);
                return;
            }
        } else {
            if (StringUtils.isEmpty(remark)) {
                getView().showMessage(R.string.tips_medical_record_des);
                return;
            }
        }
        // blank values are sent as "-1"
        if (StringUtils.isEmpty(time)){
            time="-1";
        }
        if (StringUtils.isEmpty(remark)){
            remark="-1";
        }
        // The medicine list is flattened into one comma-separated string by stripping the brackets
        // from its toString, so a list of A and B gives "[A, B]" and then "A, B".
        String oldMedicine = medicine.toString();
        String newMedicine = oldMedicine.substring(1, oldMedicine.length() - 1);
        getView().showLoadingIndicator(true, R.string.uoload_loading);
        // With no pictures, the record is saved at once with "-1" as the picture value, matching
        // the placeholder used for blank time and remark.
        if (CollectionUtils.isEmpty(selectImages)) {
            addSubscription(getDataManager().addMedicationRecord2(time, remark, newMedicine, "-1"), new CreateRecordSubscriber(this));
            return;
        }

        List<String> picturePathList = new ArrayList<>();
        for (Image image : selectImages) {
            picturePathList.add(image.getPath());
        }
        // time and remark were reassigned above, so the anonymous callback needs these final
        // copies to capture them.
        final String finalTime=time;
        final String finalRemark=remark;
        OssUtils.asyncUploadFiles(activity, picturePathList, "medicationRecord", ".png",
                null, new OssUtils.UploadCallback() {
                    @Override
                    public void onUploadFinish(String path) {
                        // The record is saved only after the upload reports its path, and the
                        // result goes to UploadRecordSubscriber rather than
                        // CreateRecordSubscriber.
                        addSubscription(getDataManager().addMedicationRecord2(finalTime, finalRemark, newMedicine, path), new UploadRecordSubscriber(MedicationRecordPresenter.this));
                    }
                });
    }

    @Override
    public void loadTeamInfo() {
        // Despite its name, this method loads the medication drug list and hands it to the view
        // through DrugListSubscriber.
        addSubscription(getDataManager().getMedicationRecordDrugs2(),new DrugListSubscriber(this));
    }

    @Override
    public void loadDrugs() {
        // Reads the current child's birth date from the user session and gives it to the view as
        // the date to select.
        long date=getDataManager().getUserSession().getChildInfo().getChildBirthDay();
                getView().selectDate(date);
    }


    /**
     * The empty override skips the base class's progress display on subscription; submitRecord
     * shows its own loading indicator before sending the request instead.
     */
    @Override
    protected void showProgress(Disposable disposable) {
    }

}
