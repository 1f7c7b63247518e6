/*
 * Builds ScaleDetailPresenter instances for the injection graph. The constructor and create only
 * keep a members injector and three dependency providers. get pulls one value from each provider,
 * passes them to the presenter constructor, and runs the members injector on the result before
 * returning it.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScaleDetailPresenterFactory implements Factory<ScaleDetailPresenter> {
  /**
   * Runs on each new presenter after construction, covering whatever field or method injection the
   * presenter type declares.
   */
  private final MembersInjector<ScaleDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ScaleDetailPresenterFactory(
      MembersInjector<ScaleDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ScaleDetailPresenter get() {
    // Each get call builds a fresh presenter. Whether its DataManager, SchedulerProvider and
    // CompositeDisposable are shared with other presenters depends on what the providers return.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScaleDetailPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<ScaleDetailPresenter> create(
      MembersInjector<ScaleDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ScaleDetailPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
