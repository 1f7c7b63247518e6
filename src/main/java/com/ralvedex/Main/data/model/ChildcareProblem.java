/*
 * Carries one entry of a question list, adding view and praise counts, answer, read and detail
 * flags, voice data and child details to whatever BaseElement provides. The fields use wrapper
 * types, so each can also hold null. Five of them start at 0 or false, while readFlag, voiceLength
 * and the strings start as null. Accessors pass values straight through, with one exception in
 * getPraiseCount.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class ChildcareProblem extends BaseElement {

    /**
     * viewCount : 12
     * id : 2
     * praiseCount : 0
     * answerFlag : true
     * answerDoctorIcon :
     * createTime : 1471522509134
     * readFlag : true
     * detailFlag : true
     * voiceLength : 20"
     * askType : TEXT
     * voiceUrl : xxxx
     * praiseFlag : false
     * childAgeName : 3
     * askChildName : Baby
     * childSex : M
     */

    private Integer viewCount = 0;
    private Integer praiseCount = 0;
    private Boolean answerFlag = false;
    private String answerDoctorIcon;
    /**
     * readFlag and voiceLength have no default, so their getters return null until set; unboxing
     * that result into a boolean or int throws NullPointerException.
     */
    private Boolean readFlag;
    private Boolean detailFlag = false;
    private Integer voiceLength;
    private String askType;
    private String voiceUrl;
    private Boolean praiseFlag = false;
    private String childAgeName;
    private String askChildName;
    private String childSex;

    public String getAnswerDoctorIcon() {
        return answerDoctorIcon;
    }

    public String getAskChildName() {
        return askChildName;
    }


    public String getAskType() {
        return askType;
    }

    /**
     * The is-prefixed getters return Boolean rather than boolean, and the setters accept null, so
     * a stored null comes back as null here.
     */
    public Boolean isDetailFlag() {
        return detailFlag;
    }

    public String getChildAgeName() {
        return childAgeName;
    }

    public String getChildSex() {
        return childSex;
    }

    public Boolean isAnswerFlag() {
        return answerFlag;
    }

    public Boolean isPraiseFlag() {
        return praiseFlag;
    }

    public Integer getPraiseCount() {
       // Only this getter maps null to 0. After setPraiseCount(null) it returns 0, whereas
       // getViewCount returns null after setViewCount(null).
       return praiseCount != null? praiseCount : 0;

    }

    public Boolean getReadFlag() {
        return readFlag;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getVoiceLength() {
        return voiceLength;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAnswerDoctorIcon(String answerDoctorIcon) {
        this.answerDoctorIcon = answerDoctorIcon;
    }

    public void setAnswerFlag(Boolean answerFlag) {
        this.answerFlag = answerFlag;
    }

    public void setAskChildName(String askChildName) {
        this.askChildName = askChildName;
    }

    public void setAskType(String askType) {
        this.askType = askType;
    }

    public void setChildAgeName(String childAgeName) {
        this.childAgeName = childAgeName;
    }

    public void setChildSex(String childSex) {
        this.childSex = childSex;
    }

    public void setDetailFlag(Boolean detailFlag) {
        this.detailFlag = detailFlag;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseFlag(Boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public void setReadFlag(Boolean readFlag) {
        this.readFlag = readFlag;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoiceLength(Integer voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
