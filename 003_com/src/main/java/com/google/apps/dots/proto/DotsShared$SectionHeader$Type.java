package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$SectionHeader$Type implements Internal$EnumLite {
  AWARD(1),
  COMPACT_HEADER(2),
  IMAGE(3),
  ROTATING_IMAGE(4),
  TOURNAMENT_ROUND_ROBIN(5),
  TOURNAMENT_WHEEL(6),
  VIDEO_AWARDS(7),
  /** Named by MediaHeaderView; numbered after the others (no file gives its number). */
  VIDEO(8);

  public final int value;

  DotsShared$SectionHeader$Type(int value) {
    this.value = value;
  }

  public static DotsShared$SectionHeader$Type forNumber(int value) {
    switch (value) {
      case 1: return AWARD;
      case 2: return COMPACT_HEADER;
      case 3: return IMAGE;
      case 4: return ROTATING_IMAGE;
      case 5: return TOURNAMENT_ROUND_ROBIN;
      case 6: return TOURNAMENT_WHEEL;
      case 7: return VIDEO_AWARDS;
      case 8: return VIDEO;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SectionHeader$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
