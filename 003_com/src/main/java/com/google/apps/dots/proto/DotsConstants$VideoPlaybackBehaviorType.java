/*
 * Enum of video playback behaviors numbered 0 to 2, stored in messages as ints; forNumber maps a
 * number back to its constant, and the verifier accepts a number only when it does.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the VideoPlaybackBehaviorType field.
 */
public enum DotsConstants$VideoPlaybackBehaviorType implements Internal$EnumLite {
  BEHAVIOR_TYPE_UNKNOWN(0),
  BEHAVIOR_TYPE_AUTOPLAY(1),
  BEHAVIOR_TYPE_MANUAL(2);

  public final int value;

  DotsConstants$VideoPlaybackBehaviorType(int value) {
    this.value = value;
  }

  public static DotsConstants$VideoPlaybackBehaviorType forNumber(int value) {
    switch (value) {
      case 0: return BEHAVIOR_TYPE_UNKNOWN;
      case 1: return BEHAVIOR_TYPE_AUTOPLAY;
      case 2: return BEHAVIOR_TYPE_MANUAL;
      // Anything but 0, 1 or 2 gives null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$VideoPlaybackBehaviorType$VideoPlaybackBehaviorTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, so BEHAVIOR_TYPE_AUTOPLAY shows as 1.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
