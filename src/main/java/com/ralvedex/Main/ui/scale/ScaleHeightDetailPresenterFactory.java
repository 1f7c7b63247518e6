/*
 * Supplies ScaleHeightDetailPresenter objects to the injection graph. It stores a members injector
 * and providers for DataManager, SchedulerProvider and CompositeDisposable. get draws one value
 * from each provider in constructor order, creates the presenter, and lets the members injector
 * finish it before returning.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScaleHeightDetailPresenterFactory implements Factory<ScaleHeightDetailPresenter> {
  /**
   * Applied to every presenter that get creates, after the constructor has run.
   */
  private final MembersInjector<ScaleHeightDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ScaleHeightDetailPresenterFactory(
      MembersInjector<ScaleHeightDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ScaleHeightDetailPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller
    // receives the presenter built below, already injected. Each call yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScaleHeightDetailPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<ScaleHeightDetailPresenter> create(
      MembersInjector<ScaleHeightDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ScaleHeightDetailPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
