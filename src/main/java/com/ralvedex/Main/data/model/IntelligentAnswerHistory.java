/*
 * Extends the answer holder with a history flag, a submit date and the submitted content. The
 * constructor forwards its first six arguments in the same order to the parent and keeps the last
 * three here. The three added fields have getters but no setters, so they keep their constructed
 * values.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class IntelligentAnswerHistory extends IntelligentAnswer {
    private boolean haveHistory;
    private String  submitDate;
    private String  content;

    public IntelligentAnswerHistory(String date, String des, boolean haveAnswer, String dicTitle, List<Answer> answerList, List<Recommend> recommendList, boolean haveHistory, String submitDate, String content) {
        super(date, des, haveAnswer, dicTitle, answerList, recommendList);
        this.haveHistory = haveHistory;
        this.submitDate = submitDate;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public boolean isHaveHistory() {
        return haveHistory;
    }
}
