/*
 * Accepts only 0 as a snap control type, so any other number, such as 1, is reported out of range
 * for type_.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class DotsNativeBody$SnapControl$Type$TypeVerifier implements Internal$EnumVerifier {
  static final Internal$EnumVerifier INSTANCE = new DotsNativeBody$SnapControl$Type$TypeVerifier();

  private DotsNativeBody$SnapControl$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    switch (number) {
      case 0: return true;
      default: return false;
    }
  }
}
