/*
 * Handles the response to AccountLoginPresenter's child-ID and password login. It picks a view
 * method based on whether the response lists any phone numbers.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.data.model.ChildIdPsdLoginData;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import org.json.JSONException;

class ChildIdLoginCallback extends BasePresenter<AccountLoginContract.View2>.ResponseSubscriber<ChildIdPsdLoginData> {

    final AccountLoginPresenter presenter;

    ChildIdLoginCallback(AccountLoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ChildIdPsdLoginData childIdPsdLoginData) {
        // A non-empty phoneList goes to the view as a JSON array string, taken back out of the
        // converted response. A null or empty list falls through to showing the child info.
        if (childIdPsdLoginData.phoneList != null && childIdPsdLoginData.phoneList.size() > 0) {
            try {
                this.presenter.getView().showPhoneList(JsonUtil.toJSONObject(childIdPsdLoginData).getJSONArray("phoneList").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.presenter.getView().showChildInfo(childIdPsdLoginData.childInfo);
        }
    }
}
