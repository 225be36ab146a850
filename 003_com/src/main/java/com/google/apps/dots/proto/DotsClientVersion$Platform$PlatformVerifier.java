/*
 * Tells the lite protobuf runtime whether a number is a known Platform value, by asking
 * Platform.forNumber whether it yields a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsClientVersion$Platform$PlatformVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsClientVersion$Platform$PlatformVerifier();

  private DotsClientVersion$Platform$PlatformVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Numbers 0 to 3 pass. Any other number, such as 7, gives null and so false.
    return DotsClientVersion$Platform.forNumber(number) != null;
  }
}
