/*
 * Tells the protobuf runtime which breakingNewsType numbers are known, by asking
 * BreakingNewsType.forNumber, which maps only 1 (NOT_BREAKING) to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$BriefingSignals$BreakingNewsType$BreakingNewsTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$BriefingSignals$BreakingNewsType$BreakingNewsTypeVerifier();

  private DotsShared$BriefingSignals$BreakingNewsType$BreakingNewsTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Every other number, 0 included, gives null and so false.
    return DotsShared$BriefingSignals$BreakingNewsType.forNumber(number) != null;
  }
}
