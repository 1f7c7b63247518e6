/*
 * Fetches one screening record by id and adapts the JSON reply into the paged list body the shared
 * list view expects. DataListResult splits the raw object into a pager and an element list. Those
 * are copied into a ListBody and passed to showList.
 */
package com.ralvedex.Main.ui.carerecords;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads one development screening (DDST) record by id; its reply is a list of elements.
 */
public class DDSTPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /**
     * Set by the activity before the first load; every request uses it.
     */
    private String id;

    @Inject
    public DDSTPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The record is not paged, so every page number loads the whole record.
     */
    @Override
    public void loadPage(int pageNo) {
        addSubscription(getDataManager().getDevelopmentScreeningById(id), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                // The reply comes back as a raw JsonObject, so it is wrapped into a ListBody by
                // hand to reuse the common showList path.
                DataListResult result = new DataListResult(data);
                ListResp.ListBody<BaseElement> body = new ListResp.ListBody<>();
                body.setPager(result.pager);
                body.setDataList(result.dataList);
                getView().showList(body);
            }
        });
    }
}
