/*
 * Holds one cached lookup result as it is stored: its type, its key, when it was stored and its
 * bytes. byteStringFromBlob turns a stored blob back into bytes, and equality and the hash cover
 * all four fields.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.protobuf.ByteString;

import java.util.Objects;

/** A cached lookup result: its type and key, when it was stored and the result's bytes. */
public final class RpcCacheEntity {
  public final String type;
  public final String key;
  public final long timestamp;
  public final ByteString protoBytes;

  public RpcCacheEntity(String type, String key, long timestamp, ByteString protoBytes) {
    this.type = type;
    this.key = key;
    this.timestamp = timestamp;
    this.protoBytes = protoBytes;
  }

  public static ByteString byteStringFromBlob(byte[] blob) {
    // A null blob stays null; any other array is copied, so later changes to the array don't reach
    // the ByteString.
    return blob == null ? null : ByteString.copyFrom(blob);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RpcCacheEntity)) {
      return false;
    }
    RpcCacheEntity that = (RpcCacheEntity) o;
    // Objects.equals lets a null type, key or byte string match null.
    return Objects.equals(type, that.type) && Objects.equals(key, that.key)
        && timestamp == that.timestamp && Objects.equals(protoBytes, that.protoBytes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, key, timestamp, protoBytes);
  }
}
