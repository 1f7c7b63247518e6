/*
 * Supplies the follow-up activity's presenter from a provider. The instance method serves the
 * activity component's inject call, and the static helper repeats the same field write for a
 * caller-given provider.
 */
package com.ralvedex.Main.ui.prematurebaby.followup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrematureFollowUpListActivityMembersInjector implements
    MembersInjector<PrematureFollowUpListActivity> {
  private final Provider<PrematureFollowUpListPresenter> presenterProvider;

  public PrematureFollowUpListActivityMembersInjector(
      Provider<PrematureFollowUpListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrematureFollowUpListActivity> create(
      Provider<PrematureFollowUpListPresenter> presenterProvider) {
    return new PrematureFollowUpListActivityMembersInjector(presenterProvider);
  }

  /**
   * A null activity raises NullPointerException immediately. Otherwise every call asks the
   * provider again, so the field receives whatever instance the provider currently yields.
   */
  @Override
  public void injectMembers(PrematureFollowUpListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This has no null guard, unlike injectMembers, so a null instance fails at the field
   * assignment.
   */
  public static void injectPresenter(PrematureFollowUpListActivity instance,
      Provider<PrematureFollowUpListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
