/*
 * Implements ListPresenterImpl's loadList for the catalogue by fetching the knowledge-base list
 * and passing the returned ListBody straight to the view.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.data.model.KnowledgeBaseInfo;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.remote.Params;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.ListPresenterImpl;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the knowledge base catalogue; the list has a single page.
 */
public class KnowledgeBasePresenter extends ListPresenterImpl<KnowledgeBaseInfo> {

    @Inject
    public KnowledgeBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadList(Params.Builder builder) {
        addSubscription(getDataManager().getKnowledgeBaseList2(),
                new ResponseSubscriber<ListResp.ListBody<KnowledgeBaseInfo>>() {
                    @Override
                    protected void success(ListResp.ListBody<KnowledgeBaseInfo> body) {
                        getView().showList(body);
                    }
                });
    }
}
