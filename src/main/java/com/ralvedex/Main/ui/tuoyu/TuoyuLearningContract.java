/*
 * Pairs the learning screen's view, which takes learning data as a JSONObject, with the presenter
 * that loads that data for a category and a time.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import org.json.JSONObject;

public class TuoyuLearningContract {

    interface View2 extends MvpView {
        void showLearningData(JSONObject data);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadLearningData(String cat, String time);
    }
}
