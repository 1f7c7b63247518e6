package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.data.model.AcographyDetail;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 加载一条诊疗（超声）记录的详情
 */
class AcographyDetailPresenter extends BasePresenter<AcographyContract.View2>
        implements AcographyContract.Presenter {

    @Inject
    AcographyDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getAcographyDetail(String id) {
        addSubscription(getDataManager().getAcographyDetail2(id), new ResponseSubscriber<AcographyDetail>() {
            @Override
            protected void success(AcographyDetail body) {
                getView().showAcographyDetail(body);
            }
        });
    }
}
