/*
 * Sets the presenter field of an AddGrowthRecordActivity from a Provider of
 * AddGrowthRecordPresenter. injectMembers throws a NullPointerException for a null activity before
 * it assigns anything. The static injectPresenter makes the same assignment from a provider the
 * caller passes in, but it has no null check.
 */
package com.ralvedex.Main.ui.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGrowthRecordActivity_MembersInjector
    implements MembersInjector<AddGrowthRecordActivity> {
  private final Provider<AddGrowthRecordPresenter> presenterProvider;

  public AddGrowthRecordActivity_MembersInjector(
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddGrowthRecordActivity> create(
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    return new AddGrowthRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddGrowthRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so presenter must be a non-private field visible from this
    // package; each call asks the provider for a fresh value.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddGrowthRecordActivity instance,
      Provider<AddGrowthRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
