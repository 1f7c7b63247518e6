/*
 * Builds a new ResetPasswordByChildIdPresenter on every get() call. It pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, passes them to the constructor,
 * then runs the stored MembersInjector on the new object before returning it. The static create
 * only wraps the four providers in a factory.
 */
package com.ralvedex.Main.ui.password;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResetPasswordByChildIdPresenter_Factory
    implements Factory<ResetPasswordByChildIdPresenter> {
  /**
   * Applied after construction, so any field injection on the presenter happens on an already
   * constructed object.
   */
  private final MembersInjector<ResetPasswordByChildIdPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ResetPasswordByChildIdPresenter_Factory(
      MembersInjector<ResetPasswordByChildIdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ResetPasswordByChildIdPresenter get() {
    // MembersInjectors.injectMembers injects the instance it is given and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ResetPasswordByChildIdPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static Factory<ResetPasswordByChildIdPresenter> create(
      MembersInjector<ResetPasswordByChildIdPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResetPasswordByChildIdPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
