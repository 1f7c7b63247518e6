/*
 * Builds KnowledgePayPresenter instances for the dependency graph. Each get call pulls a fresh
 * value from each of the three providers, constructs a new presenter with them and then runs the
 * members injector over it; create is a static shortcut for the constructor.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class KnowledgePayPresenter_Factory implements Factory<KnowledgePayPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter sees an object
   * whose constructor has already run.
   */
  private final MembersInjector<KnowledgePayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public KnowledgePayPresenter_Factory(
      MembersInjector<KnowledgePayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public KnowledgePayPresenter get() {
    // Nothing is cached here; each call yields a new presenter object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new KnowledgePayPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<KnowledgePayPresenter> create(
      MembersInjector<KnowledgePayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new KnowledgePayPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
