/*
 * Sets the breastfeeding fragment's presenter field from a provider, asking the provider for a
 * value on each injection.
 */
package com.ralvedex.Main.ui.feed.nurse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreastMilkFragment_MembersInjector implements MembersInjector<BreastMilkFragment> {
  private final Provider<BreastMilkPresenter> presenterProvider;

  public BreastMilkFragment_MembersInjector(Provider<BreastMilkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BreastMilkFragment> create(Provider<BreastMilkPresenter> presenterProvider) {
    return new BreastMilkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BreastMilkFragment instance) {
    // A null fragment fails at once with a clear message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same write without the null check, for callers that hold only the provider.
   */
  public static void injectPresenter(BreastMilkFragment instance, Provider<BreastMilkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
