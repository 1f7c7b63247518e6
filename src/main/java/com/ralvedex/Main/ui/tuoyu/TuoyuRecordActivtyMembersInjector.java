/*
 * Assigns a TuoyuRecordActivty's presenter field from a Provider for Dagger members injection.
 * create is a plain wrapper around the constructor, and both injectMembers and the static
 * injectPresenter call presenterProvider.get() whenever they run, so each injection uses the
 * provider's current value.
 */
package com.ralvedex.Main.ui.tuoyu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuoyuRecordActivtyMembersInjector
    implements MembersInjector<TuoyuRecordActivty> {
  private final Provider<TuoyuRecordPresenter> presenterProvider;

  public TuoyuRecordActivtyMembersInjector(
      Provider<TuoyuRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TuoyuRecordActivty> create(
      Provider<TuoyuRecordPresenter> presenterProvider) {
    return new TuoyuRecordActivtyMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TuoyuRecordActivty instance) {
    // Fails fast with a NullPointerException and a descriptive message when no activity is
    // supplied.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TuoyuRecordActivty instance, Provider<TuoyuRecordPresenter> presenterProvider) {
    // The static path does no null check; a null instance throws on the field write.
    instance.presenter = presenterProvider.get();
  }
}
