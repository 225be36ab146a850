/*
 * Range check for ScoreStatus numbers. forNumber must find a constant, so 0 to 2 pass and any
 * other number, such as -1 or 3, fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$SportsScore$ScoreStatus$ScoreStatusVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SportsScore$ScoreStatus$ScoreStatusVerifier();

  private DotsShared$SportsScore$ScoreStatus$ScoreStatusVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$SportsScore$ScoreStatus.forNumber(number) != null;
  }
}
