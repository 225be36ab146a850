/*
 * Lets the protobuf runtime test a facet group style number: a number is in range exactly when the
 * style enum's forNumber returns a constant for it rather than null.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle$FacetGroupStyleVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle$FacetGroupStyleVerifier();

  private DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle$FacetGroupStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle.forNumber(number) != null;
  }
}
