package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the BreakingNewsType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$BriefingSignals$BreakingNewsType implements Internal$EnumLite {
  NOT_BREAKING(1);

  public final int value;

  DotsShared$BriefingSignals$BreakingNewsType(int value) {
    this.value = value;
  }

  public static DotsShared$BriefingSignals$BreakingNewsType forNumber(int value) {
    switch (value) {
      case 1: return NOT_BREAKING;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$BriefingSignals$BreakingNewsType$BreakingNewsTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$60f5c06f_0(int value) {
    DotsShared$BriefingSignals$BreakingNewsType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
