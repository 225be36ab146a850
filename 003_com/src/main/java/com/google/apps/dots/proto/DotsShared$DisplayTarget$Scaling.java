package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (DisplayTarget) gives them; declared in that order, as OfipWebViewHtmlProcessor's ordinal branches (1 best, 2 width, 3 height) show.
 */
public enum DotsShared$DisplayTarget$Scaling implements Internal$EnumLite {
  NONE(0),
  FIT_BEST(1),
  FIT_WIDTH(2),
  FIT_HEIGHT(3);

  public final int value;

  DotsShared$DisplayTarget$Scaling(int value) {
    this.value = value;
  }

  public static DotsShared$DisplayTarget$Scaling forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return FIT_BEST;
      case 2: return FIT_WIDTH;
      case 3: return FIT_HEIGHT;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$DisplayTarget$Scaling$ScalingVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$6f9578b3_0(int value) {
    DotsShared$DisplayTarget$Scaling constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
