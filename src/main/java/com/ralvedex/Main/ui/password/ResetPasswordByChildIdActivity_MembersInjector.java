/*
 * Fills the presenter field of a ResetPasswordByChildIdActivity from a Provider, either through
 * injectMembers, which first rejects a null activity, or through the static injectPresenter, which
 * takes the provider as an argument.
 */
package com.ralvedex.Main.ui.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordByChildIdActivity_MembersInjector
    implements MembersInjector<ResetPasswordByChildIdActivity> {
  private final Provider<ResetPasswordByChildIdPresenter> presenterProvider;

  public ResetPasswordByChildIdActivity_MembersInjector(
      Provider<ResetPasswordByChildIdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordByChildIdActivity> create(
      Provider<ResetPasswordByChildIdPresenter> presenterProvider) {
    return new ResetPasswordByChildIdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordByChildIdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails with a
   * NullPointerException that has no explanatory message.
   */
  public static void injectPresenter(
      ResetPasswordByChildIdActivity instance,
      Provider<ResetPasswordByChildIdPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
