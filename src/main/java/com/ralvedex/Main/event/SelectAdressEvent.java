/*
 * Mutable event carrying one Address, set at construction and replaceable through setAddress.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.Address;

/**
 * 选择收货地址
 */
public class SelectAdressEvent {

    private Address mAddress ;

    public SelectAdressEvent(Address address) {
        this.mAddress = address;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        this.mAddress = address;
    }
}
