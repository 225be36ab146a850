/*
 * Screens wire numbers for the PinnedVariant field through forNumber: only 0 and 1 are in range,
 * so a value such as 2 is reported as unknown.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClient$Pinned$PinnedItem$PinnedVariant$PinnedVariantVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsClient$Pinned$PinnedItem$PinnedVariant$PinnedVariantVerifier();

  private DotsClient$Pinned$PinnedItem$PinnedVariant$PinnedVariantVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsClient$Pinned$PinnedItem$PinnedVariant.forNumber(number) != null;
  }
}
