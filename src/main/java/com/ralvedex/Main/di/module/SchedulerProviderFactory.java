/*
 * Dagger provider for SchedulerProvider backed by ActivityModule. The module builds a new
 * AppScheduleProvider on each call, so each get() returns a separate object after a null check;
 * the static proxy does the same without the check.
 */
package com.ralvedex.Main.di.module;

import com.ralvedex.Main.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public SchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new SchedulerProviderFactory(module);
  }

  /** Proxies {@link ActivityModule#provideSchedulerProvider()}. */
  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    return instance.provideSchedulerProvider();
  }
}
