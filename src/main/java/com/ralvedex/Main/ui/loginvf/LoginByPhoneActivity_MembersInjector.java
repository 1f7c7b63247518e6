/*
 * Injects a LoginByPhonePresenter into a LoginByPhoneActivity's presenter field. This happens
 * either through the MembersInjector contract, which first rejects a null activity, or through the
 * static injectPresenter helper, which writes the field directly.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByPhoneActivity_MembersInjector implements MembersInjector<LoginByPhoneActivity> {
  private final Provider<LoginByPhonePresenter> presenterProvider;

  public LoginByPhoneActivity_MembersInjector(Provider<LoginByPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginByPhoneActivity> create(Provider<LoginByPhonePresenter> presenterProvider) {
    return new LoginByPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginByPhoneActivity instance) {
    // Failing fast here gives a named error instead of a bare field-access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LoginByPhoneActivity instance, Provider<LoginByPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
