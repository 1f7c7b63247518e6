/*
 * Handles the reply to an unbind request for one doctor row: on success it passes the row position
 * it was built with to the presenter's view through showPageCount.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class UnbindDoctorSubscriber
        extends BasePresenter<ListContract2.ListView2<MyDoctorInfo>>.ResponseSubscriber<com.google.gson.JsonObject> {

    final  SignDoctorPresenter presenter;
    final int position;

    UnbindDoctorSubscriber(SignDoctorPresenter presenter, int position) {
        // ResponseSubscriber is an inner class of BasePresenter, so the presenter must be given as
        // its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void success(com.google.gson.JsonObject result) {
        presenter.getView().showPageCount(position);
    }
}
