/*
 * Wraps a successful record-list response in a TuoyuRecordResult and hands it to the record
 * presenter's view.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.TuoyuRecordResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class RecordsSubscriber extends BasePresenter<TuoyuRecordContract.View2>.ResponseSubscriber<JsonObject> {
    final TuoyuRecordPresenter presenter;

    RecordsSubscriber(TuoyuRecordPresenter presenter) {
        // ResponseSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject jsonObject) {
        // Unlike the picture and learning subscribers there is no try/catch, so anything thrown by
        // the TuoyuRecordResult constructor or by showRecords leaves this method.
        presenter.getView().showRecords(new TuoyuRecordResult(jsonObject));
    }
}
