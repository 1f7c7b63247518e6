/*
 * Factory that creates a fresh PhoneInputPresenter each time get is called. It takes one value
 * from each of three providers for the constructor, then runs the members injector on the result
 * and returns that same instance. The static create method only stores the given injector and
 * providers.
 */
package com.ralvedex.Main.phonelogin;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PhoneInputPresenter_Factory implements
        Factory<PhoneInputPresenter> {

    /**
     * Applies field or method injection to every presenter this factory builds.
     */
    private final MembersInjector<PhoneInputPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public PhoneInputPresenter_Factory(MembersInjector<PhoneInputPresenter> membersInjector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProviderProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = compositeDisposableProvider;
    }

    @Override
    public PhoneInputPresenter get() {
        // Providers are read on each call, so sharing of the DataManager or disposable container
        // between presenters follows the providers' own scoping.
        return MembersInjectors.injectMembers(membersInjector,
                new PhoneInputPresenter(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        disposablesProvider.get()));
    }

    /**
     * Builds the factory without touching any provider; they are first queried when get runs.
     */
    public static Factory<PhoneInputPresenter> create(
            MembersInjector<PhoneInputPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> disposables
    ) {
        return new PhoneInputPresenter_Factory(membersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                disposables);
    }
}
