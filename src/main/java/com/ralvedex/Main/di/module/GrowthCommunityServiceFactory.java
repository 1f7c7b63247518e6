/*
 * Dagger provider for GrowthCommunityService backed by AppModule. This class keeps no instance, so
 * every get() calls the module again, and any reuse of a single instance comes from the scope on
 * the module method, not from here. A null result throws NullPointerException.
 */
package com.ralvedex.Main.di.module;

import com.ralvedex.Main.data.remote.GrowthCommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowthCommunityServiceFactory implements Factory<GrowthCommunityService> {
  private final AppModule module;

  public GrowthCommunityServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GrowthCommunityService get() {
    return Preconditions.checkNotNull(
        module.provideGrowthCommunityService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrowthCommunityService> create(AppModule module) {
    return new GrowthCommunityServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideGrowthCommunityService()}. */
  public static GrowthCommunityService proxyProvideGrowthCommunityService(AppModule instance) {
    return instance.provideGrowthCommunityService();
  }
}
