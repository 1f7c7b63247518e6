/*
 * Contract of the nutritional meal screen: the presenter saves a weight, loads one day's records
 * and loads the child's birthday, and the view gets each result through the matching show method.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface NutritionalMealContract {
    interface View2 extends MvpView {
        void showWeight(float weight);

        void showDayRecords(List<Integer> list, long date);

        void showBirthDay(long time);
    }

    interface Presenter extends MvpPresenter<View2> {
        void saveWeight(long date, float weight);

        void loadDayRecords(long date);

        void loadChildBirthDay();
    }
}
