/*
 * Gives a ConformChildInfoActivity its ConformChildInfoPresenter. injectMembers checks the target
 * for null and then assigns a value taken from the provider; the static injectPresenter makes the
 * same assignment without the null check. One of them must run before the activity touches its
 * presenter field.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConformChildInfoActivity_MembersInjector implements MembersInjector<ConformChildInfoActivity> {
  private final Provider<ConformChildInfoPresenter> presenterProvider;

  public ConformChildInfoActivity_MembersInjector(
      Provider<ConformChildInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConformChildInfoActivity> create(
      Provider<ConformChildInfoPresenter> presenterProvider) {
    return new ConformChildInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConformChildInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so repeated injection may store a different
    // instance, depending on its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ConformChildInfoActivity instance, Provider<ConformChildInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
