/*
 * Fills GoodsOrderDetailActivity's presenter field from a Provider. Each injection calls get once,
 * so whether instances are shared depends on that provider.
 */
package com.ralvedex.Main.ui.personal.order.goodsorderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderDetailActivity_MembersInjector implements MembersInjector<GoodsOrderDetailActivity> {
  private final Provider<GoodsOrderDetailPresenter> presenterProvider;

  public GoodsOrderDetailActivity_MembersInjector(Provider<GoodsOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsOrderDetailActivity> create(Provider<GoodsOrderDetailPresenter> presenterProvider) {
    return new GoodsOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderDetailActivity instance) {
    // Rejects a null activity with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for this single field; unlike injectMembers, it has no null check.
   */
  public static void injectPresenter(GoodsOrderDetailActivity instance, Provider<GoodsOrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
