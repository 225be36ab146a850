/*
 * Range check for Item$Type numbers; Type.internalGetVerifier returns the single INSTANCE below.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Item$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Item$Type$TypeVerifier();

  private DotsShared$Item$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Type.forNumber maps only 1 through 15, so 0, negatives and 16 upward give null and fail.
    return DotsShared$Item$Type.forNumber(number) != null;
  }
}
