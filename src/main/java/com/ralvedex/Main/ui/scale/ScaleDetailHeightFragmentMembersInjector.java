/*
 * Sets the presenter field of a ScaleDetailHeightFragment to a ScaleHeightDetailPresenter from the
 * stored provider. Nothing is injected at construction time. Each injectMembers or injectPresenter
 * call fetches a value from the provider anew.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleDetailHeightFragmentMembersInjector implements MembersInjector<ScaleDetailHeightFragment> {
  private final Provider<ScaleHeightDetailPresenter> presenterProvider;

  public ScaleDetailHeightFragmentMembersInjector(
      Provider<ScaleHeightDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScaleDetailHeightFragment> create(
      Provider<ScaleHeightDetailPresenter> presenterProvider) {
    return new ScaleDetailHeightFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScaleDetailHeightFragment instance) {
    // A null fragment is refused with a NullPointerException that carries this message, rather
    // than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ScaleDetailHeightFragment instance,
      Provider<ScaleHeightDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
