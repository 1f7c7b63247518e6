/*
 * Fills the presenter field of SpecialVideoTabLayoutActivity from a Dagger provider, either
 * through an injector instance or through the static injectPresenter helper.
 */
package com.ralvedex.Main.ui.knowledgebase.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialVideoTabLayoutMembersInjector implements
    MembersInjector<SpecialVideoTabLayoutActivity> {
  private final Provider<SpecialVideoTabPresenter> presenterProvider;

  public SpecialVideoTabLayoutMembersInjector(
      Provider<SpecialVideoTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpecialVideoTabLayoutActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SpecialVideoTabLayoutActivity> create(
      Provider<SpecialVideoTabPresenter> presenterProvider) {
    return new SpecialVideoTabLayoutMembersInjector(presenterProvider);
  }

  /**
   * Injects the presenter into SpecialVideoTabLayoutActivity.presenter
   */
  public static void injectPresenter(SpecialVideoTabLayoutActivity instance,
      Provider<SpecialVideoTabPresenter> presenterProvider) {
    // Unlike injectMembers, this path does not check the instance for null, so a null instance
    // fails on the field write itself.
    instance.presenter = presenterProvider.get();
  }
}
