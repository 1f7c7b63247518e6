package com.ralvedex.Main.data.model;

/**
 * The phone number bound to a child id.
 */
public class PhoneData {
    /**
     * There is no setter, so only code that writes fields directly can fill it.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }
}
