/*
 * Range check for PostGroupSummary's Type enum: a number passes exactly when that enum's forNumber
 * returns a constant for it, and fails when it returns null.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$PostGroupSummary$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$PostGroupSummary$Type$TypeVerifier();

  private DotsSharedGroup$PostGroupSummary$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsSharedGroup$PostGroupSummary$Type.forNumber(number) != null;
  }
}
