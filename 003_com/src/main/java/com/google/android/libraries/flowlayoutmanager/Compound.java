package com.google.android.libraries.flowlayoutmanager;

/**
 * A length the flow layout reads in one int: either whole pixels (an int within 24 bits, signed)
 * or a multiple of a reference length (the bits of a float whose top byte sets it apart from the
 * pixel range and from the enum values).
 */
public final class Compound {
  private Compound() {}

  /** Whether the compound holds a float multiple: its top byte is none of the reserved ones. */
  public static boolean isCompoundFloat(int compound) {
    switch (compound & 0xFF000000) {
      case 0x00000000:
      case 0x7F000000:
      case 0x80000000:
      case 0xFF000000:
        return false;
      default:
        return true;
    }
  }

  /** A multiple of the reference length as a compound; zero is the pixel length 0. */
  public static int floatLengthToCompound(float length) {
    if (length == 0.0f) {
      return 0;
    }
    int bits = Float.floatToIntBits(length);
    if (isCompoundFloat(bits)) {
      return bits;
    }
    throw new IllegalArgumentException("Float length " + length + " out of range or NaN");
  }

  /** A pixel length as a compound: the length itself, which must fit in 24 signed bits. */
  public static int intLengthToCompound(int length) {
    if (length < -0x1000000 || length > 0xFFFFFF) {
      throw new IllegalArgumentException("Int length " + length + " out of range");
    }
    return length;
  }
}
