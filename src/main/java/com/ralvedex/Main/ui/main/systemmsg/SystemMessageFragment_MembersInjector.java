/*
 * Sets a SystemMessageFragment's presenter field from a provider, either through the
 * MembersInjector interface or through the static helper.
 */
package com.ralvedex.Main.ui.main.systemmsg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageFragment_MembersInjector implements MembersInjector<SystemMessageFragment> {
  private final Provider<SystemMessagePresenter> presenterProvider;

  public SystemMessageFragment_MembersInjector(Provider<SystemMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemMessageFragment> create(
      Provider<SystemMessagePresenter> presenterProvider) {
    return new SystemMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageFragment instance) {
    if (instance == null) {
      // A null target fails here, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SystemMessageFragment instance, Provider<SystemMessagePresenter> presenterProvider) {
    // Unlike injectMembers, this helper has no null check, so a null instance fails with a plain
    // NullPointerException on the assignment.
    instance.presenter = presenterProvider.get();
  }
}
