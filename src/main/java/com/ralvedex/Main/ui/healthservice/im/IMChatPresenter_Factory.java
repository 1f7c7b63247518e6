/*
 * Dagger factory that builds an IMChatPresenter from three providers and applies its members
 * injector before returning it. create only stores the providers, so nothing is resolved until get
 * is called.
 */
package com.ralvedex.Main.ui.healthservice.im;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IMChatPresenter_Factory implements Factory<IMChatPresenter> {
    private final MembersInjector<IMChatPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public IMChatPresenter_Factory(MembersInjector<IMChatPresenter> membersInjector,
                                   Provider<DataManager> dataManagerProvider,
                                   Provider<SchedulerProvider> schedulerProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public IMChatPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new IMChatPresenter(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that wraps the four arguments in a new factory.
     */
    public static Factory<IMChatPresenter> create(MembersInjector<IMChatPresenter> membersInjector,
                                                  Provider<DataManager> dataManagerProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        return new IMChatPresenter_Factory(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
