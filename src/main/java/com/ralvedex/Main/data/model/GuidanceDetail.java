/*
 * Carries one guidance item: ids for itself, its order, its doctor team and a question it replies
 * to, plus a timestamp, text, pictures, reply flags, a reply type string and a tip. Every member
 * is a getter or setter, so the flags are stored independently. Nothing here enforces how
 * replyFlag, replyDealFlag, replyTipFlag and createNewQuestionFlag combine.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class GuidanceDetail{

    private boolean createNewQuestionFlag;
    /**
     * A long that is never converted here; its unit is set by whoever writes it.
     */
    private long date;
    private String des;
    private String doctorTeamId;
    private String doctorTeamName;
    private String id;
    private String orderId;
    /**
     * Null until set; getPicList returns the list as given.
     */
    private List<Pictures> picList;
    private boolean replyDealFlag;
    private boolean replyFlag;
    private String replyQuestionId;
    /**
     * Setting replyTip does not set replyTipFlag, and the flag does not clear the tip.
     */
    private String replyTip;
    private boolean replyTipFlag;
    /**
     * A free string; GuidanceReplyType in this package defines string constants for reply kinds,
     * but this setter accepts any value.
     */
    private String replyType;

    public long getDate() {
        return date;
    }

    public String getDes() {
        return des;
    }

    public String getDoctorTeamId() {
        return doctorTeamId;
    }

    public String getDoctorTeamName() {
        return doctorTeamName;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<Pictures> getPicList() {
        return picList;
    }

    public String getReplyQuestionId() {
        return replyQuestionId;
    }

    public String getReplyTip() {
        return replyTip;
    }

    public String getReplyType() {
        return replyType;
    }

    public boolean isCreateNewQuestionFlag() {
        return createNewQuestionFlag;
    }

    public boolean isReplyDealFlag() {
        return replyDealFlag;
    }

    public boolean isReplyFlag() {
        return replyFlag;
    }

    public boolean isReplyTipFlag() {
        return replyTipFlag;
    }

    public void setCreateNewQuestionFlag(boolean createNewQuestionFlag) {
        this.createNewQuestionFlag = createNewQuestionFlag;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDoctorTeamId(String doctorTeamId) {
        this.doctorTeamId = doctorTeamId;
    }

    public void setDoctorTeamName(String doctorTeamName) {
        this.doctorTeamName = doctorTeamName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPicList(List<Pictures> picList) {
        this.picList = picList;
    }

    public void setReplyDealFlag(boolean replyDealFlag) {
        this.replyDealFlag = replyDealFlag;
    }

    public void setReplyFlag(boolean replyFlag) {
        this.replyFlag = replyFlag;
    }

    public void setReplyQuestionId(String replyQuestionId) {
        this.replyQuestionId = replyQuestionId;
    }

    public void setReplyTip(String replyTip) {
        this.replyTip = replyTip;
    }

    public void setReplyTipFlag(boolean replyTipFlag) {
        this.replyTipFlag = replyTipFlag;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }
}
