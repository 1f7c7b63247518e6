/*
 * Function element that nests children of its own type and carries two questionnaire flags, all
 * behind getters and setters.
 */
package com.ralvedex.Main.data.model.Element;

import java.util.List;

public class SpecialCommonFunctionElement extends BaseElement{
    /**
     * Null until setDataList runs. Each child can hold its own dataList, so the depth of the tree
     * is whatever the assigned data gives.
     */
    private List<SpecialCommonFunctionElement> dataList;

    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean hasCurrentHighRiskHomeQuestionnaire;

    private boolean hasHighRiskHomeQuestionnaire;

    public List<SpecialCommonFunctionElement> getDataList() {
        return dataList;
    }

    public boolean isHasCurrentHighRiskHomeQuestionnaire() {
        return hasCurrentHighRiskHomeQuestionnaire;
    }

    public boolean isHasHighRiskHomeQuestionnaire() {
        return hasHighRiskHomeQuestionnaire;
    }

    public void setDataList(List<SpecialCommonFunctionElement> dataList) {
        this.dataList = dataList;
    }

    public void setHasCurrentHighRiskHomeQuestionnaire(boolean hasCurrentHighRiskHomeQuestionnaire) {
        this.hasCurrentHighRiskHomeQuestionnaire = hasCurrentHighRiskHomeQuestionnaire;
    }

    public void setHasHighRiskHomeQuestionnaire(boolean hasHighRiskHomeQuestionnaire) {
        this.hasHighRiskHomeQuestionnaire = hasHighRiskHomeQuestionnaire;
    }
}
