/*
 * Pairs a view that displays a ScaleSpecialResult with a presenter that loads one either by id
 * alone or by id plus a key.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ScaleSpecialResultContract {

    interface View extends MvpView {

        void showSpecialResult(ScaleSpecialResult data);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadResultById(String id);

        void loadSpecialResult(String id, String key);

    }
}
