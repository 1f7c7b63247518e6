/*
 * Builds GoodsListPresenterImpl objects for injection. get() takes a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, calls the constructor, then runs
 * the members injector over the new object. Nothing is cached here, so every get() yields a
 * separate presenter built from whatever the providers return at that moment.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenterImpl> {
  private final MembersInjector<GoodsListPresenterImpl> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GoodsListPresenter_Factory(
      MembersInjector<GoodsListPresenterImpl> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GoodsListPresenterImpl get() {
    // The arguments are fetched in the order data manager, scheduler, disposable. Member injection
    // runs only after construction, so injected fields cannot be relied on inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GoodsListPresenterImpl(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static Factory<GoodsListPresenterImpl> create(
      MembersInjector<GoodsListPresenterImpl> membersInjector, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GoodsListPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
