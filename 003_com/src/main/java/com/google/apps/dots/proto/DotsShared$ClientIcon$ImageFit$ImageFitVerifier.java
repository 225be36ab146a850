/*
 * Accepts an ImageFit number only when ImageFit.forNumber maps it to a constant; since
 * UNKNOWN_IMAGE_FIT is the only constant, only 0 passes.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientIcon$ImageFit$ImageFitVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientIcon$ImageFit$ImageFitVerifier();

  private DotsShared$ClientIcon$ImageFit$ImageFitVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$ClientIcon$ImageFit.forNumber(number) != null;
  }
}
