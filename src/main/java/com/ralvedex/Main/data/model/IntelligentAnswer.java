/*
 * Holds one reply for the question-and-answer feature: a date, a description, a title, a flag for
 * whether answers were found, a list of Answer entries and a list of Recommend entries. The
 * constructor sets the six content fields together, and setters can replace any of them later. The
 * two expand flags are not constructor arguments and start false, so they hold view state that
 * callers toggle apart from the data. The nested Answer and Recommend types are plain holders for
 * the list elements.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class IntelligentAnswer {
    private String          date;
    private String          des;
    private boolean         haveAnswer;
    private String          dicTitle;
    /**
     * The list reference is stored as given, so a caller that later mutates the passed list also
     * changes what getAnswerList returns.
     */
    private List<Answer>    answerList;
    private List<Recommend> recommendList;

    /**
     * Starts false on every new instance. Neither flag is touched by the constructor or by any
     * content setter, so replacing answerList or recommendList keeps the current expand state.
     */
    private boolean isAnswerExpand    = false;
    private boolean isRecommendExpand = false;

    public IntelligentAnswer(String date, String des, boolean haveAnswer, String dicTitle, List<Answer> answerList,
                             List<Recommend> recommendList) {
        this.date = date;
        this.des = des;
        this.haveAnswer = haveAnswer;
        this.dicTitle = dicTitle;
        this.answerList = answerList;
        this.recommendList = recommendList;
    }

    public List<Answer> getAnswerList() {
        return answerList;
    }

    public String getDate() {
        return date;
    }

    public String getDes() {
        return des;
    }

    public String getDicTitle() {
        return dicTitle;
    }

    public List<Recommend> getRecommendList() {
        return recommendList;
    }

    public boolean isAnswerExpand() {
        return isAnswerExpand;
    }

    public boolean isHaveAnswer() {
        return haveAnswer;
    }

    public boolean isRecommendExpand() {
        return isRecommendExpand;
    }

    public void setAnswerExpand(boolean answerExpand) {
        isAnswerExpand = answerExpand;
    }

    public void setAnswerList(List<Answer> answerList) {
        this.answerList = answerList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDicTitle(String dicTitle) {
        this.dicTitle = dicTitle;
    }

    public void setHaveAnswer(boolean haveAnswer) {
        this.haveAnswer = haveAnswer;
    }

    public void setRecommendExpand(boolean recommendExpand) {
        isRecommendExpand = recommendExpand;
    }

    public void setRecommendList(List<Recommend> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Recommendation entry; every field starts at its Java default, null for the strings and false
     * for isFree.
     */
    public static class Recommend {
        private String  id;
        private boolean isFree;
        private String  priceDes;
        private String  title;
        private String  type;

        public String getId() {
            return id;
        }

        public String getPriceDes() {
            return priceDes;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * The doubled prefix follows the field name isFree.
         */
        public boolean isIsFree() {
            return isFree;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFree(boolean free) {
            isFree = free;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Fields start as empty strings rather than null, so each getter returns "" for a part that
     * was never set; a setter passed null still stores null.
     */
    public static class Answer {
        private String question  = "";
        private String answerTwo = "";
        private String answerOne = "";

        public String getAnswerOne() {
            return answerOne;
        }

        public String getAnswerTwo() {
            return answerTwo;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswerOne(String answerOne) {
            this.answerOne = answerOne;
        }

        public void setAnswerTwo(String answerTwo) {
            this.answerTwo = answerTwo;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
