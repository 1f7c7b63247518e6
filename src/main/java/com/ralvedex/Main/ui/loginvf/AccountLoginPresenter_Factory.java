/*
 * Dagger factory that builds an AccountLoginPresenter from three providers. It then passes the new
 * instance through the members injector before returning it. The static create method is the way
 * to obtain a factory with the same four dependencies.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountLoginPresenter_Factory implements Factory<AccountLoginPresenter> {

    /**
     * MembersInjectors.injectMembers runs this injector on the instance after construction, so
     * member injection always happens after the constructor.
     */
    private final MembersInjector<AccountLoginPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AccountLoginPresenter_Factory(MembersInjector<AccountLoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AccountLoginPresenter get() {
        // Each get call pulls fresh values from the three providers, in constructor argument
        // order, and builds a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new AccountLoginPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static helper that does the same as calling the constructor with these four arguments.
     */
    public static Factory<AccountLoginPresenter> create(MembersInjector<AccountLoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AccountLoginPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }
}
