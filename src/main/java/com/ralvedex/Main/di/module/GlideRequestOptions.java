package com.ralvedex.Main.di.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Option builder whose overrides narrow return types to this class so chained calls keep the
 * subclass.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Lazily built shared instances for the no-argument factories; creation is unsynchronized, so
     * concurrent first calls may build two.
     */
    private static GlideRequestOptions dontAnimateOptions;

    private static GlideRequestOptions skipMemoryOptions;

    private static GlideRequestOptions dontTransitionOptions;

    private static GlideRequestOptions dontTransformOptions;

    private static GlideRequestOptions noAnimateOptions;

    private static GlideRequestOptions noTransformOptions;

    /**
     * Each static factory starts from a fresh instance, so no option leaks between callers.
     */
    @CheckResult
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The annotation limits the multiplier to the range 0.0 to 1.0.
        return new GlideRequestOptions().a(value);
    }

    @CheckResult
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.g_2 strategy) {
        return new GlideRequestOptions().a(strategy);
    }

    @CheckResult
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
        return new GlideRequestOptions().a(priority);
    }

    @CheckResult
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().c(drawable);
    }

    @CheckResult
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().a(drawable);
    }

    @CheckResult
    public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().b(resourceId);
    }

    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOf(boolean skip) {
        return new GlideRequestOptions().b(skip);
    }

    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return new GlideRequestOptions().a(width, height);
    }

    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        // A single value sets width and height to the same size.
        return new GlideRequestOptions().d(size);
    }

    @CheckResult
    public static GlideRequestOptions signatureOf(@NonNull com.bumptech.glide.load.c_2 key) {
        return new GlideRequestOptions().a(key);
    }

    @CheckResult
    public static GlideRequestOptions transform(@NonNull com.bumptech.glide.load.i<Bitmap> transformation) {
        return new GlideRequestOptions().b(transformation);
    }

    @CheckResult
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0L) int timeoutMs) {
        return new GlideRequestOptions().f(timeoutMs);
    }

    @CheckResult
    public static GlideRequestOptions fallbackOf(@DrawableRes int resId) {
        return new GlideRequestOptions().e(resId);
    }

    @CheckResult
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideRequestOptions().a(clazz);
    }

    @CheckResult
    public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().a(format);
    }

    @CheckResult
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        return new GlideRequestOptions().a(frameTimeMicros);
    }

    @CheckResult
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().a(strategy);
    }

    @CheckResult
    public static <T> GlideRequestOptions option(@NonNull com.bumptech.glide.load.e_2<T> option, @NonNull T value) {
        return new GlideRequestOptions().a(option, value);
    }

    @CheckResult
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Quality must lie from 0 to 100 per the annotation.
        return new GlideRequestOptions().a(quality);
    }

    @CheckResult
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideRequestOptions().a(format);
    }

    /**
     * The shared instance is locked by the trailing a() call, so callers must clone it before
     * changing it rather than altering it for everyone.
     */
    @CheckResult
    public static GlideRequestOptions dontAnimateOf() {
        if (dontAnimateOptions == null) {
            // The option is set first and a() is called last; reversing the order would leave the
            // cached instance unlocked and shared mutations visible everywhere.
            dontAnimateOptions = new GlideRequestOptions().b().a();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    public static GlideRequestOptions skipMemory() {
        if (skipMemoryOptions == null) {
            // Same lazy shared pattern, and the result is also locked.
            skipMemoryOptions = new GlideRequestOptions().h().a();
        }
        return skipMemoryOptions;
    }

    @CheckResult
    public static GlideRequestOptions dontTransitionOf() {
        if (dontTransitionOptions == null) {
            dontTransitionOptions = new GlideRequestOptions().d().a();
        }
        return dontTransitionOptions;
    }

    @CheckResult
    public static GlideRequestOptions dontTransformOf() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideRequestOptions().c().a();
        }
        return dontTransformOptions;
    }

    @CheckResult
    public static GlideRequestOptions noAnimateOf() {
        if (noAnimateOptions == null) {
            noAnimateOptions = new GlideRequestOptions().f().a();
        }
        return noAnimateOptions;
    }

    @CheckResult
    public static GlideRequestOptions noTransformOf() {
        if (noTransformOptions == null) {
            noTransformOptions = new GlideRequestOptions().g().a();
        }
        return noTransformOptions;
    }

    /**
     * Each override below only casts super's result; the behaviour is entirely in RequestOptions.
     */
    @Override
    public final GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions b(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.b(resourceId);
    }
    /**
     * Overloaded names differ only by parameter type, so changing a parameter type silently
     * reroutes calls.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions b(boolean retrieveOnlyFromCache) {
        return (GlideRequestOptions) super.b(retrieveOnlyFromCache);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions d(boolean dontAnimate) {
        return (GlideRequestOptions) super.d(dontAnimate);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions b(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.b(errorDrawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions b(@NonNull com.bumptech.glide.load.i<Bitmap> transformation) {
        return (GlideRequestOptions) super.b(transformation);
    }

    @Override
    @CheckResult
    public  final <T> GlideRequestOptions b(@NonNull Class<T> resourceClass, @NonNull com.bumptech.glide.load.i<T> transformation) {
        return (GlideRequestOptions) super.b(resourceClass, transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions c(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.c(skipMemoryCache);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions f(@IntRange(from = 0L) int timeoutMs) {
        return (GlideRequestOptions) super.f(timeoutMs);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions d(int size) {
        return (GlideRequestOptions) super.d(size);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions e(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.e(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  com.bumptech.glide.load.engine.g_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions c(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.c(placeholderDrawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions c(@DrawableRes int placeholderId) {
        return (GlideRequestOptions) super.c(placeholderId);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@IntRange(from = 0L, to = 100L) int value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.a(format);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.a(theme);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@IntRange(from = 0L) long value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.a(format);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    /**
     * Narrowed clone so a copy of a shared locked instance can be changed safely.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Safe varargs, since the array is only passed through to super.
     */
    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequestOptions a(@NonNull com.bumptech.glide.load.i<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions a(@NonNull  com.bumptech.glide.load.e_2<T> option, @NonNull  T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  com.bumptech.glide.load.i<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    @CheckResult
    public  final <T> GlideRequestOptions a(@NonNull  Class<T> resourceClass, @NonNull  com.bumptech.glide.load.i<T> transformation) {
        return (GlideRequestOptions) super.a(resourceClass, transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  Priority priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(boolean isCacheable) {
        return (GlideRequestOptions) super.a(isCacheable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  com.bumptech.glide.load.c_2 signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    /**
     * Merges another option set into this one and keeps the subclass type.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions a(@NonNull  RequestOptions other) {
        return (GlideRequestOptions) super.a(other);
    }

    /**
     * Locks this instance; the static shared options call this last.
     */
    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }
}
