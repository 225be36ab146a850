/*
 * Loads an article image by building an attachment URI for the requested size and handing it to
 * Glide, which fetches the image and sets it into the view asynchronously.
 */
package com.google.apps.dots.android.molecule.internal.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.android.molecule.media.ArticleImageView;
import com.google.apps.dots.android.molecule.media.ImageLoader;
import com.google.apps.dots.android.molecule.media.ImageRequest;

/**
 * Default implementation of an ImageLoader that just passes through everything (image is cached if Glide is).
 */
public class DefaultImageLoader implements ImageLoader {
  
  @Override
  public Object load(ImageRequest imageRequest, ArticleImageView articleImageView) {
    Uri imageUri =
        ResourceUriUtil.getImageAttachmentUri(
            imageRequest.attachmentId(),
            imageRequest.width(),
            imageRequest.height());
    // overrideOf decodes at exactly the requested size, and noTransform stops Glide from applying
    // transformations such as crops.
    Glide.with(articleImageView.imageView().getContext())
        .load(imageUri)
        .apply(
            RequestOptions.overrideOf(
                imageRequest.width(),
                imageRequest.height()))
        .apply(RequestOptions.noTransform())
        .into(articleImageView.imageView());
    // Returns no cache key, which matches the no-op release below.
    return null;
  }

  @Override
  public void release(String attachmentId, Object cacheKey, Bitmap bitmap) {
    // No-op. Nothing to release.
  }
}
