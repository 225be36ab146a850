/*
 * Parse-time range check for the object id type field: a number is accepted only when Type has a
 * constant for it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsObjectId$ObjectIdProto$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsObjectId$ObjectIdProto$Type$TypeVerifier();

  private DotsObjectId$ObjectIdProto$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Gaps fail: 1, 6 and 7 have no case, so they are out of range.
    return DotsObjectId$ObjectIdProto$Type.forNumber(number) != null;
  }
}
