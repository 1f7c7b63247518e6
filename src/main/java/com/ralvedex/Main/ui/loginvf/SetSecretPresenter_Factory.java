/*
 * Produces SetSecretPresenter instances for dependency injection. It holds a members injector plus
 * providers for DataManager, SchedulerProvider and CompositeDisposable. get() requests one value
 * from each provider, calls the presenter's constructor with them, passes the new object through
 * the members injector, and returns that same object. Each call creates a new presenter; whether
 * dependencies are shared depends on how the providers are scoped.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SetSecretPresenter_Factory implements Factory<SetSecretPresenter> {
  /**
   * Completes injection after the constructor, so injected members see a fully built presenter.
   */
  private final MembersInjector<SetSecretPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SetSecretPresenter_Factory(
      MembersInjector<SetSecretPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SetSecretPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SetSecretPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<SetSecretPresenter> create(
      MembersInjector<SetSecretPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SetSecretPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
