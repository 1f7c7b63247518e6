/*
 * Produces SpecialInfoPresenter instances for the injection graph. It keeps a members injector
 * plus providers for DataManager, SchedulerProvider and CompositeDisposable. get reads one value
 * from each, constructs the presenter, and passes it through the members injector before returning
 * it.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialInfoPresenterFactory implements Factory<SpecialInfoPresenter> {
  /**
   * Runs on every presenter after its constructor, before get returns.
   */
  private final MembersInjector<SpecialInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SpecialInfoPresenterFactory(
      MembersInjector<SpecialInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public SpecialInfoPresenter get() {
    // Because injectMembers returns its argument, the caller gets this new presenter already
    // injected. No instance is reused between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialInfoPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
  }

  public static Factory<SpecialInfoPresenter> create(
      MembersInjector<SpecialInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // Static form of the constructor with no extra logic.
    return new SpecialInfoPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
  }
}
