/*
 * Mutable event carrying one AppointmentData. The constructor sets it, and the getter and setter
 * read and replace it.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.data.model.AppointmentData;

public class CancelAppointEvent {

    private AppointmentData mData ;

    public CancelAppointEvent(AppointmentData data) {
        mData = data;
    }

    public AppointmentData getData() {
        return mData;
    }

    public void setData(AppointmentData data) {
        this.mData = data;
    }
}
