/*
 * Receives the specialty tab types loaded by SpecialtyTabPresenter2 and, on success, passes the
 * whole list unchanged to the view's showTabs.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.TabType;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

class TabTypesSubscriber extends BasePresenter<TabContract.View>.ResponseSubscriber<List<TabType>> {
    final SpecialtyTabPresenter2 presenter;

    TabTypesSubscriber(final SpecialtyTabPresenter2 presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(final List<TabType> tabTypes) {
        presenter.getView().showTabs(tabTypes);
    }
}
