/*
 * Sets the presenter field of a GrowthChartFragment from a Provider of GrowthChartPresenter.
 * injectMembers throws a NullPointerException for a null fragment before it assigns anything. The
 * static injectPresenter makes the same assignment from a provider the caller passes in, but skips
 * that check.
 */
package com.ralvedex.Main.ui.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthChartFragment_MembersInjector
    implements MembersInjector<GrowthChartFragment> {
  private final Provider<GrowthChartPresenter> presenterProvider;

  public GrowthChartFragment_MembersInjector(
      Provider<GrowthChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrowthChartFragment> create(
      Provider<GrowthChartPresenter> presenterProvider) {
    return new GrowthChartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrowthChartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the fragment's presenter field must be visible from this package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      GrowthChartFragment instance, Provider<GrowthChartPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
