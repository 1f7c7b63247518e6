/*
 * Validates the critical growth data form one field at a time and copies the accepted values into
 * the caller's bodyData map. It then serializes the map with Gson and submits the JSON through the
 * data layer. An empty required field stops the upload with a message, while optional fields are
 * added only when they are non-empty. UploadCriticalDataSubscriber reports success to the view.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.google.gson.Gson;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 上传关键数据
 */
class UploadCriticalDataPresenter extends BasePresenter<UploadCriticalDataContract.View2>
        implements UploadCriticalDataContract.Presenter{

    @Inject
    UploadCriticalDataPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void uploadCriticalData(String examineDate, String height, String weight, String increaseMonth,
                                   String increaseHeight, String increaseWeight,String isMalaise ,String malaiseDes, String boneAge,
                                   String growthHormone,Map<String,String> bodyData) {
        if (StringUtils.isEmpty(examineDate)) {
            getView().showMessage(R.string.tips_diagnosis_date);
            return;
        }
        // Values are written as each check passes, so a failure further down leaves the earlier
        // keys in the caller's map.
        bodyData.put("examineDate", examineDate);

        if (StringUtils.isEmpty(height)) {
            getView().showMessage(R.string.tips_critical_cur_length);
            return;
        }

        bodyData.put("height", height);

        if (StringUtils.isEmpty(weight)) {
            getView().showMessage(R.string.tips_critical_cur_weight);
            return;
        }

        bodyData.put("weight", weight);
        // Empty optional growth figures are left out of the JSON instead of being sent as empty
        // strings.
        if (!StringUtils.isEmpty(increaseMonth))bodyData.put("increaseMonth", increaseMonth);
        if (!StringUtils.isEmpty(increaseHeight))bodyData.put("increaseHeight", increaseHeight);
        if (!StringUtils.isEmpty(increaseWeight))bodyData.put("increaseWeight", increaseWeight);

        if (StringUtils.isEmpty(isMalaise)) {
            getView().showMessage(R.string.tips_critical_data_is_malaise);
            return;
        }
        bodyData.put("isMalaise", isMalaise);
        // Only the value "2" requires and sends malaiseDes; for example, isMalaise "1" with a
        // description drops the description.
        if (isMalaise.equals("2")){
            if (StringUtils.isEmpty(malaiseDes)) {
                getView().showMessage(R.string.tips_critical_malaise_des);
                return;
            }
            bodyData.put("malaiseDes", malaiseDes);
        }

        if (!StringUtils.isEmpty(boneAge))bodyData.put("boneAge", boneAge);
        if (!StringUtils.isEmpty(growthHormone))bodyData.put("growthHormone", growthHormone);

        // The whole map is sent, including any entries the caller put in before this call.
        addSubscription(getDataManager().addKeyData(new Gson().toJson(bodyData)), new UploadCriticalDataSubscriber(this));


    }

    @Override
    public void loadChildBirthDay() {
        // Reads the birthday from the current session's child info and passes it to the view as a
        // raw long.
        long time =getDataManager().getUserSession().getChildInfo().getChildBirthDay();
        getView().showChildBirthDay(time);
    }

}
