/*
 * Shows fetched parent info together with the phone number of the session's open user, read when
 * the response arrives.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.ParentInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class ParentInfoSubscriber extends BasePresenter<PersonalInfoContract.PersonalInfoView>.ResponseSubscriber<ParentInfo> {
    private final ParentInfoPresenter presenter;

    ParentInfoSubscriber(ParentInfoPresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ParentInfo info) {
        presenter.getView().showParentInfo(info, presenter.getDataManager().getUserSession().getOpenUser().getPhonenumber());
    }
}
