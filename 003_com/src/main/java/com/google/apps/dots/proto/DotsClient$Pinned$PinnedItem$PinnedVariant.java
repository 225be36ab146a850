package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PinnedVariant field: 0 and 1, as the nano message accepts them and the version
 * dialog reads them (0 full, 1 lite).
 */
public enum DotsClient$Pinned$PinnedItem$PinnedVariant implements Internal$EnumLite {
  FULL(0),
  MAGAZINE_LITE_ONLY(1);

  public final int value;

  DotsClient$Pinned$PinnedItem$PinnedVariant(int value) {
    this.value = value;
  }

  public static DotsClient$Pinned$PinnedItem$PinnedVariant forNumber(int value) {
    switch (value) {
      case 0: return FULL;
      case 1: return MAGAZINE_LITE_ONLY;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsClient$Pinned$PinnedItem$PinnedVariant$PinnedVariantVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$a1a6c7fc_0(int value) {
    DotsClient$Pinned$PinnedItem$PinnedVariant constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
