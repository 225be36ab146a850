package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ProgressState field. The World Cup screen names SCHEDULED and IN_PROGRESS; they take
 * 1 and 2, in the order the screen names them (the nano copy reads numbers 0 to 5).
 */
public enum DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState implements Internal$EnumLite {
  UNKNOWN(0),
  SCHEDULED(1),
  IN_PROGRESS(2);

  public final int value;

  DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState(int value) {
    this.value = value;
  }

  public static DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return SCHEDULED;
      case 2: return IN_PROGRESS;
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
