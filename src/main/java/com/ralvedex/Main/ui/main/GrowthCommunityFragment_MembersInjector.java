/*
 * Dagger members injector that sets the presenter field of a GrowthCommunityFragment from a
 * provider. injectMembers rejects a null fragment, while the static injectPresenter makes the same
 * assignment without that check.
 */
package com.ralvedex.Main.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthCommunityFragment_MembersInjector implements MembersInjector<GrowthCommunityFragment> {
  private final Provider<GrowthCommunityPresenter> presenterProvider;

  public GrowthCommunityFragment_MembersInjector(Provider<GrowthCommunityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GrowthCommunityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GrowthCommunityFragment> create(Provider<GrowthCommunityPresenter> presenterProvider) {
    return new GrowthCommunityFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(GrowthCommunityFragment instance, Provider<GrowthCommunityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
