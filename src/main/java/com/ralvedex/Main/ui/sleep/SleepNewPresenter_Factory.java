/*
 * Builds SleepNewPresenter instances for Dagger. Each get call takes a data manager, a scheduler
 * provider and a disposable container from the providers. It then constructs the presenter and
 * runs the members injector over the new object. The static create method wraps the same four
 * inputs, so callers need not use the constructor.
 */
package com.ralvedex.Main.ui.sleep;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SleepNewPresenter_Factory implements Factory<SleepNewPresenter> {
  private final MembersInjector<SleepNewPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SleepNewPresenter_Factory(MembersInjector<SleepNewPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SleepNewPresenter get() {
    // Constructor arguments are resolved first; member injection then runs on the finished
    // presenter, and the injected presenter is returned.
    return MembersInjectors.injectMembers(membersInjector, new SleepNewPresenter(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<SleepNewPresenter> create(MembersInjector<SleepNewPresenter> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SleepNewPresenter_Factory(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
