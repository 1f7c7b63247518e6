/*
 * Sets the presenter field of a TuoyuLearningActivty from a Provider for Dagger members injection.
 * create simply wraps the constructor, and both injectMembers and the static injectPresenter call
 * presenterProvider.get() on every run, so the activity gets whatever that provider yields at the
 * moment of injection.
 */
package com.ralvedex.Main.ui.tuoyu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuoyuLearningActivtyMembersInjector
    implements MembersInjector<TuoyuLearningActivty> {
  private final Provider<TuoyuLearningPresenter> presenterProvider;

  public TuoyuLearningActivtyMembersInjector(
      Provider<TuoyuLearningPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TuoyuLearningActivty> create(
      Provider<TuoyuLearningPresenter> presenterProvider) {
    return new TuoyuLearningActivtyMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TuoyuLearningActivty instance) {
    // A null activity is rejected here with a NullPointerException that carries a descriptive
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TuoyuLearningActivty instance, Provider<TuoyuLearningPresenter> presenterProvider) {
    // This static form has no null check, so a null instance fails only when the field is written.
    instance.presenter = presenterProvider.get();
  }
}
