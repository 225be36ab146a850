package com.google.android.libraries.social.sendkit.commondatatypes;

/**
 * A describable enum of the data field.
 */
public enum ImageReference$ReferenceType {
  /**
   * Parceled through writeSerializable, which records constants by name, so renaming one breaks
   * values already written.
   */
  avatarReference,
  photoUrl,
}
