/*
 * Holds an affinity version, which may be null, and a numeric threshold as an immutable value. Its
 * equality, hash and string form all follow those two fields.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding an affinity version and threshold. */
abstract class $AutoValue_AffinityContext extends AffinityContext {
  private final Integer affinityVersion;
  private final double affinityThreshold;

  $AutoValue_AffinityContext(Integer affinityVersion, double affinityThreshold) {
    this.affinityVersion = affinityVersion;
    this.affinityThreshold = affinityThreshold;
  }

  @Override
  public Integer getAffinityVersion() {
    return affinityVersion;
  }

  @Override
  public double getAffinityThreshold() {
    return affinityThreshold;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AffinityContext) {
      AffinityContext other = (AffinityContext) obj;
      // The version is compared null-tolerantly. The threshold is compared by bit pattern, so two
      // NaN thresholds are equal while 0.0 and -0.0 are not.
      return Objects.equal(affinityVersion, other.getAffinityVersion())
          && Double.doubleToLongBits(affinityThreshold)
              == Double.doubleToLongBits(other.getAffinityThreshold());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Guava's Objects.hashCode boxes both fields and accepts a null version. Double's hash also
    // works from the bit pattern, so it agrees with equals.
    return Objects.hashCode(affinityVersion, affinityThreshold);
  }

  @Override
  public String toString() {
    return "AffinityContext{affinityVersion=" + affinityVersion
        + ", affinityThreshold=" + affinityThreshold + "}";
  }
}
