/*
 * Supplies NewChildPresenter instances to the injection graph. It keeps the members injector and
 * the providers for DataManager, SchedulerProvider and CompositeDisposable. Each get() builds a
 * presenter from freshly requested dependencies and runs member injection on it before handing it
 * back. The constructor and create are equivalent ways to build the factory.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewChildPresenter_Factory implements Factory<NewChildPresenter> {
  /**
   * Applied to each presenter right after construction, so constructor values are always set
   * first.
   */
  private final MembersInjector<NewChildPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NewChildPresenter_Factory(
      MembersInjector<NewChildPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NewChildPresenter get() {
    // The presenter passed to the members injector is the same object that is returned to the
    // caller.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NewChildPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that forwards to the constructor unchanged.
   */
  public static Factory<NewChildPresenter> create(
      MembersInjector<NewChildPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NewChildPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
