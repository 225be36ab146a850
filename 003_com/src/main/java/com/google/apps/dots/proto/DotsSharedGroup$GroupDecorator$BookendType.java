/*
 * Three bookend type constants numbered 0 to 2. forNumber maps a number back to its constant or to
 * null, and the verifier is built on that lookup.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the BookendType field.
 */
public enum DotsSharedGroup$GroupDecorator$BookendType implements Internal$EnumLite {
  UNKNOWN(0),
  EDITION(1),
  LINK(2);

  public final int value;

  DotsSharedGroup$GroupDecorator$BookendType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$GroupDecorator$BookendType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return EDITION;
      case 2: return LINK;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Unlike the edition group summary type, this prints only the number, so LINK gives "2".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$4d38eb7b_0(int value) {
    DotsSharedGroup$GroupDecorator$BookendType constant = forNumber(value);
    // Numbers equal ordinals, so 2 gives LINK and returns 3, while 5 returns 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
