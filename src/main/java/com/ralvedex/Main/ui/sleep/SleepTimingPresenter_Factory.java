/*
 * Builds SleepTimingPresenter instances for Dagger. Each get call draws a data manager, a
 * scheduler provider and a disposable container from the providers. It passes them to the
 * constructor and then runs the members injector over the result. The static create method offers
 * the same construction without calling the constructor directly.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SleepTimingPresenter_Factory implements Factory<SleepTimingPresenter> {
  private final MembersInjector<SleepTimingPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SleepTimingPresenter_Factory(MembersInjector<SleepTimingPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SleepTimingPresenter get() {
    // The arguments are resolved and the presenter constructed before member injection runs on it;
    // the injected presenter is returned.
    return MembersInjectors.injectMembers(membersInjector, new SleepTimingPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<SleepTimingPresenter> create(MembersInjector<SleepTimingPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SleepTimingPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
