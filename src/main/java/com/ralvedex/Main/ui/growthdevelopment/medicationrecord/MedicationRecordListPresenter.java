package com.ralvedex.Main.ui.growthdevelopment.medicationrecord;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.MedicationRecord;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 用药记录列表：按页加载，删除一条后重新加载第一页
 */
public class MedicationRecordListPresenter extends BasePresenter<ListContract.ListResultView>
        implements ListContract.ListLoader {

    @Inject
    public MedicationRecordListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getDevelopmentMedicationRecordList(pageNo),
                new ResponseSubscriber<ListResp.ListBody<MedicationRecord>>() {
                    @Override
                    protected void success(ListResp.ListBody<MedicationRecord> body) {
                        getView().showList(body);
                    }
                });
    }

    public void deleteRecord(String id) {
        addSubscription(getDataManager().deleteMedicationRecord2(id), new ResponseSubscriber<String>() {
            @Override
            protected void success(String s) {
                getView().showMessage(R.string.delete_success);
                loadPage(1);
            }
        });
    }
}
