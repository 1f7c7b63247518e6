/*
 * Extends OpenUser with one InHospitalChildInfo value, which stays null until the setter is
 * called.
 */
package com.ralvedex.Main.data.model;

public class PhoneRegisterData extends OpenUser {
    private InHospitalChildInfo phoneIsInHospitalChildInfo;

    public InHospitalChildInfo getPhoneIsInHospitalChildInfo() {
        return phoneIsInHospitalChildInfo;
    }

    public void setPhoneIsInHospitalChildInfo(InHospitalChildInfo phoneIsInHospitalChildInfo) {
        this.phoneIsInHospitalChildInfo = phoneIsInHospitalChildInfo;
    }
}
