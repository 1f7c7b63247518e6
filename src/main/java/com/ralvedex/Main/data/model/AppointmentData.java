/*
 * Adds one flag to BaseElement, canCancelReservation, which reads false until set, so an unset
 * record reports cancellation as not allowed.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class AppointmentData extends BaseElement{

    private boolean canCancelReservation;

    public boolean isCanCancelReservation() {
        return canCancelReservation;
    }

    public void setCanCancelReservation(boolean canCancelReservation) {
        this.canCancelReservation = canCancelReservation;
    }
}
