/*
 * Immutable value that holds lookup results, custom results and metadata, and is compared by
 * value.
 */
package com.google.android.libraries.social.populous;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

/** Represents a set of People Lookup results, and metadata about the lookup. */
public final class PeopleLookupResult {

  public final ImmutableMap results;

  public final ImmutableMap customResults;

  /** Metadata about the lookup. */
  public final PeopleLookupMetadata metadata;


  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof PeopleLookupResult) {
      PeopleLookupResult that = (PeopleLookupResult) object;
      // Two results are equal when all three fields are equal; Objects.equal treats two nulls as
      // equal, so a null field does not throw.
      return Objects.equal(this.results, that.results)
          && Objects.equal(this.customResults, that.customResults)
          && Objects.equal(this.metadata, that.metadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hash codes;
    // Arrays.hashCode gives a null element a hash of 0.
    return Arrays.hashCode(
        new Object[]{results, customResults, metadata});
  }

  public PeopleLookupResult(ImmutableMap results, ImmutableMap customResults, PeopleLookupMetadata metadata) {
    this.results = results;
    this.customResults = customResults;
    this.metadata = metadata;
  }

  /**
   * The returned builder starts with both maps empty.
   */
  public static PeopleLookupResult$Builder builder() {
    return new PeopleLookupResult$Builder();
  }

}
