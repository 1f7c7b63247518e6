/*
 * Dagger provider for CompositeDisposable backed by ActivityModule. The module builds a new
 * container on each call, so every get() returns a separate instance, and disposables added to one
 * are neither seen nor cleared through another. The static proxy skips the null check.
 */
package com.ralvedex.Main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeDisposableFactory implements Factory<io.reactivex.disposables.CompositeDisposable> {
  private final ActivityModule module;

  public CompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.disposables.CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.reactivex.disposables.CompositeDisposable> create(ActivityModule module) {
    return new CompositeDisposableFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCompositeDisposable()}. */
  public static io.reactivex.disposables.CompositeDisposable proxyProvideCompositeDisposable(ActivityModule instance) {
    return instance.provideCompositeDisposable();
  }
}
