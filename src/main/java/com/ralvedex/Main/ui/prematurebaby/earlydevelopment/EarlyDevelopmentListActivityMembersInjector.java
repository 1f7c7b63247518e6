/*
 * Supplies the early-development activity's presenter from a provider. The instance method serves
 * the activity component's inject call, and the static helper performs the same field write for
 * any provider it is given.
 */
package com.ralvedex.Main.ui.prematurebaby.earlydevelopment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarlyDevelopmentListActivityMembersInjector implements
    MembersInjector<EarlyDevelopmentListActivity> {
  private final Provider<EarlyDevelopmentListPresenter> presenterProvider;

  public EarlyDevelopmentListActivityMembersInjector(
      Provider<EarlyDevelopmentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarlyDevelopmentListActivity> create(
      Provider<EarlyDevelopmentListPresenter> presenterProvider) {
    return new EarlyDevelopmentListActivityMembersInjector(presenterProvider);
  }

  /**
   * A null activity fails fast. Otherwise the provider is asked again on every call, so the field
   * receives whatever instance the provider yields at that moment.
   */
  @Override
  public void injectMembers(EarlyDevelopmentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This has no null check, unlike injectMembers, so a null instance fails on the field write
   * itself.
   */
  public static void injectPresenter(EarlyDevelopmentListActivity instance,
      Provider<EarlyDevelopmentListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
