package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import d.g_2;

import javax.inject.Provider;

/**
 * Sets presenter on a NutritionalMealActivity from the provider. Each call takes a new get().
 */
public final class NutritionalMealActivityMembersInjector implements g_2<NutritionalMealActivity> {
  private final Provider<NutritionalMealPresenter> presenterProvider;

  public NutritionalMealActivityMembersInjector(Provider<NutritionalMealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<NutritionalMealActivity> create(
      Provider<NutritionalMealPresenter> presenterProvider) {
    return new NutritionalMealActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NutritionalMealActivity instance) {
    // Only the instance method checks for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NutritionalMealActivity instance, Provider<NutritionalMealPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
