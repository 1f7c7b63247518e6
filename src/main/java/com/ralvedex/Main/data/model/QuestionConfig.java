/*
 * Holds the switches for asking questions: whether a free-question limit applies and its count,
 * and whether interaction is open along with the text shown when it is not.
 */
package com.ralvedex.Main.data.model;

public class QuestionConfig {
    /**
     * 是否开启免费提问限制
     */
    private boolean freeQuestonCountLimitEnabled;

    /**
     * 免费提问数
     */
    private int freeQuestionCount;

    /**
     * 运营/技术控制，交互特性是否开放。关闭文案直接展示
     */
    private boolean interactiveEnabled;

    /**
     * 关闭原因
     */
    private String disabledDes;

    public String getDisabledDes() {
        return disabledDes;
    }

    /**
     * Defaults to 0 when never set. It is read independently of the limit flag, so the count alone
     * does not say whether a limit applies.
     */
    public int getFreeQuestionCount() {
        return freeQuestionCount;
    }

    /**
     * The getter and setter repeat the field's spelling letter for letter; renaming only one side
     * breaks the pairing.
     */
    public boolean isFreeQuestonCountLimitEnabled() {
        return freeQuestonCountLimitEnabled;
    }

    public boolean isInteractiveEnabled() {
        return interactiveEnabled;
    }

    public void setDisabledDes(String disabledDes) {
        this.disabledDes = disabledDes;
    }

    public void setFreeQuestionCount(int freeQuestionCount) {
        this.freeQuestionCount = freeQuestionCount;
    }

    public void setFreeQuestonCountLimitEnabled(boolean freeQuestonCountLimitEnabled) {
        this.freeQuestonCountLimitEnabled = freeQuestonCountLimitEnabled;
    }

    public void setInteractiveEnabled(boolean interactiveEnabled) {
        this.interactiveEnabled = interactiveEnabled;
    }
}
