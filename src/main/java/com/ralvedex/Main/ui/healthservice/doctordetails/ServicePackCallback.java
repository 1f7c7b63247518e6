/*
 * Success handler for ServicePackPresenterImpl.loadList that hands one page of service-pack
 * elements to the view's showList.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;

class ServicePackCallback extends BasePresenter<ServicePackContract.ServicePackView>.ResponseSubscriber<ListResp.ListBody<BaseElement>> {
    final ServicePackPresenterImpl presenter;

    ServicePackCallback(ServicePackPresenterImpl presenter) {
        // Binds the inner ResponseSubscriber to this presenter, so it works against that
        // presenter's view.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<BaseElement> result) {
        presenter.getView().showList(result);
    }
}
