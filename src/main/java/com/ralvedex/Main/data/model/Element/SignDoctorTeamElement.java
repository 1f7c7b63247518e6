/*
 * Doctor-team card data: BaseElement plus hospital name, job title, like state and two counts, all
 * behind getters and setters.
 */
package com.ralvedex.Main.data.model.Element;

/**
 * 签约家庭医生的元素
 */
public class SignDoctorTeamElement extends BaseElement {

    /**
     * These fields are private, so callers go through the accessors. The strings start null, like
     * starts false and both counts start at 0.
     */
    private String hospitalName;
    private String jobtitle;
    private boolean like;
    private int likeCount;

    /**
     * 卡片专属数据
     */
    private int serviceFamilyCount;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Returns 0 until setServiceFamilyCount is called.
     */
    public int getServiceFamilyCount() {
        return serviceFamilyCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setServiceFamilyCount(int serviceFamilyCount) {
        this.serviceFamilyCount = serviceFamilyCount;
    }
}
