/*
 * Declares the MVP pair for the growth package home: the presenter loads the package and the view
 * shows it.
 */
package com.ralvedex.Main.ui.growthpackage;

import com.ralvedex.Main.data.model.GrowthPakageInfo;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 成长礼包首页
 */
public interface GrowthPackageContract {

    interface View extends MvpView {
        void showPackage(GrowthPakageInfo info);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadPackage();
    }
}
