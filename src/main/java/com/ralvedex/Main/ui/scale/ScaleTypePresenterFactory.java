/*
 * Builds ScaleTypePresenter instances for the injection graph. The constructor and create store a
 * members injector and three providers. get draws a DataManager, SchedulerProvider and
 * CompositeDisposable from them, constructs the presenter, and runs the members injector on it
 * before returning.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScaleTypePresenterFactory implements Factory<ScaleTypePresenter> {
  /**
   * Finishes each presenter after the constructor, covering any injected fields or methods.
   */
  private final MembersInjector<ScaleTypePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ScaleTypePresenterFactory(
      MembersInjector<ScaleTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ScaleTypePresenter get() {
    // injectMembers hands back the instance it received, so this returns the newly built
    // presenter. A fresh one is made on every call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScaleTypePresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<ScaleTypePresenter> create(
      MembersInjector<ScaleTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Same as calling the constructor directly.
    return new ScaleTypePresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
