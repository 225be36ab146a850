/*
 * Immutable display name whose six values are copied from a builder at construction, so later
 * changes to the builder do not reach it. The constructor checks nothing; validation lives in the
 * builder's build.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

final class AutoValue_InternalResultDisplayName extends InternalResultDisplayName {
  private final String value;
  private final String givenName;
  private final String familyName;
  private final String label;
  private final int source;
  private final PersonFieldMetadata metadata;

  AutoValue_InternalResultDisplayName(AutoValue_InternalResultDisplayName$Builder b) {
    this.value = b.value;
    this.givenName = b.givenName;
    this.familyName = b.familyName;
    this.label = b.label;
    this.source = b.source$ar$edu;
    this.metadata = b.metadata;
  }

  @Override public String getValue() { return value; }
  @Override public String getGivenName() { return givenName; }
  @Override public String getFamilyName() { return familyName; }
  @Override public String getLabel() { return label; }
  /**
   * Never 0 for an instance made through build, which rejects 0.
   */
  @Override public int getSource$ar$edu() { return source; }
  @Override public PersonFieldMetadata getMetadata() { return metadata; }

  @Override
  public String toString() {
    // Prints only the value, not the names, label, source or metadata.
    return "InternalResultDisplayName{" + value + "}";
  }
}
