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
 * the result is stored back in g and the same builder is returned, so calls chain.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Used by GlideRequests to start a request for the given transcode class; the glide, manager
     * and context are handed straight to RequestBuilder.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a request of a new transcode class that starts from the state of another builder; the
     * download path in a() relies on this to turn any request into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The multiplier is declared for the range 0.0 to 1.0; for example 0.5 on a 200 by 100 target
     * asks for about 100 by 50. No check is made here, so values outside that range go straight on
     * to the options.
     */
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Reusing the options in place when they are already the right type avoids a copy on every
        // call; the else branch copies once, and after that later calls take the first branch.
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(sizeMultiplier);
        } else {
            // The copy must take the existing options before the new value is set, or every
            // earlier setting on this request would be lost.
            this.g = (new GlideRequestOptions()).a(this.g).a(sizeMultiplier);
        }

        return this;
    }

    /**
     * Narrows the return type only; the copy itself comes from RequestBuilder, and the cast holds
     * because the copied object is of this class.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest)super.clone();
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> b(@Nullable RequestBuilder<TranscodeType> transcodeRequest) {
        return (GlideRequest)super.b(transcodeRequest);
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b(drawable);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).c(drawable);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).c(drawable);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(key);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(key);
        }

        return this;
    }

    /**
     * Width and height are passed on without any check; they do not have to match the size of the
     * target view.
     */
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(width, height);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(width, height);
        }

        return this;
    }

    /**
     * centerInside, centerCrop, fitCenter and circleCrop each pass a different option method, so
     * only the one named by the method is applied; what happens when more than one is chained is
     * left to the options class.
     */
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).c();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).c();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).d();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).d();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).e();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).e();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(drawable);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(drawable);
        }

        return this;
    }

    /**
     * The int overloads of placeholder, error, fallback and fallbackResource each pass a different
     * option method, so a resource id set through one of them does not stand in for the others.
     */
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).e(resourceId);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).e(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).c(resourceId);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).c(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).d(resourceId);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).d(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b();
        }

        return this;
    }

    /**
     * The timeout is declared non-negative; the unit is whatever the options class uses.
     */
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).f(timeout);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).f(timeout);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> fallbackResource(@DrawableRes int resourceId) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b(resourceId);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b(resourceId);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).f();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).f();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).g();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).g();
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).h();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).h();
        }

        return this;
    }

    @CheckResult
    public <T> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(option, value);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(option, value);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> resourceClass(@NonNull Class<?> clazz) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(clazz);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(clazz);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(format);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(format);
        }

        return this;
    }

    /**
     * Quality is declared from 0 to 100 and is only used together with the encode format set
     * through encodeFormat.
     */
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(quality);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(quality);
        }

        return this;
    }

    /**
     * The frame time is in microseconds, so 2 seconds is 2,000,000; it is declared non-negative.
     */
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long frameTimeMicros) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(frameTimeMicros);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(frameTimeMicros);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(format);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(format);
        }

        return this;
    }

    /**
     * disallowHardwareConfig, the three pool methods and onlyRetrieveFromCache follow the same
     * copy-or-reuse pattern; their effect comes entirely from the options class.
     */
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions) this.b()).L();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).L();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(strategy);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(strategy);
        }

        return this;
    }

    /**
     * The varargs array goes to the options class unchanged, so how an empty array is treated and
     * the order the transformations run in are decided there.
     */
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(transformations);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(transformations);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(transformation);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(transformation);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> useDefaultPool() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).M();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).M();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedPool() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).N();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).N();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPoolOnly() {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).O();
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).O();
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).c(skip);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).c(skip);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).d(onlyRetrieveFromCache);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).d(onlyRetrieveFromCache);
        }

        return this;
    }

    /**
     * The thumbnail request may be null.
     */
    @Override
    public GlideRequest<TranscodeType> a(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest)super.a(thumbnailRequest);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(float sizeMultiplier) {
        return (GlideRequest)super.a(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable Object cacheKey) {
        return (GlideRequest)super.a(cacheKey);
    }

    @CheckResult
    public GlideRequest<TranscodeType> transformationAllowed(boolean isTransformationAllowed) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(isTransformationAllowed);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(isTransformationAllowed);
        }

        return this;
    }

    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequest<TranscodeType> a(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest)super.a(requests);
    }

    /**
     * Optional form of the class-scoped transform; it uses b where the plain transform below uses
     * a, so the two kinds are kept apart.
     */
    @CheckResult
    public <T> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b(resourceClass, transformation);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b(resourceClass, transformation);
        }
        return this;
    }

    @CheckResult
    public <T> GlideRequest<TranscodeType> transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(resourceClass, transformation);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(resourceClass, transformation);
        }
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> setUseAnimationPool(boolean flag) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b(flag);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b(flag);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(priority);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(priority);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(theme);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(theme);
        }

        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).a(strategy);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).a(strategy);
        }

        return this;
    }

    /**
     * Builds a File request from this one's state and then applies the options held in
     * RequestBuilder.q to it.
     */
    @Override
    @CheckResult
    protected GlideRequest<File> a() {
        return new GlideRequest<>(File.class, this).a(com.bumptech.glide.RequestBuilder.q);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.a(requestListener);
    }

    /**
     * Plain RequestOptions are passed on without being wrapped, so after this call the option
     * methods above may take their copy branch the next time they run.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        return (GlideRequest)super.a(requestOptions);
    }

    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        if (this.b() instanceof GlideRequestOptions) {
            this.g = ((GlideRequestOptions)this.b()).b(transformation);
        } else {
            this.g = (new GlideRequestOptions()).a(this.g).b(transformation);
        }

        return this;
    }

    /**
     * Kept only to narrow the return type of the deprecated URL overload in the parent.
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable URL url) {
        return (GlideRequest)super.a(url);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.a(transitionOptions);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable byte[] model) {
        return (GlideRequest)super.a(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable Bitmap model) {
        return (GlideRequest)super.a(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable Drawable drawable) {
        return (GlideRequest)super.a(drawable);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable String string) {
        return (GlideRequest)super.a(string);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable Uri uri) {
        return (GlideRequest)super.a(uri);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable File file) {
        return (GlideRequest)super.a(file);
    }

    /**
     * One Integer can hold either a raw or a drawable resource id; null is allowed.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequest)super.a(resourceId);
    }
}
