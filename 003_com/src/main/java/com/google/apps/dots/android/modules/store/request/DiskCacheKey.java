package com.google.apps.dots.android.modules.store.request;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.Arrays;

/**
 * The key of one disk cache entry: the hashed request bytes, with the account, link type and
 * canonical id they were made from (null for keys read back from file names). Equality and order
 * are the bytes', compared unsigned.
 */
public final class DiskCacheKey implements Comparable<DiskCacheKey> {
  public final Account account;
  public final ProtoEnum$LinkType type;
  public final String canonicalId;
  public final byte[] bytes;

  public DiskCacheKey(Account account, ProtoEnum$LinkType type, String canonicalId, byte[] bytes) {
    this.account = account;
    this.type = type;
    this.canonicalId = canonicalId;
    this.bytes = bytes;
  }

  public static DiskCacheKey of(Account account, ProtoEnum$LinkType type, String canonicalId,
      byte[] bytes) {
    return new DiskCacheKey(account, type, canonicalId, bytes);
  }

  @Override
  public int compareTo(DiskCacheKey other) {
    int length = Math.min(bytes.length, other.bytes.length);
    for (int i = 0; i < length; i++) {
      int diff = (bytes[i] & 0xff) - (other.bytes[i] & 0xff);
      if (diff != 0) {
        return diff;
      }
    }
    return bytes.length - other.bytes.length;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DiskCacheKey && Arrays.equals(bytes, ((DiskCacheKey) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    StringBuilder hex = new StringBuilder();
    for (byte b : bytes) {
      hex.append(String.format("%02x", b & 0xff));
    }
    return "DiskCacheKey{" + type + ", " + canonicalId + ", " + hex + "}";
  }
}
