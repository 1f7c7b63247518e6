/*
 * Marker event with no fields, so its type is its only content.
 */
package com.ralvedex.Main.event;

public class UpdateVipEvent {

    public UpdateVipEvent() {
    }
}
