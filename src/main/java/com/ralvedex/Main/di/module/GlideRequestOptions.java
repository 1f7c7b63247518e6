/*
 * Subclass of Glide's RequestOptions whose overrides return GlideRequestOptions, so option chains
 * keep this type. The static *Of factories each start a new instance and set one option. Six
 * static instances are built lazily and locked once built. Each override calls the parent method
 * and casts its result; the cast holds because the parent returns this object or, once auto-clone
 * is on, a clone that keeps the subclass type.
 */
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

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Each of these six fields starts null, is filled on the first call to its accessor, and is
     * returned unchanged on every later call.
     */
    private static GlideRequestOptions dontAnimateOptions;

    private static GlideRequestOptions skipMemoryOptions;

    private static GlideRequestOptions dontTransitionOptions;

    private static GlideRequestOptions dontTransformOptions;

    private static GlideRequestOptions noAnimateOptions;

    private static GlideRequestOptions noTransformOptions;

    /**
     * Scales the load size by value: with a 400x300 target and 0.5, Glide decodes at 200x150.
     * Values outside 0 to 1 throw IllegalArgumentException.
     */
    @CheckResult
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    /**
     * Chooses what the disk cache stores, such as the original data, the decoded resource, both,
     * or nothing.
     */
    @CheckResult
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    /**
     * A null drawable is accepted and leaves the target empty while the load runs.
     */
    @CheckResult
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().placeholder(drawable);
    }

    @CheckResult
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().error(drawable);
    }

    /**
     * Takes a drawable resource ID instead of a Drawable; both forms set what is shown when a load
     * fails.
     */
    @CheckResult
    public static GlideRequestOptions errorOf(@DrawableRes int resourceId) {
        return new GlideRequestOptions().error(resourceId);
    }

    /**
     * With true, results are neither read from nor written to the memory cache; the disk cache
     * still applies.
     */
    @CheckResult
    public static GlideRequestOptions skipMemoryCacheOf(boolean skip) {
        return new GlideRequestOptions().skipMemoryCache(skip);
    }

    /**
     * Loads at a fixed size instead of the target's size, for example 200 by 100 pixels regardless
     * of the view's bounds.
     */
    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        return new GlideRequestOptions().override(width, height);
    }

    /**
     * One size sets both width and height, so 150 requests 150x150.
     */
    @CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int size) {
        return new GlideRequestOptions().override(size);
    }

    /**
     * The key becomes part of the cache key, so changing it, for example to a new version number,
     * makes Glide skip entries cached under the old key.
     */
    @CheckResult
    public static GlideRequestOptions signatureOf(@NonNull com.bumptech.glide.load.Key key) {
        return new GlideRequestOptions().signature(key);
    }

    /**
     * Marks the transformation as required, so a resource type it cannot be applied to makes the
     * load fail instead of loading untransformed.
     */
    @CheckResult
    public static GlideRequestOptions bitmapTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().transform(transformation);
    }

    /**
     * Time limit in milliseconds for network fetches made by Glide's default URL loader; 2500
     * gives up after 2.5 seconds.
     */
    @CheckResult
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0L) int timeoutMs) {
        return new GlideRequestOptions().timeout(timeoutMs);
    }

    /**
     * Shown when the model itself is null, as opposed to the error image, which is shown when a
     * load fails.
     */
    @CheckResult
    public static GlideRequestOptions fallbackOf(@DrawableRes int resId) {
        return new GlideRequestOptions().fallback(resId);
    }

    /**
     * Sets the resource class that Glide decodes into.
     */
    @CheckResult
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideRequestOptions().decode(clazz);
    }

    /**
     * Chooses the bitmap config; for example, RGB_565 uses 2 bytes per pixel where ARGB_8888 uses
     * 4, halving memory.
     */
    @CheckResult
    public static GlideRequestOptions formatOf(@NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    /**
     * Time in microseconds of the video frame to decode: 1000000 takes the frame one second in.
     */
    @CheckResult
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        return new GlideRequestOptions().frame(frameTimeMicros);
    }

    /**
     * Sets how the source is scaled down to fit the requested size.
     */
    @CheckResult
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    /**
     * Sets any single Glide option; the option object is the key, so setting it again replaces the
     * earlier value.
     */
    @CheckResult
    public static <T> GlideRequestOptions option(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        return new GlideRequestOptions().set(option, value);
    }

    /**
     * Compression quality from 0 to 100 for lossy formats when bitmaps are encoded; 100 keeps the
     * most detail and gives the largest files.
     */
    @CheckResult
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        return new GlideRequestOptions().encodeQuality(quality);
    }

    /**
     * Picks the compression format, such as JPEG or PNG, for encoded bitmaps.
     */
    @CheckResult
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideRequestOptions().encodeFormat(format);
    }

    /**
     * The shared instance is locked by the trailing lock() call, so callers must clone it before
     * changing it rather than altering it for everyone.
     */
    @CheckResult
    public static GlideRequestOptions dontAnimateOf() {
        if (dontAnimateOptions == null) {
            // The option is set first and lock() is called last; reversing the order would leave the
            // cached instance unlocked and shared mutations visible everywhere.
            dontAnimateOptions = new GlideRequestOptions().dontAnimate().lock();
        }
        return dontAnimateOptions;
    }

    /**
     * Cached, locked options with the memory cache skipped; combine them by calling apply() on
     * another instance rather than modifying this one.
     */
    @CheckResult
    public static GlideRequestOptions skipMemory() {
        if (skipMemoryOptions == null) {
            skipMemoryOptions = new GlideRequestOptions().skipMemoryCache(true).lock();
        }
        return skipMemoryOptions;
    }

    /**
     * Returns a locked instance with no option set, so applying it to other options changes
     * nothing.
     */
    @CheckResult
    public static GlideRequestOptions dontTransitionOf() {
        if (dontTransitionOptions == null) {
            // Transitions belong to the request builder, whose default is none; add no crop here.
            dontTransitionOptions = new GlideRequestOptions().lock();
        }
        return dontTransitionOptions;
    }

    /**
     * Locked, cached options that remove every transformation, including any fit or crop Glide
     * would otherwise choose for an ImageView.
     */
    @CheckResult
    public static GlideRequestOptions dontTransformOf() {
        if (dontTransformOptions == null) {
            dontTransformOptions = new GlideRequestOptions().dontTransform().lock();
        }
        return dontTransformOptions;
    }

    /**
     * Built the same way as dontAnimateOf but cached in its own field, so the two methods return
     * distinct instances with equal settings.
     */
    @CheckResult
    public static GlideRequestOptions noAnimateOf() {
        if (noAnimateOptions == null) {
            noAnimateOptions = new GlideRequestOptions().dontAnimate().lock();
        }
        return noAnimateOptions;
    }

    /**
     * Same settings as dontTransformOf, held in a separate cached instance.
     */
    @CheckResult
    public static GlideRequestOptions noTransformOf() {
        if (noTransformOptions == null) {
            noTransformOptions = new GlideRequestOptions().dontTransform().lock();
        }
        return noTransformOptions;
    }

    /**
     * After this call, later option calls work on a copy and return it instead of changing this
     * instance; this instance is locked as well.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * Keeps decoded bitmaps out of hardware memory, so their pixels can be read and drawn in
     * software.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The optional variants apply to resource types Glide can transform and leave other types
     * untouched instead of failing the load.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }
    /**
     * With true, the load fails if the image is not already cached, instead of fetching it.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions onlyRetrieveFromCache(boolean retrieveOnlyFromCache) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(retrieveOnlyFromCache);
    }

    /**
     * Crops to a centered circle and leaves the area outside it transparent.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * Loads animated images such as GIFs as a still image instead of playing them.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * With true, animated resources are loaded on Glide's animation executor pool instead of the
     * source pool.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions useAnimationPool(boolean dontAnimate) {
        return (GlideRequestOptions) super.useAnimationPool(dontAnimate);
    }

    /**
     * Shrinks the image to fit inside the target without cropping and never enlarges it.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions error(@Nullable Drawable errorDrawable) {
        return (GlideRequestOptions) super.error(errorDrawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions optionalTransform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    public  final <T> GlideRequestOptions optionalTransform(@NonNull Class<T> resourceClass, @NonNull com.bumptech.glide.load.Transformation<T> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Scales the image to fit within the target, keeping its aspect ratio and enlarging small
     * images if needed.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions timeout(@IntRange(from = 0L) int timeoutMs) {
        return (GlideRequestOptions) super.timeout(timeoutMs);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions fallback(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions diskCacheStrategy(@NonNull  com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.placeholder(placeholderDrawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions placeholder(@DrawableRes int placeholderId) {
        return (GlideRequestOptions) super.placeholder(placeholderId);
    }

    /**
     * Scales the image to fill the target and crops the overflow: a 400x200 image in a 100x100
     * target is scaled to 200x100, then 50 pixels are cut from each side.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        return (GlideRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions frame(@IntRange(from = 0L) long value) {
        return (GlideRequestOptions) super.frame(value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions downsample(@NonNull  DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * Returns a separate, unlocked copy that can be changed without touching this instance,
     * including when this is one of the locked shared instances.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Applies the bitmap transformations in the order given, as one combined transformation.
     */
    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequestOptions transforms(@NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    public final <T> GlideRequestOptions set(@NonNull  com.bumptech.glide.load.Option<T> option, @NonNull  T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions transform(@NonNull  com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    public  final <T> GlideRequestOptions transform(@NonNull  Class<T> resourceClass, @NonNull  com.bumptech.glide.load.Transformation<T> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions decode(@NonNull  Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions priority(@NonNull  Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * With true, source fetches use an unbounded thread pool rather than the fixed-size source
     * pool.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean isCacheable) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(isCacheable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions signature(@NonNull  com.bumptech.glide.load.Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Copies the options set on other onto this instance, so values from other replace the
     * matching ones here.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions apply(@NonNull  RequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    /**
     * Once locked, option calls throw IllegalStateException unless autoClone() was called.
     */
    @Override
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }
}
