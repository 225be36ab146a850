package com.google.android.libraries.onegoogle.imageloader;

import android.graphics.Bitmap;

/** Receives a loaded image, or null when there is none. */
public interface ImageRetriever$OnImageLoaded {
  void onImageLoaded(Bitmap bitmap);
}
