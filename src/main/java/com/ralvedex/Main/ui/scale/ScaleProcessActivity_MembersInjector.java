/*
 * Sets the presenter field of a ScaleProcessActivity from a Provider of ScaleTypePresenter. This
 * happens either through an injector built by create or through the static injectPresenter. Each
 * injection calls get() on the provider once.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleProcessActivity_MembersInjector
    implements MembersInjector<ScaleProcessActivity> {
  private final Provider<ScaleTypePresenter> presenterProvider;

  public ScaleProcessActivity_MembersInjector(Provider<ScaleTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScaleProcessActivity instance) {
    // A null activity fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ScaleProcessActivity> create(
      Provider<ScaleTypePresenter> presenterProvider) {
    return new ScaleProcessActivity_MembersInjector(presenterProvider);
  }

  /**
   * This static path has no null check of its own. A null instance fails at the field write.
   */
  public static void injectPresenter(
      ScaleProcessActivity instance, Provider<ScaleTypePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
