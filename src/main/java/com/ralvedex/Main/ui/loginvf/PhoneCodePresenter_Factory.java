/*
 * Dagger factory for PhoneCodePresenter. get constructs a new presenter from three providers and
 * passes it through the members injector before returning it. The static create method builds the
 * factory from the same four dependencies.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PhoneCodePresenter_Factory implements Factory<PhoneCodePresenter> {

    /**
     * MembersInjectors.injectMembers applies this to each new instance, so member injection always
     * follows construction.
     */
    private final MembersInjector<PhoneCodePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PhoneCodePresenter_Factory(MembersInjector<PhoneCodePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public PhoneCodePresenter get() {
        // Each call takes new values from all three providers, so each get returns a separate
        // presenter instance.
        return MembersInjectors.injectMembers(membersInjector, new PhoneCodePresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static helper matching the constructor's four arguments.
     */
    public static Factory<PhoneCodePresenter> create(MembersInjector<PhoneCodePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PhoneCodePresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }
}
