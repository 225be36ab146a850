/*
 * Enum of FeatureFlag numbers with the single constant INTERACTIVE at 1. forNumber maps wire
 * numbers back to it, the verifier checks range through forNumber, and toString prints the number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the FeatureFlag field. The program names one value; others read as null.
 */
public enum DotsShared$FeatureFlag implements Internal$EnumLite {
  INTERACTIVE(1);

  public final int value;

  DotsShared$FeatureFlag(int value) {
    this.value = value;
  }

  public static DotsShared$FeatureFlag forNumber(int value) {
    switch (value) {
      case 1: return INTERACTIVE;
      // Any number but 1, zero included, has no constant.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$FeatureFlag$FeatureFlagVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
