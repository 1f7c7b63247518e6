/*
 * Builds ChildPhonePresenter instances for dependency injection. Each get() call asks the three
 * providers for a DataManager, a SchedulerProvider and a CompositeDisposable and constructs a new
 * presenter with them. It then runs the members injector on that presenter before returning it, so
 * constructor dependencies are always in place before any member injection. Whether two presenters
 * share dependencies depends on how the providers are scoped.
 */
package com.ralvedex.Main.ui.loginvf;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChildPhonePresenter_Factory implements Factory<ChildPhonePresenter> {
  /**
   * Applied to each presenter right after construction to fill its injectable members.
   */
  private final MembersInjector<ChildPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChildPhonePresenter_Factory(
      MembersInjector<ChildPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChildPhonePresenter get() {
    // The fresh presenter goes through the members injector, and that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChildPhonePresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<ChildPhonePresenter> create(
      MembersInjector<ChildPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChildPhonePresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
