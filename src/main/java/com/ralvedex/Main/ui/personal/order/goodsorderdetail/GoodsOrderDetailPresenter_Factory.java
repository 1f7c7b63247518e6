/*
 * Creates GoodsOrderDetailPresenter instances for Dagger. get builds a new presenter from the
 * three providers on every call, then passes it through the members injector before returning it.
 * create is a static shorthand for the constructor. No instance is cached here, so scoping is
 * decided by whatever wraps this factory.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoodsOrderDetailPresenter_Factory implements Factory<GoodsOrderDetailPresenter> {
  private final MembersInjector<GoodsOrderDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get.
   */
  public GoodsOrderDetailPresenter_Factory(MembersInjector<GoodsOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GoodsOrderDetailPresenter get() {
    // Constructor injection comes first, then member injection on the built object; the providers
    // are queried in parameter order.
    return MembersInjectors.injectMembers(membersInjector,
        new GoodsOrderDetailPresenter(
            dataManagerProvider.get(), schedulerProviderProvider.get(), disposableProvider.get()));
  }

  public static Factory<GoodsOrderDetailPresenter> create(
      MembersInjector<GoodsOrderDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GoodsOrderDetailPresenter_Factory(
        membersInjector, dataManagerProvider, schedulerProviderProvider, disposableProvider);
  }
}
