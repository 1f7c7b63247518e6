/*
 * On each timer tick it ignores the tick number and reloads the day records for the activity's
 * current requestDate through the activity's presenter.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.util.RxTimerUtils;

class NutritionalMealTimerCallback implements RxTimerUtils.IRxNext {

    final NutritionalMealActivity activity;

    NutritionalMealTimerCallback(NutritionalMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doNext(long number) {
        activity.presenter.loadDayRecords(activity.requestDate);
    }

}
