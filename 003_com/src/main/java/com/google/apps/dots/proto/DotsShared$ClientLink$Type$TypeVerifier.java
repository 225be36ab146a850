/*
 * Accepts a number for ClientLink's type_ field, whose message info is paired with this verifier,
 * only when Type.forNumber maps it to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientLink$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientLink$Type$TypeVerifier();

  private DotsShared$ClientLink$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // A null from forNumber marks the number as out of range.
    return DotsShared$ClientLink$Type.forNumber(number) != null;
  }
}
