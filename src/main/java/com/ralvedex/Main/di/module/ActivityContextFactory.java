/*
 * Dagger provider for the activity-qualified Context. get() calls
 * ActivityModule.provideActivityContext() on each call and throws NullPointerException with the
 * given message if the result is null; the static proxy calls the same method without that check.
 */
package com.ralvedex.Main.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityContext()}. */
  public static Context proxyProvideActivityContext(ActivityModule instance) {
    return instance.provideActivityContext();
  }
}
