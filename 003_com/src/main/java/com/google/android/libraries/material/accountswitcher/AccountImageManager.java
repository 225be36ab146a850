package com.google.android.libraries.material.accountswitcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads an account's image (avatar or cover photo) into an image view: the fallback image at once,
 * then the retrieved image, processed, when it arrives for the account the view still shows.
 */
public class AccountImageManager<T> {
  /** Loads the image of an account; opened before the first load and closed when done. */
  public interface AccountImageRetriever {
    void open();

    void close();

    void loadImage(Object account, int desiredSizePx, OnImageLoaded listener);
  }

  /** Told of a loaded image; null when none could be loaded. */
  public interface OnImageLoaded {
    void onImageLoaded(Bitmap bitmap);
  }

  /** Shapes a loaded image for display. */
  public interface AccountImageProcessor {
    Bitmap process(Bitmap bitmap);
  }

  /** The image shown while an account's image loads, or when it cannot be loaded. */
  public interface ImageFallbackProvider<T> {
    Drawable getFallbackImage(T account);
  }

  public final Context context;
  public final AccountConverter accountConverter;
  private final AccountImageRetriever retriever;
  private final AccountImageProcessor processor;
  private final ImageFallbackProvider<T> fallbackProvider;
  private boolean opened;

  public AccountImageManager(Context context, AccountConverter accountConverter,
      AccountImageRetriever retriever, AccountImageProcessor processor,
      ImageFallbackProvider<T> fallbackProvider) {
    this.context = context;
    this.accountConverter = accountConverter;
    this.retriever = retriever;
    this.processor = processor;
    this.fallbackProvider = fallbackProvider;
  }

  public void loadImageIntoView(final T account, final ImageView imageView, int widthHint) {
    imageView.setImageDrawable(fallbackProvider.getFallbackImage(account));
    imageView.setTag(account);
    if (!opened) {
      retriever.open();
      opened = true;
    }
    retriever.loadImage(account, widthHint, new OnImageLoaded() {
      @Override
      public void onImageLoaded(Bitmap bitmap) {
        if (bitmap != null && account.equals(imageView.getTag())) {
          imageView.setImageBitmap(processor.process(bitmap));
        }
      }
    });
  }

  public void close() {
    if (opened) {
      retriever.close();
      opened = false;
    }
  }
}
