/*
 * Builds SpecialVoiceTabLayoutPresenter instances for Dagger. get takes a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and passes them to the @Inject
 * constructor. It then runs the held MembersInjector on the new object before returning it. Each
 * get call builds a new presenter and asks every provider afresh, so whether those dependencies
 * are shared depends on how the providers are scoped. The static create only calls the
 * constructor.
 */
package com.ralvedex.Main.ui.knowledgebase;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SpecialVoiceTabLayoutPresenter_Factory
    implements Factory<SpecialVoiceTabLayoutPresenter> {
  /**
   * Runs after construction to fill any injected fields or methods the presenter declares.
   */
  private final MembersInjector<SpecialVoiceTabLayoutPresenter>
  specialVoiceTabLayoutPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SpecialVoiceTabLayoutPresenter_Factory(
      MembersInjector<SpecialVoiceTabLayoutPresenter>
          specialVoiceTabLayoutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.specialVoiceTabLayoutPresenterMembersInjector =
        specialVoiceTabLayoutPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SpecialVoiceTabLayoutPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it receives, after injecting it.
    return MembersInjectors.injectMembers(
        specialVoiceTabLayoutPresenterMembersInjector,
        new SpecialVoiceTabLayoutPresenter(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Same as calling the constructor with the same four arguments.
   */
  public static Factory<SpecialVoiceTabLayoutPresenter> create(
      MembersInjector<SpecialVoiceTabLayoutPresenter>
          specialVoiceTabLayoutPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SpecialVoiceTabLayoutPresenter_Factory(
        specialVoiceTabLayoutPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
