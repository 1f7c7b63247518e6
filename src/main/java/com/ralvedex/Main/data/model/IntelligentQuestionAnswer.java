/*
 * Wraps a question, an answer or neither into one entry tagged with an int type, so a single list
 * can mix question rows, answer rows, an empty placeholder and a tips row. The one-argument
 * constructors choose QUESTION or ANSWER from the argument's type and set the other field to null.
 * newEmpty and newTips build entries with both fields null, so callers should check getType before
 * using getAnswer or getQuestion.
 */
package com.ralvedex.Main.data.model;

import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IntelligentQuestionAnswer {

    private IntelligentAnswer answer;

    private IntelligentQuestion question;

    private int type;

    /**
     * The type is not checked against which payload is non-null, so any type can be paired with
     * any payload here.
     */
    public IntelligentQuestionAnswer(@IntelligentQuestionAnswer.IaType int type, @Nullable IntelligentAnswer answer, @Nullable IntelligentQuestion question) {
        this.type = type;
        this.answer = answer;
        this.question = question;
    }

    public static IntelligentQuestionAnswer newEmpty() {
        return new IntelligentQuestionAnswer(EMPTY, null, null);
    }

    public static IntelligentQuestionAnswer newTips() {
        return new IntelligentQuestionAnswer(TIPS, null, null);
    }

    public IntelligentAnswer getAnswer() {
        return answer;
    }

    public IntelligentQuestion getQuestion() {
        return question;
    }

    @IntelligentQuestionAnswer.IaType
    public int getType() {
        return type;
    }

    /**
     * SOURCE retention means the annotation is discarded at compile time and does not appear in
     * class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IaType {
    }

    /**
     * 问题
     */
    public static final int QUESTION = 1;
    /**
     * 答案
     */
    public static final int ANSWER   = 2;

    public static final int EMPTY = 3;

    /**
     * 提示
     */
    public static final int TIPS = 4;

    public IntelligentQuestionAnswer(IntelligentAnswer answer) {
        this.type = ANSWER;
        this.answer = answer;
        this.question = null;
    }

    public IntelligentQuestionAnswer(IntelligentQuestion question) {
        this.type = QUESTION;
        this.answer = null;
        this.question = question;
    }


}
