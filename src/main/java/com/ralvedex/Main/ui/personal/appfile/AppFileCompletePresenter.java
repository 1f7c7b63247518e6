/*
 * Passes its three injected dependencies straight to AppFilePresenter and adds no members, so
 * every call the activity makes runs AppFilePresenter's code.
 */
package com.ralvedex.Main.ui.personal.appfile;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 建档资料填写页面（AppFileCompleteActivity）的 presenter：读取建档表单配置、提交建档资料、提交后刷新配置，
 * 都由 AppFilePresenter 完成。
 */
public class AppFileCompletePresenter extends AppFilePresenter {

    @Inject
    public AppFileCompletePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
