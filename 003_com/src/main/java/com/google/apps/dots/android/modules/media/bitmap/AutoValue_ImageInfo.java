/*
 * Immutable ImageInfo that exposes its values both as public final fields and as accessors;
 * mimeType is required and a null one throws NullPointerException, while decodedConfig may be null
 * and equals, hashCode and toString all accept that.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

public final class AutoValue_ImageInfo extends ImageInfo {
  public final int width;
  public final int height;
  public final String mimeType;
  public final Bitmap.Config decodedConfig;

  public AutoValue_ImageInfo(
      int width,
      int height,
      String mimeType,
      Bitmap.Config decodedConfig) {
    // Width and height are kept exactly as given, with no range check, so zero or negative sizes
    // reach numPixels and the bitmap bounds unchanged.
    this.width = width;
    this.height = height;
    if (mimeType == null) {
      throw new NullPointerException("Null mimeType");
    }
    this.mimeType = mimeType;
    this.decodedConfig = decodedConfig;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String mimeType() {
    return mimeType;
  }

  @Override
  public Bitmap.Config decodedConfig() {
    return decodedConfig;
  }

  @Override
  public String toString() {
    return "ImageInfo{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "mimeType=" + mimeType + ", "
        + "decodedConfig=" + decodedConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ImageInfo implementation compares equal when width, height, MIME type and decoded config
    // all match; two null configs count as equal.
    if (o instanceof ImageInfo) {
      ImageInfo that = (ImageInfo) o;
      return (this.width == that.width())
           && (this.height == that.height())
           && (this.mimeType.equals(that.mimeType()))
           && (this.decodedConfig == null ? that.decodedConfig() == null : this.decodedConfig.equals(that.decodedConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then xors in the field's hash; a
    // null decodedConfig adds 0.
    int h = 1;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    h *= 1000003;
    h ^= mimeType.hashCode();
    h *= 1000003;
    h ^= (decodedConfig == null) ? 0 : decodedConfig.hashCode();
    return h;
  }

}
