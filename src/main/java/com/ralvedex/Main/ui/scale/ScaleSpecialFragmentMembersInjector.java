/*
 * Assigns a SpecialInfoPresenter from the stored provider to the presenter field of a
 * ScaleSpecialFragment. Injection happens only when injectMembers or injectPresenter is called,
 * and each call asks the provider again.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleSpecialFragmentMembersInjector implements MembersInjector<ScaleSpecialFragment> {
  private final Provider<SpecialInfoPresenter> presenterProvider;

  public ScaleSpecialFragmentMembersInjector(
      Provider<SpecialInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScaleSpecialFragment> create(
      Provider<SpecialInfoPresenter> presenterProvider) {
    return new ScaleSpecialFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScaleSpecialFragment instance) {
    // A null fragment is refused with this message, so the provider is never consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ScaleSpecialFragment instance,
      Provider<SpecialInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
