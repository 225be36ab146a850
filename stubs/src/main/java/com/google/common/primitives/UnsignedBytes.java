// Stand-in for Guava's UnsignedBytes.
package com.google.common.primitives;

public final class UnsignedBytes {
  private UnsignedBytes() {}

  public static int toInt(byte value) {
    return value & 0xFF;
  }

  public static int compare(byte a, byte b) {
    return toInt(a) - toInt(b);
  }
}
