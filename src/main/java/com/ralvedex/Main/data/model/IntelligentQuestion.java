/*
 * Holds one asked question: its text, the ChildInfo passed with it and a submit date, all set once
 * in the constructor and exposed only through getters.
 */
package com.ralvedex.Main.data.model;

/**
 * 智慧问答问题
 */
public class IntelligentQuestion {
    private ChildInfo childInfo;
    private String    content;
    private String    submitDate;

    public IntelligentQuestion(String content, ChildInfo childInfo, String submitDate) {
        this.content = content;
        this.childInfo = childInfo;
        this.submitDate = submitDate;
    }

    public ChildInfo getChildInfo() {
        return childInfo;
    }

    public String getContent() {
        return content;
    }

    public String getSubmitDate() {
        return submitDate;
    }
}
