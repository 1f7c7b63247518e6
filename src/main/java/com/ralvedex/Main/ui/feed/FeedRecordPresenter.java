package com.ralvedex.Main.ui.feed;

import com.ralvedex.Main.data.model.Element.FeedRecordElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the feeding record pages and deletes a record.
 */
public class FeedRecordPresenter extends BasePresenter<ListContract.ListResultView>
        implements ListContract.ListLoader {

    @Inject
    public FeedRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getFeedRecordList2(pageNo), new ListSubscriber());
    }

    /**
     * After a delete the first page is loaded again.
     */
    public void deleteRecord(String resId) {
        addSubscription(getDataManager().deleteFeedRecord2(resId), resp -> {
            getView().showMessage(resp.getMessage());
            if (resp.isSuccessful()) {
                loadPage(1);
            }
        });
    }

    private class ListSubscriber extends ResponseSubscriber<ListResp.ListBody<FeedRecordElement>> {
        @Override
        protected void success(ListResp.ListBody<FeedRecordElement> body) {
            getView().showList(body);
        }
    }
}
