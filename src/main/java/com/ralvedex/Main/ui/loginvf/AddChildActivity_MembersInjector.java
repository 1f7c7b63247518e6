/*
 * Supplies an AddChildActivity with its ChildPhonePresenter. injectMembers and the static
 * injectPresenter both take a value from the provider and store it in the activity's presenter
 * field, so one of them must run before the activity uses that field.
 */
package com.ralvedex.Main.ui.loginvf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildActivity_MembersInjector implements MembersInjector<AddChildActivity> {
  private final Provider<ChildPhonePresenter> presenterProvider;

  public AddChildActivity_MembersInjector(Provider<ChildPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddChildActivity> create(Provider<ChildPhonePresenter> presenterProvider) {
    return new AddChildActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddChildActivity instance) {
    // A null target is rejected up front with a clear message, before the field write is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AddChildActivity instance, Provider<ChildPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
