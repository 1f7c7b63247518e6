/*
 * Supplies DietRecordListPresenter for dependency injection. Each get() takes a value from each of
 * its three providers, builds the presenter with them, and runs the members injector on the new
 * object before returning it, so every call yields a separate presenter.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DietRecordListPresenterFactory implements Factory<DietRecordListPresenter> {
  /**
   * Runs after construction, so any member-injected parts of the presenter are filled in only once
   * the constructor has finished.
   */
  private final MembersInjector<DietRecordListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DietRecordListPresenterFactory(
      MembersInjector<DietRecordListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DietRecordListPresenter get() {
    // The constructor gets its three arguments first and the member injection acts on the finished
    // object, so the constructor cannot depend on anything that member injection sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DietRecordListPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Only stores the four providers, and nothing is resolved until get() is called.
   */
  public static Factory<DietRecordListPresenter> create(
      MembersInjector<DietRecordListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DietRecordListPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
