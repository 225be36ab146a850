/*
 * Range check for VerticalAlignment: isInRange accepts exactly the numbers forNumber recognises, 0
 * through 3, and rejects all others, including negative numbers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$VerticalAlignment$VerticalAlignmentVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$VerticalAlignment$VerticalAlignmentVerifier();

  private DotsPostRenderingStyle$VerticalAlignment$VerticalAlignmentVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$VerticalAlignment.forNumber(number) != null;
  }
}
