/*
 * Puts a DietRecordListPresenter from the provider into a DietRecordFragment's presenter21 field,
 * either through injectMembers or through the static injectPresenter with a provider the caller
 * passes in.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietRecordFragmentMembersInjector implements MembersInjector<DietRecordFragment> {
  private final Provider<DietRecordListPresenter> presenterProvider;

  public DietRecordFragmentMembersInjector(Provider<DietRecordListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DietRecordFragment> create(
      Provider<DietRecordListPresenter> presenterProvider) {
    return new DietRecordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DietRecordFragment instance) {
    // A null target fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether fragments share one presenter depends
    // on how the provider is bound.
    instance.presenter21 = presenterProvider.get();
  }

  public static void injectPresenter(
      DietRecordFragment instance, Provider<DietRecordListPresenter> presenterProvider) {
    instance.presenter21 = presenterProvider.get();
  }
}
