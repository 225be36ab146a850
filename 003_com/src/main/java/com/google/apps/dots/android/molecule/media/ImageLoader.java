package com.google.apps.dots.android.molecule.media;

import android.graphics.Bitmap;

/** Loads the image of an ImageRequest into an ArticleImageView. */
public interface ImageLoader {

  /**
   * Starts loading; the view hears of the start, the bitmap or the error. Returns the key the
   * bitmap is held under (null when nothing is held), which release takes back.
   */
  Object load(ImageRequest request, ArticleImageView view);

  /** Gives back a bitmap load handed out under cacheKey. */
  void release(String attachmentId, Object cacheKey, Bitmap bitmap);
}
