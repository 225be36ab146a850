/*
 * Enum of server environments numbered 0 through 7, stored in messages as an int. forNumber turns
 * a number into a constant, the verifier accepts exactly the numbers it maps, and
 * forNumber$ar$edu$aaa73a8a_0 recodes a number by ordinal, with 0 for none.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ServerEnvironment field.
 */
public enum DotsConstants$ServerEnvironment implements Internal$EnumLite {
  UNKNOWN_ENVIRONMENT(0),
  PROD(1),
  DOGFOOD(2),
  INTERNAL(3),
  DEMO(4),
  STAGING(5),
  DEV(6),
  OTHER_ENVIRONMENT(7);

  public final int value;

  DotsConstants$ServerEnvironment(int value) {
    this.value = value;
  }

  public static DotsConstants$ServerEnvironment forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ENVIRONMENT;
      case 1: return PROD;
      case 2: return DOGFOOD;
      case 3: return INTERNAL;
      case 4: return DEMO;
      case 5: return STAGING;
      case 6: return DEV;
      case 7: return OTHER_ENVIRONMENT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ServerEnvironment$ServerEnvironmentVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the constant's name, so PROD shows as 1.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$aaa73a8a_0(int value) {
    DotsConstants$ServerEnvironment constant = forNumber(value);
    // Here each ordinal equals its number, so PROD (1) gives 2, UNKNOWN_ENVIRONMENT (0) gives 1
    // and an unknown 8 gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
