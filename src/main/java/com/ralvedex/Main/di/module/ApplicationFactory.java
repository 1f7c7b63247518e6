/*
 * Dagger provider for the Application held by AppModule. get() forwards to provideApplication()
 * and rejects null with a NullPointerException, while the static proxy calls the module method
 * without that check.
 */
package com.ralvedex.Main.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }

  /** Proxies {@link AppModule#provideApplication()}. */
  public static Application proxyProvideApplication(AppModule instance) {
    return instance.provideApplication();
  }
}
