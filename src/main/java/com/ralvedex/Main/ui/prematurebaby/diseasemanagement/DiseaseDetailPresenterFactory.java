/*
 * Creates DiseaseDetailPresenter objects: get asks each of three providers for a dependency,
 * constructs the presenter with them, applies the members injector, and returns that same
 * presenter.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DiseaseDetailPresenterFactory implements Factory<DiseaseDetailPresenter> {
  /**
   * Used only in get, after construction, for any injected members of the presenter.
   */
  private final MembersInjector<DiseaseDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DiseaseDetailPresenterFactory(
      MembersInjector<DiseaseDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DiseaseDetailPresenter get() {
    // Provider order matches the constructor's parameter order: data manager, scheduler provider,
    // then composite disposable; every call builds a new presenter.
    return MembersInjectors.<DiseaseDetailPresenter>injectMembers(
        membersInjector,
        new DiseaseDetailPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  /**
   * Static helper that wraps the four inputs in a new factory, typed as Factory.
   */
  public static Factory<DiseaseDetailPresenter> create(
      MembersInjector<DiseaseDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DiseaseDetailPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
