/*
 * Row object linking a candidate id to one token value and the source type that token came from.
 * Ordering is by candidate id, then by value, and ignores source type, which equals and hashCode
 * do include.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Entity that represents connection between candidate and token where source type
 * specifies where this token belongs to.
 */
public final class ContextualCandidateTokenEntity
    implements Comparable<ContextualCandidateTokenEntity> {
  public final String candidateId;

  public final String value;

  public final SourceType sourceType;

  /**
   * Constructs a ContextualCandidateTokenEntity row object.
   */
  public ContextualCandidateTokenEntity(
          String candidateId, String value, SourceType sourceType) {
    this.candidateId = candidateId;
    this.value = value;
    this.sourceType = sourceType;
  }

  /**
   * Converts from {@link String} to {@link SourceType}.
   */
  public static SourceType sourceTypeFromString(String sourceType) {
    // Null maps to null; any other string must match an enum constant name exactly, or valueOf
    // throws IllegalArgumentException.
    return sourceType == null ? null : SourceType.valueOf(sourceType);
  }

  @Override
  public int compareTo(ContextualCandidateTokenEntity result) {
    // For example, ("c1", "b") sorts before ("c1", "c"), and both sort before ("c2", "a"). Both
    // fields must be non-null here.
    int candidateDelta = candidateId.compareTo(result.candidateId);
    if (candidateDelta == 0) {
      return value.compareTo(result.value);
    }
    return candidateDelta;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContextualCandidateTokenEntity)) {
      return false;
    }

    ContextualCandidateTokenEntity result = (ContextualCandidateTokenEntity) o;
    // value and sourceType may be null because Objects.equal handles null, but candidateId is
    // dereferenced directly.
    return this.candidateId.equals(result.candidateId)
        && Objects.equal(this.value, result.value)
        && Objects.equal(this.sourceType, result.sourceType);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {candidateId, value, sourceType});
  }

  @Override
  public String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.addHolder$ar$ds$765292d4_0("candidateId", candidateId);
    helper.addHolder$ar$ds$765292d4_0("value", value);
    helper.addHolder$ar$ds$765292d4_0("sourceType", sourceType);
    return helper.toString();
  }
}
