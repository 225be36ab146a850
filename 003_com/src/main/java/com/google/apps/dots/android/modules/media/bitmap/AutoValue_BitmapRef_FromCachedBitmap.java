/*
 * Value pairing a cached bitmap with the FifeTransform it is to be shown at. The constructor
 * stores both without checks, but toString, equals and hashCode call methods on both fields, so
 * callers must pass non-null values.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;

final class AutoValue_BitmapRef_FromCachedBitmap extends BitmapRef$FromCachedBitmap {

  private final AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap;
  private final FifeTransform transform;

  public AutoValue_BitmapRef_FromCachedBitmap(
      AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap,
      FifeTransform transform) {
    this.cachedBitmap = cachedBitmap;
    this.transform = transform;
  }

  @Override
  public AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap$ar$class_merging() {
    return cachedBitmap;
  }

  @Override
  public FifeTransform transform() {
    return transform;
  }

  @Override
  public String toString() {
    return "FromCachedBitmap{"
         + "cachedBitmap=" + cachedBitmap.toString() + ", "
         + "transform=" + transform.toString()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapRef$FromCachedBitmap) {
      BitmapRef$FromCachedBitmap that = (BitmapRef$FromCachedBitmap) o;
      // Equality relies on the cached bitmap's own equals and the transform's equals, with the
      // other side read through the parent type's accessors.
      return (this.cachedBitmap.equals(that.cachedBitmap$ar$class_merging()))
           && (this.transform.equals(that.transform()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the key classes, so the cached bitmap's hash and
    // the transform's hash are not interchangeable.
    int h = 1;
    h *= 1000003;
    h ^= cachedBitmap.hashCode();
    h *= 1000003;
    h ^= transform.hashCode();
    return h;
  }

}
