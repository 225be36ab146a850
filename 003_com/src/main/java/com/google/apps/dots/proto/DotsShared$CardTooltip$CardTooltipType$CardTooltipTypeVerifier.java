package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the CardTooltipType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$CardTooltip$CardTooltipType$CardTooltipTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$CardTooltip$CardTooltipType$CardTooltipTypeVerifier();

  private DotsShared$CardTooltip$CardTooltipType$CardTooltipTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
