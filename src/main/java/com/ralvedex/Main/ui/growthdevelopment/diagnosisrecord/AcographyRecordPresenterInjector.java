/*
 * Supplies AcographyRecordPresenter instances for dependency injection. Each get() pulls a
 * DataManager, a SchedulerProvider and a CompositeDisposable from their providers and builds the
 * presenter with them. It then runs the members injector over the new object before returning it.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AcographyRecordPresenterInjector implements Factory<AcographyRecordPresenter> {

    /**
     * This runs after construction, so any field injection happens only once the constructor has
     * finished.
     */
    private final MembersInjector<AcographyRecordPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AcographyRecordPresenterInjector(MembersInjector<AcographyRecordPresenter> membersInjector,
                                                    Provider<DataManager> dataManagerProvider,
                                                    Provider<SchedulerProvider> schedulerProvider,
                                                    Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AcographyRecordPresenter get() {
        // Provider values are fetched on every call, so whether two presenters share a DataManager
        // or a disposable container depends on how those providers are scoped.
        return MembersInjectors.injectMembers(membersInjector, new AcographyRecordPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static creation point that is equivalent to the constructor; the four collaborators must be
     * given in the same order.
     */
    public static Factory<AcographyRecordPresenter> create(MembersInjector<AcographyRecordPresenter> membersInjector,
                                                        Provider<DataManager> dataManagerProvider,
                                                        Provider<SchedulerProvider> schedulerProvider,
                                                        Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AcographyRecordPresenterInjector(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
