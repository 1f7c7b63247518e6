/*
 * Delivers one loaded page of the signed doctors list to the view: on success the whole ListBody
 * goes to showList unchanged.
 */
package com.ralvedex.Main.ui.personal.signdoctor;

import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.data.model.MyDoctorInfo;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class DoctorInfoSubscriber
        extends BasePresenter<ListContract2.ListView2<MyDoctorInfo>>.ResponseSubscriber<ListResp.ListBody<MyDoctorInfo>> {

    final SignDoctorPresenter presenter;

    DoctorInfoSubscriber(SignDoctorPresenter presenter) {
        // The qualified super call ties this inner subscriber to the presenter whose view it
        // reports to.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<MyDoctorInfo> data) {
        presenter.getView().showList(data);
    }

}
