/*
 * Dagger factory for LoginPresenter. Each get call builds a presenter from the three providers and
 * then runs the members injector on it before returning it. The static create method is how a
 * factory with these dependencies is obtained.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    /**
     * Run through MembersInjectors.injectMembers after the constructor, so member injection always
     * sees a constructed presenter.
     */
    private final MembersInjector<LoginPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LoginPresenter get() {
        // New values are pulled from every provider on every call, passed in constructor order.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(dataManagerProvider.get(),
                schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static helper equivalent to calling the constructor with the same four arguments.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LoginPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }
}
