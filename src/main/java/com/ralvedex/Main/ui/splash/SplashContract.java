/*
 * Contract between the splash screen and its presenter: the presenter decides the next page and
 * runs a countdown measured in seconds, and the view navigates, shows an advert and displays the
 * remaining seconds.
 */
package com.ralvedex.Main.ui.splash;

import com.ralvedex.Main.data.model.LoadingData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface SplashContract {
    interface Presenter extends MvpPresenter<View2> {
        void checkNextPage();

        /**
         * 开始倒计时
         *
         * @param time 单位：秒
         */
        void startCountdown(int time);

        /**
         * 取消倒计时
         */
        void cancelCountdown();
    }

    interface View2 extends MvpView {
        void openGuildActivity();

        void showAdvert(LoadingData.LoadingsBean loadingsBean);

        /**
         * Receives whole seconds left, as truncated by the presenter's timer ticks.
         */
        void updateCountdown(long second);
    }
}
