/*
 * Fetches one page of orders of every status and repackages the response's pager and list into a
 * ListBody for the view.
 */
package com.ralvedex.Main.ui.personal.order;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.OrderInfo;
import com.ralvedex.Main.data.model.OrderInfoData;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the user's orders page by page (all statuses).
 */
public class MyOrderPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    @Inject
    public MyOrderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * pageNo is passed through unchanged; the activity's refresh event asks for page 1.
     */
    @Override
    public void loadPage(int pageNo) {
        // An empty status lists orders of every status.
        addSubscription(getDataManager().getOrderList2(pageNo, ""), new ResponseSubscriber<OrderInfoData>() {
            @Override
            protected void success(OrderInfoData data) {
                // The order response is reshaped into the generic ListBody the list view reads,
                // copying the pager and list as they are.
                ListResp.ListBody<OrderInfo> body = new ListResp.ListBody<>();
                body.setPager(data.getPager());
                body.setDataList(data.getDataList());
                getView().showList(body);
            }
        });
    }
}
