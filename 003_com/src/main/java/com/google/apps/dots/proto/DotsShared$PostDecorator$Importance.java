package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Importance field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$PostDecorator$Importance implements Internal$EnumLite {
  NORMAL(1),
  // The card layouts read the importance as 1 + ordinal: 2 the compact card, 3 the large cluster
  // item, 4 the minimized card (CardArticleItemHelper, CardListVisitor, BaseClusterVisitorDelegate).
  // Only MINIMIZED is named by a file; COMPACT and LARGE are named after the layouts they select.
  // No file numbers them: 2-4, the lowest free, in that order.
  COMPACT(2),
  LARGE(3),
  MINIMIZED(4);

  public final int value;

  DotsShared$PostDecorator$Importance(int value) {
    this.value = value;
  }

  public static DotsShared$PostDecorator$Importance forNumber(int value) {
    switch (value) {
      case 1: return NORMAL;
      case 2: return COMPACT;
      case 3: return LARGE;
      case 4: return MINIMIZED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$PostDecorator$Importance$ImportanceVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$52c65b51_0(int value) {
    DotsShared$PostDecorator$Importance constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
