/*
 * Dagger factory for SplashPresenter: it keeps a members injector and providers for the data
 * manager, the scheduler provider and the composite disposable. Each get() call creates a new
 * presenter from dependencies requested at that moment and runs member injection on it before
 * returning it.
 */
package com.ralvedex.Main.ui.splash;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SplashPresenter get() {
    // The constructor receives the dependencies in the order declared, and injectMembers applies
    // the injector to the new instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SplashPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SplashPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
