/*
 * Supplies application-wide values: the Application, that same object as a qualified Context, a
 * GrowthCommunityService, and two fixed String names.
 */
package com.ralvedex.Main.di.module;

import android.app.Application;
import android.content.Context;

import com.ralvedex.Main.inject.AppContextQualifier;
import com.ralvedex.Main.inject.ListenerQualifier;
import com.ralvedex.Main.inject.ServiceQualifier;
import com.ralvedex.Main.data.remote.GrowthCommunityService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @AppContextQualifier
    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    GrowthCommunityService provideGrowthCommunityService() {
        return GrowthCommunityService.Creator.newGrowthCommunityService();
    }

    /**
     * Both names are String bindings, so each needs its own qualifier; without them Dagger would
     * report duplicate String bindings.
     */
    @ServiceQualifier
    @Provides
    String provideDbName() {
        return "growth_community.db";
    }

    @ListenerQualifier
    @Provides
    String providePrefsName() {
        return "growth_community_prefs_file";
    }
}
