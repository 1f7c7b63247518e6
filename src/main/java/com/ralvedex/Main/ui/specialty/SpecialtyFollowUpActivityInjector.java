/*
 * Sets the presenter field of SpecialtyFollowUpActivity to a SpecialtyTabPresenter2 taken from the
 * Provider at injection time, either through the MembersInjector object or through the static
 * helper.
 */
package com.ralvedex.Main.ui.specialty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyFollowUpActivityInjector implements MembersInjector<SpecialtyFollowUpActivity> {
  private final Provider<SpecialtyTabPresenter2> presenterProvider;

  public SpecialtyFollowUpActivityInjector(Provider<SpecialtyTabPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialtyFollowUpActivity> create(Provider<SpecialtyTabPresenter2> presenterProvider) {
    return new SpecialtyFollowUpActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialtyFollowUpActivity instance) {
    // A null activity is refused with a NullPointerException that carries an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but without the null guard.
   */
  public static void injectActivity(SpecialtyFollowUpActivity instance, Provider<SpecialtyTabPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
