/*
 * Gives a VerifyByChildNameActivity its presenter field, filled with an OpenLoginPresenter.
 * injectMembers checks for a null activity before assigning; the static injectPresenter assigns
 * without that check.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyByChildNameActivity_MembersInjector implements MembersInjector<VerifyByChildNameActivity> {
  private final Provider<OpenLoginPresenter> presenterProvider;

  public VerifyByChildNameActivity_MembersInjector(Provider<OpenLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyByChildNameActivity> create(Provider<OpenLoginPresenter> presenterProvider) {
    return new VerifyByChildNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyByChildNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted again on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VerifyByChildNameActivity instance, Provider<OpenLoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
