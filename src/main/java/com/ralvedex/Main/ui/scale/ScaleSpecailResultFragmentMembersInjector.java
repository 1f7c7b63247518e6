/*
 * Puts a ScaleSpecialResultPresenter from the stored provider into the presenter field of a
 * ScaleSpecailResultFragment. The constructor and create only hold the provider. Every
 * injectMembers or injectPresenter call requests a new value from it.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleSpecailResultFragmentMembersInjector implements MembersInjector<ScaleSpecailResultFragment> {
  private final Provider<ScaleSpecialResultPresenter> presenterProvider;

  public ScaleSpecailResultFragmentMembersInjector(
      Provider<ScaleSpecialResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScaleSpecailResultFragment> create(
      Provider<ScaleSpecialResultPresenter> presenterProvider) {
    return new ScaleSpecailResultFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScaleSpecailResultFragment instance) {
    // A null fragment fails fast with a descriptive NullPointerException, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ScaleSpecailResultFragment instance,
      Provider<ScaleSpecialResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
