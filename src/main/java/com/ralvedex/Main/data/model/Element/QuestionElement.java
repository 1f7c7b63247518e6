/*
 * Question item data that stands alone rather than extending BaseElement. Every field is boxed and
 * null until set, and both prices are Floats.
 */
package com.ralvedex.Main.data.model.Element;

public class QuestionElement {
    public String askType;
    public String askChildName;
    public Boolean answerFlag;
    public String answerDoctorIcon;
    public Boolean paidFlag;
    public Integer praiseCount;
    public Integer viewCount;
    public Integer voiceLength;
    public Float price;
    public Float auditPrice;
}
