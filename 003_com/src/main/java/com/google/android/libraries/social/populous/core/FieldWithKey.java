package com.google.android.libraries.social.populous.core;

/** A field that has a key, equal for fields that stand for the same value. */
public interface FieldWithKey {
  String getKey();
}
