/*
 * Range check for Flag numbers, shared through Flag.internalGetVerifier and deferring to
 * Flag.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Section$Flag$FlagVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Section$Flag$FlagVerifier();

  private DotsShared$Section$Flag$FlagVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // Flag has no constants and forNumber returns null for every value, so this is false for any
    // number, 0 included.
    return DotsShared$Section$Flag.forNumber(number) != null;
  }
}
