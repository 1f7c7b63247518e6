/*
 * Dagger members injector that fills the activity's headImagePresenter field from a presenter
 * provider. The create method wraps a provider in a new injector. The static injectPresenter
 * method makes the same assignment without the null check.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHeadImageActivityInjector
    implements MembersInjector<ChangeHeadImageActivity> {
  private final Provider<ChangeHeadImagePresenter> presenterProvider;

  public ChangeHeadImageActivityInjector(Provider<ChangeHeadImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeHeadImageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether activities share one presenter depends
    // on how the provider is scoped.
    instance.headImagePresenter = presenterProvider.get();
  }

  public static MembersInjector<ChangeHeadImageActivity> create(
      Provider<ChangeHeadImagePresenter> presenterProvider) {
    return new ChangeHeadImageActivityInjector(presenterProvider);
  }

  public static void injectPresenter(
      ChangeHeadImageActivity instance, Provider<ChangeHeadImagePresenter> presenterProvider) {
    // A null instance here fails with a plain NullPointerException on the field write.
    instance.headImagePresenter = presenterProvider.get();
  }
}
