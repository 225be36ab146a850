/*
 * Maps pinned-state wire numbers 0 to 6 to constants and back: forNumber turns a number into a
 * constant or null, getNumber gives the number back, and the verifier reuses forNumber to screen
 * parsed values.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PinnedState field.
 */
public enum DotsClient$Pinned$PinnedItem$PinnedState implements Internal$EnumLite {
  UNKNOWN(0),
  NEVER_PINNED(1),
  USER_PINNED(2),
  USER_UNPINNED(3),
  AUTO_PINNED(4),
  AUTO_UNPINNED(5),
  SYSTEM_PINNED(6);

  public final int value;

  DotsClient$Pinned$PinnedItem$PinnedState(int value) {
    this.value = value;
  }

  public static DotsClient$Pinned$PinnedItem$PinnedState forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return NEVER_PINNED;
      case 2: return USER_PINNED;
      case 3: return USER_UNPINNED;
      case 4: return AUTO_PINNED;
      case 5: return AUTO_UNPINNED;
      case 6: return SYSTEM_PINNED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClient$Pinned$PinnedItem$PinnedState$PinnedStateVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, not the name, so USER_PINNED prints "2".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$132d3024_0(int value) {
    // The constants are declared in number order, so this yields number + 1 for 0 to 6; for
    // example, 4 (AUTO_PINNED) gives 5, while 9 gives 0.
    DotsClient$Pinned$PinnedItem$PinnedState constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
