/*
 * Range check for SyncStrategy numbers, shared through SyncStrategy.internalGetVerifier and
 * deferring to SyncStrategy.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Section$SyncStrategy$SyncStrategyVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Section$SyncStrategy$SyncStrategyVerifier();

  private DotsShared$Section$SyncStrategy$SyncStrategyVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // In range only for 0 (DEFAULT) and 1 (IMAGES_REQUIRED); 2 gives false.
    return DotsShared$Section$SyncStrategy.forNumber(number) != null;
  }
}
