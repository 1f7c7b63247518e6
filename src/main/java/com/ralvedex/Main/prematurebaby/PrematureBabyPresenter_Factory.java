/*
 * Factory that returns a new PrematureBabyPresenter from each get call. It draws a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers for the constructor. It then lets
 * the members injector fill in the instance before returning it. The static create method simply
 * wraps its four arguments.
 */
package com.ralvedex.Main.prematurebaby;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PrematureBabyPresenter_Factory implements
        Factory<PrematureBabyPresenter> {

    /**
     * Applies field or method injection to each presenter right after the constructor.
     */
    private final MembersInjector<PrematureBabyPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public PrematureBabyPresenter_Factory(MembersInjector<PrematureBabyPresenter> membersInjector,
                                                   Provider<DataManager> dataManagerProvider,
                                                   Provider<SchedulerProvider> schedulerProviderProvider,
                                                   Provider<CompositeDisposable> compositeDisposableProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposablesProvider = compositeDisposableProvider;
    }

    @Override
    public PrematureBabyPresenter get() {
        // Every provider is queried afresh on each call, so presenters share a DataManager or
        // disposable container only if those providers are scoped to do so.
        return MembersInjectors.injectMembers(membersInjector,
                new PrematureBabyPresenter(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        disposablesProvider.get()));
    }

    /**
     * Only stores the injector and providers; none of them is queried until get runs.
     */
    public static Factory<PrematureBabyPresenter> create(
            MembersInjector<PrematureBabyPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> disposables
    ) {
        return new PrematureBabyPresenter_Factory(membersInjector,
                dataManagerProvider,
                schedulerProviderProvider,
                disposables);
    }
}
