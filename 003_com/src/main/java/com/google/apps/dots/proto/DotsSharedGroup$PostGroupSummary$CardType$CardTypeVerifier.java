/*
 * Answers the lite runtime's range check for the CardType enum by calling CardType's forNumber,
 * which returns null for unknown numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier();

  private DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0, 1 and 2 (UNKNOWN_TYPE, REGULAR, COMPACT) pass.
    return DotsSharedGroup$PostGroupSummary$CardType.forNumber(number) != null;
  }
}
