/*
 * Dagger members injector that sets the presenter field of a GrowthTreeFragment from a provider.
 * injectMembers rejects a null fragment, while the static injectPresenter makes the same
 * assignment without that check.
 */
package com.ralvedex.Main.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthTreeFragment_MembersInjector implements MembersInjector<GrowthTreeFragment> {
  private final Provider<GrowthTreePresenter> presenterProvider;

  public GrowthTreeFragment_MembersInjector(Provider<GrowthTreePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GrowthTreeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than reusing an earlier presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GrowthTreeFragment> create(Provider<GrowthTreePresenter> presenterProvider) {
    return new GrowthTreeFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(GrowthTreeFragment instance, Provider<GrowthTreePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
