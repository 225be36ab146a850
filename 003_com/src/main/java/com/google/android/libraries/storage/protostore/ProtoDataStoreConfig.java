package com.google.android.libraries.storage.protostore;

/**
 * What a store keeps and where: the message type (schema), the file, the variant (single-process
 * when none), a read-failure handler and the migrations that fill it the first time.
 */
public abstract class ProtoDataStoreConfig {
  public static ProtoDataStoreConfig$Builder builder() {
    return new AutoValue_ProtoDataStoreConfig$Builder();
  }
}
