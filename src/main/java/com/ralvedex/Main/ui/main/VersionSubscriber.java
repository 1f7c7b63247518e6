/*
 * Forwards a successful version-info response unchanged to the growth view's showVersion.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.VersionInfo;
import com.ralvedex.Main.ui.base.BasePresenter;

class VersionSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<VersionInfo> {
    private final GrowthCommunityPresenter presenter;

    VersionSubscriber(GrowthCommunityPresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(VersionInfo response) {
        presenter.getView().showVersion(response);
    }
}
