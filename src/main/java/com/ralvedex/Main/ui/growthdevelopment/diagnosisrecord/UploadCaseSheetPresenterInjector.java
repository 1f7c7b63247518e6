/*
 * Supplies UploadCaseSheetPresenter instances for dependency injection. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and builds the
 * presenter with them. It then applies the members injector before returning the object.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UploadCaseSheetPresenterInjector implements Factory<UploadCaseSheetPresenter> {

    /**
     * Despite its name, this field is a members injector, not a provider; it is applied to each
     * newly built presenter.
     */
    private final MembersInjector<UploadCaseSheetPresenter> presenterProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public UploadCaseSheetPresenterInjector(MembersInjector<UploadCaseSheetPresenter> presenterProvider,
                                            Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UploadCaseSheetPresenter get() {
        // Provider values are fetched on every call, so whether presenters share collaborators
        // depends on how those providers are scoped.
        return MembersInjectors.injectMembers(presenterProvider, new UploadCaseSheetPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static creation point that is equivalent to the constructor, with the same four arguments in
     * the same order.
     */
    public static Factory<UploadCaseSheetPresenter> create(MembersInjector<UploadCaseSheetPresenter> presenterProvider,
                                                           Provider<DataManager> dataManagerProvider,
                                                           Provider<SchedulerProvider> schedulerProvider,
                                                           Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UploadCaseSheetPresenterInjector(
                presenterProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
