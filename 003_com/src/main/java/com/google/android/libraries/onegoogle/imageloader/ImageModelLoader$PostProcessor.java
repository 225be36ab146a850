package com.google.android.libraries.onegoogle.imageloader;

/** Transformations applied, in order, to a loaded bitmap. */
public enum ImageModelLoader$PostProcessor {
  CIRCLE_CROP
}
