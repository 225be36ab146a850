/*
 * Tells whether a number names an OriginatingClient constant by checking forNumber for non-null;
 * that enum maps only 1, so even 0 is rejected.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$OriginatingClient$OriginatingClientVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$OriginatingClient$OriginatingClientVerifier();

  private DotsConstants$OriginatingClient$OriginatingClientVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$OriginatingClient.forNumber(number) != null;
  }
}
