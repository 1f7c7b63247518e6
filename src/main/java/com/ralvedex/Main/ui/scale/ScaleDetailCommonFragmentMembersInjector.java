/*
 * Fills the presenter field of a ScaleDetailCommonFragment with a ScaleDetailPresenter taken from
 * the stored provider. The constructor and create only keep the provider. The field is set only
 * when injectMembers or injectPresenter runs, and each run asks the provider again.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleDetailCommonFragmentMembersInjector implements MembersInjector<ScaleDetailCommonFragment> {
  private final Provider<ScaleDetailPresenter> presenterProvider;

  public ScaleDetailCommonFragmentMembersInjector(
      Provider<ScaleDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScaleDetailCommonFragment> create(
      Provider<ScaleDetailPresenter> presenterProvider) {
    return new ScaleDetailCommonFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScaleDetailCommonFragment instance) {
    // A null fragment is rejected before the field is touched, so the failure carries this
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ScaleDetailCommonFragment instance,
      Provider<ScaleDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
