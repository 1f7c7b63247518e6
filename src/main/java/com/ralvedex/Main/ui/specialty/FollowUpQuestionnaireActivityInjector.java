/*
 * Gives FollowUpQuestionnaireActivity its presenter field, a SpecialtyTabPresenter taken from the
 * Provider at injection time, either through the MembersInjector object or through the static
 * helper.
 */
package com.ralvedex.Main.ui.specialty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpQuestionnaireActivityInjector implements MembersInjector<FollowUpQuestionnaireActivity> {
  private final Provider<SpecialtyTabPresenter> presenterProvider;

  public FollowUpQuestionnaireActivityInjector(Provider<SpecialtyTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowUpQuestionnaireActivity> create(Provider<SpecialtyTabPresenter> presenterProvider) {
    return new FollowUpQuestionnaireActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowUpQuestionnaireActivity instance) {
    // A null target fails at once with an explicit NullPointerException, before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null guard, so a null instance fails at the field
   * assignment instead.
   */
  public static void injectActivity(FollowUpQuestionnaireActivity instance, Provider<SpecialtyTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
