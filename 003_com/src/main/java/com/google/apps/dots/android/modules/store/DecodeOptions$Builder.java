/*
 * The abstract builder contract for DecodeOptions, implemented by AutoValue_DecodeOptions$Builder.
 * Each abstract setter returns the builder for chaining, and build produces the value.
 */
package com.google.apps.dots.android.modules.store;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Builds DecodeOptions. */
public abstract class DecodeOptions$Builder {
  public abstract DecodeOptions$Builder setMinBitmapConfig(Bitmap.Config minBitmapConfig);

  public abstract DecodeOptions$Builder setInSampleSize(int inSampleSize);

  public abstract DecodeOptions$Builder setEnableColorExtraction(boolean enableColorExtraction);

  public abstract DecodeOptions$Builder setRegionRect(Rect regionRect);

  public abstract DecodeOptions build();

  /**
   * These three final void variants call the matching setter and drop the builder it returns, for
   * callers that set properties as plain statements.
   */
  public final void setMinBitmapConfig$ar$ds(Bitmap.Config minBitmapConfig) {
    setMinBitmapConfig(minBitmapConfig);
  }

  public final void setInSampleSize$ar$ds(int inSampleSize) {
    setInSampleSize(inSampleSize);
  }

  public final void setEnableColorExtraction$ar$ds(boolean enableColorExtraction) {
    setEnableColorExtraction(enableColorExtraction);
  }
}
