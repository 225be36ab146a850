/*
 * Range check for TextTransform numbers: isInRange accepts a number only when forNumber maps it to
 * a constant, so 0 to 4 pass and any other number fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRenderingStyle$TextTransform$TextTransformVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPostRenderingStyle$TextTransform$TextTransformVerifier();

  private DotsPostRenderingStyle$TextTransform$TextTransformVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsPostRenderingStyle$TextTransform.forNumber(number) != null;
  }
}
