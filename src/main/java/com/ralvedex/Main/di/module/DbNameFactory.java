/*
 * Dagger provider for the database file name String. get() returns AppModule's fixed
 * "growth_community.db" value after checking it against null; the static proxy returns it
 * unchecked.
 */
package com.ralvedex.Main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbNameFactory implements Factory<String> {
  private final AppModule module;

  public DbNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new DbNameFactory(module);
  }

  /** Proxies {@link AppModule#provideDbName()}. */
  public static String proxyProvideDbName(AppModule instance) {
    return instance.provideDbName();
  }
}
