package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field, as the tree's NSClient schema of OfferSummary numbers them (SUBSCRIPTION 0, ISSUE 1,
 * PSV 2); the callers' one-based forms (1 for a subscription) agree.
 */
public enum DotsShared$OfferSummary$Type implements Internal$EnumLite {
  SUBSCRIPTION(0),
  ISSUE(1),
  PSV(2);

  public final int value;

  DotsShared$OfferSummary$Type(int value) {
    this.value = value;
  }

  public static DotsShared$OfferSummary$Type forNumber(int value) {
    switch (value) {
      case 0: return SUBSCRIPTION;
      case 1: return ISSUE;
      case 2: return PSV;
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
