/*
 * Holds three affinity flags and two scores, one for cloud and one for device, as an immutable
 * value. Equality, hash and string form each cover all five fields in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

/** Immutable value holding the signals of an affinity. */
abstract class $AutoValue_AffinityMetadata extends AffinityMetadata {
  private final boolean isPopulated;
  private final boolean isDeviceDataKnown;
  private final boolean isDirectClientInteraction;
  private final double cloudScore;
  private final double deviceScore;

  $AutoValue_AffinityMetadata(
      boolean isPopulated,
      boolean isDeviceDataKnown,
      boolean isDirectClientInteraction,
      double cloudScore,
      double deviceScore) {
    this.isPopulated = isPopulated;
    this.isDeviceDataKnown = isDeviceDataKnown;
    this.isDirectClientInteraction = isDirectClientInteraction;
    this.cloudScore = cloudScore;
    this.deviceScore = deviceScore;
  }

  @Override
  public boolean getIsPopulated() {
    return isPopulated;
  }

  @Override
  public boolean getIsDeviceDataKnown() {
    return isDeviceDataKnown;
  }

  @Override
  public boolean getIsDirectClientInteraction() {
    return isDirectClientInteraction;
  }

  @Override
  public double getCloudScore() {
    return cloudScore;
  }

  @Override
  public double getDeviceScore() {
    return deviceScore;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AffinityMetadata) {
      AffinityMetadata other = (AffinityMetadata) obj;
      // Accepts any AffinityMetadata, not only this class, and reads the other side through its
      // getters. Scores are compared by bit pattern, so a NaN score matches NaN, but 0.0 and -0.0
      // differ.
      return isPopulated == other.getIsPopulated()
          && isDeviceDataKnown == other.getIsDeviceDataKnown()
          && isDirectClientInteraction == other.getIsDirectClientInteraction()
          && Double.doubleToLongBits(cloudScore) == Double.doubleToLongBits(other.getCloudScore())
          && Double.doubleToLongBits(deviceScore)
              == Double.doubleToLongBits(other.getDeviceScore());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from the multiplier itself. Each field is folded in by multiplying the running value
    // by 1000003 and XOR-ing in the field's hash. The int overflow this causes is expected and
    // only mixes the bits.
    int h = 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
    // contributes exactly as its boxed form would.
    h = (h * 1000003) ^ (isPopulated ? 1231 : 1237);
    h = (h * 1000003) ^ (isDeviceDataKnown ? 1231 : 1237);
    h = (h * 1000003) ^ (isDirectClientInteraction ? 1231 : 1237);
    // Double.hashCode folds the 64-bit pattern into 32 bits, which keeps the hash consistent with
    // the bit-pattern comparison in equals.
    h = (h * 1000003) ^ Double.hashCode(cloudScore);
    h = (h * 1000003) ^ Double.hashCode(deviceScore);
    return h;
  }

  @Override
  public String toString() {
    return "AffinityMetadata{isPopulated=" + isPopulated
        + ", isDeviceDataKnown=" + isDeviceDataKnown
        + ", isDirectClientInteraction=" + isDirectClientInteraction
        + ", cloudScore=" + cloudScore
        + ", deviceScore=" + deviceScore + "}";
  }
}
