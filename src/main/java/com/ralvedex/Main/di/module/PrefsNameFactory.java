/*
 * Dagger provider for the preferences file name String. get() returns AppModule's fixed
 * "growth_community_prefs_file" value after a null check, while the static proxy returns it
 * without one.
 */
package com.ralvedex.Main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsNameFactory implements Factory<String> {
  private final AppModule module;

  public PrefsNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providePrefsName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new PrefsNameFactory(module);
  }

  /** Proxies {@link AppModule#providePrefsName()}. */
  public static String proxyProvidePrefsName(AppModule instance) {
    return instance.providePrefsName();
  }
}
