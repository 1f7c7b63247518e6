/*
 * Assigns LoginActivity's presenter field, taking one value from the PasswordLoginPresenter
 * provider on each injection.
 */
package com.ralvedex.Main.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PasswordLoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<PasswordLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PasswordLoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected with an exception. The static injectPresenter below makes no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LoginActivity instance, Provider<PasswordLoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
