package com.google.android.libraries.onegoogle.imageloader;

/**
 * The image arrives through the listener; loadImage itself returns nothing.
 */
public interface ImageRetriever<T> {
  /** Loads the image for the given account. */
  void loadImage(
      Object account,
      int sizePx,
      ImageRetriever$OnImageLoaded onImageLoadedListener);
}
