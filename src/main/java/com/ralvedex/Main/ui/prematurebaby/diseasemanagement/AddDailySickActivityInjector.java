/*
 * Sets the presenter field of an add-daily-sick activity from a provider, either through an
 * injector built by create or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDailySickActivityInjector implements MembersInjector<AddDailySickActivity> {
  private final Provider<AddDailySickPresenter> presenterProvider;

  public AddDailySickActivityInjector(Provider<AddDailySickPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddDailySickActivity instance) {
    // A null target is rejected with NullPointerException before the provider is asked for a
    // presenter, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddDailySickActivity> create(Provider<AddDailySickPresenter> presenterProvider) {
    return new AddDailySickActivityInjector(presenterProvider);
  }

  public static void injectPresenter(AddDailySickActivity instance, Provider<AddDailySickPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
