/*
 * Factory that builds a new GrowthDevelopmentPresenter on each get call. It pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers and passes them to the
 * constructor. It then hands the new instance to the members injector before returning it. The
 * static create method just wraps the four arguments in a factory.
 */
package com.ralvedex.Main.growthdevelopment;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GrowthDevelopmentPresenter_Factory implements
        Factory<GrowthDevelopmentPresenter> {

    /**
     * Runs any field or method injection on each presenter after construction.
     */
    private final MembersInjector<GrowthDevelopmentPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public GrowthDevelopmentPresenter_Factory(MembersInjector<GrowthDevelopmentPresenter> membersInjector,
                                              Provider<DataManager> dataManagerProvider,
                                              Provider<SchedulerProvider> schedulerProviderProvider,
                                              Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = compositeDisposableProvider;
    }

    @Override
    public GrowthDevelopmentPresenter get() {
        // Every provider is queried on each call, so whether presenters share a DataManager or a
        // disposable container depends on how those providers are scoped.
        return MembersInjectors.injectMembers(membersInjector,
                new GrowthDevelopmentPresenter(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        disposablesProvider.get()));
    }

    /**
     * Gives the same result as calling the constructor; the providers are only stored here and are
     * not queried until get runs.
     */
    public static Factory<GrowthDevelopmentPresenter> create(
            MembersInjector<GrowthDevelopmentPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> disposables
    ) {
        return new GrowthDevelopmentPresenter_Factory(membersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                disposables);
    }
}
