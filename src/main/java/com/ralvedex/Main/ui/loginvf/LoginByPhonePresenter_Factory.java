/*
 * Creates LoginByPhonePresenter objects on demand for dependency injection. The constructor and
 * the static create method only store one members injector and three providers. get() then
 * resolves a DataManager, a SchedulerProvider and a CompositeDisposable, passes them to a new
 * presenter, applies the members injector to it and returns it. No instance is cached here, so
 * every get() yields a new presenter.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginByPhonePresenter_Factory implements Factory<LoginByPhonePresenter> {
  /**
   * Runs against each new presenter after its constructor, completing injection of anything not
   * supplied through the constructor.
   */
  private final MembersInjector<LoginByPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoginByPhonePresenter_Factory(
      MembersInjector<LoginByPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoginByPhonePresenter get() {
    // Providers are read in constructor-argument order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginByPhonePresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<LoginByPhonePresenter> create(
      MembersInjector<LoginByPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginByPhonePresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
