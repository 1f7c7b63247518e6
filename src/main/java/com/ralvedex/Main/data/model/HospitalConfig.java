/*
 * Holds one hospital setting, whether app auxiliary records are enabled, which is false until set.
 */
package com.ralvedex.Main.data.model;

public class HospitalConfig {
    private boolean appAuxiliaryRecordEnabled;

    public boolean isAppAuxiliaryRecordEnabled() {
        return appAuxiliaryRecordEnabled;
    }

    public void setAppAuxiliaryRecordEnabled(boolean appAuxiliaryRecordEnabled) {
        this.appAuxiliaryRecordEnabled = appAuxiliaryRecordEnabled;
    }
}
