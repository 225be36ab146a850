package com.google.android.libraries.storage.protostore;

/** Chooses the store variant of a config: the id of the variant factory that makes it. */
public interface VariantConfig {
  String id();
}
