/*
 * Sets SplashActivity's presenter field from a SplashPresenter provider. injectMembers is the
 * instance path and rejects a null activity, while the static injectPresenter assigns directly
 * without that check.
 */
package com.ralvedex.Main.ui.splash;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is requested from the provider on each call, so repeated injection assigns
    // whatever instance the provider supplies.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
