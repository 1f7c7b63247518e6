/*
 * Subclass of Glide's RequestManager that hands out GlideRequest builders instead of plain
 * RequestBuilders and keeps its default options typed as GlideRequestOptions. The typed entry
 * points such as asBitmap, asGif and load delegate to the superclass, which in Glide builds
 * requests through as(). Because as() here creates a GlideRequest, the casts back to GlideRequest
 * succeed. setRequestOptions wraps any plain RequestOptions, so the stored defaults are a
 * GlideRequestOptions in both branches.
 */
package com.ralvedex.Main.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already GlideRequestOptions are stored as given; any other
        // RequestOptions is first copied into a new GlideRequestOptions by apply().
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The casts here and below hold because the superclass returns this manager, and it is a
        // GlideRequests.
        return (GlideRequests)super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests)super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // The cast works because the superclass builds the request through as(), overridden below
        // to return a GlideRequest.
        return (GlideRequest)super.downloadOnly();
    }

    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest)super.asFile();
    }

    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.asBitmap();
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.asDrawable();
    }

    @Override
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest)super.download(model);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest)super.load(model);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest)super.load(string);
    }

    @Override
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest)super.asGif();
    }

    /**
     * All typed request methods end up here; this is the only place a GlideRequest is built from
     * the manager's own fields glide and context.
     */
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passing this as the manager ties the request to this manager's lifecycle, so Glide
        // pauses and clears it along with the manager.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }
}
