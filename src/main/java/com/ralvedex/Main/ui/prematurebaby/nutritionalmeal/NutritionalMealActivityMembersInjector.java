/*
 * Puts a NutritionalMealPresenter from the provider into NutritionalMealActivity's presenter
 * field. injectMembers rejects a null activity first, and the static injectPresenter assigns
 * straight from the provider the caller passes in.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionalMealActivityMembersInjector implements MembersInjector<NutritionalMealActivity> {
  private final Provider<NutritionalMealPresenter> presenterProvider;

  public NutritionalMealActivityMembersInjector(Provider<NutritionalMealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NutritionalMealActivity> create(
      Provider<NutritionalMealPresenter> presenterProvider) {
    return new NutritionalMealActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NutritionalMealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new provider call on each injection: whether activities share a presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NutritionalMealActivity instance, Provider<NutritionalMealPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
