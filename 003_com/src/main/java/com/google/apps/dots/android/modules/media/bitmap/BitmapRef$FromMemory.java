package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

/** A bitmap reference whose pixels are already decoded in memory. */
public abstract class BitmapRef$FromMemory extends BitmapRef {
  public abstract Bitmap bitmap();

  @Override
  public final boolean canDecodeRegion() {
    return true;
  }

  @Override
  public final int width() {
    return bitmap().getWidth();
  }

  @Override
  public final int height() {
    return bitmap().getHeight();
  }
}
