/*
 * Dagger members injector that fills SyncService's repository field from a DataManager provider.
 * Each injection asks the provider once. injectMembers rejects a null target with a
 * NullPointerException, while the static injectRepository writes the field directly without that
 * check.
 */
package com.ralvedex.Main.service;

import com.ralvedex.Main.repository.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector<SyncService> {
    private final Provider<DataManager> provider;

    public SyncServiceMembersInjector(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SyncService> create(Provider<DataManager> provider) {
        return new SyncServiceMembersInjector(provider);
    }

    @Override
    public void injectMembers(SyncService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = provider.get();
    }

    public static void injectRepository(SyncService instance, Provider<DataManager> provider) {
        instance.repository = provider.get();
    }
}
