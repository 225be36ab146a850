/*
 * Accepts a PrefetchShareTargets number only when PrefetchShareTargets.forNumber maps it to a
 * constant, which holds for 0, 1 and 2.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$ClientConfig$PrefetchShareTargets$PrefetchShareTargetsVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientConfig$PrefetchShareTargets$PrefetchShareTargetsVerifier();

  private DotsShared$ClientConfig$PrefetchShareTargets$PrefetchShareTargetsVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // For example 3 or -1 maps to null, so the number is reported out of range.
    return DotsShared$ClientConfig$PrefetchShareTargets.forNumber(number) != null;
  }
}
