/*
 * Collects a name's parts in public fields, turning character sequences into strings through
 * Name.asString, and build hands them to the Name constructor.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Objects;

/** Builder for {@link Name}; the display name and the metadata are required. */
public final class Name$Builder {
  public String displayName;
  public String givenName;
  public String familyName;
  public String label;
  /**
   * There is no setter here, so this stays 0 unless it is assigned directly.
   */
  public int sourceType$ar$edu;
  public PersonFieldMetadata metadata;

  public void setDisplayName$ar$ds(CharSequence displayName) {
    this.displayName = Name.asString(displayName);
  }

  public void setGivenName$ar$ds(CharSequence givenName) {
    this.givenName = Name.asString(givenName);
  }

  public void setFamilyName$ar$ds(CharSequence familyName) {
    this.familyName = Name.asString(familyName);
  }

  public void setLabel$ar$ds$840d49d1_0(String label) {
    this.label = label;
  }

  /**
   * Throws NullPointerException when displayName or metadata is unset; a builder from Name.builder
   * already has metadata, so only displayName must be supplied.
   */
  public Name build() {
    return new Name(Objects.requireNonNull(displayName, "Null displayName"), givenName, familyName,
        label, sourceType$ar$edu, Objects.requireNonNull(metadata, "Null metadata"));
  }
}
