/*
 * Dagger Factory for LocalDataSourceImpl. Each get() takes a DatabaseHelper from its provider and
 * constructs a new data source on it; create wraps that provider in a factory.
 */
package com.ralvedex.Main.localdata;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public LocalDataSourceImpl_Factory(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    return new LocalDataSourceImpl(databaseHelperProvider.get());
  }

  public static Factory<LocalDataSourceImpl> create(Provider<DatabaseHelper> databaseHelperProvider) {
    return new LocalDataSourceImpl_Factory(databaseHelperProvider);
  }
}
