/*
 * Tells the protobuf runtime whether an int is a known Scaling number. A number counts as in range
 * exactly when DotsShared$DisplayTarget$Scaling.forNumber returns a non-null value for it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$DisplayTarget$Scaling$ScalingVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$DisplayTarget$Scaling$ScalingVerifier();

  private DotsShared$DisplayTarget$Scaling$ScalingVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$DisplayTarget$Scaling.forNumber(number) != null;
  }
}
