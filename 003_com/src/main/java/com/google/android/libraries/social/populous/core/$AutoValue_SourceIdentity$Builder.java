/*
 * Passes its container type, id and lookup key to $AutoValue_SourceIdentity in build, which throws
 * while containerType is still 0.
 */
package com.google.android.libraries.social.populous.core;

/** Builder holding the fields of {@link $AutoValue_SourceIdentity}. */
public class $AutoValue_SourceIdentity$Builder extends SourceIdentity$Builder {
  public int containerType$ar$edu;
  public String id;
  public String deviceContactLookupKey;

  @Override
  public SourceIdentity build() {
    return new $AutoValue_SourceIdentity(containerType$ar$edu, id, deviceContactLookupKey);
  }
}
