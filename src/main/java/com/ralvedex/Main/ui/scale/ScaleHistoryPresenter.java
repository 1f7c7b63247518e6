/*
 * Loads pages of the scale history list and shows each page on a ListContract.ListResultView.
 * loadPage turns a page number into a DataManager request and registers it with HistorySubscriber.
 * That subscriber's success passes the returned list body to showList.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScaleHistoryPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public ScaleHistoryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        // The page number is forwarded unchanged, and no range check happens here.
        addSubscription(getDataManager().getScaleListHistory2(pageNo), new HistorySubscriber());
    }

    class HistorySubscriber extends ResponseSubscriber<ListResp.ListBody<BaseElement>> {

        @Override
        protected void success(ListResp.ListBody<BaseElement> item) {
            getView().showList(item);
        }
    }
}
