package com.google.android.libraries.onegoogle.imageloader;

import android.graphics.Bitmap;

/** Turns a loaded bitmap of the given size into the one shown. */
public interface OneGoogleBitmapTransformation {
  Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
