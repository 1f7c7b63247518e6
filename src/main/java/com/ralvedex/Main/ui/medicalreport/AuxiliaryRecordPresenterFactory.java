/*
 * Builds AuxiliaryRecordPresenter instances for Dagger. Each get() pulls the three constructor
 * dependencies from their providers, constructs the presenter, then runs the members injector over
 * it before returning it. The providers are stored once at construction and queried on every call,
 * so whether dependencies are shared depends on how those providers are scoped.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuxiliaryRecordPresenterFactory implements Factory<AuxiliaryRecordPresenter> {
  private final MembersInjector<AuxiliaryRecordPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AuxiliaryRecordPresenterFactory(
      MembersInjector<AuxiliaryRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AuxiliaryRecordPresenter get() {
    // Constructor arguments are resolved first, then member injection runs on the finished object,
    // so injected members always see a fully constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AuxiliaryRecordPresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<AuxiliaryRecordPresenter> create(
      MembersInjector<AuxiliaryRecordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AuxiliaryRecordPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
