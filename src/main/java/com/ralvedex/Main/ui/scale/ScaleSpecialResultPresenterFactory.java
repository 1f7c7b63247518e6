/*
 * Creates ScaleSpecialResultPresenter instances for the injection graph. Its fields hold a members
 * injector and providers for the three constructor arguments. get asks each provider once,
 * constructs the presenter with those values, and runs the members injector on it before handing
 * it back.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScaleSpecialResultPresenterFactory implements Factory<ScaleSpecialResultPresenter> {
  /**
   * Runs after construction on every presenter that get builds.
   */
  private final MembersInjector<ScaleSpecialResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public ScaleSpecialResultPresenterFactory(
      MembersInjector<ScaleSpecialResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ScaleSpecialResultPresenter get() {
    // Arguments are pulled in constructor order: DataManager, SchedulerProvider,
    // CompositeDisposable. A new presenter comes back on every call and is already injected when
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ScaleSpecialResultPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  /**
   * This is the static counterpart of the constructor and adds no checks.
   */
  public static Factory<ScaleSpecialResultPresenter> create(
      MembersInjector<ScaleSpecialResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ScaleSpecialResultPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
