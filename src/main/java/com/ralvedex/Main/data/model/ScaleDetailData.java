/*
 * Holds one finished scale's name, count, date, score, result texts and the answer to each
 * question. It has getters only and no setters or constructor arguments, so its fields can only be
 * filled by something that writes fields directly, such as a JSON mapper.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * A finished scale (questionnaire) from the history: result, score, guidance and the answers given.
 */
public class ScaleDetailData {
    private String name;
    private int count;
    private long date;
    /**
     * Says whether resultScore is meant to be shown; resultScore is a String, so it is displayed
     * as given.
     */
    private boolean showScore;
    private String resultScore;
    private String result;
    private String resultDesc;
    private String guidance;
    private String contentInfo;
    /**
     * Null until filled; each entry pairs one question label with its answer lines, kept in list
     * order.
     */
    private List<ContentListEntity> contentList;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public long getDate() {
        return date;
    }

    public boolean isShowScore() {
        return showScore;
    }

    public String getResultScore() {
        return resultScore;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public List<ContentListEntity> getContentList() {
        return contentList;
    }

    /**
     * One question: the item label and the answer lines.
     */
    public static class ContentListEntity {
        private String item;
        /**
         * A list because one question can carry more than one answer line.
         */
        private List<String> content;

        public String getItem() {
            return item;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
