package com.google.apps.dots.android.dotslib.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A width and a height in pixels. */
public class Dimensions {
  public final int width;
  public final int height;

  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public Dimensions(float width, float height) {
    this(Math.round(width), Math.round(height));
  }

  /** The intrinsic size of the image view's drawable, or null when it has none. */
  public static Dimensions fromBitmapDrawable(ImageView imageView) {
    Drawable drawable = imageView.getDrawable();
    if (drawable == null) {
      return null;
    }
    return new Dimensions(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Dimensions && ((Dimensions) o).width == width
        && ((Dimensions) o).height == height;
  }

  @Override
  public int hashCode() {
    return width * 31 + height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
