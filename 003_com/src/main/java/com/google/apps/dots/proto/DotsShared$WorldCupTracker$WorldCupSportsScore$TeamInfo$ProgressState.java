package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ProgressState field.
 */
public enum DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState(int value) {
    this.value = value;
  }

  public static DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState$ProgressStateVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
