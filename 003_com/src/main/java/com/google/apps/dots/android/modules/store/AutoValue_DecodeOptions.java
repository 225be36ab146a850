/*
 * A DecodeOptions value created by the builder's build. The four properties are held in final
 * fields and returned by the accessors. toBuilder hands back a builder preloaded with them.
 * equals, hashCode and toString all use the same four properties. The Rect is held by reference,
 * not copied.
 */
package com.google.apps.dots.android.modules.store;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Objects;

/** The generated value class of DecodeOptions: equal when all four properties are equal. */
final class AutoValue_DecodeOptions extends DecodeOptions {
  private final Bitmap.Config minBitmapConfig;
  private final int inSampleSize;
  private final boolean enableColorExtraction;
  private final Rect regionRect;

  /**
   * minBitmapConfig arrives non-null because build checks it, and equals relies on this by calling
   * its equals directly.
   */
  AutoValue_DecodeOptions(Bitmap.Config minBitmapConfig, int inSampleSize,
      boolean enableColorExtraction, Rect regionRect) {
    this.minBitmapConfig = minBitmapConfig;
    this.inSampleSize = inSampleSize;
    this.enableColorExtraction = enableColorExtraction;
    this.regionRect = regionRect;
  }

  @Override
  public Bitmap.Config minBitmapConfig() {
    return minBitmapConfig;
  }

  @Override
  public int inSampleSize() {
    return inSampleSize;
  }

  @Override
  public boolean enableColorExtraction() {
    return enableColorExtraction;
  }

  @Override
  public Rect regionRect() {
    return regionRect;
  }

  @Override
  public DecodeOptions$Builder toBuilder() {
    return new AutoValue_DecodeOptions$Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DecodeOptions through its accessors, not only this class, so another
    // implementation with the same values counts as equal.
    if (!(o instanceof DecodeOptions)) {
      return false;
    }
    DecodeOptions that = (DecodeOptions) o;
    // Only regionRect may be null, so it alone goes through Objects.equals. Rect.equals compares
    // the four edges, so two distinct rects with the same coordinates compare equal.
    return minBitmapConfig.equals(that.minBitmapConfig())
        && inSampleSize == that.inSampleSize()
        && enableColorExtraction == that.enableColorExtraction()
        && Objects.equals(regionRect, that.regionRect());
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, boxing the primitives, so equal options
    // produce equal hashes.
    return Objects.hash(minBitmapConfig, inSampleSize, enableColorExtraction, regionRect);
  }

  @Override
  public String toString() {
    return "DecodeOptions{minBitmapConfig=" + minBitmapConfig + ", inSampleSize=" + inSampleSize
        + ", enableColorExtraction=" + enableColorExtraction + ", regionRect=" + regionRect + "}";
  }
}
