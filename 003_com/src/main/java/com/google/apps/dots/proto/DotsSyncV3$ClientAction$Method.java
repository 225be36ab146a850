/*
 * Wire values of a client action's method: POST is 0 and DELETE is 1. forNumber maps a wire number
 * back to its constant, and the verifier uses it for range checks. The 1-based helper produces the
 * form that ClientAction$Builder's setMethod$ar$ds$ar$edu takes back and subtracts one from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Method field.
 */
public enum DotsSyncV3$ClientAction$Method implements Internal$EnumLite {
  POST(0),
  DELETE(1);

  public final int value;

  DotsSyncV3$ClientAction$Method(int value) {
    this.value = value;
  }

  public static DotsSyncV3$ClientAction$Method forNumber(int value) {
    switch (value) {
      case 0: return POST;
      case 1: return DELETE;
      default: return null;
    }
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$5578e7f1_0(int value) {
    DotsSyncV3$ClientAction$Method constant = forNumber(value);
    // Example: 1 gives DELETE, with ordinal 1, so the result is 2. 5 gives null, so the result is
    // 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSyncV3$ClientAction$Method$MethodVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, so DELETE shows as 1.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
