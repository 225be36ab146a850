/*
 * Immutable value pairing a pooled bitmap with the transform it belongs to; the constructor
 * rejects a null bitmap with a NullPointerException, and equality and hashing both combine the two
 * fields.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;

public final class AutoValue_BitmapRef_FromPoolBitmap extends BitmapRef$FromPoolBitmap {

  private final Bitmap bitmap;
  private final FifeTransform transform;

  public AutoValue_BitmapRef_FromPoolBitmap(
      Bitmap bitmap,
      FifeTransform transform) {
    if (bitmap == null) {
      throw new NullPointerException("Null bitmap");
    }
    this.bitmap = bitmap;
    this.transform = transform;
  }

  @Override
  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public FifeTransform transform() {
    return transform;
  }

  @Override
  public String toString() {
    return "FromPoolBitmap{"
        + "bitmap=" + bitmap.toString() + ", "
        + "transform=" + transform.toString()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapRef$FromPoolBitmap) {
      BitmapRef$FromPoolBitmap that = (BitmapRef$FromPoolBitmap) o;
      // Compares through the other object's accessors, so any FromPoolBitmap implementation with
      // an equal bitmap and transform counts as equal.
      return (this.bitmap.equals(that.bitmap()))
           && (this.transform.equals(that.transform()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003 and
    // then xors in that field's hash.
    h *= 1000003;
    h ^= bitmap.hashCode();
    h *= 1000003;
    h ^= transform.hashCode();
    return h;
  }

}
