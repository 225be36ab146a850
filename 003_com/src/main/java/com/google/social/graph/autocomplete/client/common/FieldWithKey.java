package com.google.social.graph.autocomplete.client.common;

/** A field that has a key, equal for fields that stand for the same value. */
public interface FieldWithKey {
  String getKey();
}
