/*
 * Fills the presenter field of a ReFundActivity from a Provider. The provider is kept and asked
 * again on each injection, so each call may yield a different presenter, depending on that
 * provider.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReFundActivity_MembersInjector implements MembersInjector<ReFundActivity> {
  private final Provider<ReFundPresenter> presenterProvider;

  public ReFundActivity_MembersInjector(Provider<ReFundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReFundActivity> create(Provider<ReFundPresenter> presenterProvider) {
    return new ReFundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReFundActivity instance) {
    // Null is rejected with a clear message. The static injectPresenter has no such check and
    // throws on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReFundActivity instance, Provider<ReFundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
