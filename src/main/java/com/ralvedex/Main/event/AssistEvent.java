/*
 * Mutable event holding an int type, a tag and an assist-type string. Three constructors fill
 * different subsets of these and leave the rest at Java defaults.
 */
package com.ralvedex.Main.event;

public class AssistEvent {

    private int mType ;
    private String mAssistType ;
    private String mTag ;

    /**
     * mAssistType stays null here.
     */
    public AssistEvent(int type, String tag) {
        mType = type;
        mTag = tag;
    }

    /**
     * mType stays 0, so getType cannot tell this form apart from an explicit type of 0.
     */
    public AssistEvent(String tag, String assistType) {
        mTag = tag;
        mAssistType = assistType;
    }

    /**
     * Only the tag is set, so the type is 0 and the assist type is null.
     */
    public AssistEvent(String tag) {
        mTag = tag;
    }

    public String getAssistType() {
        return mAssistType;
    }

    public String getTag() {
        return mTag;
    }

    public int getType() {
        return mType;
    }

    public void setAssistType(String assistType) {
        this.mAssistType = assistType;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
