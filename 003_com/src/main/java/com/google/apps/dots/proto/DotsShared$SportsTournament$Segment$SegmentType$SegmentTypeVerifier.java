package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the SegmentType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$SportsTournament$Segment$SegmentType$SegmentTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SportsTournament$Segment$SegmentType$SegmentTypeVerifier();

  private DotsShared$SportsTournament$Segment$SegmentType$SegmentTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
