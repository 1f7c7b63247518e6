package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.data.model.DiseaseData;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 出院小结的新增与修改，流程同病症日报；age 为小结内容，content 为备注，没有用药
 */
public class AddDischargeSummaryPresenter extends AddDailySickPresenter {

    @Inject
    public AddDischargeSummaryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    protected Observable<? extends Resp<?>> createRecord(String age, String date, String manageTime, String content, String pics) {
        return getDataManager().uploadSummary(date, age, content, pics);
    }

    @Override
    protected Observable<Resp<DiseaseData>> loadRecord(String recordId) {
        return getDataManager().getSummaryDetail(recordId);
    }
}
