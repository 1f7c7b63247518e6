/*
 * Hooks the app's CommunityGildeModule into Glide. The options call, the component registration
 * call and the manifest setting are passed straight to one module instance made in the
 * constructor. The request manager factory makes every request manager a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ralvedex.Main.di.module.CommunityGildeModule;
import com.ralvedex.Main.di.module.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for CommunityGildeModule: Glide loads this class
 * by name at start-up, applies the app module, and builds GlideRequests as its request managers so
 * the casts in GlideApp hold.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CommunityGildeModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new CommunityGildeModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When this returns true, Glide also reads modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    Set<Class<?>> getExcludedModuleClasses() {
        // The empty set means no library module is excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            @NonNull
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Returning GlideRequests here is what lets code treat each request manager Glide
                // hands out as a GlideRequests.
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
