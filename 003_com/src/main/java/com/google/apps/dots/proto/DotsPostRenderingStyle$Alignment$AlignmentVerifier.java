/*
 * Singleton enum verifier that accepts a number only when Alignment.forNumber knows it, so 0
 * through 4 pass and 5 fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$Alignment$AlignmentVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$Alignment$AlignmentVerifier();

  private DotsPostRenderingStyle$Alignment$AlignmentVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$Alignment.forNumber(number) != null;
  }
}
