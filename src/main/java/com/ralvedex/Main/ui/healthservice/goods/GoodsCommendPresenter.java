/*
 * Loads recommended goods page by page, optionally narrowed to one goods type. It reshapes each
 * GoodsListData response into the generic list body that the shared list view takes.
 */
package com.ralvedex.Main.ui.healthservice.goods;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.rx.SchedulerProvider;
import com.ralvedex.Main.data.model.Element.GoodsElement;
import com.ralvedex.Main.data.model.GoodsListData;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the recommended goods pages, optionally of one goods type.
 */
public class GoodsCommendPresenter extends BasePresenter<ListContract.ListResultView> implements ListContract.ListLoader {

    /**
     * Null is sent as an empty string.
     */
    private String goodsTypeId;

    @Inject
    public GoodsCommendPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    @Override
    public void loadPage(int pageNo) {
        // The first argument is always empty and the last always false; only the page number and
        // the type id vary between calls.
        addSubscription(getDataManager().getGoodsListByType2("", pageNo, goodsTypeId == null ? "" : goodsTypeId, false), new ResponseSubscriber<GoodsListData>() {
            @Override
            protected void success(GoodsListData data) {
                // GoodsListData is not a ListBody, so its pager and data list are copied into a
                // new ListBody before it is handed to showList.
                ListResp.ListBody<GoodsElement> body = new ListResp.ListBody<>();
                body.setPager(data.getPager());
                body.setDataList(data.getDataList());
                getView().showList(body);
            }
        });
    }
}
