/*
 * Pairs a view that displays a ScaleSpecialInfo with a presenter that loads it from an id and an
 * integer key.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleSpecialInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SpecialInfoContract {

    interface View extends MvpView {

        void showSpecialInfo(ScaleSpecialInfo data);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadSpecialInfo(String id, int key);

    }
}
