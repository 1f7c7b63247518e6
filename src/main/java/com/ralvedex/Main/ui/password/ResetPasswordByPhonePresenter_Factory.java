/*
 * Builds a new ResetPasswordByPhonePresenter on every get() call. It takes a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, constructs the presenter with
 * them, then applies the stored MembersInjector before returning it. The static create only wraps
 * the four providers in a factory.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResetPasswordByPhonePresenter_Factory
    implements Factory<ResetPasswordByPhonePresenter> {
  /**
   * Runs after the constructor, so field injection happens on an already built presenter.
   */
  private final MembersInjector<ResetPasswordByPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ResetPasswordByPhonePresenter_Factory(
      MembersInjector<ResetPasswordByPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ResetPasswordByPhonePresenter get() {
    // Each provider's get() is called once per presenter, in constructor-argument order, and
    // injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ResetPasswordByPhonePresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static Factory<ResetPasswordByPhonePresenter> create(
      MembersInjector<ResetPasswordByPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResetPasswordByPhonePresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
