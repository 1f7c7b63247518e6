/*
 * Sets the presenter field of a TuoyuPictureActivty from a Provider during Dagger members
 * injection. create wraps the constructor, and both the instance method and the static
 * injectPresenter call presenterProvider.get() each time they run, so every injection takes the
 * provider's current value.
 */
package com.ralvedex.Main.ui.tuoyu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuoyuPictureActivtyMembersInjector
    implements MembersInjector<TuoyuPictureActivty> {
  private final Provider<TuoyuPicturePresenter> presenterProvider;

  public TuoyuPictureActivtyMembersInjector(
      Provider<TuoyuPicturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TuoyuPictureActivty> create(
      Provider<TuoyuPicturePresenter> presenterProvider) {
    return new TuoyuPictureActivtyMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TuoyuPictureActivty instance) {
    // Null activities are turned away with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TuoyuPictureActivty instance, Provider<TuoyuPicturePresenter> presenterProvider) {
    // No null check in this static form; a null instance fails on the field assignment instead.
    instance.presenter = presenterProvider.get();
  }
}
