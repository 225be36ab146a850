/*
 * Checks bookend type numbers for the protobuf runtime: only 0, 1 and 2 map to constants, so only
 * those count as in range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier();

  private DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsSharedGroup$GroupDecorator$BookendType.forNumber(number) != null;
  }
}
