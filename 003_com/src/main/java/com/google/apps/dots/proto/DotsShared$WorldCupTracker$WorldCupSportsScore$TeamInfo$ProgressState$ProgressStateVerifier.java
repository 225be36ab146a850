/*
 * Tells the lite runtime which ProgressState numbers are known, for the progressState_ field of
 * TeamInfo, whose message info carries this verifier.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState$ProgressStateVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState$ProgressStateVerifier();

  private DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState$ProgressStateVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // forNumber returns null for anything outside 0 to 2, so 2 passes and 3 fails.
    return DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.forNumber(number) != null;
  }
}
