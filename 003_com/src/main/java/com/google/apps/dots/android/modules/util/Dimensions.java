package com.google.apps.dots.android.modules.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 *  Immutable class for holding and manipulating dimensions
 */
public final class Dimensions {
  public final int width;
  public final int height;

  public Dimensions(int w, int h) {
    // Construction throws when either side is negative; a zero width or height is allowed.
    Preconditions.checkArgument(w >= 0, "width cannot be negative");
    Preconditions.checkArgument(h >= 0, "height cannot be negative");
    width = w;
    height = h;
  }

  /**
   * Returns null when the view, its drawable or the drawable's bitmap is null; a drawable that is
   * not a BitmapDrawable makes the cast throw ClassCastException.
   */
  public static Dimensions fromBitmapDrawable(ImageView imageView) {
    BitmapDrawable drawable = (imageView == null) ? null : (BitmapDrawable) imageView.getDrawable();
    Bitmap bitmap = (drawable != null) ? drawable.getBitmap() : null;
    return (bitmap != null) ? new Dimensions(bitmap.getWidth(), bitmap.getHeight()) : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof Dimensions) {
      Dimensions otherDimensions = (Dimensions) other;
      return (otherDimensions.height == height && otherDimensions.width == width);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: 30x40 hashes to 3000040; equal dimensions hash equal, but distinct ones can
    // collide, as 0x100000 and 1x0 both give 100000.
    return width * 100000 + height;
  }

  @Override
  public String toString() {
    return String.format("[%sx%s]", width, height);
  }
}
