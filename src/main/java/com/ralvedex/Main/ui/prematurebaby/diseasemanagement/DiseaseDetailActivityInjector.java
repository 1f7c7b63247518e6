/*
 * Assigns a DiseaseDetailPresenter from a provider to the detail activity's presenter field,
 * either through an injector built by create or through the static injectPresenter.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseDetailActivityInjector implements MembersInjector<DiseaseDetailActivity> {
  private final Provider<DiseaseDetailPresenter> presenterProvider;

  public DiseaseDetailActivityInjector(Provider<DiseaseDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiseaseDetailActivity instance) {
    // A null activity fails fast with NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DiseaseDetailActivity> create(Provider<DiseaseDetailPresenter> presenterProvider) {
    return new DiseaseDetailActivityInjector(presenterProvider);
  }

  public static void injectPresenter(DiseaseDetailActivity instance, Provider<DiseaseDetailPresenter> presenterProvider) {
    // Same assignment as injectMembers but with no null guard.
    instance.presenter = presenterProvider.get();
  }
}
