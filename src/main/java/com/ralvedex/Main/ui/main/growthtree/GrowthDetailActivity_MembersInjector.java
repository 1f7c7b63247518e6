/*
 * Sets the presenter field of a GrowthDetailActivity from a GrowthTreePresenter provider, asking
 * the provider once for each injection.
 */
package com.ralvedex.Main.ui.main.growthtree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthDetailActivity_MembersInjector implements MembersInjector<GrowthDetailActivity> {
  private final Provider<GrowthTreePresenter> presenterProvider;

  public GrowthDetailActivity_MembersInjector(
      Provider<GrowthTreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrowthDetailActivity> create(
      Provider<GrowthTreePresenter> presenterProvider) {
    return new GrowthDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrowthDetailActivity instance) {
    // Unlike the static injectPresenter below, this entry point checks for a null instance before
    // reading the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only this field, using the provider passed in rather than the stored
   * one.
   */
  public static void injectPresenter(GrowthDetailActivity instance,
      Provider<GrowthTreePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
