/*
 * Hands a NewChildActivity its NewChildPresenter by reading the provider and writing the presenter
 * field. This is done either through injectMembers, which has a null guard, or through the static
 * injectPresenter, which has none; the field stays unset until one of them runs.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChildActivity_MembersInjector implements MembersInjector<NewChildActivity> {
  private final Provider<NewChildPresenter> presenterProvider;

  public NewChildActivity_MembersInjector(Provider<NewChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewChildActivity> create(Provider<NewChildPresenter> presenterProvider) {
    return new NewChildActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewChildActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider anew, so the instance's identity follows the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NewChildActivity instance, Provider<NewChildPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
