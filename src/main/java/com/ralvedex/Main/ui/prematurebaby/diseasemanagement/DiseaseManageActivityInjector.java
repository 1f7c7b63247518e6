/*
 * Fills two presenter fields of DiseaseManageActivity from separate providers: diseasePresenter
 * gets a PrematureBabyPresenter from helperProvider, and dataPresenter gets a
 * DiseaseManagePresenter from presenterProvider. The static helpers each set one field alone.
 */
package com.ralvedex.Main.ui.prematurebaby.diseasemanagement;

import com.ralvedex.Main.prematurebaby.PrematureBabyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiseaseManageActivityInjector implements MembersInjector<DiseaseManageActivity> {
  private final Provider<PrematureBabyPresenter> helperProvider;

  private final Provider<DiseaseManagePresenter> presenterProvider;

  public DiseaseManageActivityInjector(
      Provider<PrematureBabyPresenter> helperProvider,
      Provider<DiseaseManagePresenter> presenterProvider) {
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiseaseManageActivity instance) {
    // A null activity throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // diseasePresenter is set before dataPresenter, so if presenterProvider throws,
    // diseasePresenter has already been assigned.
    instance.diseasePresenter = helperProvider.get();
    instance.dataPresenter = presenterProvider.get();
  }

  public static MembersInjector<DiseaseManageActivity> create(
      Provider<PrematureBabyPresenter> helperProvider,
      Provider<DiseaseManagePresenter> presenterProvider) {
    return new DiseaseManageActivityInjector(helperProvider, presenterProvider);
  }

  /**
   * Sets only diseasePresenter, with no null check on the activity.
   */
  public static void injectHelper(DiseaseManageActivity instance,
      Provider<PrematureBabyPresenter> helperProvider) {
    instance.diseasePresenter = helperProvider.get();
  }

  /**
   * Sets only dataPresenter, with no null check.
   */
  public static void injectPresenter(DiseaseManageActivity instance,
      Provider<DiseaseManagePresenter> presenterProvider) {
    instance.dataPresenter = presenterProvider.get();
  }
}
