/*
 * Runs the address list requests through DataManager. Loading hands the list to the view as
 * received, null included. Setting a default or deleting an address ignores the response body and,
 * only when the request succeeds, loads the whole list again so the view shows the server's
 * current state.
 */
package com.ralvedex.Main.ui.healthservice.address;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Address;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 设为默认、删除成功后都重新加载列表
 */
public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    @Inject
    public AddressListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadAddressList() {
        addSubscription(getDataManager().getAddressList(), new ResponseSubscriber<List<Address>>() {
            @Override
            protected void success(List<Address> data) {
                getView().showAddressList(data);
            }
        });
    }

    @Override
    public void setDefaultAddress(String id) {
        addSubscription(getDataManager().setDefaultAddress(id), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                loadAddressList();
            }
        });
    }

    @Override
    public void deleteAddress(String id) {
        // Deletion goes through deleteAddress2 with the row's id. This presenter reloads only on
        // success, so it does not refresh the list after a failed request.
        addSubscription(getDataManager().deleteAddress2(id), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                loadAddressList();
            }
        });
    }
}
