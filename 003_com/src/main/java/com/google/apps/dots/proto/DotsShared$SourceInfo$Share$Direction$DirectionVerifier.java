/*
 * Range check for Direction numbers. A number passes only when Direction.forNumber returns a
 * constant, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$SourceInfo$Share$Direction$DirectionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SourceInfo$Share$Direction$DirectionVerifier();

  private DotsShared$SourceInfo$Share$Direction$DirectionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$SourceInfo$Share$Direction.forNumber(number) != null;
  }
}
