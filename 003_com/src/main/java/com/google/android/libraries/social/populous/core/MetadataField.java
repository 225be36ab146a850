package com.google.android.libraries.social.populous.core;

/** A field of a person that carries {@link PersonFieldMetadata}. */
public interface MetadataField {
  PersonFieldMetadata getMetadata();
}
