package com.ralvedex.Main.ui.feed.zuoxi;

import com.ralvedex.Main.data.model.ZuoXiData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between the daily routine screen and its presenter.
 */
public interface ZuoxiContract {

    interface View2 extends MvpView {

        void showLifeBeat(ZuoXiData data);

        void onSaveSuccess();
    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * @param currentDate yyyy-MM-dd
         */
        void loadLifeBeat(String currentDate);

        void saveLifeBeat(ZuoXiData data);
    }
}
