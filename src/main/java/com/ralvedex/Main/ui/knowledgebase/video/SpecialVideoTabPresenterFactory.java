/*
 * Builds SpecialVideoTabPresenter instances for Dagger. get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the providers, constructs the presenter with
 * them, and then lets the members injector fill any injectable fields. The static create method
 * bundles the four collaborators into a factory.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialVideoTabPresenterFactory implements Factory<SpecialVideoTabPresenter> {
  private final MembersInjector<SpecialVideoTabPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SpecialVideoTabPresenterFactory(
      MembersInjector<SpecialVideoTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SpecialVideoTabPresenter get() {
    // Constructor injection happens before member injection, so any injected fields are set on an
    // already-built presenter. The same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SpecialVideoTabPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static Factory<SpecialVideoTabPresenter> create(
      MembersInjector<SpecialVideoTabPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SpecialVideoTabPresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
