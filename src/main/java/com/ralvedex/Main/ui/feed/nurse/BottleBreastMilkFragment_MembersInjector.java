/*
 * Sets the bottled breast milk fragment's presenter field from a provider, asking the provider for
 * a value on each injection.
 */
package com.ralvedex.Main.ui.feed.nurse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottleBreastMilkFragment_MembersInjector implements MembersInjector<BottleBreastMilkFragment> {
  private final Provider<BottleBreastMilkPresenter> presenterProvider;

  public BottleBreastMilkFragment_MembersInjector(Provider<BottleBreastMilkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BottleBreastMilkFragment> create(Provider<BottleBreastMilkPresenter> presenterProvider) {
    return new BottleBreastMilkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BottleBreastMilkFragment instance) {
    // A null fragment fails at once with a clear message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field write with no null check, for callers that hold a provider but
   * no injector instance.
   */
  public static void injectPresenter(BottleBreastMilkFragment instance, Provider<BottleBreastMilkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
