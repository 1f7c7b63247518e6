/*
 * Creates ItemViewCarePresenter objects on request from Dagger. The constructor only stores the
 * members injector and three providers. get() then draws a data manager, scheduler provider and
 * disposable container from those providers, builds a presenter and applies the members injector
 * to it. Every get() call produces a new presenter object, while the providers decide whether its
 * dependencies are shared.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ItemViewCarePresenterFactory implements Factory<ItemViewCarePresenter> {
  private final MembersInjector<ItemViewCarePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ItemViewCarePresenterFactory(
      MembersInjector<ItemViewCarePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ItemViewCarePresenter get() {
    // Member injection happens after construction, and the injected object itself is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ItemViewCarePresenter(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Convenience static creator that forwards all four arguments to the constructor unchanged.
   */
  public static Factory<ItemViewCarePresenter> create(
      MembersInjector<ItemViewCarePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ItemViewCarePresenterFactory(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
