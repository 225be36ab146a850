package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ScoreStatus field. The program names these values but no file gives their numbers, so they are numbered here.
 */
public enum DotsShared$SportsScore$ScoreStatus implements Internal$EnumLite {
  UNKNOWN(0),
  FINAL(1),
  LIVE(2);

  public final int value;

  DotsShared$SportsScore$ScoreStatus(int value) {
    this.value = value;
  }

  public static DotsShared$SportsScore$ScoreStatus forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return FINAL;
      case 2: return LIVE;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SportsScore$ScoreStatus$ScoreStatusVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$4a02eb63_0(int value) {
    DotsShared$SportsScore$ScoreStatus constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
