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

/**
 * Request manager whose request methods hand out GlideRequest instead of RequestBuilder, so
 * callers keep the typed option methods.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Makes sure the stored options are always a GlideRequestOptions. Any other RequestOptions is
     * copied into a new one first, so requests built later can change the options in place.
     */
    @Override
    protected void c(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.c(requestOptions);
        } else {
            super.c(new GlideRequestOptions().a(requestOptions));
        }
    }

    @Override
    public GlideRequests b(RequestOptions requestOptions) {
        return (GlideRequests)super.b(requestOptions);
    }

    @Override
    public GlideRequests a(RequestOptions requestOptions) {
        return (GlideRequests)super.a(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequest<File> e() {
        return (GlideRequest)super.e();
    }

    @Override
    @CheckResult
    public GlideRequest<File> c() {
        return (GlideRequest)super.c();
    }

    @Override
    @CheckResult
    public GlideRequest<Bitmap> a() {
        return (GlideRequest)super.a();
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> b() {
        return (GlideRequest)super.b();
    }

    @Override
    @CheckResult
    public GlideRequest<File> a(@Nullable Object model) {
        return (GlideRequest)super.a(model);
    }

    @Override
    @CheckResult
    public GlideRequest<Drawable> b(@Nullable Object model) {
        return (GlideRequest)super.b(model);
    }

    @Override
    @CheckResult
    public GlideRequest<GifDrawable> d() {
        return (GlideRequest)super.d();
    }

    /**
     * All typed request methods end up here; this is the only place a GlideRequest is built from
     * the manager's own fields a and b.
     */
    @Override
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> a(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }
}
