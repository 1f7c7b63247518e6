/*
 * Fills SolidFoodListActivity's package-private presenter field from a Provider by writing it
 * directly.
 */
package com.ralvedex.Main.ui.solidfood;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolidFoodListActivity_MembersInjector implements MembersInjector<SolidFoodListActivity> {
  private final Provider<SolidFoodPresenter> presenterProvider;

  public SolidFoodListActivity_MembersInjector(
      Provider<SolidFoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolidFoodListActivity> create(Provider<SolidFoodPresenter> presenterProvider) {
    return new SolidFoodListActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(SolidFoodListActivity instance) {
    // A null instance is rejected here with an explicit message; injectPresenter skips this check
    // and fails on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, and nothing is cached here.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SolidFoodListActivity instance,
      Provider<SolidFoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
