/*
 * Range check for OfferSummary Type numbers, delegating to Type.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$OfferSummary$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$OfferSummary$Type$TypeVerifier();

  private DotsShared$OfferSummary$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // SUBSCRIPTION, ISSUE and PSV cover 0 to 2, so only those three numbers pass.
    return DotsShared$OfferSummary$Type.forNumber(number) != null;
  }
}
