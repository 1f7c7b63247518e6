/*
 * Sets an activity's presenter field from a Provider of SpecialVoiceTabLayoutPresenter. This is
 * done either through the held provider in injectMembers or through the static injectPresenter
 * helper, which takes its own provider.
 */
package com.ralvedex.Main.ui.knowledgebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialVoiceTabLayoutActivity_MembersInjector
    implements MembersInjector<SpecialVoiceTabLayoutActivity> {
  private final Provider<SpecialVoiceTabLayoutPresenter> presenterProvider;

  public SpecialVoiceTabLayoutActivity_MembersInjector(
      Provider<SpecialVoiceTabLayoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialVoiceTabLayoutActivity> create(
      Provider<SpecialVoiceTabLayoutPresenter> presenterProvider) {
    return new SpecialVoiceTabLayoutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialVoiceTabLayoutActivity instance) {
    // A null activity fails at once, with a message that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This helper has no null check, so a null instance throws on the field write instead.
   */
  public static void injectPresenter(
      SpecialVoiceTabLayoutActivity instance,
      Provider<SpecialVoiceTabLayoutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
