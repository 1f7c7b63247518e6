/*
 * Injects a SetSecretPresenter into a SetSecretActivity. injectMembers guards against a null
 * activity and then assigns from the provider; the static injectPresenter performs the same
 * assignment directly.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSecretActivity_MembersInjector implements MembersInjector<SetSecretActivity> {
  private final Provider<SetSecretPresenter> presenterProvider;

  public SetSecretActivity_MembersInjector(Provider<SetSecretPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetSecretActivity> create(Provider<SetSecretPresenter> presenterProvider) {
    return new SetSecretActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetSecretActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before the activity calls into its presenter, which stays unset until then.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SetSecretActivity instance, Provider<SetSecretPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
