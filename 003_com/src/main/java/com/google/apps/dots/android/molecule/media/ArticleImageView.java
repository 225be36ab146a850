package com.google.apps.dots.android.molecule.media;

import android.graphics.Bitmap;

/** A view an ImageLoader loads an image into: it hears when the load starts, ends or fails. */
public interface ArticleImageView {

  void onLoadStarted();

  /** The loaded bitmap, held under key until the loader's release. */
  void onBitmapReady(Object key, Bitmap bitmap);

  void onLoadError$ar$ds$908f4f06_0();
}
