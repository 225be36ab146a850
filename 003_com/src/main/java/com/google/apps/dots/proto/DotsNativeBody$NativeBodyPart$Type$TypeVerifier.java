/*
 * Accepts an int as a part type only when Type.forNumber maps it to a constant, so 0 through 12
 * pass and 13 fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class DotsNativeBody$NativeBodyPart$Type$TypeVerifier implements Internal$EnumVerifier {
  static final Internal$EnumVerifier INSTANCE = new DotsNativeBody$NativeBodyPart$Type$TypeVerifier();
  @Override
  public final boolean isInRange(int number) {
    return DotsNativeBody$NativeBodyPart$Type.forNumber(number) != null;
  }

  private DotsNativeBody$NativeBodyPart$Type$TypeVerifier() {
  }
}
