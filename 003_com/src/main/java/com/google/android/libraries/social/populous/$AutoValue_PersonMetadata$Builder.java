/*
 * Holds a person metadata's fields, assigned directly by callers, and builds an
 * AutoValue_PersonMetadata with no required-field checks.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Builder holding the fields of {@link AutoValue_PersonMetadata}. */
public class $AutoValue_PersonMetadata$Builder extends PersonMetadata$Builder {
  public int autocompletionType$ar$edu;
  public IdentityInfo identityInfo;
  public String ownerId;
  public Set provenances;

  @Override
  public PersonMetadata build() {
    // The provenances are copied into an ImmutableSet, which drops duplicates; a null set stays
    // null.
    return new AutoValue_PersonMetadata(autocompletionType$ar$edu, identityInfo, ownerId,
        provenances == null ? null : ImmutableSet.copyOf(provenances));
  }
}
