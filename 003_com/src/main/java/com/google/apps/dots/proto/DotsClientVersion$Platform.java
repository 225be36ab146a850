/*
 * Platform constants with wire numbers 0 to 3. getNumber and forNumber convert between a constant
 * and its number, and forNumber returns null for any other number. The verifier and the
 * ordinal-based helper both build on forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Platform field.
 */
public enum DotsClientVersion$Platform implements Internal$EnumLite {
  UNKNOWN_CLIENT(0),
  WEB_CLIENT(1),
  ANDROID_CLIENT(2),
  IOS_CLIENT(3);

  /**
   * This is the wire number, so changing it breaks data already written with the old one.
   */
  public final int value;

  DotsClientVersion$Platform(int value) {
    this.value = value;
  }

  public static DotsClientVersion$Platform forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_CLIENT;
      case 1: return WEB_CLIENT;
      case 2: return ANDROID_CLIENT;
      case 3: return IOS_CLIENT;
      default: return null;
    }
  }

  /**
   * Returns the shared verifier that accepts exactly the numbers forNumber knows.
   */
  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClientVersion$Platform$PlatformVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, not the name, so WEB_CLIENT prints as "1".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$fcbdaa15_0(int value) {
    DotsClientVersion$Platform constant = forNumber(value);
    // Each constant's number equals its ordinal here. So 2 gives ANDROID_CLIENT (ordinal 2) and a
    // result of 3, while 9 gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
