/*
 * Immutable affinity value holding a score, a logging id, the metadata it came from and a
 * populated flag, with equality over all four. The package-private constructor accepts null for
 * the id and the metadata, and equals and hashCode both tolerate those nulls.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding an affinity's value, logging id, metadata and populated flag. */
abstract class $AutoValue_PeopleApiAffinity extends PeopleApiAffinity {
  private final double value;
  private final String loggingId;
  private final AffinityMetadata affinityMetadata;
  private final boolean isPopulated;

  $AutoValue_PeopleApiAffinity(
      double value, String loggingId, AffinityMetadata affinityMetadata, boolean isPopulated) {
    this.value = value;
    this.loggingId = loggingId;
    this.affinityMetadata = affinityMetadata;
    this.isPopulated = isPopulated;
  }

  @Override
  public double getValue() {
    return value;
  }

  @Override
  public String getLoggingId() {
    return loggingId;
  }

  @Override
  public AffinityMetadata getAffinityMetadata() {
    return affinityMetadata;
  }

  @Override
  public boolean getIsPopulated() {
    return isPopulated;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PeopleApiAffinity) {
      PeopleApiAffinity other = (PeopleApiAffinity) obj;
      // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which agrees
      // with the bit-based Double hash used below.
      return Double.doubleToLongBits(value) == Double.doubleToLongBits(other.getValue())
          && Objects.equal(loggingId, other.getLoggingId())
          && Objects.equal(affinityMetadata, other.getAffinityMetadata())
          && isPopulated == other.getIsPopulated();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The double and boolean are boxed, so each contributes its wrapper's hash; a null id or
    // metadata contributes 0.
    return Objects.hashCode(value, loggingId, affinityMetadata, isPopulated);
  }

  @Override
  public String toString() {
    return "PeopleApiAffinity{value=" + value + ", loggingId=" + loggingId
        + ", affinityMetadata=" + affinityMetadata + ", isPopulated=" + isPopulated + "}";
  }
}
