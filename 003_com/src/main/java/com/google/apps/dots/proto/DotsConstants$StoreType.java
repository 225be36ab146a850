/*
 * Enum of store types whose unknown constant is numbered -1, so 0 names STORE_NEWS. forNumber maps
 * -1 to 2 back to constants, and forNumber$ar$edu$abfa52a4_0 recodes a number by ordinal for
 * callers that use 0 for none.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the StoreType field.
 */
public enum DotsConstants$StoreType implements Internal$EnumLite {
  UNKNOWN_STORE_TYPE(-1),
  STORE_NEWS(0),
  STORE_MAGAZINE(1),
  STORE_CURATION(2);

  public final int value;

  DotsConstants$StoreType(int value) {
    this.value = value;
  }

  public static DotsConstants$StoreType forNumber(int value) {
    switch (value) {
      case -1: return UNKNOWN_STORE_TYPE;
      case 0: return STORE_NEWS;
      case 1: return STORE_MAGAZINE;
      case 2: return STORE_CURATION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$StoreType$StoreTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$abfa52a4_0(int value) {
    DotsConstants$StoreType constant = forNumber(value);
    // Each ordinal is the number plus 1, so -1 gives 1, STORE_NEWS (0) gives 2, and an unknown 3
    // gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
