/*
 * Product lockup view whose image is set up through an ImageLoader when the view is constructed.
 * If the lockup style names an image resource, it is decoded into a bitmap shared through a static
 * cache keyed by resource and configuration. When no bitmap is obtained, a plain drawable load is
 * used instead. refreshColor runs at construction and on each variant change.
 */
package com.google.android.libraries.material.productlockup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import j$.util.Map$_EL;

import java.util.Map;

import unnamed.AlphaUpdateListener;
import unnamed.BitmapDrawableWrapper;
import unnamed.CacheKey;
import unnamed.DrawableResources;
import unnamed.ImageLoader;
import unnamed.ImageLoaderCallback;
import unnamed.ProductLockupAnimatable;
import unnamed.ProductLockupStyleable;

public class AnimatableProductLockupView extends com.google.android.libraries.material.productlockup.ProductLockupView
    implements ProductLockupAnimatable  {

  private final ImageLoader imageLoader;

  public AnimatableProductLockupView(Context ctx) {
    this(ctx, null);
  }

  public AnimatableProductLockupView(
      Context ctx, AttributeSet attrs) {
    this(ctx, attrs, com.google.android.apps.magazines.R.attr.productLockupStyle);
  }

  public AnimatableProductLockupView(
      Context ctx, AttributeSet attrs, int defStyleAttr) {
    super(ctx, attrs, defStyleAttr);

    Object cache = ImageLoader.cache;
    ImageView imageView = this.imageView;

    refreshColor();

    imageLoader = new ImageLoader(ctx, this, imageView);

    ValueAnimator alphaOut = ValueAnimator.ofFloat(1, 0).setDuration(233L);
    alphaOut.setStartDelay(600L);

    alphaOut.addUpdateListener(new AlphaUpdateListener(this));
    imageLoader.callback = new ImageLoaderCallback(this);

    // Reads the lockup attributes from XML, falling back to the theme style attribute and then to
    // the Widget_ProductLockup style.
    TypedArray a =
        ctx.obtainStyledAttributes(
            attrs, ProductLockupStyleable.ATTRS, defStyleAttr, com.google.android.apps.magazines.R.style.Widget_ProductLockup);

    a.getInteger(1, 0);

    if (a.hasValue(0)) {
      int resourceId = a.getResourceId(0, 0);
      if (resourceId != 0) {
        Configuration configuration = imageLoader.context.getResources().getConfiguration();
        // The key includes night mode, layout direction and density, so a bitmap decoded for one
        // configuration is not reused in another.
        CacheKey key =
            new CacheKey(
                resourceId,
                configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK,
                configuration.getLayoutDirection(),
                configuration.densityDpi);
        Map bitmapCache = ImageLoader.cache;
        Bitmap bitmap = (Bitmap) bitmapCache.get(key);
        BitmapDrawableWrapper wrapper = null;
        // A recycled bitmap cannot be drawn. The two-argument remove drops the entry only if it
        // still maps to this same bitmap, so any newer entry is left alone.
        if (bitmap != null && bitmap.isRecycled()) {
          Map$_EL.remove(bitmapCache, key, bitmap);
          bitmap = null;
        }
        if (bitmap == null) {
          BitmapFactory.Options options = new BitmapFactory.Options();
          // Turns off density scaling so the bitmap keeps the resource's pixel size; density is
          // already part of the cache key.
          options.inScaled = false;
          bitmap = BitmapFactory.decodeResource(imageLoader.context.getResources(), resourceId, options);
          if (bitmap != null) {
            // Another bitmap may have been cached for the same key in the meantime.
            Bitmap cached = Map$_EL.putIfAbsent(bitmapCache, key, bitmap);
            // If another bitmap was cached first, the freshly decoded one is recycled and the
            // cached one is used. If the cached one has also been recycled, its entry is dropped
            // and the drawable fallback below runs.
            if (cached != null) {
              bitmap.recycle();
              if (!cached.isRecycled()) {
                bitmap = cached;
              } else {
                Map$_EL.remove(bitmapCache, key, cached);
                bitmap = null;
              }
            }
          }
        }
        if (bitmap != null) {
          ImageLoaderCallback callback = imageLoader.callback;
          // The callback was assigned above, so the width comes from the lockup view's imageSize;
          // the bitmap's own width is used only when there is no callback.
          int width = callback != null ? callback.lockupView.imageSize.width : bitmap.getWidth();
          wrapper = new BitmapDrawableWrapper(bitmap, width);
        }
        if (wrapper != null) {
          imageLoader.setBitmapImage(wrapper);
        } else {
          Drawable drawable = DrawableResources.getDrawable(imageLoader.context, resourceId);
          if (drawable != null) {
            imageLoader.setDrawable(drawable);
          }
        }
      }
    }

    a.recycle();

  }

  @Override
  @SuppressWarnings("ResourceType")
  public void updateVariant(int variant) {
    super.updateVariant(variant);
    // Skips the color refresh while imageLoader is still null, which covers any call made before
    // the constructor assigns it.
    if (imageLoader != null) {
      refreshColor();
    }
  }

  @Override
  public void hideImage() {
    imageLoader.imageView.setVisibility(GONE);
  }

  private void refreshColor() {
    int colorAttr = this.colorAttr;
    if (colorAttr != 0) {
      getContext().getColor(resolveColor(colorAttr));
    }
  }

}
