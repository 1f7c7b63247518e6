/*
 * Holds one consultation offer: the doctor, pricing texts, discount, VIP state, service-time flag,
 * the offered packs and a list of dial times. Every member is a plain accessor over a stored field
 * with no logic, so which price text to show, or whether the offer is usable, is left to callers.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * 邀约详情
 */
public class ConsInfo {
    private int discount;
    private String doctorId;
    private String doctorName;
    /**
     * 邀约创建订单的ID
     */
    private String orderId;
    private String priceDes;
    /**
     * 咨询是否在服务时间内
     */
    private boolean isOnService;
    private String vipPriceDes;
    private DoctorInfo doctorInfo;
    /**
     * The packs reuse the nested PackInfo type from DoctorDetailInfo, so any change to that type
     * also changes what this list holds.
     */
    private List<DoctorDetailInfo.PackInfo> packs;
    private boolean isVipUser;
    private List<String> dialTimeList;
    /**
     * 类型 MESSAGE:留言咨询 电话加急
     */
    private String type;

    /**
     * Both lists are returned and stored by reference, not copied, and they are null until set.
     */
    public List<String> getDialTimeList() {
        return dialTimeList;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<DoctorDetailInfo.PackInfo> getPacks() {
        return packs;
    }

    public String getPriceDes() {
        return priceDes;
    }

    public String getType() {
        return type;
    }

    public String getVipPriceDes() {
        return vipPriceDes;
    }

    /**
     * The field is named isOnService but the accessors are isOnService and setOnService, which
     * gives a bean property named onService; isVipUser follows the same pattern.
     */
    public boolean isOnService() {
        return isOnService;
    }

    public boolean isVipUser() {
        return isVipUser;
    }

    public void setDialTimeList(List<String> dialTimeList) {
        this.dialTimeList = dialTimeList;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOnService(boolean onService) {
        isOnService = onService;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPacks(List<DoctorDetailInfo.PackInfo> packs) {
        this.packs = packs;
    }

    public void setPriceDes(String priceDes) {
        this.priceDes = priceDes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipPriceDes(String vipPriceDes) {
        this.vipPriceDes = vipPriceDes;
    }

    public void setVipUser(boolean vipUser) {
        isVipUser = vipUser;
    }
}
