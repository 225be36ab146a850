/*
 * Accepts a number only when ErrorType.forNumber maps it, so 100 or 618 passes while gaps such as
 * 5, 101 or 619 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ErrorType$ErrorTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ErrorType$ErrorTypeVerifier();

  private DotsConstants$ErrorType$ErrorTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ErrorType.forNumber(number) != null;
  }
}
