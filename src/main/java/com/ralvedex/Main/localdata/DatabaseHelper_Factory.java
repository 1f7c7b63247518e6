/*
 * Dagger Factory for DatabaseHelper. Each get() constructs a helper from the context and name
 * providers, then passes it through the members injector before returning it, so member injection
 * runs after the constructor. create builds a factory from the injector and both providers.
 */
package com.ralvedex.Main.localdata;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<String> nameProvider;

  public DatabaseHelper_Factory(
      MembersInjector<DatabaseHelper> membersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public DatabaseHelper get() {
    // injectMembers returns the same helper it was given, with members filled in by
    // membersInjector.
    return MembersInjectors.injectMembers(
        membersInjector, new DatabaseHelper(contextProvider.get(), nameProvider.get()));
  }

  public static Factory<DatabaseHelper> create(
      MembersInjector<DatabaseHelper> membersInjector,
      Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new DatabaseHelper_Factory(membersInjector, contextProvider, nameProvider);
  }
}
