/*
 * Event holding one NutritionalMealActivity.AnalysisResultEnum value, set by its only constructor.
 */
package com.ralvedex.Main.event;

import com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.NutritionalMealActivity;

public class AnalysisDietEvent {

    private NutritionalMealActivity.AnalysisResultEnum mEnum ;

    public AnalysisDietEvent(NutritionalMealActivity.AnalysisResultEnum anEnum) {
        mEnum = anEnum;
    }
}
