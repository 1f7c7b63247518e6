/*
 * Groups five string constants for reply types with no instance members; compare them with equals,
 * since they are Strings.
 */
package com.ralvedex.Main.data.model;

public class GuidanceReplyType{
    public static final String NORMAL = "normal";
    public static final String ADD_QUESTION_FIRST = "addQuestionFirst";
    public static final String ADD_QUESTION_NEW = "addQuestionNew";
    public static final String ADD_QUESTION_FIVE_NEW = "addQuestionFiveNew";
    public static final String ADD_QUESTION_NO_COUNT = "addQuestionNoCount";
}
