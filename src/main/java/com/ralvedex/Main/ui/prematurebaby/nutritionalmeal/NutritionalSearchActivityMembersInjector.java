/*
 * Puts a NutritionalSearchPresenter from the provider into NutritionalSearchActivity's presenter22
 * field. injectMembers first checks the activity for null, while the static injectPresenter writes
 * the field directly with a provider the caller supplies.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionalSearchActivityMembersInjector
    implements MembersInjector<NutritionalSearchActivity> {
  private final Provider<NutritionalSearchPresenter> presenterProvider;

  public NutritionalSearchActivityMembersInjector(
      Provider<NutritionalSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NutritionalSearchActivity> create(
      Provider<NutritionalSearchPresenter> presenterProvider) {
    return new NutritionalSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NutritionalSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so sharing of the presenter depends on its
    // binding.
    instance.presenter22 = presenterProvider.get();
  }

  public static void injectPresenter(
      NutritionalSearchActivity instance, Provider<NutritionalSearchPresenter> presenterProvider) {
    instance.presenter22 = presenterProvider.get();
  }
}
