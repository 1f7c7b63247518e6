/*
 * Handles the reply to the bind-child request: on success it sends a fixed message, together with
 * the returned BindChildReturnData, to the view's showBindResult. The view gets both in one call.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.data.model.im.BindChildReturnData;
import com.ralvedex.Main.ui.base.BasePresenter;

class BindChildCallback extends BasePresenter<BindChildContract.View2>.ResponseSubscriber<BindChildReturnData>{

    final BindChildPresenter presenter;

    BindChildCallback(BindChildPresenter presenter) {
        // presenter.super() makes this presenter the enclosing instance of the inner
        // ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(BindChildReturnData data) {
        presenter.getView().showBindResult("绑定儿保号成功！",data);
    }

}
