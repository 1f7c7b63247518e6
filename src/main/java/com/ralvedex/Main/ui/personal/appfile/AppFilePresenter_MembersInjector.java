/*
 * Provider-style factory for AppFilePresenter. It holds one Provider for each constructor
 * dependency plus a MembersInjector. Each get() builds a fresh presenter from newly fetched
 * dependencies and then runs member injection on it, so callers get a new instance every time.
 */
package com.ralvedex.Main.ui.personal.appfile;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppFilePresenter_MembersInjector implements Factory<AppFilePresenter> {

    /**
     * Applied after construction to fill any injectable members the constructor does not set.
     */
    private final MembersInjector<AppFilePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public AppFilePresenter_MembersInjector(MembersInjector<AppFilePresenter> membersInjector,
                                          Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> disposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Static entry point that only wraps the four arguments in a new factory and does no other
     * work.
     */
    public static Factory<AppFilePresenter> create(MembersInjector<AppFilePresenter> membersInjector,
                                                 Provider<DataManager> dataManagerProvider,
                                                 Provider<SchedulerProvider> schedulerProvider,
                                                 Provider<CompositeDisposable> disposableProvider) {
        return new AppFilePresenter_MembersInjector(membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }

    @Override
    public AppFilePresenter get() {
        // The constructor runs first with values pulled from the three providers, then
        // injectMembers completes the same instance and returns it.
        return MembersInjectors.injectMembers(membersInjector,
                new AppFilePresenter(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
    }
}
