/*
 * Builds an LBMainPresenter on request. Each get() pulls a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers and passes them to the presenter's constructor. It then
 * runs the members injector over the new object before returning it.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LiveBroadcastPresenterFactory implements Factory<LBMainPresenter> {
    private final MembersInjector<LBMainPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposable;

    public LiveBroadcastPresenterFactory(MembersInjector<LBMainPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposable) {
        this.membersInjector = membersInjector;

        this.dataManagerProvider = dataManagerProvider;

        this.schedulerProvider = schedulerProvider;

        this.disposable = disposable;
    }

    /**
     * Static entry point that does the same as the constructor. Callers see only the Factory
     * interface.
     */
    public static Factory<LBMainPresenter> create(MembersInjector<LBMainPresenter> membersInjector,
                                           Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<CompositeDisposable> disposable) {
        return new LiveBroadcastPresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, disposable);
    }

    @Override
    public LBMainPresenter get() {
        // Every call constructs a new presenter; whether the three arguments are shared between
        // presenters depends on their providers. The injector fills the injected members after
        // construction, and injectMembers hands back the same instance.
        return MembersInjectors.injectMembers(membersInjector,
                new LBMainPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposable.get()));
    }
}
