/*
 * Shared range check for store type numbers: true only for -1 through 2, the numbers forNumber
 * maps, so 3 fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$StoreType$StoreTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$StoreType$StoreTypeVerifier();

  private DotsConstants$StoreType$StoreTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$StoreType.forNumber(number) != null;
  }
}
