/*
 * Bundles a doctor, the offered pay methods and a tips text. All three are plain fields, null
 * until set and never checked here.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class PreRewardInfo {
    private DoctorInfo doctorInfo;
    private List<PayMethod> paymethods;
    private String tips;

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public List<PayMethod> getPaymethods() {
        return paymethods;
    }

    public String getTips() {
        return tips;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setPaymethods(List<PayMethod> paymethods) {
        this.paymethods = paymethods;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
