/*
 * Holds a parcel-tracking record as plain mutable state: courier and express-company text, a
 * tracking number, delivery and sign-off status strings, and an ordered list of ListBean entries,
 * each pairing a time with a status line. Every value is set and read only through the paired
 * accessors, and all fields start null until a setter runs.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class LogisticsInfo {

    private String courier;
    private String expName;
    private String expSite;
    private String expPhone;
    private String courierPhone;
    private String number;
    private String type;
    /**
     * Status fields stay raw strings with no parsing or checks, so any text, including null or
     * empty, is stored as given.
     */
    private String deliverystatus;
    private String issign;
    /**
     * Paired with deliverystatus but set on its own; nothing here keeps the two consistent.
     */
    private String deliverystatusVal;
    private List<ListBean> list;

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpSite(String expSite) {
        this.expSite = expSite;
    }

    public void setExpPhone(String expPhone) {
        this.expPhone = expPhone;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeliverystatus(String deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getCourier() {
        return courier;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpSite() {
        return expSite;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getDeliverystatus() {
        return deliverystatus;
    }

    public String getIssign() {
        return issign;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getDeliverystatusVal() {
        return deliverystatusVal;
    }

    public void setDeliverystatusVal(String deliverystatusVal) {
        this.deliverystatusVal = deliverystatusVal;
    }

    /**
     * Static nested, so it can be created without a LogisticsInfo; time is kept as text, not
     * parsed into a date.
     */
    public static class ListBean {
        private String time;
        private String status;

        public void setTime(String time) {
            this.time = time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
