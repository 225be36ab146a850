/*
 * Accepts a number only when PostClusterType.forNumber maps it, so 0 through 5 and 7 through 16
 * pass while 6 and 17 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$PostClusterType$PostClusterTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$PostClusterType$PostClusterTypeVerifier();

  private DotsConstants$PostClusterType$PostClusterTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$PostClusterType.forNumber(number) != null;
  }
}
