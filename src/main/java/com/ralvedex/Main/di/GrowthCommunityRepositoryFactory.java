/*
 * Dagger factory that builds a DataManager from three providers. Each get call takes the current
 * value of every provider and builds a new DataManager from them in the order preferences, local
 * data source, remote service, so no instance is kept here. create is a static shortcut for the
 * constructor.
 */
package com.ralvedex.Main.di;

import com.ralvedex.Main.data.remote.GrowthCommunityService;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.localdata.LocalDataSourceImpl;
import com.ralvedex.Main.repository.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthCommunityRepositoryFactory implements Factory<DataManager>
{
    private final Provider<AppPreferences> localSourceProvider;
    private final Provider<LocalDataSourceImpl> dataSourceProvider;
    private final Provider<GrowthCommunityService> serviceProvider;

    public GrowthCommunityRepositoryFactory(
            Provider<AppPreferences> localSourceProvider,
            Provider<LocalDataSourceImpl> dataSourceProvider,
            Provider<GrowthCommunityService> serviceProvider)
    {
        this.localSourceProvider = localSourceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DataManager get()
    {
        // The providers, not this factory, decide whether shared or fresh instances are passed in.
        return new DataManager(
                localSourceProvider.get(), dataSourceProvider.get(), serviceProvider.get());
    }

    public static Factory<DataManager> create(
            Provider<AppPreferences> localSourceProvider,
            Provider<LocalDataSourceImpl> dataSourceProvider,
            Provider<GrowthCommunityService> serviceProvider)
    {
        return new GrowthCommunityRepositoryFactory(
                localSourceProvider, dataSourceProvider, serviceProvider);
    }
}
