/*
 * Range check for SyncImageTransform numbers, shared through internalGetVerifier and deferring to
 * SyncImageTransform.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Section$SyncImageTransform$SyncImageTransformVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Section$SyncImageTransform$SyncImageTransformVerifier();

  private DotsShared$Section$SyncImageTransform$SyncImageTransformVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Only 0 maps to a constant (UNSPECIFIED), so 0 is the one number in range and 1 gives false.
    return DotsShared$Section$SyncImageTransform.forNumber(number) != null;
  }
}
