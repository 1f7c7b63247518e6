/*
 * Fills the presenter field of a GoodsListActivity from a Provider. injectMembers does this for an
 * instance made by create, and injectPresenter does the same assignment statically without the
 * null check.
 */
package com.ralvedex.Main.ui.healthservice.goodslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListActivity_MembersInjector
    implements MembersInjector<GoodsListActivity> {
  private final Provider<GoodsListPresenterImpl> presenterProvider;

  public GoodsListActivity_MembersInjector(
      Provider<GoodsListPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListActivity> create(
      Provider<GoodsListPresenterImpl> presenterProvider) {
    return new GoodsListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(GoodsListActivity instance,
      Provider<GoodsListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
