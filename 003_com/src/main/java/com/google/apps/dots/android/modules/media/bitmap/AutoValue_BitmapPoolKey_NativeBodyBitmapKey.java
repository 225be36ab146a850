/*
 * Immutable key naming a bitmap by attachment id plus a suffix string. Both parts are required,
 * and together they define equality and hashing, so the key can be used in hash maps.
 */
package com.google.apps.dots.android.modules.media.bitmap;

final class AutoValue_BitmapPoolKey_NativeBodyBitmapKey extends BitmapPoolKey$NativeBodyBitmapKey {

  private final String attachmentId;
  private final String suffix;

  /**
   * Rejecting null for either part here lets equals and hashCode call methods on both fields
   * without null checks.
   */
  public AutoValue_BitmapPoolKey_NativeBodyBitmapKey(String attachmentId, String suffix) {
    if (attachmentId == null) {
      throw new NullPointerException("Null attachmentId");
    }
    this.attachmentId = attachmentId;
    if (suffix == null) {
      throw new NullPointerException("Null suffix");
    }
    this.suffix = suffix;
  }

  @Override
  public String attachmentId() {
    return attachmentId;
  }

  @Override
  public String suffix() {
    return suffix;
  }

  @Override
  public String toString() {
    return "NativeBodyBitmapKey{"
         + "attachmentId=" + attachmentId + ", "
         + "suffix=" + suffix
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapPoolKey$NativeBodyBitmapKey) {
      BitmapPoolKey$NativeBodyBitmapKey that = (BitmapPoolKey$NativeBodyBitmapKey) o;
      return (this.attachmentId.equals(that.attachmentId()))
           && (this.suffix.equals(that.suffix()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes in order, multiplying by 1000003 (with int overflow wrapping) before
    // each XOR, so swapping the attachmentId and suffix values gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= attachmentId.hashCode();
    h *= 1000003;
    h ^= suffix.hashCode();
    return h;
  }

}
