/*
 * Fills the presenter field of a CommitRefundActivity from a Provider. The provider is stored once
 * and asked again on every injection, so repeated calls may hand over different presenter
 * instances, depending on that provider.
 */
package com.ralvedex.Main.ui.personal.order.refund;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CommitRefundActivity_MembersInjector implements MembersInjector<CommitRefundActivity> {
  private final Provider<CommitRefundPresenter> presenterProvider;

  public CommitRefundActivity_MembersInjector(Provider<CommitRefundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommitRefundActivity> create(Provider<CommitRefundPresenter> presenterProvider) {
    return new CommitRefundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommitRefundActivity instance) {
    // Null is rejected with a clear message. The static injectPresenter below has no such check
    // and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CommitRefundActivity instance, Provider<CommitRefundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
