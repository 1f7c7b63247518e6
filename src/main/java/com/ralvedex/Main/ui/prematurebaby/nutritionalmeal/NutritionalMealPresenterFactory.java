/*
 * Supplies NutritionalMealPresenter for dependency injection. Each get() pulls a value from the
 * DataManager, SchedulerProvider and CompositeDisposable providers, constructs the presenter, and
 * runs the members injector on it before returning it, so each call gives a new instance.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NutritionalMealPresenterFactory implements Factory<NutritionalMealPresenter> {
  /**
   * Applied to the finished presenter, after its constructor has run with the provided values.
   */
  private final MembersInjector<NutritionalMealPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NutritionalMealPresenterFactory(
      MembersInjector<NutritionalMealPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NutritionalMealPresenter get() {
    // Construction happens before member injection, so nothing member-injected is there while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NutritionalMealPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Wraps the four providers and does not call any of them, so resolving waits until get().
   */
  public static Factory<NutritionalMealPresenter> create(
      MembersInjector<NutritionalMealPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NutritionalMealPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
