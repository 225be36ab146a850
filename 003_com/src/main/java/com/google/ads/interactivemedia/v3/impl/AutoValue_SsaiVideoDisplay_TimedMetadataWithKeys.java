/*
 * Immutable value holding a single non-null TXXX string, with equality, hashing and text form
 * derived only from it. Equality accepts any SsaiVideoDisplay.TimedMetadataWithKeys and compares
 * through that object's TXXX() accessor.
 */
package com.google.ads.interactivemedia.v3.impl;

final class AutoValue_SsaiVideoDisplay_TimedMetadataWithKeys
    extends SsaiVideoDisplay.TimedMetadataWithKeys {

  private final String TXXX;

  AutoValue_SsaiVideoDisplay_TimedMetadataWithKeys(
      String TXXX) {
    // Rejecting null here lets equals and hashCode dereference TXXX without checks.
    if (TXXX == null) {
      throw new NullPointerException("Null TXXX");
    }
    this.TXXX = TXXX;
  }

  @Override
  String TXXX() {
    return TXXX;
  }

  @Override
  public String toString() {
    return "TimedMetadataWithKeys{"
         + "TXXX=" + TXXX
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SsaiVideoDisplay.TimedMetadataWithKeys) {
      SsaiVideoDisplay.TimedMetadataWithKeys that = (SsaiVideoDisplay.TimedMetadataWithKeys) o;
      return (this.TXXX.equals(that.TXXX()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is (1 * 1000003) XOR TXXX.hashCode().
    h *= 1000003;
    h ^= this.TXXX.hashCode();
    return h;
  }

}
