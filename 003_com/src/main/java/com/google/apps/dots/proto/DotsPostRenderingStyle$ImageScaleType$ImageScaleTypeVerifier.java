/*
 * Lets the protobuf runtime check whether a number names an ImageScaleType. isInRange is true only
 * for 0, 1 and 2, the numbers forNumber recognises, and INSTANCE is the one shared object.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$ImageScaleType$ImageScaleTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$ImageScaleType$ImageScaleTypeVerifier();

  private DotsPostRenderingStyle$ImageScaleType$ImageScaleTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$ImageScaleType.forNumber(number) != null;
  }
}
