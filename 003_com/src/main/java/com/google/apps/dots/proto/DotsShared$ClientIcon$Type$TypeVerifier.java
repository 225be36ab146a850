/*
 * Accepts a ClientIcon Type number only if Type.forNumber finds a constant; with UNKNOWN_TYPE the
 * only one, 0 alone passes.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientIcon$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientIcon$Type$TypeVerifier();

  private DotsShared$ClientIcon$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$ClientIcon$Type.forNumber(number) != null;
  }
}
