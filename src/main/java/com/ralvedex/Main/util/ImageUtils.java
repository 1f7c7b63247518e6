/*
 * Loads images into ImageViews through Glide requests obtained from GrowthCommunityApp's
 * application context. The circular loaders override the bitmap target's setResource so the
 * decoded bitmap is shown as a circle-cropped RoundedBitmapDrawable instead of the raw bitmap. The
 * loadImage overloads all end in the four-argument form. loadNetOrLocalImage chooses between that
 * network path and the plain local loader using AppUtils.isURL, and loadRoundCornerImage applies
 * GlideRoundTransform.
 */
package com.ralvedex.Main.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.di.module.GlideApp;

/**
 * Helpers for loading images with Glide.
 */
public class ImageUtils {

  /**
   * No placeholder or error drawable is set, so nothing is shown in the view while the bitmap
   * loads.
   */
  public static void loadCircularBitmap(String url, ImageView imageView) {
    GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
        .asBitmap()
        .load(url)
        .into(
            new BitmapImageViewTarget(imageView) {
              @Override
              protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(GrowthCommunityApp.getInstance().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
              }
            });
  }

  /**
   * The doctor placeholder is used both while loading and on failure. Only the loaded bitmap
   * passes through setResource, so only it is made circular.
   */
  public static void loadDoctorCircularBitmap(String url, ImageView imageView) {
    GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
        .asBitmap()
        .load(url)
        .placeholder(R.drawable.ic_doctor_placeholder)
        .error(R.drawable.ic_doctor_placeholder)
        .into(
            new BitmapImageViewTarget(imageView) {
              @Override
              protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(GrowthCommunityApp.getInstance().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
              }
            });
  }

  /**
   * Uses img_placeholder as both the placeholder and the error drawable.
   */
  public static void loadImage(String url, ImageView imageView) {
    loadImage(url, imageView, R.drawable.img_placeholder);
  }

  /**
   * The resource passed in here becomes the four-argument form's placeholder. The error drawable
   * is fixed to img_placeholder.
   */
  public static void loadImage(String url, ImageView imageView, @DrawableRes int defaultUrl) {
    loadImage(url, imageView, defaultUrl, R.drawable.img_placeholder);
  }

  /**
   * The result goes into a target tied to the view, so a newer load into the same view cancels
   * this one. When loading fails the listener puts the placeholder on the view and keeps it there.
   */
  public static void loadImage(String url, final ImageView imageView, @DrawableRes final int placeHolderId, @DrawableRes int defaultUrl) {
    GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
        .load(url)
        .centerCrop()
        .placeholder(placeHolderId)
        .error(defaultUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .listener(
            new RequestListener<Drawable>() {

              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Uses the placeholder, not the error resource, as the failure image.
                imageView.setImageResource(placeHolderId);
                // Returning true ends the failure handling here, so the target doesn't swap in the
                // error drawable.
                return true;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                  boolean isFirstResource) {
                // Returning false lets Glide go on to deliver the drawable to the target below.
                return false;
              }
            })
        .into(
            new DrawableImageViewTarget(imageView) {
              @Override
              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
              }
            });
  }

  /**
   * The string goes to Glide unchanged as the model, and centre-cropped results use
   * img_placeholder while loading and on error.
   */
  public static void loadLocalImage(String url, ImageView image) {
    GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
        .load(url)
        .centerCrop()
        .placeholder(R.drawable.img_placeholder)
        .error(R.drawable.img_placeholder)
        .into(image);
  }

  public static void loadNetOrLocalImage(String url, ImageView image) {
    // A string AppUtils.isURL accepts goes through loadImage with its listener and cross-fade.
    // Anything else goes through the plain local loader.
    if (AppUtils.isURL(url)) {
      loadImage(url, image);
    } else {
      loadLocalImage(url, image);
    }
  }

  public static void loadRoundCornerImage(
      final String url, final ImageView imageView, @DrawableRes final int placeHolderId, @DrawableRes int defaultUrl) {
    // Unlike loadImage, this applies no centre crop and no failure listener. Corners come from
    // GlideRoundTransform, and the given error drawable is shown on failure.
    GlideApp.getGlideRequests(GrowthCommunityApp.getInstance().getApplicationContext())
        .load(url)
        .transform(new GlideRoundTransform(GrowthCommunityApp.getInstance().getApplicationContext(), 11))
        .placeholder(placeHolderId)
        .error(defaultUrl)
        .into(
            new DrawableImageViewTarget(imageView) {
              @Override
              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
              }
            });
  }
}
