/*
 * Wraps Glide's RequestBuilder so every chained call returns GlideRequest and not the base builder
 * type. The methods come in two kinds. Overrides delegate to the superclass and only narrow the
 * return type with a cast. Option setters route through GlideRequestOptions and store the result
 * in the inherited requestOptions field. That field is the state all setters share: each setter
 * starts from the options left by the previous call, so settings build up along a chain. In the
 * shown code, instances are built by GlideRequests.as() and by getDownloadOnlyRequest().
 */
package com.ralvedex.Main.di.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;

/**
 * Typed request builder whose option methods all follow one pattern: when the current options are
 * already a GlideRequestOptions they are changed through it, otherwise the current options are
 * first copied into a fresh GlideRequestOptions and the change is applied to that copy. Either way
 * the result is stored back in requestOptions and the same builder is returned, so calls chain.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private: GlideRequests.as() in the same package calls it, passing itself as
     * requestManager together with its own glide and context fields.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a request of a new transcode class that starts from the state of another builder; the
     * download path in getDownloadOnlyRequest() relies on this to turn any request into a File
     * request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The float is annotated to lie between 0.0 and 1.0, and 0.5, for example, asks for a result
     * at half the target size; the annotation only documents the range, and this method makes no
     * check of its own.
     */
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The type test is what makes the cast on the next line valid; a plain RequestOptions
        // reaching that cast would throw ClassCastException.
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            // Once requestOptions holds a GlideRequestOptions, later setters on this builder find
            // that type and take the first branch instead of copying again.
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).sizeMultiplier(sizeMultiplier);
        }

        // Returning this rather than a new builder means the caller's reference and the returned
        // one are the same object, so calls on either affect both.
        return this;
    }

    /**
     * Use clone() to branch a configured request: the setters change this builder and return it,
     * so without a copy two branches would share one builder and its options.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The unchecked cast holds because cloning keeps the runtime class, so a GlideRequest
        // clones to a GlideRequest.
        return (GlideRequest)super.clone();
    }

    /**
     * Unlike the Drawable and resource-id overloads, this one leaves requestOptions alone; it
     * hands a whole second request to the superclass, which Glide starts when this one fails.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> transcodeRequest) {
        return (GlideRequest)super.error(transcodeRequest);
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(drawable);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(drawable);
        }

        return this;
    }

    /**
     * Fallback is kept apart from error: in Glide it is shown when the model passed to load() is
     * null, while error covers loads that fail.
     */
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(drawable);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(drawable);
        }

        return this;
    }

    /**
     * The key becomes part of the cache key, so a different key for the same model misses the
     * cache; for example a key built from a file's modification time forces a reload once the file
     * changes.
     */
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).signature(key);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).signature(key);
        }

        return this;
    }

    /**
     * Width and height are in pixels and replace the target's measured size; for example
     * override(200, 100) requests a 200 by 100 result whatever the size of the view.
     */
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).override(width, height);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).override(width, height);
        }

        return this;
    }

    /**
     * Scales the image down only when it is larger than the target, keeping its aspect ratio;
     * smaller images keep their size.
     */
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerInside();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerInside();
        }

        return this;
    }

    /**
     * Scales to fill the target completely and cuts off what overflows; for a 400 by 200 image in
     * a 100 by 100 target, it scales to 200 by 100 and crops 50 pixels from each side.
     */
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).centerCrop();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).centerCrop();
        }

        return this;
    }

    /**
     * Scales up or down until the whole image fits inside the target with its aspect ratio kept,
     * so parts of the target may stay empty.
     */
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fitCenter();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fitCenter();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(drawable);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(drawable);
        }

        return this;
    }

    /**
     * Java picks this overload for an int argument, so passing a drawable resource id stores the
     * id, and the drawable is resolved later.
     */
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).placeholder(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).placeholder(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).error(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).error(resourceId);
        }

        return this;
    }

    /**
     * Same effect as fallbackResource(int) below, which calls the same fallback(int) on
     * GlideRequestOptions.
     */
    @CheckResult
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(resourceId);
        }

        return this;
    }

    /**
     * Unlike centerCrop, the optional form is skipped for resource types Glide has no matching
     * transformation for, instead of failing the load.
     */
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalCenterCrop();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalCenterCrop();
        }

        return this;
    }

    /**
     * The value is in milliseconds and annotated non-negative; for example timeout(5000) allows
     * five seconds.
     */
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).timeout(timeout);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).timeout(timeout);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fallbackResource(@DrawableRes int resourceId) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).fallback(resourceId);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).fallback(resourceId);
        }

        return this;
    }

    /**
     * Crops to a circle whose diameter is the smaller side of the target.
     */
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).circleCrop();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).circleCrop();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontAnimate();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontAnimate();
        }

        return this;
    }

    /**
     * Clears transformations set earlier in the chain, so order matters:
     * centerCrop().dontTransform() ends untransformed, while dontTransform().centerCrop() still
     * crops.
     */
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontTransform();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).dontTransform();
        }

        return this;
    }

    /**
     * Generic route for any Glide Option; T ties the value to the option's type, so a value of the
     * wrong type fails to compile.
     */
    @CheckResult
    public <T> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).set(option, value);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).set(option, value);
        }

        return this;
    }

    /**
     * Maps to decode(clazz), which fixes the class the data is decoded into before it is
     * transcoded to TranscodeType.
     */
    @CheckResult
    public GlideRequest<TranscodeType> resourceClass(@NonNull Class<?> clazz) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).decode(clazz);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).decode(clazz);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeFormat(format);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeFormat(format);
        }

        return this;
    }

    /**
     * Quality is annotated 0 to 100 as in Bitmap.compress; with JPEG, 90 keeps more detail than
     * 50, while PNG is lossless and ignores the value.
     */
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).encodeQuality(quality);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).encodeQuality(quality);
        }

        return this;
    }

    /**
     * The time is in microseconds: 2000000 picks the frame two seconds into a video.
     */
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).frame(frameTimeMicros);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).frame(frameTimeMicros);
        }

        return this;
    }

    /**
     * For example PREFER_RGB_565 uses 2 bytes per pixel where ARGB_8888 uses 4, halving the memory
     * of an opaque image.
     */
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).format(format);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).format(format);
        }

        return this;
    }

    /**
     * Hardware bitmaps cannot have their pixels read or changed in software, so callers that draw
     * into or read the result need this.
     */
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).disallowHardwareConfig();
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    /**
     * The strategy decides how far the source is scaled down while decoding, before any
     * transformation runs.
     */
    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).downsample(strategy);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).downsample(strategy);
        }

        return this;
    }

    /**
     * Glide applies the transformations in the order given, so passing a crop and then a corner
     * rounding crops first and rounds the cropped result.
     */
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transforms(transformations);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transforms(transformations);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(transformation);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(transformation);
        }

        return this;
    }

    /**
     * Clears both pool flags in one step; useUnlimitedPool and useAnimationPoolOnly below each set
     * only one flag and leave the other as it was.
     */
    @CheckResult
    public GlideRequest<TranscodeType> useDefaultPool() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useUnlimitedSourceGeneratorsPool(false).useAnimationPool(false);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(false).useAnimationPool(false);
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedPool() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useUnlimitedSourceGeneratorsPool(true);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(true);
        }
        return this;
    }

    /**
     * Passes true unconditionally; setUseAnimationPool below takes the flag as an argument.
     */
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPoolOnly() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useAnimationPool(true);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useAnimationPool(true);
        }
        return this;
    }

    /**
     * Only the memory cache is bypassed; the disk cache is controlled separately by
     * diskCacheStrategy.
     */
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).skipMemoryCache(skip);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).skipMemoryCache(skip);
        }

        return this;
    }

    /**
     * With true the load fails instead of fetching from the source when nothing is cached.
     */
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).onlyRetrieveFromCache(onlyRetrieveFromCache);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).onlyRetrieveFromCache(onlyRetrieveFromCache);
        }

        return this;
    }

    /**
     * The thumbnail overloads delegate to the superclass and only narrow the return type.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest)super.thumbnail(thumbnailRequest);
    }

    /**
     * For example 0.25 loads the same model at a quarter of the target size and shows it as a
     * preview until the full result arrives.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest)super.thumbnail(sizeMultiplier);
    }

    /**
     * This Object overload is the catch-all: Java picks a more specific overload below for String,
     * Uri, File, byte[], Bitmap, Drawable, URL and Integer arguments, so this one runs only for
     * other types or values declared as Object.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object cacheKey) {
        return (GlideRequest)super.load(cacheKey);
    }

    @CheckResult
    public GlideRequest<TranscodeType> transformationAllowed(boolean isTransformationAllowed) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useUnlimitedSourceGeneratorsPool(isTransformationAllowed);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(isTransformationAllowed);
        }

        return this;
    }

    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest)super.thumbnail(requests);
    }

    /**
     * Optional form of the class-scoped transform; it uses optionalTransform where the plain
     * transform below uses transform, so the two kinds are kept apart.
     */
    @CheckResult
    public <T> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(resourceClass, transformation);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * The class ties the transformation to one decoded type, so it is used only when that type is
     * produced; for example GifDrawable.class limits it to animated results.
     */
    @CheckResult
    public <T> GlideRequest<TranscodeType> transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).transform(resourceClass, transformation);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).transform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * Same as useAnimationPoolOnly when flag is true, but can also clear the flag.
     */
    @CheckResult
    public GlideRequest<TranscodeType> setUseAnimationPool(boolean flag) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).useAnimationPool(flag);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).useAnimationPool(flag);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).priority(priority);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).priority(priority);
        }

        return this;
    }

    /**
     * The theme is used when drawables are resolved from resource ids, such as the int placeholder
     * and error overloads.
     */
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).theme(theme);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).theme(theme);
        }

        return this;
    }

    /**
     * For example DiskCacheStrategy.NONE neither reads from nor writes to the disk cache for this
     * request.
     */
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).diskCacheStrategy(strategy);
        }

        return this;
    }

    /**
     * Builds a File request from this one's state and then applies the options held in
     * RequestBuilder.DOWNLOAD_ONLY_OPTIONS to it.
     */
    @Override
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // The diamond takes File from the return type, and apply() returns the same new builder,
        // which is why the chained call can be returned directly.
        return new GlideRequest<>(File.class, this).apply(com.bumptech.glide.RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Unlike the setters above, this delegates to RequestBuilder.apply, which merges the given
     * options into the current ones; getDownloadOnlyRequest() relies on it.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequest)super.apply(requestOptions);
    }

    /**
     * Optional counterpart of transform(Transformation<Bitmap>): where no matching transformation
     * exists for the decoded type, it is skipped instead of failing the load.
     */
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).optionalTransform(transformation);
        } else {
            this.requestOptions = (new GlideRequestOptions()).apply(this.requestOptions).optionalTransform(transformation);
        }

        return this;
    }

    /**
     * Deprecated; load(String) and load(Uri) below accept the same address in other forms.
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest)super.load(url);
    }

    /**
     * The wildcard ? super TranscodeType lets transition options made for a supertype be used
     * here, for example Drawable transitions on a BitmapDrawable request.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * The bytes are encoded image data, such as a JPEG already read into memory, not raw pixels.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest)super.load(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap model) {
        return (GlideRequest)super.load(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A String may hold a URL, a file path or a content URI; Glide parses it to choose the
        // loader.
        return (GlideRequest)super.load(string);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest)super.load(uri);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest)super.load(file);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // Boxed so null can be passed; annotated both @RawRes and @DrawableRes, so a resource
        // under res/raw is accepted as well as a drawable.
        return (GlideRequest)super.load(resourceId);
    }
}
