/*
 * Defines what the address list screen and its presenter exchange: the presenter loads addresses
 * and sets a default or deletes one by id, and the view receives the resulting list.
 */
package com.ralvedex.Main.ui.healthservice.address;

import com.ralvedex.Main.data.model.Address;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * 收货地址列表：加载、设为默认、删除
 */
interface AddressListContract {

    interface View extends MvpView {
        void showAddressList(List<Address> addresses);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadAddressList();

        void setDefaultAddress(String id);

        void deleteAddress(String id);
    }
}
