/*
 * Static front to Glide. The with* methods and getGlideRequests pass their argument to Glide.with
 * and cast the returned request manager to GlideRequests. The cache-dir methods forward to Glide's
 * photo cache lookup, and the test hooks install or tear down the global Glide instance.
 */
package com.ralvedex.Main.di.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideApp {

    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideApp() { }

    @Nullable
    public static File getPhotoCacheDir(Context context) {
        // Returns null when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static GlideRequests getGlideRequests(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static Glide withContext(Context context) {
        // Returns the process-wide Glide singleton and creates it on first use.
        return Glide.get(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(Glide glide) {
        // Replaces the global instance, so later calls through this class use the supplied Glide.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlide() {
        Glide.tearDown();
    }

    public static GlideRequests withActivity(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests withFragmentActivity(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests withFragment(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests withFragment(android.support.v4.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests withView(View view) {
        return (GlideRequests) Glide.with(view);
    }


}
