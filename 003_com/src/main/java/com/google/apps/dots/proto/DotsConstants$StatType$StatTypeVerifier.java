/*
 * Shared range check for stat numbers: true only for 0 to 5 and 100 to 102, the numbers forNumber
 * maps, so 6 to 99 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$StatType$StatTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$StatType$StatTypeVerifier();

  private DotsConstants$StatType$StatTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$StatType.forNumber(number) != null;
  }
}
