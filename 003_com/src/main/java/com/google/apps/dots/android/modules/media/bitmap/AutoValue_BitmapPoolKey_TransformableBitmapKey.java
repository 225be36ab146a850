/*
 * Key for a bitmap identified by attachment id and an optional FifeTransform, so the same
 * attachment at different transforms gets distinct keys. CacheSearchUtil scans keys of this type
 * to pick the best transform for an id.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;

public final class AutoValue_BitmapPoolKey_TransformableBitmapKey extends BitmapPoolKey$TransformableBitmapKey {

  private final String attachmentId;
  /**
   * Readable directly as well as through transform(); it may be null, since the constructor checks
   * only attachmentId.
   */
  public final FifeTransform transform;

  public AutoValue_BitmapPoolKey_TransformableBitmapKey(String attachmentId, FifeTransform transform) {
    if (attachmentId == null) {
      throw new NullPointerException("Null attachmentId");
    }
    this.attachmentId = attachmentId;
    this.transform = transform;
  }

  @Override
  public String attachmentId() {
    return attachmentId;
  }

  @Override
  public FifeTransform transform() {
    return transform;
  }

  @Override
  public String toString() {
    return "TransformableBitmapKey{"
         + "attachmentId=" + attachmentId + ", "
         + "transform=" + transform
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapPoolKey$TransformableBitmapKey) {
      BitmapPoolKey$TransformableBitmapKey that = (BitmapPoolKey$TransformableBitmapKey) o;
      // A null transform equals only another null transform; the other side is read through the
      // parent type's accessors, so any parent-type instance with matching values is equal.
      return (this.attachmentId.equals(that.attachmentId()))
           && ((this.transform == null) ? (that.transform() == null) : this.transform.equals(that.transform()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= attachmentId.hashCode();
    h *= 1000003;
    // A null transform contributes 0, which keeps the hash consistent with equals treating two
    // nulls as equal.
    h ^= (transform == null) ? 0 : transform.hashCode();
    return h;
  }

}
