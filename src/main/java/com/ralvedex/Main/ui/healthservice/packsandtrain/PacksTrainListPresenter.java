/*
 * loadPage chooses the training or service-pack endpoint from the type stored by setType. On
 * success it repackages the PacksTrainInfoList into the generic ListBody that
 * ListResultView.showList accepts.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.Element.ServicePackElement;
import com.ralvedex.Main.data.model.PacksTrainInfoList;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads service pack pages (type "1") or training pages (type "2").
 */
public class PacksTrainListPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /** "1" 服务包，"2" 培训 */
    private String type;

    @Inject
    public PacksTrainListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Call before loadPage; the value is stored as given, without any check.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void loadPage(int pageNo) {
        // Only the exact string "2" selects trainings. For example, type "1", "3" or null all call
        // getHealthServiceList2.
        addSubscription("2".equals(type) ? getDataManager().getTrainList2(pageNo) : getDataManager().getHealthServiceList2(pageNo),
                new ResponseSubscriber<PacksTrainInfoList>() {
                    @Override
                    protected void success(PacksTrainInfoList data) {
                        // Both endpoints return PacksTrainInfoList, so its pager and list are
                        // copied into a new ListBody to fit the list view's contract.
                        ListResp.ListBody<ServicePackElement> body = new ListResp.ListBody<>();
                        body.setPager(data.getPager());
                        body.setDataList(data.getList());
                        getView().showList(body);
                    }
                });
    }
}
