/*
 * Enum of sync strategies that maps wire numbers to constants and hands out the shared verifier
 * that uses that mapping for range checks.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the SyncStrategy field. The numbers are those of the program's older message set.
 */
public enum DotsShared$Section$SyncStrategy implements Internal$EnumLite {
  DEFAULT(0),
  IMAGES_REQUIRED(1);

  public final int value;

  DotsShared$Section$SyncStrategy(int value) {
    this.value = value;
  }

  /**
   * Maps 0 to DEFAULT and 1 to IMAGES_REQUIRED; any other number, such as 2, gives null, which
   * SyncStrategyVerifier reads as out of range.
   */
  public static DotsShared$Section$SyncStrategy forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return IMAGES_REQUIRED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Section$SyncStrategy$SyncStrategyVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the name: IMAGES_REQUIRED gives "1".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
