// Stand-in for Guava's HashCode: the bytes of a hash; toString gives lowercase hex.
package com.google.common.hash;

import java.util.Arrays;

public final class HashCode {
  private final byte[] bytes;

  private HashCode(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * An empty array passes here, where Guava requires at least one byte.
   */
  public static HashCode fromBytes(byte[] bytes) {
    return new HashCode(bytes.clone());
  }

  static HashCode fromBytesNoCopy(byte[] bytes) {
    return new HashCode(bytes);
  }

  public static HashCode fromInt(int hash) {
    return new HashCode(new byte[] {(byte) hash, (byte) (hash >> 8), (byte) (hash >> 16), (byte) (hash >> 24)});
  }

  public int bits() {
    return bytes.length * 8;
  }

  public byte[] asBytes() {
    return bytes.clone();
  }

  public int asInt() {
    if (bytes.length < 4) {
      throw new IllegalStateException("HashCode#asInt() requires >= 4 bytes");
    }
    return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
  }

  public long asLong() {
    if (bytes.length < 8) {
      throw new IllegalStateException("HashCode#asLong() requires >= 8 bytes");
    }
    long value = 0;
    for (int i = 7; i >= 0; i--) {
      value = (value << 8) | (bytes[i] & 0xFF);
    }
    return value;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof HashCode && Arrays.equals(bytes, ((HashCode) object).bytes);
  }

  @Override
  public int hashCode() {
    // Under 32 bits this uses Arrays.hashCode, where Guava packs the bytes little-endian into an
    // int.
    return bits() >= 32 ? asInt() : Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder(2 * bytes.length);
    for (byte b : bytes) {
      out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return out.toString();
  }
}
