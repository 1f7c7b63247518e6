package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.google.gson.m;
import com.ralvedex.Main.ui.base.BasePresenter;

/**
 * Reports success with a fixed message, "关联医生成功".
 */
class BindDoctorObserver extends BasePresenter<DoctorDetailsContract.DoctorDetailsContractView>.ResponseSubscriber<m> {
    final DoctorDetailsPresenter presenter;

    BindDoctorObserver(DoctorDetailsPresenter presenter) {
        this.presenter = presenter;
        presenter.super();
    }

    @Override
    protected void success(m data) {
        // The message text is fixed here and not read from the response.
        presenter.getView().showBindResult("关联医生成功", data);
    }
}
