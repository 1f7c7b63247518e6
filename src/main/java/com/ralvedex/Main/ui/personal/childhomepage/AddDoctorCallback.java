/*
 * Handles the reply to the link-doctor request: on success it ignores the JSON body and sends a
 * fixed message to the view through showMessage2.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class AddDoctorCallback extends BasePresenter<AddDoctorContract.View2>.ResponseSubscriber<JsonObject>{

    final AddDoctorPresenter presenter;

    AddDoctorCallback(AddDoctorPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so presenter.super() makes the
        // given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        presenter.getView().showMessage2("关联医生成功");
    }

}
