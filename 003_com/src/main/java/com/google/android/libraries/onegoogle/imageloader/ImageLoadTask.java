/*
 * Loads the image for one pending request onto its image view. A null model gets a tinted default
 * account drawable. Otherwise a key built from the model type, the account data and the target
 * size is looked up in the shared primary cache, then the secondary cache, and then the primary
 * retriever is called. A secondary-cache hit is shown at once while the primary load still runs,
 * and a primary result replaces it. If the primary load fails and there was no secondary hit, the
 * secondary retriever is used instead.
 */
package com.google.android.libraries.onegoogle.imageloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$$Lambda$9;
import com.google.android.libraries.onegoogle.account.disc.DefaultAccountAvatarRetriever;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;

import java.util.Locale;

public final class ImageLoadTask implements Runnable {
  private final ImageLoaderLite$LoadImageRequest<?> request;

  public ImageLoadTask(ImageLoaderLite$LoadImageRequest<?> request) {
    this.request = request;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    ImageLoaderLite$LoadImageRequest<Object> request = (ImageLoaderLite$LoadImageRequest<Object>) this.request;

    ImageView imageView = request.imageViewRef.get();
    // The task stops early when the request was superseded or the view has been garbage collected,
    // since nothing would display the result.
    if (request.cancelled || imageView == null) {
      return;
    }

    Object model = request.model.data();
    if (model == null) {
      Context context = imageView.getContext();

      // The default drawable is loaded once into a static field and reused by later requests.
      if (DefaultAccountAvatarRetriever.anonymousAvatar == null) {
        DefaultAccountAvatarRetriever.anonymousAvatar = AppCompatResources.getDrawable(context,
            R.drawable.quantum_gm_ic_account_circle_vd_theme_24);
      }
      Drawable anonAvatar = DefaultAccountAvatarRetriever.anonymousAvatar;

      TypedArray a = context.obtainStyledAttributes(null, R.styleable.AccountParticleDisc,
          R.attr.ogAccountParticleDiscStyle, R.style.OneGoogle_AccountParticleDisc_DayNight);
      int tintColor;
      try {
        int defaultTintColor = context.getResources().getColor(R.color.og_menu_title_color_light);
        // Reads the colour at index 6 of the styled attributes, falling back to the light menu
        // title colour. The finally block recycles the array even if reading throws.
        tintColor = a.getColor(6, defaultTintColor);
      } finally {
        a.recycle();
      }
      request.complete(OneGoogleDrawableCompat.tint(anonAvatar, tintColor));
      return;
    }

    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
    // An explicit layout width wins over the measured width. For example, a width of 48 with
    // padding 4 on the left and 4 on the right gives a size of 40, and negative results are
    // clamped to 0.
    int viewSize = layoutParams != null && layoutParams.width > 0 ? layoutParams.width : imageView.getWidth();
    int paddingSize = imageView.getPaddingLeft() + imageView.getPaddingRight();
    int size = viewSize - paddingSize;
    if (size < 0) {

      size = 0;
    }
    // This effectively final copy of size is needed for use inside the secondary-load lambda.
    int targetSize = size;

    // The account part of the key is the account identifier, followed by the avatar URL if present.
    AccountParticleDisc$$Lambda$9 keyGenerator = request.modelLoader.keyGenerator$ar$class_merging();
    AccountConverter converter = keyGenerator.arg$1;
    Object keyData = request.model.data();
    String accountKey;
    if (keyData == null) {
      accountKey = "null";
    } else {
      StringBuilder builder = new StringBuilder(converter.getAccountIdentifier(keyData));
      String avatarUrl = converter.getAvatarUrl(keyData);
      if (avatarUrl != null) {
        builder.append(" ");
        builder.append(avatarUrl);
      }
      accountKey = builder.toString();
    }

    // The key has the form "<model class name>:<type>:<account id> <avatar url> 40". The same
    // account at a different size, or with a changed URL, therefore gets its own cache entry.
    String key =
        String.format(
            Locale.ROOT,
            "%s %s",
            String.format(Locale.ROOT, "%s:%s:%s", request.model.modelType().modelClass().getName(), request.model.modelType().type(), accountKey),
            size);

    Bitmap bitmap;
    // The caches are static and shared across threads, so every access locks the map itself.
    synchronized (ImageLoaderLite.primaryImageCache) {
      bitmap = ImageLoaderLite.primaryImageCache.get(key);
    }
    if (bitmap != null) {
      request.complete(bitmap);
      return;
    }

    ImageRetriever<Object> imageRetriever = request.modelLoader.imageRetriever();
    ImageRetriever<Object> secondaryImageRetriever = request.modelLoader.secondaryImageRetriever();

    Bitmap secondaryBitmap;
    synchronized (ImageLoaderLite.secondaryImageCache) {
      secondaryBitmap = ImageLoaderLite.secondaryImageCache.get(key);
    }
    // There is no return here: the secondary image is shown in the meantime, and the primary load
    // below can still replace it.
    if (secondaryBitmap != null) {

      request.complete(secondaryBitmap);
    }

    imageRetriever.loadImage(
        model,
        size,
        loadedBitmap -> {

          if (request.cancelled) {
            return;
          }

          if (loadedBitmap != null) {

            // The cache updates and the completion are moved off the main thread when the callback
            // arrives on it.
            request.runOnExecutorIfMainThread(
                () -> {

                  synchronized (ImageLoaderLite.primaryImageCache) {
                    ImageLoaderLite.primaryImageCache.put(key, loadedBitmap);
                  }
                  synchronized (ImageLoaderLite.secondaryImageCache) {
                    // The secondary entry for this key is dropped once a primary bitmap exists, so
                    // later lookups hit the primary cache.
                    ImageLoaderLite.secondaryImageCache.remove(key);
                  }
                  request.complete(loadedBitmap);
                });

          } else if (secondaryBitmap == null) {

            // Reached only when the primary load returned null and no secondary bitmap was shown.
            // The secondary result is cached under the same key and shown.
            request.runOnExecutorIfMainThread(
                () ->
                    secondaryImageRetriever.loadImage(
                        model,
                        targetSize,
                        loadedSecondaryBitmap -> {
                          synchronized (ImageLoaderLite.secondaryImageCache) {
                            ImageLoaderLite.secondaryImageCache.put(key, loadedSecondaryBitmap);
                          }
                          request.complete(loadedSecondaryBitmap);
                        }));
          }
        });
  }
}
