/*
 * Lists the kinds of native body part with their wire numbers 0 to 12. forNumber maps a number
 * back to a constant or to null, and the part type verifier relies on that lookup.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsNativeBody$NativeBodyPart$Type implements Internal$EnumLite {
  UNKNOWN(0),
  FRAME_PART(1),
  SCROLL_PART(2),
  IMAGE_PART(3),
  ROOT_PART(4),
  MEDIA_PART(5),
  WEB_PART(6),
  TOUCH_PART(7),
  SWITCH_PART(8),
  PDF_PART(9),
  TIMER_PART(10),
  FLIPPER_PART(11),
  ACTIVATOR_PART(12),
  ;

  public final int value;

  DotsNativeBody$NativeBodyPart$Type(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 12, for example 13 or -1, yields null rather than an exception.
   */
  public static DotsNativeBody$NativeBodyPart$Type forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return FRAME_PART;
      case 2: return SCROLL_PART;
      case 3: return IMAGE_PART;
      case 4: return ROOT_PART;
      case 5: return MEDIA_PART;
      case 6: return WEB_PART;
      case 7: return TOUCH_PART;
      case 8: return SWITCH_PART;
      case 9: return PDF_PART;
      case 10: return TIMER_PART;
      case 11: return FLIPPER_PART;
      case 12: return ACTIVATOR_PART;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsNativeBody$NativeBodyPart$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the wire number, so IMAGE_PART shows as 3, not as its name.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
