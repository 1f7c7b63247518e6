/*
 * Builds RewardPresenter instances for Dagger. Each get() takes a DataManager, a SchedulerProvider
 * and a CompositeDisposable from the stored providers and passes them to the constructor. It then
 * runs the members injector on the new object before returning it. The static create method is the
 * entry point that wires the four collaborators into a factory.
 */
package com.ralvedex.Main.ui.knowledgebase.reward;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RewardPresenterFactory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RewardPresenterFactory(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RewardPresenter get() {
    // Constructor arguments are resolved first, so the presenter exists before field injection
    // runs. MembersInjectors.injectMembers hands back that same instance once its fields are
    // injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RewardPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RewardPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
