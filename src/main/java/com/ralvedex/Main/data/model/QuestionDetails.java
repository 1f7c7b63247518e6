/*
 * Holds the state of one question thread: its answers, the answering doctor, like and dis counts,
 * a pager, and flags for answered, closed, service ended, history and liking. It also records
 * whether a new answer may be added and, when it may not, the reason text.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.PagerElement;

import java.util.List;

public class QuestionDetails {
    private boolean answered;
    /**
     * Answer entries are kept as JsonObject objects, as they stand, not as typed models.
     */
    private List<JsonObject> answers;
    /**
     * Paired with cannotAddAnswerDes. The reason text is only useful when this is false, but
     * nothing here enforces that.
     */
    private boolean canAddAnswer;
    private String cannotAddAnswerDes;
    private boolean closed;
    /**
     * A plain int that defaults to 0 and is not derived from any other field.
     */
    private int disCount;
    private DoctorInfo doctor;
    private boolean haveHistory;
    private boolean haveLiked;
    /**
     * Set independently of haveLiked. A change to a like has to update both, or the count and the
     * flag drift apart.
     */
    private int likeCount;
    /**
     * Null until set. Paging data comes only from this object and is not computed from the answers
     * list.
     */
    private PagerElement pager;
    private boolean serviceEnded;
    private String type;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<JsonObject> getAnswers() {
        return answers;
    }

    public String getCannotAddAnswerDes() {
        return cannotAddAnswerDes;
    }

    public int getDisCount() {
        return disCount;
    }

    public DoctorInfo getDoctor() {
        return doctor;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public PagerElement getPager() {
        return pager;
    }

    public String getType() {
        return type;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isCanAddAnswer() {
        return canAddAnswer;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isHaveHistory() {
        return haveHistory;
    }

    public boolean isHaveLiked() {
        return haveLiked;
    }

    public boolean isServiceEnded() {
        return serviceEnded;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setAnswers(List<JsonObject> answers) {
        this.answers = answers;
    }

    public void setCanAddAnswer(boolean canAddAnswer) {
        this.canAddAnswer = canAddAnswer;
    }

    public void setCannotAddAnswerDes(String cannotAddAnswerDes) {
        this.cannotAddAnswerDes = cannotAddAnswerDes;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setDisCount(int disCount) {
        this.disCount = disCount;
    }

    public void setDoctor(DoctorInfo doctor) {
        this.doctor = doctor;
    }

    public void setHaveHistory(boolean haveHistory) {
        this.haveHistory = haveHistory;
    }

    public void setHaveLiked(boolean haveLiked) {
        this.haveLiked = haveLiked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPager(PagerElement pager) {
        this.pager = pager;
    }

    public void setServiceEnded(boolean serviceEnded) {
        this.serviceEnded = serviceEnded;
    }

    public void setType(String type) {
        this.type = type;
    }
}
