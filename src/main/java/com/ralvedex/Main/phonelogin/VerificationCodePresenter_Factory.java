/*
 * Factory that makes a new VerificationCodePresenter for every get call. It feeds values from the
 * DataManager, SchedulerProvider and CompositeDisposable providers into the constructor, then
 * passes the instance through the members injector and returns it. The static create method only
 * stores its four arguments.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerificationCodePresenter_Factory implements
        Factory<VerificationCodePresenter> {

    /**
     * Performs field or method injection on each presenter once the constructor has run.
     */
    private final MembersInjector<VerificationCodePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public VerificationCodePresenter_Factory(MembersInjector<VerificationCodePresenter> membersInjector,
                                             Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProviderProvider,
                                             Provider<CompositeDisposable> disposables) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = disposables;
    }

    @Override
    public VerificationCodePresenter get() {
        // Each call asks every provider again, so whether presenters share dependencies depends on
        // how those providers are scoped.
        return MembersInjectors.injectMembers(membersInjector,
                new VerificationCodePresenter(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        disposablesProvider.get()));
    }

    /**
     * Stores the injector and providers without querying them; they are first used when get runs.
     */
    public static Factory<VerificationCodePresenter> create(
            MembersInjector<VerificationCodePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> disposables
            ) {
        return new VerificationCodePresenter_Factory(membersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                disposables);
    }
}
