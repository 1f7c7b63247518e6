/*
 * Pairs the settings screen with its presenter. Cache size is measured over two directories and
 * shown as text, and the presenter also clears the cache and logs out.
 */
package com.ralvedex.Main.ui.personal.set;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.io.File;

/**
 * 设置：缓存大小和清除缓存、退出登录
 */
interface SettingsContract {

    interface View extends MvpView {
        void showCacheSize(String size);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadCacheSize(File firstDir, File secondDir);

        void clearCache(File firstDir, File secondDir);

        void logout();
    }
}
