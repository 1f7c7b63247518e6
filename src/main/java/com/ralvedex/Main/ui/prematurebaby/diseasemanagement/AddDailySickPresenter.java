/*
 * Validates the daily illness form, splits its images into remote addresses and local files, and
 * uploads only the local ones before saving. save picks createRecord or updateAppointmentCustom
 * depending on whether recordId is empty. On reply it hides the loading indicator, then either
 * reports success or shows the server's message. loadDailySick fetches a record through loadRecord
 * and pushes its id, fields and pictures into the view. createRecord, loadRecord and showProgress
 * are protected, so a subclass can change the endpoints and the progress handling.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import android.text.TextUtils;

import com.bralenix.android.imageselector.entry.Image;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.data.model.Pictures;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.oss.OssUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 病症日报的新增与修改：先上传新选的本地图片，再连同已有图片的地址提交记录。
 * 字段对应：date 日期，age 病症，manageTime 用药，content 描述。
 */
public class AddDailySickPresenter extends BasePresenter<AddDailySickContract.View>
        implements AddDailySickContract.Presenter {

    @Inject
    public AddDailySickPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void submitSickRecord(BaseActivity activity, ArrayList<Image> imageList,
                                 String age, String date, String manageTime, String content) {
        // A new record runs through submit with a null id, so both paths share validation and
        // upload, and save creates the record.
        submit(activity, imageList, null, age, date, manageTime, content);
    }

    @Override
    public void submit(BaseActivity activity, ArrayList<Image> imgMap, String recordId, String age,
                       String selectedDate, String manageTimeList, String content) {
        // The date is checked before the content, so when both are empty only the date message
        // shows, and no loading indicator appears.
        if (StringUtils.isEmpty(selectedDate)) {
            getView().showMessage(R.string.tips_disease_date);
            return;
        }
        if (StringUtils.isEmpty(content)) {
            getView().showMessage(R.string.tips_disease_content);
            return;
        }
        getView().showLoadingIndicator(true, R.string.uoload_loading);
        // 已有图片（修改时回显的）是服务器地址，只上传新选的本地图片
        List<String> urls = new ArrayList<>();
        List<String> localPaths = new ArrayList<>();
        if (imgMap != null) {
            for (Image image : imgMap) {
                // A path starting with http (https included) is kept as an address; any other path
                // counts as a local file to upload.
                if (image.getPath().startsWith("http")) {
                    urls.add(image.getPath());
                } else {
                    localPaths.add(image.getPath());
                }
            }
        }
        // With nothing new to upload, the record is saved at once with only the kept addresses.
        if (localPaths.isEmpty()) {
            save(recordId, age, selectedDate, manageTimeList, content, joinPics(urls, ""));
            return;
        }
        // The upload callback's single string is appended after the kept addresses.
        OssUtils.asyncUploadFiles(activity, localPaths, "medicalRecord", ".png", null,
                uploaded -> save(recordId, age, selectedDate, manageTimeList, content, joinPics(urls, uploaded)));
    }

    private static String joinPics(List<String> urls, String uploaded) {
        List<String> all = new ArrayList<>(urls);
        if (!StringUtils.isEmpty(uploaded)) {
            all.add(uploaded);
        }
        // Example: kept addresses a and b with upload result u give "a,b,u". No addresses and an
        // empty upload result give "-1", which is sent instead of an empty string.
        return all.isEmpty() ? "-1" : TextUtils.join(",", all);
    }

    private void save(String recordId, String age, String date, String manageTime, String content, String pics) {
        Observable<? extends Resp<?>> request;
        // StringUtils.isEmpty on the id picks the create request; any other id updates that
        // record.
        if (StringUtils.isEmpty(recordId)) {
            request = createRecord(age, date, manageTime, content, pics);
        } else {
            request = getDataManager().updateAppointmentCustom(date, age, manageTime, content, pics, recordId);
        }
        // The raw Resp is handled here instead of through ResponseSubscriber, so a failed reply
        // shows its own message.
        addSubscription(request, resp -> {
            // The reply may come after the screen has closed; in that case nothing is shown.
            if (!isViewAttached()) {
                return;
            }
            getView().showLoadingIndicator(false);
            if (resp.isSuccessful()) {
                getView().onSubmitSuccess();
            } else {
                getView().showMessage(resp.getMessage());
            }
        });
    }

    /**
     * 新增一条病症日报
     */
    protected Observable<? extends Resp<?>> createRecord(String age, String date, String manageTime, String content, String pics) {
        return getDataManager().uploadDailySick(date, age, manageTime, content, pics);
    }

    /**
     * 读取一条病症日报的详情
     */
    protected Observable<Resp<DiseaseData>> loadRecord(String recordId) {
        return getDataManager().getDiseaseDetail2(recordId);
    }

    @Override
    public void clearForm() {
        // Only the images are cleared; the text fields keep their values.
        getView().clearImages();
    }

    @Override
    public void loadDailySick(String recordId) {
        addSubscription(loadRecord(recordId), new ResponseSubscriber<DiseaseData>() {
            @Override
            protected void success(DiseaseData data) {
                // A null body leaves the form as it is.
                if (data == null) {
                    return;
                }
                // The server's id replaces the one the view holds, so the later submit updates
                // this record.
                getView().showRecordId(data.getId());
                getView().showDiseaseData(data);
                // The images are cleared before adding, so loading twice does not duplicate
                // pictures. Each picture's large address goes into a new Image, and if it starts
                // with http, submit keeps it rather than uploading it again.
                getView().clearImages();
                if (data.getPics() != null) {
                    for (Pictures picture : data.getPics()) {
                        getView().addImage(new Image(picture.getLarge(), 0, picture.getLarge()));
                    }
                }
            }
        });
    }

    /**
     * 提交时自己显示上传中的提示
     */
    @Override
    protected void showProgress(Disposable disposable) {
    }
}
