/*
 * Range check for Property numbers, shared through one INSTANCE because the constructor is
 * private.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsImmersiveRenderingContent$Property$PropertyVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsImmersiveRenderingContent$Property$PropertyVerifier();

  private DotsImmersiveRenderingContent$Property$PropertyVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // A number counts as in range only when forNumber maps it to a constant.
    return DotsImmersiveRenderingContent$Property.forNumber(number) != null;
  }
}
