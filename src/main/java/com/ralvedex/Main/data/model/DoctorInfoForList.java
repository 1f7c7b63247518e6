/*
 * Adds to BaseElement the per-doctor values a list entry carries, each behind a getter and setter
 * pair.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

/**
 * 医生列表元素
 */
public class DoctorInfoForList extends BaseElement {
    public boolean isRecommendInfoDoctor() {
        return recommendInfoDoctor;
    }

    public void setRecommendInfoDoctor(boolean recommendInfoDoctor) {
        this.recommendInfoDoctor = recommendInfoDoctor;
    }

    /**
     * Public as well as exposed through accessors, so it can be read or changed directly; defaults
     * to false.
     */
    public boolean recommendInfoDoctor;

    /**
     * like and likeCount default to false and 0 until set, and setting one does not update the
     * other.
     */
    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getExpertField() {
        return expertField;
    }

    public void setExpertField(String expertField) {
        this.expertField = expertField;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getServiceFamilyCount() {
        return serviceFamilyCount;
    }

    public void setServiceFamilyCount(int serviceFamilyCount) {
        this.serviceFamilyCount = serviceFamilyCount;
    }

//    是否点过赞
    private boolean like;
//    点赞数
    private int likeCount;
//    擅长领域
    private String expertField;
//    医院名称
    private String hospitalName;
//    服务过的家庭
    private int serviceFamilyCount;

    private String jobtitle;
//是否发布高风险订单
    private String isHighRiskOrder;

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    /**
     * The flag is kept as a String, not a boolean. Callers get the raw text back, or null when it
     * was never set, and must compare it themselves.
     */
    public String getIsHighRiskOrder() {
        return isHighRiskOrder;
    }

    public void setIsHighRiskOrder(String isHighRiskOrder) {
        this.isHighRiskOrder = isHighRiskOrder;
    }
}
