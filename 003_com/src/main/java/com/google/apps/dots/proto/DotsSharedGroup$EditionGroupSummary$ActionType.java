/*
 * Maps the wire numbers 0, 1 and 2 of an edition group summary's action to constants and back, and
 * supplies a verifier for range checks.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ActionType field. The values are those of the program's other copy of DotsSharedGroup.
 */
public enum DotsSharedGroup$EditionGroupSummary$ActionType implements Internal$EnumLite {
  UNKNOWN_ACTION(0),
  LINK(1),
  SUBSCRIBE(2);

  public final int value;

  DotsSharedGroup$EditionGroupSummary$ActionType(int value) {
    this.value = value;
  }

  /**
   * Returns null rather than throwing for any number outside 0 to 2.
   */
  public static DotsSharedGroup$EditionGroupSummary$ActionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ACTION;
      case 1: return LINK;
      case 2: return SUBSCRIBE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$EditionGroupSummary$ActionType$ActionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Gives the number, not the name, so LINK prints as "1".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
