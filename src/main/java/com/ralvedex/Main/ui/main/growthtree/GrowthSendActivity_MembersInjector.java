/*
 * Fills the presenter field of a GrowthSendActivity with a GrowthSendPresenter, taking one value
 * from the provider for each injection.
 */
package com.ralvedex.Main.ui.main.growthtree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthSendActivity_MembersInjector implements MembersInjector<GrowthSendActivity> {
  private final Provider<GrowthSendPresenter> presenterProvider;

  public GrowthSendActivity_MembersInjector(
      Provider<GrowthSendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrowthSendActivity> create(
      Provider<GrowthSendPresenter> presenterProvider) {
    return new GrowthSendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrowthSendActivity instance) {
    // A null activity fails here with a message, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes its provider as an argument and performs no null check on the
   * activity.
   */
  public static void injectPresenter(GrowthSendActivity instance,
      Provider<GrowthSendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
