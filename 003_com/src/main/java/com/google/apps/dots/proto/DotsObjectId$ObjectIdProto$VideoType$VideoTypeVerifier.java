/*
 * Parse-time range check for the video type field: only numbers VideoType.forNumber maps to a
 * constant, 0 and 1, count as in range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsObjectId$ObjectIdProto$VideoType$VideoTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsObjectId$ObjectIdProto$VideoType$VideoTypeVerifier();

  private DotsObjectId$ObjectIdProto$VideoType$VideoTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsObjectId$ObjectIdProto$VideoType.forNumber(number) != null;
  }
}
