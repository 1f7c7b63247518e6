/*
 * Sets the fragment's presenter field from a provider. The instance method rejects a null fragment
 * with a NullPointerException; the static injectPresenter does no null check.
 */
package com.ralvedex.Main.ui.healthservice.freequestion;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FreeAskFragment_MembersInjector implements MembersInjector<FreeAskFragment> {
  private final Provider<FreeQuestionSubmitPresenter> presenterProvider;

  public FreeAskFragment_MembersInjector(Provider<FreeQuestionSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeAskFragment> create(
      Provider<FreeQuestionSubmitPresenter> presenterProvider) {
    return new FreeAskFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeAskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether the same presenter is reused depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FreeAskFragment instance,
      Provider<FreeQuestionSubmitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
