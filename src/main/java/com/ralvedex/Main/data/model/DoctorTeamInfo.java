/*
 * Read-only team summary that has getters only. Strings default to null and counts to 0.
 */
package com.ralvedex.Main.data.model;

/**
 * A doctor team as shown on its detail page.
 */
public class DoctorTeamInfo {
    private String doctorTeamName;
    private String gravatar;
    private String hospitalName;
    private String remark;
    /**
     * Both counts are plain ints and read as 0 when never filled.
     */
    private int orderCount;
    private int likeCount;

    public String getDoctorTeamName() {
        return doctorTeamName;
    }

    public String getGravatar() {
        return gravatar;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getRemark() {
        return remark;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
