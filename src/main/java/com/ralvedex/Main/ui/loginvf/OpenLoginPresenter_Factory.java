/*
 * Dagger factory for OpenLoginPresenter. get builds a new presenter from the DataManager,
 * SchedulerProvider and CompositeDisposable providers, then applies the members injector to it
 * before returning. The static create method wraps the constructor.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OpenLoginPresenter_Factory implements Factory<OpenLoginPresenter> {

    /**
     * Applied through MembersInjectors.injectMembers after construction, so injected members are
     * set only once the constructor has finished.
     */
    private final MembersInjector<OpenLoginPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public OpenLoginPresenter_Factory(MembersInjector<OpenLoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public OpenLoginPresenter get() {
        // The providers are queried afresh on every get, in constructor argument order.
        return MembersInjectors.injectMembers(membersInjector, new OpenLoginPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static helper equivalent to the constructor with these four arguments.
     */
    public static Factory<OpenLoginPresenter> create(MembersInjector<OpenLoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OpenLoginPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }
}
