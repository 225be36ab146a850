/*
 * Tells the protobuf runtime whether an int is a known edition group summary type number.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$EditionGroupSummary$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$EditionGroupSummary$Type$TypeVerifier();

  private DotsSharedGroup$EditionGroupSummary$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Returns true for 0 through 10, since forNumber has a constant for each; 11 or -1 give null
    // and return false.
    return DotsSharedGroup$EditionGroupSummary$Type.forNumber(number) != null;
  }
}
