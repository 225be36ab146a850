/*
 * Immutable value pairing a proto store request with its returned message, stored metadata and a
 * from-cache flag. The constructor rejects null data and metadata. Equality and hashing cover all
 * four values in declaration order, and equals accepts any ProtoStoreResponse through its
 * accessors.
 */
package com.google.apps.dots.android.modules.store.protostore;

import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.protobuf.MessageLite;

final class AutoValue_ProtoStoreResponse<T extends MessageLite> extends ProtoStoreResponse<T> {

  private final ProtoStoreRequest<T> request;

  private final T data;

  private final DotsClient$StoredProtoMetadata metadata;

  private final boolean isFromCache;

  public AutoValue_ProtoStoreResponse(
      ProtoStoreRequest<T> request,
      T data,
      DotsClient$StoredProtoMetadata metadata,
      boolean isFromCache) {
    // The request is stored as given; only data and metadata are null-checked below.
    this.request = request;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    this.isFromCache = isFromCache;
  }

  @Override
  public final ProtoStoreRequest<T> request() {
    return request;
  }

  @Override
  public final T data() {
    return data;
  }

  @Override
  public final DotsClient$StoredProtoMetadata metadata() {
    return metadata;
  }

  @Override
  public final boolean isFromCache() {
    return isFromCache;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(request);
    String valueOf2 = String.valueOf(data);
    String valueOf3 = String.valueOf(metadata);
    boolean fromCache = isFromCache;
    // The fixed text is 60 characters, and the boolean adds at most 5 ("false"), which gives the
    // reserved 65.
    return new StringBuilder(65 + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length()).append("ProtoStoreResponse{request=").append(valueOf).append(", data=").append(valueOf2).append(", metadata=").append(valueOf3).append(", isFromCache=").append(fromCache).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProtoStoreResponse subclass, not just this class.
    if (o instanceof ProtoStoreResponse) {
      ProtoStoreResponse<?> that = (ProtoStoreResponse<?>) o;
      return (this.request.equals(that.request()))
           && (this.data.equals(that.data()))
           && (this.metadata.equals(that.metadata()))
           && (this.isFromCache == that.isFromCache());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= request.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the hash values Boolean uses for true and false.
    h$ ^= (isFromCache) ? 1231 : 1237;
    return h$;
  }
}
