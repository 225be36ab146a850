package com.google.android.libraries.notifications.internal.media;

import android.graphics.Bitmap;

/** Shapes the images of notifications before they are shown. */
public interface ChimeImageProcessor {
  /** The image as the large icon of a notification: a circle, when asked. */
  Bitmap processImage(Bitmap image, boolean circleCrop);
}
