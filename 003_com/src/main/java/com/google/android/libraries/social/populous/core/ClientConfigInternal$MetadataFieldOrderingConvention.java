/*
 * Each constant holds a compound comparator over a person's fields, built in the constructor from
 * four Boolean keys. The two constants differ only in which container category sorts first.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.collect.Ordering;

/**
 * Orders a person's fields of one kind: fields with a real photo first, then the preferred
 * container category (profile or contact), then fields from the server, then primary fields.
 */
public enum ClientConfigInternal$MetadataFieldOrderingConvention {
  PROFILE_PREFERRED(true),
  CONTACT_PREFERRED(false);

  /** The names the client config tables use for the two conventions. */
  public static final ClientConfigInternal$MetadataFieldOrderingConvention PROFILE_CENTRIC =
      PROFILE_PREFERRED;
  public static final ClientConfigInternal$MetadataFieldOrderingConvention CONTACT_CENTRIC =
      CONTACT_PREFERRED;

  public final Ordering<MetadataField> ordering;

  ClientConfigInternal$MetadataFieldOrderingConvention(final boolean profileFirst) {
    // Natural Boolean order puts false before true, so each key returns true for a field that
    // should sort later; here only a default photo returns true.
    Ordering<MetadataField> defaultPhotosLast =
        Ordering.<Boolean>natural()
            .onResultOf((MetadataField field) -> field instanceof Photo && ((Photo) field).getIsDefault());
    Ordering<MetadataField> preferredCategoryFirst =
        Ordering.<Boolean>natural()
            .onResultOf(
                (MetadataField field) -> {
                  PersonFieldMetadata metadata = field.getMetadata();
                  boolean profile =
                      metadata != null
                          && metadata.containerType$ar$edu != 0
                          && Container.isInProfileCategory$ar$edu(metadata.containerType$ar$edu);
                  // For PROFILE_PREFERRED (profileFirst true), a profile-category field gives
                  // false and sorts first, and a contact field gives true; CONTACT_PREFERRED flips
                  // both.
                  return profile != profileFirst;
                });
    Ordering<MetadataField> serverFirst =
        Ordering.<Boolean>natural()
            .onResultOf(
                (MetadataField field) -> {
                  PersonFieldMetadata metadata = field.getMetadata();
                  // A field with no metadata or no provenance counts as not from the server and
                  // sorts after server fields.
                  if (metadata == null || metadata.provenance == null) {
                    return true;
                  }
                  for (Object provenance : metadata.provenance) {
                    if (((Provenance) provenance).isServerProvenance) {
                      return false;
                    }
                  }
                  return true;
                });
    Ordering<MetadataField> primaryFirst =
        Ordering.<Boolean>natural()
            .onResultOf((MetadataField field) -> field.getMetadata() == null || !field.getMetadata().isPrimary);
    // Each later key only breaks ties left by the keys before it.
    ordering = defaultPhotosLast.compound(preferredCategoryFirst).compound(serverFirst).compound(primaryFirst);
  }
}
