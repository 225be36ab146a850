/*
 * Range check for Origin numbers; Origin.internalGetVerifier returns the single INSTANCE below.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Item$Origin$OriginVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Item$Origin$OriginVerifier();

  private DotsShared$Item$Origin$OriginVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Origin.forNumber maps only 1 through 10, so 0, negatives and 11 upward give null and are
    // rejected.
    return DotsShared$Item$Origin.forNumber(number) != null;
  }
}
