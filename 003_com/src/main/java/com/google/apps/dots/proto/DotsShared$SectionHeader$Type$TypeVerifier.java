/*
 * Range check for section header Type numbers, shared through Type.internalGetVerifier and
 * deferring to Type.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$SectionHeader$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SectionHeader$Type$TypeVerifier();

  private DotsShared$SectionHeader$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Numbers 1 to 8 are in range; 0 is not, since forNumber has no case for it.
    return DotsShared$SectionHeader$Type.forNumber(number) != null;
  }
}
