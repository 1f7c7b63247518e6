/*
 * Performs Dagger member injection for DailyTipListActivity by setting its presenter field to the
 * value its provider returns.
 */
package com.ralvedex.Main.ui.dailytips;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTipListActivity_MembersInjector implements MembersInjector<DailyTipListActivity> {
  private final Provider<DailyTipPresenter> presenterProvider;

  public DailyTipListActivity_MembersInjector(Provider<DailyTipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyTipListActivity> create(
      Provider<DailyTipPresenter> presenterProvider) {
    return new DailyTipListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DailyTipListActivity instance) {
    // injectMembers rejects a null target with NullPointerException; the static injectPresenter
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider directly instead of the stored one.
   */
  public static void injectPresenter(DailyTipListActivity instance,
      Provider<DailyTipPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
