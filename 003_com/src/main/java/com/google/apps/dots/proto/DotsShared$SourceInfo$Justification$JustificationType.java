/*
 * Enum of JustificationType with the single constant UNKNOWN, numbered 0. forNumber turns a wire
 * number back into it, and the verifier, which relies on forNumber, rejects every other number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the JustificationType field.
 */
public enum DotsShared$SourceInfo$Justification$JustificationType implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$SourceInfo$Justification$JustificationType(int value) {
    this.value = value;
  }

  public static DotsShared$SourceInfo$Justification$JustificationType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      // Any number but 0, such as 1 or -1, yields null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SourceInfo$Justification$JustificationType$JustificationTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
