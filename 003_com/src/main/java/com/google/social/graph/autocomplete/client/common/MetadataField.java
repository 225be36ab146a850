package com.google.social.graph.autocomplete.client.common;

/** A field that carries {@link PersonFieldMetadata}. */
public interface MetadataField {
  PersonFieldMetadata getMetadata();
}
