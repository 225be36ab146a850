/*
 * Holds an affinity score, a logging id, affinity metadata and a populated flag, with value
 * equality and hashing over all four.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Objects;

/** Fields, accessors and value equality of {@link PeopleApiAffinity}. */
public abstract class $AutoValue_PeopleApiAffinity extends PeopleApiAffinity {
  public final double value;
  public final String loggingId;
  public final AffinityMetadata affinityMetadata;
  public final boolean isPopulated;

  /**
   * Stores all four arguments without checks, so loggingId and affinityMetadata may be null.
   */
  $AutoValue_PeopleApiAffinity(double value, String loggingId, AffinityMetadata affinityMetadata, boolean isPopulated) {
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
  public boolean equals(Object o) {
    if (!(o instanceof PeopleApiAffinity)) {
      return false;
    }
    PeopleApiAffinity that = (PeopleApiAffinity) o;
    // Accepts any PeopleApiAffinity; the score is compared with == on doubles and the id and
    // metadata with Objects.equals, so nulls on both sides match.
    return value == that.getValue() && Objects.equals(loggingId, that.getLoggingId())
        && Objects.equals(affinityMetadata, that.getAffinityMetadata())
        && isPopulated == that.getIsPopulated();
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, loggingId, affinityMetadata, isPopulated);
  }

  @Override
  public String toString() {
    // Only the score and logging id are printed; metadata and the flag are left out of the string
    // form.
    return "PeopleApiAffinity{value=" + value + ", loggingId=" + loggingId + "}";
  }
}
