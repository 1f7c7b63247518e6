/*
 * Sets a DailySickFragment's presenter field to a DiseaseManagePresenter from a provider, via an
 * injector from create or via the static injectPresenter.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySickFragmentInjector implements MembersInjector<DailySickFragment> {
  private final Provider<DiseaseManagePresenter> presenterProvider;

  public DailySickFragmentInjector(Provider<DiseaseManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DailySickFragment instance) {
    // Rejects a null fragment before calling the provider, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DailySickFragment> create(Provider<DiseaseManagePresenter> presenterProvider) {
    return new DailySickFragmentInjector(presenterProvider);
  }

  /**
   * Performs the same assignment without the null guard.
   */
  public static void injectPresenter(DailySickFragment instance, Provider<DiseaseManagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
