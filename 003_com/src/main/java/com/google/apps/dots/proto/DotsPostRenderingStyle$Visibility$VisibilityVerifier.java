/*
 * Range check for Visibility numbers: isInRange is true only for 0, 1 and 2, the numbers forNumber
 * maps to a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$Visibility$VisibilityVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$Visibility$VisibilityVerifier();

  private DotsPostRenderingStyle$Visibility$VisibilityVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$Visibility.forNumber(number) != null;
  }
}
