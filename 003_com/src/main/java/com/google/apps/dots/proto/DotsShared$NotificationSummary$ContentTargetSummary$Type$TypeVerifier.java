/*
 * Range check for the ContentTargetSummary Type enum, delegating to Type.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$NotificationSummary$ContentTargetSummary$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$NotificationSummary$ContentTargetSummary$Type$TypeVerifier();

  private DotsShared$NotificationSummary$ContentTargetSummary$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // POST is numbered 1 and is the only constant, so 1 passes; 0 and every other number fail.
    return DotsShared$NotificationSummary$ContentTargetSummary$Type.forNumber(number) != null;
  }
}
