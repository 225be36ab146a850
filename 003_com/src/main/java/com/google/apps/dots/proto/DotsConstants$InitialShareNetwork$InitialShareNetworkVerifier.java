/*
 * Tells whether a number names an InitialShareNetwork constant by checking forNumber for non-null;
 * that enum maps 0 through 8, so 9 or -1 is rejected.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier();

  private DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$InitialShareNetwork.forNumber(number) != null;
  }
}
