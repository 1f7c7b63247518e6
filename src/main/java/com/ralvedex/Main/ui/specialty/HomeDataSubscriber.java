/*
 * Receives the specialty home data and turns its raw data list into list elements through the
 * presenter's buildElements, then hands those elements to the view.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.SpecialHomeData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.CollectionUtils;

import java.util.List;

class HomeDataSubscriber extends BasePresenter<SpecialtyContract.View>.ResponseSubscriber<SpecialHomeData> {
    final SpecialtyPresenter presenter;

    HomeDataSubscriber(final SpecialtyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(final SpecialHomeData specialHomeData) {
        List<BaseElement> list = presenter.buildElements(specialHomeData.getDataList(), specialHomeData);
        // buildElements returns null for a null data list or when an entry fails to parse, and
        // showList is only called when this check accepts the list.
        if (CollectionUtils.isNotEmpty(list)) {
            presenter.getView().showList(list);
        }
    }
}
