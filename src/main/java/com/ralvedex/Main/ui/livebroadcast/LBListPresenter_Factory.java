/*
 * Dagger factory for LBListPresenter: each get call obtains a DataManager, SchedulerProvider and
 * CompositeDisposable from the providers, constructs a new presenter and applies the members
 * injector before returning it. The static create wraps the same four arguments in a factory.
 */
package com.ralvedex.Main.ui.livebroadcast;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LBListPresenter_Factory implements Factory<LBListPresenter> {
  private final MembersInjector<LBListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LBListPresenter_Factory(MembersInjector<LBListPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LBListPresenter get() {
    // Construction comes before member injection, so any field set by the members injector is
    // still unset while the LBListPresenter and BasePresenter constructors run. Each call also
    // asks for a fresh CompositeDisposable unless that provider is scoped.
    return MembersInjectors.injectMembers(membersInjector, new LBListPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<LBListPresenter> create(MembersInjector<LBListPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LBListPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
