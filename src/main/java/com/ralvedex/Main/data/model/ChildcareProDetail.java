/*
 * Holds one question-and-answer detail record as plain data: the question asked, its praise state,
 * the answer, a pictures list, and view and discussion counts. The outer class and its three
 * static nested beans only store and return values. They do no validation, defaults or conversion,
 * so every field stays null, false or 0 until a setter runs. Nothing links the fields to one
 * another; for example, answerFlag and answer are set separately, so readers should check both
 * before using the answer.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class ChildcareProDetail {

    private QuestionBean question;
    private PraiseBean praise;
    /**
     * Both counts are plain ints that default to 0 and accept any value, including negatives;
     * nothing in this class increments them.
     */
    private int disCount;
    private boolean answerFlag;
    private AnswerBean answer;
    private int viewCount;
    /**
     * The list is kept by reference: setPicList stores the caller's list and getPicList returns
     * that same object, so a change made through either side shows up in this record.
     */
    private List<Pictures> picList;

    public AnswerBean getAnswer() {
        return answer;
    }

    public int getDisCount() {
        return disCount;
    }

    public List<Pictures> getPicList() {
        return picList;
    }

    public PraiseBean getPraise() {
        return praise;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public int getViewCount() {
        return viewCount;
    }

    public boolean isAnswerFlag() {
        return answerFlag;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public void setAnswerFlag(boolean answerFlag) {
        this.answerFlag = answerFlag;
    }

    public void setDisCount(int disCount) {
        this.disCount = disCount;
    }

    public void setPicList(List<Pictures> picList) {
        this.picList = picList;
    }

    public void setPraise(PraiseBean praise) {
        this.praise = praise;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Praise state for the record: whether praise is set, and the total count. The two values are
     * independent, so flipping praiseFlag leaves praiseCount alone; a caller that toggles the flag
     * must adjust the count itself, for example from 1580 to 1581.
     */
    public static class PraiseBean {
        /**
         * praiseFlag : true
         * praiseCount : 1580
         */

        private boolean praiseFlag;
        private int praiseCount;

        public int getPraiseCount() {
            return praiseCount;
        }

        public boolean isPraiseFlag() {
            return praiseFlag;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setPraiseFlag(boolean praiseFlag) {
            this.praiseFlag = praiseFlag;
        }
    }

    /**
     * Answer data; answerDate is kept as a raw long, with no unit conversion or formatting in this
     * class.
     */
    public static class AnswerBean {

        private String id;
        private String answererName;
        private String doctorHeadIcon;
        private long answerDate;
        private String answerContent;

        public String getAnswerContent() {
            return answerContent;
        }

        public long getAnswerDate() {
            return answerDate;
        }

        public String getAnswererName() {
            return answererName;
        }

        public String getDoctorHeadIcon() {
            return doctorHeadIcon;
        }

        public String getId() {
            return id;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setAnswerDate(long answerDate) {
            this.answerDate = answerDate;
        }

        public void setAnswererName(String answererName) {
            this.answererName = answererName;
        }

        public void setDoctorHeadIcon(String doctorHeadIcon) {
            this.doctorHeadIcon = doctorHeadIcon;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Question data plus the child and hospital details shown with it. askDate, like answerDate,
     * is a raw long, and childSex and childAgeName are free strings whose values are not checked
     * here.
     */
    public static class QuestionBean {

        private String id;
        /**
         * myQuestionFlag is only stored and returned; this class does not compare it against any
         * user.
         */
        private boolean myQuestionFlag;
        private String childName;
        private String childHeadIcon;
        private String questionTitle;
        private String questionContent;
        private String hospitalName;
        private long askDate;
        private String childAgeName;
        private String childSex;

        public long getAskDate() {
            return askDate;
        }

        public String getChildAgeName() {
            return childAgeName;
        }

        public String getChildHeadIcon() {
            return childHeadIcon;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildSex() {
            return childSex;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getId() {
            return id;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public boolean isMyQuestionFlag() {
            return myQuestionFlag;
        }

        public void setAskDate(long askDate) {
            this.askDate = askDate;
        }

        public void setChildAgeName(String childAgeName) {
            this.childAgeName = childAgeName;
        }

        public void setChildHeadIcon(String childHeadIcon) {
            this.childHeadIcon = childHeadIcon;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setChildSex(String childSex) {
            this.childSex = childSex;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMyQuestionFlag(boolean myQuestionFlag) {
            this.myQuestionFlag = myQuestionFlag;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }
    }
}
