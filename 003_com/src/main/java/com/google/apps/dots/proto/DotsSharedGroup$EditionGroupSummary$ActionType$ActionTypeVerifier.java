/*
 * Tells protobuf which wire numbers ActionType accepts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$EditionGroupSummary$ActionType$ActionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$EditionGroupSummary$ActionType$ActionTypeVerifier();

  private DotsSharedGroup$EditionGroupSummary$ActionType$ActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // True only for 0, 1 and 2, the numbers forNumber maps; for example isInRange(5) is false
    // because forNumber(5) returns null.
    return DotsSharedGroup$EditionGroupSummary$ActionType.forNumber(number) != null;
  }
}
