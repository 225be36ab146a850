/*
 * Mutable builder with public fields, so callers may set them directly; only value has a setter,
 * and it rejects null with NullPointerException. build requires value, a nonzero source and
 * metadata, and names every missing one: missing value and metadata give "Missing required
 * properties: value metadata". givenName, familyName and label may stay null.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public final class AutoValue_InternalResultDisplayName$Builder extends InternalResultDisplayName$Builder {
  public String value;
  public String givenName;
  public String familyName;
  public String label;
  /**
   * 0 means unset and makes build fail.
   */
  public int source$ar$edu;
  public PersonFieldMetadata metadata;

  @Override
  public void setValue$ar$ds$6253815b_0(String value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public InternalResultDisplayName build() {
    if (value == null || source$ar$edu == 0 || metadata == null) {
      throw new IllegalStateException("Missing required properties:" + (value == null ? " value" : "")
          + (source$ar$edu == 0 ? " source" : "") + (metadata == null ? " metadata" : ""));
    }
    return new AutoValue_InternalResultDisplayName(this);
  }
}
