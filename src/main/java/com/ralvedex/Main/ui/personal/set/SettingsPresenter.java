/*
 * Measures and clears the two cache directories and performs logout for the settings screen.
 */
package com.ralvedex.Main.ui.personal.set;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.FileUtils;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    @Inject
    public SettingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 在后台计算，不显示加载提示，也不需要网络
     */
    @Override
    public void loadCacheSize(File firstDir, File secondDir) {
        // The size comes from DataManager, and the view check is needed because the result can
        // arrive after the screen detaches. Errors are only logged, and the completion and
        // subscribe callbacks do nothing.
        addSubscription(getDataManager().getCacheSize(firstDir, secondDir),
                size -> {
                    if (isViewAttached()) {
                        getView().showCacheSize(size);
                    }
                }, Timber::e, () -> { }, disposable -> { });
    }

    @Override
    public void clearCache(File firstDir, File secondDir) {
        // Deletion runs on the calling thread, and the size is reloaded afterwards so the label
        // shows the emptied directories.
        FileUtils.deleteDirectory(firstDir);
        FileUtils.deleteDirectory(secondDir);
        loadCacheSize(firstDir, secondDir);
    }

    /**
     * 清除登录信息、解绑推送别名，然后打开登录页面
     */
    @Override
    public void logout() {
        getDataManager().logout();
        // The login screen is opened before this screen closes itself.
        getView().openLoginActivity();
        getView().closeSelf();
    }
}
