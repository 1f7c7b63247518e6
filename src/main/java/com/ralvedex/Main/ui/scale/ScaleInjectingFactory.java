/*
 * Builds ScaleHistoryPresenter instances for Dagger. On each get call it pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers, constructs the presenter with
 * them, and then runs the members injector on the new object before returning it. create is a
 * static wrapper over the constructor. Every get call asks each provider again, so whether
 * presenters share these objects depends on how those providers are scoped.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * 体重仪子模块的ScaleHistoryPresenter 注入工厂
 * @see ScaleHistoryPresenter
 */

public final class ScaleInjectingFactory implements Factory<ScaleHistoryPresenter> {
    private final MembersInjector<ScaleHistoryPresenter> membersInjector;
    private final Provider<DataManager> k1Provider;
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;


    public ScaleInjectingFactory(
            MembersInjector<ScaleHistoryPresenter> membersInjector,
            Provider<DataManager> k1Provider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        super();
        this.membersInjector = membersInjector;
        this.k1Provider = k1Provider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    public static  Factory<ScaleHistoryPresenter> create(
            MembersInjector<ScaleHistoryPresenter> MembersInjector,
            Provider<DataManager> k1Provider,
            Provider<SchedulerProvider> k2Provider,
            Provider<CompositeDisposable> k3Provider) {
        return new ScaleInjectingFactory(MembersInjector, k1Provider, k2Provider, k3Provider);
    }

    @Override
    public ScaleHistoryPresenter get() {
        // Constructor arguments are supplied first and field injection runs second, so anything
        // the members injector sets is not yet present while the ScaleHistoryPresenter constructor
        // runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ScaleHistoryPresenter(
                        k1Provider.get(),
                        schedulerProvider.get(),
                        disposablesProvider.get()));
    }

}
