/*
 * Shared range check for video playback behavior numbers: true only for 0, 1 and 2, the numbers
 * forNumber maps, so 3 or -1 is out of range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier();

  private DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$VideoPlaybackBehaviorType.forNumber(number) != null;
  }
}
