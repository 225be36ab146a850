package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$OfferSummary$Type implements Internal$EnumLite {
  PSV(1);

  public final int value;

  DotsShared$OfferSummary$Type(int value) {
    this.value = value;
  }

  public static DotsShared$OfferSummary$Type forNumber(int value) {
    switch (value) {
      case 1: return PSV;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$OfferSummary$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$b7ce986a_0(int value) {
    DotsShared$OfferSummary$Type constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
