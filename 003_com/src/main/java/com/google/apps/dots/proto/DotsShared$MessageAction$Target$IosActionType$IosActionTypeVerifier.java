/*
 * Tells protobuf parsing whether a number is a known IosActionType by asking the enum's own
 * lookup, so only numbers that have a constant, here just 0, pass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$MessageAction$Target$IosActionType$IosActionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$MessageAction$Target$IosActionType$IosActionTypeVerifier();

  private DotsShared$MessageAction$Target$IosActionType$IosActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$MessageAction$Target$IosActionType.forNumber(number) != null;
  }
}
