/*
 * Dagger Factory for AppPreferences. Each get() reads the context and file name from their
 * providers and constructs a new instance, and the factory holds no cached instance itself; create
 * builds a factory from the same two providers.
 */
package com.ralvedex.Main.localdata;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;
  private final Provider<String> nameProvider;

  public AppPreferences_Factory(
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get(), nameProvider.get());
  }

  public static Factory<AppPreferences> create(
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new AppPreferences_Factory(contextProvider, nameProvider);
  }
}
