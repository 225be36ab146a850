package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.glide.fife.FifeModel;
import com.google.android.libraries.glide.fife.FifeUrlOptions;
import com.google.android.libraries.social.media.url.FifeUrlUtils;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference$ReferenceType;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorInterface;
import com.google.android.libraries.social.sendkit.utils.ImageLoader;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;

/**
 * Shows a default-silhouette "placeholder" avatar behind the associated active avatar while its
 * photo is loading.
 */
public final class SingleImageAvatarWithPlaceholder extends RelativeLayout {
  /**
   * Always a silhouette, set once in the constructor. Only setMonogram hides it.
   */
  private final SingleImageAvatar placeholder;
  private final SingleImageAvatar avatar;

  public SingleImageAvatarWithPlaceholder(Context context) {
    super(context);
    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);
    placeholder = findViewById(R.id.placeholder);
    placeholder.asDefaultSilhouette();
    placeholder.setVisibility(VISIBLE);
    avatar = findViewById(R.id.avatar);
  }

  public SingleImageAvatarWithPlaceholder(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);
    placeholder = findViewById(R.id.placeholder);
    placeholder.asDefaultSilhouette();
    placeholder.setVisibility(VISIBLE);
    avatar = findViewById(R.id.avatar);
  }

  public SingleImageAvatarWithPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.single_image_avatar_with_placeholder, this);
    placeholder = findViewById(R.id.placeholder);
    placeholder.asDefaultSilhouette();
    placeholder.setVisibility(VISIBLE);
    avatar = findViewById(R.id.avatar);
  }

  /**
   * Sets an outside border of the specified color around the image.
   *
   * @param borderColorResId resource id of the border color (android.R.color.transparent leaves
   *     the border unchanged)
   */
  public void setBorderColorResId(@ColorRes int borderColorResId) {
    placeholder.setBorderColorResId(borderColorResId);
    avatar.setBorderColorResId(borderColorResId);
  }

  /**
   * Sets the avatar to a monogram, hiding the placeholder. If the monogram text is null, no letter
   * will be rendered on the circle, but the default image (person silhouette) will be displayed.
   *
   * @param monogramText must be non-null for text to be rendered
   * @param seed used to generate the color of the background circle
   */
  public void setMonogram$ar$ds$2e822bd8_2(@Nullable String monogramText, @Nullable String seed) {
    // A monogram draws right away with no load to wait for, so the placeholder is hidden.
    placeholder.setVisibility(GONE);
    avatar.setMonogram$ar$ds$2e822bd8_1(monogramText, seed);
  }

  /**
   * Sets the photo avatar from the given image reference (a photo url, or a reference resolved by
   * the provided ImageLoader)
   *
   * @param imageReference image reference
   */
  public void setPhotoByImageReference(ImageReference imageReference) {
    // Shown before either path. It stays visible when the loader is missing or the URL is null.
    placeholder.setVisibility(VISIBLE);
    if (imageReference.referenceType != ImageReference$ReferenceType.photoUrl) {
      // Other reference types are resolved through the app-provided ImageLoader.
      DependencyLocatorInterface dependencyLocator = DependencyLocator.get();
      ImageLoader imageLoader = dependencyLocator.getImageLoader$ar$ds();
      if (imageLoader == null) {
        Log.e(SingleImageAvatar.TAG, "No ImageLoader provided, unable to get image from ImageReference.");
        return;
      }
      // The listener runs through avatar::post, so Glide's into() is called on the UI thread.
      ListenableFuture<?> future = imageLoader.getImage$ar$ds();
      future.addListener(
          () -> {
            try {
              RequestManager requestManager = Glide.with(avatar.getContext());
              // getDone does not block here because the future has completed. It throws
              // ExecutionException if the future failed.
              Bitmap image = (Bitmap) Futures.getDone(future);
              RequestBuilder<Drawable> builder = requestManager.asDrawable();
              builder.load(image);
              RequestBuilder<Drawable> optionsBuilder =
                  builder
                      .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                      .apply(RequestOptions.placeholderOf(R.drawable.transparent));
              int sizePx = avatar.getSizePx();
              RequestBuilder<Drawable> sizedBuilder =
                  optionsBuilder.apply(RequestOptions.overrideOf(sizePx, sizePx));
              // With a null url, a failed load logs "null" and the color falls back to the first
              // one.
              sizedBuilder.listener(new SingleImageAvatar.GlideListener(avatar, null));
              // Switches back from a monogram so the circular bitmap path draws.
              avatar.mode = SingleImageAvatar.MODE_NORMAL;
              sizedBuilder.into(avatar);
            } catch (ExecutionException e) {
              Log.e(SingleImageAvatar.TAG, "Error while retrieving avatar from ImageReference", e);
            }
          },
          avatar::post);
      return;
    }

    String url = imageReference.data;
    // Clears any earlier request, even when the new URL is null.
    avatar.clearImage();
    if (url == null) {
      return;
    }
    // Switches back from a monogram so the circular bitmap path draws.
    avatar.mode = SingleImageAvatar.MODE_NORMAL;
    RequestManager requestManager;
    Object model = url;
    if (url.startsWith("content://")) {
      requestManager = Glide.with(avatar.getContext());
    } else {
      requestManager = Glide.with(avatar.getContext().getApplicationContext());
      // URLs that FifeUrlUtils recognises are wrapped in a FifeModel with the options below.
      if (FifeUrlUtils.isFifeHostedUrl(url)) {
        FifeUrlOptions options = new FifeUrlOptions();
        options.noOverlay$ar$ds();
        options.killAnimation$ar$ds();
        options.webp$ar$ds();
        model = new FifeModel(url, options);
      }
    }
    RequestBuilder<Drawable> builder =
        requestManager.load(model).apply(RequestOptions.placeholderOf(R.drawable.transparent));
    int sizePx = avatar.getSizePx();
    RequestBuilder<Drawable> sizedBuilder = builder.apply(RequestOptions.overrideOf(sizePx, sizePx));
    // The url lets a failure log name it and seeds the fallback monogram's color.
    sizedBuilder.listener(new SingleImageAvatar.GlideListener(avatar, url));
    sizedBuilder.into(avatar);
  }
}
