/*
 * Lets the protobuf runtime check whether a number names a Direction. isInRange is true only for
 * 0, 1 and 2, the numbers forNumber recognises.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$Direction$DirectionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$Direction$DirectionVerifier();

  private DotsPostRenderingStyle$Direction$DirectionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$Direction.forNumber(number) != null;
  }
}
