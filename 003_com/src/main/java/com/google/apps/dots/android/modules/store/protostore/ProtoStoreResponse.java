package com.google.apps.dots.android.modules.store.protostore;

import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.protobuf.MessageLite;

/**
 * A {@link ProtoStoreResponse} contains the data returned for a {@link ProtoStoreRequest}, its
 * stored metadata and whether it was loaded from cache.
 */
public abstract class ProtoStoreResponse<T extends MessageLite> {
  public abstract ProtoStoreRequest<T> request();

  public abstract T data();

  public abstract DotsClient$StoredProtoMetadata metadata();

  public abstract boolean isFromCache();

  /**
   * Package-private factory. data and metadata must be non-null; request is passed through
   * unchecked.
   */
  static <T extends MessageLite> ProtoStoreResponse<T> create(
      ProtoStoreRequest<T> request,
      T data,
      DotsClient$StoredProtoMetadata metadata,
      boolean isFromCache) {

    return new AutoValue_ProtoStoreResponse<T>(
        request, data, metadata, isFromCache);
  }
}
