/*
 * Enum of stat kinds stored as ints, in two blocks of numbers, 0 to 5 and 100 to 102. forNumber
 * maps a number back to its constant and returns null for the gap and anything beyond, and the
 * verifier rests on that.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the StatType field.
 */
public enum DotsConstants$StatType implements Internal$EnumLite {
  UNKNOWN_STAT(0),
  IMAGE_LOAD_TIME_MS(1),
  IMAGE_LOAD_COUNT(2),
  ARTICLE_LOAD_TIME_MS(3),
  NUM_RENDERED_FRAMES(4),
  NUM_RENDERED_FRAMES_WHILE_JANKY(5),
  /**
   * Numbering jumps from 5 to 100 here; numbers 6 to 99 belong to no constant.
   */
  ACCEPTED(100),
  REJECTED(101),
  DISPLAYED(102);

  public final int value;

  DotsConstants$StatType(int value) {
    this.value = value;
  }

  public static DotsConstants$StatType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_STAT;
      case 1: return IMAGE_LOAD_TIME_MS;
      case 2: return IMAGE_LOAD_COUNT;
      case 3: return ARTICLE_LOAD_TIME_MS;
      case 4: return NUM_RENDERED_FRAMES;
      case 5: return NUM_RENDERED_FRAMES_WHILE_JANKY;
      case 100: return ACCEPTED;
      case 101: return REJECTED;
      case 102: return DISPLAYED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$StatType$StatTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
