package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

/** A display name of a loaded contact, with its parts and where it came from. */
public abstract class InternalResultDisplayName implements MetadataField {

  public abstract String getValue();

  /** May be null. */
  public abstract String getGivenName();

  /** May be null. */
  public abstract String getFamilyName();

  /** The phonebook label (the index letter) it sorts under; may be null. */
  public abstract String getLabel();

  /** 1 device, 2 cloud (see InternalResult sources). */
  public abstract int getSource$ar$edu();

  public abstract PersonFieldMetadata getMetadata();

  public static InternalResultDisplayName$Builder builder() {
    return new AutoValue_InternalResultDisplayName$Builder();
  }
}
