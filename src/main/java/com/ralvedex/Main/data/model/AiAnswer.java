/*
 * Read-only reply model that has getters only. Neither the answer nor dataList is initialized, so
 * either can be null when it was never filled.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Reply of the intelligent answer: the answer text and related questions.
 */
public class AiAnswer {
    private String answer;
    private List<Question> dataList;

    public String getAnswer() {
        return answer;
    }

    public List<Question> getDataList() {
        return dataList;
    }

    /**
     * Related question with its id and text, both read through getters.
     */
    public static class Question {
        private String id;
        private String question;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
