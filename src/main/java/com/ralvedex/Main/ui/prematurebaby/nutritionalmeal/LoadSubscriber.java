/*
 * Handles a successful diet record load. A view that implements DietRecordContract.View2 first
 * gets the auxiliary resource. The items are then parsed into a list, and when the session holds a
 * non-zero breast start time a timer row is put at its head before the view shows it.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.data.model.DietRecordData;
import com.ralvedex.Main.data.model.DietRecordRespData;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

import io.reactivex.Observable;

class LoadSubscriber extends BasePresenter<ListContract2.ListView2<BaseElement>>.ResponseSubscriber<DietRecordRespData> {

    final DietRecordListPresenter presenter;

    LoadSubscriber(DietRecordListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(DietRecordRespData data) {
        if (presenter.getView() instanceof DietRecordContract.View2) {
            ((DietRecordContract.View2) presenter.getView()).showAuxiliaryResource(data.getAuxiliaryResourceDto());
        }
        final long time = presenter.getDataManager().getUserSession().getBreastStartTime();
        // aBoolean is true exactly when the stored time is not zero; with 0 the parsed list is
        // shown as it is.
        presenter.addSubscription(Observable.just(time)
                .map(aLong -> time != 0), aBoolean -> {
            ListResp.ListBody<BaseElement> listBody = new ListResp.ListBody<>();
            listBody.setDataList(presenter.parseElements(data.getDataList()));
            if (aBoolean) {
                BaseElement element = new DietRecordData();
                // This fixed type value and the texts below mark the row as the timer entry, and
                // its time is the session start time.
                element.mouldType = 310001;
                element.resName = "宝宝正在哺乳";
                element.resDes = "点击结束计时";
                element.time = time;
                // The parsed list is kept, with the timer row inserted at index 0, only if it has
                // at least two items and the second is a DietRecordData whose demoData is false. A
                // one-item list or a demo second item is cleared, and the timer row alone is
                // shown.
                if (!(listBody.getDataList().size() > 1
                        && listBody.getDataList().get(1) instanceof DietRecordData
                        && !((DietRecordData) listBody.getDataList().get(1)).demoData)) {
                    listBody.getDataList().clear();
                    listBody.getDataList().add(element);
                } else {
                    listBody.getDataList().add(0, element);
                }
            }
            presenter.getView().showList(listBody);
        });

    }
}
