/*
 * Sets the presenter field of an AddGrowthRecordMiPushActivity from a Provider of
 * AddGrowthRecordPresenter, the same presenter type the plain add-record activity uses.
 * injectMembers throws a NullPointerException for a null activity before it assigns anything. The
 * static injectPresenter makes the same assignment without that check.
 */
package com.ralvedex.Main.ui.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGrowthRecordMiPushActivity_MembersInjector
    implements MembersInjector<AddGrowthRecordMiPushActivity> {
  private final Provider<AddGrowthRecordPresenter> presenterProvider;

  public AddGrowthRecordMiPushActivity_MembersInjector(
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddGrowthRecordMiPushActivity> create(
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    return new AddGrowthRecordMiPushActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddGrowthRecordMiPushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so presenter must be a non-private field reachable from this package; the
    // provider decides whether the value is new or shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddGrowthRecordMiPushActivity instance,
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
