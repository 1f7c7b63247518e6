/*
 * Dagger factory that builds a new BindPhonePresenter on each get(). It takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers for the constructor, then runs
 * the members injector on the result. The static create method wraps the same four arguments in a
 * new factory.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChildHomePresenterFactory implements Factory<BindPhonePresenter> {
  /**
   * Runs on each BindPhonePresenter after it is constructed.
   */
  private final MembersInjector<BindPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ChildHomePresenterFactory(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Each get() calls all three providers again, so whether presenters share a
    // CompositeDisposable depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BindPhonePresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The providers are stored here and first called in get().
    return new ChildHomePresenterFactory(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
