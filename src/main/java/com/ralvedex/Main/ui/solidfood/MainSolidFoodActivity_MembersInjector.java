/*
 * Fills MainSolidFoodActivity's package-private presenter field from a Provider by writing the
 * field directly from the same package.
 */
package com.ralvedex.Main.ui.solidfood;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSolidFoodActivity_MembersInjector implements MembersInjector<MainSolidFoodActivity> {
  private final Provider<SolidFoodPresenter> presenterProvider;

  public MainSolidFoodActivity_MembersInjector(
      Provider<SolidFoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainSolidFoodActivity> create(Provider<SolidFoodPresenter> presenterProvider) {
    return new MainSolidFoodActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(MainSolidFoodActivity instance) {
    // A null activity fails here with this explicit message; injectPresenter below has no check
    // and would fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection rather than reusing an earlier presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MainSolidFoodActivity instance,
      Provider<SolidFoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
