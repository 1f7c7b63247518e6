/*
 * Mutable event carrying one ItemViewCareData. The constructor sets it, and the getter and setter
 * read and replace it.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.ItemViewCareData;

public class AppointmentEvent {

    private ItemViewCareData mData ;

    public AppointmentEvent(ItemViewCareData data) {
        mData = data;
    }

    public ItemViewCareData getData() {
        return mData;
    }

    public void setData(ItemViewCareData data) {
        this.mData = data;
    }
}
